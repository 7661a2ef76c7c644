/*
 * Tests the refund form. It loads the order from the stubbed server, rejects a submit with no
 * reason, and takes a reason from a radio popup that survives a second open closed from outside. A
 * successful POST finishes the screen with result code 3010. The request body must carry the
 * reason code picked and the typed remark.
 */
package com.zendarel.fenggou.ui.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Apply for a refund; a reason is required. */
@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    @Test
    public void refundNeedsAReasonThenReachesTheServer() {
        AppServer.answer("GET /api/v1/orders/8/order", "{\"code\":\"K-000000\",\"data\":{\"orderId\":8,\"orderCode\":\"C8\","
                + "\"orderStatus\":\"1\",\"orderMType\":\"1\",\"createTime\":\"2020-01-01 10:00:00\",\"orderPrice\":30,"
                + "\"orderGoodsList\":[{\"goodsName\":\"Tea\",\"goodsInfoNum\":1,\"presentGoodsList\":[]}]}}");
        AppServer.answer("POST /api/v1/orders/8/refunded", "{\"code\":\"K-000000\"}");
        // The order id travels in the "Refund" extra, and its value 8 must match both stubbed
        // paths.
        RefundActivity activity = Robolectric.buildActivity(RefundActivity.class, new Intent().putExtra("Refund", 8)).setup().get();
        TextView code = activity.findViewById(R.id.tv_order_code);
        assertTrue(AppServer.idleUntil(() -> "C8".equals(code.getText().toString())));
        // orderMType "1" in the reply is expected to show as app订单.
        assertEquals("app订单", ((TextView) activity.findViewById(R.id.tv_order_method)).getText().toString());

        Tap.on(activity.findViewById(R.id.btn_refund));
        // Submitting before a reason is chosen only raises a toast; no refund request is stubbed
        // to be awaited yet.
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        Tap.on(activity.findViewById(R.id.ll_refund_reason));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioGroup) pop.findViewById(R.id.group_refund_reason)).check(R.id.rb3);
        // The reason is applied when the popup's close button is pressed, after the radio group
        // check.
        pop.findViewById(R.id.btn_close_pop).performClick();
        assertEquals("未按指定时间发货", ((TextView) activity.findViewById(R.id.tv_refund_reason)).getText().toString());
        // opened again and closed by a tap outside: the chosen reason stays
        Tap.on(activity.findViewById(R.id.ll_refund_reason));
        // Dismissing the window directly stands in for a tap outside; the label must keep the
        // earlier choice rather than reset.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertEquals("未按指定时间发货", ((TextView) activity.findViewById(R.id.tv_refund_reason)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_refund_detail)).setText("late");
        Tap.on(activity.findViewById(R.id.btn_refund));
        assertTrue(AppServer.idleUntil(activity::isFinishing));
        assertEquals("申请退款提交成功", ShadowToast.getTextOfLatestToast());
        // 3010 is the result handed back to whichever screen started the refund.
        assertEquals(3010, shadowOf(activity).getResultCode());
        String body = AppServer.last("POST /api/v1/orders/8/refunded").getBody().readUtf8();
        // The third radio button, rb3, is sent as reason "3" together with the remark typed above.
        assertTrue(body, body.contains("\"reason\":\"3\"") && body.contains("\"remark\":\"late\""));
    }
}
