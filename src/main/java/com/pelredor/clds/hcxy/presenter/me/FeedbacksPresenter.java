/*
 * Sends user feedback and reads back a user's earlier feedback through MeService. SaveFeedback
 * posts seven String fields and only signals success. GetFeedback passes the List<Feedbacks> to
 * the view. Both subscriptions are added to mCompositeDisposable. Only the read overrides onError:
 * a JSON parse error or an unknown host becomes loadNoMoreData, while the save leaves every error
 * to the base subscriber.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.FeedbacksContract;
import com.pelredor.clds.hcxy.model.Feedbacks;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;
import java.util.List;

public class FeedbacksPresenter extends BasePresenter<FeedbacksContract.View> implements FeedbacksContract.Presenter {
    @Override
    public void SaveFeedback(String userId, String sourceNum, String nodeType, String resourcePlatform, String description, String reply, String replyDescription) {
        // The seven Strings go by position in this order, so keep it matched to
        // MeService.SaveFeedBack; reply and replyDescription are sent as given, even when empty.
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .SaveFeedBack(userId,sourceNum,nodeType,resourcePlatform,description,reply,replyDescription)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String o) {

                        // The String reply is dropped, so the view only learns that the feedback
                        // was saved.
                        mView.SaveFeedbackSuccess();
                        super.onNext(o);
                    }

                })
        );
    }

    @Override
    public void GetFeedback(String userId, String sourceNum, String nodeType, String resourcePlatform) {
        // nodeType and resourcePlatform are Strings and go to the server unchanged; no check happens
        // here.
        mCompositeDisposable.add(mRetrofit.create(Apis.MeService.class)
                .GetFeedBack(userId,sourceNum,nodeType,resourcePlatform)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Feedbacks>>(mView, false) {
                    @Override
                    public void onNext(List<Feedbacks> o) {

                        // The view gets the list before super.onNext runs the base handling.
                        mView.GetFeedbackSuccess(o);
                        super.onNext(o);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // An unparseable reply and a failed host lookup both end the load through
                        // loadNoMoreData, so neither reaches the base error handling.
                        if(t instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        }else if(t instanceof UnknownHostException){
                            mView.loadNoMoreData();
                        }
                        else {
                            super.onError(t);
                        }
                    }

                })
        );
    }
}
