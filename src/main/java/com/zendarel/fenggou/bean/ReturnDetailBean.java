/*
 * Stores a code, a message and a nested data record in a tree of plain mutable holders, where
 * every getter returns its own field and every setter assigns its argument unchanged, with no
 * checks, copies or derived values. DataBean is the center of the tree: it holds one
 * LogisticsBean, one SysDeliverypointBean and lists of goods lines, image strings and log entries.
 * Each goods line in turn holds lists of WithMarketingBean and PresentGoodsListBean. All nested
 * types are static, so each can be built on its own and attached through its parent's setter in
 * any order. Parents keep the references they are given, so a child attached to two parents is
 * shared, and a change made through one parent shows through the other.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

/**
 * Root of the tree. A fresh instance has code, message and data all null, so a reader must check
 * getData() for null before reaching into any nested field, or the access throws
 * NullPointerException.
 */
public class ReturnDetailBean {

    /**
     * Held as text, so a comparison against an expected value needs equals rather than ==; ==
     * compares references, and two equal strings built at runtime can be different objects.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called. setData keeps the given reference, so one DataBean
     * attached to two roots is the same object in both.
     */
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

    /**
     * Hands out the stored DataBean itself rather than a copy, so setters called on the result
     * change what this root holds.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Central record of the tree. Primitive fields start at 0, 0.0 or false and reference fields
     * start at null, so a never-set int such as backOrderId reads as 0 and cannot be told apart
     * from an explicit 0 by looking at the value alone.
     */
    public static class DataBean {

        private String adminRemark;
        /**
         * Nothing in these classes keeps this value equal to LogisticsBean.backOrderId or to each
         * BackOrderLogsBean.backOrderId; each copy is set on its own and can differ.
         */
        private int backOrderId;
        private String backOrderCode;
        private String orderCode;
        private String backTime;
        private String backRemark;
        /**
         * Binary double, so decimal amounts are not exact: adding 0.1 and 0.2 gives
         * 0.30000000000000004. Values shown to a user or compared for equality need rounding
         * first.
         */
        private double backPrice;
        private String backCheck;
        private String backDelFlag;
        /**
         * Declared as Object, so it accepts any value, and a reader must test with instanceof
         * before casting. Casting a stored Number to String, for example, throws
         * ClassCastException.
         */
        private Object backRealName;
        private Object backBankName;
        private Object backBankAccount;
        private Object dealerType;
        private int businessId;
        private Object authorName;
        private Object authorTime;
        private Object authorLog;
        private Object backCollectPhone;
        private Object backCollectAddress;
        private Object backCollectPerson;
        private Object backStatus;
        /**
         * Kept as a String, not a boolean, so its getter is getIsBack and no conversion to true or
         * false happens here. A reader compares the text itself.
         */
        private String isBack;
        private String backReason;
        private String applyCredentials;
        /**
         * Stored as a single String exactly as set. Nothing here splits it or ties it to imgList,
         * which holds its own separate list of strings.
         */
        private String uploadDocuments;
        private String backWay;
        private String backGidGsum;
        private int customerId;
        /**
         * Null until setLogistics is called. Any reader of logistics fields must guard against
         * that first.
         */
        private LogisticsBean logistics;
        /**
         * Also null until set. The delivery point is held by reference, so several DataBean
         * objects can point at one SysDeliverypointBean.
         */
        private SysDeliverypointBean sysDeliverypoint;
        /**
         * Nothing computes factualBackPrice from backPrice, orderPrice or the goods lines. Each of
         * the three doubles holds only what its own setter was given, so they can disagree with
         * each other.
         */
        private double factualBackPrice;
        private double orderPrice;
        /**
         * Null until set, which is not the same as empty: a caller that loops over
         * getOrderGoodslistVo() without a null check throws when no list was ever assigned.
         */
        private List<OrderGoodslistVoBean> orderGoodslistVo;
        /**
         * Each element is kept as the exact String it was given. Nothing checks or changes its
         * format.
         */
        private List<String> imgList;
        /**
         * Entries stay in whatever order the caller's list had. Nothing here sorts them by time or
         * id.
         */
        private List<BackOrderLogsBean> backOrderLogs;

        public String getAdminRemark() {
            return adminRemark;
        }

        public void setAdminRemark(String adminRemark) {
            this.adminRemark = adminRemark;
        }

        public int getBackOrderId() {
            return backOrderId;
        }

        public void setBackOrderId(int backOrderId) {
            this.backOrderId = backOrderId;
        }

        public String getBackOrderCode() {
            return backOrderCode;
        }

        public void setBackOrderCode(String backOrderCode) {
            this.backOrderCode = backOrderCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getBackTime() {
            return backTime;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }

        public String getBackRemark() {
            return backRemark;
        }

        public void setBackRemark(String backRemark) {
            this.backRemark = backRemark;
        }

        /**
         * Returns the raw double, with no rounding or formatting; a stored value such as
         * 19.899999999999999 comes back as is.
         */
        public double getBackPrice() {
            return backPrice;
        }

        public void setBackPrice(double backPrice) {
            this.backPrice = backPrice;
        }

        public String getBackCheck() {
            return backCheck;
        }

        public void setBackCheck(String backCheck) {
            this.backCheck = backCheck;
        }

        public String getBackDelFlag() {
            return backDelFlag;
        }

        public void setBackDelFlag(String backDelFlag) {
            this.backDelFlag = backDelFlag;
        }

        /**
         * Returns whatever object was stored, possibly null. Its runtime type depends only on what
         * was passed to the setter.
         */
        public Object getBackRealName() {
            return backRealName;
        }

        public void setBackRealName(Object backRealName) {
            this.backRealName = backRealName;
        }

        public Object getBackBankName() {
            return backBankName;
        }

        public void setBackBankName(Object backBankName) {
            this.backBankName = backBankName;
        }

        public Object getBackBankAccount() {
            return backBankAccount;
        }

        public void setBackBankAccount(Object backBankAccount) {
            this.backBankAccount = backBankAccount;
        }

        public Object getDealerType() {
            return dealerType;
        }

        public void setDealerType(Object dealerType) {
            this.dealerType = dealerType;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public Object getAuthorName() {
            return authorName;
        }

        public void setAuthorName(Object authorName) {
            this.authorName = authorName;
        }

        public Object getAuthorTime() {
            return authorTime;
        }

        public void setAuthorTime(Object authorTime) {
            this.authorTime = authorTime;
        }

        public Object getAuthorLog() {
            return authorLog;
        }

        public void setAuthorLog(Object authorLog) {
            this.authorLog = authorLog;
        }

        public Object getBackCollectPhone() {
            return backCollectPhone;
        }

        public void setBackCollectPhone(Object backCollectPhone) {
            this.backCollectPhone = backCollectPhone;
        }

        public Object getBackCollectAddress() {
            return backCollectAddress;
        }

        public void setBackCollectAddress(Object backCollectAddress) {
            this.backCollectAddress = backCollectAddress;
        }

        public Object getBackCollectPerson() {
            return backCollectPerson;
        }

        public void setBackCollectPerson(Object backCollectPerson) {
            this.backCollectPerson = backCollectPerson;
        }

        /**
         * The status is an untyped Object, unlike the String backCheck and isBack fields above, so
         * a reader cannot rely on a String method being available without a cast.
         */
        public Object getBackStatus() {
            return backStatus;
        }

        public void setBackStatus(Object backStatus) {
            this.backStatus = backStatus;
        }

        public String getIsBack() {
            return isBack;
        }

        public void setIsBack(String isBack) {
            this.isBack = isBack;
        }

        public String getBackReason() {
            return backReason;
        }

        public void setBackReason(String backReason) {
            this.backReason = backReason;
        }

        public String getApplyCredentials() {
            return applyCredentials;
        }

        public void setApplyCredentials(String applyCredentials) {
            this.applyCredentials = applyCredentials;
        }

        public String getUploadDocuments() {
            return uploadDocuments;
        }

        public void setUploadDocuments(String uploadDocuments) {
            this.uploadDocuments = uploadDocuments;
        }

        public String getBackWay() {
            return backWay;
        }

        public void setBackWay(String backWay) {
            this.backWay = backWay;
        }

        public String getBackGidGsum() {
            return backGidGsum;
        }

        public void setBackGidGsum(String backGidGsum) {
            this.backGidGsum = backGidGsum;
        }

        /**
         * An int field, so it reads 0 when never set. A caller that uses 0 as "missing" treats a
         * real id of 0 the same way.
         */
        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public SysDeliverypointBean getSysDeliverypoint() {
            return sysDeliverypoint;
        }

        public void setSysDeliverypoint(SysDeliverypointBean sysDeliverypoint) {
            this.sysDeliverypoint = sysDeliverypoint;
        }

        public double getFactualBackPrice() {
            return factualBackPrice;
        }

        public void setFactualBackPrice(double factualBackPrice) {
            this.factualBackPrice = factualBackPrice;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        /**
         * Hands out the live list, so adding or removing elements through the result changes this
         * bean directly. A null result means the list was never assigned.
         */
        public List<OrderGoodslistVoBean> getOrderGoodslistVo() {
            return orderGoodslistVo;
        }

        public void setOrderGoodslistVo(List<OrderGoodslistVoBean> orderGoodslistVo) {
            this.orderGoodslistVo = orderGoodslistVo;
        }

        public List<String> getImgList() {
            return imgList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list also
         * show here. To avoid that sharing, pass in a copy.
         */
        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<BackOrderLogsBean> getBackOrderLogs() {
            return backOrderLogs;
        }

        /**
         * Replaces the whole list reference at once. Earlier entries are not merged, so setting a
         * one-entry list drops everything held before.
         */
        public void setBackOrderLogs(List<BackOrderLogsBean> backOrderLogs) {
            this.backOrderLogs = backOrderLogs;
        }

        /**
         * Single logistics record attached to DataBean. Its npLogisticsId and backOrderId are ints
         * that default to 0, while temp is untyped.
         */
        public static class LogisticsBean {

            private int npLogisticsId;
            private String npLogisticsNo;
            private String npLogisticsName;
            /**
             * Kept as plain text. Nothing here parses it into a date, so ordering or arithmetic on
             * it needs parsing elsewhere.
             */
            private String createtime;
            private int backOrderId;
            /**
             * Untyped slot that accepts any value, including null. Readers must check its runtime
             * type before casting.
             */
            private Object temp;

            public int getNpLogisticsId() {
                return npLogisticsId;
            }

            public void setNpLogisticsId(int npLogisticsId) {
                this.npLogisticsId = npLogisticsId;
            }

            public String getNpLogisticsNo() {
                return npLogisticsNo;
            }

            public void setNpLogisticsNo(String npLogisticsNo) {
                this.npLogisticsNo = npLogisticsNo;
            }

            public String getNpLogisticsName() {
                return npLogisticsName;
            }

            public void setNpLogisticsName(String npLogisticsName) {
                this.npLogisticsName = npLogisticsName;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getBackOrderId() {
                return backOrderId;
            }

            public void setBackOrderId(int backOrderId) {
                this.backOrderId = backOrderId;
            }

            public Object getTemp() {
                return temp;
            }

            public void setTemp(Object temp) {
                this.temp = temp;
            }
        }

        /**
         * Delivery point record. Its fields are a mix of one boolean, two ints, a long run of
         * Strings and two untyped Objects, and its accessors are not in field order: the accessors
         * for checked sit near the bottom.
         */
        public static class SysDeliverypointBean {

            /**
             * Starts false. The getter is isChecked, which the JavaBeans naming rule for boolean
             * getters maps to the property name checked.
             */
            private boolean checked;
            /**
             * Untyped, unlike the String address field below, so the two cannot be compared
             * directly without a cast.
             */
            private Object houseAddress;
            private int deliveryPointId;
            private int districtId;
            private String name;
            private String address;
            /**
             * isUserd, isPickup and delFlag are Strings, not booleans, so each value is whatever
             * text was stored. No mapping to true or false is made here.
             */
            private String isUserd;
            private String isPickup;
            private String delFlag;
            private String linkman;
            private String telephone;
            /**
             * temp1 through temp5 are five independent String slots with no shared logic. Each
             * defaults to null.
             */
            private String temp1;
            private String temp2;
            private String temp3;
            private String temp4;
            private String temp5;
            /**
             * Untyped slot that can hold any object. Its getter returns it unchanged.
             */
            private Object orderExpressQrCode;

            public Object getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(Object houseAddress) {
                this.houseAddress = houseAddress;
            }

            public int getDeliveryPointId() {
                return deliveryPointId;
            }

            public void setDeliveryPointId(int deliveryPointId) {
                this.deliveryPointId = deliveryPointId;
            }

            public int getDistrictId() {
                return districtId;
            }

            public void setDistrictId(int districtId) {
                this.districtId = districtId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIsUserd() {
                return isUserd;
            }

            public void setIsUserd(String isUserd) {
                this.isUserd = isUserd;
            }

            public String getIsPickup() {
                return isPickup;
            }

            public void setIsPickup(String isPickup) {
                this.isPickup = isPickup;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getLinkman() {
                return linkman;
            }

            public void setLinkman(String linkman) {
                this.linkman = linkman;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getTemp1() {
                return temp1;
            }

            public void setTemp1(String temp1) {
                this.temp1 = temp1;
            }

            public String getTemp2() {
                return temp2;
            }

            public void setTemp2(String temp2) {
                this.temp2 = temp2;
            }

            public String getTemp3() {
                return temp3;
            }

            public void setTemp3(String temp3) {
                this.temp3 = temp3;
            }

            public String getTemp4() {
                return temp4;
            }

            public void setTemp4(String temp4) {
                this.temp4 = temp4;
            }

            public String getTemp5() {
                return temp5;
            }

            public void setTemp5(String temp5) {
                this.temp5 = temp5;
            }

            /**
             * Uses the is prefix, which JavaBeans introspection accepts only for a primitive
             * boolean like this one. If the field were changed to Boolean, tools following that
             * rule would expect getChecked instead.
             */
            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public Object getOrderExpressQrCode() {
                return orderExpressQrCode;
            }

            public void setOrderExpressQrCode(Object orderExpressQrCode) {
                this.orderExpressQrCode = orderExpressQrCode;
            }
        }

        /**
         * One entry of DataBean.backOrderLogs. Entries are independent objects, and nothing links
         * an entry's backOrderId to its parent DataBean.
         */
        public static class BackOrderLogsBean {

            private int logId;
            private String backLogPerson;
            /**
             * Time is held as text. Sorting entries by this field compares characters, not
             * instants, and gives time order only if every value has the same fixed-width layout.
             */
            private String backLogTime;
            private String backLogStatus;
            private int backOrderId;
            /**
             * Shares its name with DataBean.backRemark but is a separate field. Setting one never
             * changes the other.
             */
            private String backRemark;
            /**
             * Untyped, unlike the String backRemark above it, so a reader must check its runtime
             * type before treating it as text.
             */
            private Object customerRemark;

            public int getLogId() {
                return logId;
            }

            public void setLogId(int logId) {
                this.logId = logId;
            }

            public String getBackLogPerson() {
                return backLogPerson;
            }

            public void setBackLogPerson(String backLogPerson) {
                this.backLogPerson = backLogPerson;
            }

            public String getBackLogTime() {
                return backLogTime;
            }

            public void setBackLogTime(String backLogTime) {
                this.backLogTime = backLogTime;
            }

            public String getBackLogStatus() {
                return backLogStatus;
            }

            public void setBackLogStatus(String backLogStatus) {
                this.backLogStatus = backLogStatus;
            }

            public int getBackOrderId() {
                return backOrderId;
            }

            public void setBackOrderId(int backOrderId) {
                this.backOrderId = backOrderId;
            }

            public String getBackRemark() {
                return backRemark;
            }

            public void setBackRemark(String backRemark) {
                this.backRemark = backRemark;
            }

            public Object getCustomerRemark() {
                return customerRemark;
            }

            public void setCustomerRemark(Object customerRemark) {
                this.customerRemark = customerRemark;
            }
        }

        /**
         * One goods line of DataBean.orderGoodslistVo. Most ids and flags are untyped Objects,
         * while counts, some prices and marketing ids are primitives that default to 0.
         */
        public static class OrderGoodslistVoBean {

            private Object orderGoodsId;
            private Object orderId;
            private Object goodsId;
            private Object commentId;
            private int goodsInfoId;
            /**
             * Quantity as an int. Nothing multiplies it by goodsInfoPrice: with a price of 19.9
             * and a quantity of 3, goodsInfoSumPrice stays whatever its setter was given, not
             * 59.7.
             */
            private int goodsInfoNum;
            /**
             * Untyped here, while PresentGoodsListBean declares the same name as double. Copying
             * from this class to that one needs a cast from Object, which throws if the stored
             * value is not a Double.
             */
            private Object goodsInfoOldPrice;
            private double goodsInfoPrice;
            /**
             * Held as int here but as double in PresentGoodsListBean. Moving a double value into
             * this field needs a narrowing cast that drops the fraction: (int) 2.5 gives 2.
             */
            private int goodsCouponPrice;
            private double goodsInfoSumPrice;
            private Object haveGiftStatus;
            private Object haveCouponStatus;
            private Object goodsMarketingId;
            private Object buyTime;
            private Object delFlag;
            private Object evaluateFlag;
            private Object backFlag;
            private Object backOrderCode;
            private Object barterOrderCode;
            private Object shareId;
            private Object shareFlag;
            /**
             * An int that defaults to 0, unlike goodsMarketingId and goodsGroupMarketingId, which
             * are Objects that default to null.
             */
            private int goodsActiveMarketingId;
            private Object distinctId;
            private Object goodsGroupMarketingId;
            /**
             * Also int here and double in PresentGoodsListBean, so the same narrowing applies:
             * (int) 12.8 gives 12.
             */
            private int goodsBackPrice;
            /**
             * Kept as text, not a boolean. Nothing here uses it to pick between this list and
             * presentGoodsList.
             */
            private String isPresent;
            private String goodsName;
            private String goodsImg;
            private String goodsSeller;
            private String specDesc;
            private Object orderBackNum;
            private Object marketing;
            private Object activityMarketing;
            private Object fitId;
            private int preFerential;
            private Object marketingName;
            /**
             * The getter is named isIsRush and the setter setIsRush. By the JavaBeans rule for
             * boolean getters, isIsRush maps to a property named isRush, which matches the setter.
             */
            private boolean isRush;
            private int ismark;
            /**
             * Untyped here but double in PresentGoodsListBean. A null here is possible, while the
             * double field there can never be null.
             */
            private Object goodsMarketingPrice;
            /**
             * Typed list of WithMarketingBean, so elements can be read without a cast. It is null
             * until set.
             */
            private List<WithMarketingBean> withMarketing;
            /**
             * Typed list of PresentGoodsListBean. Those elements carry only wildcard lists, so the
             * typed nesting stops one level down.
             */
            private List<PresentGoodsListBean> presentGoodsList;

            /**
             * Declared before the other accessors, though the fields come last. Accessor order has
             * no effect on behavior.
             */
            public List<PresentGoodsListBean> getPresentGoodsList() {
                return presentGoodsList;
            }

            public void setPresentGoodsList(List<PresentGoodsListBean> presentGoodsList) {
                this.presentGoodsList = presentGoodsList;
            }

            public Object getOrderGoodsId() {
                return orderGoodsId;
            }

            public void setOrderGoodsId(Object orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
            }

            public Object getOrderId() {
                return orderId;
            }

            public void setOrderId(Object orderId) {
                this.orderId = orderId;
            }

            public Object getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(Object goodsId) {
                this.goodsId = goodsId;
            }

            public Object getCommentId() {
                return commentId;
            }

            public void setCommentId(Object commentId) {
                this.commentId = commentId;
            }

            public int getGoodsInfoId() {
                return goodsInfoId;
            }

            public void setGoodsInfoId(int goodsInfoId) {
                this.goodsInfoId = goodsInfoId;
            }

            public int getGoodsInfoNum() {
                return goodsInfoNum;
            }

            public void setGoodsInfoNum(int goodsInfoNum) {
                this.goodsInfoNum = goodsInfoNum;
            }

            public Object getGoodsInfoOldPrice() {
                return goodsInfoOldPrice;
            }

            public void setGoodsInfoOldPrice(Object goodsInfoOldPrice) {
                this.goodsInfoOldPrice = goodsInfoOldPrice;
            }

            public double getGoodsInfoPrice() {
                return goodsInfoPrice;
            }

            public void setGoodsInfoPrice(double goodsInfoPrice) {
                this.goodsInfoPrice = goodsInfoPrice;
            }

            public int getGoodsCouponPrice() {
                return goodsCouponPrice;
            }

            public void setGoodsCouponPrice(int goodsCouponPrice) {
                this.goodsCouponPrice = goodsCouponPrice;
            }

            public double getGoodsInfoSumPrice() {
                return goodsInfoSumPrice;
            }

            public void setGoodsInfoSumPrice(double goodsInfoSumPrice) {
                this.goodsInfoSumPrice = goodsInfoSumPrice;
            }

            public Object getHaveGiftStatus() {
                return haveGiftStatus;
            }

            public void setHaveGiftStatus(Object haveGiftStatus) {
                this.haveGiftStatus = haveGiftStatus;
            }

            public Object getHaveCouponStatus() {
                return haveCouponStatus;
            }

            public void setHaveCouponStatus(Object haveCouponStatus) {
                this.haveCouponStatus = haveCouponStatus;
            }

            public Object getGoodsMarketingId() {
                return goodsMarketingId;
            }

            public void setGoodsMarketingId(Object goodsMarketingId) {
                this.goodsMarketingId = goodsMarketingId;
            }

            public Object getBuyTime() {
                return buyTime;
            }

            public void setBuyTime(Object buyTime) {
                this.buyTime = buyTime;
            }

            public Object getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(Object delFlag) {
                this.delFlag = delFlag;
            }

            public Object getEvaluateFlag() {
                return evaluateFlag;
            }

            public void setEvaluateFlag(Object evaluateFlag) {
                this.evaluateFlag = evaluateFlag;
            }

            public Object getBackFlag() {
                return backFlag;
            }

            public void setBackFlag(Object backFlag) {
                this.backFlag = backFlag;
            }

            public Object getBackOrderCode() {
                return backOrderCode;
            }

            public void setBackOrderCode(Object backOrderCode) {
                this.backOrderCode = backOrderCode;
            }

            public Object getBarterOrderCode() {
                return barterOrderCode;
            }

            public void setBarterOrderCode(Object barterOrderCode) {
                this.barterOrderCode = barterOrderCode;
            }

            public Object getShareId() {
                return shareId;
            }

            public void setShareId(Object shareId) {
                this.shareId = shareId;
            }

            public Object getShareFlag() {
                return shareFlag;
            }

            public void setShareFlag(Object shareFlag) {
                this.shareFlag = shareFlag;
            }

            public int getGoodsActiveMarketingId() {
                return goodsActiveMarketingId;
            }

            public void setGoodsActiveMarketingId(int goodsActiveMarketingId) {
                this.goodsActiveMarketingId = goodsActiveMarketingId;
            }

            public Object getDistinctId() {
                return distinctId;
            }

            public void setDistinctId(Object distinctId) {
                this.distinctId = distinctId;
            }

            public Object getGoodsGroupMarketingId() {
                return goodsGroupMarketingId;
            }

            public void setGoodsGroupMarketingId(Object goodsGroupMarketingId) {
                this.goodsGroupMarketingId = goodsGroupMarketingId;
            }

            public int getGoodsBackPrice() {
                return goodsBackPrice;
            }

            public void setGoodsBackPrice(int goodsBackPrice) {
                this.goodsBackPrice = goodsBackPrice;
            }

            public String getIsPresent() {
                return isPresent;
            }

            public void setIsPresent(String isPresent) {
                this.isPresent = isPresent;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsSeller() {
                return goodsSeller;
            }

            public void setGoodsSeller(String goodsSeller) {
                this.goodsSeller = goodsSeller;
            }

            public String getSpecDesc() {
                return specDesc;
            }

            public void setSpecDesc(String specDesc) {
                this.specDesc = specDesc;
            }

            public Object getOrderBackNum() {
                return orderBackNum;
            }

            public void setOrderBackNum(Object orderBackNum) {
                this.orderBackNum = orderBackNum;
            }

            public Object getMarketing() {
                return marketing;
            }

            public void setMarketing(Object marketing) {
                this.marketing = marketing;
            }

            public Object getActivityMarketing() {
                return activityMarketing;
            }

            public void setActivityMarketing(Object activityMarketing) {
                this.activityMarketing = activityMarketing;
            }

            public Object getFitId() {
                return fitId;
            }

            public void setFitId(Object fitId) {
                this.fitId = fitId;
            }

            public int getPreFerential() {
                return preFerential;
            }

            public void setPreFerential(int preFerential) {
                this.preFerential = preFerential;
            }

            public Object getMarketingName() {
                return marketingName;
            }

            public void setMarketingName(Object marketingName) {
                this.marketingName = marketingName;
            }

            /**
             * Returns the primitive field, so the result is false when never set. It cannot report
             * "unknown".
             */
            public boolean isIsRush() {
                return isRush;
            }

            public void setIsRush(boolean isRush) {
                this.isRush = isRush;
            }

            public int getIsmark() {
                return ismark;
            }

            public void setIsmark(int ismark) {
                this.ismark = ismark;
            }

            public Object getGoodsMarketingPrice() {
                return goodsMarketingPrice;
            }

            public void setGoodsMarketingPrice(Object goodsMarketingPrice) {
                this.goodsMarketingPrice = goodsMarketingPrice;
            }

            public List<WithMarketingBean> getWithMarketing() {
                return withMarketing;
            }

            public void setWithMarketing(List<WithMarketingBean> withMarketing) {
                this.withMarketing = withMarketing;
            }

            /**
             * Marketing tag attached to a goods line. marketingId is an int that defaults to 0,
             * and marketingTitles is untyped.
             */
            public static class WithMarketingBean {

                private String marketingType;
                private String tagName;
                private String marketingText;
                private int marketingId;
                /**
                 * Untyped Object, so a reader casting it to a list or a String must check
                 * instanceof first.
                 */
                private Object marketingTitles;

                public String getMarketingType() {
                    return marketingType;
                }

                public void setMarketingType(String marketingType) {
                    this.marketingType = marketingType;
                }

                public String getTagName() {
                    return tagName;
                }

                public void setTagName(String tagName) {
                    this.tagName = tagName;
                }

                public String getMarketingText() {
                    return marketingText;
                }

                public void setMarketingText(String marketingText) {
                    this.marketingText = marketingText;
                }

                public int getMarketingId() {
                    return marketingId;
                }

                public void setMarketingId(int marketingId) {
                    this.marketingId = marketingId;
                }

                public Object getMarketingTitles() {
                    return marketingTitles;
                }

                public void setMarketingTitles(Object marketingTitles) {
                    this.marketingTitles = marketingTitles;
                }
            }


            /**
             * Element type of OrderGoodslistVoBean.presentGoodsList. It repeats most of that
             * class's field names, adds presentGoodsInfoIds, and uses double for the price fields
             * that are int or Object there.
             */
            public static class PresentGoodsListBean {

                private Object orderGoodsId;
                private Object orderId;
                private Object goodsId;
                private Object commentId;
                private int goodsInfoId;
                private int goodsInfoNum;
                /**
                 * These prices are all primitive doubles, so each reads 0.0 when never set, unlike
                 * the parent line, where goodsInfoOldPrice would read null.
                 */
                private double goodsInfoOldPrice;
                private double goodsInfoPrice;
                private double goodsCouponPrice;
                private double goodsInfoSumPrice;
                private Object haveGiftStatus;
                private Object haveCouponStatus;
                private Object goodsMarketingId;
                private Object buyTime;
                private Object delFlag;
                private Object evaluateFlag;
                private Object backFlag;
                private Object backOrderCode;
                private Object barterOrderCode;
                private Object shareId;
                private Object shareFlag;
                private int goodsActiveMarketingId;
                private Object distinctId;
                private Object goodsGroupMarketingId;
                private double goodsBackPrice;
                private String isPresent;
                /**
                 * Untyped, with no parsing or splitting of its contents here.
                 */
                private Object presentGoodsInfoIds;
                private String goodsName;
                private String goodsImg;
                private String goodsSeller;
                private String specDesc;
                private Object orderBackNum;
                private Object marketing;
                private Object activityMarketing;
                private Object fitId;
                private int preFerential;
                private Object marketingName;
                /**
                 * Same naming pair as in the parent line: isIsRush with setIsRush, which maps to a
                 * JavaBeans property named isRush.
                 */
                private boolean isRush;
                private int ismark;
                private double goodsMarketingPrice;
                /**
                 * Wildcard list: elements read back as Object, and through this type only null can
                 * be added. A call like getWithMarketing().add(x) with a non-null x does not
                 * compile.
                 */
                private List<?> withMarketing;
                /**
                 * Also a wildcard list, so a present item's own present list has no element type
                 * here. A reader must cast each element.
                 */
                private List<?> presentGoodsList;

                public Object getOrderGoodsId() {
                    return orderGoodsId;
                }

                public void setOrderGoodsId(Object orderGoodsId) {
                    this.orderGoodsId = orderGoodsId;
                }

                public Object getOrderId() {
                    return orderId;
                }

                public void setOrderId(Object orderId) {
                    this.orderId = orderId;
                }

                public Object getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(Object goodsId) {
                    this.goodsId = goodsId;
                }

                public Object getCommentId() {
                    return commentId;
                }

                public void setCommentId(Object commentId) {
                    this.commentId = commentId;
                }

                public int getGoodsInfoId() {
                    return goodsInfoId;
                }

                public void setGoodsInfoId(int goodsInfoId) {
                    this.goodsInfoId = goodsInfoId;
                }

                public int getGoodsInfoNum() {
                    return goodsInfoNum;
                }

                public void setGoodsInfoNum(int goodsInfoNum) {
                    this.goodsInfoNum = goodsInfoNum;
                }

                public double getGoodsInfoOldPrice() {
                    return goodsInfoOldPrice;
                }

                public void setGoodsInfoOldPrice(double goodsInfoOldPrice) {
                    this.goodsInfoOldPrice = goodsInfoOldPrice;
                }

                public double getGoodsInfoPrice() {
                    return goodsInfoPrice;
                }

                public void setGoodsInfoPrice(double goodsInfoPrice) {
                    this.goodsInfoPrice = goodsInfoPrice;
                }

                public double getGoodsCouponPrice() {
                    return goodsCouponPrice;
                }

                public void setGoodsCouponPrice(double goodsCouponPrice) {
                    this.goodsCouponPrice = goodsCouponPrice;
                }

                public double getGoodsInfoSumPrice() {
                    return goodsInfoSumPrice;
                }

                public void setGoodsInfoSumPrice(double goodsInfoSumPrice) {
                    this.goodsInfoSumPrice = goodsInfoSumPrice;
                }

                public Object getHaveGiftStatus() {
                    return haveGiftStatus;
                }

                public void setHaveGiftStatus(Object haveGiftStatus) {
                    this.haveGiftStatus = haveGiftStatus;
                }

                public Object getHaveCouponStatus() {
                    return haveCouponStatus;
                }

                public void setHaveCouponStatus(Object haveCouponStatus) {
                    this.haveCouponStatus = haveCouponStatus;
                }

                public Object getGoodsMarketingId() {
                    return goodsMarketingId;
                }

                public void setGoodsMarketingId(Object goodsMarketingId) {
                    this.goodsMarketingId = goodsMarketingId;
                }

                public Object getBuyTime() {
                    return buyTime;
                }

                public void setBuyTime(Object buyTime) {
                    this.buyTime = buyTime;
                }

                public Object getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(Object delFlag) {
                    this.delFlag = delFlag;
                }

                public Object getEvaluateFlag() {
                    return evaluateFlag;
                }

                public void setEvaluateFlag(Object evaluateFlag) {
                    this.evaluateFlag = evaluateFlag;
                }

                public Object getBackFlag() {
                    return backFlag;
                }

                public void setBackFlag(Object backFlag) {
                    this.backFlag = backFlag;
                }

                public Object getBackOrderCode() {
                    return backOrderCode;
                }

                public void setBackOrderCode(Object backOrderCode) {
                    this.backOrderCode = backOrderCode;
                }

                public Object getBarterOrderCode() {
                    return barterOrderCode;
                }

                public void setBarterOrderCode(Object barterOrderCode) {
                    this.barterOrderCode = barterOrderCode;
                }

                public Object getShareId() {
                    return shareId;
                }

                public void setShareId(Object shareId) {
                    this.shareId = shareId;
                }

                public Object getShareFlag() {
                    return shareFlag;
                }

                public void setShareFlag(Object shareFlag) {
                    this.shareFlag = shareFlag;
                }

                public int getGoodsActiveMarketingId() {
                    return goodsActiveMarketingId;
                }

                public void setGoodsActiveMarketingId(int goodsActiveMarketingId) {
                    this.goodsActiveMarketingId = goodsActiveMarketingId;
                }

                public Object getDistinctId() {
                    return distinctId;
                }

                public void setDistinctId(Object distinctId) {
                    this.distinctId = distinctId;
                }

                public Object getGoodsGroupMarketingId() {
                    return goodsGroupMarketingId;
                }

                public void setGoodsGroupMarketingId(Object goodsGroupMarketingId) {
                    this.goodsGroupMarketingId = goodsGroupMarketingId;
                }

                public double getGoodsBackPrice() {
                    return goodsBackPrice;
                }

                public void setGoodsBackPrice(double goodsBackPrice) {
                    this.goodsBackPrice = goodsBackPrice;
                }

                public String getIsPresent() {
                    return isPresent;
                }

                public void setIsPresent(String isPresent) {
                    this.isPresent = isPresent;
                }

                public Object getPresentGoodsInfoIds() {
                    return presentGoodsInfoIds;
                }

                public void setPresentGoodsInfoIds(Object presentGoodsInfoIds) {
                    this.presentGoodsInfoIds = presentGoodsInfoIds;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
                }

                public String getGoodsSeller() {
                    return goodsSeller;
                }

                public void setGoodsSeller(String goodsSeller) {
                    this.goodsSeller = goodsSeller;
                }

                public String getSpecDesc() {
                    return specDesc;
                }

                public void setSpecDesc(String specDesc) {
                    this.specDesc = specDesc;
                }

                public Object getOrderBackNum() {
                    return orderBackNum;
                }

                public void setOrderBackNum(Object orderBackNum) {
                    this.orderBackNum = orderBackNum;
                }

                public Object getMarketing() {
                    return marketing;
                }

                public void setMarketing(Object marketing) {
                    this.marketing = marketing;
                }

                public Object getActivityMarketing() {
                    return activityMarketing;
                }

                public void setActivityMarketing(Object activityMarketing) {
                    this.activityMarketing = activityMarketing;
                }

                public Object getFitId() {
                    return fitId;
                }

                public void setFitId(Object fitId) {
                    this.fitId = fitId;
                }

                public int getPreFerential() {
                    return preFerential;
                }

                public void setPreFerential(int preFerential) {
                    this.preFerential = preFerential;
                }

                public Object getMarketingName() {
                    return marketingName;
                }

                public void setMarketingName(Object marketingName) {
                    this.marketingName = marketingName;
                }

                public boolean isIsRush() {
                    return isRush;
                }

                public void setIsRush(boolean isRush) {
                    this.isRush = isRush;
                }

                public int getIsmark() {
                    return ismark;
                }

                public void setIsmark(int ismark) {
                    this.ismark = ismark;
                }

                public double getGoodsMarketingPrice() {
                    return goodsMarketingPrice;
                }

                public void setGoodsMarketingPrice(double goodsMarketingPrice) {
                    this.goodsMarketingPrice = goodsMarketingPrice;
                }

                /**
                 * Returns the stored wildcard list itself. A caller that knows the element type
                 * must cast each element, and a wrong guess throws ClassCastException at the point
                 * of use.
                 */
                public List<?> getWithMarketing() {
                    return withMarketing;
                }

                public void setWithMarketing(List<?> withMarketing) {
                    this.withMarketing = withMarketing;
                }

                public List<?> getPresentGoodsList() {
                    return presentGoodsList;
                }

                /**
                 * Accepts a list of any element type, for example a List<String> or a
                 * List<PresentGoodsListBean>, and stores that reference unchanged.
                 */
                public void setPresentGoodsList(List<?> presentGoodsList) {
                    this.presentGoodsList = presentGoodsList;
                }
            }
        }
    }
}
