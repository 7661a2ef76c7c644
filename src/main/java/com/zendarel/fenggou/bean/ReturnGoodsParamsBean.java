/*
 * Gathers the inputs for one return: a list of strings in skuIdsandSum, plus a proof type, reason,
 * remark, picture URL and back price, each kept as a string.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class ReturnGoodsParamsBean {

    /**
     * The list is stored and returned by reference, so adding to what getSkuIdsandSum() returns
     * changes this bean. It stays null until set.
     */
    private List<String> skuIdsandSum;
    private String proofType;
    private String reason;
    private String remark;
    private String picUrl;
    /**
     * Held as text, so no numeric parsing or rounding happens here.
     */
    private String backPrice;

    public List<String> getSkuIdsandSum() {
        return skuIdsandSum;
    }

    public void setSkuIdsandSum(List<String> skuIdsandSum) {
        this.skuIdsandSum = skuIdsandSum;
    }

    public String getProofType() {
        return proofType;
    }

    public void setProofType(String proofType) {
        this.proofType = proofType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }
}
