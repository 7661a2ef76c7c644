/*
 * Robolectric tests of OrderConfirmActivity, opened the way the cart opens it. setUp seeds SpUtil
 * with a token, cart type and ids, and empty store-buy and bargain flags. It also scripts default
 * answers for the order info (cart/pay), the price (getSubmit) and the submit. open() waits until
 * both the total and the invoice label are filled, which shows both answers were applied. Tests
 * then inspect request bodies, tap controls, and feed results from sub-screens back with
 * openNext() and giveBack().
 */
package com.zendarel.fenggou.ui.orderconfirm;

import static com.zendarel.fenggou.ui.main.shoppingcart.ShoppingCartFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;


import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.ui.address.AddressActivity;
import com.zendarel.fenggou.ui.bill.BillActivity;
import com.zendarel.fenggou.ui.checkstand.CheckStandActivity;
import com.zendarel.fenggou.ui.orderconfirmcoupon.OrderConfirmCouponListActivity;
import com.zendarel.fenggou.ui.zitiaddress.ZitiAddressActivity;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** OrderConfirmActivity as the cart opens it ("data" = the chosen cart ids). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderConfirmActivityTest {

    /**
     * Ends with a comma because confirmInfo places it straight before the fixed fields; passing ""
     * instead gives info with no default address.
     */
    private static final String ADDRESS = "\"defaultAddress\":{\"id\":7,\"name\":\"张三\",\"mobile\":\"13800000000\",\"detail\":\"长江路1号\"},";

    private OrderConfirmActivity confirm;

    /**
     * One cart group with 2×30 and 1×40 goods, sumOldPrice 100 (the page shows ¥100.00), and one
     * coupon with id 5, code C5, threshold 100 and value 10. Having one coupon yields the label
     * 1张优惠券,点我使用.
     */
    private static void confirmInfo(String address, String extra) {
        AppServer.answer("POST /api/v1/cart/pay", "{\"code\":\"K-000000\",\"data\":{" + address + extra
                + "\"parcelPost\":true,\"sumOldPrice\":100,\"jfTotal\":50,\"jfTotalPrice\":0.5,\"alloList\":[],"
                + "\"couponDatadesc\":[{\"couponId\":5,\"codeNo\":\"C5\",\"name\":\"满100减10\",\"price\":10,\"fullPrice\":100,\"couponRuleType\":\"2\",\"startTime\":\"2024-01-01 00:00\",\"endTime\":\"2024-12-31 00:00\"}],"
                + "\"cart\":[{\"marketingList\":[],\"productResponseList\":["
                + "{\"goodsName\":\"茶杯\",\"goodsNum\":2,\"warePrice\":30},{\"goodsName\":\"茶壶\",\"goodsNum\":1,\"warePrice\":40}]}]}}");
    }

    /**
     * youHuiPrice is fixed at 12, so the discount always reads -¥12.00; only the total varies with
     * orderPrice.
     */
    private static void submitPrice(double orderPrice) {
        AppServer.answer("POST /api/v1/order/getSubmit", "{\"code\":\"K-000000\",\"data\":{\"orderPrice\":" + orderPrice
                + ",\"youHuiPrice\":12,\"discountPrice\":0,\"yunFei\":0,\"jfPrice\":0.5}}");
    }

    @Before
    public void setUp() throws Exception {
        AppServer.reset();
        InitStoreUtil.init();
        SpUtil.write("TOKEN", "t1");
        SpUtil.write("SHOPPINGCARTTYPE", "0");
        // The trailing comma does not reach the request: the info body lists [12,13].
        SpUtil.write("SHOPPINGCARTIDS", "12,13,");
        SpUtil.write("IS_STORE_BUY", "");
        SpUtil.write("BARGAIN_BUY", "");
        confirmInfo(ADDRESS, "");
        submitPrice(88);
        // The submit answer's orderCodes, orderPrice and payId are what the checkstand screen
        // receives.
        AppServer.answer("POST /api/v1/order/submit", "{\"code\":\"K-000000\",\"data\":{\"orderCodes\":\"A100\",\"orderPrice\":88,\"payId\":3}}");
    }

    private void open() {
        confirm = Robolectric.buildActivity(OrderConfirmActivity.class,
                new Intent().putExtra("data", "12,13,")).setup().get();
        // both answers shown: the price (submit price) and the invoice label (cart/pay)
        assertTrue(AppServer.idleUntil(() -> text(R.id.tv_last_price).getText().length() > 0
                && text(R.id.btn_bill).getText().length() > 0));
    }

    private TextView text(int id) {
        return (TextView) confirm.findViewById(id);
    }

    /**
     * The body is cloned so reading it leaves the recorded buffer intact; body() is called
     * repeatedly inside idleUntil polls.
     */
    private String body(String request) {
        return AppServer.last(request).getBody().clone().readUtf8();
    }

    /** Gives the next started screen's result back to the confirm page. */
    private <T extends Activity> T openNext(Class<T> type) {
        // The started activity is built from the very intent the confirm page sent, so it sees the
        // same extras.
        ShadowActivity.IntentForResult next = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    private void giveBack(Activity sub) {
        // Delivers the sub-screen's own result code and intent to the confirm page. The request
        // intent is only rebuilt to name the sub-screen class.
        shadowOf(confirm).receiveResult(new Intent(confirm, sub.getClass()), shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }

    @Test
    public void showsOrderAndSubmitsToCheckStand() {
        open();
        String info = body("POST /api/v1/cart/pay");
        // The first info request carries addressId 0 because no address has been chosen yet.
        assertTrue(info, info.contains("\"shoppCartIds\":[12,13]") && info.contains("\"districtId\":1264") && info.contains("\"addressId\":0"));
        assertEquals("张三", text(R.id.tv_order_confirm_name).getText().toString());
        assertEquals("长江路1号", text(R.id.tv_order_confirm_address).getText().toString());
        RecyclerView goods = (RecyclerView) confirm.findViewById(R.id.recyclerView);
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("1张优惠券,点我使用", text(R.id.btn_coupon).getText().toString());
        assertEquals("¥100.00", text(R.id.goods_price).getText().toString());
        assertEquals("¥88.00", text(R.id.tv_last_price).getText().toString());
        assertEquals("-¥12.00", text(R.id.tv_youhui_price).getText().toString());

        ((EditText) confirm.findViewById(R.id.order_comment)).setText("请轻放");
        tap(confirm.findViewById(R.id.submit_order));
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/order/submit") != null));
        String submit = body("POST /api/v1/order/submit");
        // typeId 0 is the default delivery mode, and addressId 7 comes from defaultAddress.
        assertTrue(submit, submit.contains("\"addressId\":7") && submit.contains("\"shoppingCartId\":[12,13]")
                && submit.contains("\"orderComment\":\"请轻放\"") && submit.contains("\"typeId\":0"));
        assertTrue(AppServer.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null));
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CheckStandActivity.class.getName(), pay.getComponent().getClassName());
        Bundle data = pay.getBundleExtra("data");
        assertEquals("A100", data.getString("orderCodes"));
        assertEquals(88, data.getDouble("orderPrice"), 0);
        assertEquals(3, data.getInt("payId"));
        // A successful submit clears the stored cart ids.
        assertEquals("", SpUtil.readString("SHOPPINGCARTIDS"));
    }

    @Test
    public void noAddressBlocksSubmitUntilOneIsPicked() {
        // Replaces the default answer before open(), so the page starts without an address.
        confirmInfo("", "");
        open();
        tap(confirm.findViewById(R.id.submit_order));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(AppServer.last("POST /api/v1/order/submit"));

        tap(confirm.findViewById(R.id.add_address));
        // The key is written before the address screen starts.
        assertEquals("KEY", SpUtil.readString("ADDRESS_KEY"));
        ShadowActivity.IntentForResult next = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), next.intent.getComponent().getClassName());
        AddressBean.DataBean picked = new AddressBean.DataBean();
        picked.setId(9);
        picked.setName("李四");
        // Result code 333 carries the picked address. The name updates at once, and the order info
        // is requested again with addressId 9.
        shadowOf(confirm).receiveResult(next.intent, 333, new Intent().putExtra("ADDRESS_ITEM", picked));
        assertEquals("李四", text(R.id.tv_order_confirm_name).getText().toString());
        assertTrue(AppServer.idleUntil(() -> body("POST /api/v1/cart/pay").contains("\"addressId\":9")));

        tap(confirm.findViewById(R.id.submit_order));
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/order/submit") != null));
        assertTrue(body("POST /api/v1/order/submit").contains("\"addressId\":9"));
    }

    @Test
    public void invoiceAndCouponRecalculateTheTotal() {
        open();
        tap(confirm.findViewById(R.id.btn_bill));
        BillActivity bill = openNext(BillActivity.class);
        // After choosing the normal invoice, confirming without a title only toasts; with a title
        // the screen finishes.
        tap(bill.findViewById(R.id.tv_bill_normol));
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) bill.findViewById(R.id.et_bill_title)).setText("某公司");
        tap(bill.findViewById(R.id.tv_sure));
        assertTrue(bill.isFinishing());
        giveBack(bill);
        assertEquals("某公司", text(R.id.btn_bill).getText().toString());

        // The new price is answered before the coupon is picked, so the recalculation it triggers
        // shows ¥78.00.
        submitPrice(78);
        tap(confirm.findViewById(R.id.btn_coupon));
        OrderConfirmCouponListActivity coupons = openNext(OrderConfirmCouponListActivity.class);
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.rv_order_coupon_list);
        assertTrue(AppServer.idleUntil(() -> list.getChildCount() == 1));
        // The coupon row is built from threshold and value, while the confirm page shows the
        // coupon's name.
        assertEquals("满¥100减¥10", ((TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_type)).getText().toString());
        list.getChildAt(0).performClick();
        // Tapping a coupon sets result 1001 on the coupon screen.
        assertEquals(1001, shadowOf(coupons).getResultCode());
        giveBack(coupons);
        assertEquals("满100减10", text(R.id.btn_coupon).getText().toString());
        assertTrue(AppServer.idleUntil(() -> text(R.id.tv_last_price).getText().toString().equals("¥78.00")));
        String submit = body("POST /api/v1/order/getSubmit");
        // The recalculation request carries both the coupon and the invoice choices, with
        // invoiceType "1" after the normal-invoice option.
        assertTrue(submit, submit.contains("\"couponId\":5") && submit.contains("\"couponNo\":\"C5\"")
                && submit.contains("\"invoiceTitle\":\"某公司\"") && submit.contains("\"invoiceType\":\"1\"")
                && submit.contains("\"chInvoiceContent\":\"商品明细\""));
    }

    @Test
    public void groupBuyAsksFirstAndSendsItsBargainId() {
        // Before the comma is the isBargain value and after it the bargainId, as the request
        // bodies below show.
        SpUtil.write("BARGAIN_BUY", "2,31");
        open();
        assertTrue(body("POST /api/v1/cart/pay").contains("\"isBargain\":\"2\""));
        tap(confirm.findViewById(R.id.submit_order));
        // A group-buy order shows a warning dialog first, and no submit is sent until it is
        // accepted.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该订单为拼团订单，无法退款，如有需要，您可收到货品后发起退货。",
                ((TextView) dialog.findViewById(R.id.tv_dg_content)).getText().toString());
        assertNull(AppServer.last("POST /api/v1/order/submit"));
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/order/submit") != null));
        String submit = body("POST /api/v1/order/submit");
        assertTrue(submit, submit.contains("\"isBargain\":\"2\"") && submit.contains("\"bargainId\":\"31\""));
    }

    @Test
    public void storeOrderChecksDeliveryModeAndStoreHours() {
        SpUtil.write("IS_STORE_BUY", "isStoreBuy");
        // The store payload has no parcelPost and no coupons, and names a single store.
        String store = "\"sumOldPrice\":100,\"jfTotal\":0,\"jfTotalPrice\":0," + ADDRESS
                + "\"allDeliveryPoint\":{\"storeName\":\"示例门店\"},\"couponDatadesc\":[],"
                + "\"cart\":[{\"marketingList\":[],\"productResponseList\":[{\"goodsName\":\"面包\",\"goodsNum\":1,\"warePrice\":8}]}]";
        // isDelivery "1" with a message shows the message and blocks submit until the delivery
        // mode is switched with sc_jsd_choose.
        AppServer.answer("POST /api/v1/cart/pay", "{\"code\":\"K-000000\",\"data\":{" + store
                + ",\"isDelivery\":\"1\",\"deliveryMessage\":\"超出配送范围\"}}");
        open();
        String info = body("POST /api/v1/cart/pay");
        assertTrue(info, info.contains("\"goodsType\":1") && info.contains("\"storeId\":\"1013\""));
        assertEquals("超出配送范围", text(R.id.tv_delivery_message).getText().toString());
        tap(confirm.findViewById(R.id.submit_order));
        assertNull(AppServer.last("POST /api/v1/order/submit"));
        tap(confirm.findViewById(R.id.sc_jsd_choose));
        tap(confirm.findViewById(R.id.submit_order));
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/order/submit") != null));
        String submit = body("POST /api/v1/order/submit");
        // The switched mode submits typeId 1 together with the store's delivery point 1013.
        assertTrue(submit, submit.contains("\"typeId\":1") && submit.contains("\"deliveryPointId\":1013") && submit.contains("\"goodsType\":\"1\""));

        // Without delivery info the store hours are asked first (a submitted order cleared the flag).
        assertTrue(AppServer.idleUntil(() -> SpUtil.readString("IS_STORE_BUY").isEmpty()));
        // Second round: the flag is restored and the answers are re-scripted without isDelivery,
        // so submitting first asks for the store's hours.
        SpUtil.write("IS_STORE_BUY", "isStoreBuy");
        AppServer.reset();
        submitPrice(8);
        AppServer.answer("POST /api/v1/cart/pay", "{\"code\":\"K-000000\",\"data\":{" + store + "}}");
        // businessFlag "1" with a msg makes submit show that msg in a dialog; accepting it still
        // sends the submit.
        AppServer.answer("GET /storeService/store/worktime/1013", "{\"code\":\"K-000000\",\"data\":{\"businessFlag\":\"1\",\"msg\":\"门店已打烊\"}}");
        AppServer.answer("POST /api/v1/order/submit", "{\"code\":\"K-000000\",\"data\":{\"orderCodes\":\"B1\",\"orderPrice\":8,\"payId\":3}}");
        open();
        tap(confirm.findViewById(R.id.submit_order));
        assertTrue(AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dg_content) != null
                && "门店已打烊".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dg_content)).getText().toString())));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/order/submit") != null));
    }

    /** The pickup-point screen (its entry is hidden on the confirm page) lists the points and returns the tapped one. */
    @Test
    public void pickupPointScreenReturnsTheTappedPoint() {
        // The points get ids 1 and 2 from the list size at the time each is added.
        ArrayList<GetConfirmInfoBean.DataBean.AllDeliveryPointBean> points = new ArrayList<>();
        for (String name : new String[]{"北门", "南门"}) {
            GetConfirmInfoBean.DataBean.AllDeliveryPointBean point = new GetConfirmInfoBean.DataBean.AllDeliveryPointBean();
            point.setName(name);
            point.setDeliveryPointId(points.size() + 1);
            points.add(point);
        }
        // The pickup-point screen is opened directly with the points list as its extra.
        ZitiAddressActivity ziti = Robolectric.buildActivity(ZitiAddressActivity.class,
                new Intent().putExtra("AllDeliveryPointBeanList", points)).setup().get();
        RecyclerView list = ziti.findViewById(R.id.rv_ziti_address_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("南门", ((TextView) list.getChildAt(1).findViewById(R.id.tv_delivery_name)).getText().toString());
        list.getChildAt(1).performClick();
        // Tapping a point sets result 202, with the tapped point in the ZITI_ADDRESS extra.
        assertEquals(202, shadowOf(ziti).getResultCode());
        assertEquals(2, ((GetConfirmInfoBean.DataBean.AllDeliveryPointBean) shadowOf(ziti).getResultIntent()
                .getSerializableExtra("ZITI_ADDRESS")).getDeliveryPointId());
    }
}
