/*
 * Tests MainActivity's Mine tab with a stored token and canned answers for the profile, order
 * counts, income and guessed-likes. It covers the values shown, the member-code dialog, calling
 * with and without permission, and where each row leads. setUp registers every answer before the
 * activity is built, then switches to Mine with tap. It waits until nickname, message count,
 * income and one guess row are filled, so every test starts with the data loaded. The controller
 * is kept so a test can pause and resume the activity to make the tab reload.
 */
package com.zendarel.fenggou.ui.main.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.m7.imkfsdk.KfStartHelper;
import static com.zendarel.fenggou.Clicks.tap;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.ui.cash_mode.fund_manage.FundManageActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.msg.MsgActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab of MainActivity, logged in, with the app server's counts and profile. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /**
     * Kept beyond setUp so memberCodeDialogShowsTheCodeOrSaysThereIsNone can drive pause and
     * resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View mine;

    @Before
    public void setUp() {
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        InitStoreUtil.init();
        // The customer code is passed as raw JSON, so a test can later send a JSON null instead of
        // a string.
        customer("\"M001\"");
        // NOPAY 1 fills the wait-to-pay badge and YESSEND 0 hides the received badge, as
        // showsProfileCountsIncomeAndGuesses checks.
        AppServer.answer("GET /api/v1/orders/status/counts", "{\"code\":\"K-000000\",\"data\":{\"followBrandCount\":2,"
                + "\"followGoodsCount\":3,\"browsingHistoryCount\":4,\"NOPAY\":1,\"YESSEND\":0,\"messagesCount\":5}}");
        // Amounts are shown with two decimals, so 12.5 appears as ¥12.50 and 10 as ¥10.00.
        AppServer.answer("GET /api/v1/trandeInfo/myincome", "{\"code\":\"K-000000\",\"data\":{\"totalIncome\":12.5,\"avaliableMoney\":10,\"alreadyWithdraw\":2.5}}");
        AppServer.answer("GET /api/v1/guess/like", "{\"code\":\"K-000000\",\"data\":{\"data\":[{\"id\":7,\"name\":\"苹果\",\"preferPrice\":3}]}}");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tap(main.findViewById(R.id.rb_mine));
        // The fragment's tag is the string form of the tab's radio button id.
        mine = main.getFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_mine)).getView();
        // The wait's result is not asserted here; each test's own assertions then check the
        // values.
        AppServer.idleUntil(() -> text(R.id.tv_nick).length() > 0 && text(R.id.tv_msg_num).length() > 0
                && text(R.id.tv_total_income).length() > 0 && lovely().getChildCount() == 1);
    }

    private static void customer(String code) {
        // Concatenated unquoted: customer("\"M001\"") gives "customerCode":"M001", while
        // customer("null") gives "customerCode":null.
        AppServer.answer("GET /api/v1/customers", "{\"code\":\"K-000000\",\"data\":{\"customerCode\":" + code
                + ",\"nickname\":\"小明\",\"mobile\":\"13800000000\"}}");
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private RecyclerView lovely() {
        RecyclerView rv = (RecyclerView) mine.findViewById(R.id.rv);
        // Measured and laid out so the guess rows exist as children; 1080 x 600 holds the single
        // row.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 600);
        return rv;
    }

    private Intent click(int id) {
        tap(mine.findViewById(id));
        // Returns the activity the click started, or null if it started none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsProfileCountsIncomeAndGuesses() {
        assertEquals("小明", text(R.id.tv_nick));
        assertEquals("2", text(R.id.tv_follow_num));
        assertEquals("4", text(R.id.tv_history_num));
        assertEquals("1", text(R.id.tv_order_wait_pay_num));
        // A zero count hides the badge instead of showing "0".
        assertEquals(View.GONE, mine.findViewById(R.id.tv_order_wait_received_num).getVisibility());
        assertEquals("5", text(R.id.tv_msg_num));
        assertEquals("¥12.50", text(R.id.tv_total_income));
        assertEquals("¥10.00", text(R.id.tv_available_cash));
        assertEquals("苹果", ((TextView) lovely().getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
        // The loaded profile is also saved under "CUSTOMER_INFO", which the member-code dialog and
        // the reload check below read back.
        assertEquals("M001", ((CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO")).getData().getCustomerCode());
        // one tab fragment: each request once
        assertEquals(1, AppServer.requests().stream().filter(r -> r.getPath().startsWith("/api/v1/customers")).count());
    }

    @Test
    public void memberCodeDialogShowsTheCodeOrSaysThereIsNone() {
        tap(mine.findViewById(R.id.iv_member_code));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("M001", ((TextView) dialog.findViewById(R.id.tv_member_code)).getText().toString());
        assertEquals("小明", ((TextView) dialog.findViewById(R.id.tv_nick)).getText().toString());
        tap(dialog.findViewById(R.id.iv_back));

        // The null code is registered before the reload, so the resumed tab fetches a profile
        // without one.
        customer("null");
        controller.pause().resume();  // back on the tab: it reloads
        // Waits for the saved profile to lose its code; only then is the member-code tap expected
        // to toast.
        AppServer.idleUntil(() -> ((CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO")).getData().getCustomerCode() == null);
        tap(mine.findViewById(R.id.iv_member_code));
        assertEquals("没有会员码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsCallsTheNumberOnlyWithThePermission() {
        tap(mine.findViewById(R.id.ll_contact_us));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the number with dashes, while the call dials digits only:
        // "400-000-0000" becomes "tel:4000000000".
        assertEquals("400-000-0000", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        tap(dialog.findViewById(R.id.tv_dialog_right));
        // CALL_PHONE is not granted by default, so confirming only toasts and starts no activity.
        assertEquals("无拨打电话权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(mine.findViewById(R.id.ll_contact_us));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void rowsOpenTheirScreensAndImStartsAChatForTheMobile() {
        tap(mine.findViewById(R.id.ll_im));
        // The chat is started with the app key and the profile's mobile in both following
        // positions.
        assertArrayEquals(new String[]{"KF_APP_KEY", "13800000000", "13800000000"}, KfStartHelper.getLastChat());

        assertEquals(MsgActivity.class.getName(), click(R.id.ll_msg).getComponent().getClassName());
        assertEquals(FundManageActivity.class.getName(), click(R.id.tv_fund_manage).getComponent().getClassName());
        Intent order = click(R.id.tv_order_wait_pay);
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The wait-to-pay entry opens orders with orderType 1.
        assertEquals(1, order.getIntExtra("orderType", -1));
        tap(lovely().getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The guess's numeric id 7 reaches DetailActivity as the string "7".
        assertEquals("7", detail.getStringExtra("data"));
    }
}
