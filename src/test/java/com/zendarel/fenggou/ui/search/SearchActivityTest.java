/*
 * Exercises the search screen. Hot words and a guess-like list load on open. A search started from
 * a hot word, a typed word or a history chip posts to search/goods/whole, and the reply opens
 * SearchListActivity or, when it carries a brandResponse, BrandActivity. Searched words are kept
 * under SEARCH_HISTORY_LIST as comma-terminated entries and shown as chips under flsv. A chip can
 * be marked by long press and removed by a tap, or the whole history can be cleared at once.
 * Global.isLogin is static, so tearDown resets it for the tests that follow.
 */
package com.zendarel.fenggou.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.Ui;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** SearchActivity's hot words, history and the routing of a search result. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
        InitStoreUtil.init();
        AppServer.answer("GET /api/v1/goods/mobcates/top", "{\"code\":\"K-000000\",\"data\":[\"苹果\",\"牛奶\"]}");
        // The logged-out and logged-in guess paths answer different items, so the name shown tells
        // which path the screen used.
        AppServer.answer("GET /api/v1/guess/like/noLogin", "{\"code\":\"K-000000\",\"data\":{\"data\":[{\"id\":5,\"name\":\"香蕉\"}]}}");
        AppServer.answer("GET /api/v1/guess/like", "{\"code\":\"K-000000\",\"data\":{\"data\":[{\"id\":6,\"name\":\"橙子\"}]}}");
    }

    @After
    public void tearDown() {
        Global.isLogin = false;
    }

    /**
     * History chips sit in the first child of flsv, not directly in flsv.
     */
    private static ViewGroup chips(SearchActivity search) {
        return (ViewGroup) ((ViewGroup) search.findViewById(R.id.flsv)).getChildAt(0);
    }

    @Test
    public void hotWordSearchesAndIsKeptInHistory() {
        AppServer.answer("POST /api/v1/search/goods/whole", "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = screen.get();
        final ViewGroup hot = (ViewGroup) search.findViewById(R.id.customRadioGroup);
        final RecyclerView love = (RecyclerView) search.findViewById(R.id.rv_love);
        assertTrue(AppServer.idleUntil(() -> hot.getChildCount() == 2 && love.getChildCount() == 1));
        assertEquals("苹果|牛奶|", Ui.text(hot));
        assertTrue(Ui.text(love).contains("香蕉"));
        // No saved history yet, so the whole history area stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.flsv).getVisibility());

        hot.getChildAt(1).performClick();
        assertTrue(AppServer.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null));
        // A plain word search posts a body with only queryString.
        assertEquals("{\"queryString\":\"牛奶\"}", AppServer.last("POST /api/v1/search/goods/whole").getBody().readUtf8());
        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("牛奶", list.getBundleExtra("data").getString("searchKey"));
        // The entry is stored comma-terminated, the same form the other tests seed.
        assertEquals("牛奶,", SpUtil.readString("SEARCH_HISTORY_LIST"));

        // Back on the screen the word shows in history; logged in, tv_refresh asks guess/like.
        Global.isLogin = true;
        SpUtil.write("TOKEN", "t1");
        // Resuming redraws the history chips from storage, so the searched word now appears.
        screen.pause().resume();
        assertEquals("牛奶|", Ui.text(chips(search)));
        search.findViewById(R.id.tv_refresh).performClick();
        assertTrue(AppServer.idleUntil(() -> Ui.text(love).contains("橙子")));
        // With TOKEN set to "t1", the guess request carries it as "Bearer t1".
        assertEquals("Bearer t1", AppServer.last("GET /api/v1/guess/like").getHeader("Authorization"));
    }

    @Test
    public void typedWordWithBrandOpensBrandHall() {
        // The reply names a brand, so the search goes to the brand hall instead of the result
        // list.
        AppServer.answer("POST /api/v1/search/goods/whole", "{\"code\":\"K-000000\",\"data\":{\"brandResponse\":{\"brandId\":3},\"data\":[]}}");
        SpUtil.write("SEARCH_HISTORY_LIST", "耐克,");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = (EditText) search.findViewById(R.id.search_edit);
        edit.setText("耐克");
        // Only an Enter key-up event is dispatched, and that is enough to start the search.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppServer.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null));
        Intent brand = shadowOf(search).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("耐克", brand.getBundleExtra("data").getString("searchKey"));
        // A word already in history is not added twice.
        assertEquals("耐克,", SpUtil.readString("SEARCH_HISTORY_LIST"));
    }

    @Test
    public void historyLongPressMarksTapDeletesAndClearEmpties() {
        AppServer.answer("POST /api/v1/search/goods/whole", "{\"code\":\"K-000000\",\"data\":{\"data\":[]}}");
        SpUtil.write("SEARCH_HISTORY_LIST", "苹果,牛奶,鞋,跑鞋,");
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = screen.get();
        assertEquals(View.VISIBLE, search.findViewById(R.id.flsv).getVisibility());
        assertEquals("苹果|牛奶|鞋|跑鞋|", Ui.text(chips(search)));

        // A long press marks this chip.
        chips(search).getChildAt(1).performLongClick();
        // A tap on another chip while one is marked still searches it.
        chips(search).getChildAt(2).performClick();
        // AppServer.last stays null until a search is posted, so the wait ends at the first one.
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/search/goods/whole") != null));
        assertEquals("{\"queryString\":\"鞋\"}", AppServer.last("POST /api/v1/search/goods/whole").getBody().readUtf8());

        screen.pause().resume(); // back from the list: the mark is dropped
        chips(search).getChildAt(1).performLongClick();
        // Tapping the marked chip removes it from the chips and from storage instead of searching
        // it.
        chips(search).getChildAt(1).performClick();
        assertEquals("苹果|鞋|跑鞋|", Ui.text(chips(search)));
        // Storage keeps the removed entry's separators, "苹果,,鞋,跑鞋", while three chips remain.
        assertEquals("苹果,,鞋,跑鞋", SpUtil.readString("SEARCH_HISTORY_LIST"));
        // only the whole entry goes, not the same word inside another one
        chips(search).getChildAt(1).performLongClick();
        chips(search).getChildAt(1).performClick();
        assertEquals("苹果|跑鞋|", Ui.text(chips(search)));

        search.findViewById(R.id.tv_clear).performClick();
        // Clearing empties the stored string and hides the whole history area.
        assertEquals("", SpUtil.readString("SEARCH_HISTORY_LIST"));
        assertEquals(View.GONE, search.findViewById(R.id.flsv).getVisibility());
    }
}
