/*
 * Both calls POST form fields to the same token path and differ only in the fields they send.
 */
package com.brimevex.carrental.api;

import com.brimevex.carrental.api.entity.Token;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The OAuth token endpoint. RequestInterceptorImpl sends it without an Authorization header.
 */
public interface TokenApi {

    /**
     * The mobile number travels as the username field, with password, grant_type and sms_code
     * beside it.
     */
    @FormUrlEncoded
    @POST("api/ccwdriver/oauth/token")
    Observable<Token> getToken(@Field("username") String mobile, @Field("password") String password,
                               @Field("grant_type") String grantType, @Field("sms_code") String smsCode);

    /**
     * Sends only grant_type and refresh_token.
     */
    @FormUrlEncoded
    @POST("api/ccwdriver/oauth/token")
    Observable<Token> refreshToken(@Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);
}
