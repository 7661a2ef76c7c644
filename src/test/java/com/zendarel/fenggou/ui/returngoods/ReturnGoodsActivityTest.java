/*
 * Tests the return form against one stubbed order: one line of two items at 10 each plus a gift,
 * order price 30 and express 5. Each submit is expected to fail on the next unmet check until all
 * pass. The photo is added through the picker result, previewed, uploaded, and its returned URL
 * sent in the final POST with the chosen counts, codes, price and remark.
 */
package com.zendarel.fenggou.ui.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.Tap;
import com.zendarel.fenggou.ui.scanpicture.ScanPicActivity;
import com.zendarel.fenggou.widget.MyAddPicView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** A return with photo proof; the checks in their order, the upload, the preview. */
@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    /**
     * The helper opens a choice popup, checks one radio option and closes it with the close
     * button, which is when the choice is applied.
     */
    private static void choose(ReturnGoodsActivity activity, int opener, int option) {
        Tap.on(activity.findViewById(opener));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RadioGroup) pop.findViewById(R.id.group)).check(option);
        pop.findViewById(R.id.btn_close_pop).performClick();
    }

    private static String submit(ReturnGoodsActivity activity) {
        // Toasts are reset first, so the text returned belongs to this submit and not to an
        // earlier one.
        ShadowToast.reset();
        Tap.on(activity.findViewById(R.id.btn_return_goods));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void returnChecksInOrderThenUploadsTheProofAndApplies() throws Exception {
        AppServer.answer("GET /api/v1/orders/7/order", "{\"code\":\"K-000000\",\"data\":{\"orderId\":7,\"orderCode\":\"C7\","
                + "\"orderStatus\":\"3\",\"orderMType\":\"1\",\"createTime\":\"2020-01-01 10:00:00\",\"orderPrice\":30,\"expressPrice\":5,"
                + "\"invoiceType\":\"1\",\"orderGoodsList\":[{\"goodsInfoId\":100,\"goodsName\":\"Tea\",\"goodsInfoNum\":2,\"goodsInfoPrice\":10,"
                + "\"presentGoodsList\":[{\"goodsInfoId\":200,\"goodsInfoNum\":1}]}]}}");
        AppServer.answer("POST /api/v1/order/proof/uploads", "{\"code\":\"K-000000\",\"data\":\"http://img/1.jpg\"}");
        AppServer.answer("POST /api/v1/orders/7/returned", "{\"code\":\"K-000000\"}");
        ReturnGoodsActivity activity = Robolectric.buildActivity(ReturnGoodsActivity.class,
                new Intent().putExtra("ReturnGoods", 7)).setup().get();
        TextView most = activity.findViewById(R.id.tv_back_price_most);
        // The cap appears after the order loads; 25.00 is orderPrice 30 less expressPrice 5.
        assertTrue(AppServer.idleUntil(() -> most.getText().length() > 0));
        assertEquals("您最多可退款\u00a525.00", most.getText().toString());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The RecyclerView is measured and laid out by hand so its first row exists and can be
        // tapped.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        View row = rv.getLayoutManager().findViewByPosition(0);
        EditText price = activity.findViewById(R.id.et_back_price);

        // With nothing filled in, the empty refund amount is the first check that fails.
        assertEquals("退款金额不能为空", submit(activity));
        price.setText("1");
        assertEquals("请勾选要退货的商品", submit(activity));
        ((CheckBox) row.findViewById(R.id.cb)).setChecked(true);
        // Checking the row fills the amount with all units of that line: 2 × 10 = 20.00.
        assertEquals("20.00", price.getText().toString());
        row.findViewById(R.id.tv_plus).performClick();
        // The count is already at the ordered 2, so plus is refused.
        assertEquals("无法再加了", ShadowToast.getTextOfLatestToast());
        row.findViewById(R.id.tv_sub).performClick();
        // One unit fewer gives 1 × 10 = 10.00.
        assertEquals("10.00", price.getText().toString());
        row.findViewById(R.id.tv_sub).performClick();
        // At 1 unit, minus is refused, so a checked line cannot drop to zero.
        assertEquals("无法再减了", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择退货原因", submit(activity));
        choose(activity, R.id.ll_return_goods_reason, R.id.rb2);
        assertEquals("商品质量问题", ((TextView) activity.findViewById(R.id.tv_return_reason)).getText().toString());
        assertEquals("请选择凭证类型", submit(activity));
        choose(activity, R.id.ll_return_goods_proof, R.id.rb3);
        assertEquals("有质检报告", ((TextView) activity.findViewById(R.id.tv_return_proof)).getText().toString());
        price.setText("31");
        // 31 is above the order total 30, so the amount is rejected even though the cap check
        // above allowed 25.
        assertEquals("退款金额不能高于订单总额", submit(activity));
        price.setText("10.00");
        assertEquals("请添加图片凭证", submit(activity));

        // the user adds a photo through the picture grid's add cell
        MyAddPicView pics = activity.findViewById(R.id.add_pic_view);
        // Position 0 with no photo yet is the add cell, which starts the picker for a result.
        pics.performItemClick(null, 0, 0);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picker's result lists the file paths under "select_result"; the file holds three
        // bytes so the upload has a body.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        // With a photo present, position 0 now opens the preview instead of the picker.
        pics.performItemClick(null, 0, 0);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanPicActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(photo.getPath(), preview.getStringArrayListExtra("SHOW_PIC").get(0));
        // The preview screen is built from that intent to check it starts with the path passed.
        Robolectric.buildActivity(ScanPicActivity.class, preview).setup();

        ((EditText) activity.findViewById(R.id.et_remark)).setText("broken");
        Tap.on(activity.findViewById(R.id.btn_return_goods));
        assertTrue(AppServer.idleUntil(activity::isFinishing));
        assertEquals("申请退货提交成功", ShadowToast.getTextOfLatestToast());
        // The photo upload must complete before the return is posted, since its returned URL is in
        // the return body.
        assertTrue(AppServer.last("POST /api/v1/order/proof/uploads").getBodySize() > 0);
        String body = AppServer.last("POST /api/v1/orders/7/returned").getBody().readUtf8();
        // skuIdsandSum pairs goodsInfoId with count, so the one checked unit of 100 gives "100-1"
        // and its gift 200 gives "200-1". rb2 is sent as reason "5", rb3 as proofType "2", and the
        // amount as the text typed.
        assertTrue(body, body.contains("\"skuIdsandSum\":[\"100-1\",\"200-1\"]") && body.contains("\"proofType\":\"2\"")
                && body.contains("\"reason\":\"5\"") && body.contains("\"picUrl\":\"http://img/1.jpg\"")
                && body.contains("\"backPrice\":\"10.00\"") && body.contains("\"remark\":\"broken\""));
    }
}
