/*
 * Tests MainActivity's cart tab while logged in, on a 2000dp-tall screen so every cart row can be
 * laid out at once. setUp stores a token and the login flag, and registers answers for the list,
 * the totals, quantity updates, batch delete and moves to favourites. openCart starts on the cart
 * tab and waits for three rows: two products first, then a delisted item. Selections are kept in
 * SpUtil as comma-terminated id lists, under "SHOPPINGCARTIDS" for the normal cart and
 * "STORE_SHOPPINGCARTIDS" for the store cart. The tests read those keys directly and expect the
 * same list as the checkout intent's data.
 */
package com.zendarel.fenggou.ui.main.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;


import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.ShareKey;
import com.zendarel.fenggou.util.SpUtil;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The cart tab of MainActivity, logged in, with the server's cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShoppingCartFragmentTest {

    /**
     * A plain success body shared by the update, batch-delete and favourites answers.
     */
    private static final String OK = "{\"code\":\"K-000000\",\"data\":{\"status\":0}}";
    /**
     * Builds one cart item whose goods id is the cart id plus 100, priced at 10. For example,
     * row(12, "茶杯", true, 5, 2) gives cart id 12, goods 112, quantity 2 and stock 5. An
     * addedStatus of false marks the item delisted.
     */
    private static String row(int id, String name, boolean added, int stock, int num) {
        return "{\"shoppingCartId\":" + id + ",\"goodsInfoId\":" + (id + 100) + ",\"goodsName\":\"" + name
                + "\",\"oldGoodPrice\":10,\"goodsNum\":" + num + ",\"addedStatus\":" + added + ",\"wareStock\":" + stock + "}";
    }

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppServer.reset();
        InitStoreUtil.init();
        SpUtil.write("TOKEN", "t1");
        Global.isLogin = true;
        // Products 12 (quantity 2) and 13 (quantity 999, the upper bound), plus item 14, delisted
        // with no stock, in the no-inventory list.
        AppServer.answer("GET /api/v1/cart/list", "{\"code\":\"K-000000\",\"data\":[{\"marketingList\":[],"
                + "\"noInventoryResponseList\":[" + row(14, "旧鞋", false, 0, 1) + "],"
                + "\"productResponseList\":[" + row(12, "茶杯", true, 5, 2) + "," + row(13, "茶壶", true, 5, 999) + "]}]}");
        // The totals answer is fixed whatever is selected. It shows as 结算(2), ¥20.00 and 已优惠¥1.50
        // once any selection triggers it.
        AppServer.answer("POST /api/v1/cart/chooseCart", "{\"code\":\"K-000000\",\"data\":{\"sum\":2,\"sumPrice\":20,\"yhPrice\":1.5}}");
        AppServer.answer("POST /api/v1/cart/v2/update", OK);
        AppServer.answer("GET /api/v1/cart/batch", OK);
        AppServer.answer("POST /api/v1/goods/followers", OK);
    }

    @After
    public void tearDown() {
        Global.isLogin = false;
    }

    private void openCart() {
        SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, R.id.rb_shoppingcart);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three children mean every row has been laid out; the tall screen qualifier makes room
        // for all of them.
        assertTrue(AppServer.idleUntil(() -> rows().getAdapter() != null && rows().getChildCount() == 3));
    }

    private RecyclerView rows() {
        return (RecyclerView) main.findViewById(R.id.rv_shopping_list);
    }

    private View row(int i) {
        return rows().getChildAt(i);
    }

    private TextView text(int id) {
        return (TextView) main.findViewById(id);
    }

    /**
     * Confirms whichever dialog opened last.
     */
    private void sure() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_sure).performClick();
    }

    /** A tap on a ButterKnife-bound view; its click guard is released on the main looper. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void selectedGoodsShowTotalsAndGoToConfirm() {
        openCart();
        RecordedRequest list = AppServer.last("GET /api/v1/cart/list");
        // The normal cart is listed with shoppingCartType 0 and districtId 1264; the store cart in
        // storeCartIsItsOwnListAndOrdersAsStoreBuy uses type 1.
        assertEquals("1264", list.getRequestUrl().queryParameter("districtId"));
        assertEquals("0", list.getRequestUrl().queryParameter("shoppingCartType"));
        assertEquals("茶杯", ((TextView) row(0).findViewById(R.id.tv_goods_name)).getText().toString());
        // The delisted item is laid out after the two products and labelled 下架.
        assertEquals("下架", ((TextView) row(2).findViewById(R.id.tv_no_goods)).getText().toString());

        // Checking a row writes "12," at once. The totals only appear after the chooseCart answer,
        // which carries the selected ids as [12].
        row(0).findViewById(R.id.cb_shopping_item).performClick();
        assertEquals("12,", SpUtil.readString("SHOPPINGCARTIDS"));
        assertTrue(AppServer.idleUntil(() -> text(R.id.btn_account).getText().toString().equals("结算(2)")));
        assertTrue(AppServer.last("POST /api/v1/cart/chooseCart").getBody().readUtf8().contains("\"shoppCartIds\":[12]"));
        assertEquals("合计：¥20.00", text(R.id.tv_sum_price).getText().toString());
        assertEquals("不含运费，已优惠¥1.50", text(R.id.tv_youhui_tishi).getText().toString());

        tap(text(R.id.btn_account));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), next.getComponent().getClassName());
        // Checkout passes the saved id list as "data", and leaves "IS_STORE_BUY" empty for the
        // normal cart.
        assertEquals("12,", next.getStringExtra("data"));
        assertEquals("", SpUtil.readString("IS_STORE_BUY"));
    }

    @Test
    public void checkoutChecksSelectionAndDelistedGoods() {
        openCart();
        // With nothing selected, checkout only toasts.
        tap(text(R.id.btn_account));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        // Selecting the delisted row makes checkout refuse, with a toast and no activity.
        row(2).findViewById(R.id.cb_shopping_item).performClick();
        tap(text(R.id.btn_account));
        assertEquals("包含无货或下架商品，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // Tapping the delisted row itself toasts instead of opening anything.
        row(2).performClick();
        assertEquals("商品已下架", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectAllAddsAnIdThatIsPartOfAnotherSelectedOne() {
        // Cart ids 12 and 2, where "2" also occurs inside "12,". Select-all still has to append 2,
        // giving "12,2,".
        AppServer.answer("GET /api/v1/cart/list", "{\"code\":\"K-000000\",\"data\":[{\"marketingList\":[],\"noInventoryResponseList\":[],"
                + "\"productResponseList\":[" + row(12, "茶杯", true, 5, 2) + "," + row(2, "茶盘", true, 5, 1) + "]}]}");
        SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, R.id.rb_shoppingcart);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppServer.idleUntil(() -> rows().getAdapter() != null && rows().getChildCount() == 2));
        row(0).findViewById(R.id.cb_shopping_item).performClick();
        tap(main.findViewById(R.id.cb_all));
        assertEquals("12,2,", SpUtil.readString("SHOPPINGCARTIDS"));
    }

    @Test
    public void quantityStaysWithinOneTo999() {
        openCart();
        View first = row(0);
        // One plus takes quantity 2 to 3. The update sends both the quantity and the cart id as
        // strings.
        first.findViewById(R.id.tv_plus).performClick();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/cart/v2/update") != null));
        String body = AppServer.last("POST /api/v1/cart/v2/update").getBody().readUtf8();
        assertTrue(body, body.contains("\"goodsNum\":\"3\"") && body.contains("\"shoppingCartId\":\"12\""));

        // Three minuses from 3 go 2, 1, then stay at 1, the floor.
        first.findViewById(R.id.tv_subtract).performClick();
        first.findViewById(R.id.tv_subtract).performClick();
        first.findViewById(R.id.tv_subtract).performClick();
        assertEquals("1", ((TextView) first.findViewById(R.id.et_cart_goods_num)).getText().toString());
        // Item 13 already holds 999, so plus leaves it there.
        row(1).findViewById(R.id.tv_plus).performClick();
        assertEquals("999", ((TextView) row(1).findViewById(R.id.et_cart_goods_num)).getText().toString());
    }

    @Test
    public void editModeDeletesOrMovesToFavouritesAfterConfirmation() {
        openCart();
        row(0).findViewById(R.id.cb_shopping_item).performClick();
        assertTrue(AppServer.idleUntil(() -> text(R.id.btn_account).getText().toString().equals("结算(2)")));
        // Edit mode turns the checkout button into 删除 and keeps the current selection.
        tap(text(R.id.edit_or_sure));
        assertEquals("删除", text(R.id.btn_account).getText().toString());

        tap(text(R.id.btn_account));
        assertEquals("确定从购物车删除选择的商品吗？",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dg_content)).getText().toString());
        // Confirming sends the selected ids as a GET query (shoppingCartIds=12), and the saved
        // selection is then cleared.
        sure();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("GET /api/v1/cart/batch") != null));
        assertEquals("12", AppServer.last("GET /api/v1/cart/batch").getRequestUrl().queryParameter("shoppingCartIds"));
        assertTrue(AppServer.idleUntil(() -> SpUtil.readString("SHOPPINGCARTIDS").isEmpty()));

        // The cart reloads with the same canned answer, so all three rows return.
        assertTrue(AppServer.idleUntil(() -> rows().getChildCount() == 3));
        row(1).findViewById(R.id.cb_shopping_item).performClick();
        // Moving to favourites posts the selected ids as a JSON array, with districtId as a
        // number.
        tap(text(R.id.tv__follow));
        sure();
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/goods/followers") != null));
        String body = AppServer.last("POST /api/v1/goods/followers").getBody().readUtf8();
        assertTrue(body, body.contains("\"shoppingCartIds\":[13]") && body.contains("\"districtId\":1264"));
    }

    @Test
    public void storeCartIsItsOwnListAndOrdersAsStoreBuy() {
        openCart();
        // Switching to the store cart reloads with shoppingCartType 1 and the title 门店商品. The same
        // answer then shows two rows, and ll_shixiao becomes visible.
        tap(main.findViewById(R.id.iv_mark));
        assertTrue(AppServer.idleUntil(() -> "1".equals(AppServer.last("GET /api/v1/cart/list").getRequestUrl().queryParameter("shoppingCartType"))));
        assertEquals("门店商品", text(R.id.tv_mark).getText().toString());
        assertTrue(AppServer.idleUntil(() -> rows().getChildCount() == 2));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_shixiao).getVisibility());

        row(1).findViewById(R.id.cb_shopping_item).performClick();
        // Store selections go to their own key and leave the normal cart's key empty.
        assertEquals("13,", SpUtil.readString("STORE_SHOPPINGCARTIDS"));
        assertEquals("", SpUtil.readString("SHOPPINGCARTIDS"));
        tap(text(R.id.btn_account));
        assertEquals("13,", shadowOf(main).getNextStartedActivity().getStringExtra("data"));
        // A store checkout also marks "IS_STORE_BUY" with "isStoreBuy".
        assertEquals("isStoreBuy", SpUtil.readString("IS_STORE_BUY"));
    }

    @Test
    public void loggedOutCartOffersLogin() {
        // Logged out, the cart shows its empty-no layout and never requests the list.
        Global.isLogin = false;
        SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, R.id.rb_shoppingcart);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main-thread work queued during startup, so visibility is checked after the tab
        // has settled.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_empty_no_layout).getVisibility());
        assertEquals(null, AppServer.last("GET /api/v1/cart/list"));
        tap(main.findViewById(R.id.btn_go_around_no));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging in from the cart also records "shopCartLogin" under "IS_SHOPPINGCART_LONG".
        assertEquals("shopCartLogin", SpUtil.readString("IS_SHOPPINGCART_LONG"));
    }
}
