/*
 * Holds a response envelope of code, message and one DataBean of eight int counters. Each counter
 * reads 0 until set, so an absent value and a real zero look the same, and nothing here sums or
 * cross-checks them.
 */
package com.zendarel.fenggou.bean;

public class OrderCountBean {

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
     * Static nested, so it needs no outer OrderCountBean instance.
     */
    public static class DataBean {

        /**
         * Renaming any field changes the key that field-name based serialization matches, so data
         * carrying the old key would no longer fill it.
         */
        private int followGoodsCount;
        /**
         * The uppercase fields BACKORDER, YESGET, YESSEND and NOPAY keep their exact names and
         * their accessors repeat them, as in getNOPAY; JavaBeans decapitalization leaves a name
         * whose first two letters are uppercase unchanged, so the property name stays NOPAY.
         */
        private int BACKORDER;
        private int messagesCount;
        private int YESGET;
        private int browsingHistoryCount;
        private int YESSEND;
        private int NOPAY;
        private int followBrandCount;

        public int getFollowGoodsCount() {
            return followGoodsCount;
        }

        public void setFollowGoodsCount(int followGoodsCount) {
            this.followGoodsCount = followGoodsCount;
        }

        public int getNOPAY() {
            return NOPAY;
        }

        public void setNOPAY(int NOPAY) {
            this.NOPAY = NOPAY;
        }

        public int getFollowBrandCount() {
            return followBrandCount;
        }

        public void setFollowBrandCount(int followBrandCount) {
            this.followBrandCount = followBrandCount;
        }

        public int getBACKORDER() {
            return BACKORDER;
        }

        public void setBACKORDER(int BACKORDER) {
            this.BACKORDER = BACKORDER;
        }

        public int getMessagesCount() {
            return messagesCount;
        }

        public void setMessagesCount(int messagesCount) {
            this.messagesCount = messagesCount;
        }

        public int getYESGET() {
            return YESGET;
        }

        public void setYESGET(int YESGET) {
            this.YESGET = YESGET;
        }

        public int getBrowsingHistoryCount() {
            return browsingHistoryCount;
        }

        public void setBrowsingHistoryCount(int browsingHistoryCount) {
            this.browsingHistoryCount = browsingHistoryCount;
        }

        public int getYESSEND() {
            return YESSEND;
        }

        public void setYESSEND(int YESSEND) {
            this.YESSEND = YESSEND;
        }
    }
}
