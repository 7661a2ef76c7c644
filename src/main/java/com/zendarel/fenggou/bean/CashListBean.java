/*
 * Nests a summary and a list of rows under one DataBean. TradeInfoResopnseBean carries a single
 * already-withdrawn total. Each WithdrawResponseListBean carries one row's id, description, price,
 * status and update time. Reading a row takes getData().getWithdrawResponseList().get(i), and each
 * step in that chain is null if its setter was never called.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class CashListBean {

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
         * This is a single object, not a list, so there is one summary for the whole bean.
         */
        private TradeInfoResopnseBean tradeInfoResopnse;
        /**
         * The getter returns the same list object that was set. It is null when never set, which
         * is a different state from an empty list.
         */
        private List<WithdrawResponseListBean> withdrawResponseList;

        public TradeInfoResopnseBean getTradeInfoResopnse() {
            return tradeInfoResopnse;
        }

        public void setTradeInfoResopnse(TradeInfoResopnseBean tradeInfoResopnse) {
            this.tradeInfoResopnse = tradeInfoResopnse;
        }

        public List<WithdrawResponseListBean> getWithdrawResponseList() {
            return withdrawResponseList;
        }

        public void setWithdrawResponseList(List<WithdrawResponseListBean> withdrawResponseList) {
            this.withdrawResponseList = withdrawResponseList;
        }

        public static class TradeInfoResopnseBean {

            /**
             * This total is not computed from the row prices. It holds whatever value was set, 0.0
             * by default.
             */
            private double alreadyWithdraw;

            public double getAlreadyWithdraw() {
                return alreadyWithdraw;
            }

            public void setAlreadyWithdraw(double alreadyWithdraw) {
                this.alreadyWithdraw = alreadyWithdraw;
            }
        }

        public static class WithdrawResponseListBean {

            /**
             * The id is a long, so values beyond the int range, such as 3000000000, still fit.
             */
            private long tradeInfoId;
            private String desc;
            private double orderPrice;
            private String orderStatus;
            /**
             * The update time is text in whatever format it was set with. Sorting rows by it
             * matches time order only for fixed-width formats.
             */
            private String updateTime;

            public long getTradeInfoId() {
                return tradeInfoId;
            }

            public void setTradeInfoId(long tradeInfoId) {
                this.tradeInfoId = tradeInfoId;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public void setOrderPrice(double orderPrice) {
                this.orderPrice = orderPrice;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
