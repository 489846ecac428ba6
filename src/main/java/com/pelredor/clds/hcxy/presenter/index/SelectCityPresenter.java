/*
 * Loads the data for a city picker and saves the chosen business area. Each request goes through a
 * Retrofit service, the shared RxScheduler transformers and a CustomSubscriber bound to mView.
 * Every call adds its subscription to mCompositeDisposable and reports results through one view
 * method per request. Only the search overrides onError: a JSON parse error or an unknown host
 * ends the search with loadNoMoreData instead of the base error handling.
 */
package com.pelredor.clds.hcxy.presenter.index;

import com.google.gson.JsonSyntaxException;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.constract.index.SelectCityContract;
import com.pelredor.clds.hcxy.model.Address;
import com.pelredor.clds.hcxy.model.HotCity;
import com.pelredor.clds.hcxy.model.SearchCity;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.net.UnknownHostException;
import java.util.List;

public class SelectCityPresenter extends BasePresenter<SelectCityContract.View> implements SelectCityContract.Presenter {
    @Override
    public void GetAreaInfoList() {
        // The full area list comes from CityService with no parameters, so each call fetches the
        // whole list again.
        mCompositeDisposable.add(mRetrofit.create(Apis.CityService.class)
                .GetAreaInfoList()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Address>>(mView, false) {
                    @Override
                    public void onNext(List<Address> list) {

                        // The view gets the list before the base subscriber's onNext runs.
                        mView.GetCitySuccess(list);
                        super.onNext(list);
                    }
                })
        );
    }
    @Override
    public void SerchCity(String key) {
        // The search goes through GetService, not CityService. key is sent as given, with no check
        // here for an empty value.
        mCompositeDisposable.add(mRetrofit.create(Apis.GetService.class)
                .getSearchAreaInfoList(key)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<SearchCity>>(mView, false) {
                    @Override
                    public void onNext(List<SearchCity> o) {

                        mView.SerchCitySuccess(o);
                        super.onNext(o);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // For example, a reply that is not valid JSON for List<SearchCity> and a
                        // failed host lookup with no network both end in loadNoMoreData, and
                        // neither reaches the base error handling.
                        if(t instanceof JsonSyntaxException) {
                            mView.loadNoMoreData();
                        }else if(t instanceof UnknownHostException){
                            mView.loadNoMoreData();
                        }
                        else {
                            // Any other error type falls through to the base subscriber's
                            // handling.
                            super.onError(t);
                        }
                    }
                })
        );
    }

    @Override
    public void AddBusinessArea(String resourcePlatform, String userId, String proId, String cityId) {
        // resourcePlatform, userId, proId and cityId are all Strings passed by position. The server's
        // String result is not passed on, so the view only learns that the call succeeded.
        mCompositeDisposable.add(mRetrofit.create(Apis.CityService.class)
                .AddBusinessArea(resourcePlatform, userId, proId, cityId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String s) {

                        mView.AddBusinessAreaSuccess();
                        super.onNext(s);
                    }
                })
        );
    }

    @Override
    public void GetHotCity() {
        // Hot cities come from CityService in a separate request, so GetHotSuccess and
        // GetCitySuccess can reach the view in either order.
        mCompositeDisposable.add(mRetrofit.create(Apis.CityService.class)
                .GetHotCity()
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<HotCity>>(mView, false) {
                    @Override
                    public void onNext(List<HotCity> list) {

                        mView.GetHotSuccess(list);
                        super.onNext(list);
                    }
                })
        );
    }


}
