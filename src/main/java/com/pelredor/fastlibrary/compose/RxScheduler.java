package com.pelredor.fastlibrary.compose;

import com.pelredor.fastlibrary.base.Result;
import com.pelredor.fastlibrary.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxScheduler {

    /**
     * Runs the request on the io scheduler and delivers its items on the main thread.
     */
    public static <T> FlowableTransformer<T, T> flowableTransformerIoToMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope: a reply with state true gives its data downstream; a reply with state
     * false becomes an ApiException with the server's message. RxJava carries no null item, so a
     * reply with state true but no data also ends in an ApiException with the server's message
     * (the subscriber then hides its progress and shows that message).
     */
    public static <T> FlowableTransformer<Result<T>, T> handleResult() {
        return upstream -> upstream.flatMap(result -> {
            if (!result.isState()) {
                return Flowable.error(new ApiException(result.getMessage(), ApiException.STATE_FALSE));
            }
            if (result.getData() == null) {
                return Flowable.error(new ApiException(result.getMessage(), ApiException.NO_DATA));
            }
            return Flowable.just(result.getData());
        });
    }
}
