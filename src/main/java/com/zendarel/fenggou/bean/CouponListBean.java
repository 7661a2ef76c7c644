/*
 * Models a coupon-list response: a status code and message, plus a data wrapper whose own data
 * field holds the list of coupon entries, so reaching a coupon takes getData().getData(). Each
 * level reads as null until set. The getters return the stored list objects themselves, so callers
 * and the bean share one list instance.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class CouponListBean {

    private String code;
    private String message;
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Wrapper level between the response and the coupon list; it adds no fields of its own besides
     * the list.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One coupon entry, in which price and fullPrice are boxed Doubles, so they read as null
         * when unset, and unboxing a null into a double throws NullPointerException; codeStatus is
         * a primitive and reads as 0 instead.
         */
        public static class DataBean {

            private String name;
            private int codeStatus;
            private String couponRuleType;
            private Double price;
            private Double fullPrice;
            private String startTime;
            private String endTime;
            /**
             * Held as a list of strings, and getCouponCartName returns that same list object, so
             * changes made through it show in the bean.
             */
            private List<String> couponCartName;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCodeStatus() {
                return codeStatus;
            }

            public void setCodeStatus(int codeStatus) {
                this.codeStatus = codeStatus;
            }

            public String getCouponRuleType() {
                return couponRuleType;
            }

            public void setCouponRuleType(String couponRuleType) {
                this.couponRuleType = couponRuleType;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public Double getFullPrice() {
                return fullPrice;
            }

            public void setFullPrice(Double fullPrice) {
                this.fullPrice = fullPrice;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public List<String> getCouponCartName() {
                return couponCartName;
            }

            public void setCouponCartName(List<String> couponCartName) {
                this.couponCartName = couponCartName;
            }
        }
    }
}
