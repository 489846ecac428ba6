/*
 * Deletes a parts listing and runs the paged parts search. Both build a service from mRetrofit,
 * switch threads with flowableTransformerIoToMain and keep the subscriber in mCompositeDisposable.
 * The delete goes through handleResult and only signals success. The search hands the raw
 * ResultTwo to the view. The view's two callbacks share their names with this presenter's methods.
 */
package com.pelredor.clds.hcxy.presenter.serch;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SerchPeiFragmentContract;
import com.pelredor.clds.hcxy.model.PeiJianModel;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchPeiFragmentPresenter extends BasePresenter<SerchPeiFragmentContract.View> implements SerchPeiFragmentContract.Presenter {
    /**
     * s is forwarded as DeleteFixings' only argument. The view's DeleteFixings() takes no argument
     * and serves as the success signal, while the reply string reaches only super.onNext.
     */
    @Override
    public void DeleteFixings(String s) {
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class).DeleteFixings(s)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.DeleteFixings();
                        super.onNext(s);
                    }
                })
        );
    }

    /**
     * This search has no id argument. iFbIdentifier sits in the slot that id fills in
     * GetOilGasCharging, just before userId, and the filters cityId, countyId, nvcAdpater and
     * nvcCarPart come between keyWords and it.
     */
    @Override
    public void GetFixings(String nodeType,
                           String resourcePlatform,
                           String serialNumber,
                           String loginUserId,
                           boolean isPage,
                           int currentPage,
                           int pageSize,
                           String keyWords,
                           String cityId,
                           String countyId,
                           String nvcAdpater,
                           String nvcCarPart,
                           String iFbIdentifier,
                           String userId,
                           String baiduMapX,
                           String baiduMapY) {
        // All 16 arguments are passed by position and must follow GetFixings' order exactly, with
        // baiduMapY last. A swap between Strings still compiles.
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).GetFixings(
                nodeType,
                resourcePlatform,
                serialNumber,
                loginUserId,
                isPage,
                currentPage,
                pageSize,
                keyWords,
                cityId,
                countyId,
                nvcAdpater,
                nvcCarPart,
                iFbIdentifier,
                userId,
                baiduMapX,
                baiduMapY)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ResultTwo<List<PeiJianModel>>>(mView, false) {
                    // The whole ResultTwo goes to the view's GetFixings overload, which is a view
                    // callback and not this presenter method despite the shared name.
                    @Override
                    public void onNext(ResultTwo<List<PeiJianModel>> peiJianModel) {
                        mView.GetFixings(peiJianModel);
                        super.onNext(peiJianModel);
                    }
                }));
    }
}
