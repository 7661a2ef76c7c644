/*
 * Robolectric tests for the brand hall opened from a search: the intent carries a "data" bundle
 * holding searchKey. The activity posts the search, takes the brandId from the brandResponse in
 * the reply and uses it for the coupon request and, when logged in, the follow-state request. One
 * test runs logged out and checks that following or claiming only prompts a login. The other runs
 * logged in and follows, unfollows and claims a coupon. Global.isLogin is static, so tearDown
 * resets it and destroys the controller after each test.
 */
package com.zendarel.fenggou.ui.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.Ui;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The brand hall as a search for a brand opens it (bundle "data" with searchKey). */
@RunWith(RobolectricTestRunner.class)
public class BrandActivityTest {
    /**
     * %s fills couponNoStatus: "0" shows the claim button, and the list reloaded with "1" shows
     * 已领取.
     */
    private static final String COUPON = "{\"code\":\"K-000000\",\"data\":[{\"couponId\":8,\"couponNoStatus\":\"%s\","
            + "\"couponRuleType\":\"2\",\"price\":\"20\",\"fullPrice\":\"199\"}]}";

    @Before
    public void setUp() {
        AppServer.reset();
        InitStoreUtil.init();
        // One search reply feeds the header counts, the goods list, and both hot lists (top sales
        // and well reviewed).
        AppServer.answer("POST /api/v1/search/goods/whole", "{\"code\":\"K-000000\",\"data\":{\"brandResponse\":"
                + "{\"brandId\":5,\"brandName\":\"耐克\",\"brandFavoriteCount\":10,\"goodsInfoAddEd\":3,"
                + "\"topSalesInfo\":[{\"id\":1,\"name\":\"跑鞋\"}],\"niceCommentGoodsInfo\":[{\"id\":4,\"name\":\"袜子\"}]},"
                + "\"data\":[{\"id\":2,\"name\":\"球鞋\",\"goodCommentPercent\":\"0.5\",\"marketingResponses\":[]}]}}");
    }

    /** The screen of the running test, destroyed after it so that no late layout pass binds its lists. */
    private static ActivityController<BrandActivity> controller;

    @After
    public void tearDown() {
        // The second test sets this static flag; without this line it would carry over into the
        // next test.
        Global.isLogin = false;
        controller.destroy();
    }

    private static BrandActivity open() {
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", "耐克");
        controller = Robolectric.buildActivity(BrandActivity.class, new Intent().putExtra("data", bundle)).setup();
        return controller.get();
    }

    private static String text(BrandActivity brand, int id) {
        return ((TextView) brand.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutShowsBrandAndAsksToLogIn() {
        AppServer.answer("GET /api/v1/goodsBrand/branCoupon/noLogin", String.format(COUPON, "0"));
        final BrandActivity brand = open();
        final RecyclerView coupons = (RecyclerView) brand.findViewById(R.id.rv_brand_coupon_list);
        // One coupon row means the search and the coupon request that depends on it have both been
        // answered.
        assertTrue(AppServer.idleUntil(() -> coupons.getChildCount() == 1));
        // The exact body: the query string, the store id from InitStoreUtil, and paging from page
        // 0 with a size of 10.
        assertEquals("{\"queryString\":\"耐克\",\"storeId\":\"1013\",\"isStore\":\"\",\"pageNum\":\"0\",\"pageSize\":\"10\",\"sorts\":[]}",
                AppServer.last("POST /api/v1/search/goods/whole").getBody().readUtf8());
        // Logged out, the screen uses the noLogin coupon path and sends the brandId it read from
        // the search reply.
        assertEquals("5", AppServer.last("GET /api/v1/goodsBrand/branCoupon/noLogin").getRequestUrl().queryParameter("brandId"));
        assertEquals("耐克", text(brand, R.id.brand_name));
        assertEquals("10", text(brand, R.id.follow_num));
        assertEquals("3", text(brand, R.id.sell_num));
        assertTrue(Ui.text(brand.findViewById(R.id.rv_brand_goods_list)).contains("球鞋|"));
        assertTrue(Ui.text(brand.findViewById(R.id.rv_brand_hot_list)).contains("跑鞋|"));
        // Switches the hot list from the top-sales goods to the well-reviewed ones, which is why
        // 袜子 only appears after the click.
        brand.findViewById(R.id.tv_good).performClick();
        assertTrue(AppServer.idleUntil(() -> Ui.text(brand.findViewById(R.id.rv_brand_hot_list)).contains("袜子|")));
        assertEquals(View.VISIBLE, brand.findViewById(R.id.ll_brand_coupon).getVisibility());
        // The coupon row shows the price and a "spend 199" threshold built from fullPrice.
        assertTrue(Ui.text(coupons).contains("20|满199使用|"));

        brand.findViewById(R.id.tv_follow).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        // Cancelling the login dialog leaves the follow action unsent.
        login.findViewById(R.id.tv_dialog_cancel).performClick();
        assertNull(AppServer.last("POST /api/v1/followBrand/follow"));

        coupons.getChildAt(0).findViewById(R.id.tv_brand_coupon_get).performClick();
        login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        // Confirming the dialog opens LoginActivity instead of claiming the coupon.
        login.findViewById(R.id.tv_dialog_sure).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(brand).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInFollowsUnfollowsAndClaimsCoupon() {
        Global.isLogin = true;
        SpUtil.write("TOKEN", "t1");
        // Logged in, the screen asks for the follow state; "1" makes the button read 取消关注.
        AppServer.answer("POST /api/v1/followBrand/isFollow", "{\"code\":\"K-000000\",\"data\":{\"isFollowBrand\":\"1\"}}");
        AppServer.answer("POST /api/v1/followBrand/follow", "{\"code\":\"K-000000\",\"data\":{\"brandFavoriteCount\":11}}");
        AppServer.answer("POST /api/v1/followBrand/unFollow", "{\"code\":\"K-000000\",\"data\":{\"brandFavoriteCount\":10}}");
        AppServer.answer("GET /api/v1/goodsBrand/branCoupon", String.format(COUPON, "0"));
        AppServer.answer("PUT /api/v1/goods/8/couponsAndGettedNo", "{\"code\":\"K-000000\"}");
        final BrandActivity brand = open();
        final RecyclerView coupons = (RecyclerView) brand.findViewById(R.id.rv_brand_coupon_list);
        // The coupon list and the follow state come from separate requests, so the test waits for
        // both.
        assertTrue(AppServer.idleUntil(() -> coupons.getChildCount() == 1 && "取消关注".equals(text(brand, R.id.tv_follow))));
        assertEquals("5", AppServer.last("POST /api/v1/followBrand/isFollow").getRequestUrl().queryParameter("brandId"));

        // The first click unfollows and the second follows again; each time the count shown is the
        // brandFavoriteCount from that reply, 10 and then 11.
        brand.findViewById(R.id.tv_follow).performClick();
        assertTrue(AppServer.idleUntil(() -> "关注".equals(text(brand, R.id.tv_follow))));
        assertEquals("10", text(brand, R.id.follow_num));
        brand.findViewById(R.id.tv_follow).performClick();
        assertTrue(AppServer.idleUntil(() -> "取消关注".equals(text(brand, R.id.tv_follow))));
        RecordedRequest follow = AppServer.last("POST /api/v1/followBrand/follow");
        assertEquals("5", follow.getRequestUrl().queryParameter("brandId"));
        assertEquals("Bearer t1", follow.getHeader("Authorization"));
        assertEquals("11", text(brand, R.id.follow_num));

        TextView get = (TextView) coupons.getChildAt(0).findViewById(R.id.tv_brand_coupon_get);
        assertEquals("立即领取", get.getText().toString());
        // Re-answered before the click so that the list reloaded after a successful claim comes
        // back with status 1.
        AppServer.answer("GET /api/v1/goodsBrand/branCoupon", String.format(COUPON, "1"));
        get.performClick();
        assertTrue(AppServer.idleUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast())));
        // The claim sends the couponNoStatus the row was showing, "0".
        assertEquals("0", AppServer.last("PUT /api/v1/goods/8/couponsAndGettedNo").getRequestUrl().queryParameter("couponNoStatus"));
        assertTrue(AppServer.idleUntil(() -> Ui.text(coupons).contains("已领取")));
    }
}
