/*
 * Holds a nested, mutable data tree: a top-level holder with code, message and data, where data
 * carries a large flat set of values plus one payment-detail object, a list of goods entries that
 * each carry their own list of present entries, and a list of package entries. Every accessor
 * shown simply returns or overwrites one field, with no validation, copying, derived values or
 * cross-field checks. Because no method calls another, accessors may be called in any order and
 * each touches only its own field. Unset fields keep Java defaults: 0 for int, false for boolean,
 * and null for String, Object and List.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

/**
 * Top of the tree. Its three fields are independent, so a message can be set without data and data
 * without a code. Nothing here ties the code value to whether data is present, so a reader must
 * null-check getData() before walking into the nested types.
 */
public class TestBean {

    /**
     * Held as a String rather than a number, so callers compare it as text with equals; a leading
     * zero or a trailing space makes two values differ even when they would be equal as numbers.
     */
    private String code;
    private String message;
    /**
     * Root of every nested value; it stays null until setData is called, and every path into the
     * bill detail, goods lines, present lines and packages starts here.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    /**
     * Stores the argument as given, including null or an empty String; no check or trimming is
     * done.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message)  {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself rather than a copy, so setting fields on the returned
     * object changes this holder's data without another setData call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean at once; the previous one is only dropped from this holder, and
     * any other reference to it keeps working with its values unchanged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for most values plus the three child structures. Being a static nested class, it
     * can be created on its own with new TestBean.DataBean() and attached later through setData;
     * it keeps no reference back to the holder that contains it, so one instance can be attached
     * to several holders and then shares every edit among them.
     */
    public static class DataBean {

        /**
         * Primitive boolean, so it reads false until set. Under JavaBeans naming the pair
         * isAppraise and setAppraise forms the property appraise.
         */
        private boolean appraise;
        /**
         * Fields typed Object, such as this one, accept any value, including a String, a Number, a
         * Map or null. A caller must test the runtime type before casting: storing a String and
         * reading it back as Integer throws ClassCastException.
         */
        private Object backCheck;
        private Object backOrderCode;
        private Object backOrderId;
        private Object backPrice;
        private Object backTime;
        /**
         * Fields typed int, such as this one, can never be null and start at 0, so a stored 0
         * cannot be told apart from a value never set. Passing a null Integer to setBackTruePrice
         * unboxes it at the call and throws NullPointerException before the setter runs.
         */
        private int backTruePrice;
        private int businessId;
        private Object couponNo;
        private Object couponPrice;
        /**
         * Time values such as this one are kept as raw Strings; no format is checked or parsed
         * here, so sorting them as text orders them by time only when every value shares one fixed
         * layout.
         */
        private String createTime;
        /**
         * Also declared as an int on OrderBillDetailBean; the two fields are separate and nothing
         * here copies one into the other or checks that they match.
         */
        private int customerId;
        private Object customerRemark;
        private String dealerType;
        private String delFlag;
        private String directType;
        /**
         * Like the other price-named ints in DataBean, this value is stored as given; no setter
         * adds, subtracts or recomputes any other price when it changes.
         */
        private int discountPrice;
        private String evaluateFlag;
        private int expressPrice;
        /**
         * The getter and setter use this same spelling, so the bean property is finishSturts;
         * renaming only the field or only one method splits it into mismatched properties.
         */
        private String finishSturts;
        /**
         * Because the field name itself starts with get, its accessors are getGetGoodsTime and
         * setGetGoodsTime and the JavaBeans property is getGoodsTime; a rename has to change both
         * methods together.
         */
        private Object getGoodsTime;
        private int installmentId;
        private Object installmentName;
        private Object invoiceContent;
        private Object invoiceTitle;
        private String invoiceType;
        /**
         * Despite the is prefix this is an Object, not a boolean, so its accessor is getIsBack
         * rather than an is-getter, it reads null when unset, and a stored value must be
         * type-checked before it is treated as true or false.
         */
        private Object isBack;
        private Object isFirstPay;
        private Object isPreSet;
        private Object isSpellgroup;
        private Object jfPrice;
        private Object linkman;
        private int modifyPrice;
        private String orderBill;
        /**
         * The only single nested object in DataBean. Unlike the int fields around it, it is null
         * until set, so reading any payment value requires a null check on getOrderBillDetail()
         * first.
         */
        private OrderBillDetailBean orderBillDetail;
        private Object orderCancelRemark;
        private Object orderCancelTime;
        private String orderCargoStatus;
        /**
         * orderCode and orderOldCode are independent Strings; setting one never changes the other,
         * and OrderBillDetailBean holds a third, separate orderCode.
         */
        private String orderCode;
        private Object orderExpressQrCode;
        private String orderExpressType;
        private Object orderExpressTypeId;
        private int orderGetPoint;
        /**
         * The same name appears as an int on every goods line and present line. Nothing here
         * copies or checks it, so a line can carry a different orderId from this node unless the
         * caller keeps them equal.
         */
        private int orderId;
        private Object orderIntegral;
        private String orderLinePay;
        private String orderMType;
        /**
         * orderNewStatus and orderStatus are separate Strings with no link in code; updating one
         * leaves the other as it was, so each reader depends on which one was last written.
         */
        private String orderNewStatus;
        private String orderOldCode;
        private int orderOldPrice;
        private int orderPrePrice;
        private int orderPrePriceOrder;
        /**
         * Stored only, never computed: DataBean does not total its goods lines or apply the other
         * price fields. With two goods lines whose goodsInfoSumPrice values are 60 and 40,
         * orderPrice still reads whatever was last set, or 0 if nothing was, rather than 100.
         */
        private int orderPrice;
        private Object orderPtId;
        private String orderStatus;
        private Object orderType;
        private int payId;
        private Object payMarketId;
        private int payPrePrice;
        /**
         * OrderBillDetailBean has its own payTime; the two are separate fields and setting one
         * leaves the other unchanged.
         */
        private String payTime;
        private int promotionsPrice;
        private Object sendExpressTime;
        private Object sendMobile;
        private Object sendPerson;
        /**
         * The shipping values are split across separate fields, some String and some Object. The
         * class never joins them, so whoever builds a full address from them must handle null
         * parts and the Object-typed ones individually.
         */
        private String shippingAddress;
        private String shippingCity;
        private String shippingCounty;
        /**
         * Object while shippingCounty beside it is a String, so the two can hold values of
         * different runtime types and neither is derived from the other.
         */
        private Object shippingCountyId;
        private String shippingHouse;
        private String shippingMobile;
        private String shippingPerson;
        private Object shippingPhone;
        private Object shippingPostcode;
        private String shippingProvince;
        /**
         * An int, so unlike the Object-typed id fields around it, it reads 0 rather than null when
         * never set.
         */
        private int shoppingAddrId;
        /**
         * Plain stored int; nothing in DataBean counts anything to produce it, so it changes only
         * through setStatusCount.
         */
        private int statusCount;
        private Object store;
        private Object storeId;
        private String syncFlag;
        private Object sysDeliverypoint;
        private Object userIp;
        private Object wareId;
        private Object wareName;
        /**
         * Second primitive boolean of DataBean; it reads false until set and uses the accessor
         * pair isWholeBack and setWholeBack.
         */
        private boolean wholeBack;
        /**
         * Goods lines. The getter hands out this same list, so adding to or removing from the
         * returned list changes this bean, and the setter keeps the caller's list rather than a
         * copy, so later edits to that list show up here too. It is null until set, which a loop
         * without a null check cannot handle.
         */
        private List<OrderGoodsListBean> orderGoodsList;
        /**
         * Package entries, with the same sharing as the goods list: the reference passed in is the
         * reference handed out, with no copy and no null guard.
         */
        private List<OrderPackVOSBean> orderPackVOS;

        /**
         * JavaBeans recognises the is prefix for primitive boolean getters, which is why this is
         * isAppraise and not getAppraise; it returns false before any setAppraise call.
         */
        public boolean isAppraise() {
            return appraise;
        }

        public void setAppraise(boolean appraise) {
            this.appraise = appraise;
        }

        public Object getBackCheck() {
            return backCheck;
        }

        public void setBackCheck(Object backCheck) {
            this.backCheck = backCheck;
        }

        public Object getBackOrderCode() {
            return backOrderCode;
        }

        public void setBackOrderCode(Object backOrderCode) {
            this.backOrderCode = backOrderCode;
        }

        public Object getBackOrderId() {
            return backOrderId;
        }

        public void setBackOrderId(Object backOrderId) {
            this.backOrderId = backOrderId;
        }

        public Object getBackPrice() {
            return backPrice;
        }

        public void setBackPrice(Object backPrice) {
            this.backPrice = backPrice;
        }

        public Object getBackTime() {
            return backTime;
        }

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
        }

        public int getBackTruePrice() {
            return backTruePrice;
        }

        public void setBackTruePrice(int backTruePrice) {
            this.backTruePrice = backTruePrice;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public Object getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(Object couponNo) {
            this.couponNo = couponNo;
        }

        public Object getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(Object couponPrice) {
            this.couponPrice = couponPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public Object getCustomerRemark() {
            return customerRemark;
        }

        public void setCustomerRemark(Object customerRemark) {
            this.customerRemark = customerRemark;
        }

        public String getDealerType() {
            return dealerType;
        }

        public void setDealerType(String dealerType) {
            this.dealerType = dealerType;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getDirectType() {
            return directType;
        }

        public void setDirectType(String directType) {
            this.directType = directType;
        }

        public int getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(int discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getEvaluateFlag() {
            return evaluateFlag;
        }

        public void setEvaluateFlag(String evaluateFlag) {
            this.evaluateFlag = evaluateFlag;
        }

        public int getExpressPrice() {
            return expressPrice;
        }

        public void setExpressPrice(int expressPrice) {
            this.expressPrice = expressPrice;
        }

        public String getFinishSturts() {
            return finishSturts;
        }

        public void setFinishSturts(String finishSturts) {
            this.finishSturts = finishSturts;
        }

        public Object getGetGoodsTime() {
            return getGoodsTime;
        }

        public void setGetGoodsTime(Object getGoodsTime) {
            this.getGoodsTime = getGoodsTime;
        }

        public int getInstallmentId() {
            return installmentId;
        }

        public void setInstallmentId(int installmentId) {
            this.installmentId = installmentId;
        }

        public Object getInstallmentName() {
            return installmentName;
        }

        public void setInstallmentName(Object installmentName) {
            this.installmentName = installmentName;
        }

        public Object getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(Object invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        public Object getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(Object invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public Object getIsBack() {
            return isBack;
        }

        public void setIsBack(Object isBack) {
            this.isBack = isBack;
        }

        public Object getIsFirstPay() {
            return isFirstPay;
        }

        public void setIsFirstPay(Object isFirstPay) {
            this.isFirstPay = isFirstPay;
        }

        public Object getIsPreSet() {
            return isPreSet;
        }

        public void setIsPreSet(Object isPreSet) {
            this.isPreSet = isPreSet;
        }

        public Object getIsSpellgroup() {
            return isSpellgroup;
        }

        public void setIsSpellgroup(Object isSpellgroup) {
            this.isSpellgroup = isSpellgroup;
        }

        public Object getJfPrice() {
            return jfPrice;
        }

        public void setJfPrice(Object jfPrice) {
            this.jfPrice = jfPrice;
        }

        public Object getLinkman() {
            return linkman;
        }

        public void setLinkman(Object linkman) {
            this.linkman = linkman;
        }

        public int getModifyPrice() {
            return modifyPrice;
        }

        public void setModifyPrice(int modifyPrice) {
            this.modifyPrice = modifyPrice;
        }

        public String getOrderBill() {
            return orderBill;
        }

        public void setOrderBill(String orderBill) {
            this.orderBill = orderBill;
        }

        /**
         * Returns the stored reference, so setting fields on the returned OrderBillDetailBean
         * updates this DataBean's detail directly.
         */
        public OrderBillDetailBean getOrderBillDetail() {
            return orderBillDetail;
        }

        public void setOrderBillDetail(OrderBillDetailBean orderBillDetail) {
            this.orderBillDetail = orderBillDetail;
        }

        public Object getOrderCancelRemark() {
            return orderCancelRemark;
        }

        public void setOrderCancelRemark(Object orderCancelRemark) {
            this.orderCancelRemark = orderCancelRemark;
        }

        public Object getOrderCancelTime() {
            return orderCancelTime;
        }

        public void setOrderCancelTime(Object orderCancelTime) {
            this.orderCancelTime = orderCancelTime;
        }

        public String getOrderCargoStatus() {
            return orderCargoStatus;
        }

        public void setOrderCargoStatus(String orderCargoStatus) {
            this.orderCargoStatus = orderCargoStatus;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Object getOrderExpressQrCode() {
            return orderExpressQrCode;
        }

        public void setOrderExpressQrCode(Object orderExpressQrCode) {
            this.orderExpressQrCode = orderExpressQrCode;
        }

        public String getOrderExpressType() {
            return orderExpressType;
        }

        public void setOrderExpressType(String orderExpressType) {
            this.orderExpressType = orderExpressType;
        }

        public Object getOrderExpressTypeId() {
            return orderExpressTypeId;
        }

        public void setOrderExpressTypeId(Object orderExpressTypeId) {
            this.orderExpressTypeId = orderExpressTypeId;
        }

        public int getOrderGetPoint() {
            return orderGetPoint;
        }

        public void setOrderGetPoint(int orderGetPoint) {
            this.orderGetPoint = orderGetPoint;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public Object getOrderIntegral() {
            return orderIntegral;
        }

        public void setOrderIntegral(Object orderIntegral) {
            this.orderIntegral = orderIntegral;
        }

        public String getOrderLinePay() {
            return orderLinePay;
        }

        public void setOrderLinePay(String orderLinePay) {
            this.orderLinePay = orderLinePay;
        }

        public String getOrderMType() {
            return orderMType;
        }

        public void setOrderMType(String orderMType) {
            this.orderMType = orderMType;
        }

        public String getOrderNewStatus() {
            return orderNewStatus;
        }

        public void setOrderNewStatus(String orderNewStatus) {
            this.orderNewStatus = orderNewStatus;
        }

        public String getOrderOldCode() {
            return orderOldCode;
        }

        public void setOrderOldCode(String orderOldCode) {
            this.orderOldCode = orderOldCode;
        }

        public int getOrderOldPrice() {
            return orderOldPrice;
        }

        public void setOrderOldPrice(int orderOldPrice) {
            this.orderOldPrice = orderOldPrice;
        }

        public int getOrderPrePrice() {
            return orderPrePrice;
        }

        public void setOrderPrePrice(int orderPrePrice) {
            this.orderPrePrice = orderPrePrice;
        }

        public int getOrderPrePriceOrder() {
            return orderPrePriceOrder;
        }

        public void setOrderPrePriceOrder(int orderPrePriceOrder) {
            this.orderPrePriceOrder = orderPrePriceOrder;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(int orderPrice) {
            // Overwrites only this field; no other price field and no goods total is adjusted when
            // it changes.
            this.orderPrice = orderPrice;
        }

        public Object getOrderPtId() {
            return orderPtId;
        }

        public void setOrderPtId(Object orderPtId) {
            this.orderPtId = orderPtId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
        }

        public int getPayId() {
            return payId;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }

        public Object getPayMarketId() {
            return payMarketId;
        }

        public void setPayMarketId(Object payMarketId) {
            this.payMarketId = payMarketId;
        }

        public int getPayPrePrice() {
            return payPrePrice;
        }

        public void setPayPrePrice(int payPrePrice) {
            this.payPrePrice = payPrePrice;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getPromotionsPrice() {
            return promotionsPrice;
        }

        public void setPromotionsPrice(int promotionsPrice) {
            this.promotionsPrice = promotionsPrice;
        }

        public Object getSendExpressTime() {
            return sendExpressTime;
        }

        public void setSendExpressTime(Object sendExpressTime) {
            this.sendExpressTime = sendExpressTime;
        }

        public Object getSendMobile() {
            return sendMobile;
        }

        public void setSendMobile(Object sendMobile) {
            this.sendMobile = sendMobile;
        }

        public Object getSendPerson() {
            return sendPerson;
        }

        public void setSendPerson(Object sendPerson) {
            this.sendPerson = sendPerson;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getShippingCity() {
            return shippingCity;
        }

        public void setShippingCity(String shippingCity) {
            this.shippingCity = shippingCity;
        }

        public String getShippingCounty() {
            return shippingCounty;
        }

        public void setShippingCounty(String shippingCounty) {
            this.shippingCounty = shippingCounty;
        }

        public Object getShippingCountyId() {
            return shippingCountyId;
        }

        public void setShippingCountyId(Object shippingCountyId) {
            this.shippingCountyId = shippingCountyId;
        }

        public String getShippingHouse() {
            return shippingHouse;
        }

        public void setShippingHouse(String shippingHouse) {
            this.shippingHouse = shippingHouse;
        }

        public String getShippingMobile() {
            return shippingMobile;
        }

        public void setShippingMobile(String shippingMobile) {
            this.shippingMobile = shippingMobile;
        }

        public String getShippingPerson() {
            return shippingPerson;
        }

        public void setShippingPerson(String shippingPerson) {
            this.shippingPerson = shippingPerson;
        }

        public Object getShippingPhone() {
            return shippingPhone;
        }

        public void setShippingPhone(Object shippingPhone) {
            this.shippingPhone = shippingPhone;
        }

        public Object getShippingPostcode() {
            return shippingPostcode;
        }

        public void setShippingPostcode(Object shippingPostcode) {
            this.shippingPostcode = shippingPostcode;
        }

        public String getShippingProvince() {
            return shippingProvince;
        }

        public void setShippingProvince(String shippingProvince) {
            this.shippingProvince = shippingProvince;
        }

        public int getShoppingAddrId() {
            return shoppingAddrId;
        }

        public void setShoppingAddrId(int shoppingAddrId) {
            this.shoppingAddrId = shoppingAddrId;
        }

        public int getStatusCount() {
            return statusCount;
        }

        public void setStatusCount(int statusCount) {
            this.statusCount = statusCount;
        }

        public Object getStore() {
            return store;
        }

        public void setStore(Object store) {
            this.store = store;
        }

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public String getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(String syncFlag) {
            this.syncFlag = syncFlag;
        }

        public Object getSysDeliverypoint() {
            return sysDeliverypoint;
        }

        public void setSysDeliverypoint(Object sysDeliverypoint) {
            this.sysDeliverypoint = sysDeliverypoint;
        }

        public Object getUserIp() {
            return userIp;
        }

        public void setUserIp(Object userIp) {
            this.userIp = userIp;
        }

        public Object getWareId() {
            return wareId;
        }

        public void setWareId(Object wareId) {
            this.wareId = wareId;
        }

        public Object getWareName() {
            return wareName;
        }

        public void setWareName(Object wareName) {
            this.wareName = wareName;
        }

        public boolean isWholeBack() {
            return wholeBack;
        }

        public void setWholeBack(boolean wholeBack) {
            this.wholeBack = wholeBack;
        }

        /**
         * Returns the live list or null. A caller that iterates must check for null, and one that
         * wants to change entries without affecting this bean must copy the list first.
         */
        public List<OrderGoodsListBean> getOrderGoodsList() {
            return orderGoodsList;
        }

        /**
         * Overwrites the whole list. Passing null clears it, and passing a list that another
         * DataBean also holds makes both beans see the same goods entries.
         */
        public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        public List<OrderPackVOSBean> getOrderPackVOS() {
            return orderPackVOS;
        }

        /**
         * Same rule as the goods setter: the given list is stored as is, so null clears it and a
         * shared list is shared.
         */
        public void setOrderPackVOS(List<OrderPackVOSBean> orderPackVOS) {
            this.orderPackVOS = orderPackVOS;
        }

        /**
         * One payment record, static and standalone, so it can be created without a DataBean.
         * Several names here, customerId, orderCode and payTime, also exist on DataBean, but
         * neither class reads the other's fields, so keeping the values consistent is left to
         * whoever fills them.
         */
        public static class OrderBillDetailBean {

            /**
             * billId is a String while id is an int, so the two follow different defaults: billId
             * reads null when unset, id reads 0.
             */
            private String billId;
            private int customerId;
            private int id;
            private String orderCode;
            private String payAccount;
            /**
             * payChannel is Object while the other pay fields are String, so its value comes back
             * untyped and needs an instanceof check before use.
             */
            private Object payChannel;
            private String payIp;
            private String payMode;
            private String payModeType;
            /**
             * An int, so it holds whole numbers only and defaults to 0; this class does not
             * compare it with DataBean's orderPrice or with any goods total.
             */
            private int payMoney;
            private String payStatus;
            private String payTime;
            private String payType;
            private String receiveTime;
            /**
             * Object like payChannel, so it reads null until set and its runtime type depends
             * entirely on what was stored.
             */
            private Object tradeNo;

            public String getBillId() {
                return billId;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getPayAccount() {
                return payAccount;
            }

            public void setPayAccount(String payAccount) {
                this.payAccount = payAccount;
            }

            public Object getPayChannel() {
                return payChannel;
            }

            public void setPayChannel(Object payChannel) {
                this.payChannel = payChannel;
            }

            public String getPayIp() {
                return payIp;
            }

            public void setPayIp(String payIp) {
                this.payIp = payIp;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public String getPayModeType() {
                return payModeType;
            }

            public void setPayModeType(String payModeType) {
                this.payModeType = payModeType;
            }

            public int getPayMoney() {
                return payMoney;
            }

            /**
             * Accepts any int, including zero and negative values; no range check is made here.
             */
            public void setPayMoney(int payMoney) {
                this.payMoney = payMoney;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public Object getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(Object tradeNo) {
                this.tradeNo = tradeNo;
            }
        }

        /**
         * One entry of DataBean's goods list. Its accessors are declared in a different order from
         * its fields, which has no effect on behaviour: every field still has its own getter and
         * setter, and none of them reads or writes a second field.
         */
        public static class OrderGoodsListBean {

            private Object activityMarketing;
            private String backFlag;
            private Object backOrderCode;
            private Object barCode;
            private Object barterOrderCode;
            private String buyTime;
            private Object commentId;
            private String delFlag;
            /**
             * An int, so it reads 0 when unset; it is not tied to orderGoodsId, goodsId or
             * goodsInfoId, each of which is stored independently.
             */
            private int distinctId;
            private String evaluateFlag;
            private Object fitId;
            private int goodsActiveMarketingId;
            private int goodsBackPrice;
            private int goodsCouponPrice;
            private Object goodsGroupMarketingId;
            private int goodsId;
            private String goodsImg;
            private int goodsInfoId;
            /**
             * goodsInfoNum, goodsInfoPrice and goodsInfoSumPrice are three separate ints with no
             * link in code: with goodsInfoNum 3 and goodsInfoPrice 20, this class does not set
             * goodsInfoSumPrice to 60, so a caller changing either of the first two must update
             * the sum itself.
             */
            private int goodsInfoNum;
            private int goodsInfoOldPrice;
            private int goodsInfoPrice;
            private int goodsInfoSumPrice;
            private Object goodsMarketingId;
            private Object goodsMarketingPrice;
            private String goodsName;
            private String goodsSeller;
            private String haveCouponStatus;
            private String haveGiftStatus;
            private String isPresent;
            /**
             * A boolean whose own name starts with is, so its getter becomes isIsRush and its
             * JavaBeans property name is isRush; it reads false until set.
             */
            private boolean isRush;
            /**
             * An int despite the is prefix, so it uses getIsmark rather than an is-getter and
             * defaults to 0 instead of false.
             */
            private int ismark;
            private Object marketing;
            private Object marketingName;
            private Object orderBackNum;
            private int orderGoodsId;
            private int orderId;
            private int preFerential;
            /**
             * A String here but an Object on PresentGoodsListBean; the shared name does not mean
             * the same type, so a value cannot move between the two levels without a cast or
             * conversion.
             */
            private String presentGoodsInfoIds;
            private String shareFlag;
            private Object shareId;
            private String specDesc;

            /**
             * Present entries of this goods line, with the same live-reference behaviour as
             * DataBean's lists and null until set.
             */
            private List<PresentGoodsListBean> presentGoodsList;
            /**
             * Declared List<?>, so elements read back only as Object and only null can be added
             * through this reference; a caller needing typed access must cast the elements or
             * build a new list.
             */
            private List<?> withMarketing;


            public int getOrderGoodsId() {
                return orderGoodsId;
            }

            public void setOrderGoodsId(int orderGoodsId) {
                this.orderGoodsId = orderGoodsId;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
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

            /**
             * Stores any int as given, including 0 or a negative value, and leaves
             * goodsInfoSumPrice unchanged.
             */
            public void setGoodsInfoNum(int goodsInfoNum) {
                this.goodsInfoNum = goodsInfoNum;
            }

            public int getGoodsInfoOldPrice() {
                return goodsInfoOldPrice;
            }

            public void setGoodsInfoOldPrice(int goodsInfoOldPrice) {
                this.goodsInfoOldPrice = goodsInfoOldPrice;
            }

            public int getGoodsInfoPrice() {
                return goodsInfoPrice;
            }

            public void setGoodsInfoPrice(int goodsInfoPrice) {
                this.goodsInfoPrice = goodsInfoPrice;
            }

            public int getGoodsCouponPrice() {
                return goodsCouponPrice;
            }

            public void setGoodsCouponPrice(int goodsCouponPrice) {
                this.goodsCouponPrice = goodsCouponPrice;
            }

            public int getGoodsInfoSumPrice() {
                return goodsInfoSumPrice;
            }

            public void setGoodsInfoSumPrice(int goodsInfoSumPrice) {
                this.goodsInfoSumPrice = goodsInfoSumPrice;
            }

            public String getHaveGiftStatus() {
                return haveGiftStatus;
            }

            public void setHaveGiftStatus(String haveGiftStatus) {
                this.haveGiftStatus = haveGiftStatus;
            }

            public String getHaveCouponStatus() {
                return haveCouponStatus;
            }

            public void setHaveCouponStatus(String haveCouponStatus) {
                this.haveCouponStatus = haveCouponStatus;
            }

            public Object getGoodsMarketingId() {
                return goodsMarketingId;
            }

            public void setGoodsMarketingId(Object goodsMarketingId) {
                this.goodsMarketingId = goodsMarketingId;
            }

            public String getBuyTime() {
                return buyTime;
            }

            public void setBuyTime(String buyTime) {
                this.buyTime = buyTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getEvaluateFlag() {
                return evaluateFlag;
            }

            public void setEvaluateFlag(String evaluateFlag) {
                this.evaluateFlag = evaluateFlag;
            }

            public String getBackFlag() {
                return backFlag;
            }

            public void setBackFlag(String backFlag) {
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

            public String getShareFlag() {
                return shareFlag;
            }

            public void setShareFlag(String shareFlag) {
                this.shareFlag = shareFlag;
            }

            public int getGoodsActiveMarketingId() {
                return goodsActiveMarketingId;
            }

            public void setGoodsActiveMarketingId(int goodsActiveMarketingId) {
                this.goodsActiveMarketingId = goodsActiveMarketingId;
            }

            public int getDistinctId() {
                return distinctId;
            }

            public void setDistinctId(int distinctId) {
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

            public String getPresentGoodsInfoIds() {
                return presentGoodsInfoIds;
            }

            public void setPresentGoodsInfoIds(String presentGoodsInfoIds) {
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

            public Object getBarCode() {
                return barCode;
            }

            public void setBarCode(Object barCode) {
                this.barCode = barCode;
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

            public Object getGoodsMarketingPrice() {
                return goodsMarketingPrice;
            }

            public void setGoodsMarketingPrice(Object goodsMarketingPrice) {
                this.goodsMarketingPrice = goodsMarketingPrice;
            }

            /**
             * Returns the wildcard list as stored; because the compiler rejects add of any
             * non-null value on it, changes are made by building a new list and passing it to
             * setWithMarketing.
             */
            public List<?> getWithMarketing() {
                return withMarketing;
            }

            public void setWithMarketing(List<?> withMarketing) {
                this.withMarketing = withMarketing;
            }

            public List<PresentGoodsListBean> getPresentGoodsList() {
                return presentGoodsList;
            }

            public void setPresentGoodsList(List<PresentGoodsListBean> presentGoodsList) {
                this.presentGoodsList = presentGoodsList;
            }

            /**
             * Entry type of a goods line's present list. It uses the same field names as
             * OrderGoodsListBean, but exactly four differ in type: goodsActiveMarketingId and
             * presentGoodsInfoIds are Object, presentGoodsList is List<?> instead of a typed list,
             * and withMarketing is Object instead of List<?>. Copying a goods line into this type
             * field by field needs conversions for those four.
             */
            public static class PresentGoodsListBean {

                private Object activityMarketing;
                private String backFlag;
                private Object backOrderCode;
                private Object barCode;
                private Object barterOrderCode;
                private String buyTime;
                private Object commentId;
                private String delFlag;
                private int distinctId;
                private String evaluateFlag;
                private Object fitId;
                /**
                 * Object here where the goods line has int, so an unset value reads null rather
                 * than 0, and a number stored here comes back boxed and must be cast before
                 * arithmetic.
                 */
                private Object goodsActiveMarketingId;
                private int goodsBackPrice;
                private int goodsCouponPrice;
                private Object goodsGroupMarketingId;
                private int goodsId;
                private String goodsImg;
                private int goodsInfoId;
                private int goodsInfoNum;
                private int goodsInfoOldPrice;
                private int goodsInfoPrice;
                private int goodsInfoSumPrice;
                private Object goodsMarketingId;
                private Object goodsMarketingPrice;
                private String goodsName;
                private String goodsSeller;
                private String haveCouponStatus;
                private String haveGiftStatus;
                private String isPresent;
                private boolean isRush;
                private int ismark;
                private Object marketing;
                private Object marketingName;
                private Object orderBackNum;
                private int orderGoodsId;
                private int orderId;
                private int preFerential;
                /**
                 * Object rather than String, so any value stored here has to be type-checked
                 * before being handled as text.
                 */
                private Object presentGoodsInfoIds;
                /**
                 * A wildcard list rather than a list of this same type, so typing stops one level
                 * down: any entries stored here come back as plain Object.
                 */
                private List<?> presentGoodsList;
                private String shareFlag;
                private Object shareId;
                private String specDesc;
                /**
                 * Object here, while the goods line declares List<?>; a list stored here is still
                 * a list at runtime but must be cast before it can be iterated.
                 */
                private Object withMarketing;

                public int getOrderGoodsId() {
                    return orderGoodsId;
                }

                public void setOrderGoodsId(int orderGoodsId) {
                    this.orderGoodsId = orderGoodsId;
                }

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public Object getActivityMarketing() {
                    return activityMarketing;
                }

                public void setActivityMarketing(Object activityMarketing) {
                    this.activityMarketing = activityMarketing;
                }

                public String getBackFlag() {
                    return backFlag;
                }

                public void setBackFlag(String backFlag) {
                    this.backFlag = backFlag;
                }

                public Object getBackOrderCode() {
                    return backOrderCode;
                }

                public void setBackOrderCode(Object backOrderCode) {
                    this.backOrderCode = backOrderCode;
                }

                public Object getBarCode() {
                    return barCode;
                }

                public void setBarCode(Object barCode) {
                    this.barCode = barCode;
                }

                public Object getBarterOrderCode() {
                    return barterOrderCode;
                }

                public void setBarterOrderCode(Object barterOrderCode) {
                    this.barterOrderCode = barterOrderCode;
                }

                public String getBuyTime() {
                    return buyTime;
                }

                public void setBuyTime(String buyTime) {
                    this.buyTime = buyTime;
                }

                public Object getCommentId() {
                    return commentId;
                }

                public void setCommentId(Object commentId) {
                    this.commentId = commentId;
                }

                public String getDelFlag() {
                    return delFlag;
                }

                public void setDelFlag(String delFlag) {
                    this.delFlag = delFlag;
                }

                public int getDistinctId() {
                    return distinctId;
                }

                public void setDistinctId(int distinctId) {
                    this.distinctId = distinctId;
                }

                public String getEvaluateFlag() {
                    return evaluateFlag;
                }

                public void setEvaluateFlag(String evaluateFlag) {
                    this.evaluateFlag = evaluateFlag;
                }

                public Object getFitId() {
                    return fitId;
                }

                public void setFitId(Object fitId) {
                    this.fitId = fitId;
                }

                public Object getGoodsActiveMarketingId() {
                    return goodsActiveMarketingId;
                }

                public void setGoodsActiveMarketingId(Object goodsActiveMarketingId) {
                    this.goodsActiveMarketingId = goodsActiveMarketingId;
                }

                public int getGoodsBackPrice() {
                    return goodsBackPrice;
                }

                public void setGoodsBackPrice(int goodsBackPrice) {
                    this.goodsBackPrice = goodsBackPrice;
                }

                public int getGoodsCouponPrice() {
                    return goodsCouponPrice;
                }

                public void setGoodsCouponPrice(int goodsCouponPrice) {
                    this.goodsCouponPrice = goodsCouponPrice;
                }

                public Object getGoodsGroupMarketingId() {
                    return goodsGroupMarketingId;
                }

                public void setGoodsGroupMarketingId(Object goodsGroupMarketingId) {
                    this.goodsGroupMarketingId = goodsGroupMarketingId;
                }

                public int getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(int goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsImg() {
                    return goodsImg;
                }

                public void setGoodsImg(String goodsImg) {
                    this.goodsImg = goodsImg;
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

                public int getGoodsInfoOldPrice() {
                    return goodsInfoOldPrice;
                }

                public void setGoodsInfoOldPrice(int goodsInfoOldPrice) {
                    this.goodsInfoOldPrice = goodsInfoOldPrice;
                }

                public int getGoodsInfoPrice() {
                    return goodsInfoPrice;
                }

                public void setGoodsInfoPrice(int goodsInfoPrice) {
                    this.goodsInfoPrice = goodsInfoPrice;
                }

                public int getGoodsInfoSumPrice() {
                    return goodsInfoSumPrice;
                }

                public void setGoodsInfoSumPrice(int goodsInfoSumPrice) {
                    this.goodsInfoSumPrice = goodsInfoSumPrice;
                }

                public Object getGoodsMarketingId() {
                    return goodsMarketingId;
                }

                public void setGoodsMarketingId(Object goodsMarketingId) {
                    this.goodsMarketingId = goodsMarketingId;
                }

                public Object getGoodsMarketingPrice() {
                    return goodsMarketingPrice;
                }

                public void setGoodsMarketingPrice(Object goodsMarketingPrice) {
                    this.goodsMarketingPrice = goodsMarketingPrice;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsSeller() {
                    return goodsSeller;
                }

                public void setGoodsSeller(String goodsSeller) {
                    this.goodsSeller = goodsSeller;
                }

                public String getHaveCouponStatus() {
                    return haveCouponStatus;
                }

                public void setHaveCouponStatus(String haveCouponStatus) {
                    this.haveCouponStatus = haveCouponStatus;
                }

                public String getHaveGiftStatus() {
                    return haveGiftStatus;
                }

                public void setHaveGiftStatus(String haveGiftStatus) {
                    this.haveGiftStatus = haveGiftStatus;
                }

                public String getIsPresent() {
                    return isPresent;
                }

                public void setIsPresent(String isPresent) {
                    this.isPresent = isPresent;
                }

                /**
                 * Same accessor shape as on the goods line: isIsRush returns the primitive field
                 * and reads false until set.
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

                public Object getMarketing() {
                    return marketing;
                }

                public void setMarketing(Object marketing) {
                    this.marketing = marketing;
                }

                public Object getMarketingName() {
                    return marketingName;
                }

                public void setMarketingName(Object marketingName) {
                    this.marketingName = marketingName;
                }

                public Object getOrderBackNum() {
                    return orderBackNum;
                }

                public void setOrderBackNum(Object orderBackNum) {
                    this.orderBackNum = orderBackNum;
                }

                public int getPreFerential() {
                    return preFerential;
                }

                public void setPreFerential(int preFerential) {
                    this.preFerential = preFerential;
                }

                public Object getPresentGoodsInfoIds() {
                    return presentGoodsInfoIds;
                }

                public void setPresentGoodsInfoIds(Object presentGoodsInfoIds) {
                    this.presentGoodsInfoIds = presentGoodsInfoIds;
                }

                public List<?> getPresentGoodsList() {
                    return presentGoodsList;
                }

                public void setPresentGoodsList(List<?> presentGoodsList) {
                    this.presentGoodsList = presentGoodsList;
                }

                public String getShareFlag() {
                    return shareFlag;
                }

                public void setShareFlag(String shareFlag) {
                    this.shareFlag = shareFlag;
                }

                public Object getShareId() {
                    return shareId;
                }

                public void setShareId(Object shareId) {
                    this.shareId = shareId;
                }

                public String getSpecDesc() {
                    return specDesc;
                }

                public void setSpecDesc(String specDesc) {
                    this.specDesc = specDesc;
                }

                public Object getWithMarketing() {
                    return withMarketing;
                }

                public void setWithMarketing(Object withMarketing) {
                    this.withMarketing = withMarketing;
                }
            }
        }

        /**
         * Entry of DataBean's package list, made of two Strings, one Object and two wildcard
         * lists. As elsewhere in this file, its accessors store and return references as given.
         */
        public static class OrderPackVOSBean {

            /**
             * Both lists in this class are List<?>, so nothing here fixes their element type;
             * elements read back as Object, and the getters return the stored list itself, null
             * until set.
             */
            private List<?> expressGoods;
            private String expressName;
            private String expressNo;
            private List<?> expressTracesVOs;
            /**
             * Typed Object, so it may hold text, a number, a map or null depending on what was
             * stored; callers test its type before use.
             */
            private Object stateMsg;

            /**
             * expressNo and expressName are independent Strings; nothing here checks that one is
             * set when the other is.
             */
            public String getExpressNo() {
                return expressNo;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public Object getStateMsg() {
                return stateMsg;
            }

            public void setStateMsg(Object stateMsg) {
                this.stateMsg = stateMsg;
            }

            public List<?> getExpressGoods() {
                return expressGoods;
            }

            /**
             * Keeps the caller's list as is, so later changes to that list through another
             * reference also appear here.
             */
            public void setExpressGoods(List<?> expressGoods) {
                this.expressGoods = expressGoods;
            }

            public List<?> getExpressTracesVOs() {
                return expressTracesVOs;
            }

            public void setExpressTracesVOs(List<?> expressTracesVOs) {
                this.expressTracesVOs = expressTracesVOs;
            }
        }
    }
}
