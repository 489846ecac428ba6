package com.pelredor.fastlibrary.base;

/**
 * What every screen offers its presenter: a progress indicator and the two error reports that
 * CustomSubscriber sends (a network or transport failure, and a reply the server marked as failed).
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    void onError(String message);

    void onErrorInfo(String message, int code);
}
