/*
 * Robolectric tests for the funds screens, run against AppServer, a scripted local server whose
 * answers are keyed by method and path. Each test scripts its answers and builds an activity with
 * `setup()`. It then waits with `idleUntil` until the asynchronous response reaches the views, and
 * checks the texts, dialogs, started intents and recorded request bodies. `setUp` scripts the
 * income summary, which both the fund screen and the income list read. The helpers read a
 * TextView's text, force a RecyclerView to lay out so its rows exist, and take the class name of
 * the next started activity.
 */
package com.zendarel.fenggou.ui.cash_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import static com.zendarel.fenggou.Clicks.tap;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.cash_mode.cash.CashActivity;
import com.zendarel.fenggou.ui.cash_mode.cash.util.CashUtil;
import com.zendarel.fenggou.ui.cash_mode.cash_detail.CashDetailActivity;
import com.zendarel.fenggou.ui.cash_mode.cash_list.CashListActivity;
import com.zendarel.fenggou.ui.cash_mode.fund_manage.FundManageActivity;
import com.zendarel.fenggou.ui.cash_mode.income_list.IncomeListActivity;
import com.zendarel.fenggou.ui.scanpicture.ScanPicActivity;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** Funds (opened from the Mine tab's tv_fund_manage): income, withdrawal, records and their detail. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    /**
     * A success answer with no data, reused for the confirm (PUT) and cancel (DELETE) calls in the
     * records test.
     */
    static final String OK = "{\"code\":\"K-000000\",\"message\":\"操作成功\"}";

    @Before
    public void setUp() {
        // Reset comes first so that only the answers scripted for this test are in force and
        // `last(...)` sees only this test's requests.
        AppServer.reset();
        // The token is written before any activity is built, so it is already stored when the
        // screens send their first request.
        SpUtil.write("TOKEN", "t1");
        // These figures come back as "12.50", "10.00" and "2.50" on the fund screen, and 12.5 as
        // the income list's total; "avaliableMoney" is spelled as the server sends it.
        AppServer.answer("GET /api/v1/trandeInfo/myincome", "{\"code\":\"K-000000\",\"data\":{\"totalIncome\":12.5,\"avaliableMoney\":10,\"alreadyWithdraw\":2.5}}");
    }

    /**
     * The cast means the id must name a TextView or a subclass such as Button; an id missing from
     * the layout gives a NullPointerException.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Nothing lays out views on its own here, so the view is measured with unspecified specs and
     * placed in a 1080×1920 frame. Only then does the adapter bind rows and `getChildCount` count
     * them. It is called inside `idleUntil` conditions so each poll re-lays out and sees rows that
     * arrived since the last one.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * `getNextStartedActivity` removes the intent it returns, so successive calls walk through the
     * started activities in order; null means none is left.
     */
    static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void fundManageShowsIncomeAndOpensIncomeAndRecords() {
        FundManageActivity fund = Robolectric.buildActivity(FundManageActivity.class).setup().get();
        // The summary arrives asynchronously, so the test waits until the total is non-empty
        // before reading any of the three fields.
        AppServer.idleUntil(() -> text(fund, R.id.tv_total_income).length() > 0);
        assertEquals("12.50", text(fund, R.id.tv_total_income));
        assertEquals("10.00", text(fund, R.id.tv_available_cash));
        assertEquals("2.50", text(fund, R.id.tv_already_cash));
        // Each `started` call consumes one intent, so the second call sees the records screen and
        // not the income list again.
        tap(fund.findViewById(R.id.rl_income_details));
        assertEquals(IncomeListActivity.class.getName(), started(fund));
        tap(fund.findViewById(R.id.rl_presentation_details));
        assertEquals(CashListActivity.class.getName(), started(fund));
    }

    @Test
    public void withdrawButtonFollowsTheServersCheck() {
        FundManageActivity fund = Robolectric.buildActivity(FundManageActivity.class).setup().get();
        // a bound account: the withdrawal screen, for a result
        AppServer.answer("GET /api/v1/chargewithdraw/checkWithdraw", "{\"code\":\"K-000000\",\"data\":{\"withdrawWayInfoList\":[{\"flag\":\"1\"}]}}");
        tap(fund.findViewById(R.id.btn_cash_withdrawal));
        // `peek` leaves the intent in place, so `getNextStartedActivityForResult` on the next line
        // still gets it.
        AppServer.idleUntil(() -> shadowOf(fund).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult cash = shadowOf(fund).getNextStartedActivityForResult();
        assertEquals(CashActivity.class.getName(), cash.intent.getComponent().getClassName());
        // 3012 is also the result code CashActivity sets after a successful withdrawal.
        assertEquals(3012, cash.requestCode);

        // nothing bound: a dialog leading to the accounts the server offers
        AppServer.answer("GET /api/v1/chargewithdraw/checkWithdraw", "{\"code\":\"K-000000\",\"data\":{\"withdrawWayFlag\":[\"2\"],\"withdrawWayInfoList\":[]}}");
        tap(fund.findViewById(R.id.btn_cash_withdrawal));
        AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您尚未绑定任何提现方式，是否立即前往账户管理中绑定？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The right button opens the CashUtil popup. With only flag "2" offered it holds one row,
        // labelled for Alipay with a "绑定" action, and hides the add-card button.
        tap(dialog.findViewById(R.id.tv_dialog_right));
        View pop = CashUtil.getInstance().getPopupWindow().getContentView();
        RecyclerView rows = laidOut((RecyclerView) pop.findViewById(R.id.rv_pop));
        assertEquals(1, rows.getChildCount());
        assertEquals("支付宝提现", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_cash_way)).getText().toString());
        assertEquals("绑定", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_bind)).getText().toString());
        assertEquals(View.GONE, pop.findViewById(R.id.btn_add_card).getVisibility());
        // The popup is closed before the next scenario so that it does not stay over the fund
        // screen.
        tap(pop.findViewById(R.id.iv_close_pop));

        // an open request: a dialog leading to the records
        AppServer.answer("GET /api/v1/chargewithdraw/checkWithdraw", "{\"code\":\"K-100000\",\"message\":\"有未完成提现申请\"}");
        tap(fund.findViewById(R.id.btn_cash_withdrawal));
        // The previous dialog would still be the latest, so the wait compares against its
        // reference until a new one appears.
        AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog);
        Dialog open = ShadowDialog.getLatestDialog();
        assertEquals("你有一笔提现订单未确认\n请先确认后再提现", ((TextView) open.findViewById(R.id.tv_dialog_content)).getText().toString());
        tap(open.findViewById(R.id.tv_dialog_right));
        assertEquals(CashListActivity.class.getName(), started(fund));
    }

    @Test
    public void withdrawalConfirmsAndSendsTheChosenAccount() throws Exception {
        // The card (flag "3") is listed first and WeChat (flag "1") second, yet the screen shows
        // WeChat first, so row 1 is the card.
        AppServer.answer("GET /api/v1/chargewithdraw/mywithdraw", "{\"code\":\"K-000000\",\"data\":{\"avaliableMoney\":10,"
                + "\"minimumAmount\":\"5\",\"tips\":\"每月一次\",\"withdrawWayInfoList\":[{\"bankId\":4,\"bankName\":\"工商银行\","
                + "\"bankNum\":\"6222000011112222\",\"bandingPhone\":\"13800000000\",\"flag\":\"3\",\"name\":\"张三\"},"
                + "{\"bandingPhone\":\"13900000000\",\"flag\":\"1\",\"name\":\"李四\"}]}}");
        CashActivity cash = Robolectric.buildActivity(CashActivity.class).setup().get();
        RecyclerView ways = (RecyclerView) cash.findViewById(R.id.rv);
        // Both accounts must be bound as rows before any row is read or tapped.
        AppServer.idleUntil(() -> laidOut(ways).getChildCount() == 2);
        assertEquals("10.00", text(cash, R.id.tv_cashable_balance));
        assertEquals("提现金额≥5方可提现", text(cash, R.id.tv_min_cash_money));
        // WeChat first, then the card
        assertEquals("微信提现", ((TextView) ways.getChildAt(0).findViewById(R.id.tv_cash_method)).getText().toString());
        // The phone keeps its first three and last four digits ("13900000000" becomes
        // "139****0000"), and the name keeps only its last character after a star ("李四" becomes
        // "*四").
        assertEquals("(139****0000 *四)",
                ((TextView) ways.getChildAt(0).findViewById(R.id.tv_cash_account)).getText().toString());

        // no amount: nothing opens
        tap(cash.findViewById(R.id.btn_cash_withdrawal));
        // With the amount field empty, no confirmation dialog has been created.
        assertNull(ShadowDialog.getLatestDialog());

        // Row 1 is the bank card, so the confirmation should carry its bank name and number.
        tap(laidOut(ways).getChildAt(1));
        ((EditText) cash.findViewById(R.id.et_cash)).setText("6");
        tap(cash.findViewById(R.id.btn_cash_withdrawal));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The entered "6" is shown as "6.0", so the amount is shown as a parsed double rather than
        // as typed.
        assertEquals("6.0", ((TextView) confirm.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("工商银行", ((TextView) confirm.findViewById(R.id.tv_cash_method)).getText().toString());
        assertEquals("6222000011112222", ((TextView) confirm.findViewById(R.id.tv_cash_account)).getText().toString());
        // The answer is scripted before the tap that sends the request, so the request gets it.
        AppServer.answer("POST /api/v1/chargewithdraw/withdrawa", "{\"code\":\"K-000000\",\"message\":\"申请成功\"}");
        tap(confirm.findViewById(R.id.tv_dialog_right));
        // The activity finishes once the server accepts, so its finishing is the signal that the
        // response was handled.
        AppServer.idleUntil(cash::isFinishing);
        RecordedRequest sent = AppServer.last("POST /api/v1/chargewithdraw/withdrawa");
        // `readUtf8` drains the okio buffer, so the body is read once into a string and checked
        // from there.
        String body = sent.getBody().readUtf8();
        // Fields are checked as substrings, so their order and any extra fields don't matter. The
        // amount goes as the number 6.0, `bankId` as a number and `flag` as a string, all taken
        // from the selected card.
        for (String part : new String[]{"\"accountName\":\"张三\"", "\"amount\":6.0", "\"bankId\":4", "\"bankNo\":\"6222000011112222\"",
                "\"contactMobile\":\"13800000000\"", "\"flag\":\"3\""}) {
            assertTrue(body, body.contains(part));
        }
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The result code equals the request code 3012 used by the fund screen.
        assertEquals(3012, shadowOf(cash).getResultCode());
    }

    @Test
    public void recordsOpenTheirDetailWhichConfirmsOrCancels() {
        // One record with id 31 and status "3"; the id later forms the detail and action paths.
        AppServer.answer("GET /api/v1/chargewithdraw/allRecord", "{\"code\":\"K-000000\",\"data\":{\"tradeInfoResopnse\":{\"alreadyWithdraw\":6},"
                + "\"withdrawResponseList\":[{\"tradeInfoId\":31,\"desc\":\"提现到工商银行\",\"orderPrice\":6,\"orderStatus\":\"3\",\"updateTime\":\"2020-01-02 10:20:30\"}]}}");
        CashListActivity list = Robolectric.buildActivity(CashListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv);
        AppServer.idleUntil(() -> laidOut(rows).getChildCount() == 1);
        // `alreadyWithdraw` 6 is shown with two decimals.
        assertEquals("6.00", text(list, R.id.tv_total));
        assertEquals("待确定", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        // The seconds are cut: "2020-01-02 10:20:30" becomes "2020-01-02 10:20".
        assertEquals("2020-01-02 10:20", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_cash_time)).getText().toString());
        tap(rows.getChildAt(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        // The id travels as a long extra; 0 is only the fallback if it is missing.
        assertEquals(31L, open.getLongExtra("tradeInfoId", 0));

        // to be confirmed: the proof and the confirm button
        String detail = "{\"code\":\"K-000000\",\"data\":{\"orderStatus\":\"%s\",\"payBillNum\":\"P1\",\"certificateImg\":\"http://localhost/p.png\","
                + "\"bankName\":\"工商银行\",\"contactMobile\":\"13800000000\",\"accountName\":\"张三\",\"amount\":6}}";
        // The `%s` in `detail` is the order status; it is filled with "3", "4", "0" and "8" below
        // to move the record through its states.
        AppServer.answer("GET /api/v1/chargewithdraw/31/details", String.format(detail, "3"));
        // Built from the list's own intent, so the page reads id 31 and requests `/31/details`.
        CashDetailActivity page = Robolectric.buildActivity(CashDetailActivity.class, open).setup().get();
        AppServer.idleUntil(() -> text(page, R.id.tv_status).length() > 0);
        assertEquals("确定", text(page, R.id.btn_confirm));
        assertEquals("P1", text(page, R.id.tv_pay_code));
        assertEquals("13800000000", text(page, R.id.tv_cash_account));
        // Tapping the proof opens the picture viewer with the certificate URL as the first item of
        // the SHOW_PIC list.
        tap(page.findViewById(R.id.iv_pay_proof));
        Intent pic = shadowOf(page).getNextStartedActivity();
        assertEquals(ScanPicActivity.class.getName(), pic.getComponent().getClassName());
        assertEquals("http://localhost/p.png", pic.getStringArrayListExtra("SHOW_PIC").get(0));
        // Both the confirm answer and the refreshed detail with status "4" are scripted before the
        // tap, since the page reloads the detail after confirming.
        AppServer.answer("PUT /api/v1/trandeInfo/ok/31/changeWithdrawal", OK);
        AppServer.answer("GET /api/v1/chargewithdraw/31/details", String.format(detail, "4"));
        tap(page.findViewById(R.id.btn_confirm));
        AppServer.idleUntil(() -> text(page, R.id.tv_status).equals("已完成"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // Once completed, the button is made invisible rather than gone.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.btn_confirm).getVisibility());

        // under review: cancelling asks first
        AppServer.answer("GET /api/v1/chargewithdraw/31/details", String.format(detail, "0"));
        // A fresh page from the same intent, now loading status "0".
        CashDetailActivity review = Robolectric.buildActivity(CashDetailActivity.class, open).setup().get();
        AppServer.idleUntil(() -> text(review, R.id.btn_confirm).equals("取消提现"));
        // Under review there is no payment proof, so its row is removed from the layout.
        assertEquals(View.GONE, review.findViewById(R.id.rl_pay_proof).getVisibility());
        tap(review.findViewById(R.id.btn_confirm));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否要取消本次提现申请", ((TextView) ask.findViewById(R.id.tv_dialog_content)).getText().toString());
        AppServer.answer("DELETE /api/v1/trandeInfo/cancel/31/changeWithdrawal", OK);
        // Status "8" is served for the reload that follows the cancel, and it shows as "已取消".
        AppServer.answer("GET /api/v1/chargewithdraw/31/details", String.format(detail, "8"));
        tap(ask.findViewById(R.id.tv_dialog_right));
        AppServer.idleUntil(() -> text(review, R.id.tv_status).equals("已取消"));
        // The DELETE request must actually have been sent, not just the status shown.
        assertNotNull(AppServer.last("DELETE /api/v1/trandeInfo/cancel/31/changeWithdrawal"));
    }

    @Test
    public void incomeListShowsRebatesOrTheEmptyView() {
        // The rebate list sits in `data.data`; one entry of 1.5.
        AppServer.answer("GET /api/v1/rebateInfo/myRebate", "{\"code\":\"K-000000\",\"data\":{\"data\":[{\"desc\":\"返利\",\"money\":1.5,\"createTime\":\"2020-01-01\"}]}}");
        IncomeListActivity income = Robolectric.buildActivity(IncomeListActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) income.findViewById(R.id.rv);
        // The row and the total come from two separate requests that may finish in either order,
        // so the wait covers both.
        AppServer.idleUntil(() -> laidOut(rows).getChildCount() == 1 && text(income, R.id.tv_income_total).length() > 0);
        // The first page is requested as page 0 with ten items.
        assertEquals("pageNum=0&pageSize=10", AppServer.last("GET /api/v1/rebateInfo/myRebate").getRequestUrl().query());
        assertEquals("12.50", text(income, R.id.tv_income_total));
        // Money is shown with a leading plus and two decimals: 1.5 becomes "+1.50".
        assertEquals("+1.50", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_point_detail)).getText().toString());
        assertEquals(View.GONE, income.findViewById(R.id.rl_empty_layout).getVisibility());

        // An empty list should show the empty layout with its text instead of rows.
        AppServer.answer("GET /api/v1/rebateInfo/myRebate", "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        IncomeListActivity none = Robolectric.buildActivity(IncomeListActivity.class).setup().get();
        AppServer.idleUntil(() -> none.findViewById(R.id.rl_empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无明细!", text(none, R.id.tv_empty_text));
    }
}
