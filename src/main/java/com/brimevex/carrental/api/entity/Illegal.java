/*
 * Read-only violation record with only getters, so its fields are filled by deserialization. It
 * implements Serializable, so it can be written with Java serialization, for example into a
 * Bundle.
 */
package com.brimevex.carrental.api.entity;

import java.io.Serializable;

/**
 * One traffic violation of a car. state is a {@link com.brimevex.carrental.api.e.ViolationState}
 * name; time is in milliseconds.
 */
public class Illegal implements Serializable {
    private String id;
    private String state;
    private String plateNumber;
    /**
     * score, fine and time stay 0, and the strings null, when the reply omits them.
     */
    private int score;
    private int fine;
    private long time;
    private String address;
    private String content;
    private String driver;

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public int getScore() {
        return score;
    }

    public int getFine() {
        return fine;
    }

    public long getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getDriver() {
        return driver;
    }
}
