/*
 * Robolectric tests for the coupon redemption screen, backed by the AppServer fake. setUp clears
 * AppServer, stores a token and a customer with a masked mobile, and only then builds the
 * activity. The commit helper types a code, clicks submit, drains the main looper and returns the
 * latest toast. The tests check that local validation rejects bad codes before any request is
 * sent, and then how the screen handles the server's success or refusal.
 */
package com.zendarel.fenggou.ui.addcoupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Redeeming a coupon code; Mine saved the customer under CUSTOMER_INFO. */
@RunWith(RobolectricTestRunner.class)
public class AddCouponActivityTest {
    /**
     * Sixteen letters and digits, the only shape the screen accepts; it is also the last segment
     * of the exchange path both tests answer.
     */
    private static final String CODE = "ABCD1234EFGH5678";
    private AddCouponActivity activity;

    @Before
    public void setUp() {
        // The requests().isEmpty() check in the second test depends on this reset running before
        // the activity is built.
        AppServer.reset();
        SpUtil.write("TOKEN", "t1");
        CustomerInfoBean customer = new CustomerInfoBean();
        customer.setData(new CustomerInfoBean.DataBean());
        customer.getData().setHidesMobile("138****0001");
        // Saved before buildActivity because the screen reads it while being created; the first
        // test asserts the masked mobile right after setup.
        SpUtil.saveObject("CUSTOMER_INFO", customer);
        activity = Robolectric.buildActivity(AddCouponActivity.class).setup().get();
    }

    /**
     * Returns whatever toast is latest after the click, so it only means something for validation
     * messages, which appear before commit returns.
     */
    private String commit(String code) {
        ((EditText) activity.findViewById(R.id.et_coupon_num)).setText(code);
        activity.findViewById(R.id.btn_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click guard waits for the next frame
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aValidCodeIsRedeemed() {
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // The answer must be registered before the click, because the PUT is sent as soon as the
        // code passes validation.
        AppServer.answer("PUT /api/v1/goods/exchange/" + CODE, "{\"code\":\"K-000000\"}");
        commit(CODE);
        // The reply arrives asynchronously, so the test polls for the success toast instead of
        // checking right after commit.
        assertTrue(AppServer.idleUntil(() -> "优惠券兑换成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCodeIsCheckedFirstAndTheServersRefusalShown() {
        // These three codes are empty, eight characters long, and sixteen characters with a
        // hyphen, so both the emptiness check and the character check are covered.
        assertEquals("优惠券号不能为空", commit(""));
        assertEquals("16位字母数字组合", commit("ABCD1234"));
        assertEquals("16位字母数字组合", commit("ABCD-234EFGH5678"));
        assertTrue(AppServer.requests().isEmpty());
        // An error code that carries a message: the screen shows the server's text as a toast and
        // stays open.
        AppServer.answer("PUT /api/v1/goods/exchange/" + CODE, "{\"code\":\"E-1\",\"message\":\"优惠券已兑换\"}");
        commit(CODE);
        assertTrue(AppServer.idleUntil(() -> "优惠券已兑换".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }
}
