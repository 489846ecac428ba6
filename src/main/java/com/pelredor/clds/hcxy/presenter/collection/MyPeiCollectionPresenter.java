/*
 * Loads the followed CollectionPei list and removes one follow entry. Each request is built from a
 * Retrofit service proxy, composed with two RxScheduler transformers, and subscribed by a
 * CustomSubscriber bound to mView that is registered in mCompositeDisposable. On success the view
 * callback runs first, then the base onNext.
 */
package com.pelredor.clds.hcxy.presenter.collection;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.collection.CollectionPeiContract;
import com.pelredor.clds.hcxy.model.CollectionPei;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyPeiCollectionPresenter extends BasePresenter<CollectionPeiContract.View> implements CollectionPeiContract.Presenter  {

    @Override
    public void DelMyFollow(String id) {
        // This is the same DeleteService call the other collection presenters make. The returned
        // string is not passed on; the view only gets the argument-free success call.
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
                        .MyFollowFixings(isPage, currentPage, pageSize, userId)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<CollectionPei>>(mView, false) {
                            @Override
                            public void onNext(List<CollectionPei> data) {
                                mView.GetMyFollowOilGasCharginghcxySuccess(data);
                                super.onNext(data);
                            }
                        }));
    }
}
