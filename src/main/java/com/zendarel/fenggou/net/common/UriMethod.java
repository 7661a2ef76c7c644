/*
 * Collects, as string constants, the mostly relative request paths the app uses, grouped by
 * feature: account and SMS, points, brands, goods, orders, cash and bank cards, addresses, cart,
 * payment, profile, returns, group-buy and bargain, and third-party login. Segments in braces are
 * placeholders that must be replaced with a real value before a path is used; everything else is
 * literal. Every member is a public static final String with no logic, so each value is a
 * compile-time constant that callers inline; changing one means recompiling its users.
 */
package com.zendarel.fenggou.net.common;

/**
 * 请求管理
 */

public class UriMethod {

    public final static String REGISTER_ACCOUNT = "customer/registry/";
    /**
     * Registration, the phone check and login use the singular customer prefix, while the profile
     * and points paths below use customers.
     */
    public final static String Verify_PHONE = "customer/registry/checkphone";
    public final static String LOGIN = "customer/login";
    public final static String SEND_SMS_LOGIN = "sms/login/unify/send/smsverifycode";// 登录后发送验证码
    public final static String VERIFY_SMS_LOGIN = "sms/login/unify/validate/smsverifycode";// 登录后校验验证码
    public final static String SEND_SMS_UNLOGIN = "sms/noLogin/unify/send/smsverifycode";// 登录前发送验证码
    public final static String VERIFY_SMS_UNLOGIN = "sms/noLogin/unify/validate/smsverifycode";// 登录前校验验证码

    public static final String CASH_PAGE = "chargewithdraw/mywithdraw";
    /**
     * INCOME sits under the trandeInfo prefix, shared with CONFIRM_CASH and CANCEL_CASH, while the
     * other cash paths use chargewithdraw.
     */
    public static final String INCOME = "trandeInfo/myincome";
    public static final String CASH_LIST = "chargewithdraw/allRecord";
    /**
     * 积分相关的
     */
    // 签到
    public static final String LOGIN_POINT = "customers/everyday/login";
    // 合计
    public static final String POINT_TOTAL = "customers/point/total";
    // 当前积分
    public static final String POINT_LIST = "customers/point";
    //积分历史
    public static final String POINT_LIST_ALL = "customers/pointall";

    /**
     * 品牌相关
     */

    //推荐品牌
    public static final String BRANDCOUPON_NOLOGIN = "goodsBrand/branCoupon/noLogin";
    //品牌列表
    public static final String BRANDCOUPON_LOGIN = "goodsBrand/branCoupon";
    /**
     * Shares the goodsBrand prefix with the two branCoupon paths above, unlike the followBrand
     * paths below it.
     */
    public static final String FIND_BRAND = "goodsBrand/findBrand";
    //新品牌上线
    public static final String LATEST_BRAND = "followBrand/latest/new";
    //获取关注品牌列表
    public static final String FOLLOW_BRAND_LIST = "followBrand/list";
    //是否关注品牌列表
    public static final String ISFOLLOW_BRAND = "followBrand/isFollow";
    //取消关注品牌列表
    public static final String CANCEL_BRAND_FOLLOW = "followBrand/unFollow";
    /**
     * Holds the same string as CANCEL_BRAND_FOLLOW, so both names reach followBrand/unFollow;
     * editing one constant does not change the other.
     */
    public static final String UN_FOLLOW_BRAND = "followBrand/unFollow";
    //关注品牌
    public static final String FOLLOW_BRAND = "followBrand/follow";

    // 首页加载
    public final static String RECOMMEND_STORE = "store/all";
    /**
     * Needs two substitutions, {districtId} and then {goodsInfoId}; for district 5 and goods 42 it
     * becomes goods/5/42/detail.
     */
    public final static String GOODS_DETAIL = "goods/{districtId}/{goodsInfoId}/detail";

    /**
     * Has no placeholder, so the goods whose comments are wanted must be identified outside the
     * path itself.
     */
    public final static String GOODS_COMMENTS = "goods/comments";
    //商品详情特权
    public final static String GOODS_DETAIL_COUPON = "goods/{goodsInfoId}/coupons";
    // 商品分类
    public final static String PRODUCT_CATEGORY = "goods/mobcates";
    /**
     * ROB_TIME and ROB_GOODS_LIST share the snapped prefix, and only the goods list takes a
     * {tagId} segment.
     */
    public final static String ROB_TIME = "snapped/tag";
    // 抢购
    public final static String ROB_GOODS_LIST = "snapped/goods/{tagId}";

    //再来一单
    public final static String BUY_AGAIN = "orders/{orderId}/addCart";


    /**
     * Once filled in, ORDER_GOODSLIST and DELETE_ORDER have the same shape orders/<value>;
     * orders/7 can come from either, so the path text alone does not tell them apart.
     */
    public final static String ORDER_GOODSLIST = "orders/{status}";
    public final static String DELETE_ORDER = "orders/{orderId}";//删除订单
    public final static String ORDER_DETAIL = "orders/{orderId}/order";//订单详情
    public final static String CUT_IMMEDIATELY_BUY = "cart/immediately/bargain";
    /**
     * The placeholder here is named {goodId}, not {goodsInfoId} as in the goods paths, so
     * name-based substitution must use this exact spelling.
     */
    public final static String DELETE_COLLECTION = "customers/follows/{goodId}";//取消商品收藏
    public final static String CLEAN_NOTIFICATION = "order/clean/messages";//清空通知
    public final static String ORDER_NUM = "orders/status/counts";//首页订单数量
    /**
     * These evaluation paths use the singular order prefix, unlike ORDER_GOODSLIST and its
     * neighbours under orders, so the two prefixes are not interchangeable.
     */
    public final static String ORDER_EVALUATE_LIST = "order/{orderId}/goods/comment";
    public final static String COMMIT_EVALUATE = "order/{orderId}/share";//提交评论

    //余额提现银行卡列表
    public final static String GET_CASH_WAY = "withdrawWay/findWay";
    //绑定银行卡
    public final static String BIND_BANK_CARD = "withdrawWay/bandingWay";
    /*银行卡号*/
    public static final String GET_BANK_NAME = "bank/findBankByNum/{bankNum}";
    /**
     * 商品分类
     */
    public static final String GOODS_MOBCATES = "goods/mobcates/{id}";

    /**
     * Unlike GOODS_DETAIL, this path carries no IDs, so the goods or spec to show must be passed
     * separately from it.
     */
    public static final String GOODS_DETAIL_OF_SPECID = "goods/detail";
    // | 页面详情 |
    public final static String STORE_LIST = "store/page";
    /**
     * {id} fills one segment after store/, so the store/page and store/pages paths have the same
     * shape as a filled-in STORE_DETAIL.
     */
    public final static String STORE_DETAIL = "store/{id}";
    // 加载更多页
    public final static String SEARCH_STORE = "store/pages";
    // 加载营业时间
    public final static String STORE_TIME = "store/worktime/{storeId} ";

    //收藏列表
    public final static String FOLLOW_LIST = "customers/follows";
    //获取收藏数量
    public final static String COLLECTION_NUM = "customers/follows/total";
    //收藏商品
    public static final String GOODS_COLLECTION = "goods/{goodsInfoId}/follower";


    //优惠券列表
    public static final String COUPON_LIST = "store/coupons";
    //优惠券标签
    public static final String COUPON_TAB_COUNT = "store/count";
    //优惠券领取
    public static final String COUPONGET_CLICKGET = "goods/{couponId}/couponsAndGettedNo";
    //是否领取和全部
    public static final String COUPONGET_GETLIST = "goods/{goodsInfoId}/couponsAndGettedNo";

    // 设置保存一个新地址到服务器
    public static final String SAVE_ADDRESS = "customers/addresses";
    // 删除一个地址
    public static final String DELETE_ADDRESS = "customers/delAddresses/{addressId}";
    /**
     * The placeholder is spelled {goodsinfoId} with a lowercase i, unlike {goodsInfoId} elsewhere,
     * so code that replaces placeholders by name must match this spelling.
     */
    public static final String DETAIL_ADDRECORD = "customers/addRecord/{goodsinfoId}";
    // 设置默认地址
    public static final String DEFAULT_ADDRESS = "customers/addresses/default/{addressId}";
    // 获取地址列表
    public static final String GET_ADDRESS = "customers/addresses";
    // 浏览历史
    public static final String HISTORY_LIST = "customers/browserecord";
    //浏览历史数量
    public static final String HISTORY_NUM = "customers/browserecord/totals ";
    //清空浏览历史
    public static final String HISTORY_LIST_CLEAR = "customers/browserecord/clear";
    // 订单提交
    public static final String ORDER_SUBMIT = "order/submit";
    /**
     * Uses orders/express with no order ID, while GET_LOGISTICS_INFO uses order/{orderId}/express.
     */
    public static final String ZITI_LIST = "orders/express";
    public static final String IMAGES_DETAIL = "goods/{goodsInfoId}/imagesDetail";
    // 加入购物车和清空购物车
    public static final String GOODS_ADDFOLLOWER_DELCART = "goods/followers";
    // 商品详情的规格加载
    public static final String DETAIL_SPEC = "goods/{goodsId}/specs";
    //    搜索商品
    public static final String SEARCH_GOODS = "search/goods/whole";
    // 加载passId购物车id
    public static final String GET_SHOPPINGCARTID = "cart/immediately/buy";

    // 购物车列表
    public static final String GET_CART = "cart/list";
    // 删除购物车
    public final static String DEL_CART = "cart/batch";
    // 修改购物车的状态
    public final static String UPDATE_CART = "cart/v2/update ";
    //选择购物车的状态
    public final static String CHOOSE_CART = "cart/chooseCart";
    // 购物车数量
    public static final String CART_COUNT = "cart/count";
    // 付款信息
    public static final String GET_CONFIRM_INFO = "cart/pay";
    // 支付宝支付
    public final static String ALIPAY_PAY = "alipay/pay";
    // 微信支付
    public final static String WXPAY_PAY = "weixin/pay";
    //获取物流信息
    public final static String GET_LOGISTICS_INFO = "order/{orderId}/express";
    /**
     * Unlike every other constant here, this is an absolute address with its own scheme and host,
     * so it must be used as is rather than appended to a base path; GET_KUAIDI2 is the relative,
     * per-order path.
     */
    public static final String GET_KUAIDI = "http://www.kuaidi100.com/query";
    public static final String GET_KUAIDI2 = "order/{orderId}/express/traces";
    //获取全部地区
    public static final String ALL_AREA = "area/all";
    //获取信息
    public static final String CUSTOMERS = "customers";
    //获取头像
    public final static String CUSTOMERS_IMG = "customers/image";
    //编辑信息
    public final static String UPDATE_NICK = "customers/nickname";
    /**
     * Each of these edits one customers/ field, matching fields that PersonalInfoBean carries:
     * nickName, realName, infoQq and genderFlag.
     */
    public final static String UPDATE_NAME = "customers/realName";
    public final static String UPDATE_QQ = "customers/qqnumber";
    public final static String UPDATE_SEX = "customers/gender";
    //    返利
    public static final String FANLI_URL = "rebateInfo/jointUrl/{goodsInfoId} ";
    /**
     * Rebate income uses the rebateInfo prefix, while INCOME uses trandeInfo.
     */
    public static final String INCOME_LIST = "rebateInfo/myRebate";
    //    物流接口
    public final static String LOGISTICS_INFO = "order/Logistics/back/update";
    //    退货相关
    //校验提现
    public static final String CHECK_CASHABLE = "chargewithdraw/checkWithdraw";
    public static final String CASH = "chargewithdraw/withdrawa";
    /**
     * RETURN_GOODS and REFUND take the same {orderId} and differ only in their last segment,
     * returned versus refunded.
     */
    public final static String RETURN_GOODS = "orders/{orderId}/returned";
    public final static String REFUND = "orders/{orderId}/refunded";

    /**
     * The detail, confirm and cancel paths all take {tradeInfoId}, but the detail path is under
     * chargewithdraw and the other two are under trandeInfo.
     */
    public final static String CASH_DETAIL = "chargewithdraw/{tradeInfoId}/details";
    public final static String CONFIRM_CASH = "trandeInfo/ok/{tradeInfoId}/changeWithdrawal";
    public final static String CANCEL_CASH = "trandeInfo/cancel/{tradeInfoId}/changeWithdrawal";
    /**
     * Only {orderId} is substituted, and the final status segment is fixed in the string; for
     * order 12 the path is order/12/status/3.
     */
    public final static String CONFIRM_RECEIPT = "order/{orderId}/status/3";
    /**
     * Both return-detail paths need a second substitution after {orderId}: {isBack} here under
     * back, and {backCode} in RETURN_DETAIL2 under orderBack.
     */
    public final static String RETURN_DETAIL = "order/{orderId}/back/{isBack}/detail";
    public final static String RETURN_DETAIL2 = "order/{orderId}/orderBack/{backCode}/detail";
    public final static String ORDER_BACKLIST = "orders/back";
    public final static String ORDER_IS_BACK = "orders/isBack";
    public final static String UPLOAD_IMG = "order/proof/uploads";

    //    通知接口
    public static final String NOTIFICATION = "order/notice";
    /**
     * FIGHT_GROUP_DETAIL and COLLAGE_ACTIVIY_DETAIL hold identical strings; {marketingId} comes
     * before {orderId}, so marketing 3 and order 90 give group/find/3/90.
     */
    public static final String FIGHT_GROUP_DETAIL = "group/find/{marketingId}/{orderId}";
    public static final String COLLAGE_ACTIVIY_DETAIL = "group/find/{marketingId}/{orderId}";
    /**
     * Needs two substitutions, {marketingId} first and then {goodsInfoId}, ahead of the literal
     * marketing/detail tail.
     */
    public static final String COLLAGE_GOODS_DETAIL = "goods/{marketingId}/{goodsInfoId}/marketing/detail";

    /**
     * The bargain info path takes a {marketingId} while the cut path takes a {bargainId}, so the
     * two need different identifiers.
     */
    public static final String CUT_PRICE_INFO = "bargain/find/{marketingId}";
    public static final String CUT_RANDOM_PRICE = "bargain/cutPrice/{bargainId}";

    public static final String ADD_COUPON = "goods/exchange/{couponCode}";

    public static final String CALCULATE_DISTANCE = "calculateDistance";


    //银行分期
    public static final String GET_BANKINSTALL = "goods/getbankinstall";
    /**
     * The installment and promotion paths here share no prefix: they sit under goods, pay,
     * installmentPay and unionpay.
     */
    public static final String PAY_MARKEING = "pay/payMarkeing";
    public static final String ADD_RECEIVABLES = "installmentPay/addReceivables";
    /**
     * Follows the same <channel>/pay shape as ALIPAY_PAY and WXPAY_PAY.
     */
    public static final String ADD_UNION_RECEIVABLES = "unionpay/pay";
    //    获取app版本
    public final static String UPDATE_URL = "version/v2/get ";
    //    确认订单
    public static final String GET_SUBMIT = "order/getSubmit";
    //达达订单
    public static final String ORDER_DETAIL_DADA = "dada/order/{orderCode}";
    //订单进行状态
    public static final String DELIVERY_STATUS = "dada/order/log/{orderCode}";
    //热门搜索
    public static final String GOODS_SEARCH_HOT = "goods/mobcates/top";

    //获取banner集合
    public final static String GET_BANNER = "adver/store/advertise";

    //code方式登录
    public final static String MOBILE_LOGIN = "customer/mobileLogin";
    //第三方绑定
    public final static String QQ_LOGIN = "customer/qq/Login";
    /**
     * These and the WECHAT_ constants below share one pattern under customer/ (Login,
     * LoginBinDing, RegisterBinDing) with the same capitalisation in each.
     */
    public final static String QQ_LOGIN_BINDING = "customer/qq/LoginBinDing";
    public final static String QQ_REGISTER_BINDING = "customer/qq/RegisterBinDing";

    public final static String WECHAT_LOGIN = "customer/weChat/Login";
    public final static String WECHAT_LOGIN_BINDING = "customer/weChat/LoginBinDing";
    public final static String WECHAT_REGISTER_BINDING = "customer/weChat/RegisterBinDing";

    //账号安全
    public final static String SAFE_SETPASSWORD = "customers/security/password/setpassword";
    /**
     * The password and phone paths use customers/security, while FORGET_SET_PASSWORD uses the
     * singular customer/security.
     */
    public final static String SAFE_VERIFY_OLD_PSD = "customers/security/password/verifyPassword";
    public final static String UPDATE_BINDING_PHONE = "customers/security/phone/changPhone";
    public final static String FORGET_SET_PASSWORD = "customer/security/forgetpassword/forgetpassword";

    /**
     * The not-logged-in variant is the logged-in path plus a trailing noLogin segment, as with the
     * branCoupon pair.
     */
    public final static String LIKE_NO_LOGIN = "guess/like/noLogin";
    public final static String LIKE_LOGIN = "guess/like";
}
