/*
 * Talks to the help service for the user's cars. GetMyCarInfo loads a paged list and hands it to
 * the view unchanged. SetDefaultCar marks one car, by id, as the default. Each call builds its own
 * flowable, composes the shared scheduler and result transformers, and adds the subscription to
 * mCompositeDisposable. Errors fall to CustomSubscriber's default handling.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.MyCarContract;
import com.pelredor.clds.hcxy.model.MyCar;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MyCarPresenter extends BasePresenter<MyCarContract.View> implements MyCarContract.Presenter {
    /**
     * isPage is a boolean here, while the paging values and ids are passed as strings exactly as
     * the caller gives them.
     */
    @Override
    public void GetMyCarInfo(String userId, boolean isPage, String currentPage, String pageSize, String id) {
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .GetMyCarInfo(userId, isPage, currentPage, pageSize, id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<MyCar>>handleResult())
                .subscribeWith(new CustomSubscriber<List<MyCar>>(mView, false) {
                    @Override
                    public void onNext(List<MyCar> MyCarList) {
                        mView.GetMyCarInfoSuccess(MyCarList);
                        super.onNext(MyCarList);
                    }
                }));
    }
    /**
     * The returned string is not read; the view gets only a success signal. Nothing here reloads
     * the car list after the default changes.
     */
    @Override
    public void SetDefaultCar(String userId, String id) {
        mCompositeDisposable.add(mRetrofit.create(Apis.HelpService.class)
                .SetDefaultCar(userId, id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String sendCodeReturnobj) {
                        mView.SetDefaultCarSuccess();
                        super.onNext(sendCodeReturnobj);
                    }
                }));
    }
}
