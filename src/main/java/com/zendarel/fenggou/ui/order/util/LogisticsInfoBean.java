/*
 * A plain holder of three strings with getters and setters and no validation. Each field stays
 * null until its setter runs.
 */
package com.zendarel.fenggou.ui.order.util;

/**
 * One tracking step shown in the logistics dialog: status, time and place.
 */
public class LogisticsInfoBean {
    private String status;
    /**
     * Stored as a string, with no parsing or formatting done here.
     */
    private String acceptTime;
    private String acceptStation;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }
}
