/*
 * Covers the product review list and the review photo viewer against the AppServer stub. The
 * review screen is opened from the product detail. It requests all reviews and reviews with photos
 * together, fills both tab labels, and reloads when a tab is tapped. Its cart bar opens a purchase
 * dialog that needs a purchase way before it posts to the cart, and whose monthly figure follows
 * the quantity. Each test logs in first, and tearDown logs out so login state does not carry over.
 */
package com.zendarel.fenggou.ui.detailevaluatelist;

import static com.zendarel.fenggou.ui.detail.DetailActivityTest.OK;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.click;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.inDialog;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.text;
import static com.zendarel.fenggou.ui.detail.DetailActivityTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailEvaluateBean.DataBeanX.DataBean.ShareListBean.ShareImgListBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.detail.DetailActivityTest;
import com.zendarel.fenggou.ui.detailevaluatephoto.DetailEvalutePhotoActivity;
import com.zendarel.fenggou.util.Global;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** A product's reviews, all and with photos, opened from the detail; and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class DetailEvaluateListActivityTest {

    /**
     * Builds one review page. nick is spliced in unquoted, so callers pass a quoted name or the
     * JSON literal null. total feeds the tab counts. The single review has one share image, which
     * the row's nested photo list shows.
     */
    static String comments(String nick, int total) {
        return "{" + OK + ",\"data\":{\"total\":" + total + ",\"data\":[{\"customerNickname\":" + nick
                + ",\"publishTime\":\"2024-03-05 10:00\",\"commentScore\":4,\"commentContent\":\"good\",\"isImage\":\"1\","
                + "\"shareList\":[{\"shareImgList\":[{\"imageName\":\"p1.png\"}]}]}]}}";
    }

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
    public void listsAllReviewsThenThoseWithPhotos() {
        DetailActivityTest.answerDetail(5, "");
        DetailActivity detail = DetailActivityTest.open();
        click(detail, R.id.tv_evaluate_look);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailEvaluateListActivity.class.getName(), intent.getComponent().getClassName());

        AppServer.answer("GET /api/v1/goods/comments", comments("\"Ann\"", 1));
        DetailEvaluateListActivity reviews = Robolectric.buildActivity(DetailEvaluateListActivity.class, intent).setup().get();
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        // The wait covers both the row and the photo tab label, because the two requests finish
        // independently.
        AppServer.idleUntil(() -> list.getChildCount() == 1 && "有图(1)".equals(text(reviews, R.id.btn_chart)));
        // Both requests got the same answer with total 1, and this pins the label the screen
        // renders for the all tab.
        assertEquals("全部(2)", text(reviews, R.id.btn_whole));
        assertEquals("Ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
        // Only the date part of publishTime is shown.
        assertEquals("2024-03-05", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        assertEquals(1, ((RecyclerView) list.getChildAt(0).findViewById(R.id.rv_evaluate_photo)).getAdapter().getItemCount());
        // Both lists are asked for at once: all (3) and with photos (4, for its count).
        assertEquals("[3/7, 4/7]", AppServer.requests().stream().filter(r -> r.getPath().contains("comments"))
                .map(r -> r.getRequestUrl().queryParameter("commentType") + "/" + r.getRequestUrl().queryParameter("goodsInfoId"))
                .sorted().collect(java.util.stream.Collectors.toList()).toString());

        // The photo tab is answered with a null nickname, so its reload shows as the anonymous
        // label replacing Ann.
        AppServer.answer("GET /api/v1/goods/comments", comments("null", 1));
        click(reviews, R.id.btn_chart);
        AppServer.idleUntil(() -> "匿名".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString()));
        assertEquals("4", AppServer.last("GET /api/v1/goods/comments").getRequestUrl().queryParameter("commentType"));
        assertEquals("匿名", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick)).getText().toString());
    }

    @Test
    public void theCartBarAsksForAPurchaseWay() {
        DetailActivityTest.answerDetail(5, "");
        // An empty review page keeps the list idle, so this test only exercises the cart bar.
        AppServer.answer("GET /api/v1/goods/comments", "{" + OK + ",\"data\":{\"total\":0,\"data\":[]}}");
        // The screen is opened directly with goods id "7" in the data extra, matching the
        // goodsInfoId seen in the first test.
        DetailEvaluateListActivity reviews = Robolectric.buildActivity(DetailEvaluateListActivity.class,
                new Intent().putExtra("data", "7")).setup().get();
        // Waiting on goodsDetailBean makes sure the detail response has been handled before the
        // cart dialog is used.
        AppServer.idleUntil(() -> "有图(0)".equals(text(reviews, R.id.btn_chart)) && "99+".equals(text(reviews, R.id.tv_shoppingNum))
                && reviews.goodsDetailBean != null);
        click(reviews, R.id.cart_add);
        // After this click no purchase way is selected, so confirming is refused with a toast and
        // no cart POST is sent.
        inDialog(R.id.cb_shopping).performClick();
        assertEquals("请选择购买方式", toastAfter(() -> inDialog(R.id.tv_dialog_cart_sure).performClick()));
        assertNull(AppServer.last("POST /api/v1/cart/goods"));
        // A fresh dialog is confirmed without touching the check box. It posts goodsType 0, and
        // the toast echoes the server's message field.
        click(reviews, R.id.cart_add);
        AppServer.answer("POST /api/v1/cart/goods", "{" + OK + ",\"message\":\"added\"}");
        assertEquals("added", toastAfter(() -> inDialog(R.id.tv_dialog_cart_sure).performClick()));
        assertTrue(AppServer.last("POST /api/v1/cart/goods").getBody().readUtf8().contains("\"goodsType\":0"));
    }

    /** With a cut-price promotion the monthly payment follows the promotion price (25) as the count changes. */
    @Test
    public void theCountKeepsThePromotionPriceInTheMonthlyPayment() {
        DetailActivityTest.answerDetail(5, DetailActivityTest.marketing("1"));
        AppServer.answer("GET /api/v1/goods/comments", "{" + OK + ",\"data\":{\"total\":0,\"data\":[]}}");
        DetailEvaluateListActivity reviews = Robolectric.buildActivity(DetailEvaluateListActivity.class,
                new Intent().putExtra("data", "7")).setup().get();
        AppServer.idleUntil(() -> reviews.goodsDetailBean != null);
        click(reviews, R.id.cart_add);
        TextView monthly = (TextView) inDialog(R.id.tv_yuegong);
        assertEquals("¥25.00", monthly.getText().toString());
        // Plus and minus recompute the monthly figure from the promotion price and the count: 1
        // item gives 25.00, 2 give 50.00, and back to 1 gives 25.00.
        inDialog(R.id.tv_plus).performClick();
        assertEquals("¥50.00", monthly.getText().toString());
        inDialog(R.id.tv_subtract).performClick();
        assertEquals("¥25.00", monthly.getText().toString());
    }

    @Test
    public void thePhotoViewerShowsAReviewsPhotosAndCloses() {
        // Two empty image beans are enough, since the test only checks that the viewer builds from
        // a serializable list and that back finishes it.
        ArrayList<ShareImgListBean> photos = new ArrayList<>();
        photos.add(new ShareImgListBean());
        photos.add(new ShareImgListBean());
        DetailEvalutePhotoActivity viewer = Robolectric.buildActivity(DetailEvalutePhotoActivity.class,
                new Intent().putExtra("photoList", photos)).setup().get();
        click(viewer, R.id.title_back);
        assertTrue(viewer.isFinishing());
    }
}
