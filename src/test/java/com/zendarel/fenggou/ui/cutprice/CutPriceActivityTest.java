/*
 * Covers the bargain screen by entering it the way a user does. openFromDetail opens a product
 * whose marketing entry has type 16, taps the promotion row, checks the started intent, queues the
 * bargain reply and builds the bargain activity from that intent. The bargain helper varies only
 * bargainStatus and isPay. Each test checks which labels and buttons those two fields produce,
 * then follows one action: cutting and buying, sharing, or going home after payment. It relies on
 * DetailActivityTest's public static helpers and login.
 */
package com.zendarel.fenggou.ui.cutprice;

import static com.zendarel.fenggou.ui.detail.DetailActivityTest.OK;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.click;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.inDialog;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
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
import org.robolectric.RuntimeEnvironment;

/** Bargaining, opened from the detail's promotion row (marketingType 16); the buttons follow bargainStatus. */
@RunWith(RobolectricTestRunner.class)
public class CutPriceActivityTest {

    /**
     * status is spliced in with quotes and isPay raw, so callers pass the bare word null or a
     * value already wrapped in quotes. The fixed values feed the asserted labels: bottomMoney 5
     * gives 底价:5.00, remainingCutPrice 12 gives 12.00, and the one helper entry gives a friend
     * count of 1.
     */
    static String bargain(String status, String isPay) {
        return "{" + OK + ",\"data\":{\"bargainId\":9,\"goodsInfoId\":7,\"goodInfoName\":\"Tea\",\"shareUrl\":\"http://share.test/c\","
                + "\"nickName\":\"Ann\",\"goodInfoPrice\":20,\"bottomMoney\":5,\"cutTheAmount\":3,\"remainingCutPrice\":12,"
                + "\"progress\":\"0.2\",\"remainingTime\":90,\"bargainStatus\":\"" + status + "\",\"isPay\":" + isPay
                + ",\"helpBargainList\":[{\"wxName\":\"Bo\",\"cutTheAmount\":3}]}}";
    }

    /**
     * The marketing entry's marketingId is 3, so the intent carries "3" and the bargain is fetched
     * from find/3. The reply must be queued before the activity is built.
     */
    static CutPriceActivity openFromDetail(String answer) {
        DetailActivityTest.answerDetail(5, DetailActivityTest.marketing("16"));
        DetailActivity detail = DetailActivityTest.open();
        click(detail, R.id.ll_promotion1);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("3", intent.getStringExtra("data"));
        AppServer.answer("POST /api/v1/bargain/find/3", answer);
        CutPriceActivity cut = Robolectric.buildActivity(CutPriceActivity.class, intent).setup().get();
        // The idleUntil result is not asserted; if the reply never arrives, the later label checks
        // fail instead.
        AppServer.idleUntil(() -> "Tea".equals(text(cut, R.id.tv_goods_name)));
        // Runs work the bind queued on the main looper, so labels set in posted work are in place
        // before callers read them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return cut;
    }

    @Before
    public void setUp() {
        AppServer.reset();
        DetailActivityTest.login();
        // Clears a share outcome set by an earlier test.
        ShareAction.setNextShareResult(null);
    }

    @After
    public void tearDown() {
        // login() sets this static flag; resetting it stops a logged-in state from leaking into
        // other test classes.
        Global.isLogin = false;
    }

    @Test
    public void cutsThePriceThenBuysAtIt() {
        CutPriceActivity cut = openFromDetail(bargain("0", "null"));
        assertEquals("立即砍价", text(cut, R.id.tv_cutprice_now));
        assertEquals("底价:5.00", text(cut, R.id.tv_goods_bottom_price));
        assertEquals("12.00", text(cut, R.id.tv_can_cut_price));
        assertEquals("帮砍好友数：1", text(cut, R.id.tv_cut_friend));
        RecyclerView friends = cut.findViewById(R.id.rv_cut_record);
        assertEquals(1, friends.getAdapter().getItemCount());
        // The friend list is bound by hand rather than through layout, so the row can be read
        // without measuring the RecyclerView.
        RecyclerView.ViewHolder row = friends.getAdapter().createViewHolder(friends, 0);
        friends.getAdapter().bindViewHolder(row, 0);
        // cutTheAmount 3 is shown with two decimals.
        assertEquals("砍掉3.00元", ((TextView) row.itemView.findViewById(R.id.tv_price)).getText().toString());

        AppServer.answer("POST /api/v1/bargain/cutPrice/9", "{" + OK + ",\"data\":{\"randomTile\":\"cut 2\"}}");
        click(cut, R.id.tv_cutprice_now);
        AppServer.idleUntil(() -> inDialog(R.id.tv_content) != null);
        assertEquals("cut 2", ((TextView) inDialog(R.id.tv_content)).getText().toString());
        // The reload after confirming the cut dialog gets a reply whose remainingCutPrice drops
        // from 12 to 10, which is how the test sees the refresh.
        AppServer.answer("POST /api/v1/bargain/find/3", bargain("0", "null").replace("\"remainingCutPrice\":12", "\"remainingCutPrice\":10"));
        inDialog(R.id.tv_sure).performClick();
        AppServer.idleUntil(() -> "10.00".equals(text(cut, R.id.tv_can_cut_price)));
        assertEquals("10.00", text(cut, R.id.tv_can_cut_price));

        click(cut, R.id.tv_buy_now);
        // Queued after the confirm dialog opens but before its sure button is tapped, since only
        // that tap sends the request.
        AppServer.answer("POST /api/v1/cart/immediately/bargain", "{" + OK + ",\"data\":{\"shoppingCartId\":51,\"isBargain\":\"1\"}}");
        inDialog(R.id.tv_dialog_sure).performClick();
        AppServer.idleUntil(() -> shadowOf(cut).peekNextStartedActivity() != null);
        Intent next = shadowOf(cut).getNextStartedActivity();
        assertEquals("com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity", next.getComponent().getClassName());
        assertEquals("51", next.getStringExtra("data"));
        String body = AppServer.last("POST /api/v1/cart/immediately/bargain").getBody().readUtf8();
        // The body must carry marketing type 16 and goodsInfoId 7 from the bargain reply.
        assertTrue(body, body.contains("\"marketingType\":\"16\"") && body.contains("\"goodsInfoId\":7"));
        // The stored value ends with bargainId 9 from the reply.
        assertEquals("1,9", SpUtil.readString("BARGAIN_BUY"));
    }

    @Test
    public void inProgressItAsksFriendsAndOnceEndedItHidesTheButtons() {
        CutPriceActivity cut = openFromDetail(bargain("2", "null"));
        assertEquals("请求好友帮忙砍价", text(cut, R.id.tv_cutprice_now));
        assertEquals(View.VISIBLE, cut.findViewById(R.id.ll_time1).getVisibility());
        // remainingTime 90 yields a countdown starting 00:01:. Only the prefix is checked, so a
        // tick between bind and assertion does not break the test.
        assertTrue(text(cut, R.id.tv_count_down).startsWith("00:01:"));
        click(cut, R.id.tv_cutprice_now);
        // The share menu is a popup window rather than a dialog, so it is read from the
        // application shadow.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.iv_wechat).performClick();
        assertEquals("http://share.test/c", ShareAction.getLastShare().getMedia().toUrl());

        // A second activity is opened in the same test, with bargainStatus 1 and a null isPay.
        CutPriceActivity ended = openFromDetail(bargain("1", "null"));
        assertEquals("活动已经结束~", text(ended, R.id.tv_not_cut_text));
        assertEquals(View.GONE, ended.findViewById(R.id.ll_can_cut_btn).getVisibility());
        assertEquals("直接购买", text(ended, R.id.tv_buy_now_over));
    }

    @Test
    public void afterPayingItSendsTheUserToTheHomeTab() {
        // isPay "1" with status 1 switches the texts to the already-joined variant.
        CutPriceActivity cut = openFromDetail(bargain("1", "\"1\""));
        assertEquals("你已参加过该活动~", text(cut, R.id.tv_not_cut_text));
        assertEquals("去逛逛", text(cut, R.id.tv_buy_now_over));
        click(cut, R.id.tv_buy_now_over);
        assertEquals("com.zendarel.fenggou.ui.main.MainActivity",
                shadowOf(cut).getNextStartedActivity().getComponent().getClassName());
        // The stored value is the home radio button's id, written before leaving.
        assertEquals(R.id.rb_index, SpUtil.readInt("INTENT_TO_MAIN_STYLE"));
    }
}
