/*
 * Holds a result made of a status code, a message and a nested DataBean describing an order's
 * prices and its payment-method promotions. The promotions include a general title and status plus
 * a title and discount amount for each of three channels (alipay, union, weixin/wx). Both levels
 * are plain getter/setter beans with no logic, so whatever fills them decides every value, and
 * nothing here checks that the prices agree with one another.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

/**
 * Implements Serializable together with DataBean; if DataBean did not also implement it,
 * serializing an instance whose data is non-null would throw NotSerializableException.
 */
public class PayMarkeingBean implements Serializable {

    /**
     * The code is kept as a String, so callers compare it as text rather than as a number; it
     * stays null until setCode is called.
     */
    private String code;
    /**
     * Stays null until setData is called, so callers reading prices through getData() must handle
     * a null DataBean.
     */
    private DataBean data;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Being static, DataBean can be created without an outer PayMarkeingBean instance and then
     * handed to setData.
     */
    public static class DataBean implements Serializable {
        /**
         * "orderId"
         * 订单ID
         */
        private int orderId;
        /**
         * "aliPayMarketingTitle"
         * 支付宝营销活动标题
         */
        private String aliPayMarketingTitle;
        /**
         * "alipayMarketingPrice"
         * 支付宝优惠金额
         */
        private double alipayMarketingPrice;
        /**
         * "isAvailable"
         * 是否拥有优惠
         */
        private String isAvailable;
        /**
         * "orderPreferPrice"
         * 最满减后订单价格
         */
        private double orderPreferPrice;
        /**
         * "orderPrice"
         * 订单价格
         */
        private double orderPrice;
        /**
         * "payMarketingId"
         * 支付方式营销活动ID
         */
        private int payMarketingId;
        /**
         * "payMarketingTitle"
         * 支付方式营销标题
         */
        private String payMarketingTitle;
        /**
         * "payPreferStatus"
         * 支付方式是否参与营销
         */
        private String payPreferStatus;
        /**
         * "unionMarketingPrice"
         * 银联优惠金额
         */
        private double unionMarketingPrice;
        /**
         * "unionPayMarketingTitle"
         * 支银联营销活动标题
         */
        private String unionPayMarketingTitle;
        /**
         * "weixinMarketingPrice"
         * 微信优惠金额
         */
        private double weixinMarketingPrice;
        /**
         * "wxPayMarketingTitle"
         * 微信营销活动标题
         */
        private String wxPayMarketingTitle;

        /**
         * Returns 0 when orderId was never set, since int fields default to 0, so an unset ID
         * reads the same as an ID of 0.
         */
        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getAliPayMarketingTitle() {
            return aliPayMarketingTitle;
        }

        public void setAliPayMarketingTitle(String aliPayMarketingTitle) {
            this.aliPayMarketingTitle = aliPayMarketingTitle;
        }

        /**
         * The price accessors spell Alipay while the title accessors spell AliPay, so
         * bean-property tools see two differently cased names, aliPayMarketingTitle and
         * alipayMarketingPrice; the exact case matters when matching keys.
         */
        public double getAlipayMarketingPrice() {
            return alipayMarketingPrice;
        }

        public void setAlipayMarketingPrice(double alipayMarketingPrice) {
            this.alipayMarketingPrice = alipayMarketingPrice;
        }

        /**
         * isAvailable is a String rather than a boolean, so callers test it by string comparison,
         * and it is null when unset.
         */
        public String getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(String isAvailable) {
            this.isAvailable = isAvailable;
        }

        public double getOrderPreferPrice() {
            return orderPreferPrice;
        }

        public void setOrderPreferPrice(double orderPreferPrice) {
            this.orderPreferPrice = orderPreferPrice;
        }

        /**
         * The prices are doubles that default to 0.0, so an unset price cannot be told apart from
         * a real price of zero.
         */
        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getPayMarketingId() {
            return payMarketingId;
        }

        public void setPayMarketingId(int payMarketingId) {
            this.payMarketingId = payMarketingId;
        }

        public String getPayMarketingTitle() {
            return payMarketingTitle;
        }

        public void setPayMarketingTitle(String payMarketingTitle) {
            this.payMarketingTitle = payMarketingTitle;
        }

        /**
         * Like isAvailable, this status is free text with no fixed set of values enforced here.
         */
        public String getPayPreferStatus() {
            return payPreferStatus;
        }

        public void setPayPreferStatus(String payPreferStatus) {
            this.payPreferStatus = payPreferStatus;
        }

        public double getUnionMarketingPrice() {
            return unionMarketingPrice;
        }

        public void setUnionMarketingPrice(double unionMarketingPrice) {
            this.unionMarketingPrice = unionMarketingPrice;
        }

        public String getUnionPayMarketingTitle() {
            return unionPayMarketingTitle;
        }

        public void setUnionPayMarketingTitle(String unionPayMarketingTitle) {
            this.unionPayMarketingTitle = unionPayMarketingTitle;
        }

        public double getWeixinMarketingPrice() {
            return weixinMarketingPrice;
        }

        public void setWeixinMarketingPrice(double weixinMarketingPrice) {
            this.weixinMarketingPrice = weixinMarketingPrice;
        }

        /**
         * The title of this channel uses the wx spelling while its price uses weixin, so search
         * for both spellings when changing this channel's fields.
         */
        public String getWxPayMarketingTitle() {
            return wxPayMarketingTitle;
        }

        public void setWxPayMarketingTitle(String wxPayMarketingTitle) {
            this.wxPayMarketingTitle = wxPayMarketingTitle;
        }
    }
}
