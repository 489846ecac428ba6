/*
 * Fetches the user's rescue records from HelpService.GetMyRescueHcxy as a RescueInfor list. The
 * chain is composed with two RxScheduler transformers and subscribed by a CustomSubscriber bound
 * to mView, held in mCompositeDisposable.
 */
package com.pelredor.clds.hcxy.presenter.help;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.help.GetRescueInforContract;
import com.pelredor.clds.hcxy.model.RescueInfor;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetRescueInforPresenter extends BasePresenter<GetRescueInforContract.View> implements GetRescueInforContract.Presenter{
    @Override
    public void GetMyRescueHcxy(String userId,String id,boolean isPage,String pageSize,String currentPage) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .GetMyRescueHcxy(userId,id,isPage,pageSize,currentPage)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<RescueInfor>>(mView, false) {
                            @Override
                            public void onNext(List<RescueInfor> data) {
                                mView.GetRescueInforSuccess(data);
                                super.onNext(data);
                            }
                        }));
    }
}
