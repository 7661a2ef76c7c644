/*
 * Holds one goods line for order confirmation with the same twelve field names and types as
 * GoodsListBean plus fullPrice, presentType and presentMode. The two classes share no supertype,
 * so moving data between them means copying field by field through the accessors. All values are
 * stored as given with no validation.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no serialVersionUID, so Java derives one from the fields and
 * changing them breaks reading earlier serialized forms; serializing succeeds only if the runtime
 * value in fullPrice is itself serializable or null.
 */
public class GoodsOrderConfirmListBean implements Serializable {

    private boolean addedStatus;
    private double preferPrice;
    private int shoppingCartId;
    private int goodsInfoId;
    private String goodsImg;
    private String goodsName;
    private double warePrice;
    private int goodsNum;
    private String marketingName;
    private String codexType;
    /**
     * wareStock is not checked against goodsNum; each setter accepts any int.
     */
    private int wareStock;
    /**
     * fullPrice is typed Object, unlike the double price fields, so readers must check its runtime
     * type before casting; a Double and an Integer holding the same amount are not equal under
     * equals.
     */
    private Object fullPrice;
    /**
     * presentType and presentMode are plain ints that read 0 until set; nothing here restricts
     * their values.
     */
    private int presentType;
    private int presentMode;
    private String specDesc;


    public String getSpecDesc() {
        return specDesc;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    public int getPresentType() {
        return presentType;
    }

    public void setPresentType(int presentType) {
        this.presentType = presentType;
    }

    public Object getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(Object fullPrice) {
        this.fullPrice = fullPrice;
    }

    public int getPresentMode() {
        return presentMode;
    }

    public void setPresentMode(int presentMode) {
        this.presentMode = presentMode;
    }

    public int getWareStock() {
        return wareStock;
    }

    public void setWareStock(int wareStock) {
        this.wareStock = wareStock;
    }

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
}
