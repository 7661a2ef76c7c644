/*
 * Robolectric tests for the checkout counter, driven through AppServer answers. `setUp` opens the
 * counter for order A100 at 88 with payId 3. It scripts the marketing answer (order id 55, an
 * Alipay offer with price 87) and a list of bank instalments, then waits until the instalment
 * request is recorded and the progress bar is gone. Each test picks a payment method by tapping
 * its icon and taps pay. It then checks the request bodies, the toasts and the
 * CreditPayWebActivity intent, whose WebViewClient it drives with success URLs to reach the final
 * screen.
 */
package com.zendarel.fenggou.ui.checkstand;

import static com.zendarel.fenggou.ui.main.shoppingcart.ShoppingCartFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.ui.collagesuccess.CollageSuccessActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.ui.paysuccess.PayFailActivity;
import com.zendarel.fenggou.ui.paysuccess.PaySucessApliyActivity;
import com.zendarel.fenggou.util.SpUtil;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The checkout counter as order confirmation opens it (bundle orderCodes, orderPrice, payId). */
@RunWith(RobolectricTestRunner.class)
public class CheckStandActivityTest {

    /**
     * Built in `setUp` and shared by every test but the single-bank one, which builds its own
     * counter.
     */
    private CheckStandActivity stand;

    /**
     * One instalment-list entry: `payId` is the bank and `installmentValue` the number of periods.
     * The limit of 50 and the preferential price of 0 are the same in every entry.
     */
    private static String install(int payId, int installmentId, String name, int value) {
        return "{\"limitMoeny\":50,\"pays\":{\"payId\":" + payId + ",\"payName\":\"银行\"},\"goodsInstallment\":{\"installmentId\":"
                + installmentId + ",\"installmentName\":\"" + name + "\",\"installmentValue\":" + value
                + "},\"payMarketResponse\":{\"orderPreferPrice\":0}}";
    }

    @Before
    public void setUp() throws Exception {
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        // Cleared so that only the group-buy test, which writes "2,2", runs with a value.
        SpUtil.write("BARGAIN_BUY", "");
        AppServer.answer("POST /api/v1/pay/payMarkeing", "{\"code\":\"K-000000\",\"data\":{\"orderId\":55,"
                + "\"aliPayMarketingTitle\":\"支付宝立减1元\",\"alipayMarketingPrice\":87}}");
        // Bank 67 with 3 and 12 periods, and bank 85 with 3; the credit dialog later shows only
        // bank 67's two options.
        AppServer.answer("POST /api/v1/goods/getbankinstall", "{\"code\":\"K-000000\",\"data\":["
                + install(67, 2, "3期", 3) + "," + install(67, 4, "12期", 12) + "," + install(85, 6, "3期", 3) + "]}");
        // The receivables call is answered up front because both the credit and the UnionPay paths
        // post it before the pay page opens.
        AppServer.answer("POST /api/v1/installmentPay/addReceivables", "{\"code\":\"K-000000\"}");
        Bundle data = new Bundle();
        data.putString("orderCodes", "A100");
        data.putDouble("orderPrice", 88);
        data.putInt("payId", 3);
        stand = Robolectric.buildActivity(CheckStandActivity.class, new Intent().putExtra("data", data)).setup().get();
        // `idleUntil` returns whether the condition came true, so wrapping it in `assertTrue`
        // turns a timeout into a failure.
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/goods/getbankinstall") != null
                && stand.findViewById(R.id.progressbar).getVisibility() == View.GONE));
    }

    private TextView text(int id) {
        return (TextView) stand.findViewById(id);
    }

    /**
     * The body is cloned before reading because `readUtf8` drains the buffer it reads from; the
     * recorded body stays readable for later calls.
     */
    private String body(String request) {
        return AppServer.last(request).getBody().clone().readUtf8();
    }

    /**
     * Checks the pay page's intent, namely the query it will load and the order id 55 from the
     * marketing answer, then builds the page from that intent.
     */
    private CreditPayWebActivity payPage(String webUrlContent) {
        assertTrue(AppServer.idleUntil(() -> shadowOf(stand).peekNextStartedActivity() != null));
        Intent next = shadowOf(stand).getNextStartedActivity();
        assertEquals(CreditPayWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(webUrlContent, next.getBundleExtra("data").getString("webUrlContent"));
        assertEquals("55", next.getBundleExtra("data").getString("orderId"));
        return Robolectric.buildActivity(CreditPayWebActivity.class, next).setup().get();
    }

    @Test
    public void creditInstalmentsOpenThePayPageAndItsSuccessScreen() {
        // The marketing request carries the order code as a query parameter.
        assertEquals("A100", AppServer.last("POST /api/v1/pay/payMarkeing").getRequestUrl().queryParameter("orderCode"));
        assertEquals("¥88.00", text(R.id.tv_check_stand_order_price).getText().toString());
        assertEquals("支付宝立减1元", text(R.id.tv_zfb_content).getText().toString());
        tap(stand.findViewById(R.id.tv_pay));
        // Pay before any instalment is chosen only shows a toast and sends no receivables request.
        assertEquals("请选择分期数", ShadowToast.getTextOfLatestToast());
        assertNull(AppServer.last("POST /api/v1/installmentPay/addReceivables"));

        tap(stand.findViewById(R.id.iv_credit));
        ViewGroup instalments = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.customRadioGroup);
        assertEquals(2, instalments.getChildCount());
        // 88 over 12 periods is 7.333…, shown as "¥7.33".
        assertEquals("12期\n¥7.33", ((TextView) instalments.getChildAt(1)).getText().toString());
        instalments.getChildAt(1).performClick();
        assertEquals("建行分期支付(", text(R.id.tv_bank_name).getText().toString());
        assertEquals("12期¥7.33", text(R.id.credit_num_price).getText().toString());
        // The dialog is dismissed before paying, so the pay tap reaches the counter's button.
        ShadowDialog.getLatestDialog().dismiss();

        tap(stand.findViewById(R.id.tv_pay));
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/installmentPay/addReceivables") != null));
        String receivable = body("POST /api/v1/installmentPay/addReceivables");
        // The body must name bank 67 and entry 4, the 12-period option picked above, together with
        // the order code.
        assertTrue(receivable, receivable.contains("\"installmentBankId\":67") && receivable.contains("\"installmentId\":4")
                && receivable.contains("\"orderOldCode\":\"A100\""));
        CreditPayWebActivity web = payPage("orderCode=A100&payId=67&installmentValue=12");
        assertEquals("分期支付提交成功", ShadowToast.getTextOfLatestToast());
        WebView page = (WebView) web.findViewById(R.id.webview_pay);
        // The page loads `SECOND_URL` plus `mobile/iosPay.htm?` and the query passed in the
        // intent.
        assertEquals(UrlRoot.SECOND_URL + "mobile/iosPay.htm?orderCode=A100&payId=67&installmentValue=12",
                shadowOf(page).getLastLoadedUrl());

        // A `true` return means the client handles this success URL itself: it opens the success
        // screen and finishes the page.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://pay.example/abcpaysuccess"));
        assertEquals(PaySucessApliyActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void creditWithOneBanksInstalmentsOnlySaysSoInsteadOfCrashing() {
        // Only bank 67's 3-period entry, which the credit dialog is not offered for.
        AppServer.answer("POST /api/v1/goods/getbankinstall", "{\"code\":\"K-000000\",\"data\":[" + install(67, 2, "3期", 3) + "]}");
        Bundle data = new Bundle();
        data.putString("orderCodes", "A100");
        data.putDouble("orderPrice", 88);
        CheckStandActivity oneBank = Robolectric.buildActivity(CheckStandActivity.class, new Intent().putExtra("data", data)).setup().get();
        // The counter built in `setUp` already sent one instalment request and `last` would match
        // it, so the wait counts instalment requests until this counter's second one is in.
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().stream().filter(r -> r.getPath().contains("getbankinstall")).count() == 2
                && oneBank.findViewById(R.id.progressbar).getVisibility() == View.GONE));
        tap(oneBank.findViewById(R.id.iv_credit));
        assertEquals("暂无可用分期", ShadowToast.getTextOfLatestToast());
        // A dialog exists but is not showing, so no instalment choice is left open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void groupBuyPaidOnTheUnionPayPageOpensItsGroup() {
        // "2,2" marks the order as a group buy, which sends the UnionPay success to the group
        // result screen.
        SpUtil.write("BARGAIN_BUY", "2,2");
        AppServer.answer("POST /api/v1/unionpay/pay", "{\"code\":\"K-000000\",\"data\":{\"tn\":\"tn1\"}}");
        tap(stand.findViewById(R.id.iv_union));
        // UnionPay shows the full 88; only Alipay gets the 87 marketing price.
        assertEquals("使用银联支付¥88.00", text(R.id.tv_pay).getText().toString());
        tap(stand.findViewById(R.id.tv_pay));
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/installmentPay/addReceivables") != null));
        assertTrue(body("POST /api/v1/unionpay/pay").contains("\"orderCode\":\"A100\""));
        String receivable = body("POST /api/v1/installmentPay/addReceivables");
        // The UnionPay path records its receivable under bank 49 and entry 1, and the pay page
        // gets `installmentValue` 0.
        assertTrue(receivable, receivable.contains("\"installmentBankId\":49") && receivable.contains("\"installmentId\":1"));
        CreditPayWebActivity web = payPage("orderCode=A100&payId=49&installmentValue=0");
        WebView page = (WebView) web.findViewById(R.id.webview_pay);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://pay.example/unionpaysuccess");
        Intent group = shadowOf(web).getNextStartedActivity();
        assertEquals(CollageSuccessActivity.class.getName(), group.getComponent().getClassName());
        // The group screen receives order id 55 from the marketing answer.
        assertEquals("55", group.getBundleExtra("data").getString("orderId"));
    }

    @Test
    public void alipayAnswersUnpaidAndTheFailScreenOffersToPayAgain() {
        AppServer.answer("POST /api/v1/alipay/pay", "{\"code\":\"K-000000\",\"data\":\"app_id=1&biz_content=%7B%7D&sign=x\"}");
        tap(stand.findViewById(R.id.iv_alipay));
        assertEquals("使用支付宝支付¥87.00", text(R.id.tv_pay).getText().toString());
        tap(stand.findViewById(R.id.tv_pay));
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/alipay/pay") != null));
        assertTrue(body("POST /api/v1/alipay/pay").contains("\"orderCode\":\"A100\""));
        // The SDK answers on its own thread: no Alipay app here, so never "9000" (paid).
        long end = System.currentTimeMillis() + 60000;
        while (shadowOf(stand).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            AppServer.idleUntil(() -> shadowOf(stand).peekNextStartedActivity() != null);
        }
        Intent fail = shadowOf(stand).getNextStartedActivity();
        assertEquals(PayFailActivity.class.getName(), fail.getComponent().getClassName());
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));

        PayFailActivity failScreen = Robolectric.buildActivity(PayFailActivity.class, fail).setup().get();
        // The fail screen shows the order's 88 rather than the discounted 87.
        assertEquals("应付金额：¥88.00", ((TextView) failScreen.findViewById(R.id.tv_order_price)).getText().toString());
        failScreen.findViewById(R.id.btn_pay_again).performClick();
        Intent again = shadowOf(failScreen).getNextStartedActivity();
        assertEquals(CheckStandActivity.class.getName(), again.getComponent().getClassName());
        // Paying again reopens the counter with the same order code in its bundle.
        assertEquals("A100", again.getBundleExtra("data").getString("orderCodes"));
    }

    @Test
    public void wechatGetsThePrepayOrderAndBackLeadsToOrders() {
        AppServer.answer("POST /api/v1/weixin/pay", "{\"code\":\"K-000000\",\"data\":{\"appid\":\"wx1\",\"partnerid\":\"p\","
                + "\"prepayid\":\"pre\",\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}");
        // Old logs are cleared so the match below can only see this tap's SDK output.
        ShadowLog.clear();
        tap(stand.findViewById(R.id.iv_wechat));
        tap(stand.findViewById(R.id.tv_pay));
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/weixin/pay") != null));
        assertTrue(body("POST /api/v1/weixin/pay").contains("\"orderCode\":\"A100\""));
        // No WeChat app is installed: the SDK refuses the request, nothing is paid.
        assertTrue(AppServer.idleUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("pay fail"))));
        // The refused request starts no activity.
        assertNull(shadowOf(stand).getNextStartedActivity());

        tap(stand.findViewById(R.id.check_stand_back));
        // Back from the counter goes to the order list and finishes the counter.
        assertEquals(OrderActivity.class.getName(), shadowOf(stand).getNextStartedActivity().getComponent().getClassName());
        assertTrue(stand.isFinishing());
    }
}
