/*
 * Builds a Retrofit client for the evaluation endpoint and keeps one service at a time, keyed by
 * its base URL. getInstance returns the cached service when the URL matches and otherwise builds a
 * new one. The constructor builds Retrofit with Gson conversion and the RxJava2 call adapter, then
 * creates the YiCheApi proxy that getApi returns. Callers get Observables of
 * GetValuationDetailModel from that proxy.
 */
package com.brimevex.carrental.ui.yicheapi;

import com.brimevex.carrental.api.entity.GetValuationDetailModel;

import io.reactivex.Observable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The valuation partner's service, at the base URL the own backend names (CarCommonApi.getUrl).
 */
public class YiCheService {
    private static YiCheService instance;

    private final String baseUrl;
    private final YiCheApi api;

    public interface YiCheApi {
        @GET("api/evaluation")
        Observable<GetValuationDetailModel> getEvaluation(@Query("type") int type, @Query("cityId") int cityId,
                                                          @Query("productId") int productId,
                                                          @Query("licenceDate") String licenceDate,
                                                          @Query("mileage") double mileage);
    }

    private YiCheService(String baseUrl) {
        this.baseUrl = baseUrl;
        // Gson parses the JSON body, and the RxJava2 adapter lets getEvaluation return an
        // Observable.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(YiCheApi.class);
    }

    /** One service per base URL; a new URL replaces it. */
    public static synchronized YiCheService getInstance(String baseUrl) {
        // Only the last service is kept, so moving back and forth between two URLs rebuilds
        // Retrofit at every switch.
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new YiCheService(baseUrl);
        }
        return instance;
    }

    public YiCheApi getApi() {
        return api;
    }
}
