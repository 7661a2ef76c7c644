/*
 * Holds one order-detail result as a tree of plain mutable objects: an outer envelope with a text
 * code, a message and a single DataBean, which in turn carries order amounts, shipping and invoice
 * text, status strings, a payment bill record, a delivery point, a store, a list of ordered goods
 * and a list of packages. Each goods line can hold its own gift lines and marketing tags, so the
 * tree reaches three levels below the envelope. No method computes, checks or converts anything:
 * each accessor only reads or writes its own field, so every value comes out exactly as it was put
 * in. No state is shared between instances and no call order is needed, though nested objects and
 * lists stay null until something sets them.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

/**
 * Envelope type with no declared constructor, so Java supplies the public no-argument one and
 * every field starts at null. It defines no equals or hashCode, so two envelopes holding the same
 * code, message and data still compare unequal unless they are the same object.
 */
public class OrderDetailBean {

    /**
     * Kept as a String, not a number, so callers compare it with equals; comparing with == tests
     * object identity and can be false for two strings with the same characters.
     */
    private String code;
    private String message;
    /**
     * Stays null until setData is called, so a chain such as getData().getOrderCode() throws
     * NullPointerException on an envelope whose data was never set.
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
     * Returns the held DataBean itself, not a copy, so changes made through the returned object
     * show up in this envelope as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is and accepts null, which puts the envelope back in the state
     * where getData returns null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it holds no link to an outer envelope and can be built alone as new
     * OrderDetailBean.DataBean(). Like the envelope it relies on the implicit constructor, so
     * numeric fields start at zero, booleans at false and every reference, list and nested bean at
     * null.
     */
    public static class DataBean {

        /**
         * A primitive int, so an order whose id was never set reads back as 0, and that cannot be
         * told apart from an id that really is 0.
         */
        private int orderId;
        /**
         * Nothing keeps this value in step with the orderCode held in OrderBillDetailBean; the two
         * are separate fields set separately.
         */
        private String orderCode;
        private String orderMType;
        private int businessId;
        /**
         * Amounts in this class are binary doubles, so arithmetic on them is not exact in decimal:
         * 0.1 + 0.2 gives 0.30000000000000004, and a sum of such prices compared with == against
         * an expected total can be false even when the printed values look equal.
         */
        private double orderPrice;
        /**
         * Separate from orderPrePrice on the next line; each has its own accessor pair and neither
         * is derived from the other.
         */
        private double orderPrePriceOrder;
        /**
         * Read through getOrderPrePrice; setting orderPrePriceOrder does not change this value.
         */
        private double orderPrePrice;
        /**
         * Stored only as given; no method here compares it with orderPrice or works out a
         * difference between the two.
         */
        private double orderOldPrice;
        /**
         * Held as a String, like orderNewStatus and orderCargoStatus below; the three are
         * independent and setting one leaves the others unchanged.
         */
        private String orderStatus;
        /**
         * Declared as Object, so it can hold a value of any type; a caller that casts it without
         * an instanceof check gets a ClassCastException when the held type differs from the cast.
         */
        private Object sendExpressTime;
        /**
         * Because the field name already begins with get, its JavaBeans accessors come out as
         * getGetGoodsTime and setGetGoodsTime, and the bean property name is getGoodsTime.
         */
        private Object getGoodsTime;
        /**
         * OrderBillDetailBean carries a customerId int as well; nothing ties the two together, so
         * they can disagree.
         */
        private int customerId;
        /**
         * Differs from shippingCountyId below; the two ints are stored separately and both default
         * to 0.
         */
        private int shoppingAddrId;
        /**
         * The shipping address is split across several String fields up to shippingAddress; no
         * method here joins them, so a caller that wants one line must concatenate and handle any
         * null parts itself.
         */
        private String shippingProvince;
        private String shippingCity;
        private String shippingCounty;
        private String shippingHouse;
        /**
         * A primitive int, while the matching shippingCounty name above is a String; the id and
         * the name are set independently.
         */
        private int shippingCountyId;
        /**
         * Kept apart from the province, city, county and house parts; setting those does not
         * refresh this value.
         */
        private String shippingAddress;
        private String shippingPerson;
        /**
         * Typed Object, while shippingMobile just below is a String, so reading this one as text
         * needs a check or a String.valueOf call; String.valueOf on a null reference returns the
         * four characters null.
         */
        private Object shippingPhone;
        private String shippingMobile;
        /**
         * Both invoice fields here are Object, while invoiceType further down is a String; a
         * caller reading all three must handle the two types differently.
         */
        private Object invoiceTitle;
        private Object invoiceContent;
        private Object dealerType;
        /**
         * Any object can be stored; the accessor pair below returns it without conversion.
         */
        private Object customerRemark;
        /**
         * Several nested types also declare a delFlag String (SysDeliverypointBean, StoreBean and
         * both goods-line types); each is its own field and changing one affects no other.
         */
        private String delFlag;
        private String invoiceType;
        /**
         * Primitive int that defaults to 0 and is set only through setPayId; no value range is
         * checked.
         */
        private int payId;
        private Object sendPerson;
        private Object sendMobile;
        /**
         * Separate from orderGetPoint further down; both are ints, set independently, and neither
         * is computed here.
         */
        private int orderIntegral;
        private String orderExpressType;
        /**
         * Declared Object here, while StoreBean.storeId is an int. If this field holds Integer 5,
         * equals against store.getStoreId() autoboxes and returns true; if it holds the String 5,
         * equals returns false, so comparing the two needs a conversion first.
         */
        private Object storeId;
        private String directType;
        /**
         * A String here, while StoreBean.createTime is an Object and StoreBean.modifyTime is a
         * long, so time values in this tree come in three different Java types.
         */
        private String createTime;
        /**
         * A double amount that no method adds to orderPrice or to any other price; totals that
         * include it must be summed by the caller.
         */
        private double expressPrice;
        private String orderOldCode;
        /**
         * A plain String; nothing links it to couponPrice, which is set on its own.
         */
        private String couponNo;
        /**
         * Separate from the evaluateFlag on each goods line and from the appraise boolean further
         * down; none of them is updated from another.
         */
        private String evaluateFlag;
        /**
         * OrderBillDetailBean has its own payTime String; the two are not synchronized.
         */
        private String payTime;
        private Object shippingPostcode;
        /**
         * Also declared with the same name in SysDeliverypointBean, where it is a separate field.
         */
        private String linkman;
        /**
         * Both cancel fields are Object, so any value may be stored, and both stay null until set.
         */
        private Object orderCancelTime;
        private Object orderCancelRemark;
        private String orderNewStatus;
        private String orderCargoStatus;
        /**
         * An int id paired with the wareName String below; setting one does not look up or change
         * the other.
         */
        private int wareId;
        private String wareName;
        private Object orderType;
        private String orderLinePay;
        /**
         * One of several refund-style amounts: this double, backTruePrice further down, and
         * goodsBackPrice on each goods line are all stored separately and none is computed from
         * the others.
         */
        private double backPrice;
        /**
         * Typed Object, while OrderBillDetailBean.payIp is a String; the two are independent
         * fields.
         */
        private Object userIp;
        private Object isFirstPay;
        private Object isPreSet;
        private Object payMarketId;
        /**
         * Distinct from orderPrePrice and orderPrePriceOrder above; all three are plain doubles
         * with their own accessors.
         */
        private double payPrePrice;
        private Object isSpellgroup;
        /**
         * Kept as given and used nowhere in this class.
         */
        private double jfPrice;
        /**
         * The price fields from here to promotionsPrice are plain doubles that start at 0.0;
         * setting any of them does not change orderPrice, for example setCouponPrice(5.0) leaves
         * getOrderPrice unchanged.
         */
        private double couponPrice;
        private double modifyPrice;
        private double discountPrice;
        private double promotionsPrice;
        /**
         * Boolean fields start at false and use the is prefix for their getters, here isWholeBack
         * and isAppraise.
         */
        private boolean wholeBack;
        private boolean appraise;
        private int orderExpressTypeId;
        /**
         * A String here, while SysDeliverypointBean has a field of the same name typed Object, so
         * copying one into the other needs a conversion.
         */
        private String orderExpressQrCode;
        /**
         * A primitive int defaulting to 0; no method here counts anything into it.
         */
        private int statusCount;
        /**
         * An untyped Object kept alongside the typed orderBillDetail on the next line; the two are
         * set separately and are not kept in step.
         */
        private Object orderBill;
        /**
         * Null until setOrderBillDetail is called, so callers reading payment data through it must
         * check for null first.
         */
        private OrderBillDetailBean orderBillDetail;
        private Object installmentId;
        private Object installmentName;
        private int orderGetPoint;
        /**
         * Typed Object and only stored and returned by its accessor pair.
         */
        private Object finishSturts;
        private Object isBack;
        /**
         * An int kept apart from backOrderCode, which is a String; neither is derived from the
         * other.
         */
        private int backOrderId;
        /**
         * Null until set; holds one delivery point, while the store held in the next field is a
         * separate object.
         */
        private SysDeliverypointBean sysDeliverypoint;
        /**
         * Null until set; StoreBean carries its own storeId, independent of the Object storeId in
         * this class.
         */
        private StoreBean store;
        /**
         * Separate from backPrice; both are doubles and no method relates them.
         */
        private double backTruePrice;
        private Object backCheck;
        private String backOrderCode;
        private Object backTime;
        /**
         * Null until setOrderGoodsList is called; iterating it without a null check throws
         * NullPointerException.
         */
        private List<OrderGoodsListBean> orderGoodsList;
        /**
         * Also null until set; each element describes one package with its own express number and
         * name.
         */
        private List<OrderPackVOSBean> orderPackVOS;

        /**
         * Returns the held list itself, so adding to or clearing the returned list changes this
         * bean's contents too.
         */
        public List<OrderPackVOSBean> getOrderPackVOS() {
            return orderPackVOS;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list appear
         * here as well.
         */
        public void setOrderPackVOS(List<OrderPackVOSBean> orderPackVOS) {
            this.orderPackVOS = orderPackVOS;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public double getOrderPrePrice() {
            return orderPrePrice;
        }

        public void setOrderPrePrice(double orderPrePrice) {
            this.orderPrePrice = orderPrePrice;
        }

        public double getOrderOldPrice() {
            return orderOldPrice;
        }

        public void setOrderOldPrice(double orderOldPrice) {
            this.orderOldPrice = orderOldPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        /**
         * Returns Object, unlike StoreBean.getStoreId, which returns int.
         */
        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public Object getSendExpressTime() {
            return sendExpressTime;
        }

        public void setSendExpressTime(Object sendExpressTime) {
            this.sendExpressTime = sendExpressTime;
        }

        /**
         * Getter for the getGoodsTime field; its doubled get prefix comes from the field name.
         */
        public Object getGetGoodsTime() {
            return getGoodsTime;
        }

        public void setGetGoodsTime(Object getGoodsTime) {
            this.getGoodsTime = getGoodsTime;
        }

        public int getShoppingAddrId() {
            return shoppingAddrId;
        }

        public void setShoppingAddrId(int shoppingAddrId) {
            this.shoppingAddrId = shoppingAddrId;
        }

        public String getShippingProvince() {
            return shippingProvince;
        }

        public void setShippingProvince(String shippingProvince) {
            this.shippingProvince = shippingProvince;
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

        public String getShippingHouse() {
            return shippingHouse;
        }

        public void setShippingHouse(String shippingHouse) {
            this.shippingHouse = shippingHouse;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getShippingPerson() {
            return shippingPerson;
        }

        public void setShippingPerson(String shippingPerson) {
            this.shippingPerson = shippingPerson;
        }

        public Object getShippingPhone() {
            // Returned value may be any type, or null when never set.
            return shippingPhone;
        }

        public void setShippingPhone(Object shippingPhone) {
            this.shippingPhone = shippingPhone;
        }

        public String getShippingMobile() {
            return shippingMobile;
        }

        public void setShippingMobile(String shippingMobile) {
            this.shippingMobile = shippingMobile;
        }

        public Object getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(Object invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public Object getInvoiceContent() {
            return invoiceContent;
        }

        public void setInvoiceContent(Object invoiceContent) {
            this.invoiceContent = invoiceContent;
        }

        /**
         * Applies only to this order; the goods lines and nested beans keep their own delFlag
         * values.
         */
        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public Object getCustomerRemark() {
            return customerRemark;
        }

        public void setCustomerRemark(Object customerRemark) {
            this.customerRemark = customerRemark;
        }

        public int getPayId() {
            return payId;
        }

        public void setPayId(int payId) {
            this.payId = payId;
        }

        public int getOrderIntegral() {
            return orderIntegral;
        }

        public void setOrderIntegral(int orderIntegral) {
            this.orderIntegral = orderIntegral;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public String getEvaluateFlag() {
            return evaluateFlag;
        }

        public void setEvaluateFlag(String evaluateFlag) {
            this.evaluateFlag = evaluateFlag;
        }

        public double getExpressPrice() {
            return expressPrice;
        }

        public void setExpressPrice(double expressPrice) {
            this.expressPrice = expressPrice;
        }

        public Object getShippingPostcode() {
            return shippingPostcode;
        }

        public void setShippingPostcode(Object shippingPostcode) {
            this.shippingPostcode = shippingPostcode;
        }

        public Object getOrderCancelTime() {
            return orderCancelTime;
        }

        public void setOrderCancelTime(Object orderCancelTime) {
            this.orderCancelTime = orderCancelTime;
        }

        public Object getOrderCancelRemark() {
            return orderCancelRemark;
        }

        public void setOrderCancelRemark(Object orderCancelRemark) {
            this.orderCancelRemark = orderCancelRemark;
        }

        /**
         * Stored value only; it is not refreshed from the goods lines' goodsBackPrice values.
         */
        public double getBackPrice() {
            return backPrice;
        }

        public void setBackPrice(double backPrice) {
            this.backPrice = backPrice;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public Object getDealerType() {
            return dealerType;
        }

        public void setDealerType(Object dealerType) {
            this.dealerType = dealerType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderOldCode() {
            return orderOldCode;
        }

        public void setOrderOldCode(String orderOldCode) {
            this.orderOldCode = orderOldCode;
        }

        public String getOrderNewStatus() {
            return orderNewStatus;
        }

        public void setOrderNewStatus(String orderNewStatus) {
            this.orderNewStatus = orderNewStatus;
        }

        public String getOrderCargoStatus() {
            return orderCargoStatus;
        }

        public void setOrderCargoStatus(String orderCargoStatus) {
            this.orderCargoStatus = orderCargoStatus;
        }

        public String getOrderMType() {
            return orderMType;
        }

        public void setOrderMType(String orderMType) {
            this.orderMType = orderMType;
        }

        public String getOrderExpressType() {
            return orderExpressType;
        }

        public void setOrderExpressType(String orderExpressType) {
            this.orderExpressType = orderExpressType;
        }

        /**
         * Getter for orderPrePriceOrder, not for orderPrePrice, which has its own getter above.
         */
        public double getOrderPrePriceOrder() {
            return orderPrePriceOrder;
        }

        public void setOrderPrePriceOrder(double orderPrePriceOrder) {
            this.orderPrePriceOrder = orderPrePriceOrder;
        }

        public String getOrderLinePay() {
            return orderLinePay;
        }

        public void setOrderLinePay(String orderLinePay) {
            this.orderLinePay = orderLinePay;
        }

        public int getShippingCountyId() {
            return shippingCountyId;
        }

        public void setShippingCountyId(int shippingCountyId) {
            this.shippingCountyId = shippingCountyId;
        }

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public String getWareName() {
            return wareName;
        }

        public void setWareName(String wareName) {
            this.wareName = wareName;
        }

        public Object getSendPerson() {
            return sendPerson;
        }

        public void setSendPerson(Object sendPerson) {
            this.sendPerson = sendPerson;
        }

        public Object getSendMobile() {
            return sendMobile;
        }

        public void setSendMobile(Object sendMobile) {
            this.sendMobile = sendMobile;
        }

        public String getDirectType() {
            return directType;
        }

        public void setDirectType(String directType) {
            this.directType = directType;
        }

        public Object getOrderType() {
            return orderType;
        }

        public void setOrderType(Object orderType) {
            this.orderType = orderType;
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

        public Object getPayMarketId() {
            return payMarketId;
        }

        public void setPayMarketId(Object payMarketId) {
            this.payMarketId = payMarketId;
        }

        public double getPayPrePrice() {
            return payPrePrice;
        }

        public void setPayPrePrice(double payPrePrice) {
            this.payPrePrice = payPrePrice;
        }

        public Object getIsSpellgroup() {
            return isSpellgroup;
        }

        public void setIsSpellgroup(Object isSpellgroup) {
            this.isSpellgroup = isSpellgroup;
        }

        public double getJfPrice() {
            return jfPrice;
        }

        public void setJfPrice(double jfPrice) {
            this.jfPrice = jfPrice;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getModifyPrice() {
            return modifyPrice;
        }

        public void setModifyPrice(double modifyPrice) {
            this.modifyPrice = modifyPrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getPromotionsPrice() {
            return promotionsPrice;
        }

        public void setPromotionsPrice(double promotionsPrice) {
            this.promotionsPrice = promotionsPrice;
        }

        public int getOrderGetPoint() {
            return orderGetPoint;
        }

        public void setOrderGetPoint(int orderGetPoint) {
            this.orderGetPoint = orderGetPoint;
        }

        public Object getFinishSturts() {
            return finishSturts;
        }

        public void setFinishSturts(Object finishSturts) {
            this.finishSturts = finishSturts;
        }

        public Object getInstallmentId() {
            return installmentId;
        }

        public void setInstallmentId(Object installmentId) {
            this.installmentId = installmentId;
        }

        public int getOrderExpressTypeId() {
            return orderExpressTypeId;
        }

        public void setOrderExpressTypeId(int orderExpressTypeId) {
            this.orderExpressTypeId = orderExpressTypeId;
        }

        public String getOrderExpressQrCode() {
            return orderExpressQrCode;
        }

        public void setOrderExpressQrCode(String orderExpressQrCode) {
            this.orderExpressQrCode = orderExpressQrCode;
        }

        public int getStatusCount() {
            return statusCount;
        }

        public void setStatusCount(int statusCount) {
            this.statusCount = statusCount;
        }

        public Object getIsBack() {
            return isBack;
        }

        public void setIsBack(Object isBack) {
            this.isBack = isBack;
        }

        public int getBackOrderId() {
            return backOrderId;
        }

        public void setBackOrderId(int backOrderId) {
            this.backOrderId = backOrderId;
        }

        public Object getInstallmentName() {
            return installmentName;
        }

        public void setInstallmentName(Object installmentName) {
            this.installmentName = installmentName;
        }

        public Object getOrderBill() {
            return orderBill;
        }

        public void setOrderBill(Object orderBill) {
            this.orderBill = orderBill;
        }

        /**
         * May return null, because nothing sets orderBillDetail by default.
         */
        public OrderBillDetailBean getOrderBillDetail() {
            return orderBillDetail;
        }

        public void setOrderBillDetail(OrderBillDetailBean orderBillDetail) {
            this.orderBillDetail = orderBillDetail;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        /**
         * May return null until setSysDeliverypoint has been called.
         */
        public SysDeliverypointBean getSysDeliverypoint() {
            return sysDeliverypoint;
        }

        public void setSysDeliverypoint(SysDeliverypointBean sysDeliverypoint) {
            this.sysDeliverypoint = sysDeliverypoint;
        }

        /**
         * Returns false for a bean whose wholeBack was never set.
         */
        public boolean isWholeBack() {
            return wholeBack;
        }

        public void setWholeBack(boolean wholeBack) {
            this.wholeBack = wholeBack;
        }

        public boolean isAppraise() {
            return appraise;
        }

        public void setAppraise(boolean appraise) {
            this.appraise = appraise;
        }


        /**
         * May return null; nothing links the returned store to this bean's storeId field.
         */
        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        public double getBackTruePrice() {
            return backTruePrice;
        }

        public void setBackTruePrice(double backTruePrice) {
            this.backTruePrice = backTruePrice;
        }

        public Object getBackCheck() {
            return backCheck;
        }

        public void setBackCheck(Object backCheck) {
            this.backCheck = backCheck;
        }

        public String getBackOrderCode() {
            return backOrderCode;
        }

        public void setBackOrderCode(String backOrderCode) {
            this.backOrderCode = backOrderCode;
        }

        public Object getBackTime() {
            return backTime;
        }

        public void setBackTime(Object backTime) {
            this.backTime = backTime;
        }

        public Object getUserIp() {
            return userIp;
        }
        public void setUserIp(Object userIp) {
            this.userIp = userIp;
        }
        /**
         * Returns the stored list, not a copy, and returns null when no list has been set.
         */
        public List<OrderGoodsListBean> getOrderGoodsList() {
            return orderGoodsList;
        }
        public void setOrderGoodsList(List<OrderGoodsListBean> orderGoodsList) {
            this.orderGoodsList = orderGoodsList;
        }

        /**
         * Static nested type for one package entry; with no declared constructor it starts with
         * all fields null.
         */
        public static class OrderPackVOSBean {

            private String expressNo;
            private String expressName;
            /**
             * Typed Object, so its content has to be type-checked before use.
             */
            private Object stateMsg;
            /**
             * A List of unknown element type: elements come out as Object and need a cast, and
             * through this declared type only null can be added, so filling it means building a
             * typed list and passing it to the setter.
             */
            private List<?> expressGoods;
            /**
             * Same wildcard typing as expressGoods above; reading a trace element needs a cast to
             * its real class.
             */
            private List<?> expressTracesVOs;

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

            /**
             * Returns the list itself with its wildcard type, so callers get elements as Object.
             */
            public List<?> getExpressGoods() {
                return expressGoods;
            }

            public void setExpressGoods(List<?> expressGoods) {
                this.expressGoods = expressGoods;
            }

            public List<?> getExpressTracesVOs() {
                return expressTracesVOs;
            }

            /**
             * Accepts any List, whatever its element type, because of the wildcard parameter.
             */
            public void setExpressTracesVOs(List<?> expressTracesVOs) {
                this.expressTracesVOs = expressTracesVOs;
            }
        }

        /**
         * Static nested type for one payment bill; each field is independent and none is worked
         * out from DataBean's prices.
         */
        public static class OrderBillDetailBean {

            /**
             * A primitive int defaulting to 0, separate from the String billId below.
             */
            private int id;
            private int customerId;
            /**
             * A String here, while DataBean.userIp is an Object.
             */
            private String payIp;
            private String billId;
            /**
             * payTime and receiveTime are both Strings; nothing here parses them or checks their
             * order.
             */
            private String payTime;
            private String receiveTime;
            /**
             * payMode, payType, payStatus, payModeType and payChannel are all separate Strings;
             * setting one leaves the rest unchanged.
             */
            private String payMode;
            private String payType;
            private String payStatus;
            /**
             * A double that nothing compares with DataBean.orderPrice; for example a bill with
             * payMoney 99.0 can sit under an order whose orderPrice is 100.0 and no method here
             * would notice.
             */
            private double payMoney;
            private String orderCode;
            /**
             * payAccount and tradeNo are both Object and stay null until set.
             */
            private Object payAccount;
            private Object tradeNo;
            private String payModeType;
            private String payChannel;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public String getPayIp() {
                return payIp;
            }

            public void setPayIp(String payIp) {
                this.payIp = payIp;
            }

            public String getBillId() {
                return billId;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public double getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(double payMoney) {
                this.payMoney = payMoney;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public Object getPayAccount() {
                return payAccount;
            }

            public void setPayAccount(Object payAccount) {
                this.payAccount = payAccount;
            }

            public Object getTradeNo() {
                return tradeNo;
            }

            public void setTradeNo(Object tradeNo) {
                this.tradeNo = tradeNo;
            }

            public String getPayModeType() {
                return payModeType;
            }

            public void setPayModeType(String payModeType) {
                this.payModeType = payModeType;
            }

            public String getPayChannel() {
                return payChannel;
            }

            public void setPayChannel(String payChannel) {
                this.payChannel = payChannel;
            }
        }

        /**
         * Static nested type for one delivery point; it declares its own linkman and delFlag
         * fields, separate from DataBean's fields of the same names.
         */
        public static class SysDeliverypointBean {

            /**
             * An int defaulting to 0, separate from districtId below.
             */
            private int deliveryPointId;
            private int districtId;
            private String name;
            private String address;
            /**
             * A String, so its getter is getIsUserd rather than an is-prefixed boolean getter.
             */
            private String isUserd;
            /**
             * Also a String; any text can be stored, and no method turns it into a boolean.
             */
            private String isPickup;
            private String delFlag;
            private String linkman;
            /**
             * A String field, independent of DataBean's shippingPhone and shippingMobile.
             */
            private String telephone;
            /**
             * The five temp fields are independent Strings with identical get and set methods;
             * none is read by any other method here.
             */
            private String temp1;
            private String temp2;
            private String temp3;
            private String temp4;
            private String temp5;
            /**
             * Typed Object, so reading it as text needs a check first.
             */
            private Object houseAddress;
            /**
             * Defaults to false and is read through isChecked, per the JavaBeans rule for boolean
             * properties.
             */
            private boolean checked;
            /**
             * Object here but String in DataBean; converting between them is the caller's job.
             */
            private Object orderExpressQrCode;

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

            public Object getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(Object houseAddress) {
                this.houseAddress = houseAddress;
            }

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
         * Static nested type for one store; it starts with numbers at zero and references at null
         * like the other beans.
         */
        public static class StoreBean {

            /**
             * An int here, while DataBean.storeId is Object, so the two need a conversion before
             * comparison.
             */
            private int storeId;
            private String storeName;
            private String storeHeadImg;
            private String storeDesc;
            /**
             * A long, not an int, so it can hold values beyond the int range of about 2.1 billion.
             */
            private long templateId;
            /**
             * Four separate address parts plus addressAccurate; no method here joins or checks
             * them.
             */
            private String addressProvince;
            private String addressCity;
            private String addressCountry;
            private String addressDetail;
            private String addressAccurate;
            /**
             * storePhone, storeResponsibleName and storeResponMobile are independent Strings.
             */
            private String storePhone;
            private String storeResponsibleName;
            private String storeResponMobile;
            /**
             * Object here, while modifyTime on the next field is a long, so the two time values
             * need different handling.
             */
            private Object createTime;
            /**
             * A primitive long defaulting to 0 when never set.
             */
            private long modifyTime;
            private String delFlag;
            private String isOpen;
            /**
             * storeLng and storeLat default to 0.0, and the pair 0.0, 0.0 is itself a valid
             * coordinate, so an unset position cannot be told apart from a real one at that point.
             */
            private double storeLng;
            private double storeLat;
            /**
             * storeBegin and storeEnd are both Object and stay null until set.
             */
            private Object storeBegin;
            private Object storeEnd;
            /**
             * A list of Strings, null until set, and returned by its getter without copying.
             */
            private List<String> storeImgs;

            public int getStoreId() {
                return storeId;
            }

            public void setStoreId(int storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreHeadImg() {
                return storeHeadImg;
            }

            public void setStoreHeadImg(String storeHeadImg) {
                this.storeHeadImg = storeHeadImg;
            }

            public String getStoreDesc() {
                return storeDesc;
            }

            public void setStoreDesc(String storeDesc) {
                this.storeDesc = storeDesc;
            }

            public long getTemplateId() {
                return templateId;
            }

            public void setTemplateId(long templateId) {
                this.templateId = templateId;
            }

            public String getAddressProvince() {
                return addressProvince;
            }

            public void setAddressProvince(String addressProvince) {
                this.addressProvince = addressProvince;
            }

            public String getAddressCity() {
                return addressCity;
            }

            public void setAddressCity(String addressCity) {
                this.addressCity = addressCity;
            }

            public String getAddressCountry() {
                return addressCountry;
            }

            public void setAddressCountry(String addressCountry) {
                this.addressCountry = addressCountry;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getAddressAccurate() {
                return addressAccurate;
            }

            public void setAddressAccurate(String addressAccurate) {
                this.addressAccurate = addressAccurate;
            }

            public String getStorePhone() {
                return storePhone;
            }

            public void setStorePhone(String storePhone) {
                this.storePhone = storePhone;
            }

            public String getStoreResponsibleName() {
                return storeResponsibleName;
            }

            public void setStoreResponsibleName(String storeResponsibleName) {
                this.storeResponsibleName = storeResponsibleName;
            }

            public String getStoreResponMobile() {
                return storeResponMobile;
            }

            public void setStoreResponMobile(String storeResponMobile) {
                this.storeResponMobile = storeResponMobile;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public String getDelFlag() {
                return delFlag;
            }

            public void setDelFlag(String delFlag) {
                this.delFlag = delFlag;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }

            public double getStoreLng() {
                return storeLng;
            }

            public void setStoreLng(double storeLng) {
                this.storeLng = storeLng;
            }

            public double getStoreLat() {
                return storeLat;
            }

            public void setStoreLat(double storeLat) {
                this.storeLat = storeLat;
            }

            public Object getStoreBegin() {
                return storeBegin;
            }

            public void setStoreBegin(Object storeBegin) {
                this.storeBegin = storeBegin;
            }

            public Object getStoreEnd() {
                return storeEnd;
            }

            public void setStoreEnd(Object storeEnd) {
                this.storeEnd = storeEnd;
            }

            public List<String> getStoreImgs() {
                return storeImgs;
            }

            public void setStoreImgs(List<String> storeImgs) {
                this.storeImgs = storeImgs;
            }
        }
        /**
         * Static nested type for one ordered goods line; it can hold gift lines in
         * presentGoodsList and marketing tags in withMarketing, both null until set.
         */
        public static class OrderGoodsListBean {

            private int orderGoodsId;
            /**
             * An int kept per line; nothing checks it against DataBean.orderId.
             */
            private int orderId;
            private int goodsId;
            private Object commentId;
            private int goodsInfoId;
            /**
             * A primitive int quantity defaulting to 0; no bounds are checked.
             */
            private int goodsInfoNum;
            /**
             * Price fields on the line are stored values only; the line total is not derived from
             * them.
             */
            private double goodsInfoOldPrice;
            private double goodsInfoPrice;
            private double goodsCouponPrice;
            /**
             * Returned exactly as set: a line with goodsInfoNum 3 and goodsInfoPrice 9.9 still
             * reports whatever sum was stored, not 29.7, and an unset sum reads 0.0.
             */
            private double goodsInfoSumPrice;
            /**
             * Object here, but String in PresentGoodsListBean; the next field has the same split.
             */
            private Object haveGiftStatus;
            private Object haveCouponStatus;
            /**
             * An int here but Object in PresentGoodsListBean, so the same-named values cannot be
             * copied across without conversion.
             */
            private int goodsMarketingId;
            private String buyTime;
            private String delFlag;
            private String evaluateFlag;
            private String backFlag;
            /**
             * A String here, while PresentGoodsListBean declares it as Object.
             */
            private String backOrderCode;
            private Object barterOrderCode;
            private Object shareId;
            private String shareFlag;
            private int goodsActiveMarketingId;
            /**
             * An int defaulting to 0, held separately on each line.
             */
            private int distinctId;
            /**
             * Typed Object here and in PresentGoodsListBean.
             */
            private Object goodsGroupMarketingId;
            private double goodsBackPrice;
            private String isPresent;
            private String goodsName;
            private String goodsImg;
            private String goodsSeller;
            private String specDesc;
            private Object orderBackNum;
            private Object marketing;
            private Object activityMarketing;
            private Object fitId;
            /**
             * An int defaulting to 0 and only stored.
             */
            private int preFerential;
            private Object marketingName;
            /**
             * A boolean named with an is prefix, so its getter is isIsRush and by JavaBeans naming
             * the property is isRush.
             */
            private boolean isRush;
            /**
             * A primitive int, not a boolean, in spite of its prefix; it defaults to 0.
             */
            private int ismark;
            /**
             * Object here but double in PresentGoodsListBean, so a null here becomes 0.0 if copied
             * into a gift line by unboxing, and unboxing null throws NullPointerException.
             */
            private Object goodsMarketingPrice;
            /**
             * Typed list of gift lines, null until set.
             */
            private List<PresentGoodsListBean> presentGoodsList;
            /**
             * Typed list of marketing tags, while PresentGoodsListBean keeps its withMarketing as
             * a plain Object.
             */
            private List<WithMarketingBean> withMarketing;

            /**
             * Returns the live list, so edits to it change this line's gift list.
             */
            public List<PresentGoodsListBean> getPresentGoodsList() {
                return presentGoodsList;
            }

            public void setPresentGoodsList(List<PresentGoodsListBean> presentGoodsList) {
                this.presentGoodsList = presentGoodsList;
            }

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

            public int getGoodsMarketingId() {
                return goodsMarketingId;
            }

            public void setGoodsMarketingId(int goodsMarketingId) {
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

            public String getBackOrderCode() {
                return backOrderCode;
            }

            public void setBackOrderCode(String backOrderCode) {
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
             * Getter for isRush; the doubled prefix follows from the field name and the boolean
             * is-getter rule.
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

            /**
             * Returns the stored list reference, or null if none was set.
             */
            public List<WithMarketingBean> getWithMarketing() {
                return withMarketing;
            }

            public void setWithMarketing(List<WithMarketingBean> withMarketing) {
                this.withMarketing = withMarketing;
            }
            /**
             * Static nested type for one marketing tag on a goods line; each tag is independent
             * and all its fields start null or 0.
             */
            public static class WithMarketingBean {

                private String marketingType;
                private String tagName;
                private String marketingText;
                /**
                 * An int per tag; nothing here ties it to the line's goodsMarketingId.
                 */
                private int marketingId;
                /**
                 * Typed Object, so any value may be held and must be type-checked on read.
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
             * A separate class, not a subclass of OrderGoodsListBean, even though many field names
             * match; an instance of one cannot be assigned to a variable of the other, and several
             * shared names have different types.
             */
            public static class PresentGoodsListBean {

                private int orderGoodsId;
                private int orderId;
                private int goodsId;
                private Object commentId;
                private int goodsInfoId;
                private int goodsInfoNum;
                private double goodsInfoOldPrice;
                private double goodsInfoPrice;
                private double goodsCouponPrice;
                private double goodsInfoSumPrice;
                /**
                 * String here, Object on OrderGoodsListBean; the next field has the same split.
                 */
                private String haveGiftStatus;
                private String haveCouponStatus;
                /**
                 * Object here, int on OrderGoodsListBean, so it can be null where the other
                 * cannot.
                 */
                private Object goodsMarketingId;
                private String buyTime;
                private String delFlag;
                private String evaluateFlag;
                private String backFlag;
                /**
                 * Object here, while the parent line keeps backOrderCode as a String.
                 */
                private Object backOrderCode;
                private Object barterOrderCode;
                private Object shareId;
                private String shareFlag;
                private int goodsActiveMarketingId;
                private int distinctId;
                private Object goodsGroupMarketingId;
                private double goodsBackPrice;
                private String isPresent;
                /**
                 * Declared only on this gift-line type and typed Object.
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
                 * A plain Object here, unlike the typed list of WithMarketingBean on the parent
                 * line, so its elements cannot be read without checks.
                 */
                private Object withMarketing;
                private boolean isRush;
                private int ismark;
                /**
                 * A primitive double here, defaulting to 0.0, while the parent line stores an
                 * Object.
                 */
                private double goodsMarketingPrice;
                /**
                 * Lets a gift line carry further items as a wildcard list; elements come out as
                 * Object and need casts.
                 */
                private List<?> presentGoodsList;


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

                /**
                 * Returns Object, so callers cannot iterate it without first checking that it is a
                 * collection.
                 */
                public Object getWithMarketing() {
                    return withMarketing;
                }

                public void setWithMarketing(Object withMarketing) {
                    this.withMarketing = withMarketing;
                }

                /**
                 * Same isIsRush naming as on the parent line, following from the field name
                 * isRush.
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

                /**
                 * Returns 0.0 when never set, since the field is a primitive double.
                 */
                public double getGoodsMarketingPrice() {
                    return goodsMarketingPrice;
                }

                public void setGoodsMarketingPrice(double goodsMarketingPrice) {
                    this.goodsMarketingPrice = goodsMarketingPrice;
                }

                /**
                 * Returns the stored wildcard list itself, or null if none was set.
                 */
                public List<?> getPresentGoodsList() {
                    return presentGoodsList;
                }

                public void setPresentGoodsList(List<?> presentGoodsList) {
                    this.presentGoodsList = presentGoodsList;
                }
            }
        }
    }
}
