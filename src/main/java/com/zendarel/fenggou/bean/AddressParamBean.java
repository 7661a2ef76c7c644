/*
 * Holds one address as a plain get/set bean. It has the same field names and types as
 * AddressBean.DataBean but lacks provinceId, cityId, countryId, costomer_detail and isCanUse, and
 * it is not Serializable.
 */
package com.zendarel.fenggou.bean;

public class AddressParamBean {

    /**
     * Boxed Integer: it stays null until setId is called, which is distinct from an id of 0.
     */
    private Integer id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String country;
    private String detail;
    private String addressHouse;
    /**
     * Unset coordinates read 0.0, not null, so a real 0.0 cannot be told apart from never set.
     */
    private double addressLatitude;
    private double addressLongitude;
    /**
     * A string, not a boolean; this class defines no allowed values.
     */
    private String defaultAddress;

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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
}
