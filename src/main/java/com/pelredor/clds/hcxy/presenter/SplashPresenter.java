/*
 * Requests node number information from GetService for a node type and keywords and passes the
 * resulting NodeTypeInfo to the view. Failure handling is split: a Gson JsonSyntaxException goes
 * to the view's getNumError, and every other error falls through to CustomSubscriber's own
 * onError.
 */
package com.pelredor.clds.hcxy.presenter;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.SplashConstract;
import com.pelredor.clds.hcxy.model.NodeTypeInfo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

public class SplashPresenter extends BasePresenter<SplashConstract.View> implements SplashConstract.Presenter {

    @Override
    public void getNumInfo(String nodeType, String keyWords) {
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class).getNumInfo(nodeType,keyWords)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<NodeTypeInfo>(mView, false) {
                    @Override
                    public void onNext(NodeTypeInfo nodeTypeInfos) {
                        mView.getNumInfoSuccess(nodeTypeInfos);
                        super.onNext(nodeTypeInfos);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // For a JsonSyntaxException super.onError is not called, so the base
                        // subscriber's error handling is skipped in that case and only getNumError
                        // runs.
                        if(t instanceof JsonSyntaxException){
                            mView.getNumError();
                        }else {
                            super.onError(t);
                        }

                    }
                }));

    }
}
