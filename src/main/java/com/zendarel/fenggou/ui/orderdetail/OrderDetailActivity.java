/*
 * Shows the details of a single order. onCreate reads the order id from the intent, fetches the
 * order, refills the goods list and every detail row, and then makes a second request keyed by the
 * order code to fill the express-type-2 delivery section. The fetched bean is kept in
 * tempOrderDetailBean, which click handlers read later. The two bottom buttons are labelled from
 * the order status, and that label text is what BottomBtnUtil's click methods and
 * click_first/click_second dispatch on. Successful cancel, receipt and logistics requests close
 * the screen, and so does a matching result returned from the refund or return screens.
 */
package com.zendarel.fenggou.ui.orderdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.bean.OrderDetailDaDaBean;
import com.zendarel.fenggou.bean.OrderIsBackBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddLogisticsInfoUseCase;
import com.zendarel.fenggou.net.usecase.ConfirmReceiptUseCase;
import com.zendarel.fenggou.net.usecase.GoodsDetailUseCase;
import com.zendarel.fenggou.net.usecase.OrderCancelUseCase;
import com.zendarel.fenggou.net.usecase.OrderDetailDaDaUseCase;
import com.zendarel.fenggou.net.usecase.OrderDetailUseCase;
import com.zendarel.fenggou.net.usecase.OrderIsBackUseCase;
import com.zendarel.fenggou.ui.checkstand.CheckStandActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.evaluatelist.EvaluateListActivity;
import com.zendarel.fenggou.ui.logisticsinfo.LogisticsInfoActivity;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;
import com.zendarel.fenggou.ui.orderdetail.adapter.GoodsListAdapter;
import com.zendarel.fenggou.ui.orderdetail.util.BottomBtnUtil;
import com.zendarel.fenggou.ui.refund.RefundActivity;
import com.zendarel.fenggou.ui.returndetail.ReturnDetailActivity;
import com.zendarel.fenggou.ui.returngoods.ReturnGoodsActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CallUtil;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ResultKey;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.util.ZXingUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class extends RxAppCompatActivity, and every use case below is executed with this activity
 * passed in as execute(this).
 */
public class OrderDetailActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * btnFirst and btnSecond are TextViews used as buttons. Their current text is the only state
     * that records which action a tap should start.
     */
    @Bind(R.id.btn_first)
    TextView btnFirst;
    @Bind(R.id.btn_second)
    TextView btnSecond;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.iv_order_type)
    ImageView ivOrderType;
    @Bind(R.id.tv_receiver)
    TextView tvReceiver;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_note)
    TextView tvNote;
    @Bind(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @Bind(R.id.tv_discounted_price)
    TextView tvDiscountedPrice;
    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.tv_order_method)
    TextView tvOrderMethod;
    @Bind(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    @Bind(R.id.tv_invoice_title)
    TextView tvInvoiceTitle;
    @Bind(R.id.tv_invoice_content)
    TextView tvInvoiceContent;
    @Bind(R.id.tv_express_type)
    TextView tvExpressType;
    @Bind(R.id.tv_lift_point)
    TextView tvLiftPoint;
    @Bind(R.id.tv_lift_address)
    TextView tvLiftAddress;
    /**
     * tvLiftPhone is filled by setExpressInfo and read back by the call icon's click handler.
     */
    @Bind(R.id.tv_lift_phone)
    TextView tvLiftPhone;
    @Bind(R.id.iv_call)
    ImageView ivCall;
    @Bind(R.id.tv_lift_person)
    TextView tvLiftPerson;
    @Bind(R.id.ll_invoice_info)
    LinearLayout llInvoiceInfo;
    @Bind(R.id.ll_express_info)
    LinearLayout llExpressInfo;
    @Bind(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;
    @Bind(R.id.ll_invoice_title)
    LinearLayout llInvoiceTitle;
    @Bind(R.id.ll_invoice_content)
    LinearLayout llInvoiceContent;
    @Bind(R.id.ll_note)
    LinearLayout llNote;
    /**
     * tvZitiQrCode holds the pickup code as text. showQrCode reads it back to render the QR image.
     */
    @Bind(R.id.tv_ziti_qr_code)
    TextView tvZitiQrCode;
    @Bind(R.id.tv_show_qr_code)
    TextView tvShowQrCode;
    @Bind(R.id.ll_ziti_qr_code)
    LinearLayout llZitiQrCode;
    @Bind(R.id.tv_pay_pre_price)
    TextView tvPayPrePrice;
    @Bind(R.id.rl_pay_pre_price)
    RelativeLayout rlPayPrePrice;
    @Bind(R.id.tv_time_dada)
    TextView tvTimeDada;
    @Bind(R.id.tv_rider)
    TextView tvRider;
    @Bind(R.id.tv_contact_rider)
    TextView tvContactRider;
    @Bind(R.id.ll_express_info_dada)
    LinearLayout llExpressInfoDada;
    @Bind(R.id.ll_rider_info)
    LinearLayout llRiderInfo;


    /**
     * Each use case instance is created once and reused. Every call site runs setParams
     * immediately before execute, because the parameters are held on the instance.
     */
    private OrderDetailUseCase orderDetailUseCase = new OrderDetailUseCase();
    private OrderDetailDaDaUseCase orderDetailDaDaUseCase = new OrderDetailDaDaUseCase();
    private OrderCancelUseCase orderCancelUseCase = new OrderCancelUseCase();
    private ConfirmReceiptUseCase confirmReceiptUseCase = new ConfirmReceiptUseCase();
    private AddLogisticsInfoUseCase addLogisticsInfoUseCase = new AddLogisticsInfoUseCase();
    private GoodsDetailUseCase goodsDetailUseCase = new GoodsDetailUseCase();
    private OrderIsBackUseCase orderIsBackUseCase = new OrderIsBackUseCase();

    /**
     * This is the same list object handed to GoodsListAdapter. initOrderDetailData clears and
     * refills it in place rather than replacing it.
     */
    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData = new ArrayList<>();

    /**
     * The order id is unboxed from the intent's "orderId" extra in init. It is the key for the
     * detail request.
     */
    private int orderId;

    /**
     * All four dialogs share this one field, and every close, cancel or confirm listener dismisses
     * whatever dialog the field holds when it is clicked.
     */
    private CommonDialog commonDialog;
    /**
     * This starts as an empty bean and is replaced with the server's bean on the first successful
     * load. Click handlers that read its data before then see the empty instance.
     */
    private OrderDetailBean tempOrderDetailBean = new OrderDetailBean();

    private String orderType;
    private String orderExpressType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before init, which
        // writes to tvTitle. Loading starts only after the RecyclerView has its adapter, so the
        // response has a list to refresh.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);

        SysApplication.getInstance().addActivity(this);

        init();
        initRecyclerView();
        initOrderDetailData();
    }

    public void init() {
        // If the "orderId" extra is missing, the (Integer) cast yields null and unboxing it into
        // the int field throws a NullPointerException.
        orderType = getIntent().getStringExtra("ORDER_TYPE");
        orderId = (Integer) getIntent().getSerializableExtra("orderId");
        orderExpressType = (String) getIntent().getSerializableExtra("TOP_SPEED");
        tvTitle.setText("订单详情");
        System.out.println("123");
    }

    public void initRecyclerView() {
        // Nested scrolling is turned off, which stops the list scrolling on its own when it sits
        // inside another scrolling container in the layout.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        // The adapter receives mData while the list is still empty. Rows appear only after the
        // response refills mData and onCompleted calls notifyDataSetChanged.
        rv.setAdapter(new GoodsListAdapter(mData));
    }

    public void initOrderDetailData() {
        // The spinner is shown before the request starts and is hidden in both onCompleted and
        // onError, so it clears whether the request succeeds or fails.
        progressbar.setVisibility(View.VISIBLE);
        orderDetailUseCase.setParams(String.valueOf(orderId));
        orderDetailUseCase.execute(this)
                .subscribe(new AbsAPICallback<OrderDetailBean>() {
                    @Override
                    protected void onDone(OrderDetailBean orderDetailBean) {
                        // A response whose code is not Global.CODE_SUCCESS only shows its message.
                        // The goods list and detail rows then keep their previous contents.
                        if (orderDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                            // The bean is stored before handData and the delivery request run.
                            // handDaDa reads status and express type from tempOrderDetailBean, so
                            // reversing this order would make it read the old bean.
                            setOrderDetailBean(orderDetailBean);
                            // tempOrderDetailBean now refers to this same response bean, so this
                            // line replaces isBack with its own string form inside the bean that
                            // the buttons later read.
                            if (!(orderDetailBean.getData().getIsBack() == null)) {
                                String isBack = orderDetailBean.getData().getIsBack().toString();
                                tempOrderDetailBean.getData().setIsBack(isBack);
                            }

                            // Clearing before addAll keeps goods from an earlier load from piling
                            // up alongside the new ones.
                            mData.clear();
                            mData.addAll(orderDetailBean.getData().getOrderGoodsList());
                            // handData runs before the second request, so the main detail rows are
                            // filled even if the delivery request fails.
                            handData(orderDetailBean);
                            // The delivery request is chained inside the success branch, so it is
                            // only made after a successful detail response, using the order code
                            // that response carried.
                            initOrderDetailDaDa(orderDetailBean.getData().getOrderCode());
                        } else {
                            AppToast.show(orderDetailBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The adapter is notified here rather than in onDone, after the data
                        // change made there.
                        rv.getAdapter().notifyDataSetChanged();
                        progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the spinner is reset on failure. Detail rows keep their layout
                        // defaults or earlier values.
                        progressbar.setVisibility(View.GONE);
                    }
                });
    }

    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        // This assigns the caller's reference and does not copy it, so later changes to the bean
        // are visible through this field.
        this.tempOrderDetailBean = orderDetailBean;
    }

    public void initOrderDetailDaDa(String orderCode) {
        // The order code comes from the detail response, not from the intent.
        orderDetailDaDaUseCase.setParams(orderCode);
        orderDetailDaDaUseCase.execute(this)
                .subscribe(new AbsAPICallback<OrderDetailDaDaBean>() {
                    @Override
                    protected void onDone(OrderDetailDaDaBean orderDetailDaDaBean) {
                        // A non-success code from this request is ignored silently, so the
                        // delivery section keeps its layout state.
                        if (orderDetailDaDaBean.getCode().equals(Global.CODE_SUCCESS)) {
                            handDaDa(orderDetailDaDaBean);
                        }
                    }
                });
    }

    public void handDaDa(OrderDetailDaDaBean orderDetailDaDaBean) {
        try {
            // Both tests read tempOrderDetailBean, not the bean passed in, because only the detail
            // response carries the status and the express type.
            String orderStatus = tempOrderDetailBean.getData().getOrderStatus();
            if (tempOrderDetailBean.getData().getOrderExpressType().equals("2")) {
                // The delivery section can appear only for express type "2" with status "3", "24"
                // or "25". Any other status, or any other express type, hides it.
                if (orderStatus.equals("3") || orderStatus.equals("24") || orderStatus.equals("25")) {
                    OrderDetailDaDaBean.DataBean bean = orderDetailDaDaBean.getData();
                    if (orderStatus.equals("3")) {
                        llExpressInfoDada.setVisibility(View.VISIBLE);
                        tvTimeDada.setText("预计" + bean.getExpressTime() + "小时送达");
                        // The rider row needs both a name and a phone. An empty name or an empty
                        // phone hides the whole row rather than showing half of it. A null name or
                        // phone throws here, and the catch below leaves the remaining views
                        // unchanged.
                        if (bean.getTransporterName().length() == 0 || bean.getTransporterPhone().length() == 0) {
                            llRiderInfo.setVisibility(View.GONE);
                        } else {
                            llRiderInfo.setVisibility(View.VISIBLE);
                            tvRider.setText(bean.getTransporterName());
                            tvContactRider.setText(bean.getTransporterPhone());
                        }
                    } else if (orderStatus.equals("24") || orderStatus.equals("25")) {
                        llExpressInfoDada.setVisibility(View.VISIBLE);
                        tvTimeDada.setText("预计" + bean.getExpressTime() + "小时送达");
                        if (bean.getTransporterName().length() == 0 || bean.getTransporterPhone().length() == 0) {
                            llRiderInfo.setVisibility(View.GONE);
                        } else {
                            llRiderInfo.setVisibility(View.VISIBLE);
                            tvRider.setText(bean.getTransporterName());
                            tvContactRider.setText(bean.getTransporterPhone());
                        }
                    }
                } else {
                    // Hiding the section explicitly matters because its layout visibility would
                    // otherwise remain for statuses outside the three listed.
                    llExpressInfoDada.setVisibility(View.GONE);
                }
            } else {
                llExpressInfoDada.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception in this method, such as a null bean, a null data object or a null
            // express type, is printed and the views keep their current state.
            e.printStackTrace();
        }

    }

    public void handData(OrderDetailBean orderDetailBean) {
        try {
            // A non-numeric status or evaluate flag throws NumberFormatException, and so does a
            // null one. The catch below logs it and every row after that point stays unset. The
            // rows are then filled in the order of the inline comments below: header, receiver,
            // address, note, the price rows, and finally the method, invoice, pickup and icon
            // helpers.
            OrderDetailBean.DataBean bean = orderDetailBean.getData();
            int orderStatus = Integer.parseInt(bean.getOrderStatus());
            Object isBack = bean.getIsBack();
            int evaluateFlag = Integer.parseInt(bean.getEvaluateFlag());
            // This local shadows the field of the same name, so the button logic uses the server's
            // express type rather than the intent's "TOP_SPEED" extra.
            String orderExpressType = bean.getOrderExpressType();// 0 商家 1 自提 2 达达

            // The flag is set on the shared BottomBtnUtil instance just before the buttons are
            // configured from this order.
            BottomBtnUtil.getInstance().setOrderDetailFlag("0");

            // getOrderType is an Object that may be null. A null order type is passed on to
            // BottomBtnUtil as an empty string, and any other value as its toString(). The
            // resulting receiver address row joins province, city, county, house and address with
            // no separators, so "A" and "B" become "AB".
            Object tempOrderType = bean.getOrderType();
            String orderTypeAct = "";
            if (tempOrderType != null) {
                orderTypeAct = tempOrderType.toString();
            }
            // 设置底部按钮
            BottomBtnUtil.setBottomButton(btnFirst, btnSecond, orderStatus, isBack, evaluateFlag, orderExpressType, orderTypeAct);

            // 设置订单号
            tvOrderCode.setText(bean.getOrderCode());
            // 设置订单状态
            tvOrderStatus.setText(OrderStatusUtil.setDefaltOrderStatus(orderStatus));
            // 设置订单金额
            tvOrderPrice.setText(DataFormat.getPrice(bean.getOrderOldPrice()));
            // 设置创建时间
            tvCreateTime.setText(DataFormat.formateTime(bean.getCreateTime()));
            // 支付方式
            tvPayType.setText(payType(bean));

            // 收货人
            tvReceiver.setText(bean.getShippingPerson());
            // 联系方式
            tvPhone.setText(bean.getShippingMobile());
            // 收货人地址
            tvAddress.setText(bean.getShippingProvince() + bean.getShippingCity() + bean.getShippingCounty() + bean.getShippingHouse() + bean.getShippingAddress());

            // 备注
            tvNote.setText(setNote(bean));

            // 商品总价
            tvOrderAmount.setText(DataFormat.getPrice(bean.getOrderOldPrice()));
            // 优惠金额
            tvDiscountedPrice.setText("-" + DataFormat.getPrice(bean.getOrderPrePrice()));
            // 使用折扣
            if (bean.getPayPrePrice() == 0) {
                // A pay discount of exactly 0 hides its row.
                rlPayPrePrice.setVisibility(View.GONE);
            } else {
                // Any non-zero discount is shown with a leading minus sign in front of the
                // formatted price. The row's visibility is not changed in this branch, so it shows
                // whatever the layout gives it.
                tvPayPrePrice.setText("-" + DataFormat.getPrice(bean.getPayPrePrice()));
            }

            // 使用积分
            tvPoint.setText("-" + bean.getOrderIntegral());
            // 快递费
            tvFreight.setText(DataFormat.getPrice(bean.getExpressPrice()));
            // 实付款
            tvTotalAmount.setText(DataFormat.getPrice(bean.getOrderPrice()));

            // 设置订单方式
            setOrderMethod(bean);

            // 设置发票信息
            setInvoiceInfo(bean);

            // 配送方式
            setExpressInfo(bean);

            // 配送类型图标
            setOrderExpressType(bean);


        } catch (Exception e) {
            // Because all of handData sits in one try block, a failure in an early helper such as
            // setOrderMethod also skips setInvoiceInfo, setExpressInfo and setOrderExpressType.
            e.printStackTrace();
        }
    }

    public void setOrderMethod(OrderDetailBean.DataBean bean) {

        // Only "0", "1" and "2" set a label, and any other value leaves the text unchanged. A
        // switch on a null String throws NullPointerException, which handData's catch absorbs.
        switch (bean.getOrderMType()) {
            case "0":
                tvOrderMethod.setText("PC订单");
                break;
            case "1":
                tvOrderMethod.setText("APP订单");
                break;
            case "2":
                tvOrderMethod.setText("微信订单");
                break;
        }
    }

    public void setExpressInfo(OrderDetailBean.DataBean bean) {
        // Only express type "1" shows the pickup section. getDirectType then picks the data
        // source: "0" takes the pickup point from sysDeliverypoint and any other value takes it
        // from store.
        if (bean.getOrderExpressType().equals("1")) {// 上门自提
            if (bean.getDirectType().equals("0")){
                llExpressInfo.setVisibility(View.VISIBLE);
                tvExpressType.setText("上门自提");
                // The pickup QR row needs status "-3", "15" or "13" and also cargo status "5". For
                // example, status "15" with cargo status "4" hides it.
                if (bean.getOrderStatus().equals("-3") || bean.getOrderStatus().equals("15") || bean.getOrderStatus().equals("13")) {
                    if(bean.getOrderCargoStatus().equals("5")){
                        llZitiQrCode.setVisibility(View.VISIBLE);
                        // String.valueOf turns the code into the text that showQrCode later reads.
                        // If this row is never filled, that text stays at its layout default.
                        tvZitiQrCode.setText(String.valueOf(bean.getOrderExpressQrCode()));
                    }else{
                        llZitiQrCode.setVisibility(View.GONE);
                    }
                } else {
                    llZitiQrCode.setVisibility(View.GONE);
                }

                // A null delivery point here throws, and handData's catch then leaves the pickup
                // name, address, phone and person from their previous state.
                OrderDetailBean.DataBean.SysDeliverypointBean sysDeliverypoint = bean.getSysDeliverypoint();
                tvLiftPoint.setText(sysDeliverypoint.getName());
                tvLiftAddress.setText(sysDeliverypoint.getTemp1() + sysDeliverypoint.getTemp2() + sysDeliverypoint.getTemp3() + sysDeliverypoint.getAddress());
                tvLiftPhone.setText(sysDeliverypoint.getTelephone());
                tvLiftPerson.setText(sysDeliverypoint.getLinkman());
            }else{
                llExpressInfo.setVisibility(View.VISIBLE);
                tvExpressType.setText("上门自提");
                // This branch applies the same status and cargo test as the first, comparing the
                // parsed int instead of strings. A non-numeric status throws here.
                int orderStatus = Integer.parseInt(bean.getOrderStatus());
                if (orderStatus == -3 || orderStatus == 13 || orderStatus == 15) {
                    if(bean.getOrderCargoStatus().equals("5")){
                        llZitiQrCode.setVisibility(View.VISIBLE);
                        tvZitiQrCode.setText(String.valueOf(bean.getOrderExpressQrCode()));
                    }else{
                        llZitiQrCode.setVisibility(View.GONE);
                    }
                } else {
                    llZitiQrCode.setVisibility(View.GONE);
                }

                // The store's address parts are joined with no separators, in the same way as the
                // delivery point's temp fields.
                OrderDetailBean.DataBean.StoreBean store = bean.getStore();
                tvLiftPoint.setText(store.getStoreName());
                tvLiftAddress.setText(store.getAddressProvince() + store.getAddressCity() + store.getAddressCountry() + store.getAddressDetail() + store.getAddressAccurate());
                tvLiftPhone.setText(store.getStoreResponMobile());
                tvLiftPerson.setText(store.getStoreResponsibleName());
            }
        } else {
            // Orders that are not pickup orders hide the whole section. tvLiftPhone then keeps its
            // layout text, which the call icon would dial.
            llExpressInfo.setVisibility(View.GONE);
        }
    }

    public void showQrCode() {
        // The dialog is created and shown before its views are looked up. Its views only exist
        // once the dialog has been shown.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_return_delivery_info_qr_code);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        ImageView ivQrCode = (ImageView) commonDialog.findViewById(R.id.iv_qr_code);
        ImageView ivDialogClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_close);

        // The key is read back from the view rather than from the bean, so it is the same text the
        // user can see in the pickup row.
        String key = tvZitiQrCode.getText().toString();
        if (!TextUtils.isEmpty(key)) {
            // An empty key skips QR generation, and the dialog opens with the image view left
            // empty.
            ZXingUtil.getInstance().createQrCode(ivQrCode, key);
        }

        // Outside touches are disabled, so the close icon is the only control this method provides
        // for dismissing the dialog.
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    public void setInvoiceInfo(OrderDetailBean.DataBean bean) {
        // The section is shown only for an invoice type that is neither null nor "0". Inside it,
        // the title and content rows apply the same test to their own values and hide themselves
        // for null or "0".
        if (bean.getInvoiceType() != null && !bean.getInvoiceType().equals("0")) {
            llInvoiceInfo.setVisibility(View.VISIBLE);
            // 发票类型
            if (bean.getInvoiceType() == null) {
                llInvoiceType.setVisibility(View.GONE);
            } else if (bean.getInvoiceType().equals("0")) {
                llInvoiceType.setVisibility(View.GONE);
            } else {
                llInvoiceType.setVisibility(View.VISIBLE);
                // Only type "1" produces a label. Any other non-"0" type shows this row with an
                // empty string.
                tvInvoiceType.setText(getInvoiceType(bean));
            }

            // 发票抬头
            if (bean.getInvoiceTitle() == null) {
                llInvoiceTitle.setVisibility(View.GONE);
            } else if (bean.getInvoiceTitle().equals("0")) {
                llInvoiceTitle.setVisibility(View.GONE);
            } else {
                llInvoiceTitle.setVisibility(View.VISIBLE);
                tvInvoiceTitle.setText(bean.getInvoiceTitle().toString());
            }
            // 发票内容
            if (bean.getInvoiceContent() == null) {
                llInvoiceContent.setVisibility(View.GONE);
            } else if (bean.getInvoiceContent().equals("0")) {
                llInvoiceContent.setVisibility(View.GONE);
            } else {
                llInvoiceContent.setVisibility(View.VISIBLE);
                tvInvoiceContent.setText(bean.getInvoiceContent().toString());
            }

        } else {
            llInvoiceInfo.setVisibility(View.GONE);
        }
    }

    /**
     * For a non-null bean, this returns the 普通发票 label only for invoice type "1" and an empty
     * string for every other value. A null bean returns the empty string, but a null invoice type
     * inside a non-null bean throws.
     */
    public static String getInvoiceType(OrderDetailBean.DataBean bean) {
        String temp = "";
        if (bean != null) {
            if (bean.getInvoiceType().equals("1")) {
                temp = "普通发票";
            }
        }
        return temp;
    }

    /**
     * The badge follows express type: "0" hides it, "1" shows the pickup icon and "2" shows the
     * top-speed icon. Any other value leaves it unchanged, and null throws in the switch.
     */
    public void setOrderExpressType(OrderDetailBean.DataBean bean) {
        bean.getOrderExpressType();
        // 0 商家 1 自提 2 达达
        switch (bean.getOrderExpressType()) {
            case "0":
                ivOrderType.setVisibility(View.GONE);
                break;
            case "1":
                ivOrderType.setVisibility(View.VISIBLE);
                ivOrderType.setImageResource(R.drawable.icon_order_lift_self);
                break;
            case "2":
                ivOrderType.setVisibility(View.VISIBLE);
                ivOrderType.setImageResource(R.drawable.icon_order_top_speed);
                break;
        }

    }


    /**
     * A null bill value gives the placeholder "空". Any other value shows its toString().
     */
    public String payType(OrderDetailBean.DataBean bean) {
        String tempStr = "空";
        if (bean.getOrderBill() != null) {
            tempStr = bean.getOrderBill().toString();
        }
        return tempStr;
    }

    /**
     * A null or empty remark hides the note row and returns "空". The placeholder is still written
     * into tvNote, but it cannot be seen while the row is hidden.
     */
    public String setNote(OrderDetailBean.DataBean bean) {
        String tempStr = "空";
        if (bean.getCustomerRemark() == null || "".equals(bean.getCustomerRemark())) {
            llNote.setVisibility(View.GONE);
        } else {
            llNote.setVisibility(View.VISIBLE);
            tempStr = bean.getCustomerRemark().toString();
        }
        return tempStr;
    }

    /**
     * This maps status, isBack and evaluateFlag to button labels and visibility. Statuses that
     * match no branch, for example 23, leave both buttons exactly as they were.
     */
    public void setBottomButton(int orderStatus, Object isBack, int evaluateFlag) {

        if (orderStatus == -2) {

            btnFirst.setVisibility(View.GONE);
            btnSecond.setVisibility(View.GONE);

        } else if (orderStatus == -3) {

            btnFirst.setVisibility(View.GONE);
            btnSecond.setVisibility(View.GONE);

        } else if (orderStatus == 0) {       // 左：   立即支付  右：   取消订单

            // Status 0 is the only branch that shows the pay label (立即支付) together with the cancel
            // label (取消订单).
            btnFirst.setVisibility(View.VISIBLE);
            btnSecond.setVisibility(View.VISIBLE);
            btnFirst.setText("立即支付");
            btnSecond.setText("取消订单");

        } else if (orderStatus == -1 || orderStatus == 1 || orderStatus == 5 || orderStatus == 6) {
            // 右：   申请退款

            if (isBack == null) {
                // For statuses -1, 1, 5 and 6, the refund button is hidden only when isBack's
                // string form is "2". A null isBack or any other value shows it.
                btnFirst.setVisibility(View.GONE);
                btnSecond.setVisibility(View.VISIBLE);
                btnSecond.setText("申请退款");
            } else {
                if (isBack.toString().equals("2")) {
                    btnFirst.setVisibility(View.GONE);
                    btnSecond.setVisibility(View.GONE);
                } else {
                    btnFirst.setVisibility(View.GONE);
                    btnSecond.setVisibility(View.VISIBLE);
                    btnSecond.setText("申请退款");
                }
            }
        } else if (orderStatus == 2) {       // 左：   查看物流  右：    确认收货

            btnFirst.setVisibility(View.VISIBLE);
            btnSecond.setVisibility(View.VISIBLE);
            btnFirst.setText("查看物流");
            btnSecond.setText("确认收货");

        } else if (orderStatus == 3) {       // 左：   评价  右：   申请退货

            // evaluateFlag  0 没有评价 1 已评价
            if (isBack == null) {
                // For status 3, an isBack of "1" hides the return button and any other value shows
                // it. The evaluate button's visibility is settled afterwards by evaluateFlag.
                btnFirst.setVisibility(View.VISIBLE);
                btnSecond.setVisibility(View.VISIBLE);
                btnFirst.setText("评价");
                btnSecond.setText("申请退货");

            } else {
                if (isBack.toString().equals("1")) {
                    btnFirst.setVisibility(View.VISIBLE);
                    btnSecond.setVisibility(View.GONE);
                    btnFirst.setText("评价");

                } else {
                    btnFirst.setVisibility(View.VISIBLE);
                    btnSecond.setVisibility(View.VISIBLE);
                    btnFirst.setText("评价");
                    btnSecond.setText("申请退货");
                }
            }


            // This overrides the visibility set just above. For example, status 3 with isBack "1"
            // and evaluateFlag 1 ends with both buttons hidden.
            if (evaluateFlag != 1) {
                btnFirst.setVisibility(View.VISIBLE);
            } else {
                btnFirst.setVisibility(View.GONE);
            }

        } else if (orderStatus == 4) {

            // Status 4 hides both buttons, just as statuses -2 and -3 do above.
            btnFirst.setVisibility(View.GONE);
            btnSecond.setVisibility(View.GONE);

        } else if (orderStatus == 7 || orderStatus == 8 || orderStatus == 9 || orderStatus == 10 || orderStatus == 11
                || orderStatus == 12 || orderStatus == 13 || orderStatus == 14 || orderStatus == 15 || orderStatus == 16
                || orderStatus == 20 || orderStatus == 21 || orderStatus == 22 || orderStatus == 24) {
            // 左：   不用显示   右：   售后详情

            btnFirst.setVisibility(View.GONE);
            // The two after-sale branches apply identical settings, so both status groups end with
            // only the after-sale detail button visible.
            btnSecond.setVisibility(View.VISIBLE);
            btnSecond.setText("售后详情");

        } else if (orderStatus == 17 || orderStatus == 18 || orderStatus == 19 || orderStatus == 25) {
            // 左：   不用显示   右：   售后详情

            btnFirst.setVisibility(View.GONE);
            btnSecond.setVisibility(View.VISIBLE);
            btnSecond.setText("售后详情");
        }

        // The background is chosen from btnSecond's current text. A branch that hides btnSecond
        // without changing its text keeps whatever label it had earlier, and the style follows
        // that label.
        if (btnSecond.getText().toString().equals("取消订单")) {
            btnSecond.setBackgroundResource(R.drawable.btn_order_detail_gray_bg);
        } else {
            btnSecond.setBackgroundResource(R.drawable.btn_order_detail_bg);
        }
    }

    @OnClick({R.id.tv_show_qr_code, R.id.btn_first, R.id.btn_second, R.id.iv_back, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_show_qr_code:
                showQrCode();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_call:
                // The number is read from the displayed pickup phone text, not from the bean.
                String phone = tvLiftPhone.getText().toString();
                CallUtil.call(this, phone);
                break;
            case R.id.btn_first:
                // The label is trimmed and passed to BottomBtnUtil along with the current bean, so
                // the label decides the action. Renaming a label in setBottomButton would change
                // what reaches BottomBtnUtil.
                String temp1 = btnFirst.getText().toString().trim();
                BottomBtnUtil.getInstance().click_first(this,temp1,tempOrderDetailBean);
                break;
            case R.id.btn_second:
                String temp2 = btnSecond.getText().toString().trim();
                BottomBtnUtil.getInstance().click_second(this, temp2, tempOrderDetailBean);
                break;
        }
    }


    /**
     * The action is chosen by matching the button's exact, untrimmed text. Text matching none of
     * the cases does nothing.
     */
    public void click_first() {
        String tempStr = btnFirst.getText().toString();
        switch (tempStr){
            case "查看物流":
                Intent intent = new Intent(this, LogisticsInfoActivity.class);
                // The order id goes in under the "LogisticsInfo" extra. The payment case instead
                // packs order code and price into a Bundle under "data".
                intent.putExtra("LogisticsInfo",tempOrderDetailBean.getData().getOrderId());
                startActivity(intent);
                break;
            case "立即支付":
                Intent intent1 = new Intent(this, CheckStandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderCodes",tempOrderDetailBean.getData().getOrderCode());
                bundle.putDouble("orderPrice",tempOrderDetailBean.getData().getOrderPrice());
                intent1.putExtra("data",bundle);
                startActivity(intent1);
                break;
            case "评价":
                Intent intent2 = new Intent(this, EvaluateListActivity.class);
                intent2.putExtra("EvaluateList",tempOrderDetailBean.getData().getOrderId());
                startActivity(intent2);
                break;
        }
    }

    /**
     * The two dialog cases confirm before sending anything. The return case first asks the server
     * whether a return is still allowed, while refund and after-sale details open directly.
     */
    public void click_second() {
        String tempStr = btnSecond.getText().toString();
        switch (tempStr){
            case "取消订单":
                cancelOrder(tempOrderDetailBean.getData().getOrderId());
                break;
            case "确认收货":
                confirmReceipt(tempOrderDetailBean.getData().getOrderId());
                break;
            case "申请退货":
                orderIsBack(tempOrderDetailBean.getData().getOrderId());
                break;
            case "申请退款":
                Intent intent = new Intent(this,RefundActivity.class);
                intent.putExtra("Refund",tempOrderDetailBean.getData().getOrderId());
                // The refund screen is started for a result, so onActivityResult can close this
                // screen when it reports back with ResultKey.OrderDetail.
                startActivityForResult(intent,ResultKey.OrderDetail);
                break;
            case "售后详情":
                Intent intent1 = new Intent(this,ReturnDetailActivity.class);
                intent1.putExtra("RETURN_DETAIL_ORDER_ID",tempOrderDetailBean.getData().getOrderId());
                // The after-sale screen receives both the order id and the back-order code from
                // the loaded bean.
                intent1.putExtra("RETURN_DETAIL_BACK_ORDER_CODE",tempOrderDetailBean.getData().getBackOrderCode());
                startActivity(intent1);
                break;
        }
    }

    /**
     * orderId is final so that the callback can pass it to ReturnGoodsActivity.
     */
    public void orderIsBack(final int orderId) {
        orderIsBackUseCase.setParams(String.valueOf(orderId));
        orderIsBackUseCase.execute(this)
                .subscribe(new AbsAPICallback<OrderIsBackBean>() {
                    @Override
                    protected void onDone(OrderIsBackBean orderIsBackBean) {
                        if (orderIsBackBean.getCode().equals(Global.CODE_SUCCESS)) {
                            // Only an isBackorder value of "1" opens the return screen. Any other
                            // value shows the return-time-limit toast.
                            if(orderIsBackBean.getData().getIsBackorder().equals("1")){
                                // 可以申请退货
                                Intent intent = new Intent(OrderDetailActivity.this, ReturnGoodsActivity.class);
                                intent.putExtra("ReturnGoods",orderId);
                                // As with refund, the return screen is started for a result using
                                // ResultKey.OrderDetail.
                                startActivityForResult(intent,ResultKey.OrderDetail);
                            }else{
                                AppToast.show("订单已超出退货限时");
                            }
                        } else {
                            AppToast.show(orderIsBackBean.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when both the request code and the result code equal
        // ResultKey.OrderDetail. A cancelled child screen, or one returning another code, leaves
        // it open.
        if(requestCode==ResultKey.OrderDetail&&resultCode==ResultKey.OrderDetail){
            finish();
        }
    }

    public void addLogisticsInfo(final int backOrderId) {
        // This int overload builds the input dialog. Save validates the input and then calls the
        // String overload with a JSON body.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_add_logistics_info);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        ImageView dialogClose = (ImageView) commonDialog.findViewById(R.id.dialog_close);
        final EditText etLogisticsCompany = (EditText) commonDialog.findViewById(R.id.et_logistics_company);
        final EditText etLogisticsCode = (EditText) commonDialog.findViewById(R.id.et_logistics_code);
        TextView dialogCancel = (TextView) commonDialog.findViewById(R.id.dialog_cancel);
        TextView dialogSave = (TextView) commonDialog.findViewById(R.id.dialog_save);

        dialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        dialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String logisticsCompany = etLogisticsCompany.getText().toString();
                String logisticsCode = etLogisticsCode.getText().toString();

                // The company is checked before the tracking number, so only the first missing
                // field is reported, and the dialog stays open until both are filled.
                if (TextUtils.isEmpty(logisticsCompany)) {
                    AppToast.show("物流公司不能为空");
                } else if (TextUtils.isEmpty(logisticsCode)) {
                    AppToast.show("物流单号不能为空");
                } else {
                    // The dialog is dismissed before the request is sent, so a failed request only
                    // shows a toast and the typed values are lost.
                    commonDialog.dismiss();

                    // The map keys are the field names of the request body, and backOrderId is
                    // sent as a string.
                    Map<String,String> map = new HashMap<>();
                    map.put("npLogisticsNo",logisticsCode);
                    map.put("npLogisticsName",logisticsCompany);
                    map.put("backOrderId",String.valueOf(backOrderId));

                    // Because the argument is a String, this resolves to the network overload
                    // below and not back to this dialog method.
                    addLogisticsInfo(JsonUtil.mapToJson(map));
                }

            }
        });
    }

    public void cancelOrder(final int orderId) {
        // The cancel dialog reuses the generic dialog_common layout. The title, message and button
        // texts are set after the dialog is shown, once its views exist.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvDialogTitle.setText("取消订单");
        tvDialogContent.setText("您确定取消订单吗？");
        tvDialogLeft.setText("返回");
        tvDialogRight.setText("确定");

        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before sending means a failed cancel leaves the screen open with only
                // a toast.
                commonDialog.dismiss();
                sendCancelOrder(orderId);

            }
        });

    }

    public void confirmReceipt(final int orderId) {
        // This builds the same generic dialog as cancelOrder, with receipt-specific text and a
        // different confirm action.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvDialogTitle.setText("确认收货");
        tvDialogContent.setText("您确定收货吗？");
        tvDialogLeft.setText("返回");
        tvDialogRight.setText("确定");

        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                // The receipt request is sent only from the confirm button. The return button just
                // closes the dialog.
                confirmReceiptGood(orderId);
            }
        });

    }

    public void addLogisticsInfo(String params) {
        // The JSON string built from the dialog fields is the whole request parameter.
        addLogisticsInfoUseCase.setParams(params);
        addLogisticsInfoUseCase.execute(this)
                .subscribe(new AbsAPICallback<CommonOrderBean>() {
                    @Override
                    protected void onDone(CommonOrderBean commonOrderBean) {
                        // On success the screen closes without reloading. On failure the server
                        // message is shown and the screen stays open.
                        if (commonOrderBean.getCode().equals(Global.CODE_SUCCESS)) {
                            finish();
                        } else {
                            AppToast.show(commonOrderBean.getMessage());
                        }
                    }
                });
    }

    /**
     * The cancel request goes through OrderCancelUseCase.
     */
    public void sendCancelOrder(final int orderId) {
        // The order id is sent as its decimal string, and on success the screen closes without
        // reloading.
        orderCancelUseCase.setParams(String.valueOf(orderId));
        orderCancelUseCase.execute(this)
                .subscribe(new AbsAPICallback<CommonOrderBean>() {
                    @Override
                    protected void onDone(CommonOrderBean orderStatusBean) {
                        if (orderStatusBean.getCode().equals(Global.CODE_SUCCESS)) {
                            finish();
                        } else {
                            AppToast.show(orderStatusBean.getMessage());
                        }
                    }
                });
    }

    public void confirmReceiptGood(int orderId) {
        // The id is sent as its decimal string, and on success the screen closes instead of
        // refreshing its status.
        confirmReceiptUseCase.setParams(String.valueOf(orderId));
        confirmReceiptUseCase.execute(this)
                .subscribe(new AbsAPICallback<CommonOrderBean>() {
                    @Override
                    protected void onDone(CommonOrderBean orderStatusBean) {
                        if (orderStatusBean.getCode().equals(Global.CODE_SUCCESS)) {
                            finish();
                        } else {
                            AppToast.show(orderStatusBean.getMessage());
                        }
                    }
                });
    }

    public void loadDate(final String productId) {

        String storeId = "";
        // The stored object is cast straight to the store bean. A stored bean whose toString() is
        // empty leaves storeId as the empty string, and a missing one throws at the length check.
        StoreListBean.DataBean.ListBean bean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        if (bean.toString().length() != 0) {
            // Appending "" turns the store id into a String for setParams.
            storeId = bean.getStoreId() + "";
        }

        // The first parameter is a fixed value, followed by the product id and the store id that
        // may be empty.
        goodsDetailUseCase.setParams("1264", productId, storeId);
        goodsDetailUseCase.execute(this)
                .subscribe(new AbsAPICallback<GoodsDetailBean>() {
                    @Override
                    protected void onDone(GoodsDetailBean goodsDetailBean) {

                        // Only this exact response code shows the off-shelf toast. Every other
                        // code, including failures, opens DetailActivity with the product id under
                        // "data".
                        if (goodsDetailBean.getCode().equals("K-015005")) {
                            AppToast.show("商品已下架");
                        } else {
                            Intent intent = new Intent(OrderDetailActivity.this, DetailActivity.class);
                            intent.putExtra("data", productId);
                            startActivity(intent);
                        }
                    }
                });
    }
}
