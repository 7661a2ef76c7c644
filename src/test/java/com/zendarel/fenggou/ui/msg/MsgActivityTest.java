/*
 * Robolectric tests that run MsgActivity against scripted AppServer answers. setUp clears earlier
 * answers, stores a token and marks the active network as validated, all before the activity is
 * built, because the activity reads them while starting. Each test selects a tab (index 1 is the
 * notices tab, index 0 the other tab) and polls with AppServer.idleUntil until the list reflects
 * the answer. It then checks the rows, the empty view's text and visibility, and the clear-all
 * flow.
 */
package com.zendarel.fenggou.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import static com.zendarel.fenggou.Clicks.tap;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.util.SpUtil;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The messages screen (opened from the Mine tab's ll_msg), its notices and clearing them. */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {
    /**
     * One notice with the success code, so the notices tab is expected to show exactly one row
     * titled 发货通知.
     */
    private static final String NOTICES = "{\"code\":\"K-000000\",\"data\":[{\"title\":\"发货通知\",\"content\":\"已发货\",\"createTime\":\"2020-01-02\"}]}";
    private MsgActivity activity;

    @Before
    public void setUp() {
        // Drops answers and recorded requests left by a previous test; an unanswered path then
        // fails, as the last test relies on.
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        // a validated network: NetWorkUtil.isNetUsable()
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capability has to be set on the active network before setup() at the end of this
        // method, or the activity would start with the network seen as unusable.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
    }

    private TabLayout tab() {
        return (TabLayout) activity.findViewById(R.id.tab);
    }

    /**
     * Measuring and laying out into a fixed 1080x1920 box makes the RecyclerView create its row
     * views; without layout getChildCount stays 0. It is re-run on every call, so polling sees the
     * latest adapter data.
     */
    private RecyclerView list() {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void systemTabShowsNoticesAndClearingEmptiesThem() throws Exception {
        AppServer.answer("GET /api/v1/order/notice", NOTICES);
        AppServer.answer("DELETE /api/v1/order/clean/messages", "{\"code\":\"K-000000\"}");
        // Selecting the notices tab is what issues the notice GET; nothing is requested for it
        // while tab 0 is shown.
        tab().getTabAt(1).select();
        AppServer.idleUntil(() -> list().getChildCount() == 1);
        HttpUrl asked = AppServer.last("GET /api/v1/order/notice").getRequestUrl();
        // The first page is requested as pageNum 0, pageSize 10.
        assertEquals("0", asked.queryParameter("pageNum"));
        assertEquals("10", asked.queryParameter("pageSize"));
        assertEquals("发货通知", ((TextView) list().getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_empty_layout).getVisibility());

        // With rows present, the clear action asks for confirmation instead of clearing at once.
        tap(activity.findViewById(R.id.tv_title_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定清空站内信吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The reload that follows a successful clear must find an empty list, so the GET is
        // re-answered before confirming.
        AppServer.answer("GET /api/v1/order/notice", "{\"code\":\"K-000000\",\"data\":[]}");
        tap(dialog.findViewById(R.id.tv_dialog_right));
        AppServer.idleUntil(() -> list().getChildCount() == 0);
        assertNotNull(AppServer.last("DELETE /api/v1/order/clean/messages"));
        assertEquals("暂无通知！", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_layout).getVisibility());
    }

    @Test
    public void clearingWithNoMessagesOnlyToasts() {
        // Nothing has been loaded on the default tab, so clearing only toasts and no dialog is
        // ever created.
        tap(activity.findViewById(R.id.tv_title_right));
        assertEquals("没有任何消息", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("暂无消息！", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
    }

    @Test
    public void serviceTabDropsLoadedNoticesAndAFailedLoadShowsTheEmptyView() {
        AppServer.answer("GET /api/v1/order/notice", NOTICES);
        tab().getTabAt(1).select();
        // Waits on the adapter count rather than child views because only the data matters here.
        AppServer.idleUntil(() -> list().getAdapter().getItemCount() == 1);
        tab().getTabAt(0).select();
        // Checked without idling: switching to tab 0 empties the adapter at once rather than after
        // a request.
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals("暂无消息！", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());

        // From here the notice GET fails, so the test exercises the failure path of a reload.
        AppServer.reset();  // the server now answers 404
        tab().getTabAt(1).select();
        // Waiting for the request alone is not enough; the hidden progress bar shows the failed
        // response has been handled.
        AppServer.idleUntil(() -> AppServer.last("GET /api/v1/order/notice") != null
                && activity.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        assertEquals(0, list().getAdapter().getItemCount());
        // A failed load still shows the notices tab's own empty text, not the tab 0 text.
        assertEquals("暂无通知！", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_layout).getVisibility());
    }
}
