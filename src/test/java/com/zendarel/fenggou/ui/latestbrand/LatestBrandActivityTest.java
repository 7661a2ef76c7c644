/*
 * Checks LatestBrandActivity for a brand passed as the LATEST_BRAND extra. The header shows the
 * follow count, and the new-arrivals list is fetched for that brand and rendered with stock and
 * store marks. Tapping a row opens the detail screen, and tapping the header opens the brand
 * screen. setUp clears AppServer and stores a token before the activity is built.
 */
package com.zendarel.fenggou.ui.latestbrand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandsListBean;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;

/** A followed brand's new arrivals, opened from a FollowActivity row with LATEST_BRAND. */
@RunWith(RobolectricTestRunner.class)
public class LatestBrandActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
        // The token is written before the activity is built, so it is present when the
        // new-arrivals call is made.
        SpUtil.write("TOKEN", "t1");
    }

    @Test
    public void newArrivalsLeadToDetailAndTheHeaderToTheBrand() {
        // One arrival with isStore "1" and a stock of 3, so its row shows the store mark and hides
        // the out-of-stock cover.
        AppServer.answer("GET /api/v1/followBrand/latest/new", "{\"code\":\"K-000000\",\"data\":["
                + "{\"id\":31,\"name\":\"新款\",\"preferPrice\":20,\"addedStatus\":\"1\",\"isStore\":\"1\",\"storeStocklist\":[{\"stock\":3}]}]}");
        BrandsListBean.DataBean brand = new BrandsListBean.DataBean();
        brand.setBrandId(8);
        brand.setBrandName("好牌");
        brand.setBrandFavoriteCount(30);
        LatestBrandActivity activity = Robolectric.buildActivity(LatestBrandActivity.class,
                new Intent().putExtra("LATEST_BRAND", brand)).setup().get();
        // The count 30 from setBrandFavoriteCount is shown with the followers suffix.
        assertEquals("30人关注该品牌", ((TextView) activity.findViewById(R.id.tv_num)).getText().toString());
        final RecyclerView rv = activity.findViewById(R.id.rv);
        // idleUntil runs the looper until the answer is parsed and one row is laid out; it fails
        // the test if that never happens.
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 1));
        HttpUrl url = AppServer.last("GET /api/v1/followBrand/latest/new").getRequestUrl();
        assertEquals("8", url.queryParameter("brandId"));
        // The district id 1264 is sent even though the brand extra carries none.
        assertEquals("1264", url.queryParameter("districtId"));
        View row = rv.getChildAt(0);
        assertEquals("新款", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_store).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.fl_no_stock).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_footer_tips).getVisibility());

        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id 31 is passed as a string extra named data.
        assertEquals("31", detail.getStringExtra("data"));
        activity.findViewById(R.id.ll_header).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard waits for the next frame
        Intent brandPage = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brandPage.getComponent().getClassName());
        // The brand page gets the brand name as searchKey, inside a bundle extra named data.
        assertEquals("好牌", brandPage.getBundleExtra("data").getString("searchKey"));
    }
}
