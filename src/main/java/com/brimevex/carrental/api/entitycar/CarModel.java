package com.brimevex.carrental.api.entitycar;

import java.io.Serializable;

/**
 * One model of a serial; price is the new-car price in 万 (10,000 CNY).
 */
public class CarModel implements Serializable {
    private int id;
    private String name;
    private String price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
