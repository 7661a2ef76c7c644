/*
 * Tests password recovery opened from the login screen's forgot link, using LoginActivityTest's
 * helpers. A full run sends an SMS code, validates the typed code, then posts the phone and new
 * password and finishes. Field checks run in a fixed order, and no request is sent until every
 * field passes. A wrong code stops the flow after validation, with the server's message shown as a
 * toast.
 */
package com.zendarel.fenggou.ui.forget;

import static com.zendarel.fenggou.ui.login.LoginActivityTest.OK;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.checksInOrder;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.click;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.toast;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.util.InitStoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;

/** Reset a forgotten password from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPsdActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
        InitStoreUtil.init();
    }

    /**
     * Returns the intent the forgot link starts, so the screen is built exactly as the login
     * screen opens it.
     */
    private static Intent opened(LoginActivity login) {
        click(login, R.id.tv_forget_psd);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void forgottenPasswordVerifiesCodeThenSetsPassword() {
        // All three answers are queued up front. The send goes out on the SMS tap, while one
        // confirm tap validates the code and then posts the reset.
        AppServer.answer("POST /api/v1/sms/noLogin/unify/send/smsverifycode", OK);
        AppServer.answer("POST /api/v1/sms/noLogin/unify/validate/smsverifycode", OK);
        AppServer.answer("POST /api/v1/customer/security/forgetpassword/forgetpassword", OK);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ForgetPsdActivity f = Robolectric.buildActivity(ForgetPsdActivity.class, opened(login)).setup().get();
        assertEquals("密码找回", ((TextView) f.findViewById(R.id.tv_title)).getText().toString());
        type(f, R.id.et_phone, "13900000000");
        click(f, R.id.tv_get_sms);
        assertTrue(AppServer.idleUntil(() -> "正在获取验证码".equals(toast())));
        // Password recovery uses smsType 5, both when sending the code and when validating it.
        assertEquals("5", AppServer.last("POST /api/v1/sms/noLogin/unify/send/smsverifycode").getRequestUrl().queryParameter("smsType"));

        type(f, R.id.et_sms, "6666");
        type(f, R.id.et_new_psd, "abc123");
        type(f, R.id.et_confirm_psd, "abc123");
        click(f, R.id.btn_confirm);
        assertTrue(AppServer.idleUntil(f::isFinishing));
        assertEquals("密码设置成功", toast());
        HttpUrl verify = AppServer.last("POST /api/v1/sms/noLogin/unify/validate/smsverifycode").getRequestUrl();
        assertEquals("6666", verify.queryParameter("smsVerifyCode"));
        assertEquals("5", verify.queryParameter("smsType"));
        HttpUrl reset = AppServer.last("POST /api/v1/customer/security/forgetpassword/forgetpassword").getRequestUrl();
        assertEquals("13900000000", reset.queryParameter("phone"));
        assertEquals("abc123", reset.queryParameter("password"));
    }

    @Test
    public void forgottenPasswordChecksInOrderAndShowsWrongCode() {
        ForgetPsdActivity f = Robolectric.buildActivity(ForgetPsdActivity.class).setup().get();
        // Each pair gives a field edit in id:value form, the first being empty, and the toast the
        // next confirm must show. The steps build on each other: phone, phone format, code, new
        // password, its format, confirmation, its format, then equality.
        String[][] steps = {
                {"", "手机号不能为空"}, {"et_phone:139", "手机号格式错误"}, {"et_phone:13900000000", "验证码不能为空"},
                {"et_sms:6666", "新密码不能为空"}, {"et_new_psd:abc", "密码由6-20位数字、字母组合"},
                {"et_new_psd:abc123", "确认密码不能为空"}, {"et_confirm_psd:abc", "密码由6-20位数字、字母组合"},
                {"et_confirm_psd:abc124", "密码不一致"}};
        checksInOrder(f, R.id.btn_confirm, steps);
        // No answer is queued at this point, and none of the refusals reached the server.
        assertTrue(AppServer.requests().isEmpty());

        // A non-success code makes the screen toast the response's message and stop before the
        // reset POST.
        AppServer.answer("POST /api/v1/sms/noLogin/unify/validate/smsverifycode", "{\"code\":\"K-3\",\"message\":\"验证码错误\"}");
        type(f, R.id.et_confirm_psd, "abc123");
        click(f, R.id.btn_confirm);
        assertTrue(AppServer.idleUntil(() -> "验证码错误".equals(toast())));
        assertEquals(null, AppServer.last("POST /api/v1/customer/security/forgetpassword/forgetpassword"));
    }
}
