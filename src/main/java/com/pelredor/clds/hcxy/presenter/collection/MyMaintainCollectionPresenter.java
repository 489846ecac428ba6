/*
 * Loads the user's followed repair entries and removes one follow entry through Retrofit services.
 * Each chain is composed with two RxScheduler transformers and subscribed with a CustomSubscriber
 * bound to mView, which is registered in the shared mCompositeDisposable. Unlike its sibling
 * collection presenters, the delete here passes the response string to the view. It is also the
 * only call in this class that overrides error handling.
 */
package com.pelredor.clds.hcxy.presenter.collection;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.collection.MyMaintainCollectionConstract;
import com.pelredor.clds.hcxy.model.CollectionMainTain;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyMaintainCollectionPresenter extends BasePresenter<MyMaintainCollectionConstract.View> implements MyMaintainCollectionConstract.Presenter{
    @Override
    public void DelMyFollow(String id) {
        // A new DeleteService proxy is created on every call, and the resulting subscriber joins
        // mCompositeDisposable like the list request's.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.DeleteService.class)
                        .DelMyFollow(id)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String s) {
                                // The server's response string is forwarded to DelMyFollowSuccess,
                                // and only then does the base onNext run.
                                mView.DelMyFollowSuccess(s);
                                super.onNext(s);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any JsonSyntaxException reaching this subscriber becomes the
                                // view's loadNoMoreData call and never reaches the base onError.
                                // Every other error type still takes the base path.
                                if (e instanceof JsonSyntaxException) {
                                    mView.loadNoMoreData();
                                } else {
                                    super.onError(e);
                                }
                            }
                        }));
    }

    @Override
    public void GetMyFollowRepairs(boolean isPage, String currentPage, String pageSize, String userId) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.MyCollectionService.class)
                        .MyFollowRepairs(isPage, currentPage, pageSize, userId)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<CollectionMainTain>>(mView, false) {
                            @Override
                            public void onNext(List<CollectionMainTain> data) {
                                // isPage, currentPage, pageSize and userId pass through unchanged.
                                // The list reaches the view before super.onNext sees it.
                                mView.GetMyFollowRepairsSuccess(data);
                                super.onNext(data);
                            }
                        }));
    }
}
