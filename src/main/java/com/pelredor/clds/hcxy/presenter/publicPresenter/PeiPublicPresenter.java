/*
 * Loads fixings brands, car parts and adapter brands from Apis.ZiDianService, and posts a listing
 * to SaveFixings or detail photos to SaveDetailPhone as multipart requests. Every method runs its
 * Flowable through the two RxScheduler transformers, subscribes with a CustomSubscriber that calls
 * a view method before the base onNext, and adds the subscription to the shared
 * mCompositeDisposable. PeiPublic builds its form in a HashMap, so a key written twice keeps only
 * the later value. Id is included only when it is non-null.
 */
package com.pelredor.clds.hcxy.presenter.publicPresenter;

import android.util.Log;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.publicContract.PublicPeiContract;
import com.pelredor.clds.hcxy.model.PeiAdapterBrand;
import com.pelredor.clds.hcxy.model.PeiBrand;
import com.pelredor.clds.hcxy.model.PeipartBrand;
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

public class PeiPublicPresenter extends BasePresenter<PublicPeiContract.View> implements PublicPeiContract.Presenter {
    @Override
    public void GetPeiBrand() {
        // GetPeiBrand calls the service method GetFixingsBrand, and the resulting list goes to
        // GetPEiBrandSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetFixingsBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<PeiBrand>>(mView, false) {
                    @Override
                    public void onNext(List<PeiBrand> list) {
                        mView.GetPEiBrandSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void GetCarPart() {
        // The car part list is forwarded unchanged to GetCarPartSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetCarPart()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<PeipartBrand>>(mView, false) {
                    @Override
                    public void onNext(List<PeipartBrand> list) {
                        mView.GetCarPartSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void GetAdapterBrand() {
        // The adapter brand list is forwarded unchanged to GetAdapterBrandSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetAdapterBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<PeiAdapterBrand>>(mView, false) {
                    @Override
                    public void onNext(List<PeiAdapterBrand> list) {
                        mView.GetAdapterBrandSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    /**
     * Sends SourceType and the item id under the key Id. The reply string is dropped, and the view
     * is called with no argument.
     */
    @Override
    public void SaveDetailPhone(String id, String sourceType, List<MultipartBody.Part> imgfile) {
        // Only SourceType and Id are sent, and Id has no null check.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("SourceType", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), sourceType));
        params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), id));
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveDetailPhone(imgfile,params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.SaveDetailPhone();
                        super.onNext(s);
                    }
                }));
    }

    @Override
    public void PeiPublic(String nvc_model_number, String nvc_car_model_name, String PriceUnit,
                          String nvc_car_part, String i_dispatching_type, String nvc_delivery_prompt,
                          String ProductName, String Price, String i_adpater, String i_fb_identifier,
                          String UserId, String Id, String ProductDetails, String PriceUnit2,
                          List<MultipartBody.Part> imgfile) {
        // Each value becomes a text/plain UTF-8 part. The keys follow the server's field names
        // rather than the parameter names, so the i_adpater argument travels under nvc_adpater.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("ProductName", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductName));
        params.put("Price", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Price));
        params.put("i_fb_identifier", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), i_fb_identifier));
        params.put("nvc_model_number", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), nvc_model_number));
        params.put("nvc_adpater", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), i_adpater));
        params.put("nvc_car_model_name", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), nvc_car_model_name));
        // PriceUnit is written here and again below with PriceUnit2. The map keeps one value per
        // key, so PriceUnit2 is what the server receives: with PriceUnit "a" and PriceUnit2 "b",
        // the form sends b.
        params.put("PriceUnit", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), PriceUnit));
        params.put("nvc_car_part", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), nvc_car_part));
        params.put("i_dispatching_type", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), i_dispatching_type));
        params.put("nvc_delivery_prompt", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), nvc_delivery_prompt));
        // ProductDetails is put again further down with the same value, so the second put leaves
        // the form unchanged.
        params.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        params.put("PriceUnit", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), PriceUnit2));
        params.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        // A null Id omits the key; otherwise Id is sent alongside UserId.
        if (Id != null) {
            params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        params.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        // SaveFixings takes the image parts first and the text map second. The subscribeWith
        // result is cast to Disposable so it can go into the composite.
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveFixings(imgfile,params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // The reply is logged at error level under the tag == before the view sees
                        // it.
                        Log.e("==","logiPeiPublicSuccessnList==="+s);
                        // The reply string goes to PeiPublicSuccess, then to the base onNext.
                        mView.PeiPublicSuccess(s);
                        super.onNext(s);
                    }
                }));
    }

}
