/*
 * Exercises MainActivity's self-pickup tab against canned answers for /api/v1/orders/express: a
 * listed order, an empty list, failed and refused loads with pull-to-refresh, and the logged-out
 * state. openLiftTab stores the tab id before building the activity, and the list request fires
 * during startup. Answers for the first load must therefore be registered before openLiftTab.
 * Responses arrive asynchronously, so tests wait with AppServer.idleUntil before asserting on
 * views.
 */
package com.zendarel.fenggou.ui.main.lift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.Tap;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;

/** The self-pickup tab. */
@RunWith(RobolectricTestRunner.class)
public class LiftFragmentTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    @After
    public void tearDown() {
        // Login is a static flag; clearing it keeps loggedOutOffersLogin and later tests logged
        // out.
        Global.isLogin = false;
    }

    private MainActivity openLiftTab() {
        // Written before the build, because MainActivity picks its starting tab from this key
        // while being created.
        SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_lift);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void pickupOrdersShowTheirCodeAndOpenTheDetail() {
        Global.isLogin = true;
        // One pickup order with id 15 and pickup code 8866. Its goods list is empty, so the row
        // only needs the order fields.
        AppServer.answer("GET /api/v1/orders/express", "{\"code\":\"K-000000\",\"data\":{\"data\":[{\"orderId\":15,"
                + "\"orderCode\":\"C15\",\"orderStatus\":\"13\",\"orderExpressQrCode\":\"8866\",\"wareName\":\"North\",\"orderGoodsList\":[]}]}}");
        MainActivity main = openLiftTab();
        RecyclerView rv = main.findViewById(R.id.rv_f);
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        // The first request asks for page 0 with 10 orders per page.
        assertEquals("0", AppServer.last("GET /api/v1/orders/express").getRequestUrl().queryParameter("pageNum"));
        assertEquals("10", AppServer.last("GET /api/v1/orders/express").getRequestUrl().queryParameter("pageSize"));
        // Robolectric gives the list no size until it is measured and laid out; without this,
        // findViewByPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        android.view.View row = rv.getLayoutManager().findViewByPosition(0);
        assertEquals("自提码：8866", ((TextView) row.findViewById(R.id.tv_ziti_code)).getText().toString());
        row.findViewById(R.id.itemView).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailDaDaActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(15, detail.getIntExtra("orderId", 0));
        // The detail is opened with the order id and a "TOP_SPEED" extra of "0".
        assertEquals("0", detail.getStringExtra("TOP_SPEED"));

    }

    @Test
    public void emptyListGoesShopping() {
        Global.isLogin = true;
        // An empty data array shows the empty layout, whose button reads 去逛逛 for a logged-in user.
        AppServer.answer("GET /api/v1/orders/express", "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        MainActivity main = openLiftTab();
        Button button = main.findViewById(R.id.btn_go_around);
        assertTrue(AppServer.idleUntil(() -> main.findViewById(R.id.rl_empty_layout).isShown()));
        assertEquals("去逛逛", button.getText().toString());
        Tap.on(button);
        // This button switches MainActivity to the home tab instead of starting an activity.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_index)).isChecked());
    }

    /** Pulls the list down far enough to refresh it and waits for the request that follows. */
    private static void pull(MainActivity main) {
        View layout = main.findViewById(R.id.refreshLayout);
        // The request count is taken before the drag, so the wait below only passes on a request
        // caused by this pull.
        int before = AppServer.requests().size();
        long now = SystemClock.uptimeMillis();
        // A drag from y 100 to y 600, 500 pixels with a single timestamp, is enough for the
        // refresh layout to trigger a reload.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() > before));
        // Runs the main-thread work queued by the refresh, so the next pull or assertion sees a
        // finished state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedLoadsEndAndARefusedRefreshShowsNoOldRows() {
        Global.isLogin = true;
        // An HTTP 500 on the first load still ends in the empty layout with the progress bar GONE.
        AppServer.answer("GET /api/v1/orders/express", new MockResponse().setResponseCode(500));
        MainActivity main = openLiftTab();
        RecyclerView rv = main.findViewById(R.id.rv_f);
        assertTrue(AppServer.idleUntil(() -> main.findViewById(R.id.rl_empty_layout).isShown()));
        assertEquals(View.GONE, main.findViewById(R.id.progressbar).getVisibility());

        AppServer.answer("GET /api/v1/orders/express", "{\"code\":\"K-000000\",\"data\":{\"data\":[{\"orderId\":15,"
                + "\"orderCode\":\"C15\",\"orderStatus\":\"13\",\"orderExpressQrCode\":\"8866\",\"orderGoodsList\":[]}]}}");
        pull(main);
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        AppServer.answer("GET /api/v1/orders/express", new MockResponse().setResponseCode(500));
        // A 500 after rows were shown. The next pull can only refresh because this failed one has
        // ended.
        pull(main);
        // A refused answer, code K-000001 with a message: the message is toasted and the earlier
        // row is not kept.
        AppServer.answer("GET /api/v1/orders/express", "{\"code\":\"K-000001\",\"message\":\"busy\"}");
        pull(main); // the failed pull has ended, so this one refreshes
        assertTrue(AppServer.idleUntil(() -> "busy".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void loggedOutOffersLogin() {
        // A 401 while not logged in: the tab stays selected, and its empty-state button reads 去登录
        // and opens login.
        AppServer.answer("GET /api/v1/orders/express", new MockResponse().setResponseCode(401));
        MainActivity main = openLiftTab();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_lift)).isChecked());
        Button button = main.findViewById(R.id.btn_go_around);
        assertEquals("去登录", button.getText().toString());
        Tap.on(button);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
