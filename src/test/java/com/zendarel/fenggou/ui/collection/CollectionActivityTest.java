/*
 * Drives the favourites screen against canned server replies. setUp signs in with a token and
 * queues a two-item list. Each test builds the activity, waits for both rows, then checks row
 * text, clicks and the requests that follow. The first test walks opening the detail and the
 * confirm-then-delete flow through to the empty view. The second checks that a delisted row only
 * shows a toast. The list reply must be queued before the activity is built, because the tests
 * wait for rows right after building it.
 */
package com.zendarel.fenggou.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** Favourite goods, opened from Mine. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    /**
     * Method-and-path key shared by answer and last. The list request's query parameters are not
     * part of the key; they are read from the recorded URL instead.
     */
    private static final String LIST = "GET /api/v1/customers/follows";

    @Before
    public void setUp() {
        // Clears replies and recorded requests from the previous test, so last() only sees this
        // test's calls.
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        // Row 0 carries the evaluate fields and a zero-stock store entry. Row 1 has addedStatus
        // "0" and no evaluate fields, and the test expects it to show 下架 where row 0 shows 无货.
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":{\"data\":["
                + "{\"id\":5,\"name\":\"苹果\",\"addedStatus\":\"1\",\"commentPercent\":\"98%\",\"commentCount\":12,\"preferPrice\":9.9,\"isStore\":\"0\",\"storeList\":[{\"stock\":0}]},"
                + "{\"id\":6,\"name\":\"香蕉\",\"addedStatus\":\"0\",\"isStore\":\"1\",\"preferPrice\":3}]}}");
    }

    /**
     * Only works for bound positions; callers first wait for both children so the holder is not
     * null.
     */
    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listOpensDetailAndDeletesAfterAsking() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.rv);
        // Two children means the reply was parsed and both rows were bound.
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 2));
        HttpUrl url = AppServer.last(LIST).getRequestUrl();
        assertEquals("10", url.queryParameter("size"));
        assertEquals("0", url.queryParameter("pageNum"));
        // Page size 10, page 0 and region 1264 come from the app, not from the reply.
        assertEquals("1264", url.queryParameter("region"));
        View apple = row(rv, 0);
        assertEquals("苹果", text(apple, R.id.tv_title));
        // Built from commentPercent 98% and commentCount 12.
        assertEquals("好评98% 12人评价", text(apple, R.id.tv_evaluate));
        assertEquals("无货", text(apple, R.id.tv_no_stock));
        assertEquals(View.VISIBLE, apple.findViewById(R.id.fl_no_stock).getVisibility());
        assertEquals("下架", text(row(rv, 1), R.id.tv_no_stock));

        // Clicking a listed row passes its id 5 as a string extra.
        apple.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("data"));

        apple.findViewById(R.id.iv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定删除收藏商品吗？", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_content));
        // The left button cancels, so no DELETE may be recorded; the second tap reopens the
        // dialog.
        dialog.findViewById(R.id.tv_dialog_left).performClick();
        assertNull(AppServer.last("DELETE /api/v1/customers/follows/5"));
        apple.findViewById(R.id.iv_delete).performClick();
        // Both replies are queued before confirming: the DELETE for id 5, and an empty list for
        // the reload after it, which is what leads to the empty view.
        AppServer.answer("DELETE /api/v1/customers/follows/5", "{\"code\":\"K-000000\"}");
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_layout).getVisibility());
        assertEquals("暂无收藏", text(activity.getWindow().getDecorView(), R.id.tv_empty_text));
    }

    @Test
    public void aDelistedItemDoesNotOpen() {
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 2));
        // Row 1 is the item with addedStatus "0"; clicking it shows a toast and starts nothing.
        row(rv, 1).performClick();
        assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
