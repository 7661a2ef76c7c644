/*
 * Sets the visibility and labels of an order detail screen's two bottom buttons, then handles taps
 * on those buttons by matching their current label text. The labels set by setBottomButton and
 * setBackBtnText must match the case strings in click_first and click_second exactly, or a tap
 * does nothing. Actions that change the order first show a CommonDialog for confirmation. A
 * network use case then runs, and its callback finishes the activity or toasts the server message.
 * Returns, cancelling and confirming receipt only go ahead from OrderDetailActivity or
 * OrderDetailDaDaActivity. Shared state lives in the singleton, the static orderDetailFlag and the
 * static values of BackOrderFlag.
 */
package com.zendarel.fenggou.ui.orderdetail.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.bean.DeliveryStatusDaDaBean;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.bean.OrderIsBackBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddLogisticsInfoUseCase;
import com.zendarel.fenggou.net.usecase.ConfirmReceiptUseCase;
import com.zendarel.fenggou.net.usecase.DeliveryStatusDaDaUseCase;
import com.zendarel.fenggou.net.usecase.OrderCancelUseCase;
import com.zendarel.fenggou.net.usecase.OrderIsBackUseCase;
import com.zendarel.fenggou.ui.checkstand.CheckStandActivity;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.evaluatelist.EvaluateListActivity;
import com.zendarel.fenggou.ui.order.adapter.DeliveryAdapter;
import com.zendarel.fenggou.ui.order.util.AddLogisticsInfoUtil;
import com.zendarel.fenggou.ui.order.util.BackOrderFlag;
import com.zendarel.fenggou.ui.order.util.LogisticsInfoUtil;
import com.zendarel.fenggou.ui.orderdetail.OrderDetailActivity;
import com.zendarel.fenggou.ui.refund.RefundActivity;
import com.zendarel.fenggou.ui.returndetail.ReturnDetailActivity;
import com.zendarel.fenggou.ui.returngoods.ReturnGoodsActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ResultKey;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The two layout methods are static, but the click and request methods are instance methods
 * reached through getInstance.
 */
public class BottomBtnUtil {

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static BottomBtnUtil instance;

    private BottomBtnUtil() {

    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static BottomBtnUtil getInstance() {
        if (instance == null) {
            synchronized (BottomBtnUtil.class) {
                if (instance == null) {
                    instance = new BottomBtnUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The field is static, so the setter, which writes through this, changes one value shared by
     * every caller of the singleton.
     */
    private static String orderDetailFlag = "";

    public void setOrderDetailFlag(String orderDetailFlag){
        this.orderDetailFlag = orderDetailFlag;
    }

    /**
     * 根据订单状态设置底部两个按钮的显示与文字：
     * -2、-3、4：不显示按钮
     * 0：立即支付|取消订单
     * -1、1、5、6：申请退款
     * 2：配送状态|查看物流，确认收货
     * 3：评价|申请退货
     * 7,8,9,10,11,12,13,14,15,16,20,21,22,24,17,18,19,25：售后详情
     */

    public static void setBottomButton(TextView tv_first_btn, TextView tv_second_btn,
                                       int orderStatus, Object isBack, int evaluateFlag, String orderExpressType, String orderType) {
        // New params on each call: full width, wrap-content height, zero margins. They go on
        // whichever button is left alone in the row. Setting LinearLayout params assumes the
        // buttons' parent is a LinearLayout.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        // A status that matches no branch leaves both buttons exactly as they were. A reused view
        // then keeps its earlier text and visibility.
        if (orderStatus == -2) {
            tv_first_btn.setVisibility(View.GONE);
            tv_second_btn.setVisibility(View.GONE);
        } else if (orderStatus == -3) {
            tv_first_btn.setVisibility(View.GONE);
            tv_second_btn.setVisibility(View.GONE);
        } else if (orderStatus == 0) {
            tv_first_btn.setVisibility(View.VISIBLE);
            tv_second_btn.setVisibility(View.VISIBLE);
            tv_first_btn.setText("立即支付");
            tv_second_btn.setText("取消订单");
        } else if (orderStatus == -1 || orderStatus == 1 || orderStatus == 5 || orderStatus == 6) {

            // isBack is compared through toString, so a String "2" and any object whose string
            // form is "2" behave the same. A null isBack goes to the branch that only looks at
            // orderType.
            if (isBack != null) {
                if (isBack.toString().equals("2")) {
                    tv_first_btn.setVisibility(View.GONE);
                    tv_second_btn.setVisibility(View.GONE);
                } else {
                    // orderType must not be null on this path, because equals is called on it.
                    if (orderType.equals("pt")) {
                        tv_first_btn.setVisibility(View.GONE);
                        // INVISIBLE, unlike GONE, keeps the second button's space in the layout
                        // while hiding it.
                        tv_second_btn.setVisibility(View.INVISIBLE);
                    } else {
                        tv_first_btn.setVisibility(View.GONE);
                        tv_second_btn.setVisibility(View.VISIBLE);
                        tv_second_btn.setText("申请退款");
                        // The refund button is shown alone here, so it gets the full-width params.
                        tv_second_btn.setLayoutParams(lp);
                    }
                }
            } else {
                // With isBack null, both "pt" and "fl" hide the refund button. With a non-null
                // isBack other than "2", only "pt" hides it. For example, isBack "0" with
                // orderType "fl" shows the refund button.
                if (orderType.equals("pt")) {
                    tv_first_btn.setVisibility(View.GONE);
                    tv_second_btn.setVisibility(View.INVISIBLE);
                } else if (orderType.equals("fl")) {
                    tv_first_btn.setVisibility(View.GONE);
                    tv_second_btn.setVisibility(View.INVISIBLE);
                } else {
                    tv_first_btn.setVisibility(View.GONE);
                    tv_second_btn.setVisibility(View.VISIBLE);
                    tv_second_btn.setText("申请退款");
                    tv_second_btn.setLayoutParams(lp);
                }
            }

        } else if (orderStatus == 2) {
            tv_first_btn.setVisibility(View.VISIBLE);
            tv_second_btn.setVisibility(View.VISIBLE);
            // orderExpressType must not be null. "2" gives the delivery-status label, which
            // click_first routes to the deliveryStatus dialog. Any other value gives the
            // view-logistics label, handled by LogisticsInfoUtil.
            if (orderExpressType.equals("2")) {
                tv_first_btn.setText("配送状态");
                tv_second_btn.setText("确认收货");
            } else {
                tv_first_btn.setText("查看物流");
                tv_second_btn.setText("确认收货");
            }
        } else if (orderStatus == 3) {

            if (isBack != null) {
                // isBack "1" leaves only the evaluate button, stretched to full width. Any other
                // non-null value shows both evaluate and return-goods.
                if (isBack.toString().equals("1")) {
                    tv_first_btn.setVisibility(View.VISIBLE);
                    tv_second_btn.setVisibility(View.GONE);
                    tv_first_btn.setText("评价");
                    tv_first_btn.setLayoutParams(lp);
                } else {
                    tv_first_btn.setVisibility(View.VISIBLE);
                    tv_second_btn.setVisibility(View.VISIBLE);
                    tv_first_btn.setText("评价");
                    tv_second_btn.setText("申请退货");
                }
            } else {
                // With no isBack value, orderType "fl" drops the return-goods button. Unlike the
                // isBack "1" case, the evaluate button gets no full-width params here.
                if (orderType.equals("fl")) {
                    tv_first_btn.setVisibility(View.VISIBLE);
                    tv_second_btn.setVisibility(View.GONE);
                    tv_first_btn.setText("评价");
                } else {
                    tv_first_btn.setVisibility(View.VISIBLE);
                    tv_second_btn.setVisibility(View.VISIBLE);
                    tv_first_btn.setText("评价");
                    tv_second_btn.setText("申请退货");
                }
            }
            // This runs after the branches above and overrides the first button's visibility. Any
            // evaluateFlag other than 1 forces evaluate visible; 1 hides it and stretches the
            // second button. Example: isBack "1" with evaluateFlag 1 ends with both buttons GONE,
            // and the hidden second button carries the full-width params.
            if (evaluateFlag != 1) {
                tv_first_btn.setVisibility(View.VISIBLE);
            } else {
                tv_first_btn.setVisibility(View.GONE);
                tv_second_btn.setLayoutParams(lp);
            }
        } else if (orderStatus == 4) {
            tv_first_btn.setVisibility(View.GONE);
            tv_second_btn.setVisibility(View.GONE);
        } else if (orderStatus == 7 || orderStatus == 8 || orderStatus == 9 || orderStatus == 10 || orderStatus == 11
                || orderStatus == 12 || orderStatus == 13 || orderStatus == 14 || orderStatus == 15 || orderStatus == 16
                || orderStatus == 20 || orderStatus == 21 || orderStatus == 22 || orderStatus == 24) {
            tv_first_btn.setVisibility(View.GONE);
            tv_second_btn.setVisibility(View.VISIBLE);
            tv_second_btn.setText("售后详情");
            tv_second_btn.setLayoutParams(lp);
        } else if ((orderStatus == 17 || orderStatus == 18 || orderStatus == 19 || orderStatus == 25)) {
            tv_first_btn.setVisibility(View.GONE);
            tv_second_btn.setVisibility(View.VISIBLE);
            tv_second_btn.setText("售后详情");
            tv_second_btn.setLayoutParams(lp);
        }

    }

    /**
     * backCheck must not be null. "9" shows a lone fill-in-logistics button and every other value
     * a lone after-sales detail button. Both are full width, the first button is always hidden,
     * and both labels are handled by click_second.
     */
    public static void setBackBtnText(TextView tv_first_btn, TextView tv_second_btn, String backCheck) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        if (backCheck.equals("9")) {
            tv_first_btn.setVisibility(View.GONE);
            tv_second_btn.setVisibility(View.VISIBLE);
            tv_second_btn.setText("填写物流");
            tv_second_btn.setLayoutParams(lp);
        } else {
            tv_first_btn.setVisibility(View.GONE);
            tv_second_btn.setVisibility(View.VISIBLE);
            tv_second_btn.setText("售后详情");
            tv_second_btn.setLayoutParams(lp);
        }
    }

    /**
     * 点击事件
     */
    public void click_first(RxAppCompatActivity activity, String tempStr, OrderDetailBean tempOrderDetailBean) {
        OrderDetailBean.DataBean bean = tempOrderDetailBean.getData();
        switch (tempStr) {
            case "立即支付":
                // The order code and price are wrapped in a Bundle stored under the extra key
                // "data", not put as top-level extras.
                Intent intent = new Intent(activity, CheckStandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderCodes", bean.getOrderCode());
                bundle.putDouble("orderPrice", bean.getOrderPrice());
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
                break;
            case "查看物流":
                // Logistics lookup is by order id, while the delivery-status case below passes the
                // order code.
                LogisticsInfoUtil.getLogisticsInfo(activity, bean.getOrderId());
                break;
            case "评价":
                Intent intent_evaluate = new Intent(activity, EvaluateListActivity.class);
                intent_evaluate.putExtra("EvaluateList", bean.getOrderId());
                activity.startActivity(intent_evaluate);
                break;
            case "配送状态":
                deliveryStatus(activity,bean.getOrderCode());
                break;
        }
    }

    /**
     * Same label-based dispatch as click_first, for the second button. Most cases read the order
     * id from tempOrderDetailBean.getData().
     */
    public void click_second(RxAppCompatActivity activity, String tempStr, OrderDetailBean tempOrderDetailBean) {
        switch (tempStr) {
            case "填写物流":
                try {
                    // The return order id comes from BackOrderFlag's static state, not from the
                    // bean passed in. Any exception while reading it or opening the logistics flow
                    // is caught and printed, so the tap then has no visible effect.
                    int backOrderId = BackOrderFlag.getBackOrderId();
                    AddLogisticsInfoUtil.addLogisticsInfo(activity, backOrderId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "售后详情":
                Intent intent = new Intent(activity, ReturnDetailActivity.class);
                intent.putExtra("RETURN_DETAIL_ORDER_ID", tempOrderDetailBean.getData().getOrderId());
                intent.putExtra("RETURN_DETAIL_BACK_ORDER_CODE", tempOrderDetailBean.getData().getBackOrderCode());
                activity.startActivity(intent);
                break;
            case "申请退货":
                //退货
                if (activity instanceof OrderDetailActivity) {
                    OrderDetailActivity tempActivity = (OrderDetailActivity) activity;
                    orderIsBack(tempActivity, tempOrderDetailBean.getData().getOrderId());
                } else if (activity instanceof OrderDetailDaDaActivity) {
                    OrderDetailDaDaActivity tempActivity = (OrderDetailDaDaActivity) activity;
                    orderIsBack(tempActivity, tempOrderDetailBean.getData().getOrderId());
                }
                break;
            case "申请退款":
                Intent intent_refund = new Intent(activity, RefundActivity.class);
                intent_refund.putExtra("Refund", tempOrderDetailBean.getData().getOrderId());
                // Started for a result with request code ResultKey.OrderDetail, so the hosting
                // activity can react when the refund screen returns.
                activity.startActivityForResult(intent_refund, ResultKey.OrderDetail);
                break;
            case "取消订单":
                // As with returns, only the two order detail activity types reach the confirmation
                // dialog.
                if (activity instanceof OrderDetailActivity) {
                    OrderDetailActivity tempActivity = (OrderDetailActivity) activity;
                    cancelOrder(tempActivity, tempOrderDetailBean.getData().getOrderId());
                } else if (activity instanceof OrderDetailDaDaActivity) {
                    OrderDetailDaDaActivity tempActivity = (OrderDetailDaDaActivity) activity;
                    cancelOrder(tempActivity, tempOrderDetailBean.getData().getOrderId());
                }
                break;
            case "确认收货":
                if (activity instanceof OrderDetailActivity) {
                    OrderDetailActivity tempActivity = (OrderDetailActivity) activity;
                    confirmReceipt(tempActivity, tempOrderDetailBean.getData().getOrderId());
                } else if (activity instanceof OrderDetailDaDaActivity) {
                    OrderDetailDaDaActivity tempActivity = (OrderDetailDaDaActivity) activity;
                    confirmReceipt(tempActivity, tempOrderDetailBean.getData().getOrderId());
                }
                break;
        }
    }

    /**
     * This only asks for confirmation; the request itself is sent by sendCancelOrder.
     */
    public void cancelOrder(final Context context, final int orderId) {

        // With outside touches disabled, the dialog closes only through its left or right button.
        final CommonDialog commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        // The views are looked up after show(), on the dialog's content view.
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
                // The dialog is dismissed before the request, so it closes whatever the outcome.
                // The type check is repeated because sendCancelOrder needs an RxAppCompatActivity,
                // not a plain Context. Any other context only dismisses.
                commonDialog.dismiss();
                if (context instanceof OrderDetailActivity) {
                    OrderDetailActivity tempActivity = (OrderDetailActivity) context;
                    sendCancelOrder(tempActivity, orderId);
                } else if (context instanceof OrderDetailDaDaActivity) {
                    OrderDetailDaDaActivity tempActivity = (OrderDetailDaDaActivity) context;
                    sendCancelOrder(tempActivity, orderId);
                }
            }
        });
    }

    /**
     * Same confirm-then-send pattern as cancelOrder. Here the confirm button leads to
     * confirmReceiptGood, whose success also finishes the screen.
     */
    public void confirmReceipt(final Context context, final int orderId) {
        final CommonDialog commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_common);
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
                if (context instanceof OrderDetailActivity) {
                    OrderDetailActivity tempActivity = (OrderDetailActivity) context;
                    confirmReceiptGood(tempActivity, orderId);
                } else if (context instanceof OrderDetailDaDaActivity) {
                    OrderDetailDaDaActivity tempActivity = (OrderDetailDaDaActivity) context;
                    confirmReceiptGood(tempActivity, orderId);
                }
            }
        });
    }


    /**
     * The dialog opens before the request is sent, so it shows an empty list until the response
     * arrives. Only the iv_back image closes it.
     */
    public void deliveryStatus(final RxAppCompatActivity activity, String orderCode) {
        final CommonDialog commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_delivery_status);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        final RecyclerView rvDelivery = (RecyclerView) ButterKnife.findById(commonDialog, R.id.rv_delivery);
        final ImageView ivClose = (ImageView) ButterKnife.findById(commonDialog, R.id.iv_back);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        DeliveryStatusDaDaUseCase deliveryStatusDaDaUseCase = new DeliveryStatusDaDaUseCase();
        deliveryStatusDaDaUseCase.setParams(orderCode);
        deliveryStatusDaDaUseCase.execute(activity).subscribe(new AbsAPICallback<DeliveryStatusDaDaBean>() {
            @Override
            protected void onDone(DeliveryStatusDaDaBean deliveryStatusDaDaBean) {
                // The layout manager and adapter are set only on success. On failure the list
                // stays empty and the dialog stays open behind the toast.
                if (deliveryStatusDaDaBean.getCode().equals(Global.CODE_SUCCESS)) {
                    rvDelivery.setLayoutManager(new LinearLayoutManager(activity));
                    rvDelivery.setAdapter(new DeliveryAdapter(activity, deliveryStatusDaDaBean.getData()));
                } else {
                    AppToast.show(deliveryStatusDaDaBean.getMessage());
                }
            }
        });
    }

    /**
     * 取消订单
     */
    public void sendCancelOrder(final RxAppCompatActivity activity, int orderId) {

        // The order id goes to the use case as a decimal string: 1024 becomes "1024".
        OrderCancelUseCase orderCancelUseCase = new OrderCancelUseCase();
        orderCancelUseCase.setParams(String.valueOf(orderId));
        orderCancelUseCase.execute(activity).subscribe(new AbsAPICallback<CommonOrderBean>() {
            @Override
            protected void onDone(CommonOrderBean orderStatusBean) {
                if (orderStatusBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // Success closes the detail screen rather than reloading it.
                    activity.finish();
                } else {
                    AppToast.show(orderStatusBean.getMessage());
                }
            }
        });
    }

    /**
     * 确认收货
     */
    public void confirmReceiptGood(final RxAppCompatActivity activity, int orderId) {
        // Same request shape as sendCancelOrder: the id as a string, and finish on success.
        ConfirmReceiptUseCase confirmReceiptUseCase = new ConfirmReceiptUseCase();
        confirmReceiptUseCase.setParams(String.valueOf(orderId));
        confirmReceiptUseCase.execute(activity).subscribe(new AbsAPICallback<CommonOrderBean>() {
            @Override
            protected void onDone(CommonOrderBean orderStatusBean) {
                if (orderStatusBean.getCode().equals(Global.CODE_SUCCESS)) {
                    activity.finish();
                } else {
                    AppToast.show(orderStatusBean.getMessage());
                }
            }
        });
    }

    /**
     * Asks the server whether the order can still be returned before opening the return screen.
     */
    public void orderIsBack(final RxAppCompatActivity activity, final int orderId) {
        OrderIsBackUseCase orderIsBackUseCase = new OrderIsBackUseCase();
        orderIsBackUseCase.setParams(String.valueOf(orderId));
        orderIsBackUseCase.execute(activity).subscribe(new AbsAPICallback<OrderIsBackBean>() {
            @Override
            protected void onDone(OrderIsBackBean orderIsBackBean) {
                if (orderIsBackBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // Only "1" opens ReturnGoodsActivity with the order id under "ReturnGoods",
                    // for a result with request code ResultKey.OrderDetail. Any other value toasts
                    // the return-time-limit message.
                    if (orderIsBackBean.getData().getIsBackorder().equals("1")) {
                        Intent intent = new Intent(activity, ReturnGoodsActivity.class);
                        intent.putExtra("ReturnGoods", orderId);
                        activity.startActivityForResult(intent, ResultKey.OrderDetail);
                    } else {
                        AppToast.show("订单已超出退货限时");
                    }
                } else {
                    AppToast.show(orderIsBackBean.getMessage());
                }
            }
        });

    }

    /**
     * Collects the logistics company and tracking number for a return order. The close icon and
     * the cancel button both dismiss without sending anything.
     */
    public void addLogisticsInfo(final RxAppCompatActivity activity, final int backOrderId) {
        final CommonDialog commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle,
                R.layout.dialog_add_logistics_info);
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
                // The company is checked before the code. When either is empty the dialog stays
                // open so the user can fix it. TextUtils.isEmpty passes a text that holds only
                // spaces.
                if (TextUtils.isEmpty(logisticsCompany)) {
                    AppToast.show("物流公司不能为空");
                } else if (TextUtils.isEmpty(logisticsCode)) {
                    AppToast.show("物流单号不能为空");
                } else {
                    commonDialog.dismiss();
                    // Example: company "ABC", code "123" and backOrderId 42 give the map
                    // npLogisticsNo "123", npLogisticsName "ABC" and backOrderId "42", which
                    // JsonUtil.mapToJson turns into the request body.
                    Map<String, String> map = new HashMap<>();
                    map.put("npLogisticsNo", logisticsCode);
                    map.put("npLogisticsName", logisticsCompany);
                    map.put("backOrderId", String.valueOf(backOrderId));
                    // Because the second argument is a String, this calls the overload that sends
                    // the request, not this dialog method.
                    addLogisticsInfo(activity, JsonUtil.mapToJson(map));
                }
            }
        });
    }

    /**
     * Sends a prebuilt JSON body. On success it toasts, and on failure it toasts the server
     * message.
     */
    public void addLogisticsInfo(final RxAppCompatActivity activity, String params) {
        AddLogisticsInfoUseCase addLogisticsInfoUseCase = new AddLogisticsInfoUseCase();
        addLogisticsInfoUseCase.setParams(params);
        addLogisticsInfoUseCase.execute(activity).subscribe(new AbsAPICallback<CommonOrderBean>() {
            @Override
            protected void onDone(CommonOrderBean commonOrderBean) {
                if (commonOrderBean.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("操作成功");
                    if (activity instanceof OrderDetailDaDaActivity) {
                        // Only in OrderDetailDaDaActivity are both BackOrderFlag values reset to
                        // -1 and the detail data reloaded, so the buttons can be worked out again.
                        // Other activities get only the success toast.
                        BackOrderFlag.setBackCheck("-1");
                        BackOrderFlag.setBackOrderId(-1);
                        OrderDetailDaDaActivity tempActivity = (OrderDetailDaDaActivity) activity;
                        tempActivity.initOrderDetailData();
                    }
                } else {
                    AppToast.show(commonOrderBean.getMessage());
                }
            }
        });
    }
}
