/*
 * Write-only request body: setters fill four strings that serialization reads straight from the
 * fields, and any field never set stays null.
 */
package com.brimevex.carrental.api.entity;

/**
 * The body of a feedback request.
 */
public class FeedBackInfo {
    private String description;
    private String type;
    private String phone;
    private String source;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
