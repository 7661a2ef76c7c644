/*
 * Carries three coupon counts under data, named noUsed, used and overdue, next to a response code
 * and message; the counts are primitives, so an unset count reads as 0 rather than null, while
 * data itself stays null until setData is called.
 */
package com.zendarel.fenggou.bean;

public class CouponTabCountBean {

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
         * Each count has a plain getter and setter with no range check, so negative values are
         * stored as given.
         */
        private int noUsed;
        private int used;
        private int overdue;

        public int getNoUsed() {
            return noUsed;
        }

        public void setNoUsed(int noUsed) {
            this.noUsed = noUsed;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public int getOverdue() {
            return overdue;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }
    }
}
