/*
 * Makes a single GetService request and hands its list result to the view, with the subscription
 * registered in mCompositeDisposable from BasePresenter so it is held alongside the presenter's
 * others.
 */
package com.pelredor.clds.hcxy.presenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.GetAdvertisementOpenConstract;
import com.pelredor.clds.hcxy.model.GetAdvertisement;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

/**
 * Loads the advertisement list for sourceNum and resourcePlatform and forwards it to the view unchanged.
 */
public class GetAdvertisementOpenPresenter extends BasePresenter<GetAdvertisementOpenConstract.View> implements GetAdvertisementOpenConstract.Presenter {


    @Override
    public void GetAdvertisementOpenConstract(String sourceNum,String resourcePlatform) {
        // The CustomSubscriber type argument must match the element type of the composed stream,
        // which the compiler checks; changing the model type means changing both.
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class).GetAdvertisementOpen(sourceNum,resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<GetAdvertisement>>(mView, false) {
                    @Override
                    public void onNext(List<GetAdvertisement> getAdvertisements) {
                        // The view gets the list before super.onNext runs; the list may be empty,
                        // and this code does not check for that.
                        mView.GetAdvertisementOpenConstractSuccess(getAdvertisements);
                        super.onNext(getAdvertisements);
                    }
                }));

    }
}
