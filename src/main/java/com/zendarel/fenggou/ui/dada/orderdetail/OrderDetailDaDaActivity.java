/*
 * Shows one order's detail screen. onCreate reads the order id and codes from the intent, sets up
 * the collapsing title and both lists, then initOrderDetailData loads the order and handData fills
 * prices, address, invoice, bottom buttons and the delivery cards. The loaded order is cached in
 * tempOrderDetailBean, which the group-buy lookup, the DaDa handling and the bottom-button clicks
 * all read, so they depend on that request having succeeded first. For express type "2" in the
 * statuses callTopSpeed checks, the customer avatar is downloaded on a worker thread, and then the
 * DaDa request fills the rider, service and map markers. For ACT_FLAG "pt" orders, a second
 * request drives two countdowns and an avatar grid that can be expanded or folded.
 */
package com.zendarel.fenggou.ui.dada.orderdetail;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.bean.FightGroupDetailBean;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.bean.OrderDetailDaDaBean;
import com.zendarel.fenggou.bean.OrderDetailGoodsListBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecoration;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.FightGroupDetailUseCase;
import com.zendarel.fenggou.net.usecase.OrderDetailDaDaUseCase;
import com.zendarel.fenggou.net.usecase.OrderDetailUseCase;
import com.zendarel.fenggou.ui.collagesuccess.CollageSuccessActivity;
import com.zendarel.fenggou.ui.dada.orderdetail.adapter.GoodsListAdapter;
import com.zendarel.fenggou.ui.dada.orderdetail.adapter.GoodsListAdapter2;
import com.zendarel.fenggou.ui.dada.orderdetail.adapter.GroupAdapter;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.logisticsdetails.LogisticsDetailsActivity;
import com.zendarel.fenggou.ui.order.util.BackOrderFlag;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;
import com.zendarel.fenggou.ui.orderdetail.util.BottomBtnUtil;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CallUtil;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.ResultKey;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.ViewToBitmapUtil;
import com.zendarel.fenggou.util.ZXingUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 达达配送订单详情页
 */
public class OrderDetailDaDaActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {

    /**
     * Background behind the large title. updateFlexibleSpaceText moves it up by the scroll offset,
     * and initLargeTitle sets its height to mFlexibleSpaceHeight plus the 35dp extra.
     */
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * Shows the order status text from OrderStatusUtil. updateFlexibleSpaceText scales it from its
     * top-left corner and moves it as the page scrolls.
     */
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Shows the DaDa status message. handDaDa makes it visible only while the cached order status
     * is "2", and otherwise sets it INVISIBLE.
     */
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.ll_loading)
    LinearLayout llLoading;
    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;
    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    @Bind(R.id.body)
    FrameLayout body;
    @Bind(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @Bind(R.id.tv_discounted_price)
    TextView tvDiscountedPrice;
    @Bind(R.id.tv_pay_pre_price)
    TextView tvPayPrePrice;
    @Bind(R.id.rl_pay_pre_price)
    RelativeLayout rlPayPrePrice;
    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @Bind(R.id.iv_order_express_type)
    ImageView ivOrderExpressType;
    @Bind(R.id.tv_receiver)
    TextView tvReceiver;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.rl_note)
    RelativeLayout rlNote;
    @Bind(R.id.tv_note)
    TextView tvNote;
    @Bind(R.id.iv_goods_open)
    ImageView ivGoodsOpen;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_order_method)
    TextView tvOrderMethod;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_invoice)
    TextView tvInvoice;
    @Bind(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;
    @Bind(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @Bind(R.id.rl_invoice_title)
    RelativeLayout rlInvoiceTitle;
    @Bind(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @Bind(R.id.rl_invoice_content)
    RelativeLayout rlInvoiceContent;
    @Bind(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @Bind(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;
    /**
     * Payment countdown started by handFightGroup. It runs only for status "0" orders that still
     * have valid time, and its end listener hides its row.
     */
    @Bind(R.id.pay_count_down)
    CountdownView payCountDown;
    @Bind(R.id.ll_pay_count_down)
    LinearLayout llPayCountDown;
    @Bind(R.id.tv_fight_group_flag)
    TextView tvFightGroupFlag;
    @Bind(R.id.tv_fight_group_count)
    TextView tvFightGroupCount;
    /**
     * Group-buy countdown. handFightGroup configures it to fold days into hours and fills it from
     * validTime in seconds.
     */
    @Bind(R.id.count_down)
    CountdownView countDown;
    @Bind(R.id.ll_group)
    LinearLayout llGroup;
    /**
     * Goods list bound to mGoodList. It shows at most SHOW_GOODS_NUM rows until the expand arrow
     * is tapped.
     */
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * Avatar grid bound to mHeadList, SHOW_NUM columns wide. hideGroupHead and showGroupHead swap
     * its adapter.
     */
    @Bind(R.id.rv_group)
    RecyclerView rvGroup;
    @Bind(R.id.tv_rider)
    TextView tvRider;
    @Bind(R.id.tv_delivery_service)
    TextView tvDeliveryService;
    @Bind(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @Bind(R.id.card_express_info_dada)
    CardView cardExpressInfoDada;
    @Bind(R.id.card_express_info)
    CardView cardExpressInfo;
    /**
     * Baidu map showing the user, store and rider markers. The activity's resume, pause and
     * destroy calls are forwarded to it at the end of the class.
     */
    @Bind(R.id.mapView)
    MapView mapView;
    @Bind(R.id.iv_group_open)
    ImageView ivGroupOpen;
    @Bind(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @Bind(R.id.tv_logistics_number)
    TextView tvLogisticsNumber;
    @Bind(R.id.rl_single_package)
    RelativeLayout rlSinglePackage;
    @Bind(R.id.tv_package_count)
    TextView tvPackageCount;
    @Bind(R.id.ll_multi_package)
    LinearLayout llMultiPackage;
    @Bind(R.id.tv_lift_point)
    TextView tvLiftPoint;
    @Bind(R.id.tv_lift_address)
    TextView tvLiftAddress;
    @Bind(R.id.tv_lift_phone)
    TextView tvLiftPhone;
    @Bind(R.id.tv_lift_person)
    TextView tvLiftPerson;
    @Bind(R.id.ll_rider_info)
    LinearLayout llRiderInfo;
    /**
     * Pickup QR row. setExpressInfo shows it only for self-pickup orders in the listed statuses
     * whose cargo status is "5", and showQrCode reads its text as the QR content.
     */
    @Bind(R.id.ll_ziti_qr_code)
    RelativeLayout llZitiQrCode;
    @Bind(R.id.tv_ziti_qr_code)
    TextView tvZitiQrCode;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.btn_go_around)
    Button btnGoAround;
    @Bind(R.id.tv_contact_rider)
    TextView tvContactRider;
    @Bind(R.id.tv_show_qr_code)
    TextView tvShowQrCode;
    @Bind(R.id.ll_express_detail)
    LinearLayout llExpressDetail;
    @Bind(R.id.tv_express_type)
    TextView tvExpressType;
    @Bind(R.id.tv_contact_us)
    TextView tvContactUs;
    @Bind(R.id.tv_group_detail)
    TextView tvGroupDetail;
    /**
     * Both bottom buttons get their text from BottomBtnUtil. The text itself is what onViewClicked
     * passes back to BottomBtnUtil to pick the action.
     */
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;

    /**
     * Pixel height read from R.dimen.flexible_space_height. It is the scroll distance over which
     * the title shrinks, and it is the divisor in updateFlexibleSpaceText.
     */
    private int mFlexibleSpaceHeight;
    /**
     * Comes from the "orderId" extra. It is sent to the order-detail and group-buy requests and
     * passed on to the logistics and group-detail screens.
     */
    private int orderId;
    /**
     * orderCode is the only parameter of the DaDa request. orderExpressType is filled from the
     * "TOP_SPEED" extra, but handData declares a local of the same name, so the value used there
     * comes from the loaded order instead.
     */
    private String orderCode, orderExpressType;
    /**
     * Filled from the "ACT_FLAG" extra. Only the value "pt" lets handData show the group-buy
     * section; a null or any other value hides it.
     */
    private String ACT_FLAG;
    /**
     * Number of grid columns, and also the number of avatars shown while the grid is folded.
     */
    private static final int SHOW_NUM = 6;
    /**
     * Number of goods rows shown before the expand arrow is tapped.
     */
    private static final int SHOW_GOODS_NUM = 3;
    private OrderDetailUseCase orderDetailUseCase = new OrderDetailUseCase();
    private OrderDetailDaDaUseCase orderDetailDaDaUseCase = new OrderDetailDaDaUseCase();
    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData = new ArrayList<>();
    /**
     * tempGoodList holds every goods row with its gifts merged in. mGoodList is the list bound to
     * rv, and it is changed in place with clear and add, followed by notifyDataSetChanged, rather
     * than being replaced.
     */
    private List<OrderDetailGoodsListBean> tempGoodList = new ArrayList<>();
    private List<OrderDetailGoodsListBean> mGoodList = new ArrayList<>();
    /**
     * Starts as an empty bean and is replaced by each successful order response. Group-buy, DaDa
     * and bottom-button code read the order from here.
     */
    private OrderDetailBean tempOrderDetailBean = new OrderDetailBean();
    private OrderDetailDaDaBean tempOrderDetailDaDaBean = new OrderDetailDaDaBean();
    private FightGroupDetailBean tempFightGroupDetailBean = new FightGroupDetailBean();
    private FightGroupDetailUseCase fightGroupDetailUseCase = new FightGroupDetailUseCase();
    /**
     * Read once, when the activity is constructed, from SpUtil under "STORE_KEY". It supplies the
     * "contact us" phone number, and any failure while using it is caught in onViewClicked.
     */
    private StoreListBean.DataBean.ListBean storeBean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
    /**
     * mHeadList is what the grid shows, possibly cut to SHOW_NUM and possibly ending in a "?"
     * placeholder. tempHeadList is the full avatar list from the group-buy response.
     */
    private List<String> mHeadList = new ArrayList<>();
    private List<String> tempHeadList = new ArrayList<>();
    private Bitmap headBitmap = null;
    /**
     * The customer's avatar URL from the "CUSTOMER_INFO" object. It stays null if reading that
     * object throws, and initHead still gets it in that case.
     */
    private String headImg;
    private BaiduMap baiduMap;
    /**
     * Defaults to 4 and is overwritten by the "TEXT_LENGTH" extra. updateFlexibleSpaceText passes
     * it to LargeTitleUtil.setTranslationX.
     */
    private int orderStatusTextLength = 4;
    /**
     * Given to EmptyLayoutUtil.showException when the order request fails. The retry comes back
     * through load(), which ignores the map and reloads the order.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before init, because init reads mapView and toolbar. Both adapters
        // are set before the request starts, so onCompleted always finds an adapter to notify.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_order_detail_da_da);
        ButterKnife.bind(this);
        init();
        initRV();
        initRVGroup();
        initOrderDetailData();
    }

    public void init() {
        // The casts unbox the extras. The caller must put "orderId" and "TEXT_LENGTH" as Integer
        // extras, because a missing one makes the int cast throw.
        orderId = (int) getIntent().getSerializableExtra("orderId");
        orderCode = (String) getIntent().getSerializableExtra("ORDER_CODE");
        orderExpressType = (String) getIntent().getSerializableExtra("TOP_SPEED");
        orderStatusTextLength = (int) getIntent().getSerializableExtra("TEXT_LENGTH");
        ACT_FLAG = (String) getIntent().getSerializableExtra("ACT_FLAG");
        try {
            // Failure to read or unpack the stored customer object is printed and ignored, and
            // headImg then stays null.
            CustomerInfoBean customerInfoBean = (CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO");
            headImg = customerInfoBean.getData().getImage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The map handle is taken once here and reused by setBaiduMap on every DaDa response.
        baiduMap = mapView.getMap();
        initLargeTitle();
    }

    /**
     * 从子页面返回后刷新订单详情
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen opened with either request code triggers a reload only when it finishes
        // with ResultKey.OrderDetail as the result code.
        if (requestCode == ResultKey.OrderDetail) {
            if (resultCode == ResultKey.OrderDetail) {
                initOrderDetailData();
            }
        } else if (requestCode == ResultKey.CollageSuccess) {
            if (resultCode == ResultKey.OrderDetail) {
                initOrderDetailData();
            }
        }
    }

    /**
     * 初始化大标题
     */
    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        setTitle(null);
        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // The body is padded and the background sized to the same height, so the content starts
        // just below the large title area.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // The first title placement is computed from the current scroll offset once tvTitle
        // reports layout. updateFlexibleSpaceText divides by the toolbar height and uses tvTitle's
        // height, so both need real values first.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    /**
     * 初始化拼团人头像
     */
    public void initRVGroup() {
        // With SHOW_NUM set to 6, one row of the grid holds exactly the folded set of avatars.
        rvGroup.setLayoutManager(new GridLayoutManager(this, SHOW_NUM, GridLayoutManager.VERTICAL, false));
        rvGroup.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 10), GridLayoutManager.VERTICAL));
        rvGroup.setNestedScrollingEnabled(false);
        rvGroup.setFocusable(false);
        rvGroup.setAdapter(new GroupAdapter(this, mHeadList));
    }

    /**
     * 初始化自己头像
     */
    public void initHead(final String url) {
        // The avatar is fetched on a background thread. The decoded bitmap, or null when the URL
        // fails to parse, is handed straight to the DaDa request. If connecting or reading throws
        // IOException, the DaDa request is made with a null bitmap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;
                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    if (imageurl != null) {
                        HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
                        conn.setDoInput(true);
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        // BitmapFactory.decodeStream returns null when the bytes are not a
                        // decodable image, so the DaDa request can still receive a null bitmap
                        // from this path.
                        Bitmap bitmap = BitmapFactory.decodeStream(is);
                        // Keeps the downloaded bitmap in headBitmap. This assignment runs on the
                        // worker thread.
                        cacheBitmap(bitmap);
                        initOrderDetailDaDa(bitmap);
                        is.close();
                    } else {
                        initOrderDetailDaDa(null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    initOrderDetailDaDa(null);
                }
            }
        }).start();
    }

    /**
     * Stores the avatar bitmap. It is called from the download thread in initHead.
     */
    public void cacheBitmap(Bitmap bitmap) {
        headBitmap = bitmap;
    }

    public void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setAdapter(new GoodsListAdapter2(mGoodList));
    }

    public void initOrderDetailData() {
        // The loading view stays up until onCompleted or onError hides it.
        llLoading.setVisibility(View.VISIBLE);
        orderDetailUseCase.setParams(String.valueOf(orderId));
        orderDetailUseCase.execute(this).subscribe(new AbsAPICallback<OrderDetailBean>() {
            @Override
            protected void onDone(OrderDetailBean orderDetailBean) {
                // Only a success code fills the screen. Any other code shows the server message,
                // and onCompleted still hides the loading view.
                if (orderDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // The order must be cached before handData runs, because handData can call
                    // initFightGroup, and that method and handFightGroup read tempOrderDetailBean.
                    setOrderDetailBean(orderDetailBean);
                    handData(orderDetailBean);
                    mData.clear();
                    mData.addAll(orderDetailBean.getData().getOrderGoodsList());
                    // Both adapters get the order type through a static setter, so the value
                    // applies to every instance of each adapter.
                    GoodsListAdapter.setOrderType(orderDetailBean.getData().getOrderType());
                    // Rebuilds tempGoodList and mGoodList. The rows reach the screen when
                    // onCompleted notifies rv's adapter.
                    handGoodsList(orderDetailBean.getData().getOrderGoodsList());
                    GoodsListAdapter2.setOrderType(orderDetailBean.getData().getOrderType());
                } else {
                    AppToast.show(orderDetailBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                llLoading.setVisibility(View.GONE);
                rv.getAdapter().notifyDataSetChanged();
                //隐藏异常布局
                if (rlEmptyLayout.isShown()) {
                    rlEmptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                llLoading.setVisibility(View.GONE);
                AppToast.show("订单详情：" + e.getMessage());
                // Tags the error layout so that its retry action comes back through load().
                loading_map.put(API_KEY, "orderDetailDaDa");
                EmptyLayoutUtil.showException(OrderDetailDaDaActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        tempOrderDetailBean = orderDetailBean;
    }

    public void handGoodsList(List<OrderDetailBean.DataBean.OrderGoodsListBean> orderGoodsList) {
        // Flattens goods and their gifts into one list, each gift placed right after its goods
        // row. Example: goods A with two gifts followed by goods B gives A, gift1, gift2, B, which
        // is four rows.
        tempGoodList.clear();
        for (OrderDetailBean.DataBean.OrderGoodsListBean orderGoodsListBean : orderGoodsList) {
            OrderDetailGoodsListBean bean1 = new OrderDetailGoodsListBean();
            bean1.setGiftFlag(false);
            bean1.setGoodsImg(orderGoodsListBean.getGoodsImg());
            bean1.setGoodsInfoId(orderGoodsListBean.getGoodsInfoId());
            bean1.setGoodsInfoNum(orderGoodsListBean.getGoodsInfoNum());
            bean1.setGoodsInfoPrice(orderGoodsListBean.getGoodsInfoPrice());
            bean1.setGoodsInfoSumPrice(orderGoodsListBean.getGoodsInfoSumPrice());
            bean1.setGoodsName(orderGoodsListBean.getGoodsName());
            bean1.setSpecDesc(orderGoodsListBean.getSpecDesc());
            // Only the first marketing entry's type is kept for a goods row. A null or empty list
            // leaves the type unset.
            if (orderGoodsListBean.getWithMarketing() != null) {
                List<OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean> withMarketing = orderGoodsListBean.getWithMarketing();
                if (withMarketing.size() > 0) {
                    OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean withMarketingBean = withMarketing.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    bean1.setMarketingType(marketingType);
                }
            }
            tempGoodList.add(bean1);
            if (orderGoodsListBean.getPresentGoodsList() != null) {
                List<OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean> presentGoodsList = orderGoodsListBean.getPresentGoodsList();
                if (presentGoodsList.size() > 0) {
                    for (OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean presentGoodsListBean : presentGoodsList) {
                        OrderDetailGoodsListBean bean2 = new OrderDetailGoodsListBean();
                        bean2.setGoodsImg(presentGoodsListBean.getGoodsImg());
                        bean2.setGoodsInfoId(presentGoodsListBean.getGoodsInfoId());
                        bean2.setGoodsInfoNum(presentGoodsListBean.getGoodsInfoNum());
                        bean2.setGoodsInfoPrice(presentGoodsListBean.getGoodsInfoPrice());
                        bean2.setGoodsInfoSumPrice(presentGoodsListBean.getGoodsInfoSumPrice());
                        bean2.setGoodsName(presentGoodsListBean.getGoodsName());
                        bean2.setSpecDesc(presentGoodsListBean.getSpecDesc());
                        // Gift rows are marked with giftFlag true and an empty marketing type, so
                        // they can be told apart from bought goods.
                        bean2.setGiftFlag(true);
                        bean2.setMarketingType("");
                        tempGoodList.add(bean2);
                    }
                }
            }
        }
        //赠品list也已经合并进来
        initGoodList();
    }

    public void initGoodList() {
        mGoodList.clear();
        for (OrderDetailGoodsListBean bean : tempGoodList) {
            mGoodList.add(bean);
            // Stops copying once SHOW_GOODS_NUM rows are in. Example: with four merged rows only
            // three are shown, and because 4 > 3 the expand arrow becomes visible.
            if (mGoodList.size() == SHOW_GOODS_NUM) {
                break;
            }
        }
        if (tempGoodList.size() > SHOW_GOODS_NUM) {
            ivGoodsOpen.setVisibility(View.VISIBLE);
        } else {
            ivGoodsOpen.setVisibility(View.GONE);
        }
    }

    public void initOrderDetailDaDa(final Bitmap bitmap) {
        // The DaDa request is keyed by the order code from the intent, not by orderId.
        orderDetailDaDaUseCase.setParams(orderCode);
        orderDetailDaDaUseCase.execute(OrderDetailDaDaActivity.this).subscribe(new AbsAPICallback<OrderDetailDaDaBean>() {
            @Override
            protected void onDone(OrderDetailDaDaBean orderDetailDaDaBean) {
                // A non-success code is dropped without a message, so the DaDa card keeps whatever
                // it showed before.
                if (orderDetailDaDaBean.getCode().equals(Global.CODE_SUCCESS)) {
                    setOrderDetailDaDaBean(orderDetailDaDaBean);
                    // The bitmap is the one captured when initHead called this method, and it may
                    // be null.
                    handDaDa(bitmap, orderDetailDaDaBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AppToast.show("达达订单详情：" + e.getMessage());
            }
        });
    }

    public void setOrderDetailDaDaBean(OrderDetailDaDaBean orderDetailDaDaBean) {
        tempOrderDetailDaDaBean = orderDetailDaDaBean;
    }

    public void handData(OrderDetailBean orderDetailBean) {
        // Any exception, for example a non-numeric orderStatus or evaluateFlag, is printed, and
        // every field after that point keeps its previous value.
        try {
            OrderDetailBean.DataBean bean = orderDetailBean.getData();
            int orderStatus = Integer.parseInt(bean.getOrderStatus()); //订单状态
            Object isBack = bean.getIsBack();//订单是否在退货期内----0否----1是
            int evaluateFlag = Integer.parseInt(bean.getEvaluateFlag());//评论标记----0未评论----1已评论--2不让评论
            String orderExpressType = bean.getOrderExpressType();//订单配送方式----0第三方----1扶走自提----2顶顶送----3无配送
            tvTitle.setText(OrderStatusUtil.setDefaltOrderStatus(orderStatus));//订单状态
            tvOrderAmount.setText(DataFormat.getPrice(bean.getOrderOldPrice()));//订单总金额
            tvDiscountedPrice.setText("-" + DataFormat.getPrice(bean.getOrderPrePrice()));//优惠金额
            tvPayPrePrice.setText("-" + DataFormat.getPrice(bean.getPayPrePrice()));//预付金额
            tvPoint.setText("-" + bean.getOrderIntegral());//积分
            tvFreight.setText(DataFormat.getPrice(bean.getExpressPrice()));//运费
            // Counts units, not rows. See statisticsGoodsNum.
            tvCount.setText("共" + statisticsGoodsNum(bean) + "件商品、");//商品数量
            tvTotalAmount.setText(DataFormat.getSpannablePrice("实付：", bean.getOrderPrice()));//实付
            tvReceiver.setText(bean.getShippingPerson());//收货人姓名
            tvPhone.setText(bean.getShippingMobile());//收货人手机号
            //拼接地址省市县地址
            String address;
            // The address is built from province, city and county plus whichever of house and
            // address are non-null, with house first. Example: house present and address null
            // gives province+city+county+house.
            if (bean.getShippingHouse() != null) {//门牌号
                if (bean.getShippingAddress() != null) { //收货人地址
                    address = bean.getShippingProvince() + bean.getShippingCity() + bean.getShippingCounty() + bean.getShippingHouse() + bean.getShippingAddress();
                } else {
                    address = bean.getShippingProvince() + bean.getShippingCity() + bean.getShippingCounty() + bean.getShippingHouse();
                }
            } else {
                if (bean.getShippingAddress() != null) {
                    address = bean.getShippingProvince() + bean.getShippingCity() + bean.getShippingCounty() + bean.getShippingAddress();
                } else {
                    address = bean.getShippingProvince() + bean.getShippingCity() + bean.getShippingCounty();
                }
            }
            tvAddress.setText(address);//拼接地址
            tvNote.setText(setNote(bean));
            tvOrderCode.setText(bean.getOrderCode());//订单编号
            setOrderMethod(bean);
            tvCreateTime.setText(DataFormat.formateTime(bean.getCreateTime()));//成交时间
            tvPayType.setText(payType(bean));//付款方式
            setInvoiceInfo(bean);
            //设置底部按钮
            BottomBtnUtil.getInstance().setOrderDetailFlag("1");
            // A backCheck of "-1" selects the normal order buttons. Any other non-null value
            // selects the return buttons. When backCheck is null, the buttons are left untouched.
            String backCheck = BackOrderFlag.getBackCheck();
            if (backCheck != null) {
                if (backCheck.equals("-1")) {
                    // A null order type is passed to BottomBtnUtil as an empty string.
                    Object tempOrderType = bean.getOrderType();
                    String orderTypeAct = "";
                    if (tempOrderType != null) {
                        orderTypeAct = tempOrderType.toString();
                    }
                    BottomBtnUtil.setBottomButton(tvLeft, tvRight, orderStatus, isBack, evaluateFlag, orderExpressType, orderTypeAct);
                } else {
                    BottomBtnUtil.setBackBtnText(tvLeft, tvRight, backCheck);
                }
            }
            setExpressInfo(bean);
            controlExpressInfoDaDa(bean);
            callTopSpeed(bean);
            setOrderExpressType(bean);
            controlContactUs(bean);
            // The group-buy section shows only for "pt" orders with status 0 or 1. Status 0 makes
            // the detail link INVISIBLE, so it keeps its space, and only status 1 shows it.
            if (ACT_FLAG != null) {
                if (ACT_FLAG.equals("pt")) {
                    //只有待付款和已付款的订单才会有团相关信息
                    if (orderStatus == 0 || orderStatus == 1) {
                        llGroup.setVisibility(View.VISIBLE);
                        if (orderStatus == 0) {
                            tvGroupDetail.setVisibility(View.INVISIBLE);
                        } else {
                            tvGroupDetail.setVisibility(View.VISIBLE);
                        }
                        initFightGroup();
                    } else {
                        llGroup.setVisibility(View.GONE);
                    }
                } else {
                    llGroup.setVisibility(View.GONE);
                }
            } else {
                llGroup.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initFightGroup() {
        // Uses the first goods row and its first marketing entry. An empty list throws here, and
        // handData, the only caller, catches and prints it.
        List<OrderDetailBean.DataBean.OrderGoodsListBean> orderGoodsList = tempOrderDetailBean.getData().getOrderGoodsList();
        if (orderGoodsList != null) {
            OrderDetailBean.DataBean.OrderGoodsListBean orderGoodsListBean = orderGoodsList.get(0);
            List<OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean> withMarketing = orderGoodsListBean.getWithMarketing();
            if (withMarketing != null) {
                OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean withMarketingBean = withMarketing.get(0);
                int marketingId = withMarketingBean.getMarketingId();
                // The group-buy lookup needs both the marketing id and this order's id.
                fightGroupDetailUseCase.setParams(String.valueOf(marketingId), String.valueOf(orderId));
                fightGroupDetailUseCase.execute(OrderDetailDaDaActivity.this).subscribe(new AbsAPICallback<FightGroupDetailBean>() {
                    @Override
                    protected void onDone(FightGroupDetailBean fightGroupDetailBean) {
                        if (fightGroupDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                            setFightGroupDetailBean(fightGroupDetailBean);
                            handFightGroup(fightGroupDetailBean);
                            // The full avatar list is replaced before initGroupHeadList cuts it
                            // down for display.
                            tempHeadList.clear();
                            tempHeadList.addAll(fightGroupDetailBean.getData().getSpellGroupAvatarList());
                            initGroupHeadList();
                        } else {
                            AppToast.show(fightGroupDetailBean.getMessage());
                            llGroup.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Runs on completion whatever the response code was, so the grid redraws
                        // even after a failure.
                        rvGroup.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public void setFightGroupDetailBean(FightGroupDetailBean fightGroupDetailBean) {
        tempFightGroupDetailBean = fightGroupDetailBean;
    }

    public void handFightGroup(FightGroupDetailBean fightGroupDetailBean) {
        try {
            FightGroupDetailBean.DataBean bean = fightGroupDetailBean.getData();
            String createTime = tempOrderDetailBean.getData().getCreateTime();
            String orderStatus = tempOrderDetailBean.getData().getOrderStatus();
            // createTime must be in "yyyy-MM-dd HH:mm:ss" form. A parse failure skips the rest of
            // this method, and it is printed.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date orderTime = sdf.parse(createTime);
            Long orderValidTime = bean.getOrderValidTime();
            // Payment time left in ms is creation time plus orderValidTime minutes, minus now.
            // Example: created 10:00:00, valid time 30, now 10:20:00 gives 600000 ms, so a
            // 10-minute countdown.
            long time = (orderTime.getTime() + (orderValidTime * 60L * 1000L)) - System.currentTimeMillis();
            System.out.println("运算：" + orderTime.getTime() + " + " + 30 * 60L * 1000L + " - " + System.currentTimeMillis());
            System.out.println("结果:" + time);
            // The payment countdown runs only when time remains and the order is unpaid, status
            // "0". Every other case hides the row.
            if (time > 0) {
                if (orderStatus.equals("0")) {
                    llPayCountDown.setVisibility(View.VISIBLE);
                    payCountDown.start(time);
                    payCountDown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            llPayCountDown.setVisibility(View.GONE);
                        }
                    });
                } else {
                    llPayCountDown.setVisibility(View.GONE);
                }
            } else {
                llPayCountDown.setVisibility(View.GONE);
            }
            int spellGroupStatus = bean.getSpellGroupStatus();//拼团状态---0待拼团----1拼团成功----2拼团已结束----3进行中----4未成团
            // Statuses 0 and 3 show the "not yet formed" tag and status 1 shows "formed". Statuses
            // 2 and 4 hide the tag.
            if (spellGroupStatus == 0 || spellGroupStatus == 3) {
                tvFightGroupFlag.setVisibility(View.VISIBLE);
                tvFightGroupFlag.setText(Html.fromHtml("(<font color='#FFA800'>未成团</font>)"));
            } else if (spellGroupStatus == 1) {
                tvFightGroupFlag.setVisibility(View.VISIBLE);
                tvFightGroupFlag.setText(Html.fromHtml("(<font color='#FFA800'>已成团</font>)"));
            } else {
                tvFightGroupFlag.setVisibility(View.GONE);
            }
            // validTime is in seconds. Example: "90" becomes 90000 ms for the countdown.
            int validTime = Integer.parseInt(bean.getValidTime());//剩余时间
            DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
            dynamicConfigBuilder.setConvertDaysToHours(true);
            dynamicConfigBuilder.setShowDay(false);
            dynamicConfigBuilder.setShowHour(true);
            countDown.dynamicShow(dynamicConfigBuilder.build());
            // Status 4 shows the remaining time without ticking. Every other status starts a live
            // countdown.
            if (spellGroupStatus == 4) {
                countDown.updateShow(validTime * 1000L);
            } else {
                countDown.start(validTime * 1000L);
            }
            Long spellGroupNumber = bean.getSpellGroupNumber();//拼团人数
            Long joinGroupNum = bean.getJoinGroupNum();//已参团人数
            // Shows joined over required, with the joined count colored. Example: 2 of 5 reads
            // "2/5".
            tvFightGroupCount.setText(Html.fromHtml("<font color='#FFA800'>" + joinGroupNum + "</font>" + "/" + spellGroupNumber));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void controlContactUs(OrderDetailBean.DataBean bean) {
        // Only express type "2" shows the contact link. Clicking it dials the store phone from
        // storeBean.
        if (bean.getOrderExpressType().equals("2")) {
            tvContactUs.setVisibility(View.VISIBLE);
            tvContactUs.setText("联系我们");
        } else {
            tvContactUs.setVisibility(View.GONE);
        }
    }

    public int statisticsGoodsNum(OrderDetailBean.DataBean bean) {
        int goods_num = 0;
        // Sums the quantities of all rows, and a null or empty list gives 0. Example: quantities 1
        // and 3 give 4.
        if (bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
            List<OrderDetailBean.DataBean.OrderGoodsListBean> orderGoodsList = bean.getOrderGoodsList();
            for (OrderDetailBean.DataBean.OrderGoodsListBean tempBean : orderGoodsList) {
                goods_num += tempBean.getGoodsInfoNum();
            }
        }
        return goods_num;
    }

    public void setExpressInfo(OrderDetailBean.DataBean bean) {
        // Type "1" is self-pickup. directType "0" takes the pickup details from sysDeliverypoint,
        // and any other value takes them from the store. Both branches label the card "上门自提".
        if (bean.getOrderExpressType().equals("1")) {
            cardExpressInfo.setVisibility(View.VISIBLE);
            llExpressDetail.setVisibility(View.VISIBLE);
            if (bean.getDirectType().equals("0")) {
                tvExpressType.setText("上门自提");
                // The pickup QR row appears only for order status -3, 13 or 15 together with cargo
                // status "5".
                if (bean.getOrderStatus().equals("-3") || bean.getOrderStatus().equals("15") || bean.getOrderStatus().equals("13")) {
                    if (bean.getOrderCargoStatus().equals("5")) {
                        llZitiQrCode.setVisibility(View.VISIBLE);
                        tvZitiQrCode.setText(String.valueOf(bean.getOrderExpressQrCode()));
                    } else {
                        llZitiQrCode.setVisibility(View.GONE);
                    }
                } else {
                    llZitiQrCode.setVisibility(View.GONE);
                }
                OrderDetailBean.DataBean.SysDeliverypointBean sysDeliverypoint = bean.getSysDeliverypoint();
                tvLiftPoint.setText(sysDeliverypoint.getName());
                tvLiftAddress.setText(sysDeliverypoint.getTemp1() + sysDeliverypoint.getTemp2() + sysDeliverypoint.getTemp3() + sysDeliverypoint.getAddress());
                tvLiftPhone.setText(sysDeliverypoint.getTelephone());
                tvLiftPerson.setText(sysDeliverypoint.getLinkman());
            } else {
                tvExpressType.setText("上门自提");
                int orderStatus = Integer.parseInt(bean.getOrderStatus());
                if (orderStatus == -3 || orderStatus == 13 || orderStatus == 15) {
                    if (bean.getOrderCargoStatus().equals("5")) {
                        llZitiQrCode.setVisibility(View.VISIBLE);
                        tvZitiQrCode.setText(String.valueOf(bean.getOrderExpressQrCode()));
                    } else {
                        llZitiQrCode.setVisibility(View.GONE);
                    }
                } else {
                    llZitiQrCode.setVisibility(View.GONE);
                }
                OrderDetailBean.DataBean.StoreBean store = bean.getStore();
                tvLiftPoint.setText(store.getStoreName());
                tvLiftAddress.setText(store.getAddressProvince() + store.getAddressCity() + store.getAddressCountry() + store.getAddressDetail() + store.getAddressAccurate());
                tvLiftPhone.setText(store.getStoreResponMobile());
                tvLiftPerson.setText(store.getStoreResponsibleName());
            }
        } else if (bean.getOrderExpressType().equals("0")) { //第三方配送
            cardExpressInfo.setVisibility(View.VISIBLE);
            llExpressDetail.setVisibility(View.GONE);
            setKuaiDiNiaoInfo(bean);
        } else {
            cardExpressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置快递鸟物流信息商品
     *
     * @param bean
     */
    private void setKuaiDiNiaoInfo(OrderDetailBean.DataBean bean) {
        List<OrderDetailBean.DataBean.OrderPackVOSBean> orderPackVOS = bean.getOrderPackVOS();
        // A null or empty package list leaves both package rows as they were.
        if (orderPackVOS != null && orderPackVOS.size() > 0) {
            // One package shows company and number. Two or more show only the count, and tapping
            // that row opens LogisticsDetailsActivity. Both appear only for order status "2".
            if (orderPackVOS.size() < 2) {
                llMultiPackage.setVisibility(View.GONE);
                if (bean.getOrderStatus().equals("2")) {
                    rlSinglePackage.setVisibility(View.VISIBLE);
                    OrderDetailBean.DataBean.OrderPackVOSBean orderPackVOSBean = orderPackVOS.get(0);
                    if (orderPackVOSBean != null) {
                        tvLogisticsCompany.setText(orderPackVOSBean.getExpressName());
                        tvLogisticsNumber.setText(orderPackVOSBean.getExpressNo());
                    }
                } else {
                    rlSinglePackage.setVisibility(View.GONE);
                }
            } else {
                rlSinglePackage.setVisibility(View.GONE);
                if (bean.getOrderStatus().equals("2")) {
                    llMultiPackage.setVisibility(View.VISIBLE);
                    tvPackageCount.setText("你的订单已被拆成" + orderPackVOS.size() + "个包裹");
                } else {
                    llMultiPackage.setVisibility(View.GONE);
                }
            }
        }
    }

    public void controlExpressInfoDaDa(OrderDetailBean.DataBean bean) {
        if (bean.getOrderExpressType().equals("2")) {
            cardExpressInfoDada.setVisibility(View.VISIBLE);
        } else {
            cardExpressInfoDada.setVisibility(View.GONE);
        }
    }

    public void callTopSpeed(OrderDetailBean.DataBean bean) {
        // The avatar download, and with it the DaDa request, starts only for type "2" orders in
        // status 2 or 3, or in status 24 or 25 with isBack "1". Otherwise the DaDa card keeps its
        // layout defaults.
        if (bean.getOrderExpressType().equals("2")) {
            if (bean.getOrderStatus().equals("2") ||
                    bean.getOrderStatus().equals("3")) { //已发货(待收货)
                initHead(headImg);
            } else if (bean.getOrderStatus().equals("24") ||
                    bean.getOrderStatus().equals("25")) { //退货处理中----退款处理中
                if (bean.getIsBack() != null && bean.getIsBack().toString().equals("1")) {
                    initHead(headImg);
                }
            }
        }
    }

    public void setOrderExpressType(OrderDetailBean.DataBean bean) {
        // An express type outside "0", "1" and "2" leaves the icon as it was.
        switch (bean.getOrderExpressType()) {
            case "0": //第三方配送
                ivOrderExpressType.setVisibility(View.INVISIBLE);
                break;
            case "1": //扶走自提
                ivOrderExpressType.setVisibility(View.VISIBLE);
                ivOrderExpressType.setImageResource(R.drawable.icon_order_lift_self);
                break;
            case "2": //顶顶顺达
                ivOrderExpressType.setVisibility(View.VISIBLE);
                ivOrderExpressType.setImageResource(R.drawable.icon_order_top_speed);
                break;
        }
    }

    public String setNote(OrderDetailBean.DataBean bean) {
        String tempStr = "空";
        // A null or empty remark hides the note row, and "空" is returned as the text.
        if (bean.getCustomerRemark() != null && !"".equals(bean.getCustomerRemark())) {
            rlNote.setVisibility(View.VISIBLE);
            tempStr = bean.getCustomerRemark().toString();
        } else {
            rlNote.setVisibility(View.GONE);
        }
        return tempStr;
    }

    public void handDaDa(Bitmap bitmap, OrderDetailDaDaBean orderDetailDaDaBean) {
        try {
            OrderDetailDaDaBean.DataBean bean = orderDetailDaDaBean.getData();
            // The cached order's status decides the title-right text and whether the map is shown.
            String orderStatus = tempOrderDetailBean.getData().getOrderStatus();
            if (tempOrderDetailBean != null) {
                if (orderStatus.equals("2")) { //待收货
                    tvTitleRight.setVisibility(View.VISIBLE);
                    tvTitleRight.setText(bean.getStatusMsg());//快递订单相关状态描述
                } else {
                    tvTitleRight.setVisibility(View.INVISIBLE);
                }
            }
            if (tempOrderDetailBean.getData().getOrderStatus().equals("2")) {//已发货(待收货)
                // The map appears only while the order is status "2" and DaDa reports status 2 or
                // 3. setBaiduMap then draws the markers.
                if (bean.getStatusCode() == 2 || bean.getStatusCode() == 3) { //2.已接单、3.已取货
                    mapView.setVisibility(View.VISIBLE);
                    setBaiduMap(bitmap, bean);
                } else {
                    mapView.setVisibility(View.GONE);
                }
            } else {
                mapView.setVisibility(View.GONE);
            }
            tvDeliveryTime.setText("预计" + bean.getExpressTime() + "小时送达");
            tvDeliveryService.setText(bean.getExpressName());//达达快服
            // Rider name and phone show for DaDa status 2, 3 or 4. The phone text is what the
            // contact-rider click dials.
            if (bean.getStatusCode() == 2 || bean.getStatusCode() == 3 || bean.getStatusCode() == 4) { //2.已接单、3.已取货，4：已送货---配送中、配送完成
                llRiderInfo.setVisibility(View.VISIBLE);
                tvRider.setText(bean.getTransporterName());
                tvContactRider.setText(bean.getTransporterPhone());
            } else {
                llRiderInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBaiduMap(final Bitmap bitmap, OrderDetailDaDaBean.DataBean bean) {
        try {
            // While a finger is on the map, the scroll view is told not to intercept touches, so
            // dragging pans the map. ACTION_UP hands scrolling back to the page.
            baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent event) {
                    if (event.getAction() == event.ACTION_UP) {
                        scroll.requestDisallowInterceptTouchEvent(false);
                    } else {
                        scroll.requestDisallowInterceptTouchEvent(true);
                    }
                }
            });
            //达达配送物流信息中包含骑手实时坐标，经纬度
            double transporterLng = Double.parseDouble(bean.getTransporterLng());//骑手经度
            double transporterLat = Double.parseDouble(bean.getTransporterLat());//骑手纬度
            double userAddressLng = Double.parseDouble(bean.getUserAddressLng());//用户收货地址经度
            double userAddressLat = Double.parseDouble(bean.getUserAddressLat());//用户收货地址纬度
            double storeLng = Double.parseDouble(bean.getStoreLng());//商家经度
            double storeLat = Double.parseDouble(bean.getStoreLat());//商家纬度
            //求经纬度的中点
            double centerLng = (transporterLng + userAddressLng + storeLng) / 3;
            double centerLat = (transporterLat + userAddressLat + storeLat) / 3;
            //添加地图弹层
            LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
            //用户
            View view_user = inflater.inflate(R.layout.pop_map_user, null);
            ImageView ivUser = (ImageView) view_user.findViewById(R.id.iv_pop_head);
            TextView tvUser = (TextView) view_user.findViewById(R.id.tv_pop_content);
            if (bitmap != null) {
                ivUser.setImageBitmap(bitmap);
            }
            tvUser.setText(bean.getUserAddressHouse());
            Bitmap bitmap1 = ViewToBitmapUtil.getViewBitmap(view_user);
            //商家
            View view_store = inflater.inflate(R.layout.pop_map_user, null);
            LinearLayout ll_pop = (LinearLayout) view_store.findViewById(R.id.ll_pop);
            ImageView ivStore = (ImageView) view_store.findViewById(R.id.iv_pop_head);
            TextView tvStore = (TextView) view_store.findViewById(R.id.tv_pop_content);
            ll_pop.setBackgroundResource(R.drawable.icon_map_pop_store);
            ivStore.setVisibility(View.INVISIBLE);
            tvStore.setText(bean.getStoreName());
            Bitmap bitmap2 = ViewToBitmapUtil.getViewBitmap(view_store);
            //骑手
            View view_rider = inflater.inflate(R.layout.pop_map_rider, null);
            ImageView ivRider = (ImageView) view_rider.findViewById(R.id.iv_pop_rider);
            // The rider image depends on the DaDa status, 2 or 3. Any other status keeps the
            // layout's own image.
            if (bean.getStatusCode() == 2) {
                ivRider.setImageResource(R.drawable.icon_map_pop_rider1);
            } else if (bean.getStatusCode() == 3) {
                ivRider.setImageResource(R.drawable.icon_map_pop_rider2);
            }
            Bitmap bitmap3 = ViewToBitmapUtil.getViewBitmap(view_rider);
            //构建图片
            BitmapDescriptor bitmap_user = BitmapDescriptorFactory.fromBitmap(bitmap1);//用户
            BitmapDescriptor bitmap_store = BitmapDescriptorFactory.fromBitmap(bitmap2);//商家
            BitmapDescriptor bitmap_rider = BitmapDescriptorFactory.fromBitmap(bitmap3);//骑手
            //构建对象
            List<OverlayOptions> options = new ArrayList<>();
            LatLng point_user = new LatLng(userAddressLat, userAddressLng);
            LatLng point_store = new LatLng(storeLat, storeLng);
            LatLng point_rider = new LatLng(transporterLat, transporterLng);
            LatLng pt_center = new LatLng(centerLat, centerLng);
            // The user and store icons are anchored at 0.8 across their width, and the rider icon
            // at its center. All three are anchored at the bottom edge.
            OverlayOptions option1 = new MarkerOptions().position(point_user).icon(bitmap_user).anchor(0.8f, 1);
            OverlayOptions option2 = new MarkerOptions().position(point_store).icon(bitmap_store).anchor(0.8f, 1);
            OverlayOptions option3 = new MarkerOptions().position(point_rider).icon(bitmap_rider).anchor(0.5f, 1);
            options.add(option1);
            options.add(option2);
            options.add(option3);

            // Zooms before moving to the center, then clears old overlays, so a repeated DaDa load
            // does not stack markers.
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(getZoomLevel(pt_center, point_user, point_store, point_rider)));
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(pt_center));
            baiduMap.clear();
            baiduMap.addOverlays(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置地图图标缩放比例
     *
     * @param pt_center--中心点
     * @param pt_user---用户地址
     * @param pt_store----商家地址
     * @param pt_rider----骑手地址
     */
    public float getZoomLevel(LatLng pt_center, LatLng pt_user, LatLng pt_store, LatLng pt_rider) {
        float zoom;
        // Takes half the largest distance from the center to the three points and maps it to a
        // zoom from 21 down to 4. Example: a farthest point 300 away gives 150, which falls in the
        // 100–200 band and yields zoom 16.
        double distanceDoubleMax = Math.max(DistanceUtil.getDistance(pt_center, pt_user),
                Math.max(DistanceUtil.getDistance(pt_center, pt_store), DistanceUtil.getDistance(pt_center, pt_rider))) / 2;
        if (distanceDoubleMax <= 5) {
            zoom = 21;
        } else if (distanceDoubleMax > 5 && distanceDoubleMax <= 10) {
            zoom = 20;
        } else if (distanceDoubleMax > 10 && distanceDoubleMax <= 20) {
            zoom = 19;
        } else if (distanceDoubleMax > 20 && distanceDoubleMax <= 50) {
            zoom = 18;
        } else if (distanceDoubleMax > 50 && distanceDoubleMax <= 100) {
            zoom = 17;
        } else if (distanceDoubleMax > 100 && distanceDoubleMax <= 200) {
            zoom = 16;
        } else if (distanceDoubleMax > 200 && distanceDoubleMax <= 500) {
            zoom = 15;
        } else if (distanceDoubleMax > 500 && distanceDoubleMax <= 1000) {
            zoom = 14;
        } else if (distanceDoubleMax > 1000 && distanceDoubleMax <= 2000) {
            zoom = 13;
        } else if (distanceDoubleMax > 2000 && distanceDoubleMax <= 5000) {
            zoom = 12;
        } else if (distanceDoubleMax > 5000 && distanceDoubleMax <= 10000) {
            zoom = 11;
        } else if (distanceDoubleMax > 10000 && distanceDoubleMax <= 20000) {
            zoom = 10;
        } else if (distanceDoubleMax > 20000 && distanceDoubleMax <= 25000) {
            zoom = 9;
        } else if (distanceDoubleMax > 25000 && distanceDoubleMax <= 50000) {
            zoom = 8;
        } else if (distanceDoubleMax > 50000 && distanceDoubleMax <= 100000) {
            zoom = 7;
        } else if (distanceDoubleMax > 100000 && distanceDoubleMax <= 200000) {
            zoom = 6;
        } else if (distanceDoubleMax > 200000 && distanceDoubleMax <= 500000) {
            zoom = 5;
        } else if (distanceDoubleMax > 500000 && distanceDoubleMax <= 1000000) {
            // The last two branches both give 4, so every half-distance above 500000 ends at zoom
            // 4.
            zoom = 4;
        } else {
            zoom = 4;
        }
        return zoom;
    }

    public void setOrderMethod(OrderDetailBean.DataBean bean) {
        // Any code other than 0, 1, 2 and 4 leaves tvOrderMethod as it was.
        switch (bean.getOrderMType()) {
            case "0": //后台
                tvOrderMethod.setText("pc订单");
                break;
            case "1": //APP
                tvOrderMethod.setText("app订单");
                break;
            case "2": //微信
                tvOrderMethod.setText("微信订单");
                break;
            case "4": //第三方
                tvOrderMethod.setText("第三方营销");
                break;
        }
    }

    /**
     * Returns the bill value as text, or "空" when it is null.
     */
    public String payType(OrderDetailBean.DataBean bean) {
        String tempStr = "空";
        if (bean.getOrderBill() != null) {
            tempStr = bean.getOrderBill().toString();
        }
        return tempStr;
    }

    public void setInvoiceInfo(OrderDetailBean.DataBean bean) {
        try {
            // For type "1" the summary row keeps its previous text, and only the detail block
            // shows "普通发票". A null invoice type throws here, which is printed.
            if (!bean.getInvoiceType().equals("1")) {
                tvInvoice.setText(getInvoiceType(bean));
            }
            if (!bean.getInvoiceType().equals("0")) {
                //发票类型：【0：不开发】【1：普通发票】【2：专用发票】
                llInvoiceInfo.setVisibility(View.VISIBLE);
                if (bean.getInvoiceType() != null && !bean.getInvoiceType().equals("0")) { //发票类型
                    rlInvoiceType.setVisibility(View.VISIBLE);
                    tvInvoiceType.setText(getInvoiceType(bean));
                } else {
                    rlInvoiceType.setVisibility(View.GONE);
                }
                // Title and content rows are hidden when the value is null or equals "0".
                if (bean.getInvoiceTitle() != null && !bean.getInvoiceTitle().equals("0")) { //发票抬头
                    rlInvoiceTitle.setVisibility(View.VISIBLE);
                    tvInvoiceTitle.setText(bean.getInvoiceTitle().toString());
                } else {
                    rlInvoiceTitle.setVisibility(View.GONE);
                }
                if (bean.getInvoiceContent() != null && !bean.getInvoiceContent().equals("0")) {//发票内容
                    rlInvoiceContent.setVisibility(View.VISIBLE);
                    tvInvoiceContent.setText(bean.getInvoiceContent().toString());
                } else {
                    rlInvoiceContent.setVisibility(View.GONE);
                }
            } else {
                llInvoiceInfo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * "1" maps to an ordinary invoice and "2" to a special invoice; every other value reads as no
     * invoice, and a null bean gives "".
     */
    public static String getInvoiceType(OrderDetailBean.DataBean bean) {
        String temp = "";
        if (bean != null) {
            if (bean.getInvoiceType().equals("1")) {
                temp = "普通发票";
            } else if (bean.getInvoiceType().equals("2")) {
                temp = "专用发票";
            } else {
                temp = "不开发票";
            }
        }
        return temp;
    }

    @OnClick({R.id.iv_group_open, R.id.iv_goods_open, R.id.tv_contact_rider,
            R.id.tv_show_qr_code, R.id.tv_lift_phone, R.id.tv_group_detail, R.id.tv_contact_us, R.id.ll_multi_package,
            R.id.tv_left, R.id.tv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        // The order and DaDa beans used here are whatever the last successful responses cached.
        switch (view.getId()) {
            case R.id.ll_multi_package: //拆包裹
                Intent intent_logistic = new Intent(OrderDetailDaDaActivity.this, LogisticsDetailsActivity.class);
                intent_logistic.putExtra("orderId", orderId);
                startActivity(intent_logistic);
                break;
            case R.id.iv_group_open: //展开
                // Toggles the avatar grid. Example: 8 avatars in a group of 10 start with 6 shown.
                // A tap expands to 8 plus "?", and because 9 > 6 the next tap folds back to 6.
                if (mHeadList.size() > SHOW_NUM) {
                    ivGroupOpen.setImageResource(R.drawable.icon_group_open);
                    hideGroupHead();
                } else if (tempHeadList != null && tempHeadList.size() > SHOW_NUM - 1) {
                    ivGroupOpen.setImageResource(R.drawable.icon_group_close);
                    showGroupHead();
                }
                break;
            case R.id.iv_goods_open: //展开商品
                showGoodsList();
                break;
            case R.id.tv_contact_rider: //联系骑手
                try {
                    // The rider phone comes from the cached DaDa response. Any exception from the
                    // lookup or the call is printed, and nothing else happens.
                    String rider_mobile = tempOrderDetailDaDaBean.getData().getTransporterPhone().trim();
                    CallUtil.call(this, rider_mobile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_show_qr_code: //自提点二维码
                showQrCode();
                break;
            case R.id.tv_lift_phone:
                // Dials whatever text the pickup phone view currently shows.
                String phone = tvLiftPhone.getText().toString();
                CallUtil.call(this, phone);
                break;
            case R.id.tv_group_detail: //拼团详情
                Intent intent_group_detail = new Intent(OrderDetailDaDaActivity.this, CollageSuccessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", String.valueOf(orderId));
                intent_group_detail.putExtra("data", bundle);
                // Returning with ResultKey.OrderDetail reloads the order in onActivityResult.
                startActivityForResult(intent_group_detail, ResultKey.CollageSuccess);
                break;
            case R.id.tv_contact_us: //联系我们
                try {
                    String phone1 = storeBean.getStoreResponMobile();
                    CallUtil.call(this, phone1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_left: //取消订单等--第一个按钮
                // The trimmed button text tells BottomBtnUtil which action to run on the cached
                // order.
                String temp1 = tvLeft.getText().toString().trim();
                BottomBtnUtil.getInstance().click_first(OrderDetailDaDaActivity.this, temp1, tempOrderDetailBean);
                break;
            case R.id.tv_right: //------第二个按钮
                String temp2 = tvRight.getText().toString().trim();
                BottomBtnUtil.getInstance().click_second(OrderDetailDaDaActivity.this, temp2, tempOrderDetailBean);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void showGoodsList() {
        // Shows every merged row and hides the arrow. Nothing in this activity folds the list
        // again before the next reload.
        mGoodList.clear();
        mGoodList.addAll(tempGoodList);
        rv.getAdapter().notifyDataSetChanged();
        if (ivGoodsOpen.isShown()) {
            ivGoodsOpen.setVisibility(View.GONE);
        }
    }

    /**
     * 头像list展开与折叠
     */
    public void initGroupHeadList() {
        try {
            ivGroupOpen.setImageResource(R.drawable.icon_group_open);
            Long spellGroupNumber = tempFightGroupDetailBean.getData().getSpellGroupNumber();
            // Six or more avatars are cut to SHOW_NUM. Fewer are all shown, plus a "?" when the
            // group is not full. Example: 3 avatars in a group of 5 show 3 and "?".
            if (tempHeadList.size() >= SHOW_NUM) {
                mHeadList.clear();
                for (String i : tempHeadList) {
                    mHeadList.add(i);
                    if (mHeadList.size() == SHOW_NUM) {
                        break;
                    }
                }
            } else {
                mHeadList.clear();
                mHeadList.addAll(tempHeadList);
                if (mHeadList.size() < spellGroupNumber) {
                    mHeadList.add("?");//增加问号
                }
            }
            // The arrow appears only with at least SHOW_NUM avatars and when the shown count
            // differs from the group size. Example: 6 avatars in a group of 6 keep it hidden.
            if (tempHeadList.size() > SHOW_NUM - 1) {
                if (mHeadList.size() != spellGroupNumber) {
                    ivGroupOpen.setVisibility(View.VISIBLE);
                } else {
                    ivGroupOpen.setVisibility(View.GONE);
                }
            } else {
                ivGroupOpen.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideGroupHead() {
        mHeadList.clear();
        for (String i : tempHeadList) {
            mHeadList.add(i);
            if (mHeadList.size() == SHOW_NUM) {
                break;
            }
        }
        // A new adapter is set instead of notifying the old one.
        rvGroup.setAdapter(new GroupAdapter(this, mHeadList));
    }

    public void showGroupHead() {
        mHeadList.clear();
        Long spellGroupNumber = tempFightGroupDetailBean.getData().getSpellGroupNumber();
        // Expanding adds a trailing "?" only when the group still has open places.
        if (tempHeadList.size() < spellGroupNumber) {
            mHeadList.addAll(tempHeadList);
            mHeadList.add("?");
        } else {
            mHeadList.addAll(tempHeadList);
        }
        rvGroup.setAdapter(new GroupAdapter(this, mHeadList));
    }

    public void showQrCode() {
        final CommonDialog commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_return_delivery_info_qr_code);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        ImageView ivQrCode = (ImageView) commonDialog.findViewById(R.id.iv_qr_code);
        ImageView ivDialogClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_close);
        // The QR content is the pickup code shown on screen. An empty code leaves the image blank.
        String key = tvZitiQrCode.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            ZXingUtil.getInstance().createQrCode(ivQrCode, key);
        }
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    public void load(Map<String, String> map) {
        // The retry from the error layout reloads the whole order.
        initOrderDetailData();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateFlexibleSpaceText(scrollY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume, pause and destroy are passed to the MapView so that its rendering follows the
        // activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Required by ObservableScrollViewCallbacks. Only onScrollChanged does any work.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    private void updateFlexibleSpaceText(final int scrollY) {
        // Moves the background up with the content, one pixel per pixel scrolled.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        // maxScale is how many toolbar heights the flexible space adds. Example: space 200 and
        // toolbar 50 give 3. At scroll 0 the scale is 3, so the title is drawn at 1 + 3·3 = 10
        // times; at scroll 100 it is 5.5.
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);
        LargeTitleUtil.setTranslationX(tvTitle, orderStatusTextLength, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }

}
