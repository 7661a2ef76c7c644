/*
 * Shows one order's details and lets the user submit a refund request for it. onCreate binds the
 * views, reads the order id from the intent, sets up the collapsing title and the goods list, then
 * requests the order detail. On success the labels are filled and mData is refilled. On error the
 * exception layout is shown, and its retry path calls load to request the detail again. The chosen
 * reason is kept in RefundReason: the popup's radio group writes it, setRefundReason shows it, and
 * refund sends it. Scroll events drive updateFlexibleSpaceText, which moves and scales the header.
 */
package com.zendarel.fenggou.ui.refund;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.OrderDetailUseCase;
import com.zendarel.fenggou.net.usecase.RefundUseCase;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;
import com.zendarel.fenggou.ui.refund.adapter.RefundAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImUtil;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.ResultKey;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请退款界面
 */

public class RefundActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.btn_refund)
    Button btnRefund;
    @Bind(R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_order_method)
    TextView tvOrderMethod;
    @Bind(R.id.tv_pay_type)
    TextView tvPayType;
    @Bind(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @Bind(R.id.tv_refund_amount)
    TextView tvRefundAmount;
    @Bind(R.id.tv_refund_detail)
    TextView tvRefundDetail;
    @Bind(R.id.et_refund_detail)
    EditText etRefundDetail;

    /**
     * 0 means no reason has been picked. Values 1 to 4 match radio buttons rb1 to rb4 and are sent
     * as the request's "reason" value.
     */
    private int RefundReason = 0;

    private OrderDetailUseCase orderDetailUseCase = new OrderDetailUseCase();
    private RefundUseCase refundUseCase = new RefundUseCase();

    /**
     * This list is handed to the adapter once in initRecyclerView and afterwards only changed in
     * place, with clear and addAll, so notifyDataSetChanged can show the new rows.
     */
    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData =new ArrayList<>();
    private int orderId;
    /**
     * On error this map goes to EmptyLayoutUtil, holding "refund" under the key named by API_KEY.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    @Bind(R.id.body)
    FrameLayout body;
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.tv_open_im)
    TextView tvOpenIm;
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
     * Header height in pixels, set from a dimension resource in initLargeTitle before any scroll
     * callback can read it.
     */
    private int mFlexibleSpaceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the views must exist before bind, and init needs the bound views.
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        init();//初始化
        initRecyclerView();
        initOrderDetailData();
    }

    public void init(){
        // The extra must be an Integer. A missing extra unboxes null and throws a
        // NullPointerException, and another type throws a ClassCastException; either one ends
        // onCreate.
        orderId=(int)getIntent().getSerializableExtra("Refund");
        tvOpenIm.setText(Html.fromHtml("对退款有异议建议<font color='#FFA800'>联系客服</font>"));
        initLargeTitle();
    }
    public void initLargeTitle(){
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab!= null){
            // The toolbar's up arrow is hidden because the layout's iv_back closes the screen
            // instead.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("退款申请");
        tvTitleRight.setVisibility(View.INVISIBLE);
        // A null title keeps the toolbar from drawing its own text, leaving tvTitle as the only
        // visible title.
        setTitle(null);
        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this,35);
        // The body's content starts below the header area, and flexibleSpace is stretched to the
        // same combined height so it covers that gap.
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Toolbar and title heights are zero until layout, so the first placement waits for a
        // layout pass; the title math divides by the toolbar height.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }


    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView(){
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the list scroll along with the outer
        // ObservableScrollView that drives the header.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(new RefundAdapter(mData));
    }


    /**
     * 初始化订单数据
     */
    public void initOrderDetailData(){

        orderDetailUseCase.setParams(String.valueOf(orderId));
        orderDetailUseCase.execute(this)
                .subscribe(new AbsAPICallback<OrderDetailBean>() {
                    @Override
                    protected void onDone(OrderDetailBean orderDetailBean) {
                        // The labels are filled first, and the list contents are swapped next; the
                        // adapter itself is refreshed later, in onCompleted.
                        handData(orderDetailBean);
                        mData.clear();
                        mData.addAll(orderDetailBean.getData().getOrderGoodsList());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        rv.getAdapter().notifyDataSetChanged();
                        // On a successful retry this hides the exception layout that an earlier
                        // onError had shown.
                        if (rlEmptyLayout.isShown()){
                            rlEmptyLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading_map.put(API_KEY,"refund");
                        EmptyLayoutUtil.showException(RefundActivity.this, rlEmptyLayout, loading_map);
                    }
                });
    }

    /**
     * Any exception, such as a non-numeric order status in parseInt or a null data object, is
     * caught and printed. Labels set before the failure keep their new text, and those after it
     * are left unchanged.
     */
    public void handData(OrderDetailBean orderDetailBean){
        try {
            OrderDetailBean.DataBean bean = orderDetailBean.getData();

            tvOrderCode.setText(bean.getOrderCode());
            tvOrderStatus.setText(OrderStatusUtil.setDefaltOrderStatus(Integer.parseInt(bean.getOrderStatus())));
            tvPayTime.setText(DataFormat.formateTime(bean.getCreateTime()));
            tvOrderMethod.setText(orderMethod(bean));
            // Both lines come from the full order price, so the whole order price is offered as
            // the refundable amount.
            tvRefundAmount.setText(DataFormat.getUnsignPrice(bean.getOrderPrice()));
            tvRefundDetail.setText("最多可退款"+DataFormat.getPrice(bean.getOrderPrice()));
            tvPayType.setText(payType(bean));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the "空" placeholder when the order has no bill; otherwise it returns the bill's
     * toString.
     */
    public String payType(OrderDetailBean.DataBean bean){
        String tempStr = "空";
        if (bean.getOrderBill()!=null){
            tempStr = bean.getOrderBill().toString();
        }
        return tempStr;
    }

    /**
     * Codes "0", "1", "2" and "4" get labels, and any other code, such as "3", keeps the
     * placeholder. A null code throws in the String switch, and handData's catch absorbs that.
     */
    public String orderMethod(OrderDetailBean.DataBean bean){
        String tempStr = "空";
        switch (bean.getOrderMType()){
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
        }

        return tempStr;
    }


    @OnClick({R.id.iv_back, R.id.btn_refund, R.id.ll_refund_reason, R.id.tv_open_im})
    public void onViewClicked(View view) {
        // Ids other than the four listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_refund_reason:
                showRefundReason(view);
                break;
            case R.id.tv_open_im:
                ImUtil.getInstance(this).openIM();
                break;
            case R.id.btn_refund:
                refund();
                break;

        }
    }



    private PopupWindow popupWindow;

    /**
     * 选择退款原因
     * @param view
     */
    public void showRefundReason(View view){
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_refund_reason, null);
        // Matching the parent in both directions makes the popup cover the whole window.
        popupWindow = new PopupWindow(convertView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Giving the popup a background drawable, even a transparent one, lets outside touches
        // dismiss it along with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        RadioGroup group = (RadioGroup)convertView.findViewById(R.id.group_refund_reason);
        Button btn_close = (Button)convertView.findViewById(R.id.btn_close_pop);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb1 to rb4 leaves RefundReason as it was.
                switch (checkedId){
                    case R.id.rb1:
                        RefundReason = 1;
                        break;
                    case R.id.rb2:
                        RefundReason = 2;
                        break;
                    case R.id.rb3:
                        RefundReason = 3;
                        break;
                    case R.id.rb4:
                        RefundReason = 4;
                        break;
                }
            }
        });

        // Checking after the listener is set fires the listener, so opening the popup keeps the
        // stored reason, or sets 1 when none is chosen. From then on the reason check never blocks submission.
        int[] reasonIds = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4};
        // The array order must match the reason numbers. For example, a stored 3 gives index 2 and
        // checks rb3, and 0 gives index 0 and checks rb1.
        group.check(reasonIds[RefundReason == 0 ? 0 : RefundReason - 1]);//默认第一项被触发

        // Every way of closing the popup runs this listener, including an outside touch, the back
        // key in onKeyDown, and the close button.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRefundReason();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has already stored the choice. Closing the popup in any way
                // refreshes the reason label through the dismiss listener.
                popupWindow.dismiss();
                setRefundReason();
            }
        });

    }

    /**
     * Reasons 1 to 4 get their own labels. Any other value, including 0, shows the "请选择" prompt.
     */
    public void setRefundReason(){
        switch (RefundReason){
            case 1:
                tvRefundReason.setText("不想买了");
                break;
            case 2:
                tvRefundReason.setText("收货人信息有误");
                break;
            case 3:
                tvRefundReason.setText("未按指定时间发货");
                break;
            case 4:
                tvRefundReason.setText("其他");
                break;
            default:
                tvRefundReason.setText("请选择");
                break;
        }
    }


    //提交退款
    private void refund(){

        // This branch is reached only if the reason popup was never opened, because opening it
        // always sets a reason.
        if (RefundReason==0){
            AppToast.show("请选择退款原因");
        }else {
            String refundDetail = etRefundDetail.getText().toString();
            Map<String, String> map = new HashMap<>();
            map.put("reason", String.valueOf(RefundReason));
            // The remark is sent as typed and may be an empty string.
            map.put("remark", refundDetail);
            refundUseCase.setParams(String.valueOf(orderId), JsonUtil.mapToJson(map));
            refundUseCase.execute(this)
                    .subscribe(new AbsAPICallback<CommonOrderBean>() {
                        @Override
                        protected void onDone(CommonOrderBean commonOrderBean) {
                            if (commonOrderBean.getCode().equals(Global.CODE_SUCCESS)) {
                                AppToast.show("申请退款提交成功");
                                // The result code is set before finish so the calling screen
                                // receives it and can react to the refund.
                                setResult(ResultKey.OrderDetail);
                                finish();
                            } else {
                                // On failure the server's message is shown and the screen stays
                                // open, so the user can try again.
                                AppToast.show(commonOrderBean.getMessage());
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press closes a showing popup first; otherwise it finishes the activity. Any back
        // event, including the key-up, is reported as handled, and every other key goes to the
        // default handling.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (popupWindow!=null){
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }else {
                    finish();
                }
            }else {
                finish();
            }
        }else{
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

    private void updateFlexibleSpaceText(final int scrollY) {
        // The header area moves up one pixel for each pixel scrolled.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);

        // Worked case: mFlexibleSpaceHeight 200, toolbar height 50, and adjustedScrollY 100 give
        // maxScale (200-50)/50 = 3 and scale 3*(200-100)/200 = 1.5, so the title is drawn at
        // 1+3*1.5 = 5.5 times its size. At adjustedScrollY 200 the scale is 0, and the title is
        // drawn at normal size.
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        float maxScale = (float) (mFlexibleSpaceHeight -toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight  - adjustedScrollY) / mFlexibleSpaceHeight ;

        // With the pivot at the top-left corner, scaling grows the title to the right and
        // downward, and its corner stays put.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);

        // Continuing the case, with a 20px title: 50+200-20*2.5 = 200, and at adjustedScrollY 100
        // titleTranslationY is 200*100/200 = 100.
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight  - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight  - adjustedScrollY) / mFlexibleSpaceHeight );
        // The multiplication comes before the integer division, so 100 becomes 66 here, the
        // right-hand text moves 116, and the line moves the full 100.
        ViewHelper.setTranslationY(tvTitle, (titleTranslationY * 2/3));
        int titleLength = tvTitle.getText().length();
        LargeTitleUtil.setTranslationX(tvTitle,titleLength,titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight,titleTranslationY * 7/6);
        ViewHelper.setTranslationY(line,titleTranslationY);
    }
}
