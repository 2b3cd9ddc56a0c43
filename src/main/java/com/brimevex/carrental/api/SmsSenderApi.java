package com.brimevex.carrental.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SmsSenderApi {

    /**
     * Replies with the server's message; the two "has regist" tips mean no code was sent.
     */
    @GET("api/ccwdriver/sms/vrfCode")
    Observable<String> getVrfCode(@Query("mobile") String mobile, @Query("type") String type);

    @GET("api/ccwdriver/sms/checkVrfCode")
    Observable<Boolean> checkVrfCode(@Query("mobile") String mobile, @Query("type") String type,
                                     @Query("smsCode") String smsCode);

    /**
     * True when the number is already registered.
     */
    @GET("api/ccwdriver/sms/checkPhone")
    Observable<Boolean> checkPhoneUseable(@Query("mobile") String mobile);
}
