/*
 * Feeds errors and values through CustomSubscriber into a RecordingView that logs each BaseView
 * call as a string, then compares the log. ApiException should reach onErrorInfo with its code.
 * Timeouts, dropped connections and some HTTP statuses should reach onError with fixed messages,
 * and anything else with its own message. Progress shown at subscription should be hidden again on
 * an error or on a value.
 */
package com.pelredor.fastlibrary.subscriber;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.pelredor.fastlibrary.base.BaseView;
import com.pelredor.fastlibrary.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomSubscriberTest {

    /** Writes down every call a screen receives, in order. */
    static class RecordingView implements BaseView {
        final List<String> calls = new ArrayList<>();

        @Override public void showProgress() { calls.add("showProgress"); }
        @Override public void hideProgress() { calls.add("hideProgress"); }
        @Override public void onError(String message) { calls.add("onError:" + message); }
        @Override public void onErrorInfo(String message, int code) { calls.add("onErrorInfo:" + message + ":" + code); }
    }

    private static List<String> failWith(Throwable error, boolean isShow) {
        RecordingView view = new RecordingView();
        // Flowable.error fails as soon as it is subscribed, so the log is complete when subscribe
        // returns. isShow decides whether progress calls join the log.
        Flowable.<String>error(error).subscribe(new CustomSubscriber<String>(view, isShow));
        return view.calls;
    }

    private static HttpException http(int code) {
        // Response.error builds a failed Retrofit response with this status; the body text plays
        // no part in the checks.
        return new HttpException(Response.error(code, ResponseBody.create(null, "failed")));
    }

    private static String onlyMessage(Throwable error) {
        List<String> calls = failWith(error, false);
        // With isShow false, exactly one call is expected, so any stray progress call or repeated
        // error call fails here.
        assertEquals(1, calls.size());
        return calls.get(0);
    }

    @Test
    public void serverRefusalGoesToOnErrorInfoWithMessageAndCode() {
        assertEquals("onErrorInfo:密码错误:" + ApiException.STATE_FALSE,
                onlyMessage(new ApiException("密码错误", ApiException.STATE_FALSE)));
    }

    @Test
    public void httpFailuresGetReadableMessages() {
        // 504 expects its own message, unlike 502, 404 and 500, which share one.
        assertEquals("onError:网络不给力", onlyMessage(http(504)));
        for (int code : new int[]{502, 404, 500}) {
            assertEquals("onError:服务器异常，请稍后再试", onlyMessage(http(code)));
        }
        // Any other status keeps HttpException's own message.
        assertEquals("onError:HTTP 403 Response.error()", onlyMessage(http(403)));
    }

    @Test
    public void connectionFailuresAndOthers() {
        assertEquals("onError:连接超时，请检查您的网络状态", onlyMessage(new SocketTimeoutException()));
        assertEquals("onError:网络中断，请检查您的网络状态", onlyMessage(new ConnectException()));
        assertEquals("onError:boom", onlyMessage(new IllegalStateException("boom")));
    }

    @Test
    public void progressShownOnStartIsHiddenOnErrorAndOnNext() {
        List<String> failed = failWith(new ConnectException(), true);
        // Order matters: showProgress comes at subscription, before the error arrives and hides
        // it.
        assertEquals("showProgress", failed.get(0));
        assertEquals("hideProgress", failed.get(1));

        // The reply comes later, as it does from a request on the io scheduler.
        RecordingView view = new RecordingView();
        // A PublishProcessor emits only when onNext is called, so the subscriber starts and shows
        // progress before the value arrives.
        PublishProcessor<String> reply = PublishProcessor.create();
        reply.subscribe(new CustomSubscriber<String>(view, true));
        reply.onNext("ok");
        // Exactly two calls: the value hides progress once, and nothing else is logged.
        assertEquals(List.of("showProgress", "hideProgress"), view.calls);
    }
}
