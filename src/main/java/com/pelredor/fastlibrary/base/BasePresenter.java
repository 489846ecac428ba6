package com.pelredor.fastlibrary.base;

import com.pelredor.fastlibrary.FastApp;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Retrofit;

/**
 * Holds what every presenter uses: the view it reports to, the application's Retrofit and the
 * composite that keeps its requests.
 */
public class BasePresenter<V extends BaseView> implements RxPresenter<V> {
    protected V mView;
    protected Retrofit mRetrofit = FastApp.getRetrofit();
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void takeView(V view) {
        mView = view;
    }
}
