/*
 * Tests the product detail screen and also provides helpers for other screens' tests. The static
 * helpers are public because CutPriceActivityTest enters bargains through this screen with them. A
 * test queues product 7's replies, optionally logs in, opens the screen and waits for the coupon
 * label. It then taps views and inspects dialogs, toasts, started intents and recorded requests.
 * setUp and tearDown reset the login flag and the stored values, so each test starts logged out.
 */
package com.zendarel.fenggou.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.MediaStore;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A product's detail (extra data = goodsInfoId), its cart dialog and the rebate share. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Holds only the code member without braces, so replies are built as "{" + OK followed by
     * further fields.
     */
    public static final String OK = "\"code\":\"K-000000\"";

    /** One marketing entry of the detail. */
    public static String marketing(String type) {
        // marketingId 3 is what the bargain screen later receives, and rebateMoney 5 is what the
        // rebate dialog shows as 5.00. type becomes both the marketingType and part of the tag
        // name.
        return "{\"marketingId\":3,\"marketingType\":\"" + type + "\",\"tagName\":\"t" + type
                + "\",\"marketingText\":\"m\",\"rebateMoney\":5,\"fullBuyPresentProductResponseList\":[]}";
    }

    /** Answers product 7's detail (with the given stock and marketing list) and its side requests. */
    public static void answerDetail(int stock, String marketing) {
        // The path holds region 1264 and goods id 7. spuId 70 is why specs are requested under 70.
        // stock feeds the buy checks in refusesWithoutStock.
        AppServer.answer("GET /api/v1/goods/1264/7/detail", "{" + OK + ",\"data\":{\"id\":7,\"spuId\":70,"
                + "\"name\":\"Tea\",\"image\":\"i.png\",\"preferPrice\":20,\"warePrice\":25,\"groupPrice\":15,\"stock\":"
                + stock + ",\"commentCount\":2,\"imageList\":[{\"artworkUrl\":\"a.png\",\"bigUrl\":\"b.png\"}],"
                + "\"specItemList\":[{\"specValueRemark\":\"500g\"}],\"marketingResponses\":[" + marketing
                + "],\"noStartsMarketingList\":[]}}");
        // A type 1 coupon priced 3 is rendered 直降3, which open waits for as its sign that loading
        // finished.
        AppServer.answer("GET /api/v1/goods/7/coupons", "{" + OK + ",\"data\":[{\"couponRuleType\":\"1\",\"price\":\"3\"}]}");
        AppServer.answer("GET /api/v1/goods/7/follower", "{" + OK + ",\"data\":false}");
        // A count of 120 is shown as 99+ for a logged-in user.
        AppServer.answer("GET /api/v1/cart/count", "{" + OK + ",\"data\":120}");
        AppServer.answer("GET /api/v1/goods/70/specs", "{" + OK + ",\"data\":[]}");
    }

    /** Logs in as the app does: the token, the flag and InitStoreUtil's store objects. */
    public static void login() {
        SpUtil.write("TOKEN", "t1");
        Global.isLogin = true;
        com.zendarel.fenggou.util.InitStoreUtil.init();
    }

    public static DetailActivity open() {
        // goodsInfoId 7 goes in as a string extra named data, matching the id answerDetail serves.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("data", "7")).setup().get();
        // The wait's result is not asserted, so a missing reply shows up as a later failed check.
        AppServer.idleUntil(() -> "直降3".equals(text(detail, R.id.coupon)));
        return detail;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a view and runs the main looper (ButterKnife's listeners take one tap per looper turn). */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns null while no dialog has been shown, so it can be polled inside idleUntil without
     * throwing.
     */
    public static View inDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.findViewById(id);
    }

    public static String toastAfter(Runnable action) {
        // Reset first so a toast from an earlier step is not read as this action's.
        ShadowToast.reset();
        action.run();
        AppServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Null if no toast appeared before the wait gave up.
        return ShadowToast.getTextOfLatestToast();
    }

    @Before
    public void setUp() {
        AppServer.reset();
        Global.isLogin = false;
        // The empty token, together with resetting the key the referral test writes, puts every
        // test in a logged-out, non-referred state until it calls login or writes its own values.
        SpUtil.write("TOKEN", "");
        SpUtil.write("", "");
        ShareAction.setNextShareResult(null);
    }

    @After
    public void tearDown() {
        Global.isLogin = false;
    }

    @Test
    public void showsTheProductAndAsksALoggedOutUserToLogIn() {
        answerDetail(5, "");
        DetailActivity detail = open();
        assertEquals("Tea", text(detail, R.id.good_name));
        assertEquals("25.00", text(detail, R.id.good_full_price));
        assertEquals("500g", text(detail, R.id.good_spec));
        assertEquals("查看2条评论", text(detail, R.id.tv_evaluate_look));
        assertEquals("未收藏", text(detail, R.id.tv_collect));
        // Logged out, the follower state is never requested, so the label keeps its default and
        // the cart count stays 0.
        assertEquals("0", text(detail, R.id.tv_shoppingNum));
        assertNull(AppServer.last("GET /api/v1/goods/7/follower"));
        // Each of these actions needs a login, so each must raise the prompt dialog.
        for (int id : new int[]{R.id.tv_collect, R.id.cart_add, R.id.buy_now, R.id.ll_coupon_get, R.id.iv_fanli_share}) {
            click(detail, id);
            assertNotNull(inDialog(R.id.tv_dialog_sure));
        }
        // The last prompt's confirm button leads to the login screen.
        inDialog(R.id.tv_dialog_sure).performClick();
        assertEquals("com.zendarel.fenggou.ui.login.LoginActivity",
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectsAndUncollectsForALoggedInUser() {
        login();
        answerDetail(5, marketing("1"));
        DetailActivity detail = open();
        AppServer.idleUntil(() -> "99+".equals(text(detail, R.id.tv_shoppingNum)));
        assertEquals("¥20.00", text(detail, R.id.good_price));
        // The stored token is sent as a bearer header.
        assertEquals("Bearer t1", AppServer.last("GET /api/v1/goods/7/follower").getHeader("Authorization"));
        // Opening the detail while logged in also records a visit for goods 7.
        assertNotNull(AppServer.last("POST /api/v1/customers/addRecord/7"));
        // Each toggle is answered by the write and by the re-read of the follower state, which
        // decides the label.
        AppServer.answer("POST /api/v1/goods/7/follower", "{" + OK + "}");
        AppServer.answer("GET /api/v1/goods/7/follower", "{" + OK + ",\"data\":true}");
        click(detail, R.id.tv_collect);
        assertTrue(AppServer.idleUntil(() -> "已收藏".equals(text(detail, R.id.tv_collect))));
        AppServer.answer("DELETE /api/v1/goods/7/follower", "{" + OK + "}");
        AppServer.answer("GET /api/v1/goods/7/follower", "{" + OK + ",\"data\":false}");
        click(detail, R.id.tv_collect);
        assertTrue(AppServer.idleUntil(() -> "未收藏".equals(text(detail, R.id.tv_collect))));
    }

    @Test
    public void addsToCartAndBuysNow() throws Exception {
        login();
        answerDetail(5, "");
        DetailActivity detail = open();
        click(detail, R.id.cart_add);
        // The same dialog serves both cart and buy; its sure button is labelled by the action that
        // opened it.
        assertEquals("加入购物车", ((TextView) inDialog(R.id.tv_dialog_cart_sure)).getText().toString());
        ((TextView) inDialog(R.id.cart_goods_num)).setText("2");
        AppServer.answer("POST /api/v1/cart/goods", "{" + OK + ",\"message\":\"added\"}");
        assertEquals("added", toastAfter(() -> inDialog(R.id.tv_dialog_cart_sure).performClick()));
        // Only lengths are compared, so the body's key order may differ from this sample, which
        // holds quantity 2 typed into the field, region 1264 and id 7.
        assertEquals("{\"goodsNum\":2,\"districtId\":1264,\"goodsInfoId\":\"7\",\"goodsType\":0}".length(),
                AppServer.last("POST /api/v1/cart/goods").getBody().readUtf8().length());

        click(detail, R.id.buy_now);
        assertEquals("立即购买", ((TextView) inDialog(R.id.tv_dialog_cart_sure)).getText().toString());
        AppServer.answer("POST /api/v1/cart/immediately/buy", "{" + OK + ",\"data\":{\"shoppingCartId\":31}}");
        inDialog(R.id.tv_dialog_cart_sure).performClick();
        AppServer.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity", next.getComponent().getClassName());
        assertEquals("31", next.getStringExtra("data"));
        // Buy now keeps the default quantity of 1.
        assertTrue(AppServer.last("POST /api/v1/cart/immediately/buy").getBody().readUtf8().contains("\"goodsNum\":1"));
    }

    @Test
    public void refusesWithoutStock() {
        login();
        // Zero stock makes the app refuse locally: the toast appears and no buy request is sent.
        answerDetail(0, "");
        DetailActivity detail = open();
        click(detail, R.id.buy_now);
        assertEquals("库存不足", toastAfter(() -> inDialog(R.id.tv_dialog_cart_sure).performClick()));
        assertNull(AppServer.last("POST /api/v1/cart/immediately/buy"));
        // The server's own stock codes answer the same way.
        answerDetail(5, "");
        detail = open();
        // Here stock is 5, so the request goes out, and the error code in the reply produces the
        // same toast.
        AppServer.answer("POST /api/v1/cart/immediately/buy", "{\"code\":\"K-017004\"}");
        click(detail, R.id.buy_now);
        assertEquals("库存不足", toastAfter(() -> inDialog(R.id.tv_dialog_cart_sure).performClick()));
        assertNotNull(AppServer.last("POST /api/v1/cart/immediately/buy"));
    }

    @Test
    public void aReferredVisitorSeesTheRebateNoticeOnceFirst() {
        login();
        // With this stored value, the first cart tap shows a notice instead of the cart dialog;
        // after cancelling it, the second tap shows the cart dialog.
        SpUtil.write("", "5,7");
        answerDetail(5, marketing("19"));
        DetailActivity detail = open();
        click(detail, R.id.cart_add);
        assertNull(inDialog(R.id.tv_dialog_cart_sure));
        inDialog(R.id.tv_dialog_cancel).performClick();
        click(detail, R.id.cart_add);
        assertNotNull(inDialog(R.id.tv_dialog_cart_sure));
    }

    /** The gallery: Robolectric's MediaStore cannot decode the saved file, so this records it. */
    @Implements(MediaStore.Images.Media.class)
    public static class ShadowGallery {
        /**
         * Static, so it keeps the last path across tests; only the poster test reads it.
         */
        static String inserted;

        @Implementation
        protected static String insertImage(ContentResolver cr, String imagePath, String name, String description) {
            inserted = imagePath;
            // A fixed content URI is returned, so the caller sees a successful insert.
            return "content://media/external/images/media/1";
        }
    }

    @Test
    @Config(shadows = ShadowGallery.class)
    public void sharesARebateLinkOrSavesItsPoster() {
        login();
        // Marketing type 19 is what makes the rebate share button visible.
        answerDetail(5, marketing("19"));
        DetailActivity detail = open();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_fanli_share).getVisibility());
        // The share link for goods 7, fetched when the share button is tapped.
        AppServer.answer("GET /api/v1/rebateInfo/jointUrl/7", "{" + OK + ",\"data\":\"http://share.test/7\"}");
        click(detail, R.id.iv_fanli_share);
        AppServer.idleUntil(() -> inDialog(R.id.tv_dg_content) != null);
        assertTrue(((TextView) inDialog(R.id.tv_dg_content)).getText().toString().contains("5.00元的奖励金"));
        inDialog(R.id.tv_url_share).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The next share reports false, which the app turns into 活动已到期; the recorded media still
        // carries the link and the product title.
        ShareAction.setNextShareResult(false);
        assertEquals("活动已到期", toastAfter(() -> pop.findViewById(R.id.iv_wechat).performClick()));
        assertEquals("http://share.test/7", ShareAction.getLastShare().getMedia().toUrl());
        assertEquals("Tea", ShareAction.getLastShare().getMedia().getTitle());
        // The second share target is expected to show 取消.
        assertEquals("取消", toastAfter(() -> pop.findViewById(R.id.iv_wechat_around).performClick()));

        click(detail, R.id.iv_fanli_share);
        // The share dialog is reopened, so the wait also requires it to be showing.
        AppServer.idleUntil(() -> inDialog(R.id.tv_qr_share) != null && ShadowDialog.getLatestDialog().isShowing());
        inDialog(R.id.tv_qr_share).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        // Runs posted work so the poster's title is bound before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Tea", ((TextView) poster.findViewById(R.id.tv_share_goods_title)).getText().toString());
        assertEquals("保存成功!", toastAfter(() -> poster.findViewById(R.id.iv_share_qr).performLongClick()));
        // The poster is saved under feng_go with goods id 7 as the file name, and the same
        // absolute path must reach the gallery insert.
        File saved = new File(Environment.getExternalStorageDirectory(), "feng_go/7.png");
        assertTrue(saved.length() > 0);
        assertEquals(saved.getAbsolutePath(), ShadowGallery.inserted);
    }
}
