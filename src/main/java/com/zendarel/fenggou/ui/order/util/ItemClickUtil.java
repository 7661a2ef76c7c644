/*
 * Opens OrderDetailDaDaActivity for a tapped order row, which may be an
 * OrderListBean.DataBeanX.DataBean or a BackOrderBean.DataBean; any other object does nothing.
 * Both branches write BackOrderFlag, then send the order id, order code and status text length as
 * extras. Only ordinary orders also pass their express type and an ACT_FLAG (empty when the order
 * type is null), while back orders pass TOP_SPEED "0".
 */
package com.zendarel.fenggou.ui.order.util;

import android.content.Context;
import android.content.Intent;

import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;

public class ItemClickUtil {
    public static void click(Object obj, Context context) {
        if (obj instanceof OrderListBean.DataBeanX.DataBean) {
            OrderListBean.DataBeanX.DataBean itemBean = (OrderListBean.DataBeanX.DataBean) obj;
            String expressType = itemBean.getOrderExpressType();
            String orderStatus = itemBean.getOrderStatus();
            // Integer.parseInt throws NumberFormatException for a null or non-numeric status, so
            // the method stops before BackOrderFlag is written or the activity starts; only the
            // character count of the returned status text is kept.
            int statusTextLength =
                    OrderStatusUtil.setDefaltOrderStatus(Integer.parseInt(orderStatus)).length();
            // Writes -1 to both BackOrderFlag values, so an ordinary order replaces the check and
            // id that a back-order click stored.
            BackOrderFlag.setBackCheck("-1");
            BackOrderFlag.setBackOrderId(-1);

            Intent dadaIntent = new Intent(context, OrderDetailDaDaActivity.class);
            dadaIntent.putExtra("orderId", itemBean.getOrderId());
            dadaIntent.putExtra("ORDER_CODE", itemBean.getOrderCode());
            dadaIntent.putExtra("TOP_SPEED", expressType);
            dadaIntent.putExtra("TEXT_LENGTH", statusTextLength);
            if (itemBean.getOrderType() != null) {
                dadaIntent.putExtra("ACT_FLAG", itemBean.getOrderType().toString());
            } else {
                dadaIntent.putExtra("ACT_FLAG", "");
            }
            context.startActivity(dadaIntent);

        } else if (obj instanceof BackOrderBean.DataBean) {

            BackOrderBean.DataBean itemBean = (BackOrderBean.DataBean) obj;
            String orderStatus = itemBean.getOrderStatus();
            int statusTextLength =
                    OrderStatusUtil.setDefaltOrderStatus(Integer.parseInt(orderStatus)).length();
            BackOrderFlag.setBackCheck(itemBean.getBackCheck());
            BackOrderFlag.setBackOrderId(itemBean.getBackOrderId());

            Intent dadaIntent = new Intent(context, OrderDetailDaDaActivity.class);
            dadaIntent.putExtra("orderId", itemBean.getOrderId());
            dadaIntent.putExtra("ORDER_CODE", itemBean.getOrderCode());
            dadaIntent.putExtra("TOP_SPEED", "0");
            dadaIntent.putExtra("TEXT_LENGTH", statusTextLength);
            context.startActivity(dadaIntent);

        }
    }
}
