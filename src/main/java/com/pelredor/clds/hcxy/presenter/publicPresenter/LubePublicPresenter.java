/*
 * Loads three lookup lists (lube brands, viscosities and API grades) from Apis.ZiDianService, and
 * posts a lube listing or its detail photos as multipart requests. Every method has the same
 * shape: build the request, pass it through the two RxScheduler transformers, and subscribe with a
 * CustomSubscriber that calls a view method and then the base onNext. Each subscription is added
 * to the shared mCompositeDisposable. The three lookups take no arguments and do not depend on one
 * another, so they can be called in any order.
 */
package com.pelredor.clds.hcxy.presenter.publicPresenter;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.publicContract.PublicLubeContract;
import com.pelredor.clds.hcxy.model.ApiGrade;
import com.pelredor.clds.hcxy.model.LubeBrand;
import com.pelredor.clds.hcxy.model.LubeViscosity;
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

public class LubePublicPresenter extends BasePresenter<PublicLubeContract.View>
        implements PublicLubeContract.Presenter {
    @Override
    public void GetLubeBrand() {
        // The reply list reaches the view only through onNext; an empty list is passed on as it
        // is, since nothing here inspects it.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetLubeBrand()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<LubeBrand>>(mView, false) {
                    @Override
                    public void onNext(List<LubeBrand> list) {
                        // The view is updated before super.onNext, so the base subscriber's own
                        // handling comes after the view already holds the list.
                        mView.GetLubeBrandSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void GetLubeViscosity() {
        // Same shape as GetLubeBrand, but the list goes to GetLubeViscositySuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetLubeViscosity()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<LubeViscosity>>(mView, false) {
                    @Override
                    public void onNext(List<LubeViscosity> list) {
                        mView.GetLubeViscositySuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void GetApiGrade() {
        // Same shape again; the list of ApiGrade goes unchanged to GetApiGradeSuccess.
        mCompositeDisposable.add(mRetrofit.create(Apis.ZiDianService.class).GetApiGrade()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<ApiGrade>>(mView, false) {
                    @Override
                    public void onNext(List<ApiGrade> list) {
                        mView.GetApiGradeSuccess(list);
                        super.onNext(list);
                    }
                }));
    }

    @Override
    public void PublicLube(String ProductName, String Price, String LubeViscosityId,
                           String BrandId, String ApiGradeId, String UsePosition,
                           String Cubage, String UserId, String Id, String ProductDetails,
                           List<MultipartBody.Part> imgfile) {
        // Every text field becomes its own text/plain UTF-8 part keyed by the field name the
        // server reads. The map then goes to SaveLubeHcxy together with the image parts in
        // imgfile.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("ProductName", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductName));
        params.put("Price", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Price));
        params.put("LubeViscosityId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), LubeViscosityId));
        params.put("BrandId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), BrandId));
        params.put("ApiGradeId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ApiGradeId));
        params.put("UsePosition", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UsePosition));
        params.put("Cubage", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Cubage));
        params.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), UserId));
        // A null Id leaves the Id key out of the form entirely; any other value is sent as a part
        // like the rest.
        if(Id!=null){
            params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), Id));
        }
        params.put("ProductDetails", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), ProductDetails));
        // The result of subscribeWith is cast to Disposable so it can go into the composite. The
        // reply string is forwarded to PublicLubeSuccess.
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveLubeHcxy(imgfile,params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.PublicLubeSuccess(s);
                        super.onNext(s);
                    }
                }));

    }

    /**
     * Uploads detail photos for a published item. Its id travels under the key Id next to
     * SourceType.
     */
    @Override
    public void SaveDetailPhone(String id, String sourceType, List<MultipartBody.Part> imgfile) {
        // Unlike PublicLube, Id is put here with no null check, so this form always has exactly
        // two text parts. The same request shape appears in the other publish presenters, which
        // differ only in the view they report to.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("SourceType", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), sourceType));
        params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), id));
        mCompositeDisposable.add((Disposable) mRetrofit.create(Apis.PublicService.class).SaveDetailPhone(imgfile,params)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        // The reply string s is passed only to super.onNext.
                        mView.SaveDetailPhone();
                        super.onNext(s);
                    }
                }));
    }
}
