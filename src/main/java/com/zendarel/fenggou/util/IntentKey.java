/*
 * String constants used as keys for extras passed between screens. Many values equal their field
 * names, but some differ in case or text, for example WECHAT_FLAG, QQ_FLAG and RETURN_GOODS.
 * Callers on both sides must use these constants rather than retype the strings, or the lookup
 * will miss.
 */
package com.zendarel.fenggou.util;

public class IntentKey {
    /**
     * The value is lower camel case, so a receiver using an upper-case ORDER_ID string would not
     * find it.
     */
    public static final String orderId = "orderId";

    public static final String TEXT_LENGTH = "TEXT_LENGTH";

    public static final String SELECT_IMG_POSITION = "SELECT_IMG_POSITION";

    /**
     * The order id and the return order code are separate keys, so each must be put and read on
     * its own.
     */
    public static final String RETURN_DETAIL_ORDER_ID = "RETURN_DETAIL_ORDER_ID";
    public static final String RETURN_DETAIL_BACK_ORDER_CODE = "RETURN_DETAIL_BACK_ORDER_CODE";

    public static final String LATEST_BRAND = "LATEST_BRAND";

    public static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";

    //优惠券基本信息
    public static final String USE_COUPON = "USE_COUPON";
    //取货地址
    public static final String ZITI_ADDRESS = "ZITI_ADDRESS";


    public static final String ORDER_CODE = "ORDER_CODE";

    public static final String AREA_BEAN = "AREA_BEAN";

    public static final String ADDRESS_BEAN = "ADDRESS_BEAN";

    public static final String ADDRESS_FLAG = "ADDRESS_FLAG";

    public static final String POI_INFO = "POI_INFO";

    public static final String ADDRESS_ITEM = "ADDRESS_ITEM";

    public static final String STORE_INFO = "STORE_INFO";

    public static final String STORE_ITEM = "STORE_ITEM";

    public static final String ACT_FLAG = "ACT_FLAG";

    /**
     * The values are WECHAT and QQ, not the field names.
     */
    public static final String WECHAT_FLAG = "WECHAT";
    public static final String QQ_FLAG = "QQ";

    public static final String SHOW_PIC = "SHOW_PIC";

    //订单类型
    public static final String ORDER_TYPE = "ORDER_TYPE";
    //评价信息
    public static final String EVALUATE_BEAN = "EVALUATE_BEAN";
    //最快速度
    public static final String TOP_SPEED = "TOP_SPEED";
    /**
     * 物流信息
     */
    public static final String LogisticsInfo = "LogisticsInfo";
    /**
     * 订单详情
     */
    public static final String OrderDetail = "OrderDetail";
    /**
     * 退货信息
     */
    public static final String RETURN_GOODS = "ReturnGoods";
    /**
     * 评价详情
     */
    public static final String EvaluateList = "EvaluateList";
    /**
     * 售后详情（申请退款）
     */
    public static final String Refund = "Refund";

}
