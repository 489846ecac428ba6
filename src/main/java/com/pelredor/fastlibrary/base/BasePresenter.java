package com.pelredor.fastlibrary.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.pelredor.fastlibrary.FastApp;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Retrofit;

/**
 * Holds what every presenter uses: the view it reports to, the application's Retrofit and the
 * composite that keeps its requests. When the screen (activity or fragment) is destroyed, its
 * requests are cancelled and the screen is let go.
 */
public class BasePresenter<V extends BaseView> implements RxPresenter<V>, LifecycleObserver {
    protected V mView;
    protected Retrofit mRetrofit = FastApp.getRetrofit();
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void takeView(V view) {
        mView = view;
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dropView() {
        mCompositeDisposable.dispose();
        mView = null;
    }
}
