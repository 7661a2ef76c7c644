/*
 * Tests registration opened from the login screen. The sequence is phone check, SMS request using
 * the picture code, then register, with each request's query parameters asserted. A second test
 * walks the form's checks one by one and opens the agreement. All replies come from AppServer
 * stubs, and no real network is used.
 */
package com.zendarel.fenggou.ui.register;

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
import com.zendarel.fenggou.ui.protocol.ProtocolActivity;
import com.zendarel.fenggou.util.ImgCodeUtil;
import com.zendarel.fenggou.util.InitStoreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.HttpUrl;

/** Register from the login screen, its checks and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
        // InitStoreUtil.init runs before each test; no store is picked during registration, and it
        // supplies the storeId asserted at the end.
        InitStoreUtil.init();
    }

    /**
     * The helper taps a view on the login screen and returns the intent it started, so the screen
     * under test gets the same extras a user would.
     */
    private static Intent opened(LoginActivity login, int id) {
        click(login, id);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void registerChecksPhoneSendsCodeAndRegisters() {
        AppServer.answer("POST /api/v1/customer/registry/checkphone", OK);
        AppServer.answer("POST /api/v1/sms/noLogin/unify/send/smsverifycode", OK);
        AppServer.answer("POST /api/v1/sms/noLogin/unify/validate/smsverifycode", OK);
        AppServer.answer("POST /api/v1/customer/registry/", OK);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The register screen is built from the intent the login screen's register link started.
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, opened(login, R.id.tv_register)).setup().get();
        assertEquals("快速注册", ((TextView) r.findViewById(R.id.tv_title)).getText().toString());
        type(r, R.id.et_phone, "13900000000");
        // The picture code is read back from the ImgCodeUtil singleton, so the check passes
        // without reading the image.
        type(r, R.id.et_verify_code_pic, ImgCodeUtil.getInstance().getCode());
        click(r, R.id.tv_get_sms);
        assertTrue(AppServer.idleUntil(() -> "正在获取验证码".equals(toast())));
        assertEquals("13900000000", AppServer.last("POST /api/v1/customer/registry/checkphone").getRequestUrl().queryParameter("phone"));
        // The phone check runs first; the SMS request is sent with smsType "2" for registration.
        assertEquals("2", AppServer.last("POST /api/v1/sms/noLogin/unify/send/smsverifycode").getRequestUrl().queryParameter("smsType"));

        type(r, R.id.et_sms, "6666");
        type(r, R.id.et_psd, "abc123");
        type(r, R.id.et_psd_confirm, "abc123");
        // The agreement checkbox is ticked by a click, as a user would.
        click(r, R.id.cb_protocol);
        click(r, R.id.btn_register);
        assertTrue(AppServer.idleUntil(r::isFinishing));
        assertEquals("注册成功", toast());
        HttpUrl sent = AppServer.last("POST /api/v1/customer/registry/").getRequestUrl();
        assertEquals("13900000000", sent.queryParameter("phone"));
        assertEquals("abc123", sent.queryParameter("password"));
        // The phone, password and store are sent as query parameters, not in a JSON body.
        assertEquals("1013", sent.queryParameter("storeId"));
    }

    @Test
    public void registerChecksInOrderAndAgreementOpens() {
        Intent common = new Intent().putExtra("ACCOUNT_TYPE", "common");
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, common).setup().get();
        // Each step types a value into the field named before the colon, or nothing at all for the
        // first step, then expects the message that the next failing check raises. Each field is
        // fixed in form order until only the unticked agreement remains.
        String[][] steps = {
                {"", "手机号不能为空"}, {"et_phone:139", "手机号格式错误"}, {"et_phone:13900000000", "请填写图形验证码"},
                {"et_verify_code_pic:zzzz", "图形验证码错误"}, {"et_verify_code_pic:" + ImgCodeUtil.getInstance().getCode(), "验证码不能为空"},
                {"et_sms:6666", "密码不能为空"}, {"et_psd:abc123", "确认密码不能为空"}, {"et_psd_confirm:abc124", "密码不一致"},
                {"et_psd_confirm:abc123", "没有同意商城用户注册协议"}};
        checksInOrder(r, R.id.btn_register, steps);
        // No check in the sequence may reach the server, so the request log must stay empty.
        assertTrue(AppServer.requests().isEmpty());

        // The agreement link starts ProtocolActivity, whose title is checked after it is built
        // from that intent.
        click(r, R.id.tv_protocol);
        Intent protocol = shadowOf(r).getNextStartedActivity();
        ProtocolActivity p = Robolectric.buildActivity(ProtocolActivity.class, protocol).setup().get();
        assertEquals("商城用户注册协议", ((TextView) p.findViewById(R.id.tv_title)).getText().toString());
    }
}
