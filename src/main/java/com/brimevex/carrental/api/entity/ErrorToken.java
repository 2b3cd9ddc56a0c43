/*
 * Reads an OAuth-style error body into two strings through Gson.
 */
package com.brimevex.carrental.api.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * An OAuth-style error body: {"error": ..., "error_description": ...}.
 */
public class ErrorToken {
    private String error;

    /**
     * Maps the JSON key error_description onto this field.
     */
    @SerializedName("error_description")
    private String errorDescription;

    public static ErrorToken parse(String json) {
        // Builds a new Gson on each call; malformed JSON makes Gson throw.
        return new Gson().fromJson(json, ErrorToken.class);
    }

    public String getError() {
        return error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }
}
