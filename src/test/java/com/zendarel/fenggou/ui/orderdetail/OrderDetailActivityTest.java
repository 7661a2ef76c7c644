/*
 * Checks that two order screens each load one order from the stubbed server and fill their views
 * from the reply. Each test queues a canned reply in AppServer, builds the activity with the
 * intent extras it reads, and waits for the reply to reach the screen.
 */
package com.zendarel.fenggou.ui.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.logisticsinfo.LogisticsInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old order detail and shipment screens, which nothing opens, start and show what the server sent. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    @Test
    public void oldDetailShowsTheOrder() {
        // The reply's orderCode "C5" is the value the test later waits for in tv_order_code, so
        // the wait also proves this reply was used.
        AppServer.answer("GET /api/v1/orders/5/order", "{\"code\":\"K-000000\",\"data\":{\"orderId\":5,\"orderCode\":\"C5\","
                + "\"orderStatus\":\"2\",\"orderExpressType\":\"0\",\"orderMType\":\"1\",\"invoiceType\":\"0\",\"evaluateFlag\":\"0\","
                + "\"createTime\":\"2020-01-01 10:00:00\",\"orderPrice\":30,\"orderGoodsList\":[{\"goodsName\":\"Tea\",\"goodsInfoNum\":2,\"isPresent\":\"0\","
                + "\"presentGoodsList\":[]}]}}");
        // orderId 5 must match the 5 in the stubbed path above, or the screen would ask for an
        // order the server has no answer for.
        Intent intent = new Intent().putExtra("orderId", 5).putExtra("TOP_SPEED", "0");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.tv_order_code);
        // The request completes asynchronously, so the code is polled through AppServer.idleUntil
        // rather than read straight after setup.
        assertTrue(AppServer.idleUntil(() -> "C5".equals(code.getText().toString())));
        assertEquals("订单详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void shipmentScreenAsksForTheOrdersShipments() {
        // The reply carries a code other than K-000000 and a message, so this case covers a failed
        // or empty answer rather than a list of shipments.
        AppServer.answer("GET /api/v1/order/5/express", "{\"code\":\"K-100\",\"message\":\"暂无物流信息\"}");
        LogisticsInfoActivity activity = Robolectric.buildActivity(LogisticsInfoActivity.class,
                new Intent().putExtra("LogisticsInfo", 5)).setup().get();
        TextView empty = activity.findViewById(R.id.tv_empty_text);
        // The server's message is expected in the empty-state text, and the empty layout must be
        // visible alongside it.
        assertTrue(AppServer.idleUntil(() -> "暂无物流信息".equals(empty.getText().toString())));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_layout).getVisibility());
        assertEquals("物流信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
