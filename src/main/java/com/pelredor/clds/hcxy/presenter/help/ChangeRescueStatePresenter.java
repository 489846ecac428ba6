/*
 * Changes the state of one rescue record and deletes a rescue record through HelpService. Each
 * call creates a Retrofit proxy, composes the chain with two RxScheduler transformers, and
 * subscribes a CustomSubscriber bound to mView. That subscriber is then held in the base class's
 * mCompositeDisposable. In both methods the server's string reply goes to the view before the base
 * onNext runs.
 */
package com.pelredor.clds.hcxy.presenter.help;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.help.ChangeRescueStateContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class ChangeRescueStatePresenter extends BasePresenter<ChangeRescueStateContract.View> implements ChangeRescueStateContract.Presenter {
    @Override
    public void ChangeMyRescueHcxyState(String id, String state) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .ChangeMyRescueHcxyState(id, state)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String data) {
                                mView.ChangeRescueStateSuccess(data);
                                super.onNext(data);
                            }
                        }));
    }

    @Override
    public void DeleteRescueHcxy(String id) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .DeleteRescueHcxy(id)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String data) {
                                mView.DeleteRescueSuccess(data);
                                super.onNext(data);
                            }
                        }));
    }
}
