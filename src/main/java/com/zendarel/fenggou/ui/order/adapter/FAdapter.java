/*
 * Shows orders in a RecyclerView as cards, mixing two row kinds in one list: regular orders and
 * return orders. onBindViewHolder fills each card's texts, badges and nested goods list, and lets
 * ButtonUtil label the three action buttons. It then attaches listeners that remember each
 * button's label at bind time. A click maps that label to an action: opening another screen,
 * calling back into the OrderActivity, or opening one of the confirm or input dialogs defined
 * here. Those dialogs share the commonDialog field, and the delivery and DaDa queries run through
 * use cases executed against the activity.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.bean.DeliveryStatusDaDaBean;
import com.zendarel.fenggou.bean.OrderDetailDaDaBean;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.DeliveryStatusDaDaUseCase;
import com.zendarel.fenggou.net.usecase.OrderDetailDaDaUseCase;
import com.zendarel.fenggou.ui.checkstand.CheckStandActivity;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.evaluatelist.EvaluateListActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.ui.order.util.AddLogisticsInfoUtil;
import com.zendarel.fenggou.ui.order.util.ButtonUtil;
import com.zendarel.fenggou.ui.order.util.ItemClickUtil;
import com.zendarel.fenggou.ui.order.util.LogisticsInfoUtil;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;
import com.zendarel.fenggou.ui.refund.RefundActivity;
import com.zendarel.fenggou.ui.returndetail.ReturnDetailActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FAdapter extends RecyclerView.Adapter{

    /**
     * Same object as activity, held as a Context for inflating rows, building Intents and starting
     * screens.
     */
    private Context context;
    /**
     * Mixed rows of OrderListBean.DataBeanX.DataBean and BackOrderBean.DataBean. The adapter only
     * reads this list with get and size, so whoever changes it must notify the adapter.
     */
    private List<Object> mData;
    /**
     * Static, so one value is shared by every FAdapter instance. In the code here it is written
     * only through setOrderType, and the bind code reads the bean's own order type into locals of
     * the same name.
     */
    private static String orderType = "";
    /**
     * Holds the most recently opened dialog. Each dialog method replaces it, and all dialog button
     * listeners read this field at click time, so they dismiss whichever dialog was created last.
     */
    private CommonDialog commonDialog;
    private OrderActivity activity;
    /**
     * Threshold on goods entries plus gift entries. A row with more than this switches its nested
     * goods list to horizontal scrolling.
     */
    private int DISPLAY_ITEM = 3;
    /**
     * One use case instance reused for every delivery-status query. deliveryStatus sets its
     * parameter right before each execute.
     */
    private DeliveryStatusDaDaUseCase deliveryStatusDaDaUseCase = new DeliveryStatusDaDaUseCase();

    /**
     * Leaves context, activity and mData null, yet inflating, binding, counting rows and every
     * dialog read those fields. Only the two-argument constructor sets them.
     */
    public FAdapter() {
    }

    /**
     * The activity serves both as the Context and as the target of the order callbacks: cancel,
     * confirm receipt, return request, buy again and logistics. The list is kept by reference.
     */
    public FAdapter(OrderActivity activity, List<Object> data) {
        mData = data;
        this.activity = activity;
        context = activity;
    }

    /**
     * Replaces the shared static value for all instances at once.
     */
    public static void setOrderType(String orderStatus) {
        orderType = orderStatus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same card layout with a single view type. Passing false leaves
        // attaching the view to RecyclerView, as its adapter contract requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_rv_f, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // An element of any type other than the two bean classes matches neither branch below. The
        // recycled holder then keeps whatever it last showed, including its listeners.
        Object obj = mData.get(position);
        // Any exception while binding is printed, the remaining steps for this row are skipped
        // and the row's click listeners are cleared. Examples are a non-numeric status string reaching Integer.parseInt, or a null
        // goods list.
        try {
            //订单中商品数量统计
            int count = statistics(obj);
            if (obj instanceof OrderListBean.DataBeanX.DataBean) {         //全部订单
                OrderListBean.DataBeanX.DataBean bean = (OrderListBean.DataBeanX.DataBean) obj;
                itemHolder.tvOrderCode.setText("订单号 " + bean.getOrderCode());
                itemHolder.tvOrderStatus.setText(OrderStatusUtil.setDefaltOrderStatus(Integer.parseInt(bean.getOrderStatus())));

                // Example: two goods each carrying one gift give count 4. That exceeds
                // DISPLAY_ITEM, so the goods scroll horizontally. A count of 3 or less stacks them
                // vertically with nested scrolling off, so the outer list handles the scrolling.
                if (count > DISPLAY_ITEM) {
                    itemHolder.rvS.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                } else {
                    itemHolder.rvS.setLayoutManager(new LinearLayoutManager(context));
                    itemHolder.rvS.setNestedScrollingEnabled(false);
                }
                // A fresh List<Object> and a fresh SAdapter are built on every bind, so the nested
                // list never shows goods from the row this holder displayed before.
                List<Object> tempList = new ArrayList<>();
                tempList.clear();
                tempList.addAll(bean.getOrderGoodsList());
                Object tempOrderType = bean.getOrderType();
                //商品的数据集合  订单类型   商品数量       父bean
                itemHolder.rvS.setAdapter(new SAdapter(tempList, tempOrderType, count, bean));

                // The number in the goods text comes from statisticsGoodsNum, which sums
                // quantities and skips gifts. The layout choice above uses count, which counts
                // entries and includes gifts.
                itemHolder.tvOrderPrice.setText("合计：" + DataFormat.getPrice(bean.getOrderPrice()));
                itemHolder.tvGoodsNum.setText("共" + statisticsGoodsNum(bean) + "件商品");
                itemHolder.tvExpressPrice.setText("（含运费" + DataFormat.getUnsignPrice(bean.getExpressPrice()) + "元）");
                itemHolder.tvExpressPrice.setVisibility(View.VISIBLE);

                //配送方式角标
                setOrderExpressType(itemHolder, bean);

                //获取活动类型  kj砍价 tg团购 qg抢购 pt拼团 fl返利
                if (bean.getOrderType() != null) {
                    // This local hides the static orderType, so the badge follows the bean's value
                    // and not the one set through setOrderType.
                    String orderType = bean.getOrderType().toString();
                    setActOrderType(itemHolder, orderType);
                } else {
                    itemHolder.ivActOrderType.setVisibility(View.INVISIBLE);
                }

                // When the bean has no order type, ButtonUtil receives an empty string rather than
                // null.
                String orderTypeAct = "";
                if (tempOrderType != null) {
                    orderTypeAct = tempOrderType.toString();
                }

                //设置按钮文字和可见性
                ButtonUtil.setDefaultBtnText(itemHolder.tvFirst, itemHolder.tvSecond, itemHolder.tvThird,
                        Integer.parseInt(bean.getOrderStatus()), bean.getIsBack(), Integer.parseInt(bean.getEvaluateFlag()), bean.getOrderExpressType(), orderTypeAct);

                // These listeners must be created after ButtonUtil has set the button texts. Each
                // one captures its button's current label, and onClick uses that label to pick the
                // action. The card itself gets the fixed key "ItemView", which onClick does not
                // inspect because it dispatches the card by view id.
                itemHolder.itemView.setOnClickListener(new OnItemClickListener("ItemView", bean));
                itemHolder.tvFirst.setOnClickListener(new OnItemClickListener(itemHolder.tvFirst.getText().toString(), bean));
                itemHolder.tvSecond.setOnClickListener(new OnItemClickListener(itemHolder.tvSecond.getText().toString(), bean));
                itemHolder.tvThird.setOnClickListener(new OnItemClickListener(itemHolder.tvThird.getText().toString(), bean));
            } else if (obj instanceof BackOrderBean.DataBean) {    //退货中
                BackOrderBean.DataBean bean = (BackOrderBean.DataBean) obj;

                itemHolder.tvOrderCode.setText("退单号 " + bean.getBackOrderCode());
                // Return rows take their status text and button set from backCheck, parsed as an
                // integer, instead of orderStatus.
                itemHolder.tvOrderStatus.setText(OrderStatusUtil.setBackOrderStatus(Integer.parseInt(bean.getBackCheck())));
                if (count > DISPLAY_ITEM) {
                    itemHolder.rvS.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                } else {
                    itemHolder.rvS.setLayoutManager(new LinearLayoutManager(context));
                    itemHolder.rvS.setNestedScrollingEnabled(false);
                }
                List<Object> tempList = new ArrayList<>();
                tempList.clear();
                tempList.addAll(bean.getOrderGoodslistVo());
                // Return rows pass null as the order type to SAdapter, while order rows pass the
                // bean's value. Both pass the parent bean and the entry count.
                itemHolder.rvS.setAdapter(new SAdapter(tempList, null, count, bean));

                itemHolder.tvOrderPrice.setText("退款金额：" + DataFormat.getPrice(bean.getBackPrice()));
                itemHolder.tvGoodsNum.setText("共" + statisticsGoodsNum(bean) + "件商品");
                // Return rows always show zero freight and remove the delivery badge with GONE, so
                // it takes no space in the card.
                itemHolder.tvExpressPrice.setText("（含运费" + "0.00" + "元）");
                itemHolder.ivOrderOrderExpressType.setVisibility(View.GONE);

                itemHolder.ivActOrderType.setVisibility(View.INVISIBLE);

                if (bean.getOrderType() != null) {
                    String orderType = bean.getOrderType().toString();
                    setActOrderType(itemHolder, orderType);
                } else {
                    itemHolder.ivActOrderType.setVisibility(View.INVISIBLE);
                }

                // Only backCheck drives the return-row buttons. As in the order branch, this must
                // come before the listeners below, which copy the button labels.
                ButtonUtil.setBackBtnText(itemHolder.tvFirst, itemHolder.tvSecond, itemHolder.tvThird, Integer.parseInt(bean.getBackCheck()));

                itemHolder.itemView.setOnClickListener(new OnItemClickListener("ItemView", bean));
                itemHolder.tvFirst.setOnClickListener(new OnItemClickListener(itemHolder.tvFirst.getText().toString(), bean));
                itemHolder.tvSecond.setOnClickListener(new OnItemClickListener(itemHolder.tvSecond.getText().toString(), bean));
                itemHolder.tvThird.setOnClickListener(new OnItemClickListener(itemHolder.tvThird.getText().toString(), bean));
            }
        } catch (Exception e) {
            // Clearing the four listeners after a failure stops this holder from acting on the
            // previous row's bean when clicked. The views themselves may stay partly updated.
            e.printStackTrace();
            itemHolder.itemView.setOnClickListener(null);
            itemHolder.tvFirst.setOnClickListener(null);
            itemHolder.tvSecond.setOnClickListener(null);
            itemHolder.tvThird.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    //按钮点击事件
    class OnItemClickListener implements View.OnClickListener {
        /**
         * Button label captured at bind time, or "ItemView" for the card. onClick matches it
         * against fixed label strings, and a label that matches none of them does nothing.
         */
        String tempStr;
        /**
         * The row's bean, of either bean type; its class picks the branch in onClick.
         */
        Object obj;

        public OnItemClickListener(String tempStr, Object obj) {
            this.tempStr = tempStr;
            this.obj = obj;
        }

        @Override
        public void onClick(View v) {
            // -1 matches no case below, so an unknown label does nothing. The codes 0 to 4 are
            // local to each button and stand for different actions on different buttons.
            int action = -1;
            int backAction = -1;
            if (obj instanceof OrderListBean.DataBeanX.DataBean) {      //全部订单
                OrderListBean.DataBeanX.DataBean bean = (OrderListBean.DataBeanX.DataBean) obj;
                // One listener class serves the card and all three buttons, so the view id tells
                // which one was clicked. R.id.itemView is the card's own id.
                switch (v.getId()) {
                    case R.id.itemView:
                        ItemClickUtil.click(bean, context);
                        break;
                    case R.id.tv_first:
                        switch (tempStr) {
                            case "立即支付":
                                action = 1;
                                break;
                            case "评价":
                                action = 0;
                                break;
                            case "查看物流":
                                action = 2;
                                break;
                            case "配送状态":
                                action = 3;
                                break;
                        }
                        switch (action) {
                            case 0:
                                Intent intent = new Intent(context, EvaluateListActivity.class);
                                intent.putExtra("EvaluateList", bean.getOrderId());
                                context.startActivity(intent);
                                break;
                            case 1:
                                // The checkout screen receives a Bundle under "data", holding the
                                // order code under "orderCodes" and the price as a double under
                                // "orderPrice".
                                Intent intent1 = new Intent(context, CheckStandActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("orderCodes", bean.getOrderCode());
                                bundle.putDouble("orderPrice", bean.getOrderPrice());
                                intent1.putExtra("data", bundle);
                                context.startActivity(intent1);
                                break;
                            case 2:
                                LogisticsInfoUtil.getLogisticsInfo(context, bean.getOrderId());
                                break;
                            case 3:
                                // Uses the order code, not the id, and opens the delivery-status
                                // dialog defined below.
                                deliveryStatus(bean.getOrderCode());
                                break;
                        }
                        break;
                    case R.id.tv_second:
                        switch (tempStr) {
                            case "申请退货":
                                action = 0;
                                break;
                            case "申请退款":
                                action = 1;
                                break;
                            case "取消订单":
                                action = 2;
                                break;
                            case "确认收货":
                                action = 3;
                                break;
                            case "售后详情":
                                action = 4;
                                break;
                        }
                        switch (action) {
                            case 0:
                                activity.orderIsBack(bean.getOrderId());
                                break;
                            case 1:
                                Intent intent = new Intent(context, RefundActivity.class);
                                intent.putExtra("Refund", bean.getOrderId());
                                context.startActivity(intent);
                                break;
                            case 2:
                                cancelOrder(bean.getOrderId());      //取消订单
                                break;
                            case 3:
                                confirmReceipt(bean.getOrderId());      //确认收货
                                break;
                            case 4:
                                // The after-sales detail screen needs both the order id and the
                                // back order code, both read here from the order bean.
                                Intent intent1 = new Intent(context, ReturnDetailActivity.class);
                                intent1.putExtra("RETURN_DETAIL_ORDER_ID", bean.getOrderId());
                                intent1.putExtra("RETURN_DETAIL_BACK_ORDER_CODE", bean.getBackOrderCode());
                                context.startActivity(intent1);
                                break;
                        }
                        break;
                    case R.id.tv_third:
                        // For order rows the third button always triggers buy again, whatever its
                        // label says.
                        activity.buyAgain(bean);
                        break;
                }

            } else if (obj instanceof BackOrderBean.DataBean) {     //退货中
                BackOrderBean.DataBean bean = (BackOrderBean.DataBean) obj;
                // Return rows react only to the card and the second button. Clicks on the first or
                // third button match no case.
                switch (v.getId()) {
                    case R.id.itemView:
                        ItemClickUtil.click(bean, context);
                        break;
                    case R.id.tv_second:
                        switch (tempStr) {
                            case "填写物流":
                                backAction = 0;
                                break;
                            case "售后详情":
                                backAction = 1;
                                break;
                        }
                        switch (backAction) {
                            case 0:
                                // Logistics entry for return rows goes through
                                // AddLogisticsInfoUtil with the back order id, not through this
                                // adapter's addLogisticsInfo dialog.
                                AddLogisticsInfoUtil.addLogisticsInfo(activity, bean.getBackOrderId());
                                break;
                            case 1:
                                Intent intent1 = new Intent(context, ReturnDetailActivity.class);
                                intent1.putExtra("RETURN_DETAIL_ORDER_ID", bean.getOrderId());
                                intent1.putExtra("RETURN_DETAIL_BACK_ORDER_CODE", bean.getBackOrderCode());
                                context.startActivity(intent1);
                                break;
                        }
                        break;
                }
            }
        }
    }

    //订单列表中统计总共有多少商品，包括赠品
    public int statistics(Object obj) {
        // Counts goods entries plus the gift entries attached to each, which is the number
        // compared against DISPLAY_ITEM. Example: goods A with 2 gifts and goods B with none give
        // 2 + 2 = 4. A null or empty goods list, or a row of another type, yields 0.
        int count = 0;
        if (obj instanceof OrderListBean.DataBeanX.DataBean) {
            OrderListBean.DataBeanX.DataBean bean = (OrderListBean.DataBeanX.DataBean) obj;
            List<OrderListBean.DataBeanX.DataBean.OrderGoodsListBean> orderGoodsList = bean.getOrderGoodsList();
            if (orderGoodsList != null && orderGoodsList.size() > 0) {
                count += orderGoodsList.size();
                for (OrderListBean.DataBeanX.DataBean.OrderGoodsListBean goods : orderGoodsList) {
                    List<OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean> presentGoodsList = goods.getPresentGoodsList();
                    if (presentGoodsList != null && presentGoodsList.size() > 0) {
                        count += presentGoodsList.size();
                    }
                }
            }
        } else if (obj instanceof BackOrderBean.DataBean) {
            BackOrderBean.DataBean bean = (BackOrderBean.DataBean) obj;
            List<BackOrderBean.DataBean.OrderGoodslistVoBean> orderGoodslistVo = bean.getOrderGoodslistVo();
            if (orderGoodslistVo != null && orderGoodslistVo.size() > 0) {
                count += orderGoodslistVo.size();
                for (BackOrderBean.DataBean.OrderGoodslistVoBean goods : orderGoodslistVo) {
                    List<BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean> presentGoodsList = goods.getPresentGoodsList();
                    if (presentGoodsList != null && presentGoodsList.size() > 0) {
                        count += presentGoodsList.size();
                    }
                }
            }
        }
        return count;
    }

    //设置不同的配送角标
    public void setOrderExpressType(ItemViewHolder holder, OrderListBean.DataBeanX.DataBean bean) {
        // Express type "0" removes the badge with GONE, while "1" and "2" show their icons. Any
        // other code matches no case and leaves the badge as the recycled holder last had it. A
        // null code makes the string switch throw, which lands in the bind catch.
        bean.getOrderExpressType();
        switch (bean.getOrderExpressType()) {
            case "0":
                holder.ivOrderOrderExpressType.setVisibility(View.GONE);
                break;
            case "1":
                holder.ivOrderOrderExpressType.setVisibility(View.VISIBLE);
                holder.ivOrderOrderExpressType.setImageResource(R.drawable.icon_order_lift_self);
                break;
            case "2":
                holder.ivOrderOrderExpressType.setVisibility(View.VISIBLE);
                holder.ivOrderOrderExpressType.setImageResource(R.drawable.icon_order_top_speed);
                break;
        }
    }
    //设置不同的活动角标
    public void setActOrderType(ItemViewHolder holder, String orderType) {
        // Unknown codes fall to default and use INVISIBLE, which hides the badge but keeps its
        // space. Both callers check for null before calling, since switching on a null string
        // throws.
        switch (orderType) {
            case "kj":
                holder.ivActOrderType.setVisibility(View.VISIBLE);
                holder.ivActOrderType.setImageResource(R.drawable.icon_order_bargain);
                break;
            case "tg":
                holder.ivActOrderType.setVisibility(View.VISIBLE);
                holder.ivActOrderType.setImageResource(R.drawable.icon_order_group_purchase);
                break;
            case "qg":
                holder.ivActOrderType.setVisibility(View.VISIBLE);
                holder.ivActOrderType.setImageResource(R.drawable.icon_order_panic_buying);
                break;
            case "pt":
                holder.ivActOrderType.setVisibility(View.VISIBLE);
                holder.ivActOrderType.setImageResource(R.drawable.icon_order_fight_group);
                break;
            case "fl":
                holder.ivActOrderType.setVisibility(View.VISIBLE);
                holder.ivActOrderType.setImageResource(R.drawable.icon_order_rebate);
                break;
            default:
                holder.ivActOrderType.setVisibility(View.INVISIBLE);
        }
    }

    //统计总共有多少件商品(不算赠品)
    public int statisticsGoodsNum(Object obj) {
        // Sums each goods entry's getGoodsInfoNum, so quantities count and gifts do not. Example:
        // entries with quantities 3 and 1 produce 共4件商品, even if one of them carries gifts. Unlike
        // statistics, this iterates the goods list directly and throws if it is null.
        int goods_num = 0;
        if (obj instanceof OrderListBean.DataBeanX.DataBean) {
            OrderListBean.DataBeanX.DataBean bean = (OrderListBean.DataBeanX.DataBean) obj;
            List<OrderListBean.DataBeanX.DataBean.OrderGoodsListBean> orderGoodsList = bean.getOrderGoodsList();
            for (OrderListBean.DataBeanX.DataBean.OrderGoodsListBean tempBean : orderGoodsList) {
                goods_num += tempBean.getGoodsInfoNum();
            }
        } else if (obj instanceof BackOrderBean.DataBean) {
            BackOrderBean.DataBean bean = (BackOrderBean.DataBean) obj;
            List<BackOrderBean.DataBean.OrderGoodslistVoBean> orderGoodslistVo = bean.getOrderGoodslistVo();
            for (BackOrderBean.DataBean.OrderGoodslistVoBean tempBean : orderGoodslistVo) {
                goods_num += tempBean.getGoodsInfoNum();
            }
        }
        return goods_num;
    }

    //填写物流信息
    public void addLogisticsInfo(final int backOrderId) {
        // The dialog cannot be closed by touching outside it. The close icon and the cancel button
        // just dismiss it, and save dismisses it only when both fields are filled.
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_add_logistics_info);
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
                // The company is checked before the number, so with both empty only the company
                // message shows. TextUtils.isEmpty treats whitespace-only input as filled.
                if (TextUtils.isEmpty(logisticsCompany)) {
                    AppToast.show("物流公司不能为空");
                } else if (TextUtils.isEmpty(logisticsCode)) {
                    AppToast.show("物流单号不能为空");
                } else {
                    // The dialog closes before the data goes out. The map holds the number, the
                    // company and the back order id as a string, and is turned into JSON for
                    // activity.addLogisticsInfo.
                    commonDialog.dismiss();
                    Map<String, String> map = new HashMap<>();
                    map.put("npLogisticsNo", logisticsCode);
                    map.put("npLogisticsName", logisticsCompany);
                    map.put("backOrderId", String.valueOf(backOrderId));
                    activity.addLogisticsInfo(JsonUtil.mapToJson(map));
                }
            }
        });
    }

    //取消订单
    public void cancelOrder(final int orderId) {
        // Confirmation dialog on the shared common layout. Only the right button calls
        // activity.sendCancelOrder, after dismissing the dialog; the left one just closes it.
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);
        tvDialogTitle.setText("取消订单");
        tvDialogContent.setText("您确定取消订单吗？");
        tvDialogLeft.setText("取消");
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
                activity.sendCancelOrder(orderId);
            }
        });
    }

    //确认收货
    public void confirmReceipt(final int orderId) {
        // Same two-button confirmation as cancelOrder with different texts. Confirming closes the
        // dialog, then hands the order id to activity.confirmReceipt.
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);
        tvDialogTitle.setText("确认收货");
        tvDialogContent.setText("您确定收货吗？");
        tvDialogLeft.setText("取消");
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
                activity.confirmReceipt(orderId);
            }
        });
    }

    //配送状态
    public void deliveryStatus (String orderCode){
        // The dialog opens at once with an empty list, which is filled when the query returns. If
        // the response code differs from Global.CODE_SUCCESS, the list stays empty and the server
        // message is shown as a toast.
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_delivery_status);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        final RecyclerView rvDelivery= ButterKnife.findById(commonDialog,R.id.rv_delivery);
        ImageView ivClose = ButterKnife.findById(commonDialog, R.id.iv_back);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        // The shared use case receives this call's order code right before execute, so each query
        // uses the code it was given.
        deliveryStatusDaDaUseCase.setParams(orderCode);
        deliveryStatusDaDaUseCase.execute(activity)
                .subscribe(new AbsAPICallback<DeliveryStatusDaDaBean>() {
                    @Override
                    protected void onDone(DeliveryStatusDaDaBean deliveryStatusDaDaBean) {
                        if (deliveryStatusDaDaBean.getCode().equals(Global.CODE_SUCCESS)){
                            rvDelivery.setLayoutManager(new LinearLayoutManager(context));
                            rvDelivery.setAdapter(new DeliveryAdapter(activity,deliveryStatusDaDaBean.getData()));
                        }else {
                            AppToast.show(deliveryStatusDaDaBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Queries the DaDa order detail for the bean's code. On success it stores the status message
     * under "DADA_STATUS" with SpUtil, then starts OrderDetailDaDaActivity with the order id, the
     * order code and the given express type. A non-success code or a request error shows a toast.
     * The try block covers only building and subscribing, not the callbacks.
     */
    public void getDaDaStatus(final OrderListBean.DataBeanX.DataBean bean, final String orderExpressType) {
        try {
            OrderDetailDaDaUseCase orderDetailDaDaUseCase = new OrderDetailDaDaUseCase();
            orderDetailDaDaUseCase.setParams(bean.getOrderCode());
            orderDetailDaDaUseCase.execute(activity)
                    .subscribe(new AbsAPICallback<OrderDetailDaDaBean>() {
                        @Override
                        protected void onDone(OrderDetailDaDaBean orderDetailDaDaBean) {
                            if (orderDetailDaDaBean.getCode().equals(Global.CODE_SUCCESS)) {
                                Intent intent = new Intent(context, OrderDetailDaDaActivity.class);
                                intent.putExtra("orderId", bean.getOrderId());
                                intent.putExtra("ORDER_CODE", bean.getOrderCode());
                                intent.putExtra("TOP_SPEED", orderExpressType);
                                SpUtil.write("DADA_STATUS", orderDetailDaDaBean.getData().getStatusMsg());
                                context.startActivity(intent);
                            } else {
                                AppToast.show(orderDetailDaDaBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            AppToast.show(e.getMessage());
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Views of one order card. The fields are package-private so the ViewBinder class in this
     * package can assign them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        CardView itemView;
        @Bind(R.id.tv_orderCode)
        TextView tvOrderCode;
        @Bind(R.id.tv_orderStatus)
        TextView tvOrderStatus;
        @Bind(R.id.rv_s)
        RecyclerView rvS;
        @Bind(R.id.tv_orderPrice)
        TextView tvOrderPrice;
        @Bind(R.id.tv_first)
        TextView tvFirst;
        @Bind(R.id.tv_second)
        TextView tvSecond;
        @Bind(R.id.tv_third)
        TextView tvThird;
        @Bind(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @Bind(R.id.iv_act_order_type)
        ImageView ivActOrderType;
        @Bind(R.id.iv_order_orderExpressType)
        ImageView ivOrderOrderExpressType;
        @Bind(R.id.tv_express_price)
        TextView tvExpressPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills every @Bind field through the matching ViewBinder at construction, so the
            // holder is complete before onBindViewHolder uses it. An id missing from
            // item_order_rv_f fails here.
            ButterKnife.bind(this, itemView);
        }
    }

}
