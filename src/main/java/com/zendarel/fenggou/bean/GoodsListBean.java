/*
 * Holds one goods line's display and cart data as twelve flat fields moved through accessors, with
 * no logic linking them. It implements Serializable, and every field is a primitive or String, so
 * an instance serializes with no extra conditions.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set alters the derived one and earlier
 * serialized forms no longer read back.
 */
public class GoodsListBean implements Serializable {

    /**
     * addedStatus is read through isAddedStatus, the JavaBeans form for a boolean property.
     */
    private boolean addedStatus;
    /**
     * preferPrice and warePrice are separate doubles; neither is derived from the other, so both
     * must be set explicitly.
     */
    private double preferPrice;
    private int shoppingCartId;
    private int goodsInfoId;
    private String goodsImg;
    private String goodsName;
    private double warePrice;
    /**
     * Nothing here compares goodsNum with wareStock; setting goodsNum to 5 with wareStock 2 is
     * accepted, as are negative values.
     */
    private int goodsNum;
    private String marketingName;
    private String codexType;
    private String specDesc;
    private int wareStock;

    public boolean isAddedStatus() {
        return addedStatus;
    }

    public void setAddedStatus(boolean addedStatus) {
        this.addedStatus = addedStatus;
    }

    public double getPreferPrice() {
        return preferPrice;
    }

    public void setPreferPrice(double preferPrice) {
        this.preferPrice = preferPrice;
    }

    public int getShoppingCartId() {
        return shoppingCartId;
    }

    public void setShoppingCartId(int shoppingCartId) {
        this.shoppingCartId = shoppingCartId;
    }

    public int getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(int goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getWarePrice() {
        return warePrice;
    }

    public void setWarePrice(double warePrice) {
        this.warePrice = warePrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getMarketingName() {
        return marketingName;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public String getCodexType() {
        return codexType;
    }

    public void setCodexType(String codexType) {
        this.codexType = codexType;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    public int getWareStock() {
        return wareStock;
    }

    public void setWareStock(int wareStock) {
        this.wareStock = wareStock;
    }
}
