/*
 * Sends a uid and sid pair to HelpService.SaveRescueHcxyHistory and, once a result arrives, calls
 * the view's SaveRescueHcxyHistorySuccess with no payload; the subscription is kept in
 * mCompositeDisposable from BasePresenter.
 */
package com.pelredor.clds.hcxy.presenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.SaveRescueHcxyHistoryConstract;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class SaveRescueHcxyHistoryPresenter extends BasePresenter<SaveRescueHcxyHistoryConstract.View> implements SaveRescueHcxyHistoryConstract.Presenter {

    @Override
    public void SaveRescueHcxyHistory(String uid, String sid) {
        // uid and sid go by position and are both Strings, so swapping them would still compile.
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class).SaveRescueHcxyHistory(uid,sid)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.SaveRescueHcxyHistorySuccess();
                        super.onNext(s);
                    }
                }));
    }
}
