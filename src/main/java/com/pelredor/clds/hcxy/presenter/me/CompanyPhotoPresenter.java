/*
 * Lists and deletes a user's company album photos through the Informain service. CompanyAlbum
 * passes the List<CompanyImage> to the view and turns a JSON parse error or an unknown host into
 * loadNoMoreData. DelectCompanyAlbum sends one photo id and only signals success. Both requests
 * are added to mCompositeDisposable.
 */
package com.pelredor.clds.hcxy.presenter.me;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.me.CompanyPhotoContract;
import com.pelredor.clds.hcxy.model.CompanyImage;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;
import java.util.List;

public class CompanyPhotoPresenter extends BasePresenter<CompanyPhotoContract.View> implements CompanyPhotoContract.Presenter {
    @Override
    public void CompanyAlbum(String userId) {
        // The first three arguments are fixed to false, null and null, so userId is the only value
        // that changes between calls.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .CompanyAlbum(false, null, null, userId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<CompanyImage>>(mView, false) {
                    @Override
                    public void onNext(List<CompanyImage> list) {

                        mView.GetPhotoSuccess(list);
                        super.onNext(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // With no network or an unparseable reply, the view gets loadNoMoreData
                        // instead of the base error handling.
                        if (t instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        } else if (t instanceof UnknownHostException) {
                            mView.loadNoMoreData();
                        } else {
                            super.onError(t);
                        }
                    }
                })
        );
    }

    @Override
    public void DelectCompanyAlbum(String Id) {
        // Id is passed straight through, and no updated list comes back from this call.
        mCompositeDisposable.add(mRetrofit.create(Apis.Informain.class)
                .delCompanyAlbum(Id)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String o) {

                        mView.DelectPhotoSuccess();
                        super.onNext(o);
                    }
                })
        );
    }
}
