/*
 * Reply envelope for a valuation detail request, holding the valuation payload and an Exception
 * field.
 */
package com.brimevex.carrental.api.entity;

public class GetValuationDetailModel extends BaseModel {
    private ValuationDetailModelData data;
    private Exception exception;

    public ValuationDetailModelData getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }
}
