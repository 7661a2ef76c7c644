/*
 * Holds one location as a full address string, its parts from country down to street, and a
 * latitude and longitude; being Serializable, it can be written by Java serialization.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

public class BDLocationInfoBean implements Serializable {

    /**
     * Stored apart from the parts below; nothing here builds it from them or keeps it in step with
     * them.
     */
    private String address;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * lat and lng default to 0.0 when never set, so an unset location reads as 0.0, 0.0 rather
     * than as missing.
     */
    private double lat;
    private double lng;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
