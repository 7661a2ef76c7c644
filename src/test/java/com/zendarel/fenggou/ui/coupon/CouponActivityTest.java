/*
 * Exercises the coupon screen. setUp queues the per-status counts and a single two-coupon list
 * reply, which every tab gets back because the key ignores the codeStatus query. The main test
 * waits for the tab titles and the first row and checks price and rule text. It then switches
 * tabs, checking which codeStatus each request carried and how many rows remain, and finally taps
 * the title-bar button. A separate test swaps in an empty list to reach the empty view.
 */
package com.zendarel.fenggou.ui.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.addcoupon.AddCouponActivity;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Coupons by tab, opened from Mine; "兑换" opens the code form. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {
    private static final String LIST = "GET /api/v1/store/coupons";

    @Before
    public void setUp() {
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        // noUsed 1, used 2 and overdue 3 become the counts in the three tab titles, for example
        // 已过期(3).
        AppServer.answer("GET /api/v1/store/count", "{\"code\":\"K-000000\",\"data\":{\"noUsed\":1,\"used\":2,\"overdue\":3}}");
        // Coupon one is a full-reduction rule (type "2", 10 off over 99) with codeStatus 1. Coupon
        // two is a direct cut (type "1", 5.5) with codeStatus 3.
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":{\"data\":["
                + "{\"name\":\"满减券\",\"codeStatus\":1,\"couponRuleType\":\"2\",\"price\":10,\"fullPrice\":99,\"startTime\":\"2024-01-01 00:00\",\"endTime\":\"2024-02-01 00:00\"},"
                + "{\"name\":\"过期券\",\"codeStatus\":3,\"couponRuleType\":\"1\",\"price\":5.5,\"startTime\":\"2023-01-01 00:00\",\"endTime\":\"2023-02-01 00:00\"}]}}");
    }

    private static String name(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void eachTabShowsItsCouponsAndCountsAndExchangeOpensTheForm() {
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        final TabLayout tab = activity.findViewById(R.id.tab);
        final RecyclerView rv = activity.findViewById(R.id.rv);
        // Waiting on the third tab's title shows the count reply landed. One child means the first
        // tab kept one of the two coupons.
        assertTrue(AppServer.idleUntil(() -> "已过期(3)".equals(String.valueOf(tab.getTabAt(2).getText())) && rv.getChildCount() == 1));
        assertEquals("未使用(1)", tab.getTabAt(0).getText());
        assertEquals("1", AppServer.last(LIST).getRequestUrl().queryParameter("codeStatus"));
        TextView price = rv.getChildAt(0).findViewById(R.id.tv_price);
        assertEquals("满减券", name(rv, 0));
        // A price of 10 shows with no decimals, while the rule text further down formats 5.5 as
        // 5.50.
        assertEquals("¥10", price.getText().toString());
        assertEquals("满¥99减¥10", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_coupon_type)).getText().toString());
        // Only the date part of each time is kept, and the two are joined by a tilde.
        assertEquals("2024-01-01~2024-02-01", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());

        // 已使用 asks for codeStatus 2 and shows all it gets; 已过期 asks for 1 and keeps status 3.
        AppServer.requests().clear();
        // Requests are cleared before each switch so last(LIST) only matches the request this tab
        // sends, and the wait also requires that request to exist.
        tab.getTabAt(1).select();
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 2 && AppServer.last(LIST) != null));
        assertEquals("2", AppServer.last(LIST).getRequestUrl().queryParameter("codeStatus"));
        AppServer.requests().clear();
        tab.getTabAt(2).select();
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 1 && AppServer.last(LIST) != null));
        assertEquals("1", AppServer.last(LIST).getRequestUrl().queryParameter("codeStatus"));
        // The filtered list may still rebind after the count settles, so the test waits until the
        // single row is the expired coupon.
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 1 && "过期券".equals(name(rv, 0))));
        assertEquals("直降¥5.50", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_coupon_type)).getText().toString());

        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard waits for the next frame
        assertEquals(AddCouponActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noCouponsShowTheEmptyView() {
        // Queued after setUp, this reply stands in for the two-coupon list in this test.
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        assertTrue(AppServer.idleUntil(() -> activity.findViewById(R.id.rl_empty_layout).isShown()));
        assertEquals("暂无优惠券!", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
    }
}
