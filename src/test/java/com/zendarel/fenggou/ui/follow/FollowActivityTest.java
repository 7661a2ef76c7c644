/*
 * Exercises the followed-brands screen against a stubbed one-brand list. It checks the paging
 * query and the row text. It checks that a row's two tap targets start LatestBrandActivity and
 * BrandActivity with that brand. It checks that the swipe menu's unfollow posts the brand id,
 * reloads the list and shows the empty text. setUp stores a token through SpUtil and queues the
 * list before each test.
 */
package com.zendarel.fenggou.ui.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandsListBean;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.latestbrand.LatestBrandActivity;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;

/** Followed brands, opened from Mine; the swipe menu's "取消关注". */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {
    private static final String LIST = "GET /api/v1/followBrand/list";

    @Before
    public void setUp() {
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":[{\"brandId\":8,\"brandName\":\"好牌\",\"brandFavoriteCount\":30,\"goodsInfoAddEd\":12}]}");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view under root showing this text. */
    private static View find(View root, String text) {
        // Searches depth first, checking a view before its children, and returns the first
        // TextView whose text equals the string exactly. It returns null when nothing matches, so
        // a caller that dereferences the result needs the text to be present.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listLeadsToBrandAndNewArrivalsAndTheSwipeMenuUnfollows() {
        FollowActivity activity = Robolectric.buildActivity(FollowActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 1));
        HttpUrl url = AppServer.last(LIST).getRequestUrl();
        // Paging starts at page 0, with 10 brands per page.
        assertEquals("0", url.queryParameter("pageNum"));
        assertEquals("10", url.queryParameter("pageSize"));
        View row = rv.getChildAt(0);
        assertEquals("好牌", text(row, R.id.tv_name));
        // The count line comes from goodsInfoAddEd (12), not from brandFavoriteCount (30).
        assertEquals("在售商品12个", text(row, R.id.tv_num));

        row.findViewById(R.id.tv_latest).performClick();
        Intent latest = shadowOf(activity).getNextStartedActivity();
        assertEquals(LatestBrandActivity.class.getName(), latest.getComponent().getClassName());
        // LatestBrandActivity receives the whole list bean as a serializable extra. BrandActivity
        // gets only the brand name, as searchKey inside a bundle.
        assertEquals(8, ((BrandsListBean.DataBean) latest.getSerializableExtra("LATEST_BRAND")).getBrandId());
        row.findViewById(R.id.itemView).performClick();
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("好牌", brand.getBundleExtra("data").getString("searchKey"));

        // The unfollow answer and an empty list are queued before the tap, because unfollowing is
        // followed by a fresh list request that empties the adapter.
        AppServer.answer("POST /api/v1/followBrand/unFollow", "{\"code\":\"K-000000\"}");
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":[]}");
        // The swipe opens the row's menu (the frame's computeScroll moves it); only an open menu takes taps.
        ((SwipeMenuRecyclerView) rv).smoothOpenRightMenu(0, 0);
        row.computeScroll();
        assertTrue(((SwipeMenuLayout) row).isRightMenuOpen());
        View menuItem = find(row, "取消关注");
        ((View) menuItem.getParent()).performClick();
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 0));
        assertEquals("8", AppServer.last("POST /api/v1/followBrand/unFollow").getRequestUrl().queryParameter("brandId"));
        // The empty text is looked up from the window's decor view rather than through the
        // activity's findViewById.
        assertEquals("暂无关注!", text(activity.getWindow().getDecorView(), R.id.tv_empty_text));
    }
}
