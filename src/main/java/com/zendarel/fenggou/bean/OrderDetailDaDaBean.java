/*
 * Holds a code, a message and one DataBean describing a delivery: a numeric status code with its
 * message, an express name and time, a transporter's name, phone and position, the user's address
 * and position, and a store's name and position. Each class only stores and returns values; no
 * method here converts or compares the coordinates.
 */
package com.zendarel.fenggou.bean;

public class OrderDetailDaDaBean {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int, unlike the text fields around it, so an unset status reads 0 and cannot be told
         * apart from a real status of 0.
         */
        private int statusCode;
        private String statusMsg;
        private String expressName;
        private String expressTime;
        private String transporterName;
        private String transporterPhone;
        /**
         * Each coordinate is kept as a string; numeric use needs parsing, e.g.
         * Double.parseDouble("30.5") gives 30.5, while null throws NullPointerException and
         * non-numeric text throws NumberFormatException.
         */
        private String transporterLat;
        /**
         * Lat and lng are separate fields, so a point is usable only when both members of the pair
         * are set.
         */
        private String transporterLng;
        /**
         * The address text sits beside its own lat and lng pair, giving the user's location both
         * as text and as coordinates.
         */
        private String userAddressHouse;
        private String userAddressLat;
        private String userAddressLng;
        /**
         * The store block mirrors the transporter and user blocks: a name plus a lat and lng pair,
         * for three points in all.
         */
        private String storeName;
        private String storeLat;
        private String storeLng;

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressTime() {
            return expressTime;
        }

        public void setExpressTime(String expressTime) {
            this.expressTime = expressTime;
        }

        public String getTransporterName() {
            return transporterName;
        }

        public void setTransporterName(String transporterName) {
            this.transporterName = transporterName;
        }

        public String getTransporterPhone() {
            return transporterPhone;
        }

        public void setTransporterPhone(String transporterPhone) {
            this.transporterPhone = transporterPhone;
        }

        public String getTransporterLat() {
            return transporterLat;
        }

        public void setTransporterLat(String transporterLat) {
            this.transporterLat = transporterLat;
        }

        public String getTransporterLng() {
            return transporterLng;
        }

        public void setTransporterLng(String transporterLng) {
            this.transporterLng = transporterLng;
        }

        public String getUserAddressHouse() {
            return userAddressHouse;
        }

        public void setUserAddressHouse(String userAddressHouse) {
            this.userAddressHouse = userAddressHouse;
        }

        public String getUserAddressLat() {
            return userAddressLat;
        }

        public void setUserAddressLat(String userAddressLat) {
            this.userAddressLat = userAddressLat;
        }

        public String getUserAddressLng() {
            return userAddressLng;
        }

        public void setUserAddressLng(String userAddressLng) {
            this.userAddressLng = userAddressLng;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreLat() {
            return storeLat;
        }

        public void setStoreLat(String storeLat) {
            this.storeLat = storeLat;
        }

        public String getStoreLng() {
            return storeLng;
        }

        public void setStoreLng(String storeLng) {
            this.storeLng = storeLng;
        }
    }
}
