/*
 * Holds a code, a message and one DataBean of three double amounts; the classes only store and
 * return values, and no method relates the total, available and withdrawn amounts to each other.
 */
package com.zendarel.fenggou.bean;

public class IncomeBean {

    private String code;
    private String message;
    /**
     * Null until setData is called, in which case reading any amount through getData() throws
     * NullPointerException.
     */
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
         * Unset doubles read 0.0, so an absent amount shows as zero rather than failing.
         */
        private double totalIncome;
        private double avaliableMoney;
        private double alreadyWithdraw;

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }

        public double getAvaliableMoney() {
            return avaliableMoney;
        }

        public void setAvaliableMoney(double avaliableMoney) {
            this.avaliableMoney = avaliableMoney;
        }

        public double getAlreadyWithdraw() {
            return alreadyWithdraw;
        }

        public void setAlreadyWithdraw(double alreadyWithdraw) {
            this.alreadyWithdraw = alreadyWithdraw;
        }
    }
}
