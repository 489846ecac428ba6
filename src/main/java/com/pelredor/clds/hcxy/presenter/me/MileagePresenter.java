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

    @Override
    public void GetMyMileage(final String StartDate, final String EndDate, final String milesType, final String UserId, final String PageIndex, final String PageSize, String token) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .GetMyMileage(StartDate, EndDate, milesType, UserId, PageIndex, PageSize, token)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<mileageModel>>handleResult())
                .subscribeWith(new CustomSubscriber<List<mileageModel>>(mView, false) {
                    @Override
                    public void onNext(List<mileageModel> mileage) {
                        // TextUtils.isEmpty treats null as empty, so a null or "" UserId sends the
                        // list to MileageSuccess. Any other value sends it to OwnMileageSuccess.
                        if (!TextUtils.isEmpty(UserId)) {
                            mView.OwnMileageSuccess(mileage);
                        } else {
                            mView.MileageSuccess(mileage);
                        }
                        super.onNext(mileage);
                    }

                    @Override
                    public void onError(Throwable e) {
                      // Errors go straight to the base subscriber's handling.
                      super.onError(e);
                    }
                }));
    }
}
