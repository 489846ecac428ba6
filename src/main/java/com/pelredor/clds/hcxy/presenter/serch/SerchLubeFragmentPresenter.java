/*
 * Deletes a lube listing and runs the paged lube search. Each is one Retrofit call on the
 * IO-to-main schedule, with its subscriber kept in mCompositeDisposable. The delete unwraps its
 * String through handleResult but only tells the view that it succeeded. The search skips
 * handleResult and hands the whole ResultTwo wrapper, list included, to the view. The two calls
 * share no state and need no order.
 */
package com.pelredor.clds.hcxy.presenter.serch;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SerchLubeFragmentContract;
import com.pelredor.clds.hcxy.model.LuBe;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchLubeFragmentPresenter extends BasePresenter<SerchLubeFragmentContract.View> implements SerchLubeFragmentContract.Presenter {
    /**
     * s is passed straight through as DeleteLubeHcxy's only argument. DeleteLubeHcxySuccess takes
     * no data, so the reply string reaches only super.onNext.
     */
    @Override
    public void DeleteLubeHcxy(String s) {
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class).DeleteLubeHcxy(s)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.DeleteLubeHcxySuccess();
                        super.onNext(s);
                    }
                })
        );
    }

    /**
     * The filters here are brandId, lubeViscosityId, apiGradeId and cubage, placed between
     * keyWords and id. currentPage and pageSize are forwarded without range checks.
     */
    @Override
    public void GetLubeHcxy(String nodeType,
                            String resourcePlatform,
                            String serialNumber,
                            String loginUserId,
                            boolean isPage,
                            int currentPage,
                            int pageSize,
                            String keyWords,
                            String brandId,
                            String lubeViscosityId,
                            String apiGradeId,
                            String cubage,
                            String id,
                            String userId,
                            String baiduMapX,
                            String baiduMapY) {
        // The arguments are passed by position and most are Strings, so the order must match the
        // service method exactly. A swapped pair still compiles.
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).GetLubeHcxy(
                nodeType,
                resourcePlatform,
                serialNumber,
                loginUserId,
                isPage,
                currentPage,
                pageSize,
                keyWords,
                brandId,
                lubeViscosityId,
                apiGradeId,
                cubage,
                id,
                userId,
                baiduMapX,
                baiduMapY)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ResultTwo<List<LuBe>>>(mView, false) {
                    // With no handleResult in this chain, the ResultTwo goes to GetLubeHcxySuccess
                    // unchanged. Reading the list out of the wrapper is therefore left to the
                    // view.
                    @Override
                    public void onNext(ResultTwo<List<LuBe>> homeTopImages) {
                        mView.GetLubeHcxySuccess(homeTopImages);
                        super.onNext(homeTopImages);
                    }
                }));
    }
}
