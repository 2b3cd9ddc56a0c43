/*
 * Holds what Gson reads from the OAuth token endpoint's JSON, mapping its snake_case access_token
 * and refresh_token keys onto the two fields.
 */
package com.brimevex.carrental.api.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The OAuth token endpoint's answer.
 */
public class Token {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
