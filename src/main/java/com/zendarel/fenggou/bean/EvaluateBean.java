/*
 * Holds one evaluation record as eight independent fields set and read through accessors, with no
 * validation, no defaults beyond Java's zero and null, and no Serializable marker, unlike
 * CutPriceInfoBean.
 */
package com.zendarel.fenggou.bean;

public class EvaluateBean {
    private String content;
    /**
     * dgoodsScore, sattitudeScore and score are independent ints; score is not computed from the
     * other two and no range is checked.
     */
    private int dgoodsScore;
    private int goodsId;
    private String imageNames;
    private int isCryptonym;
    private int orderGoodsId;
    private int sattitudeScore;
    private int score;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDgoodsScore() {
        return dgoodsScore;
    }

    public void setDgoodsScore(int dgoodsScore) {
        this.dgoodsScore = dgoodsScore;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getImageNames() {
        return imageNames;
    }

    public void setImageNames(String imageNames) {
        this.imageNames = imageNames;
    }

    /**
     * Returns the stored int as is, not a boolean; with an int return type the is prefix does not
     * make this a JavaBeans property getter, and its matching setter is named setCryptonym.
     */
    public int isCryptonym() {
        return isCryptonym;
    }

    public void setCryptonym(int cryptonym) {
        isCryptonym = cryptonym;
    }

    public int getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(int orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public int getSattitudeScore() {
        return sattitudeScore;
    }

    public void setSattitudeScore(int sattitudeScore) {
        this.sattitudeScore = sattitudeScore;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
