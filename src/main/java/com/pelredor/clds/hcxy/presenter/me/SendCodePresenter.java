/*
 * Requests verification codes for password reset and for registration through the Retrofit login
 * service. Both report success with SendCodeSuccess. It also checks whether a mobile number is
 * already registered, using a direct OkHttp POST. That check sits outside the Rx path: it builds
 * its own client, enqueues asynchronously, parses the JSON by hand with Gson and is never added to
 * mCompositeDisposable. Its outcome reaches the view through CheckRegistSuccess, CheckRegistFail
 * or a toast.
 */
package com.pelredor.clds.hcxy.presenter.me;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.google.gson.Gson;
import com.pelredor.clds.hcxy.Apis;
import com.pelredor.clds.hcxy.MyApplication;
import com.pelredor.clds.hcxy.constract.me.SendCodeContract;
import com.pelredor.clds.hcxy.model.Contact2;
import com.pelredor.clds.hcxy.model.StateResponse;
import com.pelredor.fastlibrary.base.BasePresenter;
import com.pelredor.fastlibrary.compose.RxScheduler;
import com.pelredor.fastlibrary.subscriber.CustomSubscriber;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SendCodePresenter extends BasePresenter<SendCodeContract.View> implements SendCodeContract.Presenter {

    /**
     * Both code requests end in the same SendCodeSuccess callback, so the view keeps track itself
     * of which request it made.
     */
    @Override
    public void SendCodePassword(String userName,String mobile, String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .SendCode(userName,mobile,sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String obj) {
                        mView.SendCodeSuccess();
                        super.onNext(obj);
                    }
                }));
    }

    /**
     * Unlike SendCodePassword, this request sends no user name, only the mobile number and
     * sourceNum.
     */
    @Override
    public void SendCodeRegister(String mobile,String sourceNum) {
        mCompositeDisposable.add(mRetrofit.create(Apis.LoginService.class)
                .SendCodeRegister(mobile,sourceNum)
                .compose(RxScheduler.flowableTransformerIoToMain())
                .compose(RxScheduler.<String>handleResult())
                .subscribeWith(new CustomSubscriber<String>(mView, false) {
                    @Override
                    public void onNext(String obj) {
                        mView.SendCodeSuccess();
                        super.onNext(obj);
                    }
                }));
    }

    @Override
    public void CheckRegist(RequestBody body) {
        // The caller builds the body, including its content type; it is posted unchanged.
        Request request = new Request.Builder()
                .url("http://api.example/UserDict/GetContactByMobile")
                .post(body)
                .build();
        // A fresh client is created for each check, so no connection pool or settings are shared
        // with the Retrofit requests.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp calls back on a worker thread; a Toast needs the main looper
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The application instance serves as the toast's context, so the message
                        // does not depend on any view still being attached.
                        Toast.makeText(MyApplication.getInstance(), "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A non-2xx response is reported the same way as a network failure.
                if (response.isSuccessful()) {
                    // OkHttp's body string can be read only once, so it is kept and parsed twice
                    // from the same text.
                    String str = response.body().string();
                    Gson gson = new Gson();
                    // The JSON is parsed first as StateResponse, only to read the state flag. The
                    // full Contact2 parse happens only when the state is true.
                    StateResponse stateResponse = gson.fromJson(str, StateResponse.class);
                    if (stateResponse.isState()) {
                        Contact2 contact = gson.fromJson(str, Contact2.class);
                        // Unlike the failure path, these view callbacks are called directly on
                        // OkHttp's callback thread, without posting to the main looper.
                        mView.CheckRegistSuccess(contact.getData());
                    }else{
                        mView.CheckRegistFail();
                    }
                } else {
                    // The body is never read on this path, so closing the response here releases
                    // it. The IOException carries the code, for example "HTTP 500", but onFailure
                    // shows only the fixed toast.
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

}
