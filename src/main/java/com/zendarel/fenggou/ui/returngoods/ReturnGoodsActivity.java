/*
 * Runs the return request screen for one order. onCreate binds the views, reads the order id from
 * the intent, sets up the goods list and requests the order details. A successful response fills
 * the header, refills mData for the list adapter and builds tempList, the per-line checked state
 * that updateBean edits and statistics totals into the amount field. commit validates the form.
 * For the invoice or inspection-report proof it compresses and uploads the selected images first,
 * then posts the request with the returned URL; otherwise it posts at once. Scroll positions drive
 * a collapsing large title.
 */
package com.zendarel.fenggou.ui.returngoods;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.bean.ReturnGoodsCheckedBean;
import com.zendarel.fenggou.bean.ReturnGoodsParamsBean;
import com.zendarel.fenggou.bean.UploadImgBean;
import com.zendarel.fenggou.lib.image_selector.MultiImageSelector;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.NoScrollGridLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;
import com.zendarel.fenggou.net.common.netutil.UploadImgUtil;
import com.zendarel.fenggou.net.usecase.OrderDetailUseCase;
import com.zendarel.fenggou.net.usecase.ReturnGoodsUseCase;
import com.zendarel.fenggou.net.usecase.UploadImgUseCase;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;
import com.zendarel.fenggou.ui.returngoods.adapter.ReturnGoodsAdapter;
import com.zendarel.fenggou.ui.evaluate.adapter.UpLoadImgAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.FileUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImUtil;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.ResultKey;
import com.zendarel.fenggou.widget.MyAddPicView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Implements ObservableScrollViewCallbacks to receive scroll positions from scroll, and
 * EmptyLoadingCallBack so the empty/error layout can request a reload through load.
 */
public class ReturnGoodsActivity extends RxAppCompatActivity
        implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {

    /**
     * Request code for the picker started in pickImage and matched in onActivityResult. Results
     * for request code 1 are handled by a separate branch there.
     */
    private static final int REQUEST_IMAGE = 2;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.btn_return_goods)
    Button btnReturnGoods;
    @Bind(R.id.ll_return_goods_reason)
    LinearLayout llReturnGoodsReason;
    @Bind(R.id.ll_return_goods_proof)
    LinearLayout llReturnGoodsProof;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_order_method)
    TextView tvOrderMethod;
    @Bind(R.id.tv_return_reason)
    TextView tvReturnReason;
    @Bind(R.id.tv_return_proof)
    TextView tvReturnProof;
    @Bind(R.id.ll_upload_proof)
    LinearLayout llUploadProof;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.et_back_price)
    EditText etBackPrice;
    @Bind(R.id.tv_back_price_most)
    TextView tvBackPriceMost;
    @Bind(R.id.tv_upload_img)
    TextView tvUploadImg;
    @Bind(R.id.rv_upload_img)
    RecyclerView rvUploadImg;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.tv_open_im)
    TextView tvOpenIm;
    @Bind(R.id.body)
    FrameLayout body;
    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;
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
    /**
     * Pixel height read from R.dimen.flexible_space_height in initLargeTitle.
     * updateFlexibleSpaceText uses it as the range and the divisor of its title interpolation.
     */
    private int mFlexibleSpaceHeight;
    /**
     * Holds whichever popup was opened last. Both popup methods overwrite it, and onKeyDown checks
     * it so that a showing popup is closed before the screen is left.
     */
    private PopupWindow popupWindow;
    /**
     * Reason code sent to the server. It is 0 until a choice is made, then 1, 5, 6 or 4 from the
     * reason popup. commit refuses to submit while it is 0.
     */
    private int ReturnReason = 0;
    /**
     * Proof code. It is 0 until chosen, then 3 for no proof, 1 for invoice or 2 for inspection
     * report. Codes 1 and 2 route commit through the image upload.
     */
    private int ReturnProof = 0;
    /**
     * Sent as picUrl in the request. Only setImageUrl replaces it, after a successful upload.
     */
    private String imgUrl = "";
    private OrderDetailUseCase orderDetailUseCase = new OrderDetailUseCase();
    private ReturnGoodsUseCase returnGoodsUseCase = new ReturnGoodsUseCase();
    /**
     * Order id read from the intent in init. Both the detail request and the return request send
     * it.
     */
    private int orderId;
    @Bind(R.id.add_pic_view)
    MyAddPicView addPicView;
    /**
     * Backing list of the goods adapter. Each successful load refills it in place, so the adapter
     * keeps the same list object.
     */
    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData = new ArrayList<>();
    /**
     * One entry per order line, holding id, unit price, quantity and checked flag. updateBean
     * edits it, and statistics and commit read it.
     */
    private List<ReturnGoodsCheckedBean> tempList = new ArrayList<>();
    /**
     * Filled by commit with "id-quantity" strings. It is cleared at the start of each commit and
     * again on every failed check.
     */
    private List<String> tempSkuIds = new ArrayList<>();
    private UploadImgUseCase uploadImgUseCase = new UploadImgUseCase();
    /**
     * Last successful detail response, starting as an empty bean. commit reads its data only when
     * a ticked line exists, and that requires a successful load.
     */
    private OrderDetailBean tempOrderDetailBean = new OrderDetailBean();
    /**
     * Passed to EmptyLayoutUtil when the detail request fails, with its API_KEY entry set to
     * "order".
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";
    /**
     * Paths returned by the REQUEST_IMAGE picker. uploadImg only checks that it is non-empty; the
     * files it uploads come from addPicView.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    /**
     * The order of calls matters. Views are bound before init touches them, orderId is read before
     * initOrderDetailData sends it, and the adapter is attached before the request whose
     * completion calls rv.getAdapter().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        ButterKnife.bind(this);
        init();
        initRecyclerView();
        initOrderDetailData();
    }

    public void init() {
        // The launching intent must carry an Integer under "ReturnGoods". A missing extra unboxes
        // null and throws NullPointerException.
        orderId = (Integer) getIntent().getSerializableExtra("ReturnGoods");
        initLargeTitle();
    }

    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("退货申请");
        // handData later gives tvTitleRight the order status text, but it stays invisible;
        // updateFlexibleSpaceText still moves it.
        tvTitleRight.setVisibility(View.INVISIBLE);
        setTitle(null);
        scroll.setScrollViewCallbacks(this);
        // body's top padding and flexibleSpace's height are both the flexible space height plus
        // DisplayUtil.dip2px(this, 35), so the content starts below the header. For example, 200
        // px plus 70 px from dip2px gives 270 px for both.
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // The initial title position is computed in a Runnable handed to
        // ScrollUtils.addOnGlobalLayoutListener rather than called here directly.
        // updateFlexibleSpaceText reads the toolbar and title heights, which Android reports as 0
        // before layout.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    public void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the outer ObservableScrollView instead of
        // scrolling on its own.
        rv.setNestedScrollingEnabled(false);
        // The adapter gets mData by reference. Later loads change that list in place and then
        // notify the adapter.
        rv.setAdapter(new ReturnGoodsAdapter(this, mData));
    }
    public void initOrderDetailData()//TODO 订单详情数据
    {
        orderDetailUseCase.setParams(String.valueOf(orderId));
        // On a success code the response is stored, shown, copied into mData and expanded into
        // tempList. Any other code only shows the server message. The adapter refresh and the
        // hiding of the empty layout happen in onCompleted.
        orderDetailUseCase.execute(this).subscribe(new AbsAPICallback<OrderDetailBean>() {
            @Override
            protected void onDone(OrderDetailBean orderDetailBean) {
                if (orderDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                    setOrderDetailBean(orderDetailBean);
                    handData(orderDetailBean);
                    mData.clear();
                    mData.addAll(orderDetailBean.getData().getOrderGoodsList());
                    // setOrderType is called on the adapter class, not on an instance, so the
                    // value is shared by every ReturnGoodsAdapter.
                    ReturnGoodsAdapter.setOrderType(orderDetailBean.getData().getOrderType());
                    initGoodsList(orderDetailBean.getData().getOrderGoodsList());
                } else {
                    AppToast.show(orderDetailBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The list is refreshed here after mData has changed, and an empty layout still
                // showing from an earlier error is hidden.
                rv.getAdapter().notifyDataSetChanged();
                if (rlEmptyLayout.isShown()) {
                    rlEmptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Tags the failure as the order request for EmptyLayoutUtil. A retry from that
                // layout comes back through load.
                loading_map.put(API_KEY, "order");
                EmptyLayoutUtil.showException(ReturnGoodsActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }
    public void setOrderDetailBean(OrderDetailBean orderDetailBean) {
        tempOrderDetailBean = orderDetailBean;
    }
    public void handData(OrderDetailBean orderDetailBean) {
        try {
            OrderDetailBean.DataBean bean = orderDetailBean.getData();
            // Integer.parseInt throws on a null or non-numeric status, and the catch below then
            // skips every later line. Any view after the failing step keeps its previous text.
            tvTitleRight.setText(OrderStatusUtil.setDefaltOrderStatus(Integer.parseInt(bean.getOrderStatus())));
            tvOrderCode.setText(bean.getOrderCode());
            tvOrderStatus.setText(OrderStatusUtil.setDefaltOrderStatus(Integer.parseInt(bean.getOrderStatus())));
            tvPayType.setText(payType(bean));
            tvPayTime.setText(DataFormat.formateTime(bean.getCreateTime()));
            tvOrderMethod.setText(orderMethod(bean));
            tvBackPriceMost.setText("您最多可退款\u00a5" + getBackPriceMost(bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public String payType(OrderDetailBean.DataBean bean) {
        // Falls back to "空" when the order has no bill object. Otherwise it shows whatever the
        // bill's toString returns.
        String tempStr = "空";
        if (bean.getOrderBill() != null) {
            tempStr = bean.getOrderBill().toString();
        }
        return tempStr;
    }
    /**
     * Every line starts unchecked, with its unit price and full ordered quantity. Nothing is
     * totalled here; etBackPrice is filled only once updateBean runs statistics.
     */
    public void initGoodsList(List<OrderDetailBean.DataBean.OrderGoodsListBean> list) {
        for (OrderDetailBean.DataBean.OrderGoodsListBean bean : list) {
            ReturnGoodsCheckedBean tempBean = new ReturnGoodsCheckedBean();
            tempBean.setGoodsInfoId(bean.getGoodsInfoId());
            tempBean.setPrice(bean.getGoodsInfoPrice());
            tempBean.setProductNum(bean.getGoodsInfoNum());
            tempBean.setChecked(false);
            tempList.add(tempBean);
        }
    }
    /**
     * Order total minus shipping, floored at zero and formatted by DataFormat.getUnsignPrice. For
     * example, order 120.00 with shipping 10.00 gives 110.00, and shipping 15.00 on an order of
     * 10.00 gives 0.00. commit's own upper bound is the order total, not this figure.
     */
    public String getBackPriceMost(OrderDetailBean.DataBean bean) {
        double orderPrice = bean.getOrderPrice(); //订单总额
        double expressPrice = bean.getExpressPrice();
        String returnMoney;
        if (expressPrice > orderPrice) {
            returnMoney = DataFormat.getUnsignPrice(0.00);
        } else {
            returnMoney = DataFormat.getUnsignPrice(orderPrice - expressPrice);
        }
        return returnMoney;
    }
    public String orderMethod(OrderDetailBean.DataBean bean) {
        String tempStr = "空";
        // Switching on a null string throws NullPointerException, which handData's catch absorbs.
        // Codes other than "0", "1", "2" and "4", such as "3", keep the "空" fallback.
        switch (bean.getOrderMType()) {
            case "0":
                tempStr = "pc订单";
                break;
            case "1":
                tempStr = "app订单";
                break;
            case "2":
                tempStr = "微信订单";
                break;
            case "4":
                tempStr = "第三方营销";
                break;
            default:
                break;
        }
        return tempStr;
    }
    /**
     * One handler for the six clickable views; the clicked view's id picks the case.
     */
    @OnClick({R.id.tv_upload_img, R.id.tv_open_im, R.id.ll_return_goods_reason, R.id.ll_return_goods_proof, R.id.btn_return_goods, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_return_goods_reason:
                showReturnGoodsReason(view);
                break;
            case R.id.ll_return_goods_proof:
                showReturnGoodsProof(view, tempOrderDetailBean);
                break;
            case R.id.btn_return_goods:
                commit();
                break;
            case R.id.tv_upload_img:
                pickImage();
                break;
            case R.id.tv_open_im:
                ImUtil.getInstance(this).openIM();
                break;
            default:
                break;
        }
    }
    public void pickImage()//TODO 打开图片选择器
    {
        // Clearing first means origin() gets an empty list each time the picker opens.
        mSelectPath.clear();
        MultiImageSelector.create(this)
                .showCamera(true)
                .count(3)
                .single()//单选
                .multi()//多选
                .origin(mSelectPath)
                .start(this, REQUEST_IMAGE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The result list replaces mSelectPath rather than extending it, and the same list
                // drives the upload preview grid.
                mSelectPath = data.getStringArrayListExtra("select_result");
                initUploadRV(mSelectPath);
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                mSelectPath = data.getStringArrayListExtra("select_result");
                for (String path : mSelectPath) {
                    Uri img_uri = Uri.fromFile(new File(path));
                    addPicView.addPicture(img_uri);
                }
            }
        }
    }
    public void initUploadRV(List<String> mData) {
        // With no paths the upload prompt shows and the grid hides; with at least one path the
        // reverse holds.
        if (mData.size() > 0) {
            tvUploadImg.setVisibility(View.GONE);
            rvUploadImg.setVisibility(View.VISIBLE);
        } else {
            tvUploadImg.setVisibility(View.VISIBLE);
            rvUploadImg.setVisibility(View.GONE);
        }
        // Each call sets a fresh three-column grid manager, with setScrollEnabled(false), and a
        // new adapter over the given list.
        NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        noScrollGridLayoutManager.setScrollEnabled(false);
        rvUploadImg.setLayoutManager(noScrollGridLayoutManager);
        rvUploadImg.setAdapter(new UpLoadImgAdapter(this, mData));

    }
    public void showReturnGoodsReason(View view) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_return_goods_reason, null);
        // Each open creates a new full-screen popup and stores it in popupWindow. initPopupWindow
        // shows it at once, before the listeners below are attached.
        popupWindow = new PopupWindow(convertView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        initPopupWindow(view);
        Button btn_close = (Button) convertView.findViewById(R.id.btn_close_pop);
        RadioGroup group = (RadioGroup) convertView.findViewById(R.id.group);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio buttons map to server reason codes: rb1 to 1, rb2 to 5, rb3 to 6 and rb4
                // to 4.
                switch (checkedId) {
                    case R.id.rb1:
                        ReturnReason = 1;
                        break;
                    case R.id.rb2:
                        ReturnReason = 5;
                        break;
                    case R.id.rb3:
                        ReturnReason = 6;
                        break;
                    case R.id.rb4:
                        ReturnReason = 4;
                        break;
                    default:
                        break;
                }
            }
        });
        // Checking here fires the listener above, so the stored reason is kept, or becomes 1 when
        // none is chosen. tvReturnReason follows whenever the popup closes.
        group.check(ReturnReason == 5 ? R.id.rb2 : ReturnReason == 6 ? R.id.rb3 : ReturnReason == 4 ? R.id.rb4 : R.id.rb1);
        // Every way of closing the popup ends here, including an outside touch and the back key,
        // and updates the label from ReturnReason.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setReturnReason();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() already fires the dismiss listener, so the following setReturnReason
                // call repeats the same label update.
                popupWindow.dismiss();
                setReturnReason();
            }
        });
    }
    /**
     * The parameter shadows the field of the same name. onViewClicked passes that field, which
     * stays an empty bean until a load succeeds.
     */
    public void showReturnGoodsProof(View view, OrderDetailBean tempOrderDetailBean)//TODO 退款凭证
    {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_return_goods_proof, null);
        popupWindow = new PopupWindow(convertView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        initPopupWindow(view);
        Button btn_close = (Button) convertView.findViewById(R.id.btn_close_pop);
        RadioGroup group = (RadioGroup) convertView.findViewById(R.id.group);
        RadioButton rb2 = (RadioButton) convertView.findViewById(R.id.rb2);
        // The invoice option rb2 is hidden when the invoice type is "0". It keeps its layout
        // visibility when the bean, its data or the invoice type is null.
        if (tempOrderDetailBean != null && tempOrderDetailBean.getData() != null && tempOrderDetailBean.getData().getInvoiceType() != null) {
            if (tempOrderDetailBean.getData().getInvoiceType().equals("0"))//无发票
            {
                rb2.setVisibility(View.GONE);
            } else {
                rb2.setVisibility(View.VISIBLE);
            }
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Proof mapping: rb1 to 3 (no proof), rb2 to 1 (invoice) and rb3 to 2 (inspection
                // report). Closing the popup by the button or by dismissal updates the label
                // through setReturnProof, the same way as the reason popup.
                switch (checkedId) {
                    case R.id.rb1:
                        ReturnProof = 3;
                        break;
                    case R.id.rb2:
                        ReturnProof = 1;
                        break;
                    case R.id.rb3:
                        ReturnProof = 2;
                        break;
                    default:
                        break;
                }
            }
        });
        // As with the reason popup, opening this one keeps ReturnProof, or sets 3 when none is
        // chosen. The label and upload area follow whenever the popup closes.
        group.check(ReturnProof == 1 ? R.id.rb2 : ReturnProof == 2 ? R.id.rb3 : R.id.rb1);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setReturnProof();
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                setReturnProof();
            }
        });
    }
    /**
     * The transparent background together with setOutsideTouchable lets a touch outside the
     * content dismiss the popup. It is shown at the bottom of the window that holds the clicked
     * view, with offset 0, 0.
     */
    public void initPopupWindow(View view) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
    public void setReturnReason() {
        // A code of 0 matches no case, so the label keeps the text from the layout.
        switch (ReturnReason) {
            case 1:
                tvReturnReason.setText("不想要了");
                break;
            case 5:
                tvReturnReason.setText("商品质量问题");
                break;
            case 6:
                tvReturnReason.setText("收到的商品与描述不符");
                break;
            case 4:
                tvReturnReason.setText("其他");
                break;
            default:
                break;
        }
    }
    public void setReturnProof() {
        // Invoice and inspection report show llUploadProof for adding images, and no proof hides
        // it. A code of 0 leaves text, colour and visibility unchanged.
        switch (ReturnProof) {
            case 1:
                tvReturnProof.setText("有发票");
                tvReturnProof.setTextColor(getResources().getColor(R.color.colorPrimary));
                llUploadProof.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvReturnProof.setText("有质检报告");
                tvReturnProof.setTextColor(getResources().getColor(R.color.colorPrimary));
                llUploadProof.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvReturnProof.setText("无凭证");
                tvReturnProof.setTextColor(getResources().getColor(R.color.colorPrimary));
                llUploadProof.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    /**
     * Applies one change from tempBean to every tempList entry with the same goodsInfoId. "check"
     * copies the checked flag, "num" copies the quantity, and any other flag changes nothing.
     * statistics runs in every case and overwrites etBackPrice, replacing an amount typed by hand.
     */
    public void updateBean(ReturnGoodsCheckedBean tempBean, String flag) {
        ListIterator<ReturnGoodsCheckedBean> listIterator = tempList.listIterator();
        while (listIterator.hasNext()) {
            ReturnGoodsCheckedBean next = listIterator.next();
            if (next.getGoodsInfoId() == tempBean.getGoodsInfoId()) {
                switch (flag) {
                    case "check":
                        next.setChecked(tempBean.isChecked());
                        break;
                    case "num":
                        next.setProductNum(tempBean.getProductNum());
                        break;
                    default:
                        break;
                }
                // set() stores the same object that next() returned, so the entry is reassigned to
                // itself.
                listIterator.set(next);
            }
        }
        statistics();
    }
    /**
     * Sums unit price times quantity over the checked entries. For example, 19.90 × 2 and 5.00 × 1
     * checked give 44.80. With nothing checked the field shows 0 as formatted by
     * DataFormat.getUnsignPrice.
     */
    public void statistics() {
        double totalPrice = 0;
        for (ReturnGoodsCheckedBean bean : tempList) {
            if (bean.isChecked()) {
                double price = bean.getPrice() * bean.getProductNum();
                totalPrice += price;
            }
        }
        etBackPrice.setText(String.valueOf(DataFormat.getUnsignPrice(totalPrice)));
    }
    /**
     * Reached only for proof types 1 and 2, after commit's checks pass. remark and backPrice are
     * carried into the request built once the upload succeeds.
     */
    public void uploadImg(final String remark, final String backPrice) {
        if (mSelectPath.size() > 0) {
            List<File> imgList = new ArrayList<>();
            try {
                // The cache directory is created before the images are gathered. An IOException
                // from it or from compression shows a message and returns without uploading.
                String imgCacheFile = FileUtil.createImgCacheFile();
                ArrayList<String> tempSelectImage = new ArrayList<>();
                // Uris with an empty path are skipped. A null selection and an empty result both
                // stop with a prompt to add images.
                if (addPicView.getSelectImage() != null) {
                    tempSelectImage.clear();
                    for (Uri uri : addPicView.getSelectImage()) {
                        if (!uri.getPath().equals("")) {
                            tempSelectImage.add(uri.getPath());
                        }
                    }
                } else {
                    AppToast.show("请添加图片");
                    return;
                }
                if (tempSelectImage.isEmpty()) {
                    AppToast.show("请添加图片");
                    return;
                }
                // Luban writes the compressed images into the cache directory, and get() returns
                // the files synchronously on this thread. Per ignoreBy(100), images under 100 KB
                // are not compressed.
                imgList = Luban.with(this).load(tempSelectImage).setTargetDir(imgCacheFile).ignoreBy(100).get();
            } catch (IOException e) {
                e.printStackTrace();
                AppToast.show("图片压缩出错：" + e.getMessage());
                return;
            }
            // The progress bar appears only after compression has succeeded. The callback hides it
            // again on success, on a failure code and on error.
            progressbar.setVisibility(View.VISIBLE);
            List<MultipartBody.Part> parts = RetrofitUtil.filesToMultipartBodyParts(imgList);
            // The upload runs on a new thread and its callbacks arrive on the main thread, so they
            // can update views.
            UploadImgUtil.getInstance().uploadClient().upLoadImgsRemote(parts)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<UploadImgBean>() {
                        @Override
                        protected void onDone(UploadImgBean uploadImgBean) {
                            if (uploadImgBean.getCode().equals(Global.CODE_SUCCESS))//成功
                            {
                                // imgUrl must be set before the params bean is built, because
                                // picUrl is read from it.
                                setImageUrl(uploadImgBean);
                                progressbar.setVisibility(View.GONE);
                                ReturnGoodsParamsBean bean = new ReturnGoodsParamsBean();
                                // These params match commit's direct path, except that picUrl now
                                // holds the URL just returned.
                                bean.setSkuIdsandSum(tempSkuIds);
                                bean.setProofType(String.valueOf(ReturnProof));
                                bean.setReason(String.valueOf(ReturnReason));
                                bean.setRemark(remark);
                                bean.setPicUrl(imgUrl);
                                bean.setBackPrice(backPrice);
                                returnGoods(bean);
                            } else {
                                progressbar.setVisibility(View.GONE);
                                AppToast.show("上传失败-" + uploadImgBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            progressbar.setVisibility(View.GONE);
                        }
                    });
        } else {
            AppToast.show("请添加图片凭证");
        }
    }
    public void setImageUrl(UploadImgBean uploadImgBean) {
        imgUrl = uploadImgBean.getData();
    }
    /**
     * Checks run in a fixed order: amount not empty, at least one line ticked, reason chosen,
     * proof chosen, amount within the order total. The first failure shows its message, clears
     * tempSkuIds and stops. A backPrice that does not parse as a double shows a message and
     * stops.
     */
    public void commit() {
        String remark = etRemark.getText().toString();
        String backPrice = etBackPrice.getText().toString();
        // An empty amount fails before any other check, so it is reported even when no line is
        // ticked.
        if (!backPrice.equals("")) {
            double doubleBackPrice;
            try {
                doubleBackPrice = Double.parseDouble(backPrice);
            } catch (NumberFormatException e) {
                AppToast.show("退款金额格式不正确");
                return;
            }
            // drop entries left over from an earlier, failed submission
            tempSkuIds.clear();
            for (ReturnGoodsCheckedBean bean : tempList) {
                if (bean.isChecked()) {
                    tempSkuIds.add(bean.getGoodsInfoId() + "-" + bean.getProductNum());
                    // tempOrderDetailBean has data here, because a ticked line can only exist
                    // after a successful load has filled tempList.
                    List<OrderDetailBean.DataBean.OrderGoodsListBean> orderGoodsList = tempOrderDetailBean.getData().getOrderGoodsList();
                    for (OrderDetailBean.DataBean.OrderGoodsListBean temp1 : orderGoodsList) {
                        if (temp1.getGoodsInfoId() == bean.getGoodsInfoId()) {
                            if (temp1.getPresentGoodsList().size() > 0) {
                                List<OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean> presentGoodsList = temp1.getPresentGoodsList();
                                for (OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean temp2 : presentGoodsList) {
                                    tempSkuIds.add(temp2.getGoodsInfoId() + "-" + temp2.getGoodsInfoNum());
                                }
                            }
                        }
                    }
                }
            }
            if (tempSkuIds.size() <= 0) {
                AppToast.show("请勾选要退货的商品");
                tempSkuIds.clear();
            } else if (ReturnReason == 0) {
                AppToast.show("请选择退货原因");
                tempSkuIds.clear();
            } else if (ReturnProof == 0) {
                AppToast.show("请选择凭证类型");
                tempSkuIds.clear();
            } else if (tempOrderDetailBean.getData().getOrderPrice() < doubleBackPrice) {
                AppToast.show("退款金额不能高于订单总额");
                tempSkuIds.clear();
            } else {
                // Invoice (1) and inspection report (2) go through the image upload. No proof (3)
                // posts at once with imgUrl as it stands, which keeps its initial value unless an
                // earlier upload replaced it.
                if (ReturnProof == 2 || ReturnProof == 1) {
                    uploadImg(remark, backPrice);
                } else {
                    ReturnGoodsParamsBean bean = new ReturnGoodsParamsBean();
                    bean.setSkuIdsandSum(tempSkuIds);
                    bean.setProofType(String.valueOf(ReturnProof));
                    bean.setReason(String.valueOf(ReturnReason));
                    bean.setRemark(remark);
                    bean.setPicUrl(imgUrl);
                    bean.setBackPrice(backPrice);
                    returnGoods(bean);
                }
            }
        } else {
            AppToast.show("退款金额不能为空");
        }
    }
    public void returnGoods(ReturnGoodsParamsBean bean) {
        // The server receives the order id and the params bean serialized as JSON.
        returnGoodsUseCase.setParams(String.valueOf(orderId), JsonUtil.BeanToJson(bean));
        returnGoodsUseCase.execute(this).subscribe(new AbsAPICallback<CommonOrderBean>() {
            @Override
            protected void onDone(CommonOrderBean commonOrderBean) {
                // On success the caller receives ResultKey.OrderDetail as the result code and the
                // screen closes. Any other code shows the server message and leaves the form as
                // filled, so the user can submit again.
                if (commonOrderBean.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("申请退货提交成功");
                    setResult(ResultKey.OrderDetail);
                    finish();
                } else {
                    AppToast.show(commonOrderBean.getMessage());
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down. A showing popup is dismissed, which runs its dismiss
        // listener; otherwise the activity finishes. Other keys, and back's key-up, go to the
        // superclass.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                handled = true;
            }
        }
        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
    @Override
    public void load(Map<String, String> map) {
        initOrderDetailData();
    }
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
    /**
     * The flexible space moves up by scrollY, and the title shrinks and drops as the scroll grows.
     * For example, with a 120 px space, a 60 px toolbar and a 20 px title, maxScale is 60 / 60 =
     * 1. At adjustedScrollY 0, scale is 1, the title is drawn 4 times its size,
     * maxTitleTranslationY is 60 + 120 − 40 = 140 and titleTranslationY is 140. At adjustedScrollY
     * 120, scale and titleTranslationY are both 0.
     */
    private void updateFlexibleSpaceText(final int scrollY) {
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        // adjustedScrollY is scrollY passed through ScrollUtils.getFloat with bounds 0 and
        // mFlexibleSpaceHeight. scale falls linearly from maxScale at 0 to 0 at
        // mFlexibleSpaceHeight.
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        // The three views move by different fractions of titleTranslationY: the title by 2/3,
        // tvTitleRight by 7/6 and line by the full amount. With integer division, 140 gives 93,
        // 163 and 140.
        ViewHelper.setTranslationY(tvTitle, 2 * titleTranslationY / 3);
        int titleLength = tvTitle.getText().length();
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, 7 * titleTranslationY / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }
}
