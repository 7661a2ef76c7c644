/*
 * Holds a store list reply with a string code, a message and a payload whose one field is a list
 * of store rows. Each row holds an int id, a name, a phone, two images, a responsible mobile, a
 * detailed address, two sets of region strings, isOpen and isCanUse flags as strings, an int
 * distance in meters, and a primitive longitude and latitude. Only the row class is Serializable,
 * so single rows can go through Java serialization while the reply and payload cannot.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class StoreListBean {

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
     * Payload level. getList() hands out the stored list itself, and setList keeps the caller's
     * list without copying it.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field here is a primitive or a String, so serializing a row writes all of it.
         * Because the class is static, a row holds no reference to the outer classes, which do not
         * implement Serializable.
         */
        public static class ListBean implements Serializable {

            /**
             * An int id that reads 0 when never set.
             */
            private int storeId;
            private String storeName;
            private String storePhone;
            /**
             * storeImg and storeHeadImg are two separate image strings, and neither falls back to
             * the other when null.
             */
            private String storeImg;
            private String storeHeadImg;
            private String storeResponMobile;
            private String addressDetail;
            /**
             * As in the search row, the address-prefixed and plain province, city and country
             * fields are kept apart and never copied between each other.
             */
            private String addressProvince;
            private String addressCity;
            private String addressCountry;
            private String province;
            private String city;
            private String country;
            /**
             * Flags are text, so an unset flag reads null, not false.
             */
            private String isOpen;
            private String isCanUse;
            /**
             * Defaults to 0 when unset, which looks the same as a store at zero meters.
             */
            private int meters;
            /**
             * Primitive doubles, unlike the boxed Double in the search row, so a missing
             * coordinate reads 0.0 instead of null and never throws on unboxing.
             */
            private double storeLng;
            private double storeLat;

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

            public String getStorePhone() {
                return storePhone;
            }

            public void setStorePhone(String storePhone) {
                this.storePhone = storePhone;
            }

            public String getStoreImg() {
                return storeImg;
            }

            public void setStoreImg(String storeImg) {
                this.storeImg = storeImg;
            }

            public String getStoreHeadImg() {
                return storeHeadImg;
            }

            public void setStoreHeadImg(String storeHeadImg) {
                this.storeHeadImg = storeHeadImg;
            }

            public String getStoreResponMobile() {
                return storeResponMobile;
            }

            public void setStoreResponMobile(String storeResponMobile) {
                this.storeResponMobile = storeResponMobile;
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

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }

            public String getIsCanUse() {
                return isCanUse;
            }

            public void setIsCanUse(String isCanUse) {
                this.isCanUse = isCanUse;
            }

            public int getMeters() {
                return meters;
            }

            public void setMeters(int meters) {
                this.meters = meters;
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
        }
    }
}
