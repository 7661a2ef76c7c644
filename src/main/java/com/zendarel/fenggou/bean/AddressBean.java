/*
 * Carries a code, a message and a list of address entries. Each DataBean holds one address: region
 * names with their ids, free-text details, coordinates and two string flags. Getters return the
 * stored values as they are, so an unset list or Integer id comes back null, while the doubles
 * come back 0.0.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBean {

    private String code;
    private String message;
    /**
     * Null until setData is called; the list is stored and returned by reference, so changes made
     * through either side show in both.
     */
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

    /**
     * Only the entries are Serializable, not the outer bean, so a DataBean can be written by Java
     * serialization on its own. With no serialVersionUID declared, adding or removing a field
     * changes the computed id, and forms serialized earlier then fail to read back.
     */
    public static class DataBean implements Serializable {

        /**
         * Boxed, so an entry can carry no id at all (null), which is distinct from an id of 0,
         * unlike the primitive coordinates.
         */
        private Integer id;
        private String name;
        private String mobile;
        private String province;
        /**
         * Each region name sits beside its own id string, and nothing here keeps the pair in step:
         * setProvince alone leaves provinceId as it was.
         */
        private String provinceId;
        private String city;
        private String cityId;
        private String country;
        private String countryId;
        private String detail;
        /**
         * A free-text field beside detail and addressHouse; the three are set and read
         * independently.
         */
        private String costomer_detail;
        private String addressHouse;
        /**
         * Primitive doubles default to 0.0, so an address whose coordinates were never set reads
         * as 0.0, 0.0 rather than as missing.
         */
        private double addressLatitude;
        private double addressLongitude;
        /**
         * defaultAddress and isCanUse are strings, not booleans, so callers compare them as
         * strings; this class defines no allowed values.
         */
        private String defaultAddress;
        private String isCanUse;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountryId() {
            return countryId;
        }

        public void setCountryId(String countryId) {
            this.countryId = countryId;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCostomer_detail() {
            return costomer_detail;
        }

        public void setCostomer_detail(String costomer_detail) {
            this.costomer_detail = costomer_detail;
        }

        public String getAddressHouse() {
            return addressHouse;
        }

        public void setAddressHouse(String addressHouse) {
            this.addressHouse = addressHouse;
        }

        public double getAddressLatitude() {
            return addressLatitude;
        }

        public void setAddressLatitude(double addressLatitude) {
            this.addressLatitude = addressLatitude;
        }

        public double getAddressLongitude() {
            return addressLongitude;
        }

        public void setAddressLongitude(double addressLongitude) {
            this.addressLongitude = addressLongitude;
        }

        public String getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public String getIsCanUse() {
            return isCanUse;
        }

        public void setIsCanUse(String isCanUse) {
            this.isCanUse = isCanUse;
        }
    }
}
