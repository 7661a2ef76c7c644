/*
 * Pairs a goods info id, a price and a product count with a checked flag for one line item. The
 * class has no nested types and no logic beyond its getters and setters.
 */
package com.zendarel.fenggou.bean;

public class ReturnGoodsCheckedBean {

    private int goodsInfoId;
    private double price;
    private int productNum;
    /**
     * Starts false until setChecked(true) is called.
     */
    private boolean checked;

    public int getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(int goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
