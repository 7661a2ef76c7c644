/*
 * Drives coupon claiming end to end against the AppServer stub. The product detail's coupon row
 * starts DetailCouponActivity, which loads the coupon list with a GET, shows each coupon's limit,
 * rule and validity, and claims a coupon with a PUT. setUp resets the stub and logs in before each
 * test, and tearDown clears Global.isLogin so later tests start logged out.
 */
package com.zendarel.fenggou.ui.detailcouponget;

import static com.zendarel.fenggou.ui.detail.DetailActivityTest.OK;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.detail.DetailActivityTest;
import com.zendarel.fenggou.util.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Claiming a product's coupons, opened from the detail's coupon row. */
@RunWith(RobolectricTestRunner.class)
public class DetailCouponActivityTest {

    /**
     * The first coupon allows 3 with 1 claimed and has status "0"; the second allows 1 with 1
     * claimed and has status "1", so the screen refuses it. The test edits the first coupon's
     * claimed count by text replacement, so that exact substring must stay as written.
     */
    static final String LIST = "{" + OK + ",\"data\":["
            + "{\"couponId\":11,\"name\":\"C1\",\"couponGetNo\":3,\"couponGetedNo\":1,\"couponNoStatus\":\"0\",\"couponRuleType\":\"2\","
            + "\"startTime\":\"2024-01-01 00:00\",\"endTime\":\"2024-02-01 00:00\",\"price\":\"10\",\"fullPrice\":\"100\"},"
            + "{\"couponId\":12,\"name\":\"C2\",\"couponGetNo\":1,\"couponGetedNo\":1,\"couponNoStatus\":\"1\",\"couponRuleType\":\"1\","
            + "\"startTime\":\"2024-01-01 00:00\",\"endTime\":\"2024-02-01 00:00\",\"price\":\"5\"}]}";

    @Before
    public void setUp() {
        AppServer.reset();
        DetailActivityTest.login();
    }

    @After
    public void tearDown() {
        Global.isLogin = false;
    }

    @Test
    public void claimsACouponAndRefusesOneAtItsLimit() {
        DetailActivityTest.answerDetail(5, "");
        DetailActivity detail = DetailActivityTest.open();
        DetailActivityTest.click(detail, R.id.ll_coupon_get);
        // The started intent is reused to build the coupon screen, so the list it fetches is for
        // goods 7.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailCouponActivity.class.getName(), intent.getComponent().getClassName());

        AppServer.answer("GET /api/v1/goods/7/couponsAndGettedNo", LIST);
        DetailCouponActivity coupons = Robolectric.buildActivity(DetailCouponActivity.class, intent).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_detail_coupon_list);
        AppServer.idleUntil(() -> list.getChildCount() == 2);
        TextView num = list.getChildAt(0).findViewById(R.id.tv_num);
        assertEquals("戳我领券>>限领3张  已领1张", num.getText().toString());
        assertEquals("满100减10", ((TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_type)).getText().toString());
        assertEquals("2024-01-01~2024-02-01", ((TextView) list.getChildAt(0).findViewById(R.id.tv_coupon_time)).getText().toString());

        // Tapping the second coupon, at 1 of 1 claimed, only toasts the limit message, and the
        // null check below proves no PUT was sent.
        assertEquals("领取张数已达上限", toastAfter(() -> list.getChildAt(1).performClick()));
        assertNull(AppServer.last("PUT /api/v1/goods/12/couponsAndGettedNo"));

        // The PUT answer and the refreshed list are queued before the tap because a successful
        // claim reloads the list. The replacement raises the first coupon's claimed count from 1
        // to 2.
        AppServer.answer("PUT /api/v1/goods/11/couponsAndGettedNo", "{" + OK + "}");
        AppServer.answer("GET /api/v1/goods/7/couponsAndGettedNo", LIST.replace("\"couponGetedNo\":1,\"couponNoStatus\":\"0\"",
                "\"couponGetedNo\":2,\"couponNoStatus\":\"0\""));
        assertEquals("领取成功", toastAfter(() -> list.getChildAt(0).performClick()));
        assertEquals("0", AppServer.last("PUT /api/v1/goods/11/couponsAndGettedNo").getRequestUrl().queryParameter("couponNoStatus"));
        // The check waits on the text suffix rather than the row count, because the count stays 2
        // while the reload rebinds the row.
        AppServer.idleUntil(() -> list.getChildCount() == 2 && ((TextView) list.getChildAt(0).findViewById(R.id.tv_num))
                .getText().toString().endsWith("已领2张"));
        assertEquals("戳我领券>>限领3张  已领2张", ((TextView) list.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
    }
}
