/*
 * Tests reviewing goods from an order. reviewIntent loads the order's goods into
 * EvaluateListActivity from a stubbed GET, taps one row's review button, and returns the intent it
 * starts, which each test feeds into EvaluateActivity. An item not yet reviewed opens an editable
 * form that checks the text before posting to that item's share endpoint and finishing. An item
 * already reviewed opens showing its stored comment, with the submit button hidden.
 */
package com.zendarel.fenggou.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.Tap;
import com.zendarel.fenggou.ui.addcomment.AddCommentActivity;
import com.zendarel.fenggou.ui.evaluatelist.EvaluateListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Review purchased goods from the order's review list; AddCommentActivity starts. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    private Intent reviewIntent(int position) {
        // Item 41 has no commentId, so its row reads 评价. Item 42 carries commentId 9 and a stored
        // comment, so its row reads 已评价 and opens read-only.
        AppServer.answer("GET /api/v1/order/7/goods/comment", "{\"code\":\"K-000000\",\"data\":["
                + "{\"orderGoodsId\":41,\"goodsId\":3,\"goodsName\":\"Tea\",\"goodsInfoPrice\":5},"
                + "{\"orderGoodsId\":42,\"goodsId\":4,\"goodsName\":\"Cup\",\"commentId\":9,\"comment\":{\"commentContent\":\"very good cup indeed\","
                + "\"commentScore\":4,\"dgoodsScore\":5,\"isAnonymous\":\"1\"}}]}");
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class,
                new Intent().putExtra("EvaluateList", 7)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 2));
        // Measure and layout are run by hand so the layout manager has attached rows for
        // findViewByPosition to return.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        View row = rv.getLayoutManager().findViewByPosition(position);
        assertEquals(position == 0 ? "评价" : "已评价", ((TextView) row.findViewById(R.id.tv_evaluate)).getText().toString());
        row.findViewById(R.id.tv_evaluate).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void reviewChecksTheTextThenPostsIt() {
        AppServer.answer("POST /api/v1/order/41/share", "{\"code\":\"K-000000\"}");
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, reviewIntent(0)).setup().get();
        assertEquals("Tea", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The first tap with empty text fails the empty check, "short" then fails the 10-to-150
        // length rule, and only the 22-character text reaches the POST.
        Tap.on(activity.findViewById(R.id.btn_evaluate));
        assertEquals("请填写评论内容", ShadowToast.getTextOfLatestToast());
        EditText text = activity.findViewById(R.id.et_evaluate);
        text.setText("short");
        Tap.on(activity.findViewById(R.id.btn_evaluate));
        assertEquals("评论内容在10-150之间", ShadowToast.getTextOfLatestToast());

        text.setText("fresh and fragrant tea");
        // After one click on cb_anonymous the body carries isCryptonym 0. The untouched rating is
        // sent as score 5.
        activity.findViewById(R.id.cb_anonymous).performClick();
        Tap.on(activity.findViewById(R.id.btn_evaluate));
        assertTrue(AppServer.idleUntil(activity::isFinishing));
        assertEquals("评论完成", ShadowToast.getTextOfLatestToast());
        // The request path uses orderGoodsId 41 while the body carries goodsId 3, both taken from
        // the first list item.
        String body = AppServer.last("POST /api/v1/order/41/share").getBody().readUtf8();
        assertTrue(body, body.contains("fresh and fragrant tea") && body.contains("\"goodsId\":3")
                && body.contains("\"score\":5") && body.contains("\"isCryptonym\":0"));
    }

    @Test
    public void commentedGoodsOpenReadOnly() {
        EvaluateActivity activity = Robolectric.buildActivity(EvaluateActivity.class, reviewIntent(1)).setup().get();
        assertEquals("very good cup indeed", ((TextView) activity.findViewById(R.id.et_evaluate)).getText().toString());
        // Only the read-only state is checked here, so no share answer is queued.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_evaluate).getVisibility());
    }

    @Test
    public void addCommentStarts() {
        AddCommentActivity activity = Robolectric.buildActivity(AddCommentActivity.class).setup().get();
        assertEquals("发表追评", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        Tap.on(activity.findViewById(R.id.btn_add_comment));
        assertEquals("发布追评", ShadowToast.getTextOfLatestToast());
    }
}
