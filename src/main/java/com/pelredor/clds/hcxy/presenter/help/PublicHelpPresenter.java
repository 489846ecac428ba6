/*
 * Publishes a rescue request and loads the user's MyCar list through HelpService. Each request
 * creates a Retrofit proxy, composes the chain with two RxScheduler transformers, and adds a
 * CustomSubscriber bound to mView to mCompositeDisposable. The view is notified before the base
 * onNext runs.
 */
package com.pelredor.clds.hcxy.presenter.help;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.help.PublishHelpContract;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class PublicHelpPresenter extends BasePresenter<PublishHelpContract.View> implements PublishHelpContract.Presenter {
    @Override
    public void PublishHelp(String userId, String carId, String failureCause, String describe, String mapX, String mapY) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .SaveRescueHcxy(userId, carId, failureCause, describe, mapX, mapY)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String s) {
                                mView.PublishHelpSuccess();
                                super.onNext(s);
                            }
                        }));
    }

    @Override
    public void GetMyCarInfo(String userId, boolean isPage, String currentPage, String pageSize, String id) {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .GetMyCarInfo(userId,isPage,currentPage,pageSize,id)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<MyCar>>(mView, false) {
                            @Override
                            public void onNext(List<MyCar> data) {
                                mView.GetMyCarInfoSuccess(data);
                                super.onNext(data);
                            }
                        }));
    }
}
