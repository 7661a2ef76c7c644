/*
 * Holds process-wide singletons built lazily. getApiClient and getStoreApiClient each build a
 * Retrofit ApiClient on their first call and return that same client afterwards, and both share
 * one OkHttpClient from client(). Every request passes through an interceptor that adds a bearer
 * Authorization header whenever Auth has a token. Gson converts the bodies, and the RxJava adapter
 * lets ApiClient methods return Observables.
 */
package com.zendarel.fenggou.net.common;

import android.text.TextUtils;

import com.zendarel.fenggou.net.common.netutil.Auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two Retrofit clients of ApiClient: the main API (UrlRoot.API_PATH) and the store service
 * (UrlRoot.STORE_PATH). Each is built on first use, with the base URL as it stands then.
 */
public class Net {

    private static ApiClient apiClient;
    private static ApiClient storeApiClient;
    private static OkHttpClient okHttpClient;

    /**
     * These methods and client() all lock the Net class, so concurrent first calls still build a
     * single client; the lock is re-entrant, so create may call client().
     */
    public static synchronized ApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = create(UrlRoot.API_PATH);
        }
        return apiClient;
    }

    public static synchronized ApiClient getStoreApiClient() {
        if (storeApiClient == null) {
            storeApiClient = create(UrlRoot.STORE_PATH);
        }
        return storeApiClient;
    }

    private static ApiClient create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiClient.class);
    }

    private static synchronized OkHttpClient client() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    // The signed-in user's token (Auth) goes with every request; none before login.
                    String token = Auth.getToken();
                    Request request = chain.request();
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any Authorization value already on the request instead
                        // of adding a second one.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
        }
        return okHttpClient;
    }
}
