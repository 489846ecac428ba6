/*
 * Fetches mileage records for a user and time range from the login service. Paging is controlled
 * by isPage, currentPage and pageSize. The returned list goes to one of two view callbacks, chosen
 * by userId. The request uses the shared RxScheduler transformers, and its subscription is added
 * to mCompositeDisposable.
 */
package com.pelredor.clds.hcxy.presenter.me;

import android.text.TextUtils;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.MileageContract;
import com.pelredor.clds.hcxy.model.mileageModel;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class MileagePresenter extends BasePresenter<MileageContract.View> implements MileageContract.Presenter {

    /**
     * userId is final because the anonymous subscriber reads it in onNext; isrili is only passed
     * to the service call, so it needs no final.
     */
    @Override
    public void GetMyMileage(final String isPage, final String currentPage, final String pageSize, final String userId, final String timeStart, final String timeEnd, String isrili) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .GetMyMileage(isPage, currentPage, pageSize, userId, timeStart, timeEnd, isrili)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<mileageModel>>handleResult())
                .subscribeWith(new CustomSubscriber<List<mileageModel>>(mView, false) {
                    @Override
                    public void onNext(List<mileageModel> mileage) {
                        // TextUtils.isEmpty treats null as empty, so a null or "" userId sends the
                        // list to MileageSuccess. Any other value sends it to OwnMileageSuccess.
                        if (!TextUtils.isEmpty(userId)) {
                            mView.OwnMileageSuccess(mileage);
                        } else {
                            mView.MileageSuccess(mileage);
                        }
                        // The base onNext runs after the view callback, for either branch.
                        super.onNext(mileage);
                    }

                    // This override only delegates, so every error gets CustomSubscriber's default
                    // handling.
                    @Override
                    public void onError(Throwable e) {
                      super.onError(e);
                    }
                }));
    }
}
