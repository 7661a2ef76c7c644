/*
 * Holds one ordered goods line with name, image, spec, prices, quantity and a gift flag, moved
 * through accessors with no computation.
 */
package com.zendarel.fenggou.bean;

public class OrderDetailGoodsListBean {
    /**
     * marketingType starts as a non-null String, so getMarketingType returns non-null until
     * setMarketingType is given null, and string methods can be called on it without a null check.
     */
    private String marketingType="";
    private String goodsImg;
    private String goodsName;
    private String  specDesc;
    /**
     * goodsInfoSumPrice is stored, not computed; setting goodsInfoPrice to 2.5 and goodsInfoNum to
     * 4 leaves it at 0.0 until it is set, so it need not equal price times quantity.
     */
    private double goodsInfoSumPrice;
    private double goodsInfoPrice;
    /**
     * goodsInfoNum accepts any int; zero or negative quantities are not rejected.
     */
    private int goodsInfoNum;
    private int goodsInfoId;
    private boolean giftFlag;



    public boolean isGiftFlag() {
        return giftFlag;
    }



    public void setGiftFlag(boolean giftFlag) {
        this.giftFlag = giftFlag;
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

    public String getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    public double getGoodsInfoSumPrice() {
        return goodsInfoSumPrice;
    }

    public void setGoodsInfoSumPrice(double goodsInfoSumPrice) {
        this.goodsInfoSumPrice = goodsInfoSumPrice;
    }

    public double getGoodsInfoPrice() {
        return goodsInfoPrice;
    }

    public void setGoodsInfoPrice(double goodsInfoPrice) {
        this.goodsInfoPrice = goodsInfoPrice;
    }

    public int getGoodsInfoNum() {
        return goodsInfoNum;
    }

    public void setGoodsInfoNum(int goodsInfoNum) {
        this.goodsInfoNum = goodsInfoNum;
    }

}
