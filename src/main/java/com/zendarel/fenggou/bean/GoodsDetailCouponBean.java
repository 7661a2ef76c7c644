/*
 * Holds a code string and a list of DataBean entries, each carrying four text fields for one
 * coupon rule; the outer and inner classes only store and return what their setters receive.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class GoodsDetailCouponBean {

    private String code;
    /**
     * Null until setData is called; the setter stores the caller's list reference itself, so later
     * changes to that list show through getData.
     */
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

        private String couponRuleType;
        private String fullPrice;
        private String npriceName;
        /**
         * All four values, the price-like ones included, are kept as strings, so any arithmetic
         * first needs parsing.
         */
        private String price;

        public String getCouponRuleType() {
            return couponRuleType;
        }

        public void setCouponRuleType(String couponRuleType) {
            this.couponRuleType = couponRuleType;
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
