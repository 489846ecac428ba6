/*
 * OkHttp interceptor that serves cached responses when offline and rewrites the response cache
 * headers to match. The network check runs before the request and again after it, so the two
 * branches can disagree if connectivity changes mid-call.
 */
package com.pelredor.fastlibrary.network.Interceptor;

import com.pelredor.fastlibrary.FastApp;
import com.pelredor.fastlibrary.util.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkConnected(FastApp.getApplication())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        Response response = chain.proceed(request);
        if (NetworkUtils.isNetworkConnected(FastApp.getApplication())) {
            // Online responses get max-age 0, so the cache must revalidate before reusing them.
            int maxAge = 0;
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public ,max-age=" + maxAge)
                    .build();
        } else {
            // 28 days in seconds: 60*60*24*28 = 2,419,200, the age up to which offline reads
            // accept a stale copy.
            int maxStale = 60 * 60 * 24 * 28;
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }

    }
}
