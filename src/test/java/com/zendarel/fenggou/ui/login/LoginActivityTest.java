/*
 * Exercises LoginActivity and the screens it leads to. It covers password and SMS sign-in, QQ and
 * WeChat sign-in through UMShareAPI's next auth result, binding an existing account, registering
 * and binding, and the expired-token broadcast. Helpers type into fields, tap and drain the main
 * looper, read the latest toast, and read the last recorded request body for a method and path.
 * Each flow checks the form checks in their order, the requests sent to AppServer, the token saved
 * under TOKEN and the screen started or result set. setUp and tearDown reset the static Global
 * flags that change where a login leads.
 */
package com.zendarel.fenggou.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.QQLoginBean;
import com.zendarel.fenggou.receiver.TokenReceiver;
import com.zendarel.fenggou.ui.bind.BindAccountActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.register.RegisterActivity;
import com.zendarel.fenggou.ui.unbind.UnbindAccountActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImgCodeUtil;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.umeng.socialize.UMShareAPI;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

/** Password, SMS, QQ and WeChat sign-in, binding, register-and-bind; TokenReceiver. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * A success answer carrying token t1. It is public, like OK, so other test classes can reuse
     * both; OK is for calls whose data is not read.
     */
    public static final String OK_TOKEN = "{\"code\":\"K-000000\",\"data\":{\"token\":\"t1\"}}";
    public static final String OK = "{\"code\":\"K-000000\"}";

    /**
     * Image address on this test's AppServer; the third-party user map points its profile image
     * here.
     */
    private static String headUrl;

    @Before
    public void setUp() {
        // reset() returns the running server, so the head image URL is built on the same server
        // that answers the API calls.
        headUrl = AppServer.reset().url("/head.png").toString();
        InitStoreUtil.init();
        // isSelectAddress decides whether a login ends with result 1256. It is static, so it would
        // leak between tests if left set.
        Global.isSelectAddress = false;
    }

    @After
    public void tearDown() {
        Global.isSelectAddress = false;
        // A successful login sets isLogin, so it is cleared for the next test.
        Global.isLogin = false;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap; ButterKnife's listeners take one tap per looper turn (a static flag), so the turn runs. */
    public static void click(Activity a, int id) {
        AppServer.enableClicks();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        // Returns the text of the most recent toast, or null if none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    public static String body(String methodAndPath) {
        // Throws a NullPointerException if no request for that method and path was recorded.
        return AppServer.last(methodAndPath).getBody().readUtf8();
    }

    /** Each step types "field_id:text" (none when empty), taps the button and expects the toast. */
    public static void checksInOrder(Activity a, int button, String[][] steps) {
        for (String[] step : steps) {
            if (!step[0].isEmpty()) {
                // Only field[1] is typed, so a text containing a colon would be cut at the colon.
                String[] field = step[0].split(":");
                // The field is found by its id name, for example et_user, in the activity's own
                // package resources.
                type(a, a.getResources().getIdentifier(field[0], "id", a.getPackageName()), field[1]);
            }
            click(a, button);
            // The step's field text is the failure message, so a failing step names itself.
            assertEquals(step[0], step[1], toast());
        }
    }

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void passwordLoginFromCartSavesTokenAndOpensCartTab() {
        // With this flag set, the login must send the user to the cart tab and then clear the
        // flag, as the last two assertions check.
        SpUtil.write("IS_SHOPPINGCART_LONG", "shopCartLogin");  // as the cart's login button does
        AppServer.answer("POST /api/v1/customer/login", OK_TOKEN);
        LoginActivity a = login();
        type(a, R.id.et_user, "13800000000");
        type(a, R.id.et_psd, "abc123");
        click(a, R.id.btn_login);
        // The activity finishes only after the answer arrives and is handled, so the test waits on
        // isFinishing.
        assertTrue(AppServer.idleUntil(a::isFinishing));
        String sent = body("POST /api/v1/customer/login");
        // The body is checked with contains, so the order of fields in the form body does not
        // matter.
        assertTrue(sent, sent.contains("user=13800000000") && sent.contains("password=abc123"));
        assertEquals("t1", SpUtil.readString("TOKEN"));
        assertTrue(Global.isLogin);
        assertEquals(R.id.rb_shoppingcart, SpUtil.readInt("INTENT_TO_MAIN_STYLE"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtil.readString("IS_SHOPPINGCART_LONG"));
    }

    @Test
    public void passwordLoginChecksInOrderAndShowsServerRefusal() {
        LoginActivity a = login();
        // The checks run in this order: empty user, then a seven-digit number that fails the phone
        // check, then empty password. None of them sends a request.
        click(a, R.id.btn_login);
        assertEquals("请填写用户名", toast());
        type(a, R.id.et_user, "1380000");
        click(a, R.id.btn_login);
        assertEquals("手机号码错误", toast());
        type(a, R.id.et_user, "13800000000");
        click(a, R.id.btn_login);
        assertEquals("密码不能为空", toast());
        assertTrue(AppServer.requests().isEmpty());

        // A non-success code makes the app show the server's message as a toast and leaves TOKEN
        // empty.
        AppServer.answer("POST /api/v1/customer/login", "{\"code\":\"K-1\",\"message\":\"密码错误\"}");
        type(a, R.id.et_psd, "bad123");
        click(a, R.id.btn_login);
        assertTrue(AppServer.idleUntil(() -> "密码错误".equals(toast())));
        assertEquals("", SpUtil.readString("TOKEN"));
    }

    @Test
    public void smsLoginFromSelectAddressReturns1256() {
        Global.isSelectAddress = true;  // SelectAddressActivity sets it when it asks for the login (1108)
        AppServer.answer("POST /api/v1/sms/noLogin/unify/send/smsverifycode", OK);
        AppServer.answer("POST /api/v1/sms/noLogin/unify/validate/smsverifycode", OK);
        AppServer.answer("POST /api/v1/customer/mobileLogin", OK_TOKEN);
        LoginActivity a = login();
        // The title-right tap switches the screen to phone login, with phone, picture code and SMS
        // fields.
        click(a, R.id.tv_title_right);
        assertEquals("手机登录", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        type(a, R.id.et_phone, "13900000000");
        // The picture code is typed upper-cased and is still accepted.
        type(a, R.id.et_verify_code_pic, ImgCodeUtil.getInstance().getCode().toUpperCase());
        click(a, R.id.tv_get_sms);
        assertTrue(AppServer.idleUntil(() -> "正在获取验证码".equals(toast())));
        RecordedRequest send = AppServer.last("POST /api/v1/sms/noLogin/unify/send/smsverifycode");
        assertEquals("13900000000", send.getRequestUrl().queryParameter("phone"));
        // The SMS login sends smsType 1; register-and-bind below validates with 4.
        assertEquals("1", send.getRequestUrl().queryParameter("smsType"));

        type(a, R.id.et_sms, "6666");
        click(a, R.id.btn_login);
        // Login validates the SMS code and calls mobileLogin with the phone and store id 1013.
        assertTrue(AppServer.idleUntil(a::isFinishing));
        assertEquals("6666", AppServer.last("POST /api/v1/sms/noLogin/unify/validate/smsverifycode")
                .getRequestUrl().queryParameter("smsVerifyCode"));
        String sent = body("POST /api/v1/customer/mobileLogin");
        assertTrue(sent, sent.contains("phone=13900000000") && sent.contains("storeId=1013"));
        assertEquals("t1", SpUtil.readString("TOKEN"));
        // Because isSelectAddress is set, the activity returns 1256 to its caller.
        assertEquals(1256, shadowOf(a).getResultCode());
    }

    @Test
    public void smsLoginChecksInOrder() {
        LoginActivity a = login();
        click(a, R.id.tv_title_right);
        click(a, R.id.btn_login);
        assertEquals("手机号不能为空", toast());
        // Eleven digits starting with 12 fail the phone format check.
        type(a, R.id.et_phone, "12345678901");
        click(a, R.id.tv_get_sms);
        assertEquals("手机号格式错误", toast());
        type(a, R.id.et_phone, "13900000000");
        click(a, R.id.btn_login);
        assertEquals("请填写图形验证码", toast());
        // A wrong picture code passes the empty check but is then rejected, both when asking for
        // an SMS and at login. No request is ever sent.
        type(a, R.id.et_verify_code_pic, "zzzz");
        click(a, R.id.btn_login);
        assertEquals("验证码不能为空", toast());
        click(a, R.id.tv_get_sms);
        assertEquals("图形验证码错误", toast());
        type(a, R.id.et_sms, "6666");
        click(a, R.id.btn_login);
        assertEquals("图形验证码错误", toast());
        assertTrue(AppServer.requests().isEmpty());
    }

    /**
     * Builds the user map in the shape UMShareAPI hands it over: a unionid, a display name and an
     * image URL.
     */
    private static Map<String, String> umengUser(String unionid) {
        Map<String, String> user = new HashMap<>();
        user.put("unionid", unionid);
        user.put("name", "Tom");
        user.put("profile_image_url", headUrl);
        return user;
    }

    @Test
    public void unboundQqLeadsToBindingWithPhoneAndPassword() {
        Map<String, String> user = umengUser("qq-u1");
        // Code K-2 marks an unbound QQ account. The app saves the QQ user and opens
        // UnbindAccountActivity instead of logging in.
        AppServer.answer("POST /api/v1/customer/qq/Login", "{\"code\":\"K-2\",\"message\":\"未绑定第三方QQ登陆\"}");
        LoginActivity a = login();
        UMShareAPI.setNextAuthResult(user);
        click(a, R.id.iv_qq_login);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still read it.
        assertTrue(AppServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        assertTrue(body("POST /api/v1/customer/qq/Login").contains("unionid=qq-u1"));
        Intent unbind = shadowOf(a).getNextStartedActivity();
        assertEquals(UnbindAccountActivity.class.getName(), unbind.getComponent().getClassName());
        assertEquals("qq", unbind.getStringExtra("ACCOUNT_TYPE"));
        assertEquals("Tom", ((QQLoginBean) SpUtil.readObject("QQ_LOGIN_INFO")).getName());

        UnbindAccountActivity u = Robolectric.buildActivity(UnbindAccountActivity.class, unbind).setup().get();
        assertEquals("QQ登录", ((TextView) u.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("亲爱的QQ用户：Tom", ((TextView) u.findViewById(R.id.tv_name)).getText().toString());
        click(u, R.id.tv_bind_now);
        Intent bindIntent = shadowOf(u).getNextStartedActivity();
        assertEquals("qq", bindIntent.getStringExtra("ACCOUNT_TYPE"));

        BindAccountActivity b = Robolectric.buildActivity(BindAccountActivity.class, bindIntent).setup().get();
        assertEquals("QQ绑定账号", ((TextView) b.findViewById(R.id.tv_title)).getText().toString());
        // The bind form checks run in this order: empty phone, short phone, then empty password.
        // Each has its own toast.
        click(b, R.id.tv_bind);
        assertEquals("请填写手机号", toast());
        type(b, R.id.et_phone, "1390000");
        click(b, R.id.tv_bind);
        assertEquals("手机号格式错误", toast());
        type(b, R.id.et_phone, "13900000000");
        click(b, R.id.tv_bind);
        assertEquals("请填写密码", toast());

        AppServer.answer("POST /api/v1/customer/qq/LoginBinDing", OK_TOKEN);
        type(b, R.id.et_psd, "abc123");
        click(b, R.id.tv_bind);
        // A successful bind saves the token, so the test waits on that.
        assertTrue(AppServer.idleUntil(() -> "t1".equals(SpUtil.readString("TOKEN"))));
        String sent = body("POST /api/v1/customer/qq/LoginBinDing");
        assertTrue(sent, sent.contains("unionid=qq-u1") && sent.contains("phone=13900000000") && sent.contains("password=abc123"));
        assertEquals(MainActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        // A successful bind finishes the login, unbind and bind screens together and opens
        // MainActivity.
        assertTrue(a.isFinishing() && u.isFinishing() && b.isFinishing());
    }

    @Test
    public void weChatSignInLogsInAndCancelSendsNothing() {
        LoginActivity a = login();
        click(a, R.id.iv_wechat_login);  // the stand-in answers cancel
        shadowOf(Looper.getMainLooper()).idle();
        // With no auth result set, the first WeChat tap ends without any request.
        assertTrue(AppServer.requests().isEmpty());

        Map<String, String> user = umengUser("wx-u1");
        AppServer.answer("POST /api/v1/customer/weChat/Login", OK_TOKEN);
        UMShareAPI.setNextAuthResult(user);
        click(a, R.id.iv_wechat_login);
        // Neither the cart flag nor isSelectAddress is set here, so the activity finishes without
        // starting another screen.
        assertTrue(AppServer.idleUntil(a::isFinishing));
        assertTrue(body("POST /api/v1/customer/weChat/Login").contains("unionid=wx-u1"));
        assertEquals("t1", SpUtil.readString("TOKEN"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void unboundWeChatRegistersAndBinds() {
        Map<String, String> user = umengUser("wx-u2");
        // Code K-2 with the WeChat message leads to the unbind screen; from there,
        // register-and-bind goes to RegisterActivity.
        AppServer.answer("POST /api/v1/customer/weChat/Login", "{\"code\":\"K-2\",\"message\":\"未绑定第三方微信登陆\"}");
        AppServer.answer("POST /api/v1/sms/noLogin/unify/validate/smsverifycode", OK);
        AppServer.answer("POST /api/v1/customer/weChat/RegisterBinDing", OK_TOKEN);
        LoginActivity a = login();
        UMShareAPI.setNextAuthResult(user);
        click(a, R.id.iv_wechat_login);
        assertTrue(AppServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null));
        UnbindAccountActivity u = Robolectric.buildActivity(UnbindAccountActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("亲爱的微信用户：Tom", ((TextView) u.findViewById(R.id.tv_name)).getText().toString());
        click(u, R.id.tv_register_bind);
        Intent reg = shadowOf(u).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), reg.getComponent().getClassName());

        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, reg).setup().get();
        type(r, R.id.et_phone, "13900000000");
        type(r, R.id.et_verify_code_pic, ImgCodeUtil.getInstance().getCode());
        type(r, R.id.et_sms, "6666");
        type(r, R.id.et_psd, "abc123");
        type(r, R.id.et_psd_confirm, "abc123");
        click(r, R.id.cb_protocol);
        click(r, R.id.btn_register);
        assertTrue(AppServer.idleUntil(() -> "t1".equals(SpUtil.readString("TOKEN"))));
        // Register-and-bind validates the SMS code with smsType 4, where the SMS login sent 1.
        assertEquals("4", AppServer.last("POST /api/v1/sms/noLogin/unify/validate/smsverifycode")
                .getRequestUrl().queryParameter("smsType"));
        String sent = body("POST /api/v1/customer/weChat/RegisterBinDing");
        // The field names are checked as they are spelled in the request, passWord and nikeName
        // included, along with the store id 1013.
        assertTrue(sent, sent.contains("unionid=wx-u2") && sent.contains("phone=13900000000")
                && sent.contains("passWord=abc123") && sent.contains("smsVerifyCode=6666")
                && sent.contains("nikeName=Tom") && sent.contains("storeId=1013"));
        assertEquals(MainActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        assertTrue(r.isFinishing() && u.isFinishing());
    }

    @Test
    public void expiredTokenBroadcastOpensLogin() {
        // setPackage limits the broadcast to this app's package, so the app's receiver for
        // EXPIRED_TOKEN gets it.
        Intent expired = new Intent("EXPIRED_TOKEN").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(expired);
        shadowOf(Looper.getMainLooper()).idle();
        // The login screen is read from the application's shadow, not an activity's, because no
        // activity is running here.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
