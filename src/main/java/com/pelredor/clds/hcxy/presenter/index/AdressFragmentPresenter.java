/*
 * Asks the server for map data in two ways and hands the results to the map view.
 * GetAutoRepairByMap builds a Retrofit call from eleven String filters, runs it through the shared
 * RxScheduler transformers and passes the List<Tain> to the view. getInfoByMap posts a
 * caller-built request body with its own OkHttpClient and parses the reply itself with Gson.
 * OkHttp callbacks run off the main thread, so the view call and every toast in getInfoByMap are
 * posted to the main looper, the toasts through showToast.
 */
package com.pelredor.clds.hcxy.presenter.index;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.constract.index.AdressFragmentContract;
import com.pelredor.clds.hcxy.model.MapInfo;
import com.pelredor.clds.hcxy.model.StateResponse;
import com.pelredor.clds.hcxy.model.Tain;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AdressFragmentPresenter extends BasePresenter<AdressFragmentContract.View> implements AdressFragmentContract.Presenter {
    @Override
    public void GetAutoRepairByMap(String nodeType, String resourcePlatform, String baiduMapX, String baiduMapY, String keyWords, String carBrand, String loadWeight, String repairLevel, String rapst, String cityId, String countyId) {
        // The subscription is added to mCompositeDisposable so that clearing it disposes of the
        // request still in flight. The eleven filters go through in the order of the Apis.MainMap
        // method.
        mCompositeDisposable.add(mRetrofit.create(Apis.MainMap.class)
                .GetAutoRepairByMap(nodeType,resourcePlatform,baiduMapX,baiduMapY,keyWords,carBrand,loadWeight,repairLevel,rapst,cityId,countyId)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.handleResult())
                .subscribeWith(new CustomSubscriber<List<Tain>>(mView, false) {
                    @Override
                    public void onNext(List<Tain> map) {

                        // The view gets the list before super.onNext runs the base subscriber's
                        // own handling.
                        mView.GetAutoRepairByMapSuccess(map);
                        super.onNext(map);
                    }
                })
        );
    }

    @Override
    public void getInfoByMap(RequestBody body) {
        // A new client is built on each call, so this request runs with OkHttp's default settings.
        OkHttpClient ok = new OkHttpClient();
        final Request request = new Request.Builder()
                .url("http://api.example/TruckTrainingApp/Get_User_For_MapSearch_Hcxy")
                .post(body)
                .build();
        Call call = ok.newCall(request);
        // enqueue returns at once, and the reply arrives later on an OkHttp worker thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Any transport failure, such as no connection or a timeout, ends in the same
                // toast text as a false state flag below.
                showToast("网络异常");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the body can be read only
                    // once; the same text is parsed twice below.
                    String result = response.body().string();
                    Gson gson = new Gson();
                    // The first parse reads only the state flag. Only when that flag is true is
                    // the text parsed again as MapInfo.
                    StateResponse r = gson.fromJson(result, StateResponse.class);
                    if (r.isState()) {
                        final MapInfo mapInfo=gson.fromJson(result,MapInfo.class);
                        if (mapInfo!=null){
                            // The views add the markers to the map, which the main thread also
                            // clears: hand the results over there, as the toasts are.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    mView.getInfoByMapSuccess(mapInfo.getData());
                                }
                            });
                        }else {
                            // A null MapInfo gets its own toast text, unlike the transport and
                            // state failures.
                            showToast("数据异常");
                        }
                    }else {
                        showToast("网络异常");
                    }
                } else {
                    // The body of an unsuccessful response is never read, so it is closed here to
                    // free the connection.
                    response.close();
                    showToast("网络异常");
                }
            }
        });
    }

    // OkHttp callbacks run on a background thread, so toasts are posted to the main looper
    private void showToast(final String text) {
        // Each call posts a new Runnable, so several failures in a row queue several toasts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.getInstance(),text,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
