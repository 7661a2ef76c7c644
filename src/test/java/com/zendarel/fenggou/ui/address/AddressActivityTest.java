/*
 * Robolectric tests for the address list screen in its two modes: managing addresses (ADDRESS_KEY
 * "") and picking one for an order (ADDRESS_KEY "KEY"). setUp stores a token and a store, selects
 * management mode and answers the list request with two addresses. The open helper waits until the
 * RecyclerView has bound rows, and row and text read views from those rows. Each test then drives
 * clicks and checks the requests AppServer recorded, the dialogs, the intents that were started,
 * or the activity's result.
 */
package com.zendarel.fenggou.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.ui.addaddress.AddAddressActivity;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/** The address list, opened from Mine (ADDRESS_KEY "") or from the order (ADDRESS_KEY "KEY"). */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    private static final String LIST = "GET /api/v1/customers/addresses";
    /**
     * The success reply these tests register for each action request.
     */
    private static final String OK = "{\"code\":\"K-000000\"}";

    @Before
    public void setUp() {
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        // The list request still sends storeId 0 unless ADDRESS_KEY is "KEY" and IS_STORE_BUY is
        // "1"; in that case it sends this store's 1013.
        InitStoreUtil.init();
        // Management mode is the default here; the pick test overwrites both keys before calling
        // open.
        SpUtil.write("ADDRESS_KEY", "");
        SpUtil.write("IS_STORE_BUY", "");
        // id 1 (张三) is not the default and id 2 (李四) is. Because the default is listed first, row
        // 0 is 李四 and row 1 is 张三 in every test.
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":["
                + "{\"id\":1,\"name\":\"张三\",\"mobile\":\"13800000001\",\"detail\":\"一路1号\",\"defaultAddress\":\"0\",\"isCanUse\":\"1\"},"
                + "{\"id\":2,\"name\":\"李四\",\"mobile\":\"13800000002\",\"detail\":\"二路2号\",\"defaultAddress\":\"1\",\"isCanUse\":\"0\"}]}");
    }

    private AddressActivity open() {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        final RecyclerView rv = activity.findViewById(R.id.rv);
        // Waits for both a non-empty adapter and a laid-out child, because row() needs view
        // holders that are already attached.
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0));
        return activity;
    }

    private static View row(AddressActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; both rows
        // fit on screen here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheDefaultFirstAndSetsAnotherDefault() {
        AddressActivity activity = open();
        RecordedRequest list = AppServer.last(LIST);
        // Management mode sends addressType 0 and storeId 0, and the token goes in a Bearer
        // header.
        assertEquals("0", list.getRequestUrl().queryParameter("addressType"));
        assertEquals("0", list.getRequestUrl().queryParameter("storeId"));
        assertEquals("Bearer t1", list.getHeader("Authorization"));
        View first = row(activity, 0);
        assertEquals("李四", text(first, R.id.tv_name));
        assertEquals("默认地址", text(first, R.id.cb_default_address));
        View second = row(activity, 1);
        assertEquals("13800000001", text(second, R.id.tv_mobile));
        assertEquals("一路1号", text(second, R.id.tv_detail));
        assertEquals("设为默认", text(second, R.id.cb_default_address));
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_delete).getVisibility());

        AppServer.answer("PUT /api/v1/customers/addresses/default/1", OK);
        int before = AppServer.requests().size();
        ((CheckBox) second.findViewById(R.id.cb_default_address)).performClick();
        // Waits for more than before + 1 requests, meaning at least two new ones: the PUT and the
        // list reload that follows it.
        assertTrue(AppServer.idleUntil(() -> AppServer.last("PUT /api/v1/customers/addresses/default/1") != null
                && AppServer.requests().size() > before + 1));
    }

    @Test
    public void deleteAsksFirstThenDeletesAndReloads() {
        AddressActivity activity = open();
        row(activity, 1).findViewById(R.id.tv_delete).performClick();
        // Delete does not send a request straight away; it first opens a confirmation dialog.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定删除收货地址吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // The left button cancels: the dialog closes and no delete request is recorded.
        dialog.findViewById(R.id.tv_dialog_left).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, AppServer.last("GET /api/v1/customers/delAddresses/1"));

        row(activity, 1).findViewById(R.id.tv_delete).performClick();
        // Delete is a GET. Both answers are registered before confirming, and the reload that
        // follows gets an empty list.
        AppServer.answer("GET /api/v1/customers/delAddresses/1", OK);
        AppServer.answer(LIST, "{\"code\":\"K-000000\",\"data\":[]}");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        assertTrue(AppServer.idleUntil(() -> "收货地址删除成功".equals(ShadowToast.getTextOfLatestToast())));
        final RecyclerView rv = activity.findViewById(R.id.rv);
        assertTrue(AppServer.idleUntil(() -> rv.getAdapter().getItemCount() == 0));
        // An empty list shows the empty view and hides "新增" until an address is added.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty_layout).getVisibility());
        assertEquals("您还没有收货地址哦！", ((TextView) activity.findViewById(R.id.tv_empty_text)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_title_right).getVisibility());
        // The add button returns only when the "showAddButton" broadcast arrives; idling the
        // looper delivers it.
        activity.sendBroadcast(new Intent("showAddButton"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_title_right).getVisibility());
    }

    @Test
    public void addAndEditOpenTheFormWithTheirFlag() {
        AddressActivity activity = open();
        // Title-bar add opens the form with ADDRESS_FLAG add_address and no address.
        activity.findViewById(R.id.tv_title_right).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard waits for the next frame
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("add_address", add.getStringExtra("ADDRESS_FLAG"));

        // Row 0 is id 2, so its edit button passes that bean with update_address.
        row(activity, 0).findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("update_address", edit.getStringExtra("ADDRESS_FLAG"));
        assertEquals(Integer.valueOf(2), ((AddressBean.DataBean) edit.getSerializableExtra("ADDRESS_BEAN")).getId());
    }

    @Test
    public void pickForAStoreOrderReturnsOnlyADeliverableAddress() {
        SpUtil.write("ADDRESS_KEY", "KEY");
        SpUtil.write("IS_STORE_BUY", "1");
        AddressActivity activity = open();
        RecordedRequest list = AppServer.last(LIST);
        // Store-order pick mode sends addressType 1 and the store id that InitStoreUtil stored.
        assertEquals("1", list.getRequestUrl().queryParameter("addressType"));
        assertEquals("1013", list.getRequestUrl().queryParameter("storeId"));
        // Row 1 (张三) is covered and has no delete button; tapping it only shows a toast and leaves
        // the screen open.
        View outOfRange = row(activity, 1);
        assertEquals(View.VISIBLE, outOfRange.findViewById(R.id.view_cover).getVisibility());
        assertEquals(View.GONE, outOfRange.findViewById(R.id.tv_delete).getVisibility());

        outOfRange.performClick();
        assertEquals("此地址不在配送范围内，请选择或新增其它可用地址", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        row(activity, 0).performClick();
        assertTrue(activity.isFinishing());
        // Picking row 0 finishes the screen with result code 333 and the bean under ADDRESS_ITEM,
        // and resets ADDRESS_KEY to an empty string.
        assertEquals(333, shadowOf(activity).getResultCode());
        AddressBean.DataBean picked = (AddressBean.DataBean) shadowOf(activity).getResultIntent().getSerializableExtra("ADDRESS_ITEM");
        assertNotNull(picked);
        assertEquals("李四", picked.getName());
        assertEquals("", SpUtil.readString("ADDRESS_KEY"));
    }

    @Test
    public void aRowTapDoesNothingInManagementMode() {
        AddressActivity activity = open();
        // With ADDRESS_KEY empty, a row tap neither returns a result nor closes the screen.
        row(activity, 0).performClick();
        assertFalse(activity.isFinishing());
    }
}
