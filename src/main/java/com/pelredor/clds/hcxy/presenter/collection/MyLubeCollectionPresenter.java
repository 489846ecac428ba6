/*
 * Loads the user's followed lube entries and removes one follow entry, each through a Retrofit
 * service call. Each call's reactive chain is composed with two RxScheduler transformers and then
 * subscribed with a CustomSubscriber bound to mView. Every subscriber is added to the base class's
 * mCompositeDisposable. On success, the matching view callback runs before the base subscriber's
 * onNext.
 */
package com.pelredor.clds.hcxy.presenter.collection;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.collection.MyLubeCollectionConstract;
import com.pelredor.clds.hcxy.model.CollectionLube;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyLubeCollectionPresenter extends BasePresenter<MyLubeCollectionConstract.View> implements MyLubeCollectionConstract.Presenter{
    @Override
    public void DelMyFollow(String id) {
        // subscribeWith returns the subscriber itself, so that CustomSubscriber is what
        // mCompositeDisposable holds. The response string is not handed to the view; only the
        // argument-free success signal is.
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
    public void GetMyFollowLubeHcxy(boolean isPage, String currentPage, String pageSize, String userId) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.MyCollectionService.class)
                        .MyFollowLubeHcxy(isPage, currentPage, pageSize, userId)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<CollectionLube>>(mView, false) {
                            @Override
                            public void onNext(List<CollectionLube> data) {
                                mView.GetMyFollowLubeHcxySuccess(data);
                                super.onNext(data);
                            }
                        }));
    }
}
