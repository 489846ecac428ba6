/*
 * Issues follow requests for a view: one call adds a follow and the other asks whether a follow
 * exists, both through the DeleteService Retrofit interface. Each builds the request, passes it
 * through the two RxScheduler transformers, subscribes with a CustomSubscriber bound to mView, and
 * registers the subscription in mCompositeDisposable from BasePresenter. The two calls are
 * independent and need no order.
 */
package com.pelredor.clds.hcxy.presenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.AddMyFollowConstract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class AddMyFollowPreseneter extends BasePresenter<AddMyFollowConstract.View> implements AddMyFollowConstract.Presenter {
    @Override
    public void AddMyFollow(String userId, String followId, String sourceNum, String followType) {
        // All four arguments are Strings passed by position, so a swap still compiles; keep them
        // in the order the service method expects.
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class).AddMyFollow(userId,followId,sourceNum,followType)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // The view is told before super.onNext runs, and AddMyFollowSuccess takes
                        // no payload, so the returned string reaches only the base subscriber.
                        mView.AddMyFollowSuccess();
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void IsFollow(String userId, String followId, String sourceNum, String followType) {
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class).IsFollow(userId,followId,sourceNum,followType)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // Here the raw result string itself goes to the view, which must interpret
                        // it.
                        mView.IsFollowSuccess(s);
                        super.onNext(s);
                    }
                }));
    }
}
