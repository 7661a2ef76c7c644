/*
 * Holds code and message text plus one DataBean with three values: orderCodes as a single string,
 * orderPrice as a double and payId as an int, each behind plain accessors with no checks.
 */
package com.zendarel.fenggou.bean;

public class GetOrderSubmitBean {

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

        private String orderCodes;
        /**
         * When never set, orderPrice reads 0.0 and payId 0, the same as real zero values.
         */
        private double orderPrice;
        private int payId;

        public String getOrderCodes() {
            return orderCodes;
        }

        public void setOrderCodes(String orderCodes) {
            this.orderCodes = orderCodes;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getPayId() {
            return payId;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }
    }
}
