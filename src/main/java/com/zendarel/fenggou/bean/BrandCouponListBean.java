/*
 * Carries a status code and a list of coupon entries, each a DataBean with an integer id and five
 * text fields. The list is held by reference: setData stores the caller's list and getData hands
 * back that same object, so edits made on either side are shared.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class BrandCouponListBean {

    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This is a primitive int, so an entry whose id was never set reads 0 rather than null,
         * and 0 cannot be told apart from a real id of 0.
         */
        private int couponId;
        private String couponNoStatus;
        private String couponRuleType;
        /**
         * Price and fullPrice are kept as text. Any arithmetic on them needs the caller to parse
         * them first, and parsing null or non-numeric text fails in the caller, not here.
         */
        private String price;
        private String fullPrice;
        private String npriceName;

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponNoStatus() {
            return couponNoStatus;
        }

        public void setCouponNoStatus(String couponNoStatus) {
            this.couponNoStatus = couponNoStatus;
        }

        public String getCouponRuleType() {
            return couponRuleType;
        }

        public void setCouponRuleType(String couponRuleType) {
            this.couponRuleType = couponRuleType;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFullPrice() {
            return fullPrice;
        }

        public void setFullPrice(String fullPrice) {
            this.fullPrice = fullPrice;
        }

        public String getNpriceName() {
            return npriceName;
        }

        public void setNpriceName(String npriceName) {
            this.npriceName = npriceName;
        }
    }
}
