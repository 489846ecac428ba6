/*
 * Loads and saves a user's profile data. getUserInfo asks GetService for a List<Users> by userId,
 * userName and sourceNum and passes it whole to the view. SaveDocument sends the profile fields,
 * including company name, logo, area ids, address and map coordinates, to
 * Informain.SaveExtendedUser. Both requests join mCompositeDisposable and leave all errors to the
 * base subscriber.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.DocumentContract;
import com.pelredor.clds.hcxy.model.Users;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class DocumentPresenter extends BasePresenter<DocumentContract.View> implements DocumentContract.Presenter {
    @Override
    public void getUserInfo(String userId, String userName, String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class)
                .GetUserInfo(userId, userName, sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Users>>(mView, false) {
                    @Override
                    public void onNext(List<Users> o) {

                        // The list is passed whole, so an empty list reaches the view as it is.
                        mView.getUserInfoSuccess(o);
                        super.onNext(o);
                    }
                })
        );
    }

    @Override
    public void SaveDocument(String userId, String resourcePlatform, String sourceNum, String businessAreapId, String businessAreacId, String companyName, String businessLogo, String btflIdentifier, String proId, String cityId, String countyId, String address, String nodeType, String mapx, String mapy) {
        // Fifteen String arguments are passed by position, so a swapped id or address field
        // compiles. Keep this order matched to SaveExtendedUser.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .SaveExtendedUser(userId, resourcePlatform, sourceNum, businessAreapId, businessAreacId, companyName, businessLogo, btflIdentifier, proId, cityId, countyId, address, nodeType, mapx, mapy)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<Users>(mView, false) {
                    @Override
                    public void onNext(Users o) {

                        // The Users object the server returns is not passed on, so the view only
                        // learns that saving succeeded.
                        mView.SaveUserInfoSuccess();
                        super.onNext(o);
                    }
                })
        );
    }
}
