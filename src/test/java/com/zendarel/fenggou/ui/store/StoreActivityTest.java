/*
 * Covers the store screens. StoreActivity posts the delivery place to store/page and lists only
 * open stores. SearchStoreActivity shows that list as recommendations and swaps to keyword results
 * or an empty view as text is typed. StoreDetailActivity fetches one store and, in a separate
 * call, its distance. Rows reach the detail screen as a serializable STORE_ITEM extra. Distances
 * arrive in meters: 850 is shown as 850m and 2345 as 2.35km.
 */
package com.zendarel.fenggou.ui.store;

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
import com.zendarel.fenggou.bean.BDLocationInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.searchstore.SearchStoreActivity;
import com.zendarel.fenggou.ui.storedetail.StoreDetailActivity;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** The store list (home page iv_store), store search and a store's detail with its distance. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
        InitStoreUtil.init();
        // One open store with a full address and coordinates, and one with isOpen "0" that the
        // list leaves out.
        AppServer.answer("POST /storeService/store/page", "{\"code\":\"K-000000\",\"data\":{\"list\":["
                + "{\"storeId\":7,\"storeName\":\"湖东店\",\"province\":\"江苏\",\"city\":\"苏州\",\"country\":\"园区\","
                + "\"addressDetail\":\"星湖街1号\",\"isOpen\":\"1\",\"meters\":850,\"storeLng\":120.7,\"storeLat\":31.3},"
                + "{\"storeId\":8,\"storeName\":\"休息店\",\"isOpen\":\"0\"}]}}");
    }

    /**
     * Forces a 1080x1920 layout so the RecyclerView has created its row views before getChildAt
     * reads one.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    @Test
    public void listsOpenStoresNearTheDeliveryPlaceAndOpensOne() {
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() > 0));
        HttpUrl url = AppServer.last("POST /storeService/store/page").getRequestUrl();
        // Paging goes in the query string, with offset starting at 1 and limit 10, while the place
        // goes in the body.
        assertEquals("1", url.queryParameter("offset"));
        assertEquals("10", url.queryParameter("limit"));
        String body = AppServer.last("POST /storeService/store/page").getBody().readUtf8();
        // These are the delivery place's coordinates, which this test never writes itself.
        assertTrue(body, body.contains("120.9271850586") && body.contains("31.3875846863"));

        // Two stores come back and one is listed: the closed store is dropped.
        assertEquals(1, rv.getAdapter().getItemCount());
        View row = row(rv, 0);
        assertEquals("湖东店", ((TextView) row.findViewById(R.id.tv_store_name)).getText().toString());
        // The row address is province, city, country and addressDetail joined with no separator.
        assertEquals("江苏苏州园区星湖街1号", ((TextView) row.findViewById(R.id.tv_store_address)).getText().toString());
        // Below a thousand meters, the distance is shown as the whole number followed by m.
        assertEquals("850m", ((TextView) row.findViewById(R.id.tv_store_distance)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped store travels whole as the STORE_ITEM serializable extra.
        assertEquals(7, ((StoreListBean.DataBean.ListBean) detail.getSerializableExtra("STORE_ITEM")).getStoreId());

        // The title's right button opens the store search.
        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals(SearchStoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noOpenStoreShowsTheEmptyView() {
        AppServer.answer("POST /storeService/store/page", "{\"code\":\"K-000000\",\"data\":{\"list\":["
                + "{\"storeId\":8,\"storeName\":\"休息店\",\"isOpen\":\"0\"}]}}");
        StoreActivity activity = Robolectric.buildActivity(StoreActivity.class).setup().get();
        // The result is not asserted. The text check below is what fails if the empty view never
        // shows.
        AppServer.idleUntil(() -> activity.findViewById(R.id.rl_empty_layout).getVisibility() == View.VISIBLE);
        assertEquals("暂无门店", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
    }

    @Test
    public void searchShowsMatchesOrNothingFoundAndOpensADetail() {
        // setActFlag sets static state on the class, so it is set before the activity is built.
        SearchStoreActivity.setActFlag("");
        SearchStoreActivity search = Robolectric.buildActivity(SearchStoreActivity.class).setup().get();
        RecyclerView recommended = search.findViewById(R.id.rv_recommend);
        // Recommendations come from the store/page answer set in setUp, and only the open store is
        // listed.
        assertTrue(AppServer.idleUntil(() -> recommended.getAdapter().getItemCount() == 1));
        assertEquals("850m", ((TextView) row(recommended, 0).findViewById(R.id.tv_distance)).getText().toString());

        AppServer.answer("GET /storeService/store/pages", "{\"code\":\"K-000000\",\"data\":{\"list\":["
                + "{\"storeId\":12,\"storeName\":\"湖西店\",\"addressDetail\":\"湖西路2号\",\"storeLng\":120.6,\"storeLat\":31.2}]}}");
        EditText box = search.findViewById(R.id.et_search);
        // Setting the text alone starts the keyword search; no key event is sent.
        box.setText("湖");
        RecyclerView rv = search.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getVisibility() == View.VISIBLE));
        // The typed text goes as keyWords in a GET to store/pages, a different path from the
        // list's POST.
        assertEquals("湖", AppServer.last("GET /storeService/store/pages").getRequestUrl().queryParameter("keyWords"));
        View row = row(rv, 0);
        assertEquals("湖西路2号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        row.findViewById(R.id.itemView).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        StoreListBean.DataBean.ListBean item = (StoreListBean.DataBean.ListBean) detail.getSerializableExtra("STORE_ITEM");
        assertEquals(12, item.getStoreId());
        // The detail extra keeps the search result's own coordinates.
        assertEquals(120.6, item.getStoreLng(), 0);

        // A reply with an empty list should bring up the empty view.
        AppServer.answer("GET /storeService/store/pages", "{\"code\":\"K-000000\",\"data\":{\"list\":[]}}");
        box.setText("火星");
        assertTrue(AppServer.idleUntil(() -> search.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
        // Clearing the box brings the recommendations back at once, without waiting on the server.
        box.setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.recommendLayout).getVisibility());
    }

    /**
     * Each call builds a new detail screen, passing the store as STORE_ITEM just as the list does.
     */
    private static StoreDetailActivity detail(StoreListBean.DataBean.ListBean store) {
        Intent intent = new Intent().putExtra("STORE_ITEM", store);
        intent.setClassName("com.zendarel.fenggou", StoreDetailActivity.class.getName());
        return Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
    }

    /** The distance is measured from the located place, or from the store itself when none was located. */
    @Test
    public void detailShowsHoursAndDistance() {
        // The detail reply supplies the phone, the weekday hours and a special date range. The
        // distance comes from a separate call.
        AppServer.answer("GET /storeService/store/7", "{\"code\":\"K-000000\",\"data\":{\"isOpen\":\"1\",\"isBusinessOpen\":\"1\","
                + "\"storeResponMobile\":\"0512-1234\",\"storeImgs\":[],\"workStartTime\":\"09:00\",\"workEndTime\":\"21:00\","
                + "\"weekendStartTime\":\"10:00\",\"weekendEndTime\":\"22:00\",\"storeOpenTime\":\"2024-02-01\","
                + "\"storeClosedTime\":\"2024-02-07\",\"businessStartTime\":\"12:00\",\"businessEndTime\":\"18:00\"}}");
        // The distance reply of 2345 meters is expected as 2.35km.
        AppServer.answer("POST /storeService/calculateDistance", "{\"code\":\"K-000000\",\"data\":{\"meters\":2345}}");
        StoreListBean.DataBean.ListBean store = new StoreListBean.DataBean.ListBean();
        store.setStoreId(7);
        store.setStoreName("湖东店");
        store.setProvince("江苏");
        store.setCity("苏州");
        store.setCountry("园区");
        store.setAddressDetail("星湖街1号");
        store.setStoreLng(120.7);
        store.setStoreLat(31.3);

        // The title is the store name, and the address line is province, city and country without
        // addressDetail.
        StoreDetailActivity activity = detail(store);
        TextView distance = activity.findViewById(R.id.tv_store_distance);
        TextView phone = activity.findViewById(R.id.tv_store_phone);
        // Distance and phone come from two different calls, so the wait needs both filled.
        assertTrue(AppServer.idleUntil(() -> distance.length() > 0 && phone.length() > 0));
        assertEquals("湖东店", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("江苏苏州园区", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("2.35km", distance.getText().toString());
        assertEquals("0512-1234", phone.getText().toString());
        // Weekday hours show as workStartTime - workEndTime after their label.
        assertEquals("周一至周五：09:00 - 21:00", ((TextView) activity.findViewById(R.id.tv_work_time)).getText().toString());
        // The special date line is storeOpenTime - storeClosedTime.
        assertEquals("2024-02-01 - 2024-02-07", ((TextView) activity.findViewById(R.id.tv_special_date)).getText().toString());
        HttpUrl url = AppServer.last("POST /storeService/calculateDistance").getRequestUrl();
        // With no BD_LOCATION saved, the distance is asked from the store's own longitude 120.7.
        assertEquals("120.7", url.queryParameter("longitude"));

        BDLocationInfoBean located = new BDLocationInfoBean();
        located.setLng(120.72);
        located.setLat(31.32);
        // A located place saved under BD_LOCATION is what the next distance call uses.
        SpUtil.saveObject("BD_LOCATION", located);
        // The detail lookup now fails with a code and a message, and the message is expected as a
        // toast.
        AppServer.answer("GET /storeService/store/7", "{\"code\":\"S-024004\",\"message\":\"门店不存在\"}");
        detail(store);
        assertTrue(AppServer.idleUntil(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast())));
        // The distance call is still made after the failed lookup, and it uses the located
        // latitude 31.32 rather than the store's 31.3.
        assertEquals("31.32", AppServer.last("POST /storeService/calculateDistance").getRequestUrl().queryParameter("latitude"));
    }
}
