/*
 * Describes one gift entry with numeric ids, image and name text, a spec description, a count and
 * a checked flag; it is a flat holder with one getter and setter per field and no logic.
 */
package com.zendarel.fenggou.bean;

public class GoodsGiftListBean {

    private int fullBuyPresentMarketingId;
    private int presentScopeId;
    private String image;
    private String name;
    private String specDesc;
    /**
     * An unset int reads 0, so a missing count and a real count of 0 look the same.
     */
    private int scopeNum;
    /**
     * Starts false like any unset boolean field and changes only through setChecked.
     */
    private boolean checked;

    public int getFullBuyPresentMarketingId() {
        return fullBuyPresentMarketingId;
    }

    public void setFullBuyPresentMarketingId(int fullBuyPresentMarketingId) {
        this.fullBuyPresentMarketingId = fullBuyPresentMarketingId;
    }

    public int getPresentScopeId() {
        return presentScopeId;
    }

    public void setPresentScopeId(int presentScopeId) {
        this.presentScopeId = presentScopeId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    public int getScopeNum() {
        return scopeNum;
    }

    public void setScopeNum(int scopeNum) {
        this.scopeNum = scopeNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
