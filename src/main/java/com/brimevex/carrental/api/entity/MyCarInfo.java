/*
 * Serializable record of one car with only public String fields, including ids such as carBrandId
 * that CarListInfo stores as Integers.
 */
package com.brimevex.carrental.api.entity;

import java.io.Serializable;

public class MyCarInfo implements Serializable{
    public String carBrandId;
    public String carSerialId;
    public String carTypeId;
    public String carTypeName;
    public String engineNo;
    public String id;
    public String mileage;
    public String plateNo;
    public String registDate;
    public String vin;
}
