/*
 * Loads three lookup lists, of CarBrand, Load and GetCarLong items, from ZiDianService, and
 * submits a car record with files through HelpService. Every request follows the same path:
 * Retrofit creates the service proxy, the chain is composed with two RxScheduler transformers, and
 * a CustomSubscriber bound to mView is added to mCompositeDisposable. The three list loads share
 * no state and can be called in any order. AddCarHcxy is the only method that builds its own
 * request body, as a map of UTF-8 plain-text multipart parts.
 */
package com.pelredor.clds.hcxy.presenter.help;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.help.CarContract;
import com.pelredor.clds.hcxy.model.CarBrand;
import com.pelredor.clds.hcxy.model.GetCarLong;
import com.pelredor.clds.hcxy.model.Load;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CarPresenter extends BasePresenter<CarContract.View> implements CarContract.Presenter {
    @Override
    public void GetCarBrand() {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                        .GetCarBrand()
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<CarBrand>>(mView, false) {
                            @Override
                            public void onNext(List<CarBrand> data) {
                                mView.GetCarBrandSuccess(data);
                                super.onNext(data);
                            }

                        }));
    }

    @Override
    public void GetCarModel() {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                        .GetLoad()
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<Load>>(mView, false) {
                            @Override
                            public void onNext(List<Load> data) {
                                mView.GetLoadSuccess(data);
                                super.onNext(data);
                            }

                        }));
    }

    @Override
    public void GetCarLong() {
        mCompositeDisposable.add(
                mRetrofit.create(Apis.ZiDianService.class)
                        .GetCarLong()
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<List<GetCarLong>>(mView, false) {
                            @Override
                            public void onNext(List<GetCarLong> data) {
                                mView.GetCarLongSuccess(data);
                                super.onNext(data);
                            }
                        }));
    }

    @Override
    public void AddCarHcxy(String userId, String carPlateNumber, String carBrandId, String carLongId, String loadWeightId, String id, String carId, String isDefault, List<MultipartBody.Part> files) {
        // Each key becomes the name of a multipart form part, so changing a key's spelling or case
        // changes what the request sends.
        Map<String, RequestBody> params = new HashMap<>();
        // Every value is wrapped with the same text/plain;charset=UTF-8 media type, parsed again
        // on each line.
        params.put("UserId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), userId));
        params.put("CarPlateNumber", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), carPlateNumber));
        params.put("CarBrandId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"),carBrandId));
        params.put("CarLongId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"),carLongId));
        params.put("LoadWeightId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), loadWeightId));
        params.put("Id", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), id));
        params.put("CarId", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), carId));
        // For example, an isDefault of "1" is sent as a part named IsDefault whose body is the
        // text 1.
        params.put("IsDefault", RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), isDefault));
        // AddCarHcxy receives the file list first and the text-part map second. Its string reply
        // is not forwarded; the view only gets AddCarHcxySuccess.
        mCompositeDisposable.add(
                mRetrofit.create(Apis.HelpService.class)
                        .AddCarHcxy(files, params)
                        .compose(RxScheduler.flowableTransformerIoToMain())
                        .compose(RxScheduler.handleResult())
                        .subscribeWith(new CustomSubscriber<String>(mView, false) {
                            @Override
                            public void onNext(String data) {
                                mView.AddCarHcxySuccess();
                                super.onNext(data);
                            }
                        }));
    }
}
