/*
 * Plain data that Gson fills from a reply; RxScheduler.handleResult checks state first, then
 * whether data is null, and passes message on.
 */
package com.pelredor.fastlibrary.base;

/**
 * The server's reply envelope: {"state":true|false,"message":"...","data":...}.
 */
public class Result<T> {
    private boolean state;
    private String message;
    private T data;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
