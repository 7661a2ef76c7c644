/*
 * Wraps a status code, a message and a DataBean holding one integer distance in meters.
 */
package com.zendarel.fenggou.bean;

public class CalculateDistanceBean {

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
         * This is an int, so the distance is held in whole meters only, is capped at
         * Integer.MAX_VALUE, and reads 0 when never set.
         */
        private int meters;

        public int getMeters() {
            return meters;
        }

        public void setMeters(int meters) {
            this.meters = meters;
        }
    }
}
