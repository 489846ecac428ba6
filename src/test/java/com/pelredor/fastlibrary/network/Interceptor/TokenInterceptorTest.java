/*
 * Runs TokenInterceptor inside a real OkHttpClient chain, where a second interceptor records the
 * outgoing request and answers 200 itself, so nothing goes over the network. Each test sets
 * FastApp's static token by reflection, and it is reset after every test. With a token, the
 * request should gain a sign query parameter and a My-Token header. Without one, it should leave
 * unchanged.
 */
package com.pelredor.fastlibrary.network.Interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.pelredor.fastlibrary.FastApp;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenInterceptorTest {

    /** The request as it leaves TokenInterceptor, caught by the next interceptor (no network). */
    private Request sent;

    private Request send(String url) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        // execute is synchronous, so sent is filled before the return below; close releases the
        // response body.
        client.newCall(new Request.Builder().url(url).post(okhttp3.RequestBody.create(null, "")).build())
                .execute().close();
        return sent;
    }

    private static void setToken(String token) throws Exception {
        Field field = FastApp.class.getDeclaredField("token");
        field.setAccessible(true);
        // The null receiver works because token is a static field.
        field.set(null, token);
    }

    /**
     * Resetting after each test keeps one test's token from leaking into the next, whatever order
     * JUnit picks.
     */
    @After
    public void clearToken() throws Exception {
        setToken(null);
    }

    @Test
    public void withTokenSignsSortedNonEmptyParametersAndAddsTheHeader() throws Exception {
        setToken("tk-1");

        Request request = send("http://api.example/UserDict/Login?UserName=abc&Password=&Code=x");

        // sha1("Code=x&UserName=abc"): Password is empty so it is left out, the rest sorted.
        assertEquals("6e25779dae1f3163740e6c6381f6263fd570399b", request.url().queryParameter("sign"));
        // The original parameters stay on the URL next to sign.
        assertEquals("abc", request.url().queryParameter("UserName"));
        assertEquals("tk-1", request.header("My-Token"));
    }

    @Test
    public void withoutTokenTheRequestGoesOutUnsigned() throws Exception {
        Request request = send("http://api.example/UserDict/Login?UserName=abc&Code=x");

        assertNull(request.url().queryParameter("sign"));
        assertNull(request.header("My-Token"));
        assertEquals("http://api.example/UserDict/Login?UserName=abc&Code=x", request.url().toString());
    }
}
