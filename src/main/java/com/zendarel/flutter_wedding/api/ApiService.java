/*
 * Declares the HTTP endpoints the app calls through Retrofit: card creation, update, info, delete
 * and copy; theme collection and page lists; upload policy; user card info; the envelope list; a
 * raw upload; and a static map image. Most calls return an Observable of BaseResultBean wrapping
 * the payload. uploadFile yields the plain response text and getMapView yields the raw
 * ResponseBody. Relative paths resolve against the base URL of whichever Api client invokes them.
 */
package com.zendarel.flutter_wedding.api;

import com.zendarel.flutter_wedding.bean.BaseResultBean;
import com.zendarel.flutter_wedding.bean.LetterListBean;
import com.zendarel.flutter_wedding.bean.OSSResultBean;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @POST
    Observable<String> uploadFile(@Url String url, @Body RequestBody body);

    @GET("mall/upload/policy")
    Observable<BaseResultBean<OSSResultBean>> getImageUploadKey(@Query("fileType") String fileType, @Query("fileName") String fileName);

    @POST("mall/card/generateCard")
    Observable<BaseResultBean<String>> createCard(@Body RequestBody body);

    @POST("mall/card/updateCard")
    Observable<BaseResultBean<String>> updateCard(@Body RequestBody body);

    @GET("mall/card/info/{id}")
    Observable<BaseResultBean<WeddingInfoBean>> getCardInfo(@Path("id") String id);

    /**
     * All four map parameters are passed through as strings without checks, so the caller formats
     * markers, zoom and size itself.
     */
    @GET("v3/staticmap")
    Observable<ResponseBody> getMapView(@Query("key") String key, @Query("markers") String markers, @Query("zoom") String zoom, @Query("size") String size);

    @DELETE("mall/card/delete/{id}")
    Observable<BaseResultBean<String>> delete(@Path("id") String id);

    @PUT("mall/card/copy/{id}")
    Observable<BaseResultBean<String>> copy(@Path("id") String id);

    @PUT("mall/theme/cancelCollection/{id}")
    Observable<BaseResultBean<String>> cancelCollect(@Path("id") String id);

    @PUT("mall/theme/collection/{id}")
    Observable<BaseResultBean<String>> collect(@Path("id") String id);

    /**
     * The URL placeholder is named id but is filled with the theme id argument.
     */
    @GET("mall/theme/cardPageList/{id}")
    Observable<BaseResultBean<List<WeddingInfoBean.PageBean>>> getPages(@Path("id") String themeId);

    /**
     * This call takes no arguments, so the only per-user input the request carries is what Api's
     * header interceptor adds.
     */
    @GET("mall/mine/card/cardInfo")
    Observable<BaseResultBean<WeddingParams.CardInfoBean>> getUserInfo();

    @GET("mall/envelope/list")
    Observable<BaseResultBean<LetterListBean>> letterList();

}
