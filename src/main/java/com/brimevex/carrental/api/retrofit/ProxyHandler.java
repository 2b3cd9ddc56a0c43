/*
 * Dynamic-proxy handler that forwards each API call by reflection to the target service object.
 * Before each call it sets the shared upload interceptor's progress flag from the method's
 * annotations. Every returned Observable is wrapped in retryWhen. An HTTP 401 whose body status is
 * 40101 triggers a token refresh through TokenApi using the cached refresh token; the new access
 * token is stored in the memory cache and the call is resubscribed, while any other error passes
 * through. setTarget must be called before any proxied call, because each invocation runs on that
 * target.
 */
package com.brimevex.carrental.api.retrofit;

import android.text.TextUtils;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.entity.Token;
import com.brimevex.carrental.api.upload.NeedProgress;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.cache.MemCacheInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.http.Query;

public class ProxyHandler implements InvocationHandler {
    /**
     * Grant type sent with every refresh request.
     */
    private String refreshGrantType = "refresh_token";

    private Object target;
    private Retrofit retrofit;
    private UpLoadProgressInterceptor uploadInterceptor;
    private MemCacheInfo memCache;

    public ProxyHandler(Retrofit retrofit, Prefser rxPrefs, UpLoadProgressInterceptor uploadInterceptor, MemCacheInfo memCache) {
        this.retrofit = retrofit;
        this.uploadInterceptor = uploadInterceptor;
        this.memCache = memCache;
    }

    /**
     * 设置请求对象
     *
     * @param target 请求对象类型
     */
    public void setTarget(Object target) {
        this.target = target;
    }

    /**
     * configureRequest runs before the reflective call so the progress flag matches this method.
     * The method must return an Observable, or the cast throws ClassCastException, which is not
     * caught here.
     */
    private Observable<?> invokeMethod(Method method, Object[] args) {
        try {
            configureRequest(method, args);
            return (Observable<?>) method.invoke(target, args);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // On a reflection failure the ApiException is emitted as an error, which retryWhen passes
        // on to the subscriber.
        return Observable.error(new ApiException(-100, "method call error"));
    }

    /**
     * Each item emitted by the retry handler resubscribes to the Observable from invokeMethod, and
     * an error from the handler ends the stream. configureRequest is not run again on a retry.
     */
    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        return invokeMethod(method, args)
                .retryWhen((Observable<Throwable> observable) ->
                        handleRetry(observable));
    }

    /**
     * Maps each upstream error either to a token refresh, whose Token emission triggers the
     * resubscribe, or to an error that stops retrying. There is no retry limit, so every 40101
     * reply starts another refresh.
     */
    private Observable handleRetry(Observable<Throwable> observable) throws Exception {
                return observable.flatMap((Function<Throwable, Observable<?>>) throwable ->
                        refreshTokenOnError(throwable));
    }

    private Observable refreshTokenOnError(Throwable throwable) throws Exception {

        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            // Only 401 replies are inspected. An OkHttp body can be read only once, and it is
            // consumed here.
            if (e.code() == 401) {
                ResponseBody body = e.response().errorBody();
                if (body != null) {
                    try {
                        String result = body.string();
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(result).getAsJsonObject();
                        // The status is compared through JsonElement.toString, so a numeric 40101
                        // matches but the JSON string "40101" prints with quotes and does not. A
                        // body that is not a JSON object throws from the parser, and that
                        // exception ends the stream as its error.
                        if (object.has("status") && !TextUtils.isEmpty(object.get("status").toString())) {
                            if (object.get("status").toString().equals("40101")) {
                                // Subscribes and emits on the io scheduler. The token is stored in
                                // doOnNext before the emission reaches retryWhen, so the
                                // resubscribed request reads the new token from the cache.
                                return retrofit.create(TokenApi.class).refreshToken(refreshGrantType, memCache.getRefreshToken())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .doOnNext((Token response) -> saveToken(response));
                            }
                        }
                    } catch (IOException e1) {
                        // An unreadable body falls through to re-emitting the original error.
                        e1.printStackTrace();
                    }
                }
            }
        }

        return Observable.error(throwable);
    }

    /**
     * Stores only the access token from the refresh reply.
     */
    private void saveToken(Token response) throws Exception {
        memCache.setToken(response.getAccessToken());
    }

    private void configureRequest(Method method, Object[] args) {
        Annotation[][] paramsAnnotations = method.getParameterAnnotations();
        if (paramsAnnotations != null && paramsAnnotations.length > 0) {
            for (int index = 0; index < paramsAnnotations.length; ++index) {
                Annotation[] annotation = paramsAnnotations[index];
                for (int index1 = 0; index1 < annotation.length; ++index1) {
                    Annotation singleAnnotation = annotation[index1];
                    if (singleAnnotation instanceof Query) {
                        Query queryAnnotation = (Query) singleAnnotation;
                        "token".equals(queryAnnotation.value());
                    }
                }
            }
        }

        // The flag is true if any method annotation is NeedProgress. It is set on the one shared
        // interceptor on each call, so it holds the value for the most recently invoked method.
        boolean needProgress = false;
        Annotation[] methodAnnotation = method.getAnnotations();
        for (Annotation annotation : methodAnnotation) {
            needProgress |= annotation instanceof NeedProgress;
        }

        uploadInterceptor.setNeedProgress(needProgress);
    }
}
