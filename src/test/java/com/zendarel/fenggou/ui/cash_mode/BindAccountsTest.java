/*
 * Robolectric tests for the payout-account screens. The first test opens the account popup on
 * FundManageActivity four times and checks the intent each tap starts. The others drive
 * BindBankCardActivity, which looks up the bank once the number reaches 16 digits, and
 * BindAccountActivity for Alipay, which sends an SMS code. Both bind screens check their fields in
 * order before posting to bandingWay and closing on success. The laidOut and text helpers come
 * from FundsTest, and tap from Clicks.
 */
package com.zendarel.fenggou.ui.cash_mode;

import static com.zendarel.fenggou.ui.cash_mode.FundsTest.laidOut;
import static com.zendarel.fenggou.ui.cash_mode.FundsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import static com.zendarel.fenggou.Clicks.tap;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.cash_mode.bind_account.BindAccountActivity;
import com.zendarel.fenggou.ui.cash_mode.bind_bank_card.BindBankCardActivity;
import com.zendarel.fenggou.ui.cash_mode.cash.util.CashUtil;
import com.zendarel.fenggou.ui.cash_mode.fund_manage.FundManageActivity;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Payout accounts, from the funds screen's account list: bank card, WeChat and Alipay. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountsTest {
    /**
     * The bank-card screen shows this server message as its toast, while the Alipay screen shows
     * its own 绑定成功.
     */
    private static final String BOUND = "{\"code\":\"K-000000\",\"message\":\"绑定成功了\"}";

    @Before
    public void setUp() {
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
    }

    /**
     * setText fires the screen's text watchers, so typing a card number can send a bank lookup.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String body(String methodAndPath) {
        return AppServer.last(methodAndPath).getBody().readUtf8();
    }

    @Test
    public void accountListOpensTheBindScreensWithTheirExtras() {
        // Three payout kinds are offered. Only the card (id 9, flag 3) and Alipay (id 8, flag 2)
        // are bound, so the WeChat row has no account.
        AppServer.answer("GET /api/v1/withdrawWay/findWay", "{\"code\":\"K-000000\",\"data\":{\"withdrawWayFlag\":[\"1\",\"2\",\"3\"],"
                + "\"withdrawWayInfoList\":[{\"id\":9,\"bankId\":4,\"bankName\":\"工商银行\",\"bankNum\":\"6222000011112222\",\"flag\":\"3\"},"
                + "{\"id\":8,\"flag\":\"2\",\"bankName\":\"支付宝提现\",\"name\":\"王五\",\"bandingPhone\":\"13700000000\"}]}}");
        FundManageActivity fund = Robolectric.buildActivity(FundManageActivity.class).setup().get();
        Intent[] opened = new Intent[4];
        // Each tap closes the popup, so the loop opens it again for every row. Rows 0 to 2 tap
        // their bind buttons and pass 3 taps the add-card button.
        for (int row = 0; row < 4; row++) {
            tap(fund.findViewById(R.id.rl_account_manage));
            AppServer.idleUntil(() -> CashUtil.getInstance().getPopupWindow() != null && CashUtil.getInstance().getPopupWindow().isShowing());
            View pop = CashUtil.getInstance().getPopupWindow().getContentView();
            RecyclerView rows = laidOut((RecyclerView) pop.findViewById(R.id.rv_pop));
            if (row == 0) {
                // WeChat (not bound), Alipay (bound), the card
                assertEquals("绑定", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_bind)).getText().toString());
                // Alipay shows its phone masked and only the last character of the name; the card
                // row below shows the last four digits.
                assertEquals("(137****0000 *五)", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_cash_account)).getText().toString());
                assertEquals("更换", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_bind)).getText().toString());
                assertEquals("(2222)", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_cash_account)).getText().toString());
            }
            tap((row < 3 ? rows.getChildAt(row).findViewById(R.id.tv_bind) : pop.findViewById(R.id.btn_add_card)));
            assertFalse(CashUtil.getInstance().getPopupWindow().isShowing());
            opened[row] = shadowOf(fund).getNextStartedActivity();
        }
        assertEquals(BindAccountActivity.class.getName(), opened[0].getComponent().getClassName());
        // The unbound WeChat row opens with status 0 and no id; the bound Alipay row opens with
        // status 1 and its id 8.
        assertEquals("1", opened[0].getStringExtra("account_type"));
        assertEquals("0", opened[0].getStringExtra("status"));
        assertEquals("2", opened[1].getStringExtra("account_type"));
        assertEquals("1", opened[1].getStringExtra("status"));
        assertEquals(8L, opened[1].getLongExtra("id", 0));
        assertEquals(BindBankCardActivity.class.getName(), opened[2].getComponent().getClassName());
        // The bound card opens BindBankCardActivity with its bankId and id, while add-card opens
        // it with status 0 only.
        assertEquals(4L, opened[2].getLongExtra("bankId", 0));
        assertEquals(9L, opened[2].getLongExtra("id", 0));
        assertEquals("1", opened[2].getStringExtra("status"));
        assertEquals(BindBankCardActivity.class.getName(), opened[3].getComponent().getClassName());
        assertEquals("0", opened[3].getStringExtra("status"));
    }

    @Test
    public void bankCardIsLookedUpCheckedAndBound() {
        BindBankCardActivity card = Robolectric.buildActivity(BindBankCardActivity.class, new Intent().putExtra("status", "0")).setup().get();
        // The bind button stays off until a bank has been found for the number.
        assertFalse(card.findViewById(R.id.btn_bind).isEnabled());
        AppServer.answer("GET /api/v1/bank/findBankByNum/6222000011112222", "{\"code\":\"K-000000\",\"data\":{\"bankName\":\"工商银行\"}}");
        type(card, R.id.et_card_number, "622200001111222");
        type(card, R.id.et_card_number, "6222000011112222");
        AppServer.idleUntil(() -> card.findViewById(R.id.btn_bind).isEnabled());
        // The 15-digit number sent nothing, and the 16-digit one sent the only lookup.
        assertEquals(1, AppServer.requests().size());  // only from 16 digits on
        assertEquals("工商银行", text(card, R.id.tv_bank));

        tap(card.findViewById(R.id.btn_bind));
        // The name is checked first and then the phone format; neither failure sends a request.
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_name, "张三");
        type(card, R.id.et_phone, "1380000");
        tap(card.findViewById(R.id.btn_bind));
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_phone, "13800000000");
        AppServer.answer("POST /api/v1/withdrawWay/bandingWay", BOUND);
        tap(card.findViewById(R.id.btn_bind));
        AppServer.idleUntil(card::isFinishing);
        String body = body("POST /api/v1/withdrawWay/bandingWay");
        // The body must carry the looked-up bank name, the form fields, flag 3 for a card, and the
        // status from the intent.
        for (String part : new String[]{"\"bankName\":\"工商银行\"", "\"bankNum\":\"6222000011112222\"", "\"name\":\"张三\"",
                "\"bandingPhone\":\"13800000000\"", "\"flag\":\"3\"", "\"status\":\"0\""}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals("绑定成功了", ShadowToast.getTextOfLatestToast());

        // an edited number drops the bank found for the old one, and an unknown card keeps the button off
        BindBankCardActivity other = Robolectric.buildActivity(BindBankCardActivity.class, new Intent().putExtra("status", "0")).setup().get();
        type(other, R.id.et_card_number, "6222000011112222");
        assertTrue(AppServer.idleUntil(() -> other.findViewById(R.id.btn_bind).isEnabled()));
        // Shortening the number switches the button off again even though a bank was found before.
        type(other, R.id.et_card_number, "622200001111222");
        assertFalse(other.findViewById(R.id.btn_bind).isEnabled());
        AppServer.answer("GET /api/v1/bank/findBankByNum/6222000011112222", "{\"code\":\"K-100000\"}");
        type(other, R.id.et_card_number, "6222000011112222");
        // Four requests in total: the first screen's lookup and bind, this screen's first lookup,
        // and the failing one.
        AppServer.idleUntil(() -> AppServer.requests().size() == 4);
        assertEquals(4, AppServer.requests().size());
        assertFalse(other.findViewById(R.id.btn_bind).isEnabled());
        // A lookup with a non-success code hides the bank info and keeps the button off.
        assertEquals(View.GONE, other.findViewById(R.id.ll_bank_info).getVisibility());
    }

    @Test
    public void alipayAccountGetsAnSmsCodeAndIsChanged() {
        Intent intent = new Intent().putExtra("account_type", "2").putExtra("status", "1").putExtra("id", 8L);
        BindAccountActivity account = Robolectric.buildActivity(BindAccountActivity.class, intent).setup().get();
        // account_type 2 selects the Alipay title.
        assertEquals("绑定支付宝", text(account, R.id.tv_title));
        tap(account.findViewById(R.id.tv_get_sms));
        // The SMS button checks the phone before sending anything.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(account, R.id.et_phone, "13700000000");
        AppServer.answer("POST /api/v1/sms/noLogin/unify/send/smsverifycode", "{\"code\":\"K-000000\"}");
        tap(account.findViewById(R.id.tv_get_sms));
        AppServer.idleUntil(() -> "正在获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        okhttp3.HttpUrl sms = AppServer.last("POST /api/v1/sms/noLogin/unify/send/smsverifycode").getRequestUrl();
        assertEquals("13700000000", sms.queryParameter("phone"));
        // The code request goes to the noLogin path with the phone and smsType 13.
        assertEquals("13", sms.queryParameter("smsType"));

        type(account, R.id.et_name, "王五");
        tap(account.findViewById(R.id.btn_bind));
        // The name is filled but the code is empty, so nothing is posted.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(AppServer.last("POST /api/v1/withdrawWay/bandingWay"));
        type(account, R.id.et_sms, "1234");
        AppServer.answer("POST /api/v1/withdrawWay/bandingWay", BOUND);
        tap(account.findViewById(R.id.btn_bind));
        AppServer.idleUntil(account::isFinishing);
        String body = body("POST /api/v1/withdrawWay/bandingWay");
        // The change sends the existing id 8, flag 2, status 1 and the SMS code with the form
        // fields.
        for (String part : new String[]{"\"id\":8", "\"flag\":\"2\"", "\"name\":\"王五\"", "\"bandingPhone\":\"13700000000\"",
                "\"status\":\"1\"", "\"smsVerifyCode\":\"1234\""}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
}
