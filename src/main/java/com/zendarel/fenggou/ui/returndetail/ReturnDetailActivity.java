/*
 * Shows one return or refund order. It reads an order id and back-order code from the launching
 * intent, requests the detail through ReturnDetailUseCase2, and fills text views and four lists
 * from the response. The four lists are member fields handed to adapters once in onCreate. onDone
 * refills them in place and sets the texts, and onCompleted then notifies every adapter and hides
 * the progress bar. onError shows an exception layout whose retry calls load, which repeats the
 * same request. Scroll events drive updateFlexibleSpaceText, which shrinks and moves the large
 * title, and onViewClicked handles back, the QR dialog, adding logistics and calling.
 */
package com.zendarel.fenggou.ui.returndetail;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationH;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.ReturnDetailUseCase2;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.order.util.AddLogisticsInfoUtil;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;
import com.zendarel.fenggou.ui.returndetail.adapter.ReturnDetailFAdapter;
import com.zendarel.fenggou.ui.returndetail.adapter.ReturnDetailSAdapter;
import com.zendarel.fenggou.ui.returndetail.adapter.ReturnDetailT2Adapter;
import com.zendarel.fenggou.ui.returndetail.adapter.ReturnDetailTAdapter;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.ZXingUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own scroll callback for the title animation and as the EmptyLoadingCallBack that the
 * exception layout calls back into for a retry.
 */
public class ReturnDetailActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_f)
    RecyclerView rvF;
    @Bind(R.id.rv_s)
    RecyclerView rvS;
    @Bind(R.id.rv_t)
    RecyclerView rvT;
    @Bind(R.id.rv_t2)
    RecyclerView rvT2;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_back_order_code)
    TextView tvBackOrderCode;
    @Bind(R.id.tv_return_money)
    TextView tvReturnMoney;
    @Bind(R.id.tv_return_money_real)
    TextView tvReturnMoneyReal;
    @Bind(R.id.tv_return_type)
    TextView tvReturnType;
    @Bind(R.id.tv_return_reason)
    TextView tvReturnReason;
    @Bind(R.id.tv_problem_detail)
    TextView tvProblemDetail;
    @Bind(R.id.tv_back_type)
    TextView tvBackType;
    @Bind(R.id.tv_invoice)
    TextView tvInvoice;
    @Bind(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    @Bind(R.id.tv_logistics_code)
    TextView tvLogisticsCode;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.tv_delivery_method)
    TextView tvDeliveryMethod;
    @Bind(R.id.tv_ziti_qr_code)
    TextView tvZitiQrCode;
    @Bind(R.id.tv_ziti_point)
    TextView tvZitiPoint;
    @Bind(R.id.tv_ziti_address)
    TextView tvZitiAddress;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_person)
    TextView tvPerson;
    @Bind(R.id.ll_delivery_info)
    LinearLayout llDeliveryInfo;
    @Bind(R.id.tv_show_qr_code)
    TextView tvShowQrCode;
    @Bind(R.id.ll_lift_qr_code)
    LinearLayout llLiftQrCode;
    @Bind(R.id.body)
    FrameLayout body;
    /**
     * Source of scroll positions for onScrollChanged; its current position also seeds the first
     * title layout.
     */
    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    /**
     * Header area above the content; initLargeTitle sets its height and updateFlexibleSpaceText
     * shifts it up by the scroll amount.
     */
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.tv_seller_message)
    TextView tvSellerMessage;
    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.btn_go_around)
    Button btnGoAround;
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;
    @Bind(R.id.tv_bottom_btn)
    TextView tvBottomBtn;

    /**
     * Read from the intent extra in init and sent to the server as a decimal string.
     */
    private int orderId;
    private String backOrderCode;
    private ReturnDetailUseCase2 returnDetailUseCase = new ReturnDetailUseCase2();
    /**
     * The same list objects are given to the adapters in onCreate, so handRV has to clear and
     * refill them rather than assign new lists; a new list would leave the adapters showing the
     * old one.
     */
    private List<ReturnDetailBean.DataBean.OrderGoodslistVoBean> mDataF = new ArrayList<>();
    private List<ReturnDetailBean.DataBean.BackOrderLogsBean> mDataS = new ArrayList<>();
    /**
     * Holds only the log entries whose remark is non-null, while mDataS holds all of them.
     */
    private List<ReturnDetailBean.DataBean.BackOrderLogsBean> mDataT = new ArrayList<>();
    private List<String> mDataT2 = new ArrayList<>();
    /**
     * Starts as an empty bean and is replaced by each successful response; the bottom-button click
     * reads backOrderId from it.
     */
    private ReturnDetailBean tempReturnDetailBean = new ReturnDetailBean();
    private CommonDialog commonDialog;
    /**
     * Height of the flexible header in pixels, from R.dimen.flexible_space_height; set in
     * initLargeTitle before any scroll callback uses it.
     */
    private int mFlexibleSpaceHeight;

    /**
     * On error it gets the entry API_KEY -> "order" and is passed to EmptyLayoutUtil; load does
     * not read it back.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: bind has to come before init because initLargeTitle uses toolbar, scroll
        // and body, and the adapters have to be set before initReturnDetailData so onCompleted
        // finds an adapter on each list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_detail);
        ButterKnife.bind(this);
        init();
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerView3();
        initRecyclerView4();
        initReturnDetailData();
    }

    public void init() {
        // The cast unboxes the extra, so a launch without RETURN_DETAIL_ORDER_ID throws
        // NullPointerException here; a missing back-order code only leaves backOrderCode null.
        orderId = (Integer) getIntent().getSerializableExtra("RETURN_DETAIL_ORDER_ID");
        backOrderCode = (String) getIntent().getSerializableExtra("RETURN_DETAIL_BACK_ORDER_CODE");
        initLargeTitle();
    }

    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The toolbar's up arrow stays hidden; going back is handled through ivBack instead.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // Clears the toolbar title so only the large tvTitle shows the page name.
        setTitle(null);
        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // Example: with a 200px flexible space and 35dp converting to 105px on a 3x screen, body
        // gets 305px top padding and flexibleSpace is 305px tall, so the content starts below the
        // header.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Deferred until tvTitle is laid out because updateFlexibleSpaceText divides by
        // toolbar.getHeight() and uses tvTitle.getHeight(), both 0 before layout; a 0 toolbar
        // height would give an infinite or NaN scale.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    public void initRecyclerView1() {
        rvF.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the outer scroll view moves the whole page; rvF, rvS and rvT
        // do this, but the horizontal rvT2 does not.
        rvF.setNestedScrollingEnabled(false);
        rvF.setAdapter(new ReturnDetailFAdapter(mDataF));
    }

    public void initRecyclerView2() {
        rvS.setLayoutManager(new LinearLayoutManager(this));
        rvS.setNestedScrollingEnabled(false);
        rvS.setAdapter(new ReturnDetailSAdapter(mDataS));
    }

    public void initRecyclerView3() {
        rvT.setLayoutManager(new LinearLayoutManager(this));
        rvT.setNestedScrollingEnabled(false);
        rvT.setAdapter(new ReturnDetailTAdapter(mDataT));
    }

    public void initRecyclerView4() {
        rvT2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvT2.addItemDecoration(new SpaceItemDecorationH(20));
        rvT2.setAdapter(new ReturnDetailT2Adapter(mDataT2));
    }

    public void initReturnDetailData() {
        // Shown for the whole request and hidden in both onCompleted and onError.
        progressbar.setVisibility(View.VISIBLE);

        // Params have to be set before execute; the order id goes as a string, so 1024 becomes
        // "1024".
        returnDetailUseCase.setParams(String.valueOf(orderId), backOrderCode);
        returnDetailUseCase.execute(this).subscribe(new AbsAPICallback<ReturnDetailBean>() {

            @Override
            protected void onDone(ReturnDetailBean returnDetailBean) {
                // The bean is stored first so a later bottom-button click sees this response;
                // handData sets the texts, handRV refills the lists, and the adapters are only
                // notified later in onCompleted.
                setTempReturnDetailBean(returnDetailBean);
                handData(returnDetailBean);
                handRV(returnDetailBean);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Notifying here, after onDone has refilled the shared lists, redraws all four
                // lists together.
                rvF.getAdapter().notifyDataSetChanged();
                rvS.getAdapter().notifyDataSetChanged();
                rvT.getAdapter().notifyDataSetChanged();
                rvT2.getAdapter().notifyDataSetChanged();
                progressbar.setVisibility(View.GONE);

                if (rlEmptyLayout.isShown()) {      //在请至有异常的情况下隐藏相关提示
                    // After a retry through load succeeds, this hides the exception layout left
                    // over from the earlier failure.
                    rlEmptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressbar.setVisibility(View.GONE);

                loading_map.put(API_KEY, "order");     //记录出错的位置
                // Passes this activity, the EmptyLoadingCallBack whose load reissues the request.
                EmptyLayoutUtil.showException(ReturnDetailActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    private void setTempReturnDetailBean(ReturnDetailBean returnDetailBean) {
        this.tempReturnDetailBean = returnDetailBean;
    }

    public void handRV(ReturnDetailBean returnDetailBean) {
        // Unlike handData, this has no try/catch. A null getData() or a null list throws here
        // (ArrayList.addAll(null) throws NullPointerException), which can leave the lists partly
        // cleared.
        List<ReturnDetailBean.DataBean.BackOrderLogsBean> backOrderLogsList = returnDetailBean.getData().getBackOrderLogs();
        //第一个rv
        mDataF.clear();
        mDataF.addAll(returnDetailBean.getData().getOrderGoodslistVo());

        //第二个rv
        mDataS.clear();
        mDataS.addAll(backOrderLogsList);

        //第三个rv
        mDataT.clear();
        for (ReturnDetailBean.DataBean.BackOrderLogsBean tempBean : backOrderLogsList) {
            // A log with an empty but non-null remark is still added.
            if (tempBean.getBackRemark() != null) { // 只显示带备注的记录
                mDataT.add(tempBean);
            }
        }

        //第四个rv
        mDataT2.clear();
        mDataT2.addAll(returnDetailBean.getData().getImgList());

        // 凭证为发票(applyCredentials=1)或质检报告(applyCredentials=2)时，需显示相关图片
        String applyCredentials = returnDetailBean.getData().getApplyCredentials();
        // When applyCredentials is null, rvT2 keeps whatever visibility it had. Example: "1" with
        // two images shows rvT2, "1" with none hides it, and "3" hides it regardless of images.
        if (applyCredentials != null) {
            if (applyCredentials.equals("1") || applyCredentials.equals("2")) {
                //判断数据长度，大于0就显示RV
                if (mDataT2.size() == 0) {
                    rvT2.setVisibility(View.GONE);
                } else {
                    rvT2.setVisibility(View.VISIBLE);
                }
            } else {
                rvT2.setVisibility(View.GONE);
            }
        }
    }

    public void handData(final ReturnDetailBean returnDetailBean) {
        // Everything runs inside one try. A NumberFormatException from parseInt or a null value
        // stops at that view, leaves the later views unset and is only printed. For example, a
        // non-numeric backWay throws in setDeliveryInfo, so the seller message and business id are
        // skipped.
        try {
            ReturnDetailBean.DataBean bean = returnDetailBean.getData();
            tvTitle.setText(setLargeTitleText(bean));
            if (bean.getBackCheck() != null) { //可能为null
                // backCheck is parsed to an int and mapped by OrderStatusUtil, and the same status
                // text goes to the toolbar's right slot and the status row. If backCheck is null,
                // both keep their previous text and tvBottomBtn keeps its visibility.
                tvTitleRight.setText(OrderStatusUtil.setBackOrderStatus(Integer.parseInt(bean.getBackCheck())));
                tvOrderStatus.setText(OrderStatusUtil.setBackOrderStatus(Integer.parseInt(bean.getBackCheck())));

                // 显示添加物流信息的按钮
                if (bean.getBackCheck().equals("9")) {
                    // Only the exact string "9" shows the button; it is compared as a string, so
                    // "09" hides it even though it parses to 9 above.
                    tvBottomBtn.setVisibility(View.VISIBLE);
                } else {
                    tvBottomBtn.setVisibility(View.GONE);
                }
            }
            tvOrderCode.setText(bean.getOrderCode());
            tvBackOrderCode.setText(bean.getBackOrderCode());
            tvReturnMoney.setText(DataFormat.getPrice(bean.getOrderPrice()));
            tvReturnMoneyReal.setText(DataFormat.getPrice(bean.getFactualBackPrice()));
            tvReturnType.setText(setReturnType(bean));
            tvReturnReason.setText(setReturnReason(bean));
            // A null or zero-length remark both show 无.
            if (bean.getBackRemark() != null) {
                if (bean.getBackRemark().length() != 0) {
                    tvProblemDetail.setText(bean.getBackRemark());
                } else {
                    tvProblemDetail.setText("无");
                }
            } else {
                tvProblemDetail.setText("无");
            }
            tvBackType.setText(setBackType(bean));
            tvInvoice.setText(setInvoice(bean));
            tvLogisticsCompany.setText(setLogisticsCompany(bean));
            tvLogisticsCode.setText(setLogisticsCode(bean));

            setDeliveryInfo(bean);

            // Unlike the remark, an empty but non-null adminRemark is shown as empty text rather
            // than 无.
            if (bean.getAdminRemark() != null) {
                tvSellerMessage.setText(bean.getAdminRemark());
            } else {
                tvSellerMessage.setText("无");
            }

            // Called on the adapter class, not an instance, so the business id is shared by every
            // ReturnDetailSAdapter; it is set before handRV refills mDataS in onDone.
            ReturnDetailSAdapter.setBusinessId(bean.getBusinessId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDeliveryInfo(ReturnDetailBean.DataBean data) {
        ReturnDetailBean.DataBean.SysDeliverypointBean bean = data.getSysDeliverypoint();
        // backWay is parsed before the null check, so a null or non-numeric backWay throws even
        // when there is no delivery point; handData then catches it.
        int backWay = Integer.parseInt(data.getBackWay());

        if (bean == null) {
            llDeliveryInfo.setVisibility(View.GONE);

        } else {
            llDeliveryInfo.setVisibility(View.VISIBLE);
            tvDeliveryMethod.setText(setDeliveryMethod(backWay));

            if (bean.getOrderExpressQrCode() != null) {
                llLiftQrCode.setVisibility(View.VISIBLE);
                // This text is what showQrCode later encodes; when the code is null the QR row is
                // hidden and tvZitiQrCode keeps its previous text.
                tvZitiQrCode.setText(bean.getOrderExpressQrCode().toString());
            } else {
                llLiftQrCode.setVisibility(View.GONE);
            }

            tvZitiPoint.setText(bean.getName());

            if (bean.getHouseAddress() != null) {
                // Address parts are joined with no separator; any null part appears as the text
                // "null" because of string concatenation.
                tvZitiAddress.setText(bean.getTemp1() + bean.getTemp2() + bean.getTemp3() + bean.getAddress() + bean.getHouseAddress().toString());

            } else {
                tvZitiAddress.setText(bean.getTemp1() + bean.getTemp2() + bean.getTemp3() + bean.getAddress());
            }

            tvPhone.setText(bean.getTelephone());
            tvPerson.setText(bean.getLinkman());
        }
    }

    /**
     * Maps 0 to express and 1 to self-pickup; any other value gives the <空> placeholder.
     */
    public String setDeliveryMethod(int backWay) {
        String tempStr = "<空>";
        switch (backWay) {
            case 0:
                tempStr = "快递";
                break;
            case 1:
                tempStr = "自提";
                break;
        }
        return tempStr;
    }

    /**
     * isBack 1 gives the return-detail title and 2 the refund-detail title; any other number gives
     * an empty title, and a non-number throws.
     */
    public String setLargeTitleText(ReturnDetailBean.DataBean bean) {
        String tempStr = "";

        switch (Integer.parseInt(bean.getIsBack())) {
            case 1:
                tempStr = "退货详情";
                break;
            case 2:
                tempStr = "退款详情";
                break;
        }
        return tempStr;
    }

    /**
     * Chooses the label of the reason row from isBack, the same way as the title.
     */
    public String setReturnType(ReturnDetailBean.DataBean bean) {
        String tempStr = "";

        switch (Integer.parseInt(bean.getIsBack())) {
            case 1:
                tempStr = "退货原因";
                break;
            case 2:
                tempStr = "退款原因";
                break;
        }
        return tempStr;
    }

    /**
     * The reason code is read per kind of order. With isBack "2", reason 3 gives 未按指定时间发货, but
     * with isBack "1" reason 3 gives <出错> because returns only list codes 1, 4, 5 and 6. An isBack
     * other than 1 or 2 gives an empty string.
     */
    public String setReturnReason(ReturnDetailBean.DataBean bean) {
        //退货原因
        String tempStr = "";

        int backReson = Integer.parseInt(bean.getBackReason());
        String isBack = bean.getIsBack();
        //1=退货，2=退款
        switch (Integer.parseInt(isBack)) {
            case 1:
                switch (backReson) {
                    case 1:
                        tempStr = "不想买了";
                        break;

                    case 5:
                        tempStr = "商品质量有问题";
                        break;

                    case 6:
                        tempStr = "收到商品与描述不符";
                        break;

                    case 4:
                        tempStr = "其他";
                        break;

                    default:
                        tempStr = "<出错>";
                }
                break;

            case 2:
                switch (backReson) {
                    case 1:
                        tempStr = "不想买了";
                        break;

                    case 2:
                        tempStr = "收货人信息有误";
                        break;

                    case 3:
                        tempStr = "未按指定时间发货";
                        break;

                    case 5:
                        tempStr = "商品质量问题";
                        break;

                    case 6:
                        tempStr = "收到商品与描述不同";
                        break;

                    case 4:
                        tempStr = "其他";
                        break;

                    case 9:
                        if (isBack.equals("2")) {
                            tempStr = "拼团超时";
                        }
                        break;
                    default:
                        tempStr = "<出错>";
                        break;
                }
                break;
        }

        return tempStr;
    }

    /**
     * Only the exact string "0" gives express; every other backWay value shows 无.
     */
    public String setBackType(ReturnDetailBean.DataBean bean) {
        String tempStr = "";

        if (bean.getBackWay().equals("0")) {
            tempStr = "快递";
        } else {
            tempStr = "无";
        }

        return tempStr;
    }

    /**
     * Returns the credential text and also sets tvInvoice's visibility. Codes 1 and 2 make it
     * INVISIBLE, which keeps its space, while null, 3 or any other number leave it VISIBLE with 无.
     * A non-numeric code throws NumberFormatException.
     */
    public String setInvoice(ReturnDetailBean.DataBean bean) {
        String tempStr = "";

        if (bean.getApplyCredentials() == null) {
            tempStr = "无";
            tvInvoice.setVisibility(View.VISIBLE);

        } else {
            int applyCredentials = Integer.parseInt(bean.getApplyCredentials());

            switch (applyCredentials) {
                case 1:
                    tempStr = "有发票";
                    tvInvoice.setVisibility(View.INVISIBLE);
                    break;

                case 2:
                    tempStr = "有质检报告";
                    tvInvoice.setVisibility(View.INVISIBLE);
                    break;

                case 3:
                    tempStr = "无";
                    tvInvoice.setVisibility(View.VISIBLE);
                    break;

                default:
                    tempStr = "无";
                    tvInvoice.setVisibility(View.VISIBLE);
                    break;
            }
        }


        return tempStr;
    }

    /**
     * When logistics is null, both this and setLogisticsCode show 无; otherwise they show the name
     * and number as given.
     */
    public String setLogisticsCompany(ReturnDetailBean.DataBean bean) {
        String tempStr = "";

        if (bean.getLogistics() == null) {
            tempStr = "无";

        } else {
            tempStr = bean.getLogistics().getNpLogisticsName();
        }

        return tempStr;
    }

    public String setLogisticsCode(ReturnDetailBean.DataBean bean) {
        String tempStr = "";

        if (bean.getLogistics() == null) {
            tempStr = "无";

        } else {
            tempStr = bean.getLogistics().getNpLogisticsNo();
        }
        return tempStr;
    }

    /**
     * Bound to four ids; the binder attaches a debounced listener to each and passes the clicked
     * view here.
     */
    @OnClick({R.id.tv_show_qr_code, R.id.iv_phone, R.id.tv_bottom_btn, R.id.iv_back

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_show_qr_code:
                showQrCode();
                break;

            case R.id.tv_bottom_btn:
                // 获取本页面的退单id
                int backOrderId = tempReturnDetailBean.getData().getBackOrderId();
                // backOrderId comes from the last stored response; before any response,
                // tempReturnDetailBean is still the empty initial bean.
                AddLogisticsInfoUtil.addLogisticsInfo(this, backOrderId);
                break;

            case R.id.iv_phone:
                // The number is whatever tvPhone shows, the delivery point's telephone; empty text
                // skips the call.
                String phone = tvPhone.getText().toString();

                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);

                    // ACTION_CALL dials directly, so it is started only when CALL_PHONE is already
                    // granted; otherwise the tap does nothing and no permission is requested.
                    if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
            // The iv_phone case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    public void showQrCode() {
        // 显示二维码Dialog
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_return_delivery_info_qr_code);
        // A new dialog is built on every tap and kept in commonDialog, which the close icon's
        // listener dismisses; outside taps do not close it.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        ImageView ivQrCode = (ImageView) commonDialog.findViewById(R.id.iv_qr_code);
        ImageView ivDialogClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_close);

        // The key is the pickup code that setDeliveryInfo wrote into tvZitiQrCode.
        String key = tvZitiQrCode.getText().toString();

        // An empty pickup code leaves the image view blank instead of encoding an empty string.
        if (!TextUtils.isEmpty(key)) {
            ZXingUtil.getInstance().createQrCode(ivQrCode, key); // 加载二维码
        }

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Retry entry from the exception layout; the map is not read, and the same order id and
     * back-order code are requested again.
     */
    @Override
    public void load(Map<String, String> map) {
        initReturnDetailData();
    }

    /**
     * Each scroll position change reapplies the title transform.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateFlexibleSpaceText(scrollY);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    private void updateFlexibleSpaceText(final int scrollY) {
        // The header moves up exactly as far as the content has scrolled.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);

        // scrollY passes through ScrollUtils.getFloat with bounds 0 and mFlexibleSpaceHeight
        // before any scaling math.
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);
        final int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);

        // The three views move by different fractions of the same offset: 2/3 for the title, 7/6
        // for the right text and the full value for the divider, with integer division truncating.
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);

        tvTitle.getText().length();
        // Horizontal placement is handed to LargeTitleUtil with 4 and the same vertical offset.
        LargeTitleUtil.setTranslationX(tvTitle, 4, titleTranslationY);

        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }
}
