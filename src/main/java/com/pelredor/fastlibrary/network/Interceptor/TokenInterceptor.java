/*
 * Adds the app token header to requests and, when the URL has query parameters, a sign parameter
 * computed from them. Without a token the request passes through untouched.
 */
package com.pelredor.fastlibrary.network.Interceptor;

import android.text.TextUtils;

import com.pelredor.fastlibrary.FastApp;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        HttpUrl url = original.url();
        HttpUrl.Builder urlBuilder = url.newBuilder();
        if(TextUtils.isEmpty(FastApp.getToken())) return chain.proceed(original);
        if (!url.queryParameterNames().isEmpty()) {
            String[] paramList = new String[url.querySize()];
            int count = 0;
            for (int i = 0; i < url.querySize(); i++) {
                String key = url.queryParameterName(i);
                // Parameters with an empty or missing value are left out of the signature but stay
                // in the URL.
                if(!TextUtils.isEmpty(url.queryParameterValue(i))) {
                    paramList[count++] = key + "=" + url.queryParameterValue(i);
                }
            }
            // skipped empty parameters leave no null slots for sorting
            paramList = Arrays.copyOf(paramList, count);
            // Sorting by the whole key=value string gives a stable order, e.g. b=2 and a=1 become
            // a=1&b=2 before hashing.
            Arrays.sort(paramList);

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < paramList.length; i++) {
                if(i == paramList.length -1) {
                    sb.append(paramList[i]);
                } else {
                    sb.append(paramList[i]);
                    sb.append("&");
                }
            }

            // SHA-1 of the joined string as 40 lowercase hex characters; the sign parameter is
            // added after this, so it is not part of the hashed text.
            String s = new String(Hex.encodeHex(DigestUtils.sha1(sb.toString())));

            urlBuilder.addQueryParameter("sign", s);
            original = original.newBuilder().url(urlBuilder.build())
                    .build();

        }
        original = original.newBuilder()
                .addHeader("My-Token", FastApp.getToken())
                .build();
        return chain.proceed(original);
    }
}
