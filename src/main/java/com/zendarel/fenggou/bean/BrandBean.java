/*
 * Pairs a status code string with a nested DataBean that carries one brand name, so reading the
 * name takes getData().getBrandName().
 */
package com.zendarel.fenggou.bean;

public class BrandBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns null until setData is called, and in that case getData().getBrandName() throws
     * NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String brandName;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }
    }
}
