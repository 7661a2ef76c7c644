/*
 * Drives the flash-sale screen against canned server replies. The slot list from snapped/tag picks
 * which slot's goods load first. Goods rows show price, progress and countdown text, and a
 * countdown that runs out reloads both lists. Taps open the detail screen or switch slots. A
 * refused or empty slot reply leaves the empty page up and requests no goods. Each test starts
 * from AppServer.reset(), so answers and recorded requests do not carry over between tests.
 */
package com.zendarel.fenggou.ui.robbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.Ui;
import com.zendarel.fenggou.ui.detail.DetailActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The flash sale as opened from the home page (H5 linkType 6). */
@RunWith(RobolectricTestRunner.class)
public class RobBuyActivityTest {

    /**
     * Three slots in order: an ended one, the running one (status 1, id 12) and tomorrow's
     * upcoming one. The running slot is the one whose goods are requested first.
     */
    private static final String SLOTS = "{\"code\":\"K-000000\",\"data\":["
            + "{\"id\":11,\"grabDay\":\"今天\",\"grabTime\":\"08:00\",\"isNow\":\"1\",\"status\":2,\"statusMsg\":\"已结束\"},"
            + "{\"id\":12,\"grabDay\":\"今天\",\"grabTime\":\"12:00\",\"isNow\":\"1\",\"status\":1,\"statusMsg\":\"抢购中\"},"
            + "{\"id\":13,\"grabDay\":\"明天\",\"grabTime\":\"20:00\",\"isNow\":\"0\",\"status\":0,\"statusMsg\":\"即将开始\"}]}";

    @Before
    public void setUp() {
        AppServer.reset();
    }

    /**
     * Matches on method plus encoded path only, so query strings do not split the count: a
     * goods/12 call with pageNum and pageSize still counts as a "GET /api/v1/snapped/goods/12".
     */
    private int count(String methodAndPath) {
        int n = 0;
        for (RecordedRequest r : AppServer.requests()) {
            if ((r.getMethod() + " " + r.getRequestUrl().encodedPath()).equals(methodAndPath)) n++;
        }
        return n;
    }

    @Test
    public void slotsGoodsCountdownAndSlotTap() {
        AppServer.answer("GET /api/v1/snapped/tag", SLOTS);
        AppServer.answer("GET /api/v1/snapped/goods/12", "{\"code\":\"K-000000\",\"data\":["
                + "{\"id\":7,\"name\":\"跑鞋\",\"marketingPrice\":99,\"preferPrice\":129,\"status\":1,\"progress\":\"0.45\",\"goodsQuantity\":9},"
                + "{\"id\":8,\"name\":\"球拍\",\"status\":0,\"timestamp\":3000,\"followCount\":5,\"noStartsDateMsg\":\"20:00开抢\"}]}");
        AppServer.answer("GET /api/v1/snapped/goods/13", "{\"code\":\"K-000000\",\"data\":["
                + "{\"id\":9,\"name\":\"泳镜\",\"status\":3,\"marketingStock\":4}]}");
        RobBuyActivity rob = Robolectric.buildActivity(RobBuyActivity.class).setup().get();
        final RecyclerView slots = (RecyclerView) rob.findViewById(R.id.rv_rob_time);
        final RecyclerView goods = (RecyclerView) rob.findViewById(R.id.rv_rob_goods);
        assertTrue(AppServer.idleUntil(() -> goods.getChildCount() == 2 && slots.getChildCount() == 3));

        RecordedRequest goodsRequest = AppServer.last("GET /api/v1/snapped/goods/12");
        assertEquals("0", goodsRequest.getRequestUrl().queryParameter("pageNum"));
        assertEquals("30", goodsRequest.getRequestUrl().queryParameter("pageSize"));
        // Today's slots show time then statusMsg. The tomorrow slot (isNow "0") also shows its
        // grabDay between the two. Ui.text ends each text with '|'.
        assertEquals("08:00|已结束|12:00|抢购中|20:00|明天|即将开始|", Ui.text(slots));
        // The check marker is visible on the second slot, the running one.
        assertEquals(View.VISIBLE, slots.getChildAt(1).findViewById(R.id.checked_rob).getVisibility());
        String rows = Ui.text(goods);
        // Worked values: marketingPrice 99 shows as 99.00, preferPrice 129 as ¥129.00, progress
        // "0.45" as 45%, and goodsQuantity 9 feeds the sold count.
        assertTrue(rows, rows.contains("跑鞋|马上抢|已抢9件|99.00|¥129.00|45%|"));
        // A row with status 0 shows followCount 5 and the server's noStartsDateMsg in place of the
        // buy label.
        assertTrue(rows, rows.contains("球拍|更多优惠|5人已关注|20:00开抢|"));

        // The nearest start (3 s) counts down, then the active slot reloads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The reload shows up as a second goods/12 call, and the slot list has been fetched a
        // second time as well.
        assertTrue(AppServer.idleUntil(() -> count("GET /api/v1/snapped/goods/12") == 2));
        assertEquals(2, count("GET /api/v1/snapped/tag"));

        goods.getChildAt(0).findViewById(R.id.itemView).performClick();
        Intent detail = shadowOf(rob).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the goods id as a String extra, "7" for the first row.
        assertEquals("7", detail.getStringExtra("data"));

        slots.getChildAt(2).performClick();
        assertTrue(AppServer.idleUntil(() -> Ui.text(goods).contains("泳镜")));
        // A status 3 row turns marketingStock 4 into its sold-out count text, and that row's
        // sale_off overlay is shown.
        assertTrue(Ui.text(goods).contains("泳镜|已抢光|") && Ui.text(goods).contains("4件已抢光|"));
        assertEquals(View.VISIBLE, goods.getChildAt(0).findViewById(R.id.sale_off).getVisibility());
    }

    @Test
    public void serverRefusalShowsItsMessageAndTheEmptyPage() {
        // A reply with a non-success code and a message: the message is expected as a toast.
        AppServer.answer("GET /api/v1/snapped/tag", "{\"code\":\"K-000001\",\"message\":\"活动未开始\"}");
        RobBuyActivity rob = Robolectric.buildActivity(RobBuyActivity.class).setup().get();
        assertTrue(AppServer.idleUntil(() -> "活动未开始".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, rob.findViewById(R.id.rl_empty_layout).getVisibility());
        assertEquals(View.GONE, rob.findViewById(R.id.iv_to_top).getVisibility());

        AppServer.answer("GET /api/v1/snapped/tag", "{\"code\":\"K-000000\",\"data\":[]}");
        final RobBuyActivity none = Robolectric.buildActivity(RobBuyActivity.class).setup().get();
        // The result is not asserted. The call only lets the load run before the checks below.
        AppServer.idleUntil(() -> none.findViewById(R.id.iv_to_top).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_empty_layout).getVisibility());
        // With no slots, no goods call is made in either activity since reset.
        assertEquals(0, count("GET /api/v1/snapped/goods/12"));
    }
}
