/*
 * Retrofit calls for the user's profile, feedback, and phone and password changes, each sent when
 * its Observable is subscribed.
 */
package com.brimevex.carrental.api;

import com.brimevex.carrental.api.entity.FeedBackInfo;
import com.brimevex.carrental.api.entity.UserInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface UserApi {

    @GET("api/ccwdriver/user/info")
    Observable<UserInfo> getUserInfo();

    /**
     * FeedBackInfo is serialized by Retrofit's converter, whereas the RequestBody calls send
     * bodies the caller built.
     */
    @POST("api/ccwdriver/feedback")
    Observable<String> feedback(@Body FeedBackInfo info);

    @PUT("api/ccwdriver/user/mobile")
    Observable<String> changePhone(@Body RequestBody body);

    @PUT("api/ccwdriver/user/pwd/reset")
    Observable<String> resetPwd(@Body RequestBody body);

    @PUT("api/ccwdriver/user/pwd/modify")
    Observable<String> modifyPwd(@Body RequestBody body);

    /**
     * pwd goes as a form field, not as JSON.
     */
    @FormUrlEncoded
    @POST("api/ccwdriver/user/pwd/verify")
    Observable<Boolean> pwdVerify(@Field("pwd") String pwd);
}
