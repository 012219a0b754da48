/*
 * Retrofit endpoint declarations whose calls run as RxJava Observables. Run data and login go as
 * form-encoded POSTs, shoe and run state as GET query parameters, and downloads and music playlist
 * or search requests as GETs to a caller-supplied URL. Methods wrapped in Response expose status
 * and headers; the others deliver only the converted body.
 */
package com.garnomex.fsapp.runner.net;

import com.garnomex.fsapp.runner.bean.MusicResponse;
import com.garnomex.fsapp.runner.bean.SearchBean;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface RunService {



    /**
     * The full target comes from the url argument, so no base path applies here.
     */
    @POST
    @FormUrlEncoded
    Observable<Response<Object>> inputRunData(@Url String url, @Field("runID") Long runID, @Field("device") String device, @Field("data") String data);


    /**
     * 登录
     */
    @POST("oauth/login")
    @FormUrlEncoded
    Observable<Object> loginRequest(@Field("account") String account, @Field("password") String password, @Field("type") String type);

    /**
     * 获取默认鞋子
     */
    @GET("/run/shoelist")
    Observable<Object> getDefaultShoe(@Query("page") int page);


    /**
     * 设置默认鞋子
     */
    @GET("/run/shoeupdate")
    Observable<Object> setDefaultShoe(@Query("type") int type,@Query("id") String id);

    /**
     * Takes no parameters; the request is the fixed path alone.
     */
    @GET("/run/runanl")
    Observable<Object> normalShoe();

    /**
     * 开始结束跑步传数据
     */
    @GET("/run/runupdate")
    Observable<Object> run(@Query("type") int type, @Query("track") String track, @Query("state") int race_state);


    /**
     * 下载文件
     */
    @GET
    Observable<Object> downZip(@Url String path);


    /**
     * Both header values are sent exactly as given, so any scheme prefix must already be in the
     * strings.
     */
    @GET
    Observable<Response<MusicResponse>> playlists(@Url String url, @Header("Authorization") String smallToken, @Header("Music-User-Token") String bigToken);



    @GET
    Observable<Response<SearchBean>> topSearchplaylists(@Url String url, @Header("Authorization") String smallToken, @Header("Music-User-Token") String bigToken);


}
