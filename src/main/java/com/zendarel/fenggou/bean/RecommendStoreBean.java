/*
 * Holds a reply with a string code, a message and a list of store entries. Each entry gives an int
 * id, a name, an image, a phone, a longitude, a latitude and an isRecom flag kept as a string. The
 * list is stored and returned by reference, without copying.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class RecommendStoreBean {

    private String code;
    private String message;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int id that reads 0 when never set.
         */
        private int storeId;
        private String storeName;
        private String storeImg;
        private String storePhone;
        /**
         * Primitive doubles default to 0.0, so a store whose coordinates were never set reads as
         * longitude 0.0, latitude 0.0 rather than as missing.
         */
        private double storeLng;
        private double storeLat;
        /**
         * A string rather than a boolean, and its allowed values are not fixed here, so it must be
         * compared as text.
         */
        private String isRecom;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public void setStoreImg(String storeImg) {
            this.storeImg = storeImg;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        public double getStoreLng() {
            return storeLng;
        }

        public void setStoreLng(double storeLng) {
            this.storeLng = storeLng;
        }

        public double getStoreLat() {
            return storeLat;
        }

        public void setStoreLat(double storeLat) {
            this.storeLat = storeLat;
        }

        public String getIsRecom() {
            return isRecom;
        }

        public void setIsRecom(String isRecom) {
            this.isRecom = isRecom;
        }
    }
}
