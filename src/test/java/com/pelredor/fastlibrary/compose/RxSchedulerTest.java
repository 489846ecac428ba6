/*
 * Runs handleResult over Result<String> replies parsed by Gson and checks what comes out. An
 * accepted reply should emit its data, and a refused reply or one with no data should fail with an
 * ApiException that carries the server message and a code.
 */
package com.pelredor.fastlibrary.compose;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelredor.fastlibrary.base.Result;
import com.pelredor.fastlibrary.exception.ApiException;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;

public class RxSchedulerTest {

    private static TestSubscriber<String> unwrap(String json) {
        // The anonymous TypeToken subclass keeps the generic argument, so data is parsed as a
        // String and not left untyped.
        Result<String> reply = new Gson().fromJson(json, new TypeToken<Result<String>>() {}.getType());
        return Flowable.just(reply).compose(RxScheduler.<String>handleResult()).test();
    }

    /**
     * Passes only if nothing was emitted and the error is an ApiException matching both the
     * message and the code.
     */
    private static void assertApiError(TestSubscriber<String> result, String message, int code) {
        result.assertNoValues();
        result.assertError(e -> e instanceof ApiException
                && message.equals(e.getMessage()) && ((ApiException) e).getCode() == code);
    }

    @Test
    public void acceptedReplyGivesItsData() {
        unwrap("{\"state\":true,\"message\":\"成功\",\"data\":\"42\"}").assertResult("42");
    }

    @Test
    public void refusedReplyBecomesApiExceptionWithTheServerMessage() {
        assertApiError(unwrap("{\"state\":false,\"message\":\"验证码错误\",\"data\":\"\"}"),
                "验证码错误", ApiException.STATE_FALSE);
    }

    @Test
    public void acceptedReplyWithoutDataEndsInApiExceptionNotSilence() {
        // With the data field absent, the reply must still end in an error (NO_DATA, carrying the
        // server's message) instead of completing with no value.
        assertApiError(unwrap("{\"state\":true,\"message\":\"成功\"}"), "成功", ApiException.NO_DATA);
    }
}
