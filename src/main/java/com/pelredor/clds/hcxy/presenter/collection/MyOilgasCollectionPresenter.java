/*
 * Fetches the user's followed entries from MyFollowOilGasCharginghcxy as a CollectionOilgas list
 * and removes one follow entry. Each request goes through a Retrofit service proxy, and its chain
 * passes through two RxScheduler transformers before a CustomSubscriber bound to mView receives
 * it. Subscribers are kept in mCompositeDisposable, shared with the base class, and on success the
 * view is told before the base onNext runs.
 */
package com.pelredor.clds.hcxy.presenter.collection;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.collection.CollectionOilgasContract;
import com.pelredor.clds.hcxy.model.CollectionOilgas;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyOilgasCollectionPresenter extends BasePresenter<CollectionOilgasContract.View> implements CollectionOilgasContract.Presenter {

    @Override
    public void DelMyFollow(String id) {
        // A fresh DeleteService proxy is made for each call. The returned string is dropped, and
        // only the argument-free DelMyFollowSuccess reaches the view.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .DelMyFollow(id)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String s) {
                                mView.DelMyFollowSuccess();
                                super.onNext(s);
                            }
                        }));
    }

    @Override
    public void GetMyFollowOilGasCharginghcxy(boolean isPage, String currentPage, String pageSize, String userId) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.MyCollectionService.class)
                        .MyFollowOilGasCharginghcxy(isPage, currentPage, pageSize, userId)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<CollectionOilgas>>(mView, false) {
                            @Override
                            public void onNext(List<CollectionOilgas> data) {
                                mView.GetMyFollowOilGasCharginghcxySuccess(data);
                                super.onNext(data);
                            }
                        }));
    }
}
