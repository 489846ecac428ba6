/*
 * Loads the oil brand list from Apis.ZiDianService, and posts a listing to SaveOilGasCharging or
 * detail photos to SaveDetailPhone as multipart requests. Each method runs its Flowable through
 * the two RxScheduler transformers, subscribes with a CustomSubscriber that calls a view method
 * before the base onNext, and adds the subscription to the shared mCompositeDisposable.
 * OilgasPublic puts Id in the form only when it is non-null.
 */
package com.pelredor.clds.hcxy.presenter.publicPresenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.publicContract.PublicOilgasContract;
import com.pelredor.clds.hcxy.model.OilBrand;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OilgasPublicPresenter extends BasePresenter<PublicOilgasContract.View> implements PublicOilgasContract.Presenter {
    @Override
    public void GetOilBrand() {
        // This is the only lookup this presenter offers, and its list goes unchanged to
        // GetOilBrandSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetOilBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<OilBrand>>(mView, false) {
                    @Override
                    public void onNext(List<OilBrand> list) {
                        mView.GetOilBrandSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void OilgasPublic(String ProductName, String Price, String BusinessProduct,
                             String BrandId, String Activity, String UserId, String Id,
                             String ProductDetails, String PriceUnit, List<MultipartBody.Part> imgfile) {
        // Up to nine text fields go in the form, each a text/plain UTF-8 part under the server's
        // field name. PriceUnit is sent beside Price and Activity, and the map goes to
        // SaveOilGasCharging with the image parts.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("ProductName", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductName));
        params.put("Price", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Price));
        params.put("BusinessProduct", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), BusinessProduct));
        params.put("BrandId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), BrandId));
        params.put("Activity", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Activity));
        params.put("PriceUnit", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), PriceUnit));
        params.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        // A null Id drops the key and leaves eight parts; any non-null Id makes nine.
        if (Id != null) {
            params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        params.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        // The subscribeWith result is cast to Disposable for the composite, and the reply string
        // goes to OilgasPublicSuccess.
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveOilGasCharging(imgfile, params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.OilgasPublicSuccess(s);
                        super.onNext(s);
                    }
                }));
    }

    /**
     * The item id goes under the key Id next to SourceType. The reply string is not passed to the
     * view.
     */
    @Override
    public void SaveDetailPhone(String id, String sourceType, List<MultipartBody.Part> imgfile) {
        // Only two text parts are sent here, SourceType and Id, and Id has no null check.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("SourceType", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), sourceType));
        params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), id));
        // This is the same SaveDetailPhone endpoint the other publish presenters call, with the
        // image parts passed first.
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveDetailPhone(imgfile,params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // The view is notified with no argument, and s then goes on to
                        // super.onNext.
                        mView.SaveDetailPhone();
                        super.onNext(s);
                    }
                }));
    }
}
