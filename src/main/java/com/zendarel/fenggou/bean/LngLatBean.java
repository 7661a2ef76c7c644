/*
 * Pairs a longitude and a latitude as nullable Double values, set through the constructor or the
 * setters.
 */
package com.zendarel.fenggou.bean;

public class LngLatBean {

    /**
     * Both start null with the empty constructor; unboxing a null into a double throws
     * NullPointerException.
     */
    private Double lng;
    private Double lat;

    public LngLatBean() {
    }

    public LngLatBean(Double lng, Double lat) {
        this.lng = lng;
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }
}
