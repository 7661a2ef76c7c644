/*
 * Walks the account safety screens as a logged-in user, starting from the profile screen, and
 * checks the requests they send, the toasts they show and the logout after a change. setUp logs in
 * through PersonalInfoActivityTest.loggedIn, opens the profile and replays its started intent into
 * AccountSafeActivity; open taps a row there, checks which screen the row started and builds that
 * screen from the same intent. Typing, tapping, reading the latest toast and checksInOrder come
 * from LoginActivityTest. Each successful change clears the stored token, starts MainActivity and
 * finishes the screens on its path.
 */
package com.zendarel.fenggou.ui.accountsafe;

import static com.zendarel.fenggou.ui.login.LoginActivityTest.OK;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.checksInOrder;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.click;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.toast;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.accountsafe.next.NextActivity;
import com.zendarel.fenggou.ui.accountsafe.verifyphone.VerifyPhoneActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.personal.PersonalInfoActivity;
import com.zendarel.fenggou.ui.personal.PersonalInfoActivityTest;
import com.zendarel.fenggou.ui.safetips.SafeTipsActivity;
import com.zendarel.fenggou.ui.updatepsd.UpdatePsdActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImgCodeUtil;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import okhttp3.HttpUrl;

/** Change the password, safety tips, and change the bound phone (then logged out). */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeActivityTest {

    /**
     * The safety screen reached through the profile, rebuilt for each test.
     */
    private AccountSafeActivity safe;

    @After
    public void tearDown() {
        // Global.isLogin is static, so it is reset here or the next test would start logged in.
        Global.isLogin = false;
    }

    @Before
    public void setUp() {
        AppServer.reset();
        // Sets the login state read back later: token t1 and the phone shown masked as
        // 139****0000.
        PersonalInfoActivityTest.loggedIn();
        PersonalInfoActivity profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        click(profile, R.id.rl_account_safe);
        // Built from the intent the profile row started, so it gets whatever extras that row
        // passes.
        safe = Robolectric.buildActivity(AccountSafeActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
    }

    /**
     * Consumes the next started intent, so each call must follow directly after the tap that
     * started it.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> screen) {
        click(safe, row);
        Intent next = shadowOf(safe).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * AppServer.last gives the latest request for this method and path, or null when none was
     * made, as the wrong-password test relies on.
     */
    private static HttpUrl url(String methodAndPath) {
        return AppServer.last(methodAndPath).getRequestUrl();
    }

    @Test
    public void passwordChangeVerifiesOldPasswordAndCodeThenLogsOut() {
        // All four steps answer success so the flow runs through to logout.
        AppServer.answer("POST /api/v1/sms/login/unify/send/smsverifycode", OK);
        AppServer.answer("POST /api/v1/customers/security/password/verifyPassword", OK);
        AppServer.answer("POST /api/v1/sms/login/unify/validate/smsverifycode", OK);
        AppServer.answer("POST /api/v1/customers/security/password/setpassword", OK);
        assertEquals("账户安全", ((TextView) safe.findViewById(R.id.tv_title)).getText().toString());
        UpdatePsdActivity u = open(R.id.rl_update_psd, UpdatePsdActivity.class);
        assertEquals("139****0000", ((TextView) u.findViewById(R.id.tv_phone)).getText().toString());
        click(u, R.id.tv_get_sms);
        // idleUntil is asserted true, so the wait must reach the toast and not give up.
        assertTrue(AppServer.idleUntil(() -> "正在获取验证码".equals(toast())));
        // This screen sends smsType 6; the phone-change flow below sends 8 and 9.
        assertEquals("6", url("POST /api/v1/sms/login/unify/send/smsverifycode").queryParameter("smsType"));
        assertEquals("Bearer t1", AppServer.last("POST /api/v1/sms/login/unify/send/smsverifycode").getHeader("Authorization"));

        type(u, R.id.et_old_psd, "old123");
        type(u, R.id.et_new_psd, "new123");
        type(u, R.id.et_psd_confirm, "new123");
        type(u, R.id.et_sms, "6666");
        // One commit runs verifyPassword before code validation, as the wrong-password test shows,
        // and ends with setpassword.
        click(u, R.id.btn_commit);
        assertTrue(AppServer.idleUntil(() -> "密码修改成功".equals(toast())));
        assertEquals("old123", url("POST /api/v1/customers/security/password/verifyPassword").queryParameter("password"));
        assertEquals("6666", url("POST /api/v1/sms/login/unify/validate/smsverifycode").queryParameter("smsVerifyCode"));
        String sent = AppServer.last("POST /api/v1/customers/security/password/setpassword").getBody().readUtf8();
        // setpassword sends its fields in a form body, unlike the earlier steps' query parameters.
        assertTrue(sent, sent.contains("phone=13900000000") && sent.contains("newPassword=new123") && sent.contains("oldPassword=old123"));
        // Logout leaves the token as an empty string rather than removing it.
        assertEquals("", SpUtil.readString("TOKEN"));
        assertFalse(Global.isLogin);
        assertEquals(MainActivity.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());
        // Both the password screen and the safety screen are finishing.
        assertTrue(u.isFinishing() && safe.isFinishing());
    }

    @Test
    public void passwordChangeChecksInOrderAndStopsOnWrongOldPassword() {
        UpdatePsdActivity u = open(R.id.rl_update_psd, UpdatePsdActivity.class);
        // Entries run top to bottom, each adding one field value and naming the toast expected
        // next; a too-short value gives the format message before the next field is checked.
        checksInOrder(u, R.id.btn_commit, new String[][]{
                {"", "当前密码不能为空"}, {"et_old_psd:old", "密码由6-20位数字、字母组合"},
                {"et_old_psd:old123", "新密码不能为空"}, {"et_new_psd:new", "密码由6-20位数字、字母组合"},
                {"et_new_psd:new123", "确认密码不能为空"}, {"et_psd_confirm:new", "密码由6-20位数字、字母组合"},
                {"et_psd_confirm:new124", "密码不一致"}, {"et_psd_confirm:new123", "验证码不能为空"}});
        // No request is sent while any check fails.
        assertTrue(AppServer.requests().isEmpty());

        // verifyPassword answers with a non-success code; its message becomes the toast and the
        // flow stops there.
        AppServer.answer("POST /api/v1/customers/security/password/verifyPassword", "{\"code\":\"K-4\",\"message\":\"原密码错误\"}");
        type(u, R.id.et_sms, "6666");
        click(u, R.id.btn_commit);
        assertTrue(AppServer.idleUntil(() -> "原密码错误".equals(toast())));
        // The SMS code is never validated and the token stays, so the user is not logged out.
        assertNull(AppServer.last("POST /api/v1/sms/login/unify/validate/smsverifycode"));
        assertEquals("t1", SpUtil.readString("TOKEN"));
    }

    @Test
    public void safetyTipsOpen() {
        SafeTipsActivity tips = open(R.id.rl_safe_tips, SafeTipsActivity.class);
        assertEquals("安全提示", ((TextView) tips.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void phoneChangeVerifiesOldPhoneThenBindsNewOneAndLogsOut() {
        AppServer.answer("POST /api/v1/sms/login/unify/send/smsverifycode", OK);
        AppServer.answer("POST /api/v1/sms/login/unify/validate/smsverifycode", OK);
        AppServer.answer("POST /api/v1/sms/noLogin/unify/send/smsverifycode", OK);
        AppServer.answer("POST /api/v1/sms/noLogin/unify/validate/smsverifycode", OK);
        AppServer.answer("POST /api/v1/customers/security/phone/changPhone", "{\"code\":\"K-000000\",\"message\":\"修改成功\"}");
        VerifyPhoneActivity v = open(R.id.verify_phone, VerifyPhoneActivity.class);
        assertEquals("139****0000", ((TextView) v.findViewById(R.id.tv_phone)).getText().toString());
        click(v, R.id.tv_get_sms);
        assertTrue(AppServer.idleUntil(() -> "正在获取验证码".equals(toast())));
        assertEquals("8", url("POST /api/v1/sms/login/unify/send/smsverifycode").queryParameter("smsType"));
        // Picture code zzzz is wrong, so with both fields filled the picture-code error shows.
        checksInOrder(v, R.id.btn_next, new String[][]{{"", "请填写图形验证码"}, {"et_verify_code_pic:zzzz", "请填写短信验证码"},
                {"et_verify_code_sms:6666", "图形验证码错误"}});
        // ImgCodeUtil holds the captcha currently drawn; typing its code passes the picture check.
        type(v, R.id.et_verify_code_pic, ImgCodeUtil.getInstance().getCode());
        click(v, R.id.btn_next);
        // the plain start of this screen is listed first; the code check's start follows
        assertTrue(AppServer.idleUntil(() -> {
            ShadowActivity.IntentForResult started = shadowOf(v).peekNextStartedActivityForResult();
            // Starts with another request code are taken off the queue; peek leaves the 5104 start
            // for the getNext below.
            if (started != null && started.requestCode != 5104) {
                shadowOf(v).getNextStartedActivityForResult();
                return false;
            }
            return started != null;
        }));
        // The old phone's SMS code is validated with the same smsType 8 before NextActivity
        // starts.
        assertEquals("8", url("POST /api/v1/sms/login/unify/validate/smsverifycode").queryParameter("smsType"));
        ShadowActivity.IntentForResult next = shadowOf(v).getNextStartedActivityForResult();
        assertEquals(5104, next.requestCode);

        // Built from the started intent, as the system would build it.
        NextActivity n = Robolectric.buildActivity(NextActivity.class, next.intent).setup().get();
        checksInOrder(n, R.id.btn_submit, new String[][]{{"", "请填写新手机号"}, {"et_phone:13700000000", "请填写图形验证码"},
                {"et_verify_code_pic:zzzz", "请填写短信验证码"}, {"et_verify_code_sms:7777", "图形验证码错误"}});
        // The new phone's code goes through the noLogin endpoint, using the phone typed during the
        // checks above.
        click(n, R.id.tv_get_sms);
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /api/v1/sms/noLogin/unify/send/smsverifycode") != null));
        HttpUrl send = url("POST /api/v1/sms/noLogin/unify/send/smsverifycode");
        assertEquals("13700000000", send.queryParameter("phone"));
        assertEquals("9", send.queryParameter("smsType"));
        type(n, R.id.et_verify_code_pic, ImgCodeUtil.getInstance().getCode());
        click(n, R.id.btn_submit);
        assertTrue(AppServer.idleUntil(() -> "修改成功".equals(toast())));
        HttpUrl change = url("POST /api/v1/customers/security/phone/changPhone");
        assertEquals("13700000000", change.queryParameter("phone"));
        assertEquals("7777", change.queryParameter("smsVerifyCode"));
        // Changing the phone also logs out by clearing the token.
        assertEquals("", SpUtil.readString("TOKEN"));
        assertEquals(MainActivity.class.getName(), shadowOf(n).getNextStartedActivity().getComponent().getClassName());
        // All three screens on the path finish.
        assertTrue(n.isFinishing() && v.isFinishing() && safe.isFinishing());
    }

    @Test
    public void backingOutOfNewPhoneRedrawsTheCaptcha() {
        VerifyPhoneActivity v = open(R.id.verify_phone, VerifyPhoneActivity.class);
        // Built without an intent; backing out only needs the result code.
        NextActivity n = Robolectric.buildActivity(NextActivity.class).setup().get();
        click(n, R.id.iv_back);
        assertEquals(5106, shadowOf(n).getResultCode());
        // Captcha before the result arrives, kept to show it is redrawn.
        String nextCode = ImgCodeUtil.getInstance().getCode();
        // With 5106 the verify screen stays open and draws a new captcha; with 5105 it finishes.
        shadowOf(v).callOnActivityResult(5104, 5106, null);
        assertFalse(v.isFinishing());
        assertFalse(nextCode.equals(ImgCodeUtil.getInstance().getCode()));
        shadowOf(v).callOnActivityResult(5104, 5105, null);
        assertTrue(v.isFinishing());
    }
}
