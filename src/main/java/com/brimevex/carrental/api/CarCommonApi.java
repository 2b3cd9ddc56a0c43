/*
 * Declares Retrofit calls that each return an Observable, sending the request only on subscribe.
 * The bound-car path is read with GET, added to with POST and edited with PUT on one URL. The
 * catalogue is walked brands, then serials by brandId, then models by serialId.
 */
package com.brimevex.carrental.api;

import com.brimevex.carrental.api.entity.MyCarInfo;
import com.brimevex.carrental.api.entitycar.CarBrand;
import com.brimevex.carrental.api.entitycar.CarModel;
import com.brimevex.carrental.api.entitycar.CarSerial;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * The user's bound cars, the brand / serial / model catalogue, the valuation and the sell / buy plans.
 */
public interface CarCommonApi {

    @GET("api/ccwdriver/car/bind")
    Observable<List<MyCarInfo>> getBindCar();

    /**
     * Takes a caller-built RequestBody, so the caller chooses its content and media type.
     */
    @POST("api/ccwdriver/car/bind")
    Observable<Boolean> bindDriverCar(@Body RequestBody body);

    @PUT("api/ccwdriver/car/bind")
    Observable<Boolean> editDriverCar(@Body RequestBody body);

    @GET("api/ccwdriver/car/brands")
    Observable<List<CarBrand>> getCarBrands();

    @GET("api/ccwdriver/car/serials")
    Observable<List<CarSerial>> getCarSerials(@Query("brandId") int brandId);

    @GET("api/ccwdriver/car/types")
    Observable<List<CarModel>> getCarTypes(@Query("serialId") int serialId);

    /**
     * Replies with the valuation as a plain String.
     */
    @POST("api/ccwdriver/car/estimate")
    Observable<String> estimate(@Body RequestBody body);

    @GET("api/ccwdriver/car/valuationUrl")
    Observable<String> getUrl();

    @POST("api/ccwdriver/car/sellPlan")
    Observable<Boolean> createSellCarPlan(@Body RequestBody body);

    @POST("api/ccwdriver/car/buyPlan")
    Observable<Boolean> createBuyCarPlan(@Body RequestBody body);
}
