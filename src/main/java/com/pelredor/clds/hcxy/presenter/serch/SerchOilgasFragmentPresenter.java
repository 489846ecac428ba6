/*
 * Deletes an oil and gas charging listing and runs the paged oil and gas search. Each is a single
 * Retrofit call on the IO-to-main schedule, with its subscriber held in mCompositeDisposable. The
 * delete unwraps its String through handleResult and reports only success. The search passes the
 * whole ResultTwo wrapper to the view without unwrapping it.
 */
package com.pelredor.clds.hcxy.presenter.serch;

import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.serch.SerchOilgasFragmentContract;
import com.pelredor.clds.hcxy.model.Oilgas;
import com.pelredor.clds.hcxy.util.ResultTwo;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.util.List;

public class SerchOilgasFragmentPresenter extends BasePresenter<SerchOilgasFragmentContract.View> implements SerchOilgasFragmentContract.Presenter {
    /**
     * s is the only argument to DeleteOilGasCharging. DeleteOilGasChargingSuccess carries no data,
     * so the reply string is seen only by super.onNext.
     */
    @Override
    public void DeleteOilGasCharging(String s) {
        mCompositeDisposable.add(mRetrofit.create(Apis.DeleteService.class).DeleteOilGasCharging(s)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {
                        mView.DeleteOilGasChargingSuccess();
                        super.onNext(s);
                    }
                })
        );
    }

    /**
     * The filters here are cityId, countyId, brandId and businessProduct, in that order between
     * keyWords and id. This differs from the lube and auto-repair searches, so an argument list
     * copied from one of them does not line up.
     */
    @Override
    public void GetOilGasCharging(String nodeType,
                                  String resourcePlatform,
                                  String serialNumber,
                                  String loginUserId,
                                  boolean isPage,
                                  int currentPage,
                                  int pageSize,
                                  String keyWords,
                                  String cityId,
                                  String countyId,
                                  String brandId,
                                  String businessProduct,
                                  String id,
                                  String userId,
                                  String baiduMapX,
                                  String baiduMapY) {
        // All 16 arguments are passed by position and must follow GetOilGasCharging's order
        // exactly, with baiduMapY last. Swapped Strings still compile.
        mCompositeDisposable.add(mRetrofit.create(Apis.SerchService.class).GetOilGasCharging(
                nodeType,
                resourcePlatform,
                serialNumber,
                loginUserId,
                isPage,
                currentPage,
                pageSize,
                keyWords,
                cityId,
                countyId,
                brandId,
                businessProduct,
                id,
                userId,
                baiduMapX,
                baiduMapY).compose(RxScheduler.flowableTransformerIoToMain())
                .subscribeWith(new CustomSubscriber<ResultTwo<List<Oilgas>>>(mView, false) {
                    // The unwrapped ResultTwo goes to GetOilGasChargingHcxySuccess, whose name
                    // differs from the request method. Any reading of the list happens in the
                    // view.
                    @Override
                    public void onNext(ResultTwo<List<Oilgas>> oilgas) {
                        mView.GetOilGasChargingHcxySuccess(oilgas);
                        super.onNext(oilgas);
                    }

                }));
    }
}
