/*
 * Tests the browsing-history screen. open queues a history page, starts FootMarkActivity, and
 * waits until the request is seen and the progress bar is gone, then checks the adapter's row
 * count. Clearing asks for confirmation in a dialog before a DELETE and a reload. Clearing an
 * empty history and tapping a delisted item are each refused with a toast, with no clear request
 * and no navigation.
 */
package com.zendarel.fenggou.ui.footmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** Browsing history, opened from Mine. */
@RunWith(RobolectricTestRunner.class)
public class FootMarkActivityTest {
    private static final String LIST = "GET /api/v1/customers/browserecord";

    @Before
    public void setUp() {
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
    }

    /**
     * items is spliced raw into the data array, so an empty string gives an empty page. rows is
     * the adapter count expected once loading ends.
     */
    private static FootMarkActivity open(String items, int rows) {
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":{\"data\":[" + items + "]}}");
        FootMarkActivity activity = Robolectric.buildActivity(FootMarkActivity.class).setup().get();
        // Waiting on the hidden progress bar as well makes sure the response has been handled, not
        // only sent.
        assertTrue(AppServer.idleUntil(() -> AppServer.last(LIST) != null
                && activity.findViewById(R.id.progressbar).getVisibility() == View.GONE));
        assertEquals(rows, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        return activity;
    }

    /** A tap on a ButterKnife-bound view; its click guard waits for the next frame. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listThenClearAfterAsking() {
        FootMarkActivity activity = open("{\"id\":5,\"name\":\"苹果\",\"addedStatus\":\"1\",\"preferPrice\":9.9}", 1);
        HttpUrl url = AppServer.last(LIST).getRequestUrl();
        // The page parameter is spelled PageNum on this endpoint, and region 1264 is sent with it.
        assertEquals("0", url.queryParameter("PageNum"));
        assertEquals("1264", url.queryParameter("region"));
        final RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 1));
        assertEquals("苹果", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        click(activity.findViewById(R.id.tv_title_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定清空足迹吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The DELETE answer and an empty reload are queued before the dialog's confirm is tapped,
        // because confirming sends the clear and then refreshes the list.
        AppServer.answer("DELETE /api/v1/customers/browserecord/clear", "{\"code\":\"K-000000\"}");
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        dialog.findViewById(R.id.tv_dialog_right).performClick();
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 0));
        assertEquals("暂无浏览记录!", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
    }

    @Test
    public void clearingAnEmptyHistoryAndOpeningADelistedItemAreRefused() {
        FootMarkActivity empty = open("", 0);
        click(empty.findViewById(R.id.tv_title_right));
        assertEquals("足迹为空", ShadowToast.getTextOfLatestToast());

        // addedStatus "0" marks the item as delisted, so tapping its row only toasts and starts
        // nothing.
        FootMarkActivity activity = open("{\"id\":6,\"name\":\"香蕉\",\"addedStatus\":\"0\",\"preferPrice\":3}", 1);
        final RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 1));
        rv.getChildAt(0).performClick();
        assertEquals("该商品已下架", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Neither refusal reached the clear endpoint.
        assertNull(AppServer.last("DELETE /api/v1/customers/browserecord/clear"));
    }
}
