/*
 * Holds a brand count and an untyped list of brand groups. It also nests SerialDetailC, the record
 * for one serial with its brand, spelling, state and two image URLs.
 */
package com.brimevex.carrental.api.entitycar;

import java.io.Serializable;
import java.util.List;

public class SerialsInfo implements Serializable{
    int BrandCount;
    List<Object> BrandGroup;

    public static class SerialDetailC implements Serializable {
        private boolean insert;

        public int serialid;
        public String serialname;
        public int brandid;
        public String brandname;
        public String serialimgurl;
        public String bitautoserialimgurl;
        public int bsId;
        public String serialspell;
        public String serialstate;
    }
}
