/*
 * Reads a page of rescue history as RescueInforHis items and deletes one history record through
 * HelpService. Each request is built from a Retrofit proxy, composed with two RxScheduler
 * transformers, and subscribed by a CustomSubscriber bound to mView that is added to
 * mCompositeDisposable. Success handlers call the view first, then the base onNext.
 */
package com.pelredor.clds.hcxy.presenter.help;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.help.GetRescueHcxyHistoryContract;
import com.pelredor.clds.hcxy.model.RescueInforHis;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetRescueHcxyHistoryPresenter extends BasePresenter<GetRescueHcxyHistoryContract.View> implements GetRescueHcxyHistoryContract.Presenter{
    @Override
    public void GetRescueHcxyHistory(String userId,String id,boolean isPage,String pageSize,String currentPage) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .GetRescueHcxyHistory(userId,id,isPage,pageSize,currentPage)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<RescueInforHis>>(mView, false) {
                            @Override
                            public void onNext(List<RescueInforHis> data) {
                                mView.GetRescueHcxyHistorySuccess(data);
                                super.onNext(data);
                            }
                        }));
    }

    @Override
    public void DelRescueHcxyHistory(String id) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .DelRescueHcxyHistory(id)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String data) {
                                mView.DelRescueHcxyHistorySuccess();
                                super.onNext(data);
                            }
                        }));
    }


}
