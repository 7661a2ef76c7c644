/*
 * Holds a status code, a message and a DataBean with two lists: plain flag strings, and account
 * entries that each carry their own flag. Nothing in this code links an entry to a string in
 * withdrawWayFlag. Any matching, such as keeping only entries whose getFlag() equals a listed
 * flag, is left to the caller using exact string comparison.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class CashWayBean {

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
         * This is null when never set; an empty list and a missing list are different states.
         */
        private List<String> withdrawWayFlag;
        private List<WithdrawWayInfoListBean> withdrawWayInfoList;

        public List<String> getWithdrawWayFlag() {
            return withdrawWayFlag;
        }

        public void setWithdrawWayFlag(List<String> withdrawWayFlag) {
            this.withdrawWayFlag = withdrawWayFlag;
        }

        public List<WithdrawWayInfoListBean> getWithdrawWayInfoList() {
            return withdrawWayInfoList;
        }

        public void setWithdrawWayInfoList(List<WithdrawWayInfoListBean> withdrawWayInfoList) {
            this.withdrawWayInfoList = withdrawWayInfoList;
        }

        public static class WithdrawWayInfoListBean {

            /**
             * Unlike CashPageBean's entry type, this one carries its own id, held separately from
             * bankId. Both are longs that read 0 when unset.
             */
            private long id;
            private long bankId;
            private String bankName;
            /**
             * The account number is kept as text, so leading zeros survive.
             */
            private String bankNum;
            private String bandingPhone;
            /**
             * The flag is free text. Matching it against withdrawWayFlag values with equals is
             * exact, so "A" and "a" differ.
             */
            private String flag;
            private String name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public long getBankId() {
                return bankId;
            }

            public void setBankId(long bankId) {
                this.bankId = bankId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankNum() {
                return bankNum;
            }

            public void setBankNum(String bankNum) {
                this.bankNum = bankNum;
            }

            public String getBandingPhone() {
                return bandingPhone;
            }

            public void setBandingPhone(String bandingPhone) {
                this.bandingPhone = bandingPhone;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
