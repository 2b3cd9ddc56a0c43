package com.brimevex.carrental.api;

import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.api.entity.IllegalCollect;
import com.brimevex.carrental.api.entity.Page;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The signed-in user's traffic violations.
 */
public interface IllegalApi {

    /**
     * Newest first. Pages count from 1; pageIndex 0 with pageSize 0 gives all of them.
     *
     * @param plateNo only this car's, or null for every car's
     */
    @GET("api/ccwdriver/illegal/list")
    Observable<Page<Illegal>> getIllegalList(@Query("plateNo") String plateNo, @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);

    @GET("api/ccwdriver/illegal/detail")
    Observable<Illegal> getIllegal(@Query("id") String dataId);

    /** One entry per car. */
    @GET("api/ccwdriver/illegal/collect")
    Observable<List<IllegalCollect>> getIllegalCollect();
}
