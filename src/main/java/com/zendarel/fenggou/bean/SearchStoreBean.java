/*
 * Holds a store search reply with a string code, a message and a payload whose single field is a
 * list of store entries. Each entry gives an int store id, a name, a detailed address, two sets of
 * province, city and country strings, isCanUse and isOpen flags as strings, an int distance in
 * meters, and a longitude and latitude. Readers reach the entries through getData().getList(), and
 * any level can be null.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class SearchStoreBean {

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

    /**
     * Payload level; its list is kept and returned by reference, not copied.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int id that reads 0 when never set.
             */
            private int storeId;
            private String storeName;
            private String addressDetail;
            /**
             * There are two sets of region fields: addressProvince/addressCity/addressCountry and
             * province/city/country. The class keeps them separate and never fills one from the
             * other.
             */
            private String addressProvince;
            private String addressCity;
            private String addressCountry;
            private String province;
            private String city;
            private String country;
            /**
             * Flags are strings, not booleans, so an unset flag is null and comparisons must be
             * made on the text.
             */
            private String isCanUse;
            private String isOpen;
            /**
             * An int, so a distance that was never set reads as 0, the same as a store at zero
             * meters.
             */
            private int meters;
            /**
             * A boxed Double, unlike the primitive doubles in the other store beans, so a missing
             * coordinate stays null. Assigning a null getStoreLng() to a double throws
             * NullPointerException.
             */
            private Double storeLng;
            private Double storeLat;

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

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getAddressProvince() {
                return addressProvince;
            }

            public void setAddressProvince(String addressProvince) {
                this.addressProvince = addressProvince;
            }

            public String getAddressCity() {
                return addressCity;
            }

            public void setAddressCity(String addressCity) {
                this.addressCity = addressCity;
            }

            public String getAddressCountry() {
                return addressCountry;
            }

            public void setAddressCountry(String addressCountry) {
                this.addressCountry = addressCountry;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getIsCanUse() {
                return isCanUse;
            }

            public void setIsCanUse(String isCanUse) {
                this.isCanUse = isCanUse;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }

            public int getMeters() {
                return meters;
            }

            public void setMeters(int meters) {
                this.meters = meters;
            }

            public Double getStoreLng() {
                return storeLng;
            }

            public void setStoreLng(Double storeLng) {
                this.storeLng = storeLng;
            }

            public Double getStoreLat() {
                return storeLat;
            }

            /**
             * Accepts null, which clears the latitude rather than setting it to 0.0.
             */
            public void setStoreLat(Double storeLat) {
                this.storeLat = storeLat;
            }
        }
    }
}
