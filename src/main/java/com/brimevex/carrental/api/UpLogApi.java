package com.brimevex.carrental.api;

import com.brimevex.carrental.api.upload.NeedProgress;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's log files, sent one by one by UpLogService.
 */
public interface UpLogApi {

    @NeedProgress
    @POST("api/ccwdriver/log/upload")
    Observable<String> upload(@Query("name") String name, @Body RequestBody log);
}
