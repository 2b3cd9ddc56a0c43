package com.brimevex.carrental.di.manager;

import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.cache.MemCacheInfo;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Signs the user in and out: the tokens and the user are kept in MemCacheInfo.
 */
@Singleton
public class UserManager {
    private final TokenApi tokenApi;
    private final UserApi userApi;
    private final MemCacheInfo memCache;

    @Inject
    public UserManager(TokenApi tokenApi, UserApi userApi, MemCacheInfo memCache) {
        this.tokenApi = tokenApi;
        this.userApi = userApi;
        this.memCache = memCache;
    }

    /**
     * Gets the tokens for the phone and SMS code, stores them, then fetches and stores the user.
     */
    public Observable<UserInfo> login(String mobile, String password, String grantType, String smsCode) {
        return tokenApi.getToken(mobile, password, grantType, smsCode)
                .flatMap(token -> {
                    memCache.setToken(token.getAccessToken());
                    memCache.setRefreshToken(token.getRefreshToken());
                    return userApi.getUserInfo();
                })
                .doOnNext(memCache::setUserInfo);
    }

    public void logout() {
        memCache.logout();
    }
}
