package com.pelredor.fastlibrary;

import android.app.Application;

import com.pelredor.fastlibrary.network.Interceptor.CacheInterceptor;
import com.pelredor.fastlibrary.network.Interceptor.TokenInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application base of the library: keeps the application, the login token and the Retrofit that
 * every presenter uses. The app names its server by overriding getBaseUrl.
 */
public abstract class FastApp extends Application {
    private static FastApp application;
    /** Nothing in the app hands out a token yet, so requests go unsigned while this is empty. */
    private static String token;
    private static Retrofit retrofit;

    protected abstract String getBaseUrl();

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new CacheInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static FastApp getApplication() {
        return application;
    }

    public static String getToken() {
        return token;
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }
}
