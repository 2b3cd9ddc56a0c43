package com.brimevex.carrental.api;

import com.brimevex.carrental.api.entity.News;
import com.brimevex.carrental.api.entity.Page;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewsApi {

    /**
     * Pages count from 1; pageIndex 0 with pageSize 0 gives every item of the type.
     *
     * @param type a {@link com.brimevex.carrental.api.entity.NewsType} name
     */
    @GET("api/ccwdriver/news/list")
    Observable<Page<News>> getNewsList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                       @Query("type") String type);
}
