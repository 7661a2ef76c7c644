/*
 * Tests the after-sale detail screen. It loads a return by order id and return code, and checks
 * the fields shown and the visible bottom button. That button opens a dialog whose save first
 * requires a waybill number and then posts the return's id with the number.
 */
package com.zendarel.fenggou.ui.returndetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.Tap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** After-sale detail and the return waybill. */
@RunWith(RobolectricTestRunner.class)
public class ReturnDetailActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    @Test
    public void detailShowsTheReturnAndSendsTheWaybill() {
        AppServer.answer("GET /api/v1/order/9/orderBack/B31/detail", "{\"code\":\"K-000000\",\"data\":{\"backOrderId\":31,"
                + "\"backOrderCode\":\"B31\",\"orderCode\":\"C9\",\"backCheck\":\"9\",\"isBack\":\"1\",\"backReason\":\"5\",\"backWay\":\"0\",\"orderPrice\":30,\"backRemark\":\"\","
                + "\"orderGoodslistVo\":[],\"backOrderLogs\":[{\"backRemark\":\"ok\",\"backLogTime\":\"2020-01-01 10:00:00\"}],\"imgList\":[]}}");
        AppServer.answer("POST /api/v1/order/Logistics/back/update", "{\"code\":\"K-000000\"}");
        // Both extras feed the stubbed path: order id 9 and return code B31 form
        // /order/9/orderBack/B31/detail.
        Intent intent = new Intent().putExtra("RETURN_DETAIL_ORDER_ID", 9).putExtra("RETURN_DETAIL_BACK_ORDER_CODE", "B31");
        ReturnDetailActivity activity = Robolectric.buildActivity(ReturnDetailActivity.class, intent).setup().get();
        TextView code = activity.findViewById(R.id.tv_back_order_code);
        assertTrue(AppServer.idleUntil(() -> "B31".equals(code.getText().toString())));
        assertEquals("退货详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("C9", ((TextView) activity.findViewById(R.id.tv_order_code)).getText().toString());
        // backRemark is empty in the reply and is expected to show as 无.
        assertEquals("无", ((TextView) activity.findViewById(R.id.tv_problem_detail)).getText().toString());
        // With the states in this reply, the bottom button must be visible for the waybill flow
        // below to be reachable.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_bottom_btn).getVisibility());

        Tap.on(activity.findViewById(R.id.tv_bottom_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_logistics_company)).setText("SF");
        // Only the company is filled in, so saving stops at the missing waybill number and sends
        // nothing.
        dialog.findViewById(R.id.dialog_save).performClick();
        assertEquals("物流单号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_logistics_code)).setText("SF9");
        dialog.findViewById(R.id.dialog_save).performClick();
        // The POST is awaited by polling for its record, since a successful save gives no other
        // sign here.
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/order/Logistics/back/update") != null));
        String body = AppServer.last("POST /api/v1/order/Logistics/back/update").getBody().readUtf8();
        // backOrderId is sent as the string "31", taken from the reply's numeric 31, along with
        // the typed number.
        assertTrue(body, body.contains("\"backOrderId\":\"31\"") && body.contains("\"npLogisticsNo\":\"SF9\""));
    }
}
