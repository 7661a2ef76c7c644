/*
 * String keys for values kept in SharedPreferences through SpUtil and passed between screens. For
 * most constants the value is spelled exactly like the name, so stored data is found by that
 * literal string. Changing a value would leave data already written under the old key unreadable.
 * UmengLoginUtil writes TOKEN, QQ_LOGIN_INFO, WECHAT_LOGIN_INFO and INTENT_TO_MAIN_STYLE, and it
 * both reads and clears IS_SHOPPINGCART_LONG.
 */
package com.zendarel.fenggou.util;

/**
 * <br>功能简述:SharedPreferences关键字类
 */
public class ShareKey {

    /** token */
    public static final String TOKEN = "TOKEN";

    /**
     * UmengLoginUtil.qq_login saves the QQLoginBean parsed from the authorization map under this
     * key before the login request is sent, so it is written even when that login then fails.
     */
    public static final String QQ_LOGIN_INFO = "QQ_LOGIN_INFO";
    /**
     * Written the same way by wechat_login with a WeChatLoginBean, also before the network request
     * runs.
     */
    public static final String WECHAT_LOGIN_INFO = "WECHAT_LOGIN_INFO";
    public static final String UPDATE_URL = "UPDATE_URL";
    public static final String DADA_STATUS = "DADA_STATUS";
    public static final String directType = "directType";

    // 下单传递的数据
    public static final String ORDER_CONFIRM_INFO = "ORDER_CONFIRM_INFO";
    public static final String CUSTOMER_INFO = "CUSTOMER_INFO";
    //是否拼团购买的标志
    public static final String BARGAIN_BUY = "BARGAIN_BUY";
    /**跳转主界面时选中的tab*/
    public static final String INTENT_TO_MAIN_STYLE = "INTENT_TO_MAIN_STYLE";
    /**是否是网络的img url*/
    public static final String IS_NET_IMG = "IS_NET_IMG";
    /**再次购买*/
    public static final String AGAIN_BUY = "AGAIN_BUY";
    /**是否是门店购买*/
    public static final String IS_STORE_BUY = "IS_STORE_BUY";
    public static final String ALPHA = "ALPHA";
    /**默认地址*/
    public static final String DEFAULT_ADDRESS = "DEFAULT_ADDRESS";
    /**缓存数据*/
    public static final String SEND_INFO_KEY_CACHE = "SEND_INFO_KEY_CACHE";
    public static final String SEND_INFO_KEY = "SEND_INFO_KEY";
    public static final String SEND_INFO_KEY_COPY = "SEND_INFO_KEY_COPY";
    /**地址Key*/
    public static final String ADDRESS_KEY = "ADDRESS_KEY";
    /**门店Key*/
    public static final String STORE_KEY = "STORE_KEY";
    /**保存百度定位结果*/
    public static final String BD_LOCATION = "BD_LOCATION";
    public static final String DETAIL_ADDRESS = "DETAIL_ADDRESS";
    /**保存搜索历史*/
    public static final String SEARCH_HISTORY_LIST = "SEARCH_HISTORY_LIST";
    /**底部tab选中状态*/
    public static String BOTTOM_TAB_CHECKED = "BOTTOM_TAB_CHECKED";

    /************************* 有关购物车 ****************************/
    public static final String IS_SHOPPINGCART_LONG = "IS_SHOPPINGCART_LONG";
    public static final String SHOPPINGCARTIDS = "SHOPPINGCARTIDS";
    public static final String SHOPPINGCARTTYPE = "SHOPPINGCARTTYPE";
    public static final String STORE_SHOPPINGCARTIDS = "STORE_SHOPPINGCARTIDS";
    /************************* 有关购物车 ****************************/

    public static final String ORDERCODES = "ORDERCODES";
    public static final String PRODUCTID = "PRODUCTID";

    public static final String ORDERID = "ORDERID";
    public static final String ORDERPRICE = "ORDERPRICE";
    public static final String PAYID = "PAYID";

    //保存评论个数
    public static final String COMMENT_TOTAL = "COMMENT_TOTAL";

    /** 推荐人+商品ID */
    public static final String REFERRERID_PRODUCTID = "";
}
