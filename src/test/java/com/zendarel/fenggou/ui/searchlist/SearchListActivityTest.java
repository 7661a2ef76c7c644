/*
 * Checks the search result list, which is opened with a Bundle under the "data" extra. The key in
 * that bundle (searchKey or cateName) becomes the first field of the posted search body. Sort
 * buttons and the store/mall filter each send a new search. The list/grid switch only changes the
 * layout manager. Each click is tied to exactly one new request by waiting on the total request
 * count, so the order of clicks in the test matters.
 */
package com.zendarel.fenggou.ui.searchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.Ui;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.util.InitStoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search result list with its sorts, list/grid switch and store/mall filter. */
@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {
    private static final String SEARCH = "POST /api/v1/search/goods/whole";
    /**
     * Two goods whose goodCommentPercent is a fraction string: "0.9" is rendered as 90 in the row.
     */
    private static final String GOODS = "{\"code\":\"K-000000\",\"data\":{\"data\":["
            + "{\"id\":31,\"name\":\"红富士\",\"goodCommentPercent\":\"0.9\",\"goodCommentNum\":12,\"marketingResponses\":[]},"
            + "{\"id\":32,\"name\":\"青苹果\",\"goodCommentPercent\":\"1\",\"goodCommentNum\":3,\"marketingResponses\":[]}]}}";

    @Before
    public void setUp() {
        AppServer.reset();
        InitStoreUtil.init();
    }

    /**
     * Wraps one key and value in the Bundle the activity reads from its "data" extra, then runs
     * the activity through setup().
     */
    private static SearchListActivity open(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        Intent intent = new Intent().putExtra("data", bundle);
        return Robolectric.buildActivity(SearchListActivity.class, intent).setup().get();
    }

    /**
     * readUtf8 drains the request's Buffer, so a second read of the same request would return an
     * empty string. Each assertion reads a request that has not been read yet.
     */
    private static String lastBody() {
        return AppServer.last(SEARCH).getBody().readUtf8();
    }

    @Test
    public void keywordListSortsSwitchAndFilter() {
        AppServer.answer(SEARCH, GOODS);
        SearchListActivity list = open("searchKey", "苹果");
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.rv_search_list);
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() == 2));
        // First page: pageNum "0" and pageSize "10". No filter has been chosen, so isStore is
        // empty, and there are no sorts.
        assertEquals("{\"queryString\":\"苹果\",\"isStore\":\"\",\"pageNum\":\"0\",\"pageSize\":\"10\",\"sorts\":[]}", lastBody());
        String rows = Ui.text(rv);
        assertTrue(rows, rows.contains("红富士|") && rows.contains("好评率90") && rows.contains("12人评价"));
        // The progress bar is hidden once rows are shown.
        assertEquals(View.GONE, list.findViewById(R.id.progressbar).getVisibility());

        rv.getChildAt(1).findViewById(R.id.itemView).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the id as a String, "32" for the second row.
        assertEquals("32", detail.getStringExtra("data"));

        list.findViewById(R.id.ll_sale_count).performClick();
        // A request count of 2 means exactly one request for this click. The later clicks wait for
        // 3, 4 and 5 in the same way.
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() == 2));
        assertTrue(lastBody().endsWith("\"sorts\":[{\"field\":\"saleCount\",\"order\":0}]}"));
        // A second click on the same sort flips its order from 0 to 1.
        list.findViewById(R.id.ll_sale_count).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() == 3));
        assertTrue(lastBody().endsWith("\"sorts\":[{\"field\":\"saleCount\",\"order\":1}]}"));
        // Switching to price starts again at order 0.
        list.findViewById(R.id.ll_price).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() == 4));
        assertTrue(lastBody().endsWith("\"sorts\":[{\"field\":\"price\",\"order\":0}]}"));
        // The default sort sends an empty sorts array.
        list.findViewById(R.id.ll_default).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() == 5));
        assertTrue(lastBody().endsWith("\"sorts\":[]}"));

        list.findViewById(R.id.iv_item_type).performClick();
        // The layout manager is swapped at once, before the looper runs.
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        // Running the queued main-looper work lets the relayout after each switch finish before
        // the next click.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.iv_item_type).performClick();
        assertTrue(!(rv.getLayoutManager() instanceof GridLayoutManager));
        shadowOf(Looper.getMainLooper()).idle();

        list.findViewById(R.id.ll_select).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing store and confirming sends isStore "1" and restarts at pageNum "0".
        pop.getContentView().findViewById(R.id.rb_store).performClick();
        pop.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() == 6));
        assertTrue(lastBody().contains("\"isStore\":\"1\",\"pageNum\":\"0\""));
        list.findViewById(R.id.ll_select).performClick();
        pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Mall sends isStore "0".
        pop.getContentView().findViewById(R.id.rb_mall).performClick();
        pop.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() == 7));
        assertTrue(lastBody().contains("\"isStore\":\"0\""));
    }

    @Test
    public void categoryWithoutGoodsShowsTheEmptyPage() {
        AppServer.answer(SEARCH, "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        final SearchListActivity list = open("cateName", "红富士");
        assertTrue(AppServer.idleUntil(() -> list.findViewById(R.id.rl_empty_layout).getVisibility() == View.VISIBLE));
        // A category search puts cateName first in the body in place of queryString.
        assertTrue(lastBody().startsWith("{\"cateName\":\"红富士\""));
        // Ui.text adds '|' separators, which are stripped here to compare the bare text.
        assertEquals("没有相关商品了", Ui.text(list.findViewById(R.id.tv_empty_text)).replace("|", ""));
    }
}
