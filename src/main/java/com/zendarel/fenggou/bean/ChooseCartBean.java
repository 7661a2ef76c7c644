/*
 * Holds a status code, a message and a DataBean with an integer sum and two double prices.
 */
package com.zendarel.fenggou.bean;

public class ChooseCartBean {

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

        private int sum;
        /**
         * sumPrice and yhPrice are separate doubles, and nothing here subtracts one from the
         * other. Any such difference inherits floating-point error: 10.0 - 9.9 gives
         * 0.09999999999999964.
         */
        private double sumPrice;
        private double yhPrice;

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public double getSumPrice() {
            return sumPrice;
        }

        public void setSumPrice(double sumPrice) {
            this.sumPrice = sumPrice;
        }

        public double getYhPrice() {
            return yhPrice;
        }

        public void setYhPrice(double yhPrice) {
            this.yhPrice = yhPrice;
        }
    }
}
