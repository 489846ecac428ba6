/*
 * Fetches a user's record from GetService by userId, userName and sourceNum and hands the
 * List<Users> to the view's getUserSuccess. The request is added to mCompositeDisposable, and
 * every error goes to the base subscriber.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.GetUserInfoContract;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class GetUserInfoPresenter extends BasePresenter<GetUserInfoContract.View> implements GetUserInfoContract.Presenter {

    @Override
    public void getUserInfo(String userId, String userName, String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class)
                .GetUserInfo(userId, userName, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Users>>(mView, false) {
                    @Override
                    public void onNext(List<Users> o) {

                        // The list is passed whole before super.onNext runs, so an empty list
                        // reaches the view unchanged.
                        mView.getUserSuccess(o);
                        super.onNext(o);
                    }

                })
        );
    }
}
