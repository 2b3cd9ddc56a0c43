package com.brimevex.rxlocation;

/**
 * A located place: the city name as the geocoder gives it (e.g. "深圳市").
 */
public class MyLocation {
    public String city;
    /** The street address, or the city when the geocoder gives none. */
    public String address;

    public MyLocation(String city) {
        this.city = city;
    }
}
