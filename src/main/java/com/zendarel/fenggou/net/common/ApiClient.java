package com.zendarel.fenggou.net.common;

import com.zendarel.fenggou.bean.AddReceivableBean;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.AlipayPayBean;
import com.zendarel.fenggou.bean.AreaAllBean;
import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.bean.BankNameBean;
import com.zendarel.fenggou.bean.BannerBean;
import com.zendarel.fenggou.bean.BindBankCardResult;
import com.zendarel.fenggou.bean.BrandBean;
import com.zendarel.fenggou.bean.BrandCouponListBean;
import com.zendarel.fenggou.bean.BrandsListBean;
import com.zendarel.fenggou.bean.CalculateDistanceBean;
import com.zendarel.fenggou.bean.CashDetailBean;
import com.zendarel.fenggou.bean.CashListBean;
import com.zendarel.fenggou.bean.CashPageBean;
import com.zendarel.fenggou.bean.CashWayBean;
import com.zendarel.fenggou.bean.CategoryBean;
import com.zendarel.fenggou.bean.ChooseCartBean;
import com.zendarel.fenggou.bean.CollageActivityDetailBean;
import com.zendarel.fenggou.bean.CollageGoodsDetailBean;
import com.zendarel.fenggou.bean.CollectionBean;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.CommonCountBean;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.bean.CouponListBean;
import com.zendarel.fenggou.bean.CouponTabCountBean;
import com.zendarel.fenggou.bean.CreditInstallBean;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.bean.CutImmediatelyBuyBean;
import com.zendarel.fenggou.bean.CutPriceInfoBean;
import com.zendarel.fenggou.bean.CutRandomPriceBean;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.bean.DeliveryStatusDaDaBean;
import com.zendarel.fenggou.bean.DetailAddOrDelCollectionBean;
import com.zendarel.fenggou.bean.DetailAddRecordBean;
import com.zendarel.fenggou.bean.DetailCartNumBean;
import com.zendarel.fenggou.bean.DetailCouponGetListBean;
import com.zendarel.fenggou.bean.DetailEvaluateBean;
import com.zendarel.fenggou.bean.DetailSpecBean;
import com.zendarel.fenggou.bean.EvaluateListBean;
import com.zendarel.fenggou.bean.FanliUrlBean;
import com.zendarel.fenggou.bean.FightGroupDetailBean;
import com.zendarel.fenggou.bean.FollowBrandBean;
import com.zendarel.fenggou.bean.FootMarkBean;
import com.zendarel.fenggou.bean.GetCartBean;
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.bean.GetDetailCollectionBean;
import com.zendarel.fenggou.bean.GetOrderSubmitBean;
import com.zendarel.fenggou.bean.GetShoppingCartIdOfDetailBean;
import com.zendarel.fenggou.bean.GetStoreConfirmInfoBean;
import com.zendarel.fenggou.bean.GetSubmitBean;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.bean.GoodsDetailCouponBean;
import com.zendarel.fenggou.bean.GoodsMobcatesBean;
import com.zendarel.fenggou.bean.GoodsSearchHotBean;
import com.zendarel.fenggou.bean.ImagesDetailBean;
import com.zendarel.fenggou.bean.IncomeBean;
import com.zendarel.fenggou.bean.IncomeListBean;
import com.zendarel.fenggou.bean.KuaiDiBean;
import com.zendarel.fenggou.bean.KuaiDiBean2;
import com.zendarel.fenggou.bean.LatestBrandBean;
import com.zendarel.fenggou.bean.LoginPointBean;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.bean.LogisticsInfoBean;
import com.zendarel.fenggou.bean.LovelyBean;
import com.zendarel.fenggou.bean.NotificationBean;
import com.zendarel.fenggou.bean.OrderCountBean;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.bean.OrderDetailDaDaBean;
import com.zendarel.fenggou.bean.OrderIsBackBean;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.bean.PayMarkeingBean;
import com.zendarel.fenggou.bean.PointListBean;
import com.zendarel.fenggou.bean.PointTotalBean;
import com.zendarel.fenggou.bean.RecommendStoreBean;
import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.bean.RobGoodsListBean;
import com.zendarel.fenggou.bean.RobTimeBean;
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.bean.SearchStoreBean;
import com.zendarel.fenggou.bean.StoreDetailBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.bean.StoreTimeBean;
import com.zendarel.fenggou.bean.UnFollowBrandBean;
import com.zendarel.fenggou.bean.UnionBean;
import com.zendarel.fenggou.bean.UpdateBean;
import com.zendarel.fenggou.bean.UpdateCartBean;
import com.zendarel.fenggou.bean.UpdateGenderBean;
import com.zendarel.fenggou.bean.UpdateNameBean;
import com.zendarel.fenggou.bean.UpdateNickBean;
import com.zendarel.fenggou.bean.UpdateQQBean;
import com.zendarel.fenggou.bean.UpdateResultBean;
import com.zendarel.fenggou.bean.UploadImgBean;
import com.zendarel.fenggou.bean.WxPayBean;
import com.zendarel.fenggou.bean.ZiTiListBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiClient {
    /**
     * 用户注册
     */
    @POST("customer/registry/")
    Observable<CommonBean> registerAccount(@QueryMap Map<String, String> map);

    /**
     * 用户登录
     */
    @POST("customer/login")
    Observable<LoginResponse> login(@Body RequestBody body);

    /**
     * 手机快速登录
     */
    @POST("customer/mobileLogin")
    Observable<LoginResponse> mobileLogin(@Body RequestBody body);

    /**
     * 发送登录注册短信验证码
     */
    @POST("sms/noLogin/unify/send/smsverifycode")
    Observable<CommonBean> send_sms_unlogin(@QueryMap Map<String, String> map);

    /**
     * 验证登录注册短信验证码
     */
    @POST("sms/noLogin/unify/validate/smsverifycode")
    Observable<CommonBean> verify_sms_unlogin(@QueryMap Map<String, String> map);

    /**
     * 发送登录短信验证码（修改密码，修改绑定手机号）
     */
    @POST("sms/login/unify/send/smsverifycode")
    Observable<CommonBean> send_sms_login(@QueryMap Map<String, String> map);

    /**
     * 验证短信验证码
     */
    @POST("sms/login/unify/validate/smsverifycode")
    Observable<CommonBean> verify_sms_login(@QueryMap Map<String, String> map);

    /**
     * 校验原密码
     */
    @POST("customers/security/password/verifyPassword")
    Observable<CommonBean> verify_old_psd(@QueryMap Map<String, String> map);

    /**
     * 登录后设置密码
     */
    @POST("customers/security/password/setpassword")
    Observable<CommonBean> safeSetPassword(@Body RequestBody body);

    /**
     * 忘记设置密码
     */
    @POST("customer/security/forgetpassword/forgetpassword")
    Observable<CommonBean> forgetSetPassword(@QueryMap Map<String, String> map);

    /**
     * 检测手机号是否注册
     */
    @POST("customer/registry/checkphone")
    Observable<CommonBean> check_phone(@QueryMap Map<String, String> map);

    /**
     * qq登录
     */
    @POST("customer/qq/Login")
    Observable<LoginResponse> qq_login(@Body RequestBody body);

    /**
     * qq登录绑定手机
     */
    @POST("customer/qq/LoginBinDing")
    Observable<LoginResponse> qq_login_binding(@Body RequestBody body);

    /**
     * qq注册绑定手机
     */
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("customer/qq/RegisterBinDing")
    @FormUrlEncoded
    Observable<LoginResponse> qq_register_binding(@FieldMap Map<String, String> map);

    /**
     * Third-party sign-in comes in three steps for WeChat, and the QQ methods above follow the
     * same shape. The login call sends a caller-built RequestBody, so its content type and
     * encoding are whatever the caller chose when creating that body. The login-binding call takes
     * the same kind of body. The register-binding call instead sends form fields from a map,
     * declaring the url-encoded content type explicitly. All three decode into LoginResponse, the
     * same type as password and mobile login, so one handler can process any of them.
     */
    @POST("customer/weChat/Login")
    Observable<LoginResponse> wechat_login(@Body RequestBody body);

    /**
     * wechat登录绑定手机
     */
    @POST("customer/weChat/LoginBinDing")
    Observable<LoginResponse> wechat_login_binding(@Body RequestBody body);

    /**
     * wechat注册绑定手机
     */
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=utf-8")
    @POST("customer/weChat/RegisterBinDing")
    @FormUrlEncoded
    Observable<LoginResponse> wechat_register_binding(@FieldMap Map<String, String> map);

    /**
     * 更新绑定手机
     */
    @POST("customers/security/phone/changPhone")
    Observable<CommonBean> update_binding_phone(@QueryMap Map<String, String> map);

    /**
     * 获取shoppingCartID
     */
    @POST("cart/immediately/buy")
    Observable<GetShoppingCartIdOfDetailBean> getShoppingCartID(@Body RequestBody body);

    /**
     * 获取商品规格
     */
    @GET("goods/{goodsId}/specs")
    Observable<DetailSpecBean> detailSpec(@Path("goodsId") String id);

    /**
     * 获取商品详情
     */
    @GET("goods/{districtId}/{goodsInfoId}/detail")
    Observable<GoodsDetailBean> getGoodDetail(@Path("districtId") String districtId,
                                              @Path("goodsInfoId") String goodsInfoId);

    /**
     * 通过商品详情获取规格ID
     */
    @POST("goods/detail")
    Observable<GoodsDetailBean> getGoodDetailOfSpecId(@Body RequestBody body);

    /**
     * 获取商品图片详情
     */
    @GET("goods/{goodsInfoId}/imagesDetail")
    Observable<ImagesDetailBean> getImagesDetail(@Path("goodsInfoId") String goodsInfoId);

    /**
     * 获取用户个人信息
     */
    @GET("customers")
    Observable<CustomerInfoBean> getCustomer();

    /**
     * 获取地址列表
     */
    @GET("customers/addresses")
    Observable<AddressBean> getAddress(@QueryMap Map<String, Object> param);

    /**
     * 添加地址
     */
    @POST("customers/addresses")
    Observable<CommonBean> save_address(@Body RequestBody body);

    /**
     * 修改地址
     */
    @PUT("customers/addresses")
    Observable<CommonBean> update_address(@Body RequestBody body);

    /**
     * 删除地址
     */
    @GET("customers/delAddresses/{addressId}")
    Observable<CommonBean> deleteAddress(@Path("addressId") String addressId);

    /**
     * 设为默认地址
     */
    @PUT("customers/addresses/default/{addressId}")
    Observable<CommonBean> default_address(@Path("addressId") String addressId);

    /**
     * 城市选择
     */
    @GET("area/all")
    Observable<AreaAllBean> getAllArea();

    /**
     * 获取商品详情规格的购物车数量
     */
    @GET("cart/count")
    Observable<DetailCartNumBean> getCartCount();

    /**
     * 获取还能领取的优惠券
     */
    @GET("goods/{goodsInfoId}/coupons")
    Observable<GoodsDetailCouponBean> getGoodsDetailCoupon(@Path("goodsInfoId") String goodsInfoId);

    /**
     * 获取购物车
     */

    @GET("cart/list")
    Observable<GetCartBean> getCartInfo(@Query("districtId") String districtId, @Query("shoppingCartType") String shoppingCartType);


    /**
     * 更新购物车
     */
    @POST("cart/v2/update ")
    Observable<UpdateCartBean> updateCart(@Body RequestBody body);

    /**
     * 结算信息
     */
    @POST("cart/pay")
    Observable<GetConfirmInfoBean> getConfirmInfo(@Body RequestBody body);

    /**
     * 门店购物车结算信息
     */
    @POST("cart/pay")
    Observable<GetStoreConfirmInfoBean> getStoreConfirmInfo(@Body RequestBody body);

    /**
     * 提交订单
     */
    @POST("order/submit")
    Observable<GetOrderSubmitBean> getOrderSubmit(@Body RequestBody body);

    /**
     * 查询订单
     */
    @GET("orders/{status}")
    Observable<OrderListBean> getOrderList(@Path("status") String status, @QueryMap Map<String, String> map);

    /**
     * 查询订单
     */
    @GET("orders/back")
    Observable<BackOrderBean> getOrderBackList(@QueryMap Map<String, String> map);

    /**
     * 删除购物车商品
     */
    @GET("cart/batch")
    Observable<DeleteCollectionBean> delCart(@Query("shoppingCartIds") List<Long> cancelList);

    /**
     * 查询订单详情
     */

    @GET("orders/{orderId}/order")
    Observable<OrderDetailBean> getOrderDetail(@Path("orderId") String orderId);

    /**
     * 确认收货
     */
    @PUT("order/{orderId}/status/3")
    Observable<CommonOrderBean> orderConfirmReceipt(@Path("orderId") String orderId);

    /**
     * 退款申请
     */
    @POST("orders/{orderId}/refunded")
    Observable<CommonOrderBean> refund(@Path("orderId") String orderId, @Body RequestBody body);

    /**
     * 退货申请
     */
    @POST("orders/{orderId}/returned")
    Observable<CommonOrderBean> returnGoods(@Path("orderId") String orderId, @Body RequestBody body);

    /**
     * logisticsInfo
     */
    @POST("order/Logistics/back/update")
    Observable<CommonOrderBean> logisticsInfo(@Body RequestBody body);


    /**
     * 退货退款详情
     */
    @GET("order/{orderId}/back/{isBack}/detail")
    Observable<ReturnDetailBean> getReturnDetail(@Path("orderId") String orderId, @Path("isBack") String isBack);

    /**
     * 退货退款详情
     */
    @GET("order/{orderId}/orderBack/{backCode}/detail")
    Observable<ReturnDetailBean> getReturnDetail2(@Path("orderId") String orderId, @Path("backCode") String backCode);

    /**
     * 物流详情
     */
    @GET("order/{orderId}/express")
    Observable<LogisticsInfoBean> getLogisticsInfo(@Path("orderId") String orderId);

    /**
     * 导流跳转URL
     */
    @GET("rebateInfo/jointUrl/{goodsInfoId} ")
    Observable<FanliUrlBean> getFanliUrl(@Path("goodsInfoId") String goodsInfoId);

    @POST("orders/{orderId}/addCart")
    Observable<CommonBean> buy_again(@Path("orderId") String orderId);

    /**
     * 物流详情
     */
    @GET("order/{orderId}/express/traces")
    Observable<KuaiDiBean2> getKuaiDi2(@Path("orderId") String number);

    /**
     * 物流详情
     */
    @GET("http://www.kuaidi100.com/query")
    Observable<KuaiDiBean> getKuaiDi(@Query("type") String com,
                                     @Query("postid") String number);


    /**
     * 商家代金券列表
     */
    @GET("store/coupons")
    Observable<CouponListBean> getCouponList(@QueryMap Map<String, String> map);

    /**
     * 代金券各状态数量
     */
    @GET("store/count")
    Observable<CouponTabCountBean> getCouponTabCount();


    /**
     * 获取不同状态订单数量
     */
    @GET("orders/status/counts")
    Observable<OrderCountBean> getOrderNum();


    /**
     * 获取消息
     */
    @GET("order/notice")
    Observable<NotificationBean> notification(@QueryMap Map<String, String> map);

    /**
     * 清空消息
     */
    @DELETE("order/clean/messages")
    Observable<CommonBean> clean_notification();

    /**
     * 积分
     */
    @GET("customers/point/total")
    Observable<PointTotalBean> getPoint();

    /**
     * 积分明细
     */
    @GET("customers/point")
    Observable<PointListBean> getPointList(@QueryMap Map<String, String> map);

    /**
     * 积分明细
     */
    @GET("customers/pointall")
    Observable<PointListBean> getPointAllList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 登录送积分
     */
    @GET("customers/everyday/login")
    Observable<LoginPointBean> login_point();

    /**
     * 充值
     */
    @POST("alipay/pay")
    Observable<AlipayPayBean> getAlipayPay(@Body RequestBody body);

    /**
     * 充值
     */
    @POST("weixin/pay")
    Observable<WxPayBean> getWxPay(@Body RequestBody body);

    /**
     * 银联
     */
    @POST("unionpay/pay")
    Observable<UnionBean> addUnionReceivable(@Body RequestBody body);

    /**
     * 充值支付回调
     */
    @POST("installmentPay/addReceivables")
    Observable<AddReceivableBean> addReceivable(@Body RequestBody body);

    /**
     * 门店营业时间
     */
    @GET("store/worktime/{storeId} ")
    Observable<StoreTimeBean> storeTime(@Path("storeId") String storeId);

    /**
     * 搜索
     */
    @POST("search/goods/whole")
    Observable<SearchProductBean> searchGoods(@Body RequestBody body);

    /**
     * 获取商品分类
     */
    @GET("goods/mobcates")
    Observable<CategoryBean> getProductCategory(@QueryMap Map<String, String> map);

    /**
     * 热门分类
     */
    @GET("goods/mobcates/top")
    Observable<GoodsSearchHotBean> goodsSearchHot();

    /**
     * 三级分类
     */
    @GET("goods/mobcates/{id}")
    Observable<GoodsMobcatesBean> goodsMobcates(@Path("id") String goodsId);

    /**
     * 增加或删除购物车
     */
    @POST("goods/followers")
    Observable<DeleteCollectionBean> goodsAddfollowerDelcart(@Body RequestBody body);

    /**
     * 创建购物车
     */
    @POST("cart/goods")
    Observable<DeleteCollectionBean> addCart(@Body RequestBody body);

    /**
     * 收藏数量
     */
    @GET("customers/follows/total")
    Observable<CommonCountBean> getCollectionNum();

    /**
     * 取消订单
     */
    @DELETE("orders/{orderId}")
    Observable<CommonOrderBean> deleteOrder(@Path("orderId") String orderId);

    /**
     * 历史记录
     */
    @GET("customers/browserecord")
    Observable<FootMarkBean> getHistoryList(@Query("PageNum") String PageNum, @Query("region") String region);

    /**
     * 清空历史记录
     */
    @DELETE("customers/browserecord/clear")
    Observable<UpdateResultBean> clearHistory();

    /**
     * 获取历史记录数量
     */
    @GET("customers/browserecord/totals ")
    Observable<CommonCountBean> getHistoryNum();

    /**
     * 分销获取代金券
     */
    @PUT("goods/exchange/{couponCode}")
    Observable<CommonBean> add_coupon(@Path("couponCode") String couponCode);

    /**
     * 推荐门店
     */
    @GET("store/all")
    Observable<RecommendStoreBean> recommend_store();

    /**
     * 查询门店
     */
    @POST("store/page")
    Observable<StoreListBean> store_list(@Body RequestBody body, @QueryMap Map<String, String> maps);

    /**
     * 查询门店
     */
    @GET("store/pages")
    Observable<SearchStoreBean> search_store(@QueryMap Map<String, String> maps);
    /**
     * 品牌页面
     */
    @GET("followBrand/list")
    Observable<BrandsListBean> brand_list(@QueryMap Map<String, String> map);

    /**
     * 取消品牌关注
     */
    @POST("followBrand/unFollow")
    Observable<CommonBean> cancel_brand_follow(@QueryMap Map<String, String> map);

    /**
     * 最新品牌
     */
    @GET("followBrand/latest/new")
    Observable<LatestBrandBean> latest_brand(@QueryMap Map<String, String> map);

    /**
     * 添加关注
     */
    @POST("followBrand/follow")
    Observable<FollowBrandBean> followBrand(@Query("brandId") String brandId);

    /**
     * 取消关注
     */
    @POST("followBrand/unFollow")
    Observable<UnFollowBrandBean> unfollowBrand(@Query("brandId") String brandId);

    /**
     * 查看是否关注
     */
    @POST("followBrand/isFollow")
    Observable<FollowBrandBean> isFollowBrand(@Query("brandId") String brandId);

    /**
     * 品牌概况
     */
    @GET("goodsBrand/findBrand")
    Observable<BrandBean> findBrand(@Query("brandId") String brandId);

    /**
     * 品牌优惠券
     */
    @GET("goodsBrand/branCoupon")
    Observable<BrandCouponListBean> brandCouponLogin(@Query("brandId") String brandId);

    /**
     * 未登录品牌优惠券
     */
    @GET("goodsBrand/branCoupon/noLogin")
    Observable<BrandCouponListBean> brandCouponNoLogin(@Query("brandId") String brandId);

    /**
     * 当天秒杀列表
     */
    @GET("snapped/goods/{tagId}")
    Observable<RobGoodsListBean> getRobGoodsList(@Path("tagId") String tagId, @Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /***
     * 秒杀时间段
     */
    @GET("snapped/tag")
    Observable<RobTimeBean> getRobTime();
    /**
     * 猜你喜欢
     */
    @GET("guess/like")
    Observable<LovelyBean> lovely();

    /**
     * 猜你喜欢
     */
    @GET("guess/like/noLogin")
    Observable<LovelyBean> lovelyNoLogin();


    /**
     * 根据商品获取优惠券全部领取状态
     */
    @GET("goods/{goodsInfoId}/couponsAndGettedNo")
    Observable<DetailCouponGetListBean> couponGetList(@Path("goodsInfoId") String goodsInfoId);

    /**
     * 领取优惠券
     */
    @PUT("goods/{couponId}/couponsAndGettedNo")
    Observable<DeleteCollectionBean> couponClickPut(@Path("couponId") String couponId, @Query("couponNoStatus") String couponNoStatus);

    /**
     * 商品收藏列表
     */
    @GET("customers/follows")
    Observable<CollectionBean> getFollowList(@QueryMap Map<String, String> maps);

    /**
     * 删除收藏
     */
    @DELETE("customers/follows/{goodId}")
    Observable<DeleteCollectionBean> delCollection(@Path("goodId") String cancelList);


    /**
     * 门店订单的图片上传
     */
    @POST("order/proof/uploads")
    @Multipart
    Observable<UploadImgBean> upLoadImgsRemote(@Part List<MultipartBody.Part> partList);


    /**
     * 更新版本
     */
    @POST("version/v2/get ")
    Observable<UpdateBean> update(@Body RequestBody body);

    /**
     * 图片上传
     */
    @POST("customers/image")
    @Multipart
    Observable<UploadImgBean> customer_img(@Part List<MultipartBody.Part> partList);

    /**
     * 更新昵称
     */
    @PUT("customers/nickname")
    Observable<UpdateNickBean> updateNick(@Body RequestBody body);

    /**
     * 更新姓名
     */
    @PUT("customers/realName")
    Observable<UpdateNameBean> updateName(@Body RequestBody body);

    /**
     * 更新qq
     */
    @PUT("customers/qqnumber")
    Observable<UpdateQQBean> updateQQ(@Body RequestBody body);

    /**
     * 更新性别
     */
    @PUT("customers/gender")
    Observable<UpdateGenderBean> updateSex(@Body RequestBody body);

    /**
     * 订单计算门店
     */
    @POST("calculateDistance")
    Observable<CalculateDistanceBean> calculate_distance(@Query("longitude") double longitude,
                                                         @Query("latitude") double latitude);
    //订单--------------------------------------------------------

    /**
     * 根据订单编号查看分期付款价格
     */
    @POST("goods/getbankinstall")
    Observable<CreditInstallBean> getBankInstall(@Query("orderCode") String orderCode);


    /**
     * 支付营销
     */
    @POST("pay/payMarkeing")
    Observable<PayMarkeingBean> payMarkeing(@Query("orderCode") String orderCode);

    /**
     * 广告
     */
    @GET("adver/store/advertise")
    Observable<BannerBean> getBanner();

    /**
     * 选择购物车商品
     */
    @POST("cart/chooseCart")
    Observable<ChooseCartBean> cartChooose(@Body RequestBody body);

    /**
     * 银行卡名称
     */
    @GET("bank/findBankByNum/{bankNum}")
    Observable<BankNameBean> getBankName(@Path("bankNum") String bankNum);

    /**
     * 获取订单即将发货物流状态
     */
    @GET("dada/order/{orderCode}")
    Observable<OrderDetailDaDaBean> order_detail_dada(@Path("orderCode") String orderCode);
    /**
     * 获取订单发货物流状态
     */
    @GET("dada/order/log/{orderCode}")
    Observable<DeliveryStatusDaDaBean> dada_delivery_status(@Path("orderCode") String orderCode);
    /**
     * 检测订单是否退款
     */
    @GET("orders/isBack")
    Observable<OrderIsBackBean> orderIsBack(@Query("orderId") String orderId);
    /**
     * 提交订单
     */
    @POST("order/getSubmit")
    Observable<GetSubmitBean> getSubmitInfo(@Body RequestBody body);
    /**
     * 自提单号
     */
    @GET("orders/express")
    Observable<ZiTiListBean> getZitiList(@QueryMap Map<String, String> map);

    /**
     * 门店详情
     */
    @GET("store/{id}")
    Observable<StoreDetailBean> store_detail(@Path("id") String id);

    /**
     * 是否可提现
     */
    @GET("chargewithdraw/checkWithdraw")
    Observable<CashWayBean> check_cashable();

    /**
     * 收益明细
     */
    @GET("trandeInfo/myincome")
    Observable<IncomeBean> getIncome();

    /**
     * 提现方式
     */
    @GET("withdrawWay/findWay")
    Observable<CashWayBean> getCashWay();

    /**
     * 提现
     */
    @POST("chargewithdraw/withdrawa")
    Observable<CommonBean> cash(@Body RequestBody body);

    /**
     * 提现首页数据
     */
    @GET("chargewithdraw/mywithdraw")
    Observable<CashPageBean> getCashPage();

    /**
     * 提现记录
     */
    @GET("chargewithdraw/allRecord")
    Observable<CashListBean> getCashList();

    /**
     * 提现明细
     */
    @GET("chargewithdraw/{tradeInfoId}/details")
    Observable<CashDetailBean> getCashDetail(@Path("tradeInfoId") String tradeInfoId);

    /**
     * 提现取消
     */
    @DELETE("trandeInfo/cancel/{tradeInfoId}/changeWithdrawal")
    Observable<CommonBean> cancelCash(@Path("tradeInfoId") String tradeInfoId);

    /**
     * 提现确认
     */
    @PUT("trandeInfo/ok/{tradeInfoId}/changeWithdrawal")
    Observable<CommonBean> confirm_cash(@Path("tradeInfoId") String tradeInfoId);

    /**
     * 收益列表
     */
    @GET("rebateInfo/myRebate")
    Observable<IncomeListBean> getIncomeList(@Query("pageNum") String pageNum, @Query("pageSize") String pageSize);

    /**
     * 绑定银行卡
     */
    @POST("withdrawWay/bandingWay")
    Observable<BindBankCardResult> bind_bank_card(@Body RequestBody requestBody);


    /**
     * 添加收藏
     */
    @POST("goods/{goodsInfoId}/follower")
    Observable<DetailAddOrDelCollectionBean> detailAddCollection(@Path("goodsInfoId") String goodsInfoId);

    /**
     * 删除收藏
     */
    @DELETE("goods/{goodsInfoId}/follower")
    Observable<DetailAddOrDelCollectionBean> detailDelCollection(@Path("goodsInfoId") String goodsInfoId);


    /**
     * 获取收藏的状态
     */
    @GET("goods/{goodsInfoId}/follower")
    Observable<GetDetailCollectionBean> getDetailCollection(@Path("goodsInfoId") String goodsInfoId);

    /**
     * 添加浏览记录
     */
    @POST("customers/addRecord/{goodsinfoId}")
    Observable<DetailAddRecordBean> addRecord(@Path("goodsinfoId") String goodsinfoId);

    /**
     * 拼团商品详情
     */
    @GET("goods/{marketingId}/{goodsInfoId}/marketing/detail")
    Observable<CollageGoodsDetailBean> collageGoodsDetail(@Path("marketingId") String marketingId,
                                                          @Path("goodsInfoId") String goodsInfoId);

    /**
     * 拼团活动详情
     */
    @POST("group/find/{marketingId}/{orderId}")
    Observable<CollageActivityDetailBean> collageActivityDetail(@Path("marketingId") String marketingId,
                                                                @Path("orderId") String orderId);


    /**
     * 获取商品的评价
     */
    @GET("goods/comments")
    Observable<DetailEvaluateBean> detailEvaluate(@QueryMap Map<String, Object> map);

    /**
     * 查询顾客订单评价
     */
    @GET("order/{orderId}/goods/comment")
    Observable<EvaluateListBean> getEvaluateList(@Path("orderId") String orderId);

    /**
     * 提交客户评价
     */
    @POST("order/{orderId}/share")
    Observable<CommonBean> commit_evaluate(@Path("orderId") String orderId, @Body RequestBody requestBody);

    /**
     * 砍价商品详情
     */
    @POST("bargain/find/{marketingId}")
    Observable<CutPriceInfoBean> getCutPriceInfo(@Path("marketingId") String marketingId);

    /**
     * 砍价
     */
    @POST("bargain/cutPrice/{bargainId}")
    Observable<CutRandomPriceBean> getCutRandomPriceInfo(@Path("bargainId") String bargainId);

    /**
     * 砍价立即购买
     */
    @POST("cart/immediately/bargain")
    Observable<CutImmediatelyBuyBean> getShoppingCartIdOfCut(@Body RequestBody body);

    /**
     * 拼团详情
     */
    @POST("group/find/{marketingId}/{orderId}")
    Observable<FightGroupDetailBean> fightGroupDetail(@Path("marketingId") String marketingId,
                                                      @Path("orderId") String orderId);

    /**
     * This method hits the same GET customers endpoint as getCustomer, but it asks for the
     * response as an Observable of String instead of a CustomerInfoBean. Retrofit can only build
     * it if the Retrofit instance has a converter able to produce a String from the response body.
     * Without one, the method fails when it is first invoked, while getCustomer keeps working.
     */
    @GET("customers")
    Observable<String> testCustomer();

}
