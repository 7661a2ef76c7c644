/*
 * Opens the order detail screen in three ways and checks what the reply's fields turn into. The
 * detail helper builds one order reply with orderId 5 and code C5, varying status, express type
 * and an extra JSON tail. open builds the activity with the extras an order row would pass and
 * waits for the order code. The first test instead reaches the screen by clicking a row in the
 * order list, then checks the rider, the map and receipt confirmation. The other two cover split
 * packages, and a group order that links to its group detail.
 */
package com.zendarel.fenggou.ui.dada.orderdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.Tap;
import com.zendarel.fenggou.ui.collagesuccess.CollageSuccessActivity;
import com.zendarel.fenggou.ui.logisticsdetails.LogisticsDetailsActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.ui.order.util.BackOrderFlag;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Order detail with its bottom buttons, packages, the DaDa rider and the group. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailDaDaActivityTest {

    /**
     * extra is appended inside the data object after orderGoodsList, so it must be empty or start
     * with a comma. The goods entry's marketingId 77 is what the group lookup uses, together with
     * orderId 5.
     */
    static String detail(String status, String expressType, String extra) {
        return "{\"code\":\"K-000000\",\"data\":{\"orderId\":5,\"orderCode\":\"C5\",\"orderStatus\":\"" + status
                + "\",\"orderExpressType\":\"" + expressType + "\",\"orderMType\":\"1\",\"invoiceType\":\"0\",\"evaluateFlag\":\"0\","
                + "\"createTime\":\"2020-01-01 10:00:00\",\"orderPrice\":30,\"shippingPerson\":\"Li\",\"shippingProvince\":\"P\","
                + "\"shippingCity\":\"C\",\"shippingCounty\":\"D\",\"orderGoodsList\":[{\"goodsName\":\"Tea\",\"goodsInfoNum\":2,"
                + "\"withMarketing\":[{\"marketingId\":77}]}]" + extra + "}}";
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * actFlag is the only extra varied; "pt" is the value the group test passes.
     */
    private OrderDetailDaDaActivity open(String actFlag) {
        Intent intent = new Intent().putExtra("orderId", 5).putExtra("ORDER_CODE", "C5").putExtra("TOP_SPEED", "0")
                .putExtra("TEXT_LENGTH", 3).putExtra("ACT_FLAG", actFlag);
        OrderDetailDaDaActivity activity = Robolectric.buildActivity(OrderDetailDaDaActivity.class, intent).setup().get();
        // The order code is filled from the reply, so a non-empty value means the detail arrived.
        AppServer.idleUntil(() -> text(activity, R.id.tv_order_code).length() > 0);
        return activity;
    }

    @Before
    public void setUp() {
        AppServer.reset();
        // as ItemClickUtil sets it for an order row
        BackOrderFlag.setBackCheck("-1");
    }

    @Test
    public void rowOpensDetailWithRiderOnTheMapAndConfirmsReceipt() {
        // The list reply has one order with status 2 and express type 2, matching the detail
        // queued next.
        AppServer.answer("GET /api/v1/orders/2", "{\"code\":\"K-000000\",\"data\":{\"data\":[{\"orderId\":5,\"orderCode\":\"C5\","
                + "\"orderStatus\":\"2\",\"orderExpressType\":\"2\",\"evaluateFlag\":\"0\",\"orderGoodsList\":[]}]}}");
        AppServer.answer("GET /api/v1/orders/5/order", detail("2", "2", ""));
        // Carries three coordinate pairs, for the rider, the delivery address and the store; the
        // test expects one map overlay for each.
        AppServer.answer("GET /storeService/dada/order/C5", "{\"code\":\"K-000000\",\"data\":{\"statusCode\":2,\"statusMsg\":\"骑手已接单\","
                + "\"transporterName\":\"Wang\",\"transporterPhone\":\"139\",\"transporterLat\":\"30.01\",\"transporterLng\":\"120.01\","
                + "\"userAddressLat\":\"30.02\",\"userAddressLng\":\"120.02\",\"storeLat\":\"30.0\",\"storeLng\":\"120.0\",\"storeName\":\"S\"}}");
        // Queued up front because confirming receipt sends this PUT for order 5 and status 3.
        AppServer.answer("PUT /api/v1/order/5/status/3", "{\"code\":\"K-000000\"}");
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("orderType", 2)).setup().get();
        android.support.v7.widget.RecyclerView rv = list.findViewById(R.id.rv_f);
        AppServer.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        // Measuring and laying out at a fixed size gives the layout manager a view at position 0
        // to click; without it, findViewByPosition can return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        rv.getLayoutManager().findViewByPosition(0).performClick();
        // The intent the row started is reused, so the detail gets exactly the extras the list
        // sends.
        Intent intent = shadowOf(list).getNextStartedActivity();

        OrderDetailDaDaActivity activity = Robolectric.buildActivity(OrderDetailDaDaActivity.class, intent).setup().get();
        // The rider field comes from the delivery reply, so waiting on it also covers the detail
        // reply.
        assertTrue(AppServer.idleUntil(() -> "Wang".equals(text(activity, R.id.tv_rider))));
        // The expected title comes from the same helper applied to status 2, not from a literal.
        assertEquals(OrderStatusUtil.setDefaltOrderStatus(2), text(activity, R.id.tv_title));
        assertEquals("C5", text(activity, R.id.tv_order_code));
        assertEquals("骑手已接单", text(activity, R.id.tv_title_right));
        MapView map = activity.findViewById(R.id.mapView);
        assertEquals(View.VISIBLE, map.getVisibility());
        assertEquals(3, map.getMap().getOverlays().size());
        assertEquals("配送状态", text(activity, R.id.tv_left));
        assertEquals("确认收货", text(activity, R.id.tv_right));

        Tap.on(activity.findViewById(R.id.tv_right));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        // Confirming receipt is expected to close the screen once the PUT succeeds.
        assertTrue(AppServer.idleUntil(activity::isFinishing));
        assertEquals("PUT", AppServer.last("PUT /api/v1/order/5/status/3").getMethod());
    }

    @Test
    public void severalPackagesOpenThePackageList() {
        // Two packs in orderPackVOS make the screen show the multi-package row with a count of 2.
        AppServer.answer("GET /api/v1/orders/5/order", detail("2", "0",
                ",\"orderPackVOS\":[{\"expressName\":\"SF\",\"expressNo\":\"1\"},{\"expressName\":\"YT\",\"expressNo\":\"2\"}]"));
        // The traces reply lists two packages, which the package screen counts for its tip.
        AppServer.answer("GET /api/v1/order/5/express/traces", "{\"code\":\"K-000000\",\"data\":[{\"expressName\":\"SF\","
                + "\"expressGoods\":[],\"expressTracesVOs\":[]},{\"expressName\":\"YT\",\"expressGoods\":[],\"expressTracesVOs\":[]}]}");
        OrderDetailDaDaActivity activity = open("");
        assertEquals("你的订单已被拆成2个包裹", text(activity, R.id.tv_package_count));
        assertEquals("查看物流", text(activity, R.id.tv_left));
        Tap.on(activity.findViewById(R.id.ll_multi_package));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the started intent, so it loads traces for the same order.
        LogisticsDetailsActivity packages = Robolectric.buildActivity(LogisticsDetailsActivity.class, intent).setup().get();
        assertTrue(AppServer.idleUntil(() -> text(packages, R.id.tv_tips).contains("2")));
        assertEquals("您购买的商品已被拆分为2个包裹", text(packages, R.id.tv_tips));
    }

    @Test
    public void groupOrderShowsTheGroupAndOpensItsDetail() {
        AppServer.answer("GET /api/v1/orders/5/order", detail("1", "0", ""));
        // joinGroupNum 2 of spellGroupNumber 3 gives 2/3, and spellGroupStatus 1 gives the 已成团
        // flag. The path takes marketingId 77, then orderId 5.
        AppServer.answer("POST /api/v1/group/find/77/5", "{\"code\":\"K-000000\",\"data\":{\"orderValidTime\":30,\"spellGroupStatus\":1,"
                + "\"spellGroupNumber\":3,\"joinGroupNum\":2,\"validTime\":\"60\",\"spellGroupAvatarList\":[\"a\",\"b\"]}}");
        OrderDetailDaDaActivity activity = open("pt");
        assertTrue(AppServer.idleUntil(() -> text(activity, R.id.tv_fight_group_count).length() > 0));
        assertEquals("2/3", text(activity, R.id.tv_fight_group_count));
        assertEquals("(已成团)", text(activity, R.id.tv_fight_group_flag));
        assertEquals("申请退款", text(activity, R.id.tv_right));
        Tap.on(activity.findViewById(R.id.tv_group_detail));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CollageSuccessActivity.class.getName(), intent.getComponent().getClassName());
        // The order id travels as a string inside a bundle extra named data.
        assertEquals("5", intent.getBundleExtra("data").getString("orderId"));
    }
}
