/*
 * Robolectric tests for the group-buy screen and its result screen, built on helpers from
 * DetailActivityTest (login, scripted detail, opening, clicks, dialog lookup, text).
 * `openFromDetail` opens a detail with marketing type 17, taps its promotion row and scripts the
 * group and marketing-detail answers. It then builds CollageActivity from the detail's intent and
 * waits until the price has loaded. The tests check the group texts and countdown, the join and
 * full-group dialogs, and the cart requests. `tearDown` clears `Global.isLogin` so that the next
 * test does not start logged in.
 */
package com.zendarel.fenggou.ui.collage;

import static com.zendarel.fenggou.ui.detail.DetailActivityTest.OK;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.click;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.inDialog;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.collagesuccess.CollageSuccessActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.detail.DetailActivityTest;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Group buy from the detail's promotion row (marketingType 17), and the group's result screen. */
@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {

    /**
     * `hasJoin` fills `hasJoinStatus`. A 3-person group with 2 joined leaves 1 to go, and
     * `validTime` 3725 seconds is 1 h 2 min 5 s, shown as "01" and "02".
     */
    static String group(int hasJoin) {
        // OK is spliced inside braces, so it must be a bare JSON member (the success code) without
        // its own braces.
        return "{" + OK + ",\"data\":{\"couldJoinNum\":1,\"hasJoinStatus\":" + hasJoin + ",\"joinGroupNum\":2,"
                + "\"spellGroupNumber\":3,\"spellGroupShareUrl\":\"http://share.test/g\",\"validTime\":\"3725\","
                + "\"spellGroupAvatarList\":[\"a.png\",\"b.png\"],\"spellGroupRuleList\":[\"r\"]}}";
    }

    static CollageActivity openFromDetail(String groupAnswer) {
        DetailActivityTest.answerDetail(5, DetailActivityTest.marketing("17"));
        DetailActivity detail = DetailActivityTest.open();
        assertEquals("拼团价¥15.00", text(detail, R.id.good_price));
        click(detail, R.id.ll_promotion1);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        Bundle data = intent.getBundleExtra("data");
        // The group and marketing paths below use marketing id 3; goods id 70 is only checked
        // here.
        assertEquals("3", data.getString("marketingId"));
        assertEquals("70", data.getString("goodsId"));
        AppServer.answer("POST /api/v1/group/find/3/0", groupAnswer);
        AppServer.answer("GET /api/v1/goods/3/7/marketing/detail", "{" + OK
                + ",\"data\":{\"name\":\"Tea\",\"activityPrice\":15,\"preferPrice\":20,\"specValue\":[]}}");
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, intent).setup().get();
        // The marketing detail loads asynchronously; a price of "15.00" means it has been applied.
        AppServer.idleUntil(() -> "15.00".equals(text(collage, R.id.good_collage_price)));
        return collage;
    }

    @Before
    public void setUp() {
        AppServer.reset();
        DetailActivityTest.login();
    }

    @After
    public void tearDown() {
        Global.isLogin = false;
    }

    @Test
    public void joinsAGroupAndStartsANewOneWhenItIsFull() {
        CollageActivity collage = openFromDetail(group(0));
        assertEquals("3人团", text(collage, R.id.collage_num));
        assertEquals("还差1位蜂友参团，人满即可开团~", text(collage, R.id.collage_need_num));
        assertEquals("01", text(collage, R.id.hour));
        assertEquals("02", text(collage, R.id.minute));
        assertEquals("Tea", text(collage, R.id.collage_good_name));

        click(collage, R.id.collage_join);
        // The full-group code is scripted before the join tap, so the first request gets it and
        // the screen asks about a new group.
        AppServer.answer("POST /api/v1/cart/immediately/bargain", "{\"code\":\"K-016013\"}");
        inDialog(R.id.tv_join_collage).performClick();
        AppServer.idleUntil(() -> inDialog(R.id.tv_dialog_title) != null);
        assertEquals("该拼团已满，是否加入新团", ((TextView) inDialog(R.id.tv_dialog_title)).getText().toString());
        String first = AppServer.last("POST /api/v1/cart/immediately/bargain").getBody().readUtf8();
        // The first attempt goes with `isOpenGroup` "0", marketing type 17, goods info 7 and
        // marketing 3.
        assertTrue(first, first.contains("\"marketingType\":\"17\"") && first.contains("\"isOpenGroup\":\"0\"")
                && first.contains("\"goodsInfoId\":\"7\"") && first.contains("\"marketingId\":\"3\""));

        // The retry succeeds with cart id 41, which order confirmation receives as the string
        // "41".
        AppServer.answer("POST /api/v1/cart/immediately/bargain", "{" + OK + ",\"data\":{\"shoppingCartId\":41,\"isBargain\":\"0\"}}");
        inDialog(R.id.tv_dialog_sure).performClick();
        AppServer.idleUntil(() -> shadowOf(collage).peekNextStartedActivity() != null);
        Intent next = shadowOf(collage).getNextStartedActivity();
        assertEquals("com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity", next.getComponent().getClassName());
        assertEquals("41", next.getStringExtra("data"));
        assertTrue(AppServer.last("POST /api/v1/cart/immediately/bargain").getBody().readUtf8().contains("\"isOpenGroup\":\"1\""));
        // After opening the new group the screen writes "0,2" to BARGAIN_BUY.
        assertEquals("0,2", SpUtil.readString("BARGAIN_BUY"));
    }

    @Test
    public void aJoinedUserCannotJoinAgainAndAnExpiredGroupOffersTheMall() {
        CollageActivity collage = openFromDetail(group(1));
        // `hasJoinStatus` 1 changes the button text, and tapping it opens no dialog.
        assertEquals("您已参与过该活动", text(collage, R.id.collage_join));
        click(collage, R.id.collage_join);
        assertNull(ShadowDialog.getLatestDialog());

        // K-015006 marks an expired activity, and the screen offers the mall instead.
        CollageActivity expired = openFromDetail("{\"code\":\"K-015006\"}");
        assertEquals("活动已到期，是否去商城逛逛", ((TextView) inDialog(R.id.tv_dialog_title)).getText().toString());
        inDialog(R.id.tv_dialog_sure).performClick();
        assertEquals("com.zendarel.fenggou.ui.main.MainActivity",
                shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theResultScreenCountsDownAndGoesBackToOrders() {
        // The order's goods carry marketing id 3, so the result screen asks for group 3 of order
        // 88.
        AppServer.answer("GET /api/v1/orders/88/order", "{" + OK + ",\"data\":{\"orderGoodsList\":[{\"goodsName\":\"Tea\","
                + "\"goodsInfoSumPrice\":15,\"goodsInfoPrice\":20,\"goodsInfoNum\":1,\"withMarketing\":[{\"marketingId\":3}]}]}}");
        AppServer.answer("POST /api/v1/group/find/3/88", group(1));
        Bundle data = new Bundle();
        data.putString("orderId", "88");
        // ORDERID is stored here and is empty after the back tap.
        SpUtil.write("ORDERID", "88");
        Activity success = Robolectric.buildActivity(CollageSuccessActivity.class, new Intent().putExtra("data", data)).setup().get();
        AppServer.idleUntil(() -> "01".equals(text(success, R.id.hour)));
        assertEquals("Tea", text(success, R.id.tv_goods_name));
        assertEquals("x1", text(success, R.id.tv_count));
        assertEquals("您已拼团成功，还差1人开团~", text(success, R.id.tv_tishi));
        assertEquals("02", text(success, R.id.minute));
        click(success, R.id.collage_success_back);
        assertEquals("com.zendarel.fenggou.ui.order.OrderActivity",
                shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // Back returns result code 3010 along with opening the order list.
        assertEquals(3010, shadowOf(success).getResultCode());
        assertEquals("", SpUtil.readString("ORDERID"));
    }
}
