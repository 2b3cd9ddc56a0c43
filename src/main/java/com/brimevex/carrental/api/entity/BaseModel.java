/*
 * Base reply envelope that holds a status string and a message. Subclasses such as DeviceIdModel
 * and GetValuationDetailModel add a data payload to it.
 */
package com.brimevex.carrental.api.entity;

import java.io.Serializable;

public class BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final int SUCCESS_CODE = 100;
    private static final int DEFAULT_CODE = -1;

    private String status;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
