/*
 * Serializable record of one car serial, holding its numeric id, its name and an image URL.
 */
package com.brimevex.carrental.api.entitycar;

import java.io.Serializable;

public class CarSerial implements Serializable{
    public int serialid;
    public String serialname;

    public String serialimgurl;

    public String getSerialname() {
        return serialname;
    }
}
