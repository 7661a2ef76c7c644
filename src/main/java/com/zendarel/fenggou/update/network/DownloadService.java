/*
 * Declares a Retrofit call that streams the raw body of a file at any given URL.
 */
package com.zendarel.fenggou.update.network;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface DownloadService {

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);
}
