/*
 * Robolectric tests of OrderActivity, the order list opened with an "orderType" extra. Each test
 * first scripts AppServer answers with order() and page(). It then calls open(), which waits for
 * the first page and lays out the list, and row(), which fetches a laid-out row. Assertions cover
 * the row labels chosen by order status and what each row button does: a confirm dialog, a
 * request, a toast or a started activity read back through shadowOf(activity). The tests show this
 * tab-to-path mapping: 0 reads /orders/, 1 reads /orders/0, 2 reads /orders/2, 3 reads
 * /orders/unappraised and 4 reads /orders/back.
 */
package com.zendarel.fenggou.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.checkstand.CheckStandActivity;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.evaluatelist.EvaluateListActivity;
import com.zendarel.fenggou.ui.logisticsdetails.LogisticsDetailsActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.refund.RefundActivity;
import com.zendarel.fenggou.ui.returndetail.ReturnDetailActivity;
import com.zendarel.fenggou.ui.returngoods.ReturnGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order list, its row buttons, and shipment tracking from a row. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * orderType is spliced in unquoted, so callers pass "null" or an already quoted string such as
     * "\"tg\"". orderCode becomes "C"+id and the price is 12.5. The single goods line has
     * goodsInfoNum 2, which the row shows as 共2件商品. expressType "2" gives the rider-log button and
     * "0" gives parcel tracking.
     */
    static String order(int id, String status, String expressType, String orderType) {
        return "{\"orderId\":" + id + ",\"orderCode\":\"C" + id + "\",\"orderStatus\":\"" + status
                + "\",\"orderType\":" + orderType + ",\"orderPrice\":12.5,\"expressPrice\":2,"
                + "\"orderExpressType\":\"" + expressType + "\",\"directType\":\"1\",\"isBack\":0,\"evaluateFlag\":\"0\","
                + "\"orderGoodsList\":[{\"goodsName\":\"Tea\",\"goodsInfoNum\":2,\"goodsInfoPrice\":5,\"isPresent\":\"0\",\"presentGoodsList\":[]}]}";
    }

    /**
     * Wraps orders in the paged shape code/data/data. For example, page(order(5, ...)) yields a
     * list of one order and so one row.
     */
    static String page(String... orders) {
        return "{\"code\":\"K-000000\",\"data\":{\"data\":[" + String.join(",", orders) + "]}}";
    }

    /**
     * A bare success body, for actions whose reply carries no data.
     */
    static final String OK = "{\"code\":\"K-000000\"}";

    /**
     * Polls until at least one order is in the adapter, then lays out a 4000-tall box so several
     * rows get views.
     */
    private OrderActivity open(int orderType) {
        Intent intent = new Intent().putExtra("orderType", orderType);
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_f);
        AppServer.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return activity;
    }

    private View row(OrderActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_f);
        // An action may trigger a reload, so the method waits until the wanted position exists
        // again before laying out and looking it up.
        AppServer.idleUntil(() -> rv.getAdapter().getItemCount() > position);  // a reload may be under way
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        AppServer.reset();
    }

    @Test
    public void receivingTabShowsOrdersAndConfirmsReceiptAfterAsking() {
        // Status "2" is an order awaiting receipt, read by tab 2.
        AppServer.answer("GET /api/v1/orders/2", page(order(5, "2", "0", "null")));
        AppServer.answer("PUT /api/v1/order/5/status/3", OK);
        OrderActivity activity = open(2);
        // The list asks for pages of 10.
        assertEquals("10", AppServer.last("GET /api/v1/orders/2").getRequestUrl().queryParameter("pageSize"));
        View row = row(activity, 0);
        assertEquals("订单号 C5", text(row, R.id.tv_orderCode));
        // The expected text is built with the app's own DataFormat, so the test does not fix the
        // price format.
        assertEquals("合计：" + com.zendarel.fenggou.util.DataFormat.getPrice(12.5), text(row, R.id.tv_orderPrice));
        assertEquals("共2件商品", text(row, R.id.tv_goods_num));
        assertEquals("查看物流", text(row, R.id.tv_first));
        assertEquals("确认收货", text(row, R.id.tv_second));

        row.findViewById(R.id.tv_second).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定收货吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The count is taken before confirming. The PUT adds one request and the reload adds the
        // next, hence the check for more than before+1.
        int before = AppServer.requests().size();
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("PUT /api/v1/order/5/status/3") != null));
        // success reloads the tab
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() > before + 1));
        // The newest request must be the same tab's list path, showing that success reloads the
        // current tab.
        assertEquals("GET /api/v1/orders/2", AppServer.requests().get(AppServer.requests().size() - 1).getMethod()
                + " " + AppServer.requests().get(AppServer.requests().size() - 1).getRequestUrl().encodedPath());
    }

    @Test
    public void unpaidRowPaysOrCancels() {
        // Tab 1 reads /orders/0, and status "0" marks an unpaid order.
        AppServer.answer("GET /api/v1/orders/0", page(order(6, "0", "0", "null")));
        AppServer.answer("DELETE /api/v1/orders/6", OK);
        OrderActivity activity = open(1);
        View row = row(activity, 0);
        assertEquals("立即支付", text(row, R.id.tv_first));
        row.findViewById(R.id.tv_first).performClick();
        // getNextStartedActivity removes the intent it returns, so later checks only see
        // activities started afterwards.
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckStandActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("C6", pay.getBundleExtra("data").getString("orderCodes"));
        assertEquals(12.5, pay.getBundleExtra("data").getDouble("orderPrice"), 0);

        row.findViewById(R.id.tv_second).performClick();
        // Confirming the cancel dialog sends the order's DELETE.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("DELETE /api/v1/orders/6") != null));

        row.findViewById(R.id.itemView).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailDaDaActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("orderId", 0));
        assertEquals("C6", detail.getStringExtra("ORDER_CODE"));
        // The detail screen is opened with an empty ACT_FLAG.
        assertEquals("", detail.getStringExtra("ACT_FLAG"));
    }

    @Test
    public void finishedRowReviewsReturnsWithinTheWindowAndBuysAgain() {
        // Status "3" is a finished order on the unappraised tab.
        AppServer.answer("GET /api/v1/orders/unappraised", page(order(7, "3", "0", "null")));
        // isBackorder "0" means the return window has passed, so asking to return only toasts; the
        // "1" answer below opens the return screen.
        AppServer.answer("GET /api/v1/orders/isBack", "{\"code\":\"K-000000\",\"data\":{\"isBackorder\":\"0\"}}");
        AppServer.answer("POST /api/v1/orders/7/addCart", OK);
        OrderActivity activity = open(3);
        View row = row(activity, 0);
        assertEquals("评价", text(row, R.id.tv_first));
        row.findViewById(R.id.tv_first).performClick();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(EvaluateListActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(7, review.getIntExtra("EvaluateList", 0));

        row.findViewById(R.id.tv_second).performClick();
        // The return check is an asynchronous request, so the test polls for the toast instead of
        // reading it at once.
        assertTrue(AppServer.idleUntil(() -> "订单已超出退货限时".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("7", AppServer.last("GET /api/v1/orders/isBack").getRequestUrl().queryParameter("orderId"));

        AppServer.answer("GET /api/v1/orders/isBack", "{\"code\":\"K-000000\",\"data\":{\"isBackorder\":\"1\"}}");
        row.findViewById(R.id.tv_second).performClick();
        // peek leaves the intent in place, so the get that follows still returns it.
        assertTrue(AppServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent ret = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReturnGoodsActivity.class.getName(), ret.getComponent().getClassName());
        assertEquals(7, ret.getIntExtra("ReturnGoods", 0));

        // Buy-again waits for the addCart answer before starting MainActivity with the order's
        // directType "1".
        row.findViewById(R.id.tv_third).performClick();
        assertTrue(AppServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1", again.getStringExtra("directType"));
    }

    @Test
    public void paidRowOpensRefund() {
        // Status "1" is a paid order, shown on tab 0 with a refund button.
        AppServer.answer("GET /api/v1/orders/", page(order(8, "1", "0", "\"tg\"")));
        OrderActivity activity = open(0);
        View row = row(activity, 0);
        assertEquals("申请退款", text(row, R.id.tv_second));
        row.findViewById(R.id.tv_second).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals(8, refund.getIntExtra("Refund", 0));
    }

    @Test
    public void afterSaleTabAddsTheReturnWaybillAndOpensTheDetail() {
        // The after-sale answer is a flat array, unlike page(). backCheck "9" gives the
        // fill-in-waybill button, while backCheck "1" gives the details button.
        AppServer.answer("GET /api/v1/orders/back", "{\"code\":\"K-000000\",\"data\":["
                + "{\"backOrderId\":31,\"backOrderCode\":\"B31\",\"backCheck\":\"9\",\"backPrice\":3,\"orderId\":9,\"orderCode\":\"C9\",\"orderStatus\":\"24\","
                + "\"orderGoodslistVo\":[{\"goodsName\":\"Tea\",\"goodsInfoNum\":1,\"isPresent\":\"0\",\"presentGoodsList\":[]}]},"
                + "{\"backOrderId\":32,\"backOrderCode\":\"B32\",\"backCheck\":\"1\",\"backPrice\":3,\"orderId\":10,\"orderCode\":\"C10\",\"orderStatus\":\"24\","
                + "\"orderGoodslistVo\":[{\"goodsName\":\"Tea\",\"goodsInfoNum\":1,\"isPresent\":\"0\",\"presentGoodsList\":[]}]}]}");
        AppServer.answer("POST /api/v1/order/Logistics/back/update", OK);
        OrderActivity activity = open(4);
        View first = row(activity, 0);
        assertEquals("退单号 B31", text(first, R.id.tv_orderCode));
        assertEquals("填写物流", text(first, R.id.tv_second));
        first.findViewById(R.id.tv_second).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Saving checks the company first and the waybill number second, and sends nothing while
        // either is empty.
        dialog.findViewById(R.id.dialog_save).performClick();
        assertEquals("物流公司不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_logistics_company)).setText("SF");
        dialog.findViewById(R.id.dialog_save).performClick();
        assertEquals("物流单号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_logistics_code)).setText("SF100");
        dialog.findViewById(R.id.dialog_save).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/order/Logistics/back/update") != null));
        // The body sends every field as a string, including backOrderId "31".
        String body = AppServer.last("POST /api/v1/order/Logistics/back/update").getBody().readUtf8();
        assertTrue(body, body.contains("\"npLogisticsNo\":\"SF100\"") && body.contains("\"npLogisticsName\":\"SF\"")
                && body.contains("\"backOrderId\":\"31\""));

        View second = row(activity, 1);
        assertEquals("售后详情", text(second, R.id.tv_second));
        second.findViewById(R.id.tv_second).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReturnDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(10, detail.getIntExtra("RETURN_DETAIL_ORDER_ID", 0));
        assertEquals("B32", detail.getStringExtra("RETURN_DETAIL_BACK_ORDER_CODE"));
    }

    @Test
    public void deliveryStatusShowsTheRiderLog() {
        // orderExpressType "2" makes the first button show the rider delivery log.
        AppServer.answer("GET /api/v1/orders/2", page(order(11, "2", "2", "null")));
        AppServer.answer("GET /storeService/dada/order/log/C11",
                "{\"code\":\"K-000000\",\"data\":[{\"statusMsg\":\"骑手已接单\"}]}");
        OrderActivity activity = open(2);
        View row = row(activity, 0);
        assertEquals("配送状态", text(row, R.id.tv_first));
        row.findViewById(R.id.tv_first).performClick();
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_delivery);
        // The dialog's list gets an adapter only after the log answer arrives.
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter() != null));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** One package shows its traces in a dialog, several open the package list, none a message. */
    @Test
    public void trackingByPackageCount() {
        AppServer.answer("GET /api/v1/orders/2", page(order(12, "2", "0", "null")));
        OrderActivity activity = open(2);
        // The same button is clicked three times below, and each click is preceded by a new traces
        // answer.
        View track = row(activity, 0).findViewById(R.id.tv_first);

        AppServer.answer("GET /api/v1/order/12/express/traces", "{\"code\":\"K-000000\",\"data\":[{\"expressName\":\"SF\","
                + "\"expressTracesVOs\":[{\"acceptStation\":\"已签收\",\"acceptTime\":\"2020-01-02 10:00:00\",\"stateMsg\":\"签收\"},"
                + "{\"acceptStation\":\"运输中\",\"acceptTime\":\"2020-01-01 10:00:00\",\"stateMsg\":\"在途\"}]}]}");
        // The dialog existing before the click is kept so that a newly opened dialog can be told
        // apart.
        Dialog before = ShadowDialog.getLatestDialog();
        track.performClick();
        assertTrue(AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != before));
        RecyclerView traces = ShadowDialog.getLatestDialog().findViewById(R.id.rv_logistics_info);
        // One package with two trace entries shows both in the dialog.
        assertEquals(2, traces.getAdapter().getItemCount());

        AppServer.answer("GET /api/v1/order/12/express/traces", "{\"code\":\"K-000000\",\"data\":[{\"expressName\":\"SF\",\"expressTracesVOs\":[]}]}");
        track.performClick();
        // A single package without traces toasts instead of opening a dialog.
        assertTrue(AppServer.idleUntil(() -> "没有物流信息".equals(ShadowToast.getTextOfLatestToast())));

        // Two packages open the package list screen for the order instead of a dialog.
        AppServer.answer("GET /api/v1/order/12/express/traces", "{\"code\":\"K-000000\",\"data\":[{\"expressName\":\"SF\"},{\"expressName\":\"YT\"}]}");
        track.performClick();
        assertTrue(AppServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent many = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), many.getComponent().getClassName());
        assertEquals(12, many.getIntExtra("orderId", 0));
        assertNotNull(many);
    }
}
