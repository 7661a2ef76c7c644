/*
 * Tests the address-and-store picker. It posts the current place to storeService/store/page and
 * lists stores with the one already chosen first. A store tap saves the store under STORE_KEY and
 * a delivery place under SEND_INFO_KEY, sets a result and finishes. Logged out, the picker uses a
 * saved place and shows the login prompt. Logged in, it fetches the customer's addresses, takes
 * the default one, and searches stores again when another address comes back from AddressActivity.
 * A 401 on the address call falls back to the logged-out view, and tearDown resets the static
 * Global flags.
 */
package com.zendarel.fenggou.ui.selectaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.address.AddressActivity;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The home page's iv_location picks the delivery address and a store that delivers there. */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
        InitStoreUtil.init();
        // the store already chosen (1013) comes second and is pinned to the top
        AppServer.answer("POST /storeService/store/page", "{\"code\":\"K-000000\",\"data\":{\"list\":["
                + "{\"storeId\":5,\"storeName\":\"远店\",\"isOpen\":\"1\",\"isCanUse\":\"1\",\"meters\":9000},"
                + "{\"storeId\":1013,\"storeName\":\"示例门店\",\"isOpen\":\"1\",\"isCanUse\":\"0\",\"meters\":300,\"storeLng\":120.9,\"storeLat\":31.4},"
                + "{\"storeId\":6,\"storeName\":\"休息店\",\"isOpen\":\"0\",\"isCanUse\":\"0\"}]}}");
    }

    @After
    public void tearDown() {
        Global.isLogin = false;
        Global.isSelectAddress = false;
    }

    /**
     * Waits for store rows, then forces a 1080x1920 layout pass. RecyclerView creates row views
     * only during layout, and the tests read rows through getChildAt.
     */
    private static SelectAddressActivity start() {
        SelectAddressActivity activity = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() > 0));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedOutUserPicksAStoreNearTheSavedPlace() {
        SelectAddressActivity activity = start();
        // The header names the pinned store 1013, even though the reply lists it second.
        assertEquals("示例门店", text(activity, R.id.tv_store_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_unlogin).getVisibility());
        String body = AppServer.last("POST /storeService/store/page").getBody().readUtf8();
        // Logged out, the store search sends the saved place's longitude, which this test never
        // writes itself.
        assertTrue(body, body.contains("120.9271850586"));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Three stores come back but only two rows are listed.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("示例门店", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // The second row is refused with a toast, and the screen stays open.
        rv.getChildAt(1).findViewById(R.id.itemView).performClick();
        assertEquals("不在配送范围内", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        rv.getChildAt(0).findViewById(R.id.itemView).performClick(); // no location permission: the store's place
        // The pick saves the store object, plus a send-info built from it: the store name as the
        // address and the store's latitude 31.4.
        assertEquals(1013, ((StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY")).getStoreId());
        SendInfoBean send = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        assertEquals("示例门店", send.getAddress());
        assertEquals(31.4, send.getLat(), 0);
        assertEquals(3210, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // A fresh activity is needed because the first one has finished.
        activity = start();
        // tv_login starts LoginActivity for a result, not with a plain start.
        activity.findViewById(R.id.tv_login).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1108, login.requestCode);
    }

    @Test
    public void loggedInUserGetsTheDefaultAddressAndMayPickAnother() {
        Global.isLogin = true;
        SpUtil.write("TOKEN", "t1");
        // Granting coarse location changes what a store tap saves: the chosen address is kept
        // instead of the store's place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The default entry (defaultAddress "1") is listed second, so picking it shows the picker
        // does not simply take the first entry.
        AppServer.answer("GET /api/v1/customers/addresses", "{\"code\":\"K-000000\",\"data\":["
                + "{\"name\":\"李四\",\"mobile\":\"13900000000\",\"detail\":\"旧地址\",\"defaultAddress\":\"0\"},"
                + "{\"name\":\"张三\",\"mobile\":\"13800000000\",\"detail\":\"星湖街8号\",\"addressLongitude\":120.8,"
                + "\"addressLatitude\":31.35,\"defaultAddress\":\"1\"}]}");
        SelectAddressActivity activity = start();
        okhttp3.HttpUrl url = AppServer.last("GET /api/v1/customers/addresses").getRequestUrl();
        assertEquals("0", url.queryParameter("addressType"));
        assertEquals("", url.queryParameter("storeId"));
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals("星湖街8号", text(activity, R.id.tv_send_info));
        // The default address is also saved as DEFAULT_ADDRESS, and its longitude 120.8 drives the
        // store search.
        assertEquals(120.8, ((SendInfoBean) SpUtil.readObject("DEFAULT_ADDRESS")).getLng(), 0);
        assertTrue(AppServer.last("POST /storeService/store/page").getBody().readUtf8().contains("120.8"));

        activity.findViewById(R.id.iv_right).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Before opening AddressActivity, the picker writes SELECT_ADDRESS under ADDRESS_KEY.
        assertEquals("SELECT_ADDRESS", SpUtil.readString("ADDRESS_KEY"));
        AddressBean.DataBean other = new AddressBean.DataBean();
        other.setName("王五");
        other.setDetail("湖西路2号");
        other.setAddressLongitude(120.6);
        other.setAddressLatitude(31.2);
        // The request count before the result arrives, held in a local so the lambda below can use
        // it.
        int before = AppServer.requests().size();
        // The returned address travels as the ADDRESS_ITEM extra, with 333 passed as the result
        // code.
        shadowOf(activity).receiveResult(pick.intent, 333, new Intent().putExtra("ADDRESS_ITEM", other));
        // Waiting for both a new request and a hidden progress bar means the reload has finished,
        // not just started.
        assertTrue(AppServer.idleUntil(() -> AppServer.requests().size() > before
                && activity.findViewById(R.id.progressbar).getVisibility() == View.GONE));
        assertEquals("湖西路2号", text(activity, R.id.tv_send_info));
        // The store search is redone from the returned address, at longitude 120.6.
        assertTrue(AppServer.last("POST /storeService/store/page").getBody().readUtf8().contains("120.6"));

        RecyclerView rv = activity.findViewById(R.id.rv);
        // New rows arrived after the last layout pass, so the list is laid out again before
        // getChildAt.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.itemView).performClick(); // located: the picked address is kept
        assertEquals("湖西路2号", ((SendInfoBean) SpUtil.readObject("SEND_INFO_KEY")).getAddress());
        assertEquals(3210, shadowOf(activity).getResultCode());
    }

    @Test
    public void anExpiredLoginFallsBackToTheSavedPlace() {
        Global.isLogin = true;
        // A bare 401 status line in place of a JSON body.
        AppServer.answer("GET /api/v1/customers/addresses", new okhttp3.mockwebserver.MockResponse().setStatus("HTTP/1.1 401 Unauthorized"));
        SelectAddressActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_unlogin).getVisibility());
        // Nothing is saved as the default address after the failure.
        assertNull(SpUtil.readObject("DEFAULT_ADDRESS"));
    }
}
