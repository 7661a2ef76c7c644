/*
 * Holds an address string with a longitude and latitude as primitive doubles, which read 0.0 when
 * never set. The class is Serializable, so it can be written through Java serialization as one
 * object.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

public class SendInfoBean implements Serializable {

    private String address;
    private double lng;
    private double lat;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }
}
