/*
 * Holds a status code, a message and a list of brand entries. Only the nested DataBean implements
 * Serializable, so a single entry can be serialized. The outer class does not implement
 * Serializable and cannot be passed where that type is required.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

public class BrandsListBean {

    private String code;
    private String message;
    /**
     * getData returns this same list object, not a copy, and returns null when setData was never
     * called.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every field here is a String or an int, and all of these are serializable, so default Java
     * serialization of an entry needs no extra handling. No serialVersionUID is declared, so the
     * runtime computes one from the class's shape.
     */
    public static class DataBean implements Serializable {

        private int brandId;
        private String brandName;
        private String brandLogo;
        /**
         * The counts are primitive ints: an unset count reads 0 and cannot be told apart from a
         * real zero.
         */
        private int brandFavoriteCount;
        private int goodsInfoAddEd;

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public int getBrandFavoriteCount() {
            return brandFavoriteCount;
        }

        public void setBrandFavoriteCount(int brandFavoriteCount) {
            this.brandFavoriteCount = brandFavoriteCount;
        }

        public int getGoodsInfoAddEd() {
            return goodsInfoAddEd;
        }

        public void setGoodsInfoAddEd(int goodsInfoAddEd) {
            this.goodsInfoAddEd = goodsInfoAddEd;
        }
    }
}
