/*
 * Loads car brands, repair service types and loads from Apis.ZiDianService, and posts a listing to
 * SaveAutoRepair or detail photos to SaveDetailPhone as multipart requests. Each method runs its
 * Flowable through the two RxScheduler transformers and subscribes with a CustomSubscriber that
 * calls a view method before the base onNext. Every subscription joins the shared
 * mCompositeDisposable. PublicMaintain writes its two boolean flags as the strings true and false,
 * sends Id only when it is non-null, and passes the reply string to the view.
 */
package com.pelredor.clds.hcxy.presenter.publicPresenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.publicContract.MaintainPublicContract;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetRepairAutoPartServiceType;
import com.pelredor.clds.hcxy.model.Load;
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

public class MaintainPublicPresenter extends BasePresenter<MaintainPublicContract.View> implements MaintainPublicContract.Presenter {
    @Override
    public void GetCarBrand() {
        // Lookup with no arguments; the reply list goes unchanged to GetCarBrandSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetCarBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<CarBrand>>(mView, false) {
                    @Override
                    public void onNext(List<CarBrand> list) {
                        mView.GetCarBrandSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void GetRepairAutoPartServiceType() {
        // Same pattern as GetCarBrand; the list goes to GetRepairAutoPartServiceTypeSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetRepairAutoPartServiceType()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<GetRepairAutoPartServiceType>>(mView, false) {
                    @Override
                    public void onNext(List<GetRepairAutoPartServiceType> list) {
                        mView.GetRepairAutoPartServiceTypeSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void GetLoad() {
        // The List of Load from the reply is forwarded unchanged to GetLoadSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetLoad()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Load>>(mView, false) {
                    @Override
                    public void onNext(List<Load> list) {
                        mView.GetLoadSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void PublicMaintain(String CarBrand, String LoadWeight, boolean IsCome, String RepairLevel,
                               String CompanyPeople, boolean IsTrailer, String Rapst, String ProductName,
                               String Price, String Price2, String UserId, String Id, String ProductDetails,
                               List<MultipartBody.Part> imgfile) {
        // Each form value is wrapped as a text/plain UTF-8 part under the field name the server
        // reads. The map goes to SaveAutoRepair along with the image parts.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("CarBrand", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), CarBrand));
        params.put("LoadWeight", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), LoadWeight));
        // The flag is written as text, for example IsCome == false puts the part value false, so
        // the IsCome key is present in every request.
        if (IsCome) {
            params.put("IsCome", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "true"));
        } else {
            params.put("IsCome", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "false"));
        }
        params.put("RepairLevel", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), RepairLevel));
        params.put("CompanyPeople", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), CompanyPeople));
        // The same conversion is applied to IsTrailer, so both flag keys are always sent, unlike
        // Id.
        if (IsTrailer) {
            params.put("IsTrailer", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "true"));
        } else {
            params.put("IsTrailer", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), "false"));
        }

        params.put("Rapst", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Rapst));
        // A null Id omits the key, so the form then carries no Id part at all; a non-null Id is
        // sent.
        if (Id != null) {
            params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        params.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        params.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        // SaveAutoRepair receives the file parts first and the text map second. The result of
        // subscribeWith is cast to Disposable so it can go into the composite.
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveAutoRepair(imgfile, params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // The server's reply string reaches the view before the base onNext
                        // handles it.
                        mView.PublicMaintainSuccess(s);
                        super.onNext(s);
                    }
                }));
    }

    /**
     * Sends SourceType and the item id under the key Id. The reply string is dropped, and the view
     * is called with no argument.
     */
    @Override
    public void SaveDetailPhone(String id, String sourceType, List<MultipartBody.Part> imgfile) {
        // Id is put without a null check, so this form always carries both SourceType and Id.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("SourceType", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), sourceType));
        params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), id));
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveDetailPhone(imgfile,params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // super.onNext still receives s after the view is notified.
                        mView.SaveDetailPhone();
                        super.onNext(s);
                    }
                }));
    }
}
