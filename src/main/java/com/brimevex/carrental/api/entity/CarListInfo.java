/*
 * Holds one car record from a list reply; most fields have no accessor, and only the id, VIN and
 * synced licence number can be read. Identity rests on the id alone: equals and hashCode both look
 * only at it, so records can be grouped by car in sets and maps. toString gives the car's text
 * form and prefers the licence number.
 */
package com.brimevex.carrental.api.entity;

import android.text.TextUtils;

import java.math.BigDecimal;

public class CarListInfo {

    private String id;
    private String source;
    private String tenantId;
    private String vin;
    private String engineNo;
    private String registTime;
    /**
     * Brand, serial and type ids are boxed Integers, so they stay null when absent rather than
     * defaulting to 0.
     */
    private Integer carBrandId;
    private Integer carSerialId;
    private Integer carTypeId;
    private String carTypeName;
    private String remarks;
    private String usedType;
    private String insuranceEffectiveDate;
    private String insuranceOverdueDate;
    private String inspectionOverdueDate;
    private String ownName;
    private String rentId;
    private String imgInsuranceInvoice;
    private String imgDrivingLicenseA;
    private String imgDrivingLicenseB;
    private String imgBuyContract;
    private String imgBuyInvoice;
    private String imgBuyTaxInvoice;
    private String imgRegistry;
    private String imgCompulsory;
    private String compulsoryNo;
    private String imgCommercial;
    private String commercialNo;
    private String imgOperation;
    private String operationEffectiveDate;
    private BigDecimal initialMileage;
    private String status;
    private String isDisabled;
    private String syncCurDriverName;
    private String syncCurRentType;
    private String syncCarLicenseNum;
    private String isDeleted;
    private String crtTime;
    private String crtUserId;
    private String crtUserName;
    private String updTime;
    private String updUserId;
    private String updUserName;
    private String carLicenseId;
    private String carNo;
    private String curDriverId;

    public String getId() {
        return this.id;
    }

    public String getSyncCarLicenseNum() {
        return this.syncCarLicenseNum;
    }

    public String getVin() {
        return this.vin;
    }

    /**
     * Two records are equal only when both ids are non-empty and match. Any record whose id is
     * null or empty equals no object, so two records that both have id "" compare unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CarListInfo)) {
            return false;
        }
        CarListInfo bean = (CarListInfo) obj;
        if (TextUtils.isEmpty(bean.getId()) || TextUtils.isEmpty(getId())) {
            return false;
        } else {
            return bean.getId().equals(getId());
        }
    }

    @Override
    public int hashCode() {
        // Cars equal by id share the id's hash.
        return TextUtils.isEmpty(getId()) ? 0 : getId().hashCode();
    }

    /**
     * Falls back to the VIN when the synced licence number is null or empty. The result is null if
     * the VIN is null as well.
     */
    @Override
    public String toString() {
        if (!TextUtils.isEmpty(getSyncCarLicenseNum())) {
            return getSyncCarLicenseNum();
        } else {
            return getVin();
        }
    }
}
