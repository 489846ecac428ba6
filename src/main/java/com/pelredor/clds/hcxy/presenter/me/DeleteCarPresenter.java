/*
 * Deletes one car by id through HelpService and tells the view when the request succeeds. The
 * subscription joins mCompositeDisposable, the server's String reply is dropped, and every error
 * goes to the base subscriber.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.DeleteCarContract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class DeleteCarPresenter extends BasePresenter<DeleteCarContract.View> implements DeleteCarContract.Presenter {
    @Override
    public void DeleteCarHcxy(String carId) {
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .DeleteCarHcxy(carId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String list) {

                        // The view is told before super.onNext runs the base handling.
                        mView.DeleteCarSuccess();
                        super.onNext(list);
                    }
                })
        );
    }
}
