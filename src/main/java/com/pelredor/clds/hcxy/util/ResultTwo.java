package com.pelredor.clds.hcxy.util;

/**
 * The paged reply envelope: {"state":true|false,"message":"...","data":...,"totalCount":n}, where
 * totalCount is the number of matches over all pages.
 */
public class ResultTwo<T> {
    private boolean state;
    private String message;
    private T data;
    private int totalCount;

    public boolean isState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
