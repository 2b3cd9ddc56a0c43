/*
 * Reply envelope whose data payload holds device identifiers; only appuk has a getter.
 */
package com.brimevex.carrental.api.entity;

import java.io.Serializable;

public class DeviceIdModel extends BaseModel {

    private Data data;

    public Data getData() {
        return data;
    }

    public class Data implements Serializable {
        private String appuk;
        private String YidaId;
        private String DeviceId;

        public String getAppuk() {
            return appuk;
        }
    }
}
