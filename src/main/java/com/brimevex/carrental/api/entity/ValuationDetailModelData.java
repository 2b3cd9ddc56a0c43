/*
 * Holds a car valuation result: city, dates, mileage, the price range, trend and area price lists,
 * and product, brand and link details. Only a few fields have getters, and toString prints most of
 * the others, one per line.
 */
package com.brimevex.carrental.api.entity;

import java.io.Serializable;
import java.util.List;

public class ValuationDetailModelData implements Serializable {
    private long valuationId;
    private String BusinessPrice;
    private String CityName;
    private String EvaluationDate;
    private String LicenceDate;
    /**
     * The max, mid and min prices are floats while every other price field is a String, so only
     * these three are held as numbers. They read as 0 when unset.
     */
    private float MaxPrice;
    private float MidPrice;
    private String Mileage;
    private float MinPrice;
    private String NewCarPrice;
    /**
     * This is a raw List with no element type, so code that reads it gets untyped Objects; the two
     * trend lists are the same.
     */
    private List PriceByArea;
    private String RangeEnds;
    private String RangeMaxPrice;
    private String RangeMessage;
    private String RangeMinPrice;
    private String RangeStarts;
    private String RangeSucceed;
    private String Succeed;
    private String Taxation;
    private List TrendPriceByMonth;
    private List TrendPriceByYear;
    private String Type;
    private String CityId;
    private String ProductId;
    private String ProductName;
    private String BrandName;
    private String BrandId;
    private String SerialId;
    private String SerialName;
    private String HelpMeSellCarUrl;
    private String HelpMeBuyCarUrl;
    private String Image;
    private String SharedUrl;
    private String CustomerPrice;

    public String getCityName() {
        return CityName;
    }

    public String getLicenceDate() {
        return LicenceDate;
    }

    public float getMaxPrice() {
        return MaxPrice;
    }

    public String getMileage() {
        return Mileage;
    }

    public float getMinPrice() {
        return MinPrice;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getType() {
        return Type;
    }

    /**
     * Leaves out valuationId, CityId and the product, brand, serial, URL, image, shared link and
     * customer price fields. Lists print through their own toString, and a null field prints as
     * "null".
     */
    @Override
    public String toString() {
        return "ValuationDetailModelData{" +
                "\nBusinessPrice=" + BusinessPrice +
                "\nCityName=" + CityName +
                "\nEvaluationDate=" + EvaluationDate +
                "\nLicenceDate=" + LicenceDate +
                "\nMaxPrice=" + MaxPrice +
                "\nMidPrice=" + MidPrice +
                "\nMileage=" + Mileage +
                "\nMinPrice=" + MinPrice +
                "\nNewCarPrice=" + NewCarPrice +
                "\nPriceByArea=" + PriceByArea +
                "\nRangeEnds=" + RangeEnds +
                "\nRangeMaxPrice=" + RangeMaxPrice +
                "\nRangeMessage=" + RangeMessage +
                "\nRangeMinPrice=" + RangeMinPrice +
                "\nRangeStarts=" + RangeStarts +
                "\nRangeSucceed=" + RangeSucceed +
                "\nSucceed=" + Succeed +
                "\nTaxation=" + Taxation +
                "\nTrendPriceByMonth=" + TrendPriceByMonth +
                "\nTrendPriceByYear=" + TrendPriceByYear +
                "\nType=" + Type +
                "\n}";
    }
}
