/*
 * Tests the points screen: a stubbed total, a paged list of entries for all points, and a filtered
 * list for each of the other two tabs. Selecting a tab sends a new GET with a type parameter, and
 * the test checks both the query it sends and the rows the RecyclerView binds.
 */
package com.zendarel.fenggou.ui.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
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

import okhttp3.HttpUrl;

/** Points by tab, opened from Mine. */
@RunWith(RobolectricTestRunner.class)
public class PointActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
        // The screen runs with only a token stored; setUp saves no customer record.
        SpUtil.write("TOKEN", "t1");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void totalAndEachTabsEntries() {
        AppServer.answer("GET /api/v1/customers/point/total", "{\"code\":\"K-000000\",\"data\":{\"count\":120}}");
        AppServer.answer("GET /api/v1/customers/pointall", "{\"code\":\"K-000000\",\"data\":{\"data\":["
                + "{\"type\":\"1\",\"point\":\"20\",\"detail\":\"签到\",\"createTime\":\"2024-03-01 08:30:00\"},"
                + "{\"type\":\"0\",\"point\":\"5\",\"detail\":\"抵扣\",\"createTime\":\"2024-03-02 09:00:00\"}]}}");
        AppServer.answer("GET /api/v1/customers/point", "{\"code\":\"K-000000\",\"data\":{\"data\":["
                + "{\"type\":\"0\",\"point\":\"5\",\"detail\":\"抵扣\",\"createTime\":\"2024-03-02 09:00:00\"}]}}");
        PointActivity activity = Robolectric.buildActivity(PointActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.rv);
        final TextView total = activity.findViewById(R.id.tv_point_total);
        // Both the total and the two bound rows are awaited together, because the two requests can
        // complete in either order.
        assertTrue(AppServer.idleUntil(() -> "120".equals(total.getText().toString()) && rv.getChildCount() == 2));
        HttpUrl all = AppServer.last("GET /api/v1/customers/pointall").getRequestUrl();
        // Paging starts at pageNum 0, not 1, with 10 entries per page.
        assertEquals("0", all.queryParameter("pageNum"));
        assertEquals("10", all.queryParameter("pageSize"));
        View earned = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("签到", text(earned, R.id.tv_point_detail));
        // type "1" entries are shown with a plus sign and type "0" with a minus, so point "20"
        // becomes "+20" and point "5" becomes "-5".
        assertEquals("+20", text(earned, R.id.tv_point_item));
        // createTime "2024-03-01 08:30:00" is shown cut to minutes as "2024-03-01 08:30".
        assertEquals("2024-03-01 08:30", text(earned, R.id.tv_point_create_time));
        assertEquals("-5", text(rv.findViewHolderForAdapterPosition(1).itemView, R.id.tv_point_item));

        // 支出 asks for type 0, 收入 for type 1.
        TabLayout tab = activity.findViewById(R.id.tab);
        // Tab index 1 maps to type 0; the stub answers the same one-entry list whatever type is
        // asked.
        tab.getTabAt(1).select();
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 1));
        HttpUrl spent = AppServer.last("GET /api/v1/customers/point").getRequestUrl();
        assertEquals("0", spent.queryParameter("type"));
        assertEquals("0", spent.queryParameter("pageNum"));
        assertEquals("10", spent.queryParameter("pageSize"));
        // The recorded requests are cleared so the wait below can only be satisfied by the request
        // that tab 2 sends.
        AppServer.requests().clear();
        tab.getTabAt(2).select();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("GET /api/v1/customers/point") != null));
        assertEquals("1", AppServer.last("GET /api/v1/customers/point").getRequestUrl().queryParameter("type"));
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 1));
        // The stub answers the type 1 request with the same spent entry, so the detail text, not
        // its sign, is checked here.
        assertEquals("抵扣", text(rv.getChildAt(0), R.id.tv_point_detail));
    }
}
