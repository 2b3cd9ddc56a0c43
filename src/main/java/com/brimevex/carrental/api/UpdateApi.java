package com.brimevex.carrental.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The version check. RequestInterceptorImpl sends it without an Authorization header.
 */
public interface UpdateApi {

    @GET("api/ccwadmin/rentAppVersion/checkNewVersion")
    Observable<String> checkNewVersion(@Query("version") String version);
}
