/*
 * Loads the four tyre lookup lists and uploads either a tyre listing or a set of detail photos,
 * each as one Retrofit request driven by RxJava. Every method builds its service from mRetrofit,
 * switches threads with flowableTransformerIoToMain and unwraps the response through handleResult.
 * It then adds the returned subscriber to mCompositeDisposable, so the request's lifetime is tied
 * to the presenter. Each result reaches the view through its own callback, which runs before the
 * CustomSubscriber's own onNext. The four list loads share no state and can be issued in any
 * order, while both uploads send their text fields as a map of plain-text parts beside the file
 * parts.
 */
package com.pelredor.clds.hcxy.presenter.publicPresenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.publicContract.TyrePublicContract;
import com.pelredor.clds.hcxy.model.TyreBrand;
import com.pelredor.clds.hcxy.model.TyreLine;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.clds.hcxy.model.TyreType;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TyrePublicPresenter extends BasePresenter<TyrePublicContract.View> implements TyrePublicContract.Presenter {
    /**
     * Fetches the tyre line list from ZiDianService. Because handleResult is composed before
     * subscribing, onNext receives the List<TyreLine> itself rather than a response wrapper, and
     * hands it to GetTyreLinesSuccess.
     */
    @Override
    public void GetTyreLines() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetTyreLines()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<TyreLine>>handleResult())
                .subscribeWith(new CustomSubscriber<List<TyreLine>>(mView, false) {
                    @Override
                    public void onNext(List<TyreLine> tyreLines) {
                        mView.GetTyreLinesSuccess(tyreLines);

                        // The view callback runs first and the base subscriber's onNext second, so
                        // the view already holds the data when the base class reacts to it.
                        super.onNext(tyreLines);
                    }
                }));
    }

    /**
     * Same pipeline as GetTyreLines against the GetTyreStandard endpoint. Only the element type
     * and the view callback differ.
     */
    @Override
    public void GetTyreStandard() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetTyreStandard()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<TyreStandard>>handleResult())
                .subscribeWith(new CustomSubscriber<List<TyreStandard>>(mView, false) {
                    @Override
                    public void onNext(List<TyreStandard> Standards) {
                        mView.GetTyreStandardSuccess(Standards);
                        super.onNext(Standards);
                    }
                }));
    }

    /**
     * Same pipeline again for tyre types. The list goes to GetTyreTypeSuccess.
     */
    @Override
    public void GetTyreType() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetTyreType()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<TyreType>>handleResult())
                .subscribeWith(new CustomSubscriber<List<TyreType>>(mView, false) {
                    @Override
                    public void onNext(List<TyreType> types) {
                        mView.GetTyreTypeSuccess(types);
                        super.onNext(types);
                    }
                }));
    }

    /**
     * Same pipeline for brands. The list goes to GetTyreBrandSuccess.
     */
    @Override
    public void GetTyreBrand() {
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetTyreBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<List<TyreBrand>>handleResult())
                .subscribeWith(new CustomSubscriber<List<TyreBrand>>(mView, false) {
                    @Override
                    public void onNext(List<TyreBrand> brands) {
                        mView.GetTyreBrandSuccess(brands);
                        super.onNext(brands);
                    }
                }));
    }

    /**
     * Sends a tyre listing as a multipart request. Each text field is wrapped as a text/plain
     * UTF-8 RequestBody under the key the service receives, and the file parts go as the first
     * argument of SaveTyreHcxy. The String left after handleResult is passed to TyrePublicSuccess.
     */
    @Override
    public void PublicMaintain(String productName,
                               String price,
                               String tyreStandardId,
                               String brandId,
                               String tyreLinesId,
                               String tyreTypeId,
                               String UserId,
                               String ProductDetails,
                               String Id,
                               String PriceUnit,
                               List<MultipartBody.Part> part) {
        // The keys become the form field names as written, so their spelling and case must match
        // what the service reads. A HashMap fixes no order among them.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("ProductName", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), productName));
        params.put("Price", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), price));
        params.put("TyreStandardId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), tyreStandardId));
        params.put("BrandId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), brandId));
        params.put("TyreLinesId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), tyreLinesId));
        params.put("TyreTypeId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), tyreTypeId));
        params.put("PriceUnit", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), PriceUnit));
        params.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        // Id is the only field with a null check. A null Id leaves the key out entirely, so nine
        // text fields are sent, and a non-null Id makes ten.
        if (Id != null)
            params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        params.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        mCompositeDisposable.add(mRetrofit.create(Apis.PublicService.class).SaveTyreHcxy(part, params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.TyrePublicSuccess(s);
                        super.onNext(s);
                    }
                })
        );
    }

    /**
     * Uploads detail photos for the record given by id, sending type under the key SourceType. The
     * view callback SaveDetailPhone() takes no argument, so the returned string reaches only the
     * base subscriber and the view learns just that the call completed.
     */
    @Override
    public void SaveDetailPhone(String id, String type, List<MultipartBody.Part> part) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("SourceType", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), type));
        params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), id));
        mCompositeDisposable.add(mRetrofit.create(Apis.PublicService.class).SaveDetailPhone(part, params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.SaveDetailPhone();
                        super.onNext(s);
                    }
                })
        );
    }
}
