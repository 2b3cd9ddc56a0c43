/*
 * Builds the network stack once per component. provideOkHttpClient makes the HTTP client with its
 * interceptor chain, and provideRetrofit puts that client behind a Retrofit whose base address
 * comes from PrefManager. Each API provider hands that Retrofit to create, which wraps the
 * Retrofit-made service in a java.lang.reflect.Proxy. One UpLoadProgressInterceptor is shared by
 * the client chain and every proxy handler, and each handler also gets the same Prefser and
 * MemCacheInfo.
 */
package com.brimevex.carrental.di;

import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.NewsApi;
import com.brimevex.carrental.api.RescueApi;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UpLogApi;
import com.brimevex.carrental.api.UpdateApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.retrofit.ProxyHandler;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.common.debug.DebugHttpInterceptor;
import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The backend: one OkHttp client and Retrofit, and every API service behind a ProxyHandler, which
 * refreshes an expired token and retries.
 */
@dagger.Module
public class ApiModule {

    /**
     * Marked singleton, so the interceptor counting uploads inside the client chain is the very
     * object each ProxyHandler receives.
     */
    @Provides
    @Singleton
    UpLoadProgressInterceptor provideUpLoadProgressInterceptor() {
        return new UpLoadProgressInterceptor();
    }

    /**
     * Headers first, then the debug dump sees the request as sent and the response as read, then
     * the body is gzipped when the setting is on, then its upload is counted. GZipInterceptor
     * inflates gzip responses on the way back.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(RequestInterceptorImpl requestInterceptor, DebugHttpInterceptor debugInterceptor,
                                     PrefManager prefManager, UpLoadProgressInterceptor uploadInterceptor) {
        // A connection attempt gives up after 15 seconds, and a response read fails once it stalls
        // for 30 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(requestInterceptor)
                .addInterceptor(debugInterceptor)
                .addInterceptor(new RequestInterceptorImpl.GzipRequestInterceptor(prefManager))
                .addInterceptor(uploadInterceptor)
                .addInterceptor(new RequestInterceptorImpl.GZipInterceptor())
                .build();
    }

    /**
     * Plain-text answers are read as String or Boolean; JSON answers through Gson.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, PrefManager prefManager) {
        // The base address is read from PrefManager once, when this singleton is built, so a later
        // setBaseUrl leaves the Retrofit already made unchanged. Scalars is registered before Gson
        // because Retrofit uses the first converter factory that accepts a type, so String and
        // Boolean bodies never reach Gson.
        return new Retrofit.Builder()
                .baseUrl(prefManager.getBaseUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * All nine API providers share this shape and differ only in the interface passed to create;
     * each result is a singleton proxy of its own.
     */
    @Provides
    @Singleton
    TokenApi provideTokenApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(TokenApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    UserApi provideUserApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(UserApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    SmsSenderApi provideSmsSenderApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(SmsSenderApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    UpdateApi provideUpdateApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(UpdateApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    UpLogApi provideUpLogApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(UpLogApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    CarCommonApi provideCarCommonApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(CarCommonApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    NewsApi provideNewsApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(NewsApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    IllegalApi provideIllegalApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(IllegalApi.class, retrofit, prefser, upload, memCache);
    }

    @Provides
    @Singleton
    RescueApi provideRescueApi(Retrofit retrofit, Prefser prefser, UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        return create(RescueApi.class, retrofit, prefser, upload, memCache);
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(Class<T> service, Retrofit retrofit, Prefser prefser,
                                UpLoadProgressInterceptor upload, MemCacheInfo memCache) {
        // Each service gets its own handler, but every handler shares the Retrofit, Prefser,
        // interceptor and cache passed in.
        ProxyHandler handler = new ProxyHandler(retrofit, prefser, upload, memCache);
        // The Retrofit implementation is handed to the handler before the proxy exists, so no call
        // can reach the handler ahead of its target.
        handler.setTarget(retrofit.create(service));
        // The proxy implements only the service interface and routes every method call to the
        // handler's invoke, so the unchecked cast to T holds.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler);
    }
}
