/*
 * Tests the category tab inside MainActivity. The category tree is fetched with recursion; grade-1
 * names fill the first list, and the selected parent's grade-2 rows, each holding its grade-3
 * cells, fill the second. Tapping a first-level row switches the second list. Tapping a cell or a
 * grade-2 name opens SearchListActivity with that name as cateName, and the search button opens
 * SearchActivity.
 */
package com.zendarel.fenggou.ui.main.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.Ui;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.search.SearchActivity;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.ShareKey;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The category tab of MainActivity, both levels, and a sub-category to the search list. */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    @Before
    public void setUp() {
        AppServer.reset();
        InitStoreUtil.init();
        // This stored style selects the category tab when MainActivity is created.
        SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, R.id.rb_category);
    }

    @Test
    public void bothLevelsThenSubCategoryOpensSearchList() {
        // Two grade-1 parents, nested by parentId: parent 1 has grade-2 child 11, which has
        // grade-3 child 111, and parent 2 has only grade-2 child 21.
        AppServer.answer("GET /api/v1/goods/mobcates", "{\"data\":{\"data\":["
                + "{\"id\":1,\"grade\":1,\"name\":\"水果\"},{\"id\":2,\"grade\":1,\"name\":\"乳品\"},"
                + "{\"id\":11,\"grade\":2,\"parentId\":1,\"name\":\"苹果\"},{\"id\":21,\"grade\":2,\"parentId\":2,\"name\":\"牛奶\"},"
                + "{\"id\":111,\"grade\":3,\"parentId\":11,\"name\":\"红富士\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView first = (RecyclerView) main.findViewById(R.id.rv_f);
        final RecyclerView second = (RecyclerView) main.findViewById(R.id.rv_s);
        // The second list holds one row per grade-2 child of the selected parent. The first parent
        // has exactly one, so the wait ends once that row is laid out.
        assertTrue(AppServer.idleUntil(() -> second.getChildCount() == 1));
        assertEquals("true", AppServer.last("GET /api/v1/goods/mobcates").getRequestUrl().queryParameter("recursion"));
        assertEquals("水果|乳品|", Ui.text(first));
        // The second list's text includes the grade-3 cell nested in its grade-2 row.
        assertEquals("苹果|红富士|", Ui.text(second));

        first.getChildAt(1).performClick();
        // The wait's result is not asserted; the equality check on the next line fails if the
        // switch did not happen.
        AppServer.idleUntil(() -> Ui.text(second).startsWith("牛奶"));
        assertEquals("牛奶|", Ui.text(second));

        first.getChildAt(0).performClick();
        AppServer.idleUntil(() -> Ui.text(second).contains("红富士"));
        // Each grade-2 row holds its own RecyclerView of grade-3 cells.
        RecyclerView cells = (RecyclerView) second.getChildAt(0).findViewById(R.id.rv);
        cells.getChildAt(0).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), list.getComponent().getClassName());
        // The tapped cell's name goes into the bundle extra data as cateName.
        assertEquals("红富士", list.getBundleExtra("data").getString("cateName"));

        second.getChildAt(0).findViewById(R.id.tv_name).performClick();
        // Tapping the grade-2 name instead searches by that grade-2 category.
        assertEquals("苹果", shadowOf(main).getNextStartedActivity().getBundleExtra("data").getString("cateName"));

        main.findViewById(R.id.category_search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
