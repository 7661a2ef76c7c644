/*
 * Builds the Retrofit ApiService clients for the main API and for the map service. Both come from
 * one Api instance, so they share the HTTP client set up in setClient: 10-second read, write and
 * connect timeouts, plus an interceptor that copies the static HEADERS map onto each request. The
 * services are created the first time getInstance or getAMapInstance is called, so the base URL
 * fields must be set before then. HEADERS is read again on every request and can change at any
 * time.
 */
package com.zendarel.flutter_wedding.api;

import com.azhon.basic.retrofit.BaseApi;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Api extends BaseApi {

    public static String BASE_DATA_URL = "https://data.invite-shop.example/";
    public static String BASE_URL = "https://api.invite-shop.example/api/v1/";
    public static String A_MAP_BASE_URL = "https://restapi.amap.com/";
    /**
     * A null map means no extra headers are sent. Values are sent as String.valueOf(value), so a
     * null value goes out as the text "null".
     */
    public static Map<String, Object> HEADERS;
    public static final int TIME_OUT_SECOND = 10;

    /**
     * The JVM initialises this holder class only on first access to one of its fields, and does so
     * once and thread-safely. That makes both services lazy singletons without explicit locking.
     */
    private static class ApiHolder {
        private static Api api = new Api();
        private static final ApiService aMapService = api.initRetrofit(Api.A_MAP_BASE_URL)
                .create(ApiService.class);
        private static final ApiService apiService = api.initRetrofit(Api.BASE_URL)
                .create(ApiService.class);
    }

    private final Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request()
                    .newBuilder();
            if (HEADERS != null){
                for (Map.Entry<String, Object> map : HEADERS.entrySet()) {
                    // addHeader appends rather than replaces, so a header name the request already
                    // carries ends up with two values.
                    builder.addHeader(map.getKey(), String.valueOf(map.getValue()));
                }
            }
            return chain.proceed(builder.build());
        }
    };

    @Override
    protected OkHttpClient setClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(TIME_OUT_SECOND, TimeUnit.SECONDS);
        builder.writeTimeout(TIME_OUT_SECOND, TimeUnit.SECONDS);
        builder.connectTimeout(TIME_OUT_SECOND, TimeUnit.SECONDS);
        builder.addInterceptor(headerInterceptor);
        return builder.build();
    }

    public static ApiService getAMapInstance() {
        return ApiHolder.aMapService;
    }

    public static ApiService getInstance() {
        return ApiHolder.apiService;
    }

    public static String getToken(){
        // Requires HEADERS to be set and to contain a "token" entry; otherwise this throws a
        // NullPointerException.
        return HEADERS.get("token").toString();
    }
}
