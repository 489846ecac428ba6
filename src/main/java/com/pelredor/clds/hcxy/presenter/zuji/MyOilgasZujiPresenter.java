/*
 * Deletes entries from the user's oil, gas and charging track list and loads that list as
 * CollectionOilgas items, handing each result to the attached view. Each method creates a service
 * from mRetrofit and composes the RxScheduler scheduler transformer followed by handleResult. It
 * subscribes with a CustomSubscriber bound to mView and adds the subscription to
 * mCompositeDisposable. The two calls are independent, so a delete does not reload the list here.
 */
package com.pelredor.clds.hcxy.presenter.zuji;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.zuji.ZujiOilgasContract;
import com.pelredor.clds.hcxy.model.CollectionOilgas;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyOilgasZujiPresenter extends BasePresenter<ZujiOilgasContract.View> implements ZujiOilgasContract.Presenter {
    @Override
    public void DelMyFollow(String sourceType, String browseType, String userId) {
        // The arguments go to DelMyTrack as received. handleResult yields a String that the
        // success callback ignores, since DelMyFollowSuccess takes no argument here.
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class)
                .DelMyTrack(sourceType, browseType, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false){
                    @Override
                    public void onNext(String s) {
                        mView.DelMyFollowSuccess();
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void GetMyFollowOilGasCharginghcxy(boolean isPage, String currentPage, String pageSize, String userId) {
        // The service call is MyTrackOilGasCharginghcxy and yields CollectionOilgas items. currentPage
        // and pageSize pass through as unchecked strings.
        mCompositeDisposable.add(mRetrofit.create(Apis.MyCollectionService.class)
                .MyTrackOilGasCharginghcxy(isPage, currentPage, pageSize, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<CollectionOilgas>>handleResult())
                .subscribeWith(new CustomSubscriber<List<CollectionOilgas>>(mView, false){
                    @Override
                    public void onNext(List<CollectionOilgas> list) {
                        // The view is notified before super.onNext handles the same list.
                        mView.GetMyFollowOilGasCharginghcxySuccess(list);
                        super.onNext(list);
                    }
                }));
    }
}
