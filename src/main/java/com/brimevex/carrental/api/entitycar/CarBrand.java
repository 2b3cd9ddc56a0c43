package com.brimevex.carrental.api.entitycar;

import java.io.Serializable;

/**
 * A car brand; initial is the letter the brand list is sorted and grouped by.
 */
public class CarBrand implements Serializable {
    public int brand_id;
    public String name;
    public String initial;

    public String getName() {
        return name;
    }
}
