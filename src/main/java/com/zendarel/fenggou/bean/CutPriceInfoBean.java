/*
 * Holds a response envelope of code, message and one DataBean, where DataBean carries the flat
 * fields of a single cut-price record plus a list of HelpBargainListBean entries. Data moves only
 * through plain setters and getters; nothing is computed, validated or kept in step between
 * fields, so every rule about the values lies with whoever fills the object. All three classes
 * implement Serializable, so one object graph can be written and read whole as long as the list
 * and every value held in an Object-typed field are serializable too.
 */
package com.zendarel.fenggou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field here or in the nested classes changes it and stops earlier serialized forms
 * from reading back.
 */
public class CutPriceInfoBean implements Serializable{

    /**
     * code and message are plain strings with no parsing here, and nothing ties code to whether
     * data is null, so callers check data before use.
     */
    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no reference to an outer CutPriceInfoBean and can be built
     * or serialized on its own. Unset primitive fields read as 0, 0.0 or 0L, so a missing value
     * cannot be told apart from a real zero; unset String, Object and List fields read as null.
     */
    public static class DataBean implements Serializable {

        /**
         * cutTheAmount, bargainUpperMoney, bargainLowerMoney, remainingCutPrice, toCutThem,
         * goodInfoPrice and bottomMoney are binary doubles, so a value such as 0.1 is held
         * approximately and 0.1 + 0.2 gives 0.30000000000000004; round before display or
         * comparison.
         */
        private double cutTheAmount;
        /**
         * imageUrl, bargainDesc and customerId are typed Object, so they hold whatever the filler
         * supplied and readers must check the runtime type with instanceof before casting.
         */
        private Object imageUrl;
        private int bargainId;
        private int marketingId;
        private double bargainUpperMoney;
        private double bargainLowerMoney;
        /**
         * remainingTime and effectiveTime are int while startTime and endTime are long; nothing
         * here derives one from another, so remainingTime is not recomputed when endTime changes.
         */
        private int remainingTime;
        private String nickName;
        private String goodInfoUrl;
        /**
         * isCreateOrder, isPay, bargainStatus and progress are Strings rather than booleans or
         * numbers, so comparisons must use equals on the exact text and a null value must be
         * handled first.
         */
        private String isCreateOrder;
        private Object bargainDesc;
        /**
         * countHelpCustomer is stored separately from helpBargainList; setting a list of three
         * entries leaves this count unchanged, so the two can disagree.
         */
        private int countHelpCustomer;
        private Object customerId;
        private long startTime;
        private int goodsInfoId;
        private String isPay;
        private long endTime;
        private String shareUrl;
        private String bargainName;
        private double remainingCutPrice;
        private double toCutThem;
        private String bargainStatus;
        private double goodInfoPrice;
        private String progress;
        private String goodInfoName;
        private int effectiveTime;
        private double bottomMoney;
        private List<HelpBargainListBean> helpBargainList;

        public double getCutTheAmount() {
            return cutTheAmount;
        }

        public void setCutTheAmount(double cutTheAmount) {
            this.cutTheAmount = cutTheAmount;
        }

        public Object getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(Object imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getBargainId() {
            return bargainId;
        }

        public void setBargainId(int bargainId) {
            this.bargainId = bargainId;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public double getBargainUpperMoney() {
            return bargainUpperMoney;
        }

        public void setBargainUpperMoney(double bargainUpperMoney) {
            this.bargainUpperMoney = bargainUpperMoney;
        }

        public double getBargainLowerMoney() {
            return bargainLowerMoney;
        }

        public void setBargainLowerMoney(double bargainLowerMoney) {
            this.bargainLowerMoney = bargainLowerMoney;
        }

        public int getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getGoodInfoUrl() {
            return goodInfoUrl;
        }

        public void setGoodInfoUrl(String goodInfoUrl) {
            this.goodInfoUrl = goodInfoUrl;
        }

        public String getIsCreateOrder() {
            return isCreateOrder;
        }

        public void setIsCreateOrder(String isCreateOrder) {
            this.isCreateOrder = isCreateOrder;
        }

        public Object getBargainDesc() {
            return bargainDesc;
        }

        public void setBargainDesc(Object bargainDesc) {
            this.bargainDesc = bargainDesc;
        }

        public int getCountHelpCustomer() {
            return countHelpCustomer;
        }

        public void setCountHelpCustomer(int countHelpCustomer) {
            this.countHelpCustomer = countHelpCustomer;
        }

        public Object getCustomerId() {
            return customerId;
        }

        public void setCustomerId(Object customerId) {
            this.customerId = customerId;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getGoodsInfoId() {
            return goodsInfoId;
        }

        public void setGoodsInfoId(int goodsInfoId) {
            this.goodsInfoId = goodsInfoId;
        }

        public String getIsPay() {
            return isPay;
        }

        public void setIsPay(String isPay) {
            this.isPay = isPay;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getBargainName() {
            return bargainName;
        }

        public void setBargainName(String bargainName) {
            this.bargainName = bargainName;
        }

        public double getRemainingCutPrice() {
            return remainingCutPrice;
        }

        public void setRemainingCutPrice(double remainingCutPrice) {
            this.remainingCutPrice = remainingCutPrice;
        }

        public double getToCutThem() {
            return toCutThem;
        }

        public void setToCutThem(double toCutThem) {
            this.toCutThem = toCutThem;
        }

        public String getBargainStatus() {
            return bargainStatus;
        }

        public void setBargainStatus(String bargainStatus) {
            this.bargainStatus = bargainStatus;
        }

        public double getGoodInfoPrice() {
            return goodInfoPrice;
        }

        public void setGoodInfoPrice(double goodInfoPrice) {
            this.goodInfoPrice = goodInfoPrice;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getGoodInfoName() {
            return goodInfoName;
        }

        public void setGoodInfoName(String goodInfoName) {
            this.goodInfoName = goodInfoName;
        }

        public int getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(int effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public double getBottomMoney() {
            return bottomMoney;
        }

        public void setBottomMoney(double bottomMoney) {
            this.bottomMoney = bottomMoney;
        }

        /**
         * Returns the same list object that was stored, not a copy, so changes made through the
         * returned list are seen by every holder of this DataBean.
         */
        public List<HelpBargainListBean> getHelpBargainList() {
            return helpBargainList;
        }

        /**
         * Stores the caller's list by reference; later changes the caller makes to that list show
         * up here, and passing null makes getHelpBargainList return null.
         */
        public void setHelpBargainList(List<HelpBargainListBean> helpBargainList) {
            this.helpBargainList = helpBargainList;
        }

        /**
         * Static nested entry type for helpBargainList; each instance carries its own bargainId
         * and goodsInfoId, which nothing here checks against the parent's values.
         */
        public static class HelpBargainListBean implements Serializable {

            /**
             * customerId here is an int while DataBean.customerId is an Object, so comparing the
             * two needs the Object side converted first; equals between an Integer and a
             * differently typed number such as a Long returns false.
             */
            private int customerId;
            private int delFlag;
            /**
             * modifyTime, wxImage, helperCustomerId, isValid, wxId, status and isPay are typed
             * Object and read as null until set; createTime is a long and reads 0L until set.
             */
            private Object modifyTime;
            private int bargainId;
            private int goodsInfoId;
            private Object wxImage;
            private Object helperCustomerId;
            private Object isValid;
            private Object wxId;
            private int mainId;
            private long createTime;
            private Object status;
            private String wxName;
            private String sponsor;
            /**
             * This cutTheAmount is per entry and is not summed into DataBean.cutTheAmount; with
             * entries of 1.5 and 2.0 the parent field keeps whatever value it was given.
             */
            private double cutTheAmount;
            /**
             * isPay is Object here but String in DataBean, so the two are not interchangeable
             * without a cast or conversion.
             */
            private Object isPay;

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(int delFlag) {
                this.delFlag = delFlag;
            }

            public Object getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(Object modifyTime) {
                this.modifyTime = modifyTime;
            }

            public int getBargainId() {
                return bargainId;
            }

            public void setBargainId(int bargainId) {
                this.bargainId = bargainId;
            }

            public int getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(int goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public Object getWxImage() {
                return wxImage;
            }

            public void setWxImage(Object wxImage) {
                this.wxImage = wxImage;
            }

            public Object getHelperCustomerId() {
                return helperCustomerId;
            }

            public void setHelperCustomerId(Object helperCustomerId) {
                this.helperCustomerId = helperCustomerId;
            }

            public Object getIsValid() {
                return isValid;
            }

            public void setIsValid(Object isValid) {
                this.isValid = isValid;
            }

            public Object getWxId() {
                return wxId;
            }

            public void setWxId(Object wxId) {
                this.wxId = wxId;
            }

            public int getMainId() {
                return mainId;
            }

            public void setMainId(int mainId) {
                this.mainId = mainId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getWxName() {
                return wxName;
            }

            public void setWxName(String wxName) {
                this.wxName = wxName;
            }

            public String getSponsor() {
                return sponsor;
            }

            public void setSponsor(String sponsor) {
                this.sponsor = sponsor;
            }

            public double getCutTheAmount() {
                return cutTheAmount;
            }

            public void setCutTheAmount(double cutTheAmount) {
                this.cutTheAmount = cutTheAmount;
            }

            public Object getIsPay() {
                return isPay;
            }

            public void setIsPay(Object isPay) {
                this.isPay = isPay;
            }
        }
    }

}
