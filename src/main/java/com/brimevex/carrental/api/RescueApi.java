/*
 * Declares one Retrofit call that posts a caller-built body and emits the server's Boolean on
 * subscribe.
 */
package com.brimevex.carrental.api;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Accident rescue requests.
 */
public interface RescueApi {

    @POST("api/ccwdriver/rescue")
    Observable<Boolean> rescue(@Body RequestBody body);
}
