/*
 * Holds a status code, a message and a single DataBean describing one record. The record has an
 * order code and status, a payment bill number, a certificate image, two remarks, a creation time,
 * bank details, a contact mobile, an account name and an amount. Every field of the record is a
 * String except amount, which is a double, so times and statuses are raw text and any parsing or
 * comparison falls to the caller. getData returns null until setData is called.
 */
package com.zendarel.fenggou.bean;

public class CashDetailBean {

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

        private String orderCode;
        /**
         * The status is plain text, and no set of allowed values is defined here. Any check on it
         * must match the exact string, including case.
         */
        private String orderStatus;
        private String payBillNum;
        /**
         * Only a string is kept for the image; no image bytes are stored in this class.
         */
        private String certificateImg;
        private String payRemark;
        private String reviewedRemark;
        /**
         * The creation time is stored as text, in whatever format it was set with. Ordering
         * records by it needs parsing, because string order matches time order only for
         * fixed-width formats such as yyyy-MM-dd HH:mm:ss.
         */
        private String createTime;
        private String bankName;
        private String bankNo;
        private String contactMobile;
        private String accountName;
        /**
         * The amount is a double, so a value like 12.34 is held only approximately. Format it with
         * two decimals for display: String.format("%.2f", 12.34) gives "12.34".
         */
        private double amount;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayBillNum() {
            return payBillNum;
        }

        public void setPayBillNum(String payBillNum) {
            this.payBillNum = payBillNum;
        }

        public String getCertificateImg() {
            return certificateImg;
        }

        public void setCertificateImg(String certificateImg) {
            this.certificateImg = certificateImg;
        }

        public String getPayRemark() {
            return payRemark;
        }

        public void setPayRemark(String payRemark) {
            this.payRemark = payRemark;
        }

        public String getReviewedRemark() {
            return reviewedRemark;
        }

        public void setReviewedRemark(String reviewedRemark) {
            this.reviewedRemark = reviewedRemark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
