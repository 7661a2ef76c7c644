/*
 * Fills and saves the add and edit address form against AppServer and Robolectric's shadows. open
 * builds the screen from an intent whose ADDRESS_FLAG picks adding or editing; save taps the save
 * button and returns the latest toast, which is how each validation step is read. The area popup
 * loads its tree from the area endpoint and is walked with tap one level at a time while
 * Global.area_map holds the picked levels. Street picking happens in a separate StreetActivity fed
 * by PoiSearch's test result, and its pick is written back into the form before the final POST or
 * PUT body is checked.
 */
package com.zendarel.fenggou.ui.addaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.AreaBean;
import com.zendarel.fenggou.ui.street.StreetActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import okhttp3.mockwebserver.RecordedRequest;

/** Adding an address (area popup, street search) and editing one; the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {
    /**
     * A success answer with no message or data, enough for a save to finish the form.
     */
    private static final String OK = "{\"code\":\"K-000000\"}";

    @Before
    public void setUp() {
        AppServer.reset();
        // Requests in these tests are made with token t1 stored.
        SpUtil.write("TOKEN", "t1");
        // area_map is static and filled by picks in the popup; clearing it keeps one test's
        // province or city out of the next.
        Global.area_map.clear();
    }

    private static AddAddressActivity open(Intent intent) {
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    private static Intent form(String flag) {
        // "add_address" or "update_address"; the edit form also reads an ADDRESS_BEAN extra.
        return new Intent().putExtra("ADDRESS_FLAG", flag);
    }

    private static String save(AddAddressActivity activity) {
        click(activity.findViewById(R.id.btn_save_address));
        // The latest toast of the whole run, so a tap that shows no toast returns an earlier one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A tap; the main looper then runs, as ButterKnife's click guard waits for the next frame. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(AddAddressActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(AddAddressActivity activity, int id) {
        // Searches from the decor view so the View overload below serves both screens and popup
        // rows.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row showing this text in the popup's list. */
    private static void tap(final RecyclerView rv, final String name) {
        // Rows appear only after the area answer arrives, so it waits for them first.
        assertTrue(AppServer.idleUntil(() -> rv.getChildCount() > 0));
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only rows laid out as children are searched, so a name past the laid-out rows is not
            // found.
            TextView area = rv.getChildAt(i).findViewById(R.id.tv_area);
            if (name.equals(area.getText().toString())) {
                click(area);
                return;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void addWithAreaAndStreetAfterEachCheck() {
        AddAddressActivity activity = open(form("add_address"));
        assertEquals("添加新地址", text(activity, R.id.tv_title));
        assertEquals("请填写收货人", save(activity));
        set(activity, R.id.et_receiver, "  ");
        // A receiver of spaces counts as empty.
        assertEquals("请填写收货人", save(activity));
        set(activity, R.id.et_receiver, "王五");
        assertEquals("请填写手机号码", save(activity));
        set(activity, R.id.et_phone, "1391234567");
        // Ten digits fail the format check; the next line's eleven pass.
        assertEquals("手机号格式错误", save(activity));
        set(activity, R.id.et_phone, "13912345678");
        assertEquals("请选择所在地区", save(activity));
        // Failed checks leave the save button enabled.
        assertTrue(activity.findViewById(R.id.btn_save_address).isEnabled());

        // One province, city and county, each with an areaId; those ids, not the names, go into
        // the POST body.
        AppServer.answer("GET /api/v1/area/all", "{\"code\":\"K-000000\",\"data\":[{\"areaId\":1,\"areaName\":\"江苏省\","
                + "\"child\":[{\"areaId\":11,\"areaName\":\"苏州市\",\"parentId\":1,"
                + "\"child\":[{\"areaId\":111,\"areaName\":\"昆山市\",\"parentId\":11}]}]}]}");
        click(activity.findViewById(R.id.tv_address));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        tap((RecyclerView) content.findViewById(R.id.rv), "江苏省");
        tap((RecyclerView) content.findViewById(R.id.rv_s), "苏州市");
        tap((RecyclerView) content.findViewById(R.id.rv_t), "昆山市");
        // Picking the third level closes the popup and joins the three names.
        assertFalse(pop.isShowing());
        assertEquals("江苏省苏州市昆山市", text(activity, R.id.tv_address));
        assertEquals("请选择街道", save(activity));

        // The street search runs in the picked city; only places with a location are listed.
        click(activity.findViewById(R.id.tv_street));
        Intent streetIntent = shadowOf(activity).getNextStartedActivity();
        // The street picker receives the picked city as an AreaBean.
        assertEquals("苏州市", ((AreaBean) streetIntent.getSerializableExtra("AREA_BEAN")).getAreaName());
        PoiInfo square = new PoiInfo();
        square.name = "人民广场";
        square.address = "人民路8号";
        square.location = new LatLng(31.3, 120.9);
        PoiInfo nowhere = new PoiInfo();
        nowhere.name = "无坐标";
        // nowhere has no location, so one row is expected below.
        PoiSearch.setTestResult(Arrays.asList(square, nowhere));
        StreetActivity street = Robolectric.buildActivity(StreetActivity.class, streetIntent).setup().get();
        ((EditText) street.findViewById(R.id.et_search)).setText("人民");
        final RecyclerView places = street.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> places.getChildCount() > 0));
        // Cleared so no later search gets these canned results.
        PoiSearch.setTestResult(null);
        // getLastOption exposes the search option the screen built.
        assertEquals("苏州市", PoiSearch.getLastOption().mCity);
        assertEquals(1, places.getAdapter().getItemCount());
        assertEquals("人民广场", text(places.getChildAt(0), R.id.tv_title));
        click(places.getChildAt(0));
        assertTrue(street.isFinishing());
        // The street text is the place's address followed by its name.
        assertEquals("人民路8号人民广场", text(activity, R.id.tv_street));
        assertEquals("请填写详细地址", save(activity));

        set(activity, R.id.et_address_detail, "3栋201");
        AppServer.answer("POST /api/v1/customers/addresses", OK);
        click(activity.findViewById(R.id.btn_save_address));
        // Success finishes the form; the body is then read from the recorded POST.
        assertTrue(AppServer.idleUntil(activity::isFinishing));
        RecordedRequest post = AppServer.last("POST /api/v1/customers/addresses");
        JsonObject body = new Gson().fromJson(post.getBody().readUtf8(), JsonObject.class);
        assertEquals("王五", body.get("name").getAsString());
        assertEquals("13912345678", body.get("mobile").getAsString());
        assertEquals("1", body.get("province").getAsString());
        assertEquals("11", body.get("city").getAsString());
        assertEquals("111", body.get("country").getAsString());
        assertEquals("3栋201", body.get("detail").getAsString());
        assertEquals("人民路8号人民广场", body.get("addressHouse").getAsString());
        // Coordinates come from the picked place's location.
        assertEquals(31.3, body.get("addressLatitude").getAsDouble(), 0);
        assertEquals(120.9, body.get("addressLongitude").getAsDouble(), 0);
        // The list screen shows its "新增" action again.
        assertEquals("showAddButton", shadowOf(activity).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void editKeepsTheStoredAreaAndStreetAndShowsTheServersRefusal() {
        // The stored ids 1, 11 and 111 are what the PUT must send back when no area is picked
        // again.
        AddressBean.DataBean bean = new AddressBean.DataBean();
        bean.setId(7);
        bean.setName("李四");
        bean.setMobile("13800000002");
        bean.setProvince("江苏省");
        bean.setProvinceId("1");
        bean.setCity("苏州市");
        bean.setCityId("11");
        bean.setCountry("昆山市");
        bean.setCountryId("111");
        bean.setCostomer_detail("二路2号");
        bean.setAddressHouse("前进路1号");
        bean.setAddressLatitude(31.1);
        bean.setAddressLongitude(120.1);
        bean.setDefaultAddress("1");
        AddAddressActivity activity = open(form("update_address").putExtra("ADDRESS_BEAN", bean));
        assertEquals("编辑地址", text(activity, R.id.tv_title));
        assertEquals("江苏省苏州市昆山市", text(activity, R.id.tv_address));
        assertEquals("前进路1号", text(activity, R.id.tv_street));
        assertEquals("二路2号", text(activity, R.id.et_address_detail));

        // With no area picked, the street search uses the stored city.
        click(activity.findViewById(R.id.tv_street));
        Intent streetIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals("苏州市", ((AreaBean) streetIntent.getSerializableExtra("AREA_BEAN")).getAreaName());

        set(activity, R.id.et_receiver, "李四四");
        // A non-success code; its message is toasted and the form stays open with save enabled for
        // another try.
        AppServer.answer("PUT /api/v1/customers/addresses", "{\"code\":\"E-1\",\"message\":\"地址不存在\"}");
        click(activity.findViewById(R.id.btn_save_address));
        assertTrue(AppServer.idleUntil(() -> "地址不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(R.id.btn_save_address).isEnabled());
        JsonObject body = new Gson().fromJson(AppServer.last("PUT /api/v1/customers/addresses").getBody().readUtf8(), JsonObject.class);
        // The PUT carries the id and keeps the stored city id, street and coordinates, with only
        // the name changed.
        assertEquals(7, body.get("id").getAsInt());
        assertEquals("李四四", body.get("name").getAsString());
        assertEquals("11", body.get("city").getAsString());
        assertEquals("前进路1号", body.get("addressHouse").getAsString());
        assertEquals(120.1, body.get("addressLongitude").getAsDouble(), 0);
        assertEquals("1", body.get("defaultAddress").getAsString());

        // A second answer for the same key; the retry now gets success and the form finishes.
        AppServer.answer("PUT /api/v1/customers/addresses", OK);
        click(activity.findViewById(R.id.btn_save_address));
        assertTrue(AppServer.idleUntil(activity::isFinishing));
    }

    @Test
    public void thePopupsBackStepsUpALevelThenCloses() {
        // The city has an empty child list, so the popup stays at the city level after it is
        // picked.
        AppServer.answer("GET /api/v1/area/all", "{\"code\":\"K-000000\",\"data\":[{\"areaId\":1,\"areaName\":\"江苏省\","
                + "\"child\":[{\"areaId\":11,\"areaName\":\"苏州市\",\"child\":[]}]}]}");
        AddAddressActivity activity = open(form("add_address"));
        click(activity.findViewById(R.id.tv_address));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        tap((RecyclerView) content.findViewById(R.id.rv), "江苏省");
        tap((RecyclerView) content.findViewById(R.id.rv_s), "苏州市");
        // Picking a city stores a CITY entry.
        assertTrue(Global.area_map.containsKey("CITY"));
        // The first back hides the city list and drops CITY; the second closes the popup, leaving
        // PROVINCE unset and the address text empty.
        click(content.findViewById(R.id.iv_back));
        assertEquals(View.GONE, content.findViewById(R.id.rv_s).getVisibility());
        assertFalse(Global.area_map.containsKey("CITY"));
        click(content.findViewById(R.id.iv_back));
        assertFalse(pop.isShowing());
        assertNull(Global.area_map.get("PROVINCE"));
        assertEquals("", text(activity, R.id.tv_address));
    }
}
