/*
 * Deletes an auto-repair listing and runs the paged, filtered auto-repair search. Both build their
 * service from mRetrofit, switch threads with flowableTransformerIoToMain and keep their
 * subscriber in mCompositeDisposable. The delete passes through handleResult and reports only
 * success. The search leaves the ResultTwo wrapper intact and passes it to GetAutoRepairSuccess.
 * Neither call depends on the other.
 */
package com.pelredor.clds.hcxy.presenter.serch;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SerchMainTainFragmentContract;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchMainTainFragmentPresenter extends BasePresenter<SerchMainTainFragmentContract.View> implements SerchMainTainFragmentContract.Presenter {
    /**
     * Sends s as the only argument to DeleteAutoRepair. DeleteAutoRepairSuccess takes no data, so
     * the view learns only that the call completed, while the reply string goes to super.onNext.
     */
    @Override
    public void DeleteAutoRepair(String s) {
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class).DeleteAutoRepair(s)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {

                        mView.DeleteAutoRepairSuccess();
                        super.onNext(s);
                    }
                })
        );
    }

    /**
     * isPage, currentPage and pageSize are the only non-String arguments. The two ints are
     * forwarded without any range check, so a page of 0 or a negative size is sent exactly as
     * given.
     */
    @Override
    public void GetAutoRepair(String nodeType,
                              String resourcePlatform,
                              String serialNumber,
                              String loginUserId,
                              boolean isPage,
                              int currentPage,
                              int pageSize,
                              String keyWords,
                              String carBrand,
                              String loadWeight,
                              String repairLevel,
                              String rapst,
                              String cityId,
                              String countyId,
                              String id,
                              String userId,
                              String baiduMapX,
                              String baiduMapY) {

        // All 18 arguments are passed by position, so the order must match GetAutoRepair exactly,
        // and reordered Strings compile silently. This list carries six filters, carBrand to
        // countyId, between keyWords and id.
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).GetAutoRepair(
                nodeType,
                resourcePlatform,
                serialNumber,
                loginUserId,
                isPage,
                currentPage,
                pageSize,
                keyWords,
                carBrand,
                loadWeight,
                repairLevel,
                rapst,
                cityId,
                countyId,
                id,
                userId,
                baiduMapX,
                baiduMapY)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ResultTwo<List<Tain>>>(mView, false) {
                    // No handleResult is composed here, so the view receives the full ResultTwo
                    // rather than only the list. The view callback runs before the base onNext.
                    @Override
                    public void onNext(ResultTwo<List<Tain>> tain) {

                        mView.GetAutoRepairSuccess(tain);
                        super.onNext(tain);
                    }
                }));
    }
}
