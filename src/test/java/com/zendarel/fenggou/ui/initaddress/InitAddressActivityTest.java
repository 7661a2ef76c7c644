/*
 * Drives InitAddressActivity, the first-run store picker, against canned AppServer answers and a
 * location fed through LocationClient.setTestLocation. setUp answers the all-stores and store-page
 * calls and marks the network validated. locate grants permission and sets a fix; start builds the
 * activity and drains the main looper; waitForStores polls until the page request is recorded and
 * the list has rows. The tests cover a located user picking from the list, picking through
 * SearchStoreActivity, a failed fix followed by a retry, and a denied permission where the
 * recommended store is used. Each choice is checked through SpUtil keys and the next started
 * activity.
 */
package com.zendarel.fenggou.ui.initaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.searchstore.SearchStoreActivity;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** First setup picks a store near the located place (started as WelcomeActivity starts it). */
@RunWith(RobolectricTestRunner.class)
public class InitAddressActivityTest {
    /**
     * Page answer with one open store (storeId 7, 1500 meters away) and one with isOpen "0". The
     * list test uses it to check that only the open store is shown.
     */
    private static final String STORES = "{\"code\":\"K-000000\",\"data\":{\"list\":["
            + "{\"storeId\":7,\"storeName\":\"湖东店\",\"province\":\"江苏\",\"city\":\"苏州\",\"country\":\"园区\","
            + "\"addressDetail\":\"星湖街1号\",\"isOpen\":\"1\",\"meters\":1500,\"storeLng\":120.7,\"storeLat\":31.3},"
            + "{\"storeId\":8,\"storeName\":\"休息店\",\"isOpen\":\"0\"}]}}";

    @Before
    public void setUp() {
        // Drops answers and recorded requests from earlier tests, so last() and requests() see
        // only this test's calls.
        AppServer.reset();
        // Answer for the recommended-store call; its storeId, storeName and storeLat are what the
        // no-fix tests expect saved when this store is tapped.
        AppServer.answer("GET /storeService/store/all", "{\"code\":\"K-000000\",\"data\":["
                + "{\"storeId\":9,\"storeName\":\"推荐店\",\"storeLng\":120.5,\"storeLat\":31.1,\"isRecom\":\"1\"}]}");
        AppServer.answer("POST /storeService/store/page", STORES);
        // the device's network is usable (the recommended store is asked for only then)
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        // Clears the fed location so that a later test which never calls locate, such as the
        // failed-fix one, gets no fix.
        LocationClient.setTestLocation(null);
    }

    /**
     * setup() runs create, start and resume. Idling the main looper afterwards lets posted
     * callbacks, such as the location result, run before the assertions.
     */
    private InitAddressActivity start() {
        InitAddressActivity activity = Robolectric.buildActivity(InitAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InitAddressActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void waitForStores(InitAddressActivity activity) {
        // Waits on both conditions because the request is recorded before its answer reaches the
        // adapter. The boolean from idleUntil is not checked here, so a timeout shows up in the
        // assertions that follow.
        AppServer.idleUntil(() -> AppServer.last("POST /storeService/store/page") != null
                && ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
    }

    private static void grantLocation() {
        // Both permissions are granted together; the denied-permission test answers the activity's
        // own request with two results for the pair.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void locate() {
        locate(BDLocation.TypeNetWorkLocation);
    }

    /**
     * The type argument picks the kind of fix: the default is a network fix, and the retry in the
     * failed-fix test uses a GPS fix. The address parts joined in order give the tv_address text
     * the tests compare, and the coordinates are what the page request must carry.
     */
    private static void locate(int type) {
        grantLocation();
        BDLocation place = new BDLocation();
        place.setLocType(type);
        place.setAddr("中国", "江苏省", "苏州市", "工业园区", "星湖街");
        place.setLongitude(120.72);
        place.setLatitude(31.32);
        LocationClient.setTestLocation(place);
    }

    @Test
    public void locatedUserPicksAnOpenStoreNearby() throws Exception {
        locate();
        InitAddressActivity activity = start();
        waitForStores(activity);
        assertEquals("江苏省苏州市工业园区星湖街", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        RecordedRequest page = AppServer.last("POST /storeService/store/page");
        // The alternation accepts the two coordinates in either key order in the JSON body.
        assertTrue(page.getBody().readUtf8().matches(".*\"lng\":120.72.*\"lat\":31.32.*|.*\"lat\":31.32.*\"lng\":120.72.*"));
        // offset 1 with limit 10 asks for the first page of ten stores.
        assertEquals("1", page.getRequestUrl().queryParameter("offset"));
        assertEquals("10", page.getRequestUrl().queryParameter("limit"));

        RecyclerView rv = activity.findViewById(R.id.rv);
        // A RecyclerView creates its child rows only after measure and layout; without these two
        // calls getChildAt(0) would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals(1, rv.getAdapter().getItemCount()); // the closed store is dropped
        View row = rv.getChildAt(0);
        assertEquals("湖东店", ((TextView) row.findViewById(R.id.tv_store_name)).getText().toString());
        // 1500 meters is shown as 1500 / 1000 = 1.50 with two decimals and a km unit.
        assertEquals("1.50km", ((TextView) row.findViewById(R.id.tv_store_distance)).getText().toString());
        row.findViewById(R.id.itemView).performClick();

        // Clicking the row saved the store, the send address and its copy, then started
        // MainActivity carrying the same SendInfoBean as STORE_INFO.
        assertEquals(7, ((StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY")).getStoreId());
        SendInfoBean send = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        assertEquals("江苏省苏州市工业园区星湖街", send.getAddress());
        assertEquals(120.72, send.getLng(), 0);
        assertEquals("江苏省苏州市工业园区星湖街", ((SendInfoBean) SpUtil.readObject("SEND_INFO_KEY_COPY")).getAddress());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(120.72, ((SendInfoBean) next.getSerializableExtra("STORE_INFO")).getLng(), 0);
    }

    /** The search icon opens store search for first setup: a store chosen there is saved as in the list. */
    @Test
    public void searchFromFirstSetupChoosesAStore() {
        locate();
        InitAddressActivity activity = start();
        waitForStores(activity);
        activity.findViewById(R.id.iv_search).performClick();
        // The search screen is started for a result with request code 5502; its cancel answers
        // 5503, as the end of the test checks.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5502, asked.requestCode);
        // Remembering the request count makes index before point at the first call the search
        // screen sends, which is then checked for the located longitude.
        int before = AppServer.requests().size();
        SearchStoreActivity search = Robolectric.buildActivity(SearchStoreActivity.class, asked.intent).setup().get();
        RecyclerView recommended = search.findViewById(R.id.rv_recommend);
        assertTrue(AppServer.idleUntil(() -> recommended.getAdapter().getItemCount() == 1));
        String body = AppServer.requests().get(before).getBody().readUtf8();
        assertTrue(body, body.contains("120.72")); // near the located place

        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        recommended.getChildAt(0).findViewById(R.id.itemView).performClick();
        // A store chosen in search is saved under the same keys as a row clicked in the list, and
        // it also opens MainActivity.
        assertEquals(7, ((StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY")).getStoreId());
        assertEquals("江苏省苏州市工业园区星湖街", ((SendInfoBean) SpUtil.readObject("SEND_INFO_KEY")).getAddress());
        assertEquals(MainActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        search.findViewById(R.id.tv_cancel).performClick();
        assertEquals(5503, shadowOf(search).getResultCode());
    }

    @Test
    public void failedFixShowsTheErrorView() {
        // Permission is granted but no location is fed, so the fix fails and no store page is
        // asked for.
        grantLocation();
        InitAddressActivity activity = start();
        assertEquals("定位失败", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_layout).getVisibility());
        assertEquals("加载异常！", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
        assertNull(AppServer.last("POST /storeService/store/page"));

        // With no fix saved, a store chosen in search or the recommended one stands for the address.
        activity.findViewById(R.id.iv_search).performClick();
        SearchStoreActivity search = Robolectric.buildActivity(SearchStoreActivity.class,
                shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView found = search.findViewById(R.id.rv_recommend);
        assertTrue(AppServer.idleUntil(() -> found.getAdapter().getItemCount() == 1));
        found.measure(0, 0);
        found.layout(0, 0, 1080, 1920);
        found.getChildAt(0).findViewById(R.id.itemView).performClick();
        // With no saved fix, the chosen store's name is stored as the address.
        assertEquals("湖东店", ((SendInfoBean) SpUtil.readObject("SEND_INFO_KEY")).getAddress());
        // The recommended store comes from the all-stores GET, so the test waits for that call
        // before tapping it.
        assertTrue(AppServer.idleUntil(() -> AppServer.last("GET /storeService/store/all") != null));
        activity.findViewById(R.id.ll_recommend_store).performClick();
        assertEquals("推荐店", ((SendInfoBean) SpUtil.readObject("SEND_INFO_KEY")).getAddress());

        locate(BDLocation.TypeGpsLocation); // retry once a GPS fix can be had
        // tv_loading starts locating again. With the GPS fix now fed, it succeeds, loads stores
        // and hides the error layout.
        activity.findViewById(R.id.tv_loading).performClick();
        waitForStores(activity);
        assertEquals("江苏省苏州市工业园区星湖街", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_empty_layout).getVisibility());
    }

    /** Without the permission: stores load with no coordinates; the recommended store is chosen by its own place. */
    @Test
    public void withoutPermissionTheRecommendedStoreStandsForTheAddress() {
        InitAddressActivity activity = start();
        // the user denies the location request
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Answering the activity's own request with denial for both permissions plays the user
        // refusing.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitForStores(activity);
        assertEquals("定位失败", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        // With no fix, the page request body is an empty JSON object, so no coordinates are sent.
        assertEquals("{}", AppServer.last("POST /storeService/store/page").getBody().readUtf8());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_recommend_store).getVisibility());

        activity.findViewById(R.id.ll_recommend_store).performClick();
        assertEquals(9, ((StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY")).getStoreId());
        SendInfoBean send = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        assertEquals("推荐店", send.getAddress());
        // The saved latitude 31.1 is the recommended store's storeLat, since there are no located
        // coordinates.
        assertEquals(31.1, send.getLat(), 0);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back press only shows the press-again toast and leaves the activity running.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
    }
}
