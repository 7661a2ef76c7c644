/*
 * Holds a code, a message and one nested DataBean of five double amounts, with no logic beyond
 * paired getters and setters. Each setter stores its argument as given and each getter returns it,
 * so data, code and message stay null until they are set.
 */
package com.zendarel.fenggou.bean;

public class GetSubmitBean {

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
     * Static nested, so it can be created as new GetSubmitBean.DataBean() without an outer
     * instance; each double field reads 0.0 until its setter runs, so a zero cannot be told apart
     * from a value that was never set.
     */
    public static class DataBean {

        private double discountPrice;
        private double jfPrice;
        private double orderPrice;
        private double youHuiPrice;
        private double yunFei;

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getJfPrice() {
            return jfPrice;
        }

        public void setJfPrice(double jfPrice) {
            this.jfPrice = jfPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getYouHuiPrice() {
            return youHuiPrice;
        }

        public void setYouHuiPrice(double youHuiPrice) {
            this.youHuiPrice = youHuiPrice;
        }

        public double getYunFei() {
            return yunFei;
        }

        public void setYunFei(double yunFei) {
            this.yunFei = yunFei;
        }
    }
}
