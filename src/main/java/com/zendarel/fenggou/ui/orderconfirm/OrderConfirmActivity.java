/*
 * Shows the order confirmation screen for either a regular cart purchase or a store purchase,
 * chosen by whether the saved IS_STORE_BUY string is non-empty. onCreate loads the confirmation
 * data through initData or initStoreData. The loaded data fills the goods list, address, coupon
 * and invoice labels, builds the default gift string through getPresents(boolean), and then asks
 * getSubmitInfo for a price quote. Toggles and results from child screens change shared fields
 * such as typeId, couponId, jfUsed, presents, addressId and deliveryPointId, then quote again.
 * getOrderSubmitInfo sends the same fields to create the order and opens the checkout screen.
 */
package com.zendarel.fenggou.ui.orderconfirm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.bean.GetOrderSubmitBean;
import com.zendarel.fenggou.bean.GetStoreConfirmInfoBean;
import com.zendarel.fenggou.bean.GetSubmitBean;
import com.zendarel.fenggou.bean.GoodsGiftListBean;
import com.zendarel.fenggou.bean.GoodsOrderConfirmListBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.bean.StoreTimeBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.GetConfirmInfoUseCase;
import com.zendarel.fenggou.net.usecase.GetOrderSubmitInfoUseCase;
import com.zendarel.fenggou.net.usecase.GetStoreConfirmInfoUseCase;
import com.zendarel.fenggou.net.usecase.GetSubmitInfoUseCase;
import com.zendarel.fenggou.net.usecase.StoreTimeUseCase;
import com.zendarel.fenggou.ui.address.AddressActivity;
import com.zendarel.fenggou.ui.bill.BillActivity;
import com.zendarel.fenggou.ui.checkstand.CheckStandActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.orderconfirm.adapter.OrderConfirmGoodsListAdapter;
import com.zendarel.fenggou.ui.orderconfirm.adapter.OrderGiftChangeAdapter;
import com.zendarel.fenggou.ui.orderconfirmcoupon.OrderConfirmCouponListActivity;
import com.zendarel.fenggou.ui.zitiaddress.ZitiAddressActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order parameters live in mutable fields that both the quote request and the submit request
 * read. A toggle therefore only updates fields and calls getSubmitInfo again, and the next submit
 * sends the same values that produced the displayed quote.
 */
public class OrderConfirmActivity extends RxAppCompatActivity {
    @Bind(R.id.order_confirm_back)
    ImageView orderConfirmBack;
    @Bind(R.id.tv_store_phone)
    AppCompatTextView tv_store_phone;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.goods_price)
    AppCompatTextView goodsPrice;
    @Bind(R.id.tv_youhui_price)
    AppCompatTextView tvYouhuiPrice;
    @Bind(R.id.tv_zhifu_youhui_price)
    AppCompatTextView tvZhifuYouhuiPrice;
    @Bind(R.id.tv_peisong_price)
    AppCompatTextView tvPeisongPrice;
    @Bind(R.id.tv_last_price)
    AppCompatTextView tvLastPrice;
    @Bind(R.id.last_price)
    AppCompatTextView lastPrice;
    @Bind(R.id.btn_wuliu)
    AppCompatTextView btnWuliu;
    @Bind(R.id.btn_ziti)
    AppCompatTextView btnZiti;
    @Bind(R.id.tv_ziti_address)
    AppCompatTextView tvZitiAddress;
    @Bind(R.id.change_ziti_address)
    AppCompatTextView changeZitiAddress;
    @Bind(R.id.change_store_ziti_address)
    AppCompatTextView change_store_ziti_address;
    @Bind(R.id.tv_jf)
    AppCompatTextView tvJf;
    @Bind(R.id.sc_jf_choose)
    AppCompatImageView scJfChoose;
    @Bind(R.id.sc_jsd_choose)
    AppCompatImageView sc_jsd_choose;
    @Bind(R.id.btn_coupon)
    AppCompatTextView btnCoupon;
    @Bind(R.id.tv_order_confirm_name)
    AppCompatTextView tvOrderConfirmName;
    @Bind(R.id.tv_order_confirm_phone)
    AppCompatTextView tvOrderConfirmPhone;
    @Bind(R.id.tv_order_confirm_address)
    AppCompatTextView tvOrderConfirmAddress;
    @Bind(R.id.iv_goods_open)
    ImageView ivGoodsOpen;
    @Bind(R.id.btn_bill)
    AppCompatTextView btnBill;
    @Bind(R.id.rl_order_confirm_address)
    RelativeLayout rlOrderConfirmAddress;
    @Bind(R.id.add_address)
    AppCompatTextView addAddress;
    @Bind(R.id.submit_order)
    AppCompatTextView submitOrder;
    @Bind(R.id.change_address)
    ImageView changeAddress;
    @Bind(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @Bind(R.id.order_comment)
    EditText order_comment;
    @Bind(R.id.iv_psf)
    ImageView iv_psf;
    @Bind(R.id.iv_jsd)
    ImageView iv_jsd;
    @Bind(R.id.rl_wuliu)
    RelativeLayout rl_wuliu;
    @Bind(R.id.rl_ziti)
    RelativeLayout rl_ziti;
    @Bind(R.id.ll_store_ziti)
    LinearLayout ll_store_ziti;
    @Bind(R.id.rl_store_ziti_address)
    RelativeLayout rl_store_ziti_address;
    @Bind(R.id.rl_store_phone)
    RelativeLayout rl_store_phone;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.rl_store_time)
    RelativeLayout rl_store_time;
    @Bind(R.id.tv_delivery_message)
    TextView tv_delivery_message;
    /**
     * Shared by every dialog builder in this class. Each show replaces the reference, so a
     * listener that calls commonDialog.dismiss() acts on whichever dialog was created last.
     */
    private CommonDialog commonDialog;
    /**
     * One use case per endpoint: regular confirm info, store confirm info, price quote, order
     * creation and store business-hours check. Each builds its request from setParams followed by
     * execute.
     */
    private GetConfirmInfoUseCase getConfirmInfoUseCase = new GetConfirmInfoUseCase();
    private GetStoreConfirmInfoUseCase getStoreConfirmInfoUseCase = new GetStoreConfirmInfoUseCase();
    private GetSubmitInfoUseCase getSubmitInfoUseCase = new GetSubmitInfoUseCase();
    private GetOrderSubmitInfoUseCase getOrderSubmitInfoUseCase = new GetOrderSubmitInfoUseCase();
    private StoreTimeUseCase storeTimeUseCase = new StoreTimeUseCase();
    /**
     * Replaced as a whole by a successful initData response. Handlers that call getData() on it
     * depend on that load having finished first.
     */
    private GetConfirmInfoBean getConfirmInfoBean = new GetConfirmInfoBean();
    /**
     * Replaced by the data of a successful initStoreData response. Until then getIsDelivery() is
     * null, and the submit button uses that null to route through storeTime instead of submitting
     * at once.
     */
    private GetStoreConfirmInfoBean.DataBean getStoreConfirmInfoBean = new GetStoreConfirmInfoBean.DataBean();
    /**
     * Null until the first successful getSubmitInfo response. The logistics button and the points
     * toggle both read it to build their labels.
     */
    private GetSubmitBean.DataBean getSubmitBean;
    /**
     * Backing list of the goods adapter, that is, the rows on screen. initGoodList trims it to
     * three, and showGoodsList refills it from mDataTemp.
     */
    private List<GoodsOrderConfirmListBean> mData = new ArrayList<>();
    /**
     * Full goods list rebuilt by each confirm-info load: plain cart products first, then the
     * products under each promotion.
     */
    private List<GoodsOrderConfirmListBean> mDataTemp = new ArrayList<>();
    /**
     * Gift rows shown in the gift dialog, rebuilt from the matching promotion tier each time
     * showGiftDialog runs.
     */
    private List<GoodsGiftListBean> mData1 = new ArrayList<>();
    /**
     * Comma-joined cart IDs from the "data" intent extra. Every parser here drops the last
     * character when a comma is present, so "101,102," yields [101, 102]; a single "101" with no
     * comma is parsed whole.
     */
    private String shoppingCartId;
    /**
     * A value of 0 means no address has been chosen, and getOrderSubmitInfo refuses to submit
     * while it holds. It is set from the server's default address or from the address picker.
     */
    private Integer addressId = 0;
    private Integer bargaInId = 0;
    private String chInvoiceContent = "";
    /**
     * Sent unchanged as ch_pay in both the quote and the submit request; nothing in this class
     * reassigns it.
     */
    private String ch_pay = "1";
    /**
     * couponId 0 together with an empty couponNo means no coupon is applied. The coupon button
     * resets both before opening the coupon list, and a returned coupon sets both.
     */
    private Integer couponId = 0;
    private String couponNo = "";
    /**
     * Null until a pickup point is chosen: the first or remembered point for logistics pickup, or
     * the store id for store self-pickup. It is put into both request maps as is.
     */
    private Integer deliveryPointId;
    /**
     * Number of points to redeem. The points toggle sets it to 0 when switched off and to the
     * loaded jfTotal when switched back on.
     */
    private Integer duiHuaJiFen = 0;
    /**
     * "1" in store mode and "0" in regular mode, as set in onCreate, and sent as goodsType with
     * both requests.
     */
    private String goodsType = "0";
    /**
     * "0" means no invoice title, and the bill button then shows "不开发票". Otherwise
     * onActivityResult fills it from the bill screen.
     */
    private String invoiceTitle = "0";
    private String invoiceType = "0";
    private String IsBargaIn = "";
    /**
     * 1 when points are used and 0 when not. getSubmitInfo checks it to choose between the "抵扣"
     * label (using the quoted jfPrice) and the "可抵扣" label (using the total possible deduction).
     */
    private Integer jfUsed = 1;
    private String orderComment = "";
    /**
     * Gift selection string of the form "marketingId:scope1,scope2;marketingId2:scope3".
     * getPresents(boolean) builds it, and the gift dialog copies the edited presentsNoUse back
     * into it.
     */
    public String presents = "";
    /**
     * Delivery mode code sent with each request. It is 0 for logistics, 1 for pickup (btn_ziti or
     * store self-pickup), and 2 for store home delivery, which is the default after initStoreData.
     */
    private Integer typeId = 0;
    private String storeId = "0";
    private String districtId = "1264";
    private GoodsOrderConfirmListBean goodsListBean;
    private GoodsGiftListBean goodsGiftListBean;
    /**
     * Read once in onCreate. A non-empty value selects store mode for every branch below that
     * checks isStoreBuy.length() != 0.
     */
    private String isStoreBuy;
    /**
     * Working copy of the gift string. getPresents(boolean,int,int) edits it, and the dialog
     * buttons copy it into presents.
     */
    private String presentsNoUse = "";
    /**
     * Result slot for getPresents(boolean,int,int), copied into presentsNoUse at the end of that
     * method. When no branch there assigns it, it keeps its previous value.
     */
    private String presentsUsed = "";
    private StoreListBean.DataBean.ListBean bean;
    /**
     * Taken from the regular confirm info. When false, the logistics label shows how much more
     * must be spent for free shipping.
     */
    private boolean ParcelPost = true;//true卖家承担运费；false还需满多少包邮
    /**
     * One-shot flag set by btn_ziti. The next quote response shows "自提地点" instead of the
     * free-shipping hint and then clears the flag.
     */
    private boolean isChooseZiti = false;
    /**
     * Set after the user picks an address. Later confirm-info reloads then skip getPresents(true),
     * so the gift choices made so far are kept.
     */
    private boolean isAddressChange = false;//地址改变  时的使用
    private boolean isJfChoose = true;//积分使用与否标识位
    /**
     * True while store self-pickup is selected and false for store home delivery. The
     * sc_jsd_choose toggle flips it.
     */
    private boolean isJsdCheck = false;//门店自提选中标识位
    /**
     * Name and id of the pickup point last returned by ZitiAddressActivity. btn_ziti reuses them
     * instead of falling back to the first point when the name is non-empty.
     */
    private String deliveryPointName = "";
    private Integer backDeliveryPointId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        progressbar.setVisibility(View.VISIBLE);
        // The cart-ID string is parsed by every request builder, so this extra must be present.
        shoppingCartId = getIntent().getStringExtra("data");
        //当前门店
        bean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        if (bean.toString().length() != 0) {
            storeId = bean.getStoreId() + "";
            change_store_ziti_address.setText(bean.getStoreName() + "");
            tv_store_phone.setText(bean.getStorePhone() + "");
        }
        // The adapter is attached to mData before any data arrives, so the loaders only have to
        // mutate mData and call notifyDataSetChanged.
        initRecyclerView();
        isStoreBuy = SpUtil.readString("IS_STORE_BUY");
        // Store mode shows the delivery-fee and self-pickup icons and the store block and time
        // row, hides the logistics and pickup rows, then loads the store confirm info.
        if (isStoreBuy.length() != 0) {
            goodsType = "1";
            iv_jsd.setVisibility(View.VISIBLE);
            iv_psf.setVisibility(View.VISIBLE);
            rl_wuliu.setVisibility(View.GONE);
            rl_ziti.setVisibility(View.GONE);
            ll_store_ziti.setVisibility(View.VISIBLE);
            rl_store_time.setVisibility(View.VISIBLE);
            initStoreData();
        } else {
            // Regular mode overwrites the storeId taken from the saved store with "0", so requests
            // carry no store, and shows the logistics and pickup rows instead.
            storeId = "0";
            typeId = 0;
            goodsType = "0";
            iv_jsd.setVisibility(View.GONE);
            iv_psf.setVisibility(View.GONE);
            rl_wuliu.setVisibility(View.VISIBLE);
            rl_ziti.setVisibility(View.VISIBLE);
            ll_store_ziti.setVisibility(View.GONE);
            rl_store_time.setVisibility(View.GONE);
            initData();
        }
    }

    @Override
    protected void onResume() {
        // Quotes again each time the screen returns to the foreground. onActivityResult runs
        // before onResume, so changes returned by the invoice, coupon or pickup-point screens are
        // included in this quote. On first launch this quote runs before the confirm info arrives,
        // using the field defaults.
        getSubmitInfo(false);
        super.onResume();
    }

    /**
     * Scrolling is disabled on the layout manager, so the goods list does not scroll on its own.
     */
    public void initRecyclerView() {
        NoScrollLinearLayoutManager manager = new NoScrollLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new OrderConfirmGoodsListAdapter(this, mData));
    }

    /**
     * Each click changes one or more order fields and then, for most buttons, calls getSubmitInfo
     * so the price labels follow the new choice.
     */
    @OnClick({
            R.id.order_confirm_back,
            R.id.submit_order,
            R.id.rl_order_confirm_address,
            R.id.add_address,
            R.id.iv_goods_open,
            R.id.btn_wuliu,
            R.id.btn_ziti,
            R.id.change_ziti_address,
            R.id.sc_jsd_choose,
            R.id.btn_bill,
            R.id.sc_jf_choose,
            R.id.btn_coupon,
            R.id.iv_psf
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Store mode with delivery info loaded: self-pickup submits at once; home delivery
            // submits only when isDelivery is not "1". With isDelivery "1" the case falls through
            // to the closing break without submitting, which matches the grey button. Without
            // delivery info, storeTime checks business hours first.
            case R.id.submit_order://store需要判断送货方式，普通商品不需要
                if (isStoreBuy.length() != 0) {
                    //判断送货方式
                    if (getStoreConfirmInfoBean.getIsDelivery() != null) {
                        if (isJsdCheck) {//门店自提直接下单
                            getOrderSubmitInfo();
                            break;
                        } else if (!getStoreConfirmInfoBean.getIsDelivery().equals("1")) {
                            getOrderSubmitInfo();
                            break;
                        }
                    } else {//未获取到送货信息时先判断营业时间
                        storeTime();
                    }
                } else {
                    //拼团和正常 购买模式
                    String bargainBuy = SpUtil.readString("BARGAIN_BUY");
                    if (bargainBuy.length() != 0) {
                        // BARGAIN_BUY holds "flag,bargainId". A first field of "2", as in "2,15",
                        // shows the group-buy notice, and that dialog's confirm button submits
                        // instead.
                        if (bargainBuy.split(",")[0].equals("2")) {
                            showCollageBuyDialog();
                            break;
                        }
                    }
                    getOrderSubmitInfo();
                }
                break;
            case R.id.order_confirm_back:
                finish();
                break;
            case R.id.rl_order_confirm_address:
                // Writes the ADDRESS_KEY flag before opening the address list with request code 3.
                // Result code 333 from that screen is handled in onActivityResult. The add-address
                // button below does the same.
                SpUtil.write("ADDRESS_KEY", "KEY");
                Intent addressIntent = new Intent(this, AddressActivity.class);
                startActivityForResult(addressIntent, 3);
                break;
            case R.id.add_address:
                SpUtil.write("ADDRESS_KEY", "KEY");
                Intent addressIntent1 = new Intent(this, AddressActivity.class);
                startActivityForResult(addressIntent1, 3);
                break;
            case R.id.iv_goods_open:
                showGoodsList();
                break;
            // Selects logistics: the logistics button is highlighted and pickup is dimmed. This
            // reads getSubmitBean, so a quote must have succeeded before this button is pressed.
            case R.id.btn_wuliu:
                btnWuliu.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_order_confirm_bg));
                btnWuliu.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                btnZiti.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_order_confirm_unclick_bg));
                btnZiti.setTextColor(getBaseContext().getResources().getColor(R.color.black99));
                if (!ParcelPost) {
                    // The amount still needed is shoppingMoney minus the goods part of the order
                    // (orderPrice minus yunFei). For example, threshold 99, freight 10 and order
                    // price 60 gives 99 + 10 - 60 = 49 before formatting.
                    tvZitiAddress.setText("还需消费" + DataFormat.getUnsignPrice(getConfirmInfoBean.getData().getShoppingMoney() + getSubmitBean.getYunFei() - getSubmitBean.getOrderPrice()) + "元即可免邮");
                } else {
                    tvZitiAddress.setText("卖家承担运费");
                }
                changeZitiAddress.setVisibility(View.GONE);
                typeId = 0;
                getSubmitInfo(false);

                break;
            case R.id.iv_psf://配送费说明
                showPsfDialog();
                break;
            // Selects pickup. It reuses the point last returned by the picker when
            // deliveryPointName is non-empty, otherwise the first entry of getAllDeliveryPoint.
            // isChooseZiti keeps the next quote from overwriting the "自提地点" label.
            case R.id.btn_ziti:
                isChooseZiti = true;
                btnZiti.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_order_confirm_bg));
                btnZiti.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                btnWuliu.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_order_confirm_unclick_bg));
                btnWuliu.setTextColor(getBaseContext().getResources().getColor(R.color.black99));
                tvZitiAddress.setText("自提地点");
                changeZitiAddress.setVisibility(View.VISIBLE);
                if (deliveryPointName.length() != 0) {
                    changeZitiAddress.setText(deliveryPointName);
                    deliveryPointId = backDeliveryPointId;
                } else {
                    changeZitiAddress.setText(getConfirmInfoBean.getData().getAllDeliveryPoint().get(0).getName());
                    deliveryPointId = getConfirmInfoBean.getData().getAllDeliveryPoint().get(0).getDeliveryPointId();
                }
                typeId = 1;
                getSubmitInfo(false);
                break;
            case R.id.change_ziti_address://选择自提地点
                Intent chooseDeliveryIntent = new Intent(this, ZitiAddressActivity.class);
                // Passes the whole pickup-point list as a Serializable extra. The picker's choice
                // comes back with result code 202 on request code 2.
                chooseDeliveryIntent.putExtra("AllDeliveryPointBeanList", (Serializable) getConfirmInfoBean.getData().getAllDeliveryPoint());
                startActivityForResult(chooseDeliveryIntent, 2);
                break;
            case R.id.sc_jsd_choose:
                // Switches from self-pickup to home delivery with typeId 2. When isDelivery is
                // "1", the delivery message is shown and the submit button turns grey, matching
                // the submit case that will not send such an order.
                if (isJsdCheck) {//送货到家
                    typeId = 2;
                    isJsdCheck = false;
                    sc_jsd_choose.setImageResource(R.drawable.off);
                    //判断送货方式
                    if (getStoreConfirmInfoBean.getIsDelivery() != null) {
                        if (getStoreConfirmInfoBean.getIsDelivery().equals("1")) {
                            tv_delivery_message.setVisibility(View.VISIBLE);
                            tv_delivery_message.setText(getStoreConfirmInfoBean.getDeliveryMessage());
                            submitOrder.setBackgroundResource(R.color.grey);
                        } else {
                            tv_delivery_message.setVisibility(View.GONE);
                            submitOrder.setBackgroundResource(R.color.color_category_indicator);
                        }
                    }
                    rl_store_time.setVisibility(View.VISIBLE);
                    rl_store_ziti_address.setVisibility(View.GONE);
                    rl_store_phone.setVisibility(View.GONE);
                } else {
                    // Switches to self-pickup with typeId 1. The submit button is re-enabled, and
                    // the store's own id is used as the pickup point.
                    typeId = 1;
                    isJsdCheck = true;
                    sc_jsd_choose.setImageResource(R.drawable.on);
                    tv_delivery_message.setVisibility(View.GONE);
                    submitOrder.setBackgroundResource(R.color.color_category_indicator);
                    rl_store_time.setVisibility(View.GONE);
                    rl_store_ziti_address.setVisibility(View.VISIBLE);
                    rl_store_phone.setVisibility(View.VISIBLE);
                    deliveryPointId = bean.getStoreId();
                }
                getSubmitInfo(false);
                break;
            // Passes the current invoiceType so the bill screen can show it. The result arrives on
            // request code 0 with result code 0.
            case R.id.btn_bill:
                Intent billIntent = new Intent(this, BillActivity.class);
                billIntent.putExtra("invoiceType", invoiceType);
                startActivityForResult(billIntent, 0);
                break;
            case R.id.sc_jf_choose:
                // Turning points off zeroes both duiHuaJiFen and jfUsed and shows the total
                // deduction possible. Turning them on restores duiHuaJiFen to the full jfTotal and
                // shows the jfPrice from the previous quote. The getSubmitInfo call at the end
                // rewrites this label when the new quote arrives.
                if (isJfChoose) {
                    isJfChoose = false;
                    scJfChoose.setBackgroundResource(R.drawable.off);
                    duiHuaJiFen = 0;
                    jfUsed = 0;
                    if (isStoreBuy.length() != 0) {
                        tvJf.setText("可用" + getStoreConfirmInfoBean.getJfTotal() + "积分，可抵扣¥" + getStoreConfirmInfoBean.getJfTotalPrice());
                    } else {
                        tvJf.setText("可用" + getConfirmInfoBean.getData().getJfTotal() + "积分，可抵扣¥" + getConfirmInfoBean.getData().getJfTotalPrice());
                    }
                } else {
                    isJfChoose = true;
                    scJfChoose.setBackgroundResource(R.drawable.on);
                    jfUsed = 1;
                    if (isStoreBuy.length() != 0) {
                        duiHuaJiFen = getStoreConfirmInfoBean.getJfTotal();
                        tvJf.setText("可用" + getStoreConfirmInfoBean.getJfTotal() + "积分，抵扣¥" + getSubmitBean.getJfPrice());
                    } else {
                        duiHuaJiFen = getConfirmInfoBean.getData().getJfTotal();
                        tvJf.setText("可用" + getConfirmInfoBean.getData().getJfTotal() + "积分，抵扣¥" + getSubmitBean.getJfPrice());
                    }
                }
                getSubmitInfo(false);
                break;
            case R.id.btn_coupon:
                // The chosen coupon is cleared before the list opens. If the user backs out
                // without picking one, the onResume quote runs with no coupon, and the button
                // again shows the count of available coupons.
                couponId = 0;
                couponNo = "";
                if (isStoreBuy.length() != 0) {
                    btnCoupon.setText(getStoreConfirmInfoBean.getCouponDatadesc().size() + "张优惠券,点我使用");
                } else {
                    btnCoupon.setText(getConfirmInfoBean.getData().getCouponDatadesc().size() + "张优惠券,点我使用");
                }
                Intent useCouponIntent = new Intent(this, OrderConfirmCouponListActivity.class);
                if (isStoreBuy.length() != 0) {
                    useCouponIntent.putExtra("CouponDatadescBeanList", (Serializable) getStoreConfirmInfoBean.getCouponDatadesc());
                } else {
                    useCouponIntent.putExtra("CouponDatadescBeanList", (Serializable) getConfirmInfoBean.getData().getCouponDatadesc());
                }
                startActivityForResult(useCouponIntent, 1);
                break;
        }
    }

    /**
     * 展开商品列表
     */
    public void showGoodsList() {
        // Replaces the trimmed rows with every row from mDataTemp and hides the expand arrow. This
        // only makes sense after initGoodList has cut the list to three.
        mData.clear();
        mData.addAll(mDataTemp);
        recyclerView.getAdapter().notifyDataSetChanged();
        if (ivGoodsOpen.isShown()) {
            ivGoodsOpen.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化商品列表
     */
    public void initGoodList() {
        // Keeps at most the first three rows. For example, five loaded goods show three rows with
        // the arrow visible, while three goods show all three with the arrow hidden. The list is
        // cleared first because the loaders have already appended everything to mData.
        mData.clear();
        for (GoodsOrderConfirmListBean bean : mDataTemp) {
            mData.add(bean);
            if (mData.size() == 3) {
                break;
            }
        }
        if (mDataTemp.size() > 3) {
            ivGoodsOpen.setVisibility(View.VISIBLE);
        } else {
            ivGoodsOpen.setVisibility(View.GONE);
        }
    }


    /**
     * 配送费 dialog
     */

    public void showPsfDialog() {
        // Shows the store's freight rules from the store confirm info. Only the dialog's close
        // button dismisses it, because touching outside is disabled.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_order_psf);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView content = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        content.setText(getStoreConfirmInfoBean.getRulesOfFreight() + "");
        TextView sure = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * StoreTime 提示  dialog
     */
    public void showStoreTimeDialog(String msg) {
        // Shows the business-hours message from storeTime. Pressing confirm submits the order
        // anyway, while touching outside cancels without submitting.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_store_time);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.show();
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tv_dg_content = (TextView) commonDialog.findViewById(R.id.tv_dg_content);
        tv_dg_content.setText(msg);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOrderSubmitInfo();
            }
        });
    }

    /**
     * 拼团 提示  dialog
     */
    public void showCollageBuyDialog() {
        // Reuses the business-hours layout with its title hidden to show a fixed group-buy notice.
        // Confirming goes on to getOrderSubmitInfo.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_store_time);
        commonDialog.setCanceledOnTouchOutside(true);
        commonDialog.show();
        TextView title = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        title.setVisibility(View.GONE);
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tv_dg_content = (TextView) commonDialog.findViewById(R.id.tv_dg_content);
        tv_dg_content.setText("该订单为拼团订单，无法退款，如有需要，您可收到货品后发起退货。");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOrderSubmitInfo();
            }
        });
    }

    /**
     * StoreTime 提示 判断
     */
    private void storeTime() {
        // Asks the server about business hours for storeId. A businessFlag of "1" shows the
        // message dialog, and any other flag submits directly. A non-success code does neither.
        storeTimeUseCase.setParams(storeId);
        storeTimeUseCase.execute(this).subscribe(new AbsAPICallback<StoreTimeBean>() {
            @Override
            protected void onDone(StoreTimeBean storeTimeBean) {
                if (storeTimeBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (storeTimeBean.getData().getBusinessFlag().equals("1")) {
                        //显示 提示 dialog
                        showStoreTimeDialog(storeTimeBean.getData().getMsg());
                    } else {
                        getOrderSubmitInfo();
                    }
                }
            }
        });
    }

    /**
     * 普通商品
     * 获取订单确认页面详情内容
     */
    private void initData() {
        // Builds the cart-ID list the same way as every other request builder here. For example,
        // "7,8," becomes "7,8" after the trailing character is dropped, then [7, 8].
        List<Long> cartIds = new ArrayList<>();
        String shopCartId = shoppingCartId;
        if (shopCartId.contains(",")) {
            String arr[] = shopCartId.substring(0, shopCartId.length() - 1).split(",");
            for (String str : arr) {
                long i = Long.parseLong(str);
                cartIds.add(i);
            }
        } else {
            cartIds.add(Long.parseLong(shopCartId));
        }
        // addressId is 0 on the first load and the chosen address id on reloads after an address
        // change. isBargain is added only when BARGAIN_BUY is set, using its first field.
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("districtId", 1264);
        map.put("shoppCartIds", cartIds);
        String bargainBuy = SpUtil.readString("BARGAIN_BUY");
        if (bargainBuy.length() != 0) {
            map.put("isBargain", bargainBuy.split(",")[0]);
        }
        getConfirmInfoUseCase.setParams(JsonUtil.mapToJson(map));
        getConfirmInfoUseCase.execute(this).subscribe(new AbsAPICallback<GetConfirmInfoBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i("orderConfirm_e", e.toString());
                AppToast.show(e.getMessage());
            }

            @Override
            protected void onDone(GetConfirmInfoBean getConfirmInfoBeanNet) {
                // On success the whole response replaces getConfirmInfoBean, and the goods list is
                // rebuilt only from cart entry 0.
                if (getConfirmInfoBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    Gson gson = new Gson();
                    Log.i("cartPay", gson.toJson(getConfirmInfoBeanNet.getData()));
                    getConfirmInfoBean = getConfirmInfoBeanNet;
                    recyclerView.removeAllViews();
                    mDataTemp.clear();
                    // Stored here so both the logistics button and the quote response can decide
                    // whether to show the free-shipping hint.
                    ParcelPost = getConfirmInfoBean.getData().isParcelPost();
                    //如果购物车有商品,则加入循环
                    if (getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().size() != 0) {
                        for (int m = 0; m < getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().size(); m++) {
                            goodsListBean = new GoodsOrderConfirmListBean();
                            goodsListBean.setGoodsImg(getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().get(m).getGoodsImg());
                            goodsListBean.setGoodsName(getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().get(m).getGoodsName());
                            goodsListBean.setWarePrice(getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().get(m).getWarePrice());
                            goodsListBean.setPreferPrice(getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().get(m).getOldGoodPrice());
                            goodsListBean.setGoodsNum(getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().get(m).getGoodsNum());
                            goodsListBean.setSpecDesc(getConfirmInfoBean.getData().getCart().get(0).getProductResponseList().get(m).getSpecDesc());
                            goodsListBean.setCodexType("");
                            goodsListBean.setMarketingName("");
                            goodsListBean.setPresentType(0);
                            goodsListBean.setFullPrice(0);
                            goodsListBean.setPresentMode(0);
                            mDataTemp.add(goodsListBean);
                        }
                    }
                    //如果促销有商品,则加入循环
                    if (getConfirmInfoBean.getData().getCart().get(0).getMarketingList().size() != 0) {
                        for (int n = 0; n < getConfirmInfoBean.getData().getCart().get(0).getMarketingList().size(); n++) {
                            for (int nn = 0; nn < getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get
                                    (n).getProductResponseList().size(); nn++) {
                                goodsListBean = new GoodsOrderConfirmListBean();
                                goodsListBean.setGoodsImg(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getGoodsImg());
                                goodsListBean.setGoodsName(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getGoodsName());
                                goodsListBean.setWarePrice(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getWarePrice());
                                goodsListBean.setPreferPrice(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getOldGoodPrice());
                                goodsListBean.setGoodsNum(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getGoodsNum());
                                goodsListBean.setSpecDesc(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getSpecDesc());
                                goodsListBean.setCodexType(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getCodexType());
                                goodsListBean.setMarketingName(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getMarketingName());
                                if (getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                        ().get(n).getCodexType().equals("6")) {
                                    goodsListBean.setPresentType(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                            ().get(n).getFullBuyPresentMarketingList().get(0).getPresentType());
                                    goodsListBean.setFullPrice(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                            ().get(n).getFullBuyPresentMarketingList().get(0).getFullPrice());
                                    goodsListBean.setPresentMode(getConfirmInfoBean.getData().getCart().get(0).getMarketingList
                                            ().get(n).getFullBuyPresentMarketingList().get(0).getPresentMode());
                                } else {
                                    goodsListBean.setPresentType(0);
                                    goodsListBean.setFullPrice(0);
                                    goodsListBean.setPresentMode(0);
                                }
                                mDataTemp.add(goodsListBean);
                            }
                        }
                    }
                    // Everything is appended here, and initGoodList immediately clears mData and
                    // keeps only the first three rows.
                    mData.addAll(mDataTemp);
                    initGoodList();
                    //当存在收货地址时,显示收货地址

                    if (getConfirmInfoBean.getData().getDefaultAddress() != null) {
                        rlOrderConfirmAddress.setVisibility(View.VISIBLE);
                        addAddress.setVisibility(View.GONE);
                        tvOrderConfirmName.setText(getConfirmInfoBean.getData().getDefaultAddress().getName());
                        tvOrderConfirmPhone.setText(getConfirmInfoBean.getData().getDefaultAddress().getMobile());
                        tvOrderConfirmAddress.setText(getConfirmInfoBean.getData().getDefaultAddress().getDetail());
                        addressId = getConfirmInfoBean.getData().getDefaultAddress().getId();
                    } else {
                        rlOrderConfirmAddress.setVisibility(View.GONE);
                        addAddress.setVisibility(View.VISIBLE);
                    }

                    //如果优惠券有内容，赋值显示信息
                    if (couponId == 0) {
                        if (getConfirmInfoBean.getData().getCouponDatadesc().size() != 0) {
                            rlCoupon.setVisibility(View.VISIBLE);
                            btnCoupon.setText(getConfirmInfoBean.getData().getCouponDatadesc().size() + "张优惠券,点我使用");
                        } else {
                            rlCoupon.setVisibility(View.GONE);
                        }
                    }


                    if (!invoiceTitle.equals("0")) {
                        btnBill.setText(invoiceTitle);
                    } else {
                        btnBill.setText("不开发票");
                    }
                    // The logistics button takes the name of the last non-pickup entry in
                    // alloList, since later matches overwrite earlier ones.
                    for (int i1 = 0; i1 < getConfirmInfoBean.getData().getAlloList().size(); i1++) {
                        if (!getConfirmInfoBean.getData().getAlloList().get(i1).isZti()) {
                            btnWuliu.setText(getConfirmInfoBean.getData().getAlloList().get(i1).getAllocationName()
                            );
                        }
                    }
                    // Each of the three branches below sets the same state: typeId 0, pickup
                    // button hidden, logistics highlighted, and the "卖家承担运费" label. In regular
                    // mode the loaded screen therefore starts on logistics.
                    String bargainBuy = SpUtil.readString("BARGAIN_BUY");
                    if (bargainBuy.length() != 0) {
                        if (bargainBuy.split(",")[0].equals("2")) {
                            /**
                             * 拼团礼品  只能使用出库 不能使用自提
                             */
                            typeId = 0;
                            btnZiti.setVisibility(View.GONE);
                            btnWuliu.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_order_confirm_bg));
                            btnWuliu.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                            tvZitiAddress.setText("卖家承担运费");
                            changeZitiAddress.setVisibility(View.GONE);
                        } else {
                            typeId = 0;
                            btnZiti.setVisibility(View.GONE);
                            btnWuliu.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_order_confirm_bg));
                            btnWuliu.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                            tvZitiAddress.setText("卖家承担运费");
                            changeZitiAddress.setVisibility(View.GONE);
                        }
                    } else {
                        //不可变。默认选中为出库
                        typeId = 0;
                        btnZiti.setVisibility(View.GONE);
                        btnWuliu.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_order_confirm_bg));
                        btnWuliu.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                        tvZitiAddress.setText("卖家承担运费");
                        changeZitiAddress.setVisibility(View.GONE);
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // Default gifts are computed only on the first load. A reload triggered by an
                    // address change keeps the user's gift edits in presents.
                    if (!isAddressChange) {//不是地址改变的数据加载
                        //获取礼品
                        getPresents(true);
                    }
                    //获取提交订单信息
                    getSubmitInfo(false);
                } else {
                    // A non-success code closes the screen after the toast. A network error only
                    // reaches onError, which toasts and leaves the screen open.
                    AppToast.show(getConfirmInfoBeanNet.getMessage());
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 获取门店商品内容
     */
    private void initStoreData() {
        // Same request as initData, plus goodsType 1 and the current storeId, so the server
        // returns the store's goods, coupons and delivery rules.
        List<Long> cartIds = new ArrayList<>();
        String shopCartId = shoppingCartId;
        if (shopCartId.contains(",")) {
            String arr[] = shopCartId.substring(0, shopCartId.length() - 1).split(",");
            for (String str : arr) {
                long i = Long.parseLong(str);
                cartIds.add(i);
            }
        } else {
            cartIds.add(Long.parseLong(shopCartId));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("addressId", addressId);
        map.put("districtId", 1264);
        map.put("shoppCartIds", cartIds);
        map.put("goodsType", 1);
        map.put("storeId", storeId);
        getStoreConfirmInfoUseCase.setParams(JsonUtil.mapToJson(map));
        getStoreConfirmInfoUseCase.execute(this).subscribe(new AbsAPICallback<GetStoreConfirmInfoBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i("orderConfirm_e", e.toString());
                AppToast.show(e.getMessage());
            }

            @Override
            protected void onDone(GetStoreConfirmInfoBean getStoreConfirmInfoBeanNet) {
                if (getStoreConfirmInfoBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    recyclerView.removeAllViews();
                    mDataTemp.clear();
                    // Keeps only the data part, unlike the regular path, which keeps the wrapper.
                    // Store branches therefore call getters directly on getStoreConfirmInfoBean.
                    getStoreConfirmInfoBean = getStoreConfirmInfoBeanNet.getData();

                    //如果购物车有商品,则加入循环
                    if (getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().size() != 0) {
                        for (int m = 0; m < getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().size(); m++) {
                            goodsListBean = new GoodsOrderConfirmListBean();
                            String img = getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().get(m).getGoodsImg();
                            goodsListBean.setGoodsImg(img);
                            goodsListBean.setGoodsName(getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().get(m).getGoodsName());
                            goodsListBean.setWarePrice(getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().get(m).getWarePrice());
                            goodsListBean.setPreferPrice(getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().get(m).getOldGoodPrice());
                            goodsListBean.setGoodsNum(getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().get(m).getGoodsNum());
                            goodsListBean.setSpecDesc(getStoreConfirmInfoBean.getCart().get(0).getProductResponseList().get(m).getSpecDesc());
                            goodsListBean.setCodexType("");
                            goodsListBean.setMarketingName("");
                            goodsListBean.setPresentType(0);
                            goodsListBean.setFullPrice(0);
                            goodsListBean.setPresentMode(0);
                            mDataTemp.add(goodsListBean);
                        }
                    }
                    //如果促销有商品,则加入循环
                    if (getStoreConfirmInfoBean.getCart().get(0).getMarketingList().size() != 0) {
                        for (int n = 0; n < getStoreConfirmInfoBean.getCart().get(0).getMarketingList().size(); n++) {
                            for (int nn = 0; nn < getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get
                                    (n).getProductResponseList().size(); nn++) {
                                goodsListBean = new GoodsOrderConfirmListBean();
                                goodsListBean.setGoodsImg(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getGoodsImg());
                                goodsListBean.setGoodsName(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getGoodsName());
                                goodsListBean.setWarePrice(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getWarePrice());
                                goodsListBean.setPreferPrice(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getOldGoodPrice());
                                goodsListBean.setGoodsNum(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getGoodsNum());
                                goodsListBean.setSpecDesc(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getProductResponseList().get(nn).getSpecDesc());
                                goodsListBean.setCodexType(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getCodexType());
                                goodsListBean.setMarketingName(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getMarketingName());
                                if (getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                        ().get(n).getCodexType().equals("6")) {
                                    goodsListBean.setPresentType(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                            ().get(n).getFullBuyPresentMarketingList().get(0).getPresentType());
                                    goodsListBean.setFullPrice(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                            ().get(n).getFullBuyPresentMarketingList().get(0).getFullPrice());
                                    goodsListBean.setPresentMode(getStoreConfirmInfoBean.getCart().get(0).getMarketingList
                                            ().get(n).getFullBuyPresentMarketingList().get(0).getPresentMode());
                                } else {
                                    goodsListBean.setPresentType(0);
                                    goodsListBean.setFullPrice(0);
                                    goodsListBean.setPresentMode(0);
                                }
                                mDataTemp.add(goodsListBean);
                            }
                        }
                    }
                    mData.addAll(mDataTemp);
                    initGoodList();
                    //当存在收货地址时,显示收货地址
                    if (getStoreConfirmInfoBean.getDefaultAddress() != null) {
                        rlOrderConfirmAddress.setVisibility(View.VISIBLE);
                        addAddress.setVisibility(View.GONE);
                        tvOrderConfirmName.setText(getStoreConfirmInfoBean.getDefaultAddress().getName());
                        tvOrderConfirmPhone.setText(getStoreConfirmInfoBean.getDefaultAddress().getMobile());
                        tvOrderConfirmAddress.setText(getStoreConfirmInfoBean.getDefaultAddress().getDetail());
                        addressId = getStoreConfirmInfoBean.getDefaultAddress().getId();
                        changeZitiAddress.setText(getStoreConfirmInfoBean
                                .getAllDeliveryPoint().getStoreName());
                    } else {
                        rlOrderConfirmAddress.setVisibility(View.GONE);
                        addAddress.setVisibility(View.VISIBLE);
                    }

                    //如果优惠券有内容，赋值显示信息
                    if (couponId == 0) {
                        if (getStoreConfirmInfoBean.getCouponDatadesc().size() != 0) {
                            rlCoupon.setVisibility(View.VISIBLE);
                            btnCoupon.setText(getStoreConfirmInfoBean.getCouponDatadesc().size() + "张优惠券,点我使用");
                        } else {
                            rlCoupon.setVisibility(View.GONE);
                        }
                    }


                    if (!invoiceTitle.equals("0")) {
                        btnBill.setText(invoiceTitle);
                    } else {
                        btnBill.setText("不开发票");
                    }
                    //判断送货方式
                    if (getStoreConfirmInfoBean.getIsDelivery() != null) {
                        if (getStoreConfirmInfoBean.getIsDelivery().equals("1")) {
                            tv_delivery_message.setVisibility(View.VISIBLE);
                            tv_delivery_message.setText(getStoreConfirmInfoBean.getDeliveryMessage());
                            submitOrder.setBackgroundResource(R.color.grey);
                        } else {
                            tv_delivery_message.setVisibility(View.GONE);
                            submitOrder.setBackgroundResource(R.color.color_category_indicator);
                        }
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    // Home delivery is the starting mode after a store load, which matches
                    // isJsdCheck being false and the toggle showing off.
                    typeId = 2;

                    if (!isAddressChange) {//不是地址改变的数据加载
                        //获取礼品
                        getPresents(true);
                    }
                    //获取提交订单信息
                    getSubmitInfo(false);

                } else {
                    AppToast.show(getStoreConfirmInfoBeanNet.getMessage());
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 获取订单提交信息
     */
    private void getSubmitInfo(final boolean isCoupon) {
        // The progress bar is shown here and hidden in onCompleted. The order comment is read from
        // the text field at call time, not from the orderComment field.
        progressbar.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        List<Long> cartIds = new ArrayList<>();
        String shopCartId = shoppingCartId;
        if (shopCartId.contains(",")) {
            String arr[] = shopCartId.substring(0, shopCartId.length() - 1).split(",");
            for (String str : arr) {
                long i = Long.parseLong(str);
                cartIds.add(i);
            }
        } else {
            cartIds.add(Long.parseLong(shopCartId));
        }
        // These keys mirror those in getOrderSubmitInfo. A value added here and not there would
        // make the submitted order differ from the quote shown.
        map.put("shoppingCartId", cartIds);
        map.put("chInvoiceContent", chInvoiceContent);
        map.put("ch_pay", ch_pay);
        map.put("couponId", couponId);
        map.put("couponNo", couponNo);
        map.put("goodsType", goodsType);
        map.put("deliveryPointId", deliveryPointId);
        map.put("duiHuaJiFen", duiHuaJiFen);
        map.put("invoiceTitle", invoiceTitle);
        map.put("invoiceType", invoiceType);
        map.put("jfUsed", jfUsed);
        map.put("orderComment", order_comment.getText().toString());
        map.put("presents", presents);
        map.put("typeId", typeId);
        map.put("addressId", addressId);
        map.put("storeId", storeId);
        // With BARGAIN_BUY "2,15", the request carries isBargain "2" and bargainId "15".
        String bargainBuy = SpUtil.readString("BARGAIN_BUY");
        if (bargainBuy.length() != 0) {
            map.put("isBargain", bargainBuy.split(",")[0]);
            map.put("bargainId", bargainBuy.split(",")[1]);
        }
        getSubmitInfoUseCase.setParams(JsonUtil.mapToJson(map));
        getSubmitInfoUseCase.execute(this).subscribe(new AbsAPICallback<GetSubmitBean>() {
            @Override
            protected void onDone(GetSubmitBean tempGetSubmitBean) {
                if (tempGetSubmitBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // Stores the quote for later handlers, then fills the original price from the
                    // confirm info and the discounts, freight and final total from the quote. The
                    // total is written to two labels.
                    getSubmitBean = tempGetSubmitBean.getData();
                    //赋值商品原价。优惠价。配送费。最终要支付的钱
                    if (isStoreBuy.length() != 0) {
                        goodsPrice.setText(DataFormat.getPrice(getStoreConfirmInfoBean.getSumOldPrice()));
                        // With points in use, the label shows the deduction actually applied in
                        // this quote; otherwise it shows the most that could be deducted.
                        if (jfUsed == 1) {
                            tvJf.setText("可用" + getStoreConfirmInfoBean.getJfTotal() + "积分，抵扣¥" + tempGetSubmitBean.getData().getJfPrice());
                        } else {
                            tvJf.setText("可用" + getStoreConfirmInfoBean.getJfTotal() + "积分，可抵扣¥" + getStoreConfirmInfoBean.getJfTotalPrice());
                        }
                    } else {
                        goodsPrice.setText(DataFormat.getPrice(getConfirmInfoBean.getData().getSumOldPrice()));
                        if (jfUsed == 1) {
                            tvJf.setText("可用" + getConfirmInfoBean.getData().getJfTotal() + "积分，抵扣¥" + tempGetSubmitBean.getData().getJfPrice());
                        } else {
                            tvJf.setText("可用" + getConfirmInfoBean.getData().getJfTotal() + "积分，可抵扣¥" + getConfirmInfoBean.getData().getJfTotalPrice());
                        }
                    }
                    tvYouhuiPrice.setText("-" + DataFormat.getPrice(getSubmitBean.getYouHuiPrice()));
                    tvZhifuYouhuiPrice.setText("-" + DataFormat.getPrice(getSubmitBean.getDiscountPrice()));
                    tvPeisongPrice.setText(DataFormat.getPrice(getSubmitBean.getYunFei()));
                    tvLastPrice.setText(DataFormat.getPrice(getSubmitBean.getOrderPrice()));
                    lastPrice.setText(DataFormat.getPrice(getSubmitBean.getOrderPrice()));

                    // Uses the same free-shipping formula as the logistics button. A pending
                    // isChooseZiti flag is consumed here instead, so the pickup label survives
                    // exactly one quote.
                    if (!ParcelPost) {
                        if (isChooseZiti) {
                            tvZitiAddress.setText("自提地点");
                            isChooseZiti = false;
                        } else {
                            tvZitiAddress.setText("还需消费" + DataFormat.getUnsignPrice(getConfirmInfoBean.getData().getShoppingMoney() + getSubmitBean.getYunFei() - getSubmitBean.getOrderPrice()) + "元即可免邮");
                        }
                    }
                } else {
                    AppToast.show(tempGetSubmitBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                // When isCoupon is true, the coupon list opens with request code 1 only after the
                // quote has completed. Every caller in this class passes false.
                if (isCoupon) {
                    Intent useCouponIntent = new Intent(OrderConfirmActivity.this, OrderConfirmCouponListActivity.class);
                    if (isStoreBuy.length() != 0) {
                        useCouponIntent.putExtra("CouponDatadescBeanList", (Serializable) getStoreConfirmInfoBean.getCouponDatadesc());
                    } else {
                        useCouponIntent.putExtra("CouponDatadescBeanList", (Serializable) getConfirmInfoBean.getData().getCouponDatadesc());
                    }
                    startActivityForResult(useCouponIntent, 1);
                }
                super.onCompleted();
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取订单提交信息
     * 获取订单详情数据后，提交信息到服务器，订单生成
     */
    private void getOrderSubmitInfo() {
        // Submission is blocked while no address is chosen, whatever the delivery mode.
        if (addressId == 0) {
            AppToast.show("请选择收货地址");
        } else {
            Map<String, Object> map = new HashMap<>();
            List<Long> cartIds = new ArrayList<>();
            String shopCartId = shoppingCartId;
            if (shopCartId.contains(",")) {
                String arr[] = shopCartId.substring(0, shopCartId.length() - 1).split(",");
                for (String str : arr) {
                    long i = Long.parseLong(str);
                    cartIds.add(i);
                }
            } else {
                cartIds.add(Long.parseLong(shopCartId));
            }
            // Sends the same parameters as the last quote, so the order is created with the
            // options currently shown.
            map.put("shoppingCartId", cartIds);
            map.put("chInvoiceContent", chInvoiceContent);
            map.put("ch_pay", ch_pay);
            map.put("couponId", couponId);
            map.put("couponNo", couponNo);
            map.put("deliveryPointId", deliveryPointId);
            map.put("duiHuaJiFen", duiHuaJiFen);
            map.put("invoiceTitle", invoiceTitle);
            map.put("invoiceType", invoiceType);
            map.put("jfUsed", jfUsed);
            map.put("orderComment", order_comment.getText().toString());
            map.put("presents", presents);
            map.put("goodsType", goodsType);
            map.put("typeId", typeId);
            map.put("addressId", addressId);
            map.put("storeId", storeId);
            String bargainBuy = SpUtil.readString("BARGAIN_BUY");
            if (bargainBuy.length() != 0) {
                map.put("isBargain", bargainBuy.split(",")[0]);
                map.put("bargainId", bargainBuy.split(",")[1]);
            }
            if (SpUtil.readString("").length() != 0 && SpUtil.readString("PRODUCTID").equals(SpUtil.readString("").split(",")[1])) {
                map.put("referrerId", SpUtil.readString("").split(",")[0]);
            }
            getOrderSubmitInfoUseCase.setParams(JsonUtil.mapToJson(map));
            getOrderSubmitInfoUseCase.execute(this).subscribe(new AbsAPICallback<GetOrderSubmitBean>() {
                @Override
                protected void onDone(GetOrderSubmitBean tempOrderSubmitBean) {
                    // On success, the stored cart-ID list for the current cart type is cleared
                    // (SHOPPINGCARTTYPE "0" for regular, otherwise store). IS_STORE_BUY is also
                    // emptied, so the next confirmation opens in regular mode unless it is set
                    // again. The checkout screen then receives orderCodes, orderPrice and payId in
                    // a bundle under "data".
                    if (tempOrderSubmitBean.getCode().equals(Global.CODE_SUCCESS)) {
                        if (SpUtil.readString("SHOPPINGCARTTYPE").equals("0")) {
                            SpUtil.write("SHOPPINGCARTIDS", "");
                        } else {
                            SpUtil.write("STORE_SHOPPINGCARTIDS", "");
                        }
                        SpUtil.write("IS_STORE_BUY", "");
                        SpUtil.write("", "");
                        Intent intent = new Intent(OrderConfirmActivity.this, CheckStandActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCodes", tempOrderSubmitBean.getData().getOrderCodes());
                        bundle.putDouble("orderPrice", tempOrderSubmitBean.getData().getOrderPrice());
                        bundle.putInt("payId", tempOrderSubmitBean.getData().getPayId());
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                    } else {
                        AppToast.show(tempOrderSubmitBean.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Shown as a full-width sheet at the bottom of the window, listing the gifts of the tier that
     * the given row's promotion currently reaches.
     */
    public void showGiftDialog(GoodsOrderConfirmListBean bean) {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_gift_change);
        commonDialog.setCanceledOnTouchOutside(false);
        Window window = commonDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        commonDialog.show();
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_gift_close);
        RecyclerView rv = (RecyclerView) commonDialog.findViewById(R.id.rv_gift_change);
        TextView sure = (TextView) commonDialog.findViewById(R.id.tv_sure);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));

        if (isStoreBuy.length() != 0) {
            mData1.clear();
            if (getStoreConfirmInfoBean.getCart().get(0).getMarketingList().size() != 0) {
                for (int n = 0; n < getStoreConfirmInfoBean.getCart().get(0).getMarketingList().size(); n++) {
                    // Finds the promotion whose name equals the row's marketingName, then sorts a
                    // copy of its tiers using the tier bean's own ordering.
                    if (getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getMarketingName() != null && getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getMarketingName().equals(bean.getMarketingName())) {
                        List<GetStoreConfirmInfoBean.DataBean.CartBean.MarketingListBean.FullBuyPresentMarketingListBean> list = new ArrayList<>();
                        list.addAll(getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getFullBuyPresentMarketingList());
                        Collections.sort(list);
                        // list_item counts how many tiers the row meets, and list_item - 1 indexes
                        // into the sorted copy. For example, price 60 times quantity 4 is 240
                        // against thresholds 100, 200 and 300: two are met, so index 1 is used.
                        int list_item = 0;
                        for (int nn = 0; nn < list.size(); nn++) {
                            double fullPrice = Double.parseDouble(getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getFullBuyPresentMarketingList().get(nn).getFullPrice().toString());
                            // presentType 0 compares the amount spent, price times quantity.
                            // presentType 1 compares the quantity with the threshold truncated to
                            // an int, so thresholds 2 and 5 with quantity 3 give a count of 1.
                            if (bean.getPresentType() == 0) {
                                if (bean.getPreferPrice() * bean.getGoodsNum() >= fullPrice) {
                                    list_item++;
                                }
                            } else if (bean.getPresentType() == 1) {
                                int full = new Double(fullPrice).intValue();
                                if (bean.getGoodsNum() >= full) {
                                    list_item++;
                                }
                            }
                        }
                        for (int nnn = 0; nnn < list.get(list_item - 1).getFullBuyPresentProductResponseList().size(); nnn++) {
                            goodsGiftListBean = new GoodsGiftListBean();
                            goodsGiftListBean.setImage(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getImage());
                            goodsGiftListBean.setName(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getName());
                            goodsGiftListBean.setSpecDesc(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getSpecDesc());
                            // The gift's marketing id is the first product's goodsInfoId. This is
                            // the same key getPresents(boolean) writes before the colon in the
                            // presents string.
                            goodsGiftListBean.setFullBuyPresentMarketingId(getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getProductResponseList().get(0).getGoodsInfoId());
                            goodsGiftListBean.setPresentScopeId(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getPresentScopeId());
                            goodsGiftListBean.setScopeNum(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getScopeNum());
                            goodsGiftListBean.setChecked(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).isChecked());
                            mData1.add(goodsGiftListBean);
                        }
                    }
                }
            }
        } else {
            mData1.clear();
            if (getConfirmInfoBean.getData().getCart().get(0).getMarketingList().size() != 0) {
                for (int n = 0; n < getConfirmInfoBean.getData().getCart().get(0).getMarketingList().size(); n++) {
                    if (getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).getMarketingName() != null && getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).getMarketingName().equals(bean.getMarketingName())) {
                        List<GetConfirmInfoBean.DataBean.CartBean.MarketingListBean.FullBuyPresentMarketingListBean> list = new ArrayList<>();
                        list.addAll(getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).getFullBuyPresentMarketingList());
                        Collections.sort(list);
                        int list_item = 0;
                        for (int nn = 0; nn < list.size(); nn++) {
                            // Reads thresholds from the sorted copy, while the store branch reads
                            // the unsorted source. The count is the same either way, because
                            // counting met thresholds does not depend on order.
                            double fullPrice = Double.parseDouble(list.get(nn).getFullPrice().toString());

                            if (bean.getPresentType() == 0) {
                                if (bean.getPreferPrice() * bean.getGoodsNum() >= fullPrice) {
                                    list_item++;
                                }
                            } else if (bean.getPresentType() == 1) {
                                int full = new Double(fullPrice).intValue();
                                if (bean.getGoodsNum() >= full) {
                                    list_item++;
                                }
                            }
                        }
                        for (int nnn = 0; nnn < list.get(list_item - 1).getFullBuyPresentProductResponseList().size(); nnn++) {
                            goodsGiftListBean = new GoodsGiftListBean();
                            goodsGiftListBean.setImage(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getImage());
                            goodsGiftListBean.setName(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getName());
                            goodsGiftListBean.setSpecDesc(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getSpecDesc());
                            goodsGiftListBean.setFullBuyPresentMarketingId(getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).getProductResponseList().get(0).getGoodsInfoId());
                            goodsGiftListBean.setPresentScopeId(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getPresentScopeId());
                            goodsGiftListBean.setScopeNum(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getScopeNum());
                            goodsGiftListBean.setChecked(list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).isChecked());
                            mData1.add(goodsGiftListBean);
                        }
                    }
                }
            }
        }
        rv.setAdapter(new OrderGiftChangeAdapter(this, mData1));
        rv.getAdapter().notifyDataSetChanged();
        // Closing copies presentsNoUse into presents without quoting again. The next onResume or
        // toggle then quotes with it.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presents = presentsNoUse;
                commonDialog.dismiss();
            }
        });
        // Confirming copies the edited selection into presents and quotes again right away, so the
        // totals reflect the chosen gifts.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presents = presentsNoUse;
                getSubmitInfo(false);
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Adds or removes one gift scope in the presentsNoUse string and writes the result back
     * through presentsUsed. Whether a promotion is already present is tested with contains on the
     * whole string.
     */
    public void getPresents(boolean check, int marketingId, int scopeId) {
        String presentOrignal = presentsNoUse;
        String presentNew = "";
        String newPresentItem = "";
        if (check) {
            //添加赠品
            if (presentOrignal.length() == 0) {//没有
                // With no selection, adding promotion 7 with scope 3 gives "7:3". With "5:1"
                // already present, adding 7:3 appends an entry and gives "5:1;7:3".
                presentsUsed = marketingId + ":" + scopeId;
            } else if (!presentOrignal.contains(marketingId + "")) {//有 促销ID判断
                presentsUsed = presentOrignal + ";" + marketingId + ":" + scopeId;
            } else if (presentOrignal.contains(marketingId + "")) {//有促销
                // With several promotions, the matching entry gets the scope appended and the list
                // is rebuilt in its original order. For example, "5:1;7:3" with 7:4 added becomes
                // "5:1;7:3,4".
                if (presentOrignal.contains(";")) {//多个促销
                    //获取新的数据

                    for (int i = 0; i < presentOrignal.split(";").length; i++) {
                        if (presentOrignal.split(";")[i].split(":")[0].toString().equals(marketingId + "")) {
                            newPresentItem = presentOrignal.split(";")[i].toString() + "," + scopeId;
                        }
                    }
                    for (int i = 0; i < presentOrignal.split(";").length; i++) {
                        if (presentOrignal.split(";")[i].split(":")[0].toString().equals(marketingId + "")) {
                            presentNew = presentNew + newPresentItem + ";";
                        } else {
                            presentNew = presentNew + presentOrignal.split(";")[i].toString() + ";";
                        }
                    }
                    presentsUsed = presentNew.substring(0, presentNew.length() - 1);
                } else {//只有一个促销
                    // With one promotion, the scope is appended directly, so "7:3" with 4 added
                    // becomes "7:3,4".
                    presentsUsed = presentOrignal + "," + scopeId;
                }
            }
        } else {//移除赠品
            // For removal, an entry holding only the removed scope becomes empty and is joined
            // without a separator. For example, "5:1;7:3" without 7:3 gives "5:1;", and the
            // trailing ";" is then cut.
            if (presentOrignal.contains(";")) {//多个促销
                for (int i = 0; i < presentOrignal.split(";").length; i++) {
                    if (presentOrignal.split(";")[i].split(":")[0].toString().equals(marketingId + "") &&
                            presentOrignal.split(";")[i].split(":")[1].toString().equals(scopeId + "")) {//有元素直接去除
                        newPresentItem = "";
                    } else if (presentOrignal.split(";")[i].split(":")[0].toString().equals(marketingId + "") &&
                            presentOrignal.split(";")[i].split(":")[1].contains(",")) {//有商品去除一个
                        // Removing a scope from a multi-scope entry deletes its digits with
                        // replace, then rejoins the non-empty parts. For example, "3,4" without 3
                        // becomes ",4", then "4".
                        String old = presentOrignal.split(";")[i].split(":")[1].replace(scopeId + "", "");
                        String last = "";
                        for (int n = 0; n < old.split(",").length; n++) {
                            if (old.split(",")[n].toString().length() != 0) {
                                // Each kept scope is prepended, so the survivors come out
                                // reversed. For example, "2,3,4" without 3 rebuilds as "4,2".
                                last = old.split(",")[n].toString() + "," + last;
                            }
                        }
                        last = last.substring(0, last.length() - 1);
                        newPresentItem = presentOrignal.split(";")[i].split(":")[0] + ":" + last;
                    }
                }
                for (int i = 0; i < presentOrignal.split(";").length; i++) {
                    if (presentOrignal.split(";")[i].split(":")[0].toString().equals(marketingId + "") &&
                            presentOrignal.split(";")[i].split(":")[1].toString().equals(scopeId + "")) {
                        presentNew = presentNew + newPresentItem;
                    } else if (presentOrignal.split(";")[i].split(":")[0].toString().equals(marketingId + "") &&
                            presentOrignal.split(";")[i].split(":")[1].contains(",")) {
                        presentNew = presentNew + newPresentItem + ";";
                    } else {
                        presentNew = presentNew + presentOrignal.split(";")[i].toString() + ";";
                    }
                }
                // Every kept entry is followed by ";" during the rebuild, so this cut removes the
                // final separator. "5:1;7:4;" becomes "5:1;7:4".
                presentsUsed = presentNew.substring(0, presentNew.length() - 1);  //去除最后一个“；”
            } else {
                //只有一个促销
                if (presentOrignal.split(":")[1].toString().equals(scopeId + "")) {//有元素直接去除
                    presentsUsed = "";
                } else if (presentOrignal.split(":")[1].contains(",")) {//有商品去除一个
                    String old = presentOrignal.split(":")[1].replace(scopeId + "", "");
                    String last = "";
                    for (int i = 0; i < old.split(",").length; i++) {
                        if (old.split(",")[i].toString().length() != 0) {
                            last = old.split(",")[i].toString() + "," + last;
                        }
                    }
                    last = last.substring(0, last.length() - 1);
                    presentsUsed = presentOrignal.split(":")[0] + ":" + last;
                }
            }
        }
        presentsNoUse = presentsUsed;
    }

    /**
     * Builds the default gift string from the server's isChecked flags, using the highest tier
     * each product meets. With isCan false the selection is cleared. The result also seeds
     * presentsNoUse for later dialog edits.
     */
    public void getPresents(boolean isCan) {
        String present = "";
        String presentItem = "";
        if (isCan) {
            if (isStoreBuy.length() != 0) {
                mData1.clear();
                if (getStoreConfirmInfoBean.getCart().get(0).getMarketingList().size() != 0) {
                    for (int n = 0; n < getStoreConfirmInfoBean.getCart().get(0).getMarketingList().size(); n++) {
                        if (getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getCodexType().equals("6")) {
                            // The tier is evaluated per product, using that product's warePrice
                            // times goodsNum or its goodsNum alone. The presentType is taken from
                            // the first tier of the promotion.
                            for (int t = 0; t < getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getProductResponseList().size(); t++) {
                                int goodNum = getStoreConfirmInfoBean.getCart().get(0).getMarketingList().
                                        get(n).getProductResponseList().get(t).getGoodsNum();
                                double goodPrice = getStoreConfirmInfoBean.getCart().get(0).getMarketingList().
                                        get(n).getProductResponseList().get(t).getWarePrice();
                                int presentType = getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).
                                        getFullBuyPresentMarketingList().get(0).getPresentType();

                                List<GetStoreConfirmInfoBean.DataBean.CartBean.MarketingListBean.FullBuyPresentMarketingListBean> list = new ArrayList<>();
                                list.addAll(getStoreConfirmInfoBean.getCart().get(0).getMarketingList().get(n).getFullBuyPresentMarketingList());
                                Collections.sort(list);
                                int list_item = 0;
                                for (int nn = 0; nn < list.size(); nn++) {
                                    double fullPrice = Double.parseDouble(list.get(nn).getFullPrice().toString());

                                    if (presentType == 0) {
                                        if (goodNum * goodPrice >= fullPrice) {
                                            list_item++;
                                        }
                                    } else if (presentType == 1) {
                                        int full = new Double(fullPrice).intValue();
                                        if (goodNum >= full) {
                                            list_item++;
                                        }
                                    }

                                }

                                // When no tier is met, the promotion contributes no entry from
                                // this product.
                                if (list_item > 0) {
                                    for (int nnn = 0; nnn < list.get(list_item - 1).getFullBuyPresentProductResponseList().size(); nnn++) {
                                        if (list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).isChecked()) {
                                            // Checked scope ids are prepended with a trailing
                                            // comma, and the last comma is cut when the entry is
                                            // built. For example, product 88 with checked scopes 3
                                            // and 5 gives "88:5,3".
                                            presentItem = list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getPresentScopeId() + "," + presentItem;
                                        }
                                    }
                                    present = getStoreConfirmInfoBean.getCart().get(0).getMarketingList().
                                            get(n).getProductResponseList().get(0).getGoodsInfoId() + ":" + presentItem.substring(0, presentItem.length() - 1);
                                    presentItem = "";
                                }
                            }
                        }
                        presents = present + ";";
                    }
                }
            } else {
                mData1.clear();
                if (getConfirmInfoBean.getData().getCart().get(0).getMarketingList().size() != 0) {
                    for (int n = 0; n < getConfirmInfoBean.getData().getCart().get(0).getMarketingList().size(); n++) {
                        if (getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).getCodexType().equals("6")) {
                            for (int t = 0; t < getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).getProductResponseList().size(); t++) {
                                int goodNum = getConfirmInfoBean.getData().getCart().get(0).getMarketingList().
                                        get(n).getProductResponseList().get(t).getGoodsNum();
                                double goodPrice = getConfirmInfoBean.getData().getCart().get(0).getMarketingList().
                                        get(n).getProductResponseList().get(t).getWarePrice();
                                int presentType = getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).
                                        getFullBuyPresentMarketingList().get(0).getPresentType();

                                List<GetConfirmInfoBean.DataBean.CartBean.MarketingListBean.FullBuyPresentMarketingListBean> list = new ArrayList<>();
                                list.addAll(getConfirmInfoBean.getData().getCart().get(0).getMarketingList().get(n).getFullBuyPresentMarketingList());
                                Collections.sort(list);
                                int list_item = 0;
                                for (int nn = 0; nn < list.size(); nn++) {
                                    double fullPrice = Double.parseDouble(list.get(nn).getFullPrice().toString());
                                    if (presentType == 0) {
                                        if (goodNum * goodPrice >= fullPrice) {
                                            list_item++;
                                        }
                                    } else if (presentType == 1) {
                                        int full = new Double(fullPrice).intValue();
                                        if (goodNum >= full) {
                                            list_item++;
                                        }
                                    }

                                }

                                if (list_item > 0) {
                                    for (int nnn = 0; nnn < list.get(list_item - 1).getFullBuyPresentProductResponseList().size(); nnn++) {
                                        if (list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).isChecked()) {
                                            presentItem = list.get(list_item - 1).getFullBuyPresentProductResponseList().get(nnn).getPresentScopeId() + "," + presentItem;
                                        }
                                    }
                                    present = getConfirmInfoBean.getData().getCart().get(0).getMarketingList().
                                            get(n).getProductResponseList().get(0).getGoodsInfoId() + ":" + presentItem.substring(0, presentItem.length() - 1);
                                    presentItem = "";
                                }
                            }
                            // Each gift promotion's entry is appended with ";". For example,
                            // entries "88:5,3" and "90:2" give "88:5,3;90:2;" before the final
                            // cut.
                            if (presents.length() != 0) {
                                presents = presents + present + ";";
                            } else {
                                presents = present + ";";
                            }
                            present = "";
                        }
                    }
                }
            }
            // Removes the trailing ";" left by the loop, so "88:5,3;" becomes "88:5,3".
            if (presents.length() != 0) {
                presents = presents.substring(0, presents.length() - 1);
            } else {
                presents = "";
            }
        } else {
            presents = "";
        }
        // The gift dialog edits start from this default, so closing it without changes sends the
        // same gifts.
        presentsNoUse = presents;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles only results that carry an Intent. Request code 0 is the invoice (result 0), 1
        // the coupon (1001), 2 the pickup point (202) and 3 the address (333). A mismatched result
        // code returns before super is called.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    if (resultCode == 0) {
                        // Invoice values are stored without quoting here. The onResume that
                        // follows this callback quotes with them.
                        Bundle bundle0 = data.getBundleExtra("data");
                        invoiceType = bundle0.getString("chooseType");
                        invoiceTitle = bundle0.getString("billTitle");
                        chInvoiceContent = bundle0.getString("billContent");
                        if (invoiceType.equals("0")) {
                            btnBill.setText("不开发票");
                        } else {
                            btnBill.setText(invoiceTitle);
                        }
                    } else {
                        return;
                    }
                    break;
                case 1:
                    if (resultCode == 1001) {
                        Bundle bundle1 = data.getExtras();
                        if (isStoreBuy.length() != 0) {
                            // The returned coupon bean's type depends on the mode, matching the
                            // list that was passed to the coupon screen.
                            GetStoreConfirmInfoBean.DataBean.CouponDatadescBean couponDatadescBean = (GetStoreConfirmInfoBean.DataBean.CouponDatadescBean) bundle1.getSerializable("USE_COUPON");
                            couponId = couponDatadescBean.getCouponId();
                            couponNo = couponDatadescBean.getCodeNo();
                            btnCoupon.setText(couponDatadescBean.getName());
                        } else {
                            GetConfirmInfoBean.DataBean.CouponDatadescBean couponDatadescBean = (GetConfirmInfoBean.DataBean.CouponDatadescBean) bundle1.getSerializable("USE_COUPON");
                            couponId = couponDatadescBean.getCouponId();
                            couponNo = couponDatadescBean.getCodeNo();
                            btnCoupon.setText(couponDatadescBean.getName());
                        }
                        getSubmitInfo(false);
                    }
                    break;
                case 2:
                    if (resultCode == 202) {
                        Bundle bundle2 = data.getExtras();
                        // The point is kept both as the current deliveryPointId and as the
                        // remembered name and id, so a later press on btn_ziti restores it.
                        GetConfirmInfoBean.DataBean.AllDeliveryPointBean allDeliveryPointBean = (GetConfirmInfoBean.DataBean.AllDeliveryPointBean) bundle2.getSerializable("ZITI_ADDRESS");
                        backDeliveryPointId = allDeliveryPointBean.getDeliveryPointId();
                        deliveryPointName = allDeliveryPointBean.getName();
                        deliveryPointId = backDeliveryPointId;
                        changeZitiAddress.setText(deliveryPointName);
                    } else {
                        return;
                    }

                    break;
                case 3:
                    if (resultCode == 333) {
                        // Set before reloading so the loader keeps the current gift selection. The
                        // reload then sends the new addressId.
                        isAddressChange = true;
                        Bundle bundle3 = data.getExtras();
                        AddressBean.DataBean defaultAddressBean = (AddressBean.DataBean) bundle3.getSerializable("ADDRESS_ITEM");
                        tvOrderConfirmName.setText(defaultAddressBean.getName());
                        tvOrderConfirmPhone.setText(defaultAddressBean.getMobile());
                        tvOrderConfirmAddress.setText(defaultAddressBean.getDetail());
                        addressId = defaultAddressBean.getId();
                        if (isStoreBuy.length() != 0) {
                            initStoreData();
                        } else {
                            initData();
                        }
                    } else {
                        return;
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
