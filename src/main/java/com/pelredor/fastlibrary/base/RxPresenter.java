package com.pelredor.fastlibrary.base;

/**
 * Base of every contract's Presenter: a screen hands itself to its presenter with takeView.
 */
public interface RxPresenter<V extends BaseView> {
    void takeView(V view);
}
