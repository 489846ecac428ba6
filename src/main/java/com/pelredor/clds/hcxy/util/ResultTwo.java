package com.pelredor.clds.hcxy.util;

import com.pelredor.fastlibrary.base.Result;

/**
 * The paged reply envelope: Result's {"state","message","data"} with "totalCount", the number of
 * matches over all pages.
 */
public class ResultTwo<T> extends Result<T> {
    private int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
