/*
 * Tests the profile screen against a customer record stored beforehand and a stubbed server. setUp
 * stores the record and a token, then builds the screen. Each test drives taps, popups, dialogs or
 * started activities, and checks both the views and the request bodies. The edit flow pauses the
 * profile and later resumes it, so the new values can only reach the views by being reread on
 * resume. Login state lives in the static Global.isLogin and the stored preferences, which is why
 * tearDown resets the flag.
 */
package com.zendarel.fenggou.ui.personal;

import static com.zendarel.fenggou.ui.login.LoginActivityTest.OK;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.checksInOrder;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.click;
import static com.zendarel.fenggou.ui.login.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.selectaddress.SelectAddressActivity;
import com.zendarel.fenggou.ui.updatename.UpdateNameActivity;
import com.zendarel.fenggou.ui.updatenick.UpdateNickActivity;
import com.zendarel.fenggou.ui.updateqq.UpdateQQActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The profile as MineFragment saved it, avatar, gender, nickname, real name, QQ, and log out. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    /** The customer record as GET customers answers it; MineFragment saves it under CUSTOMER_INFO. */
    public static void loggedIn() {
        // The store setup comes first, before any profile values are written.
        InitStoreUtil.init();
        SpUtil.write("TOKEN", "t1");
        Global.isLogin = true;
        // The record is parsed from JSON shaped like the server's reply, so the saved bean has the
        // same fields a real login would store; gender "1" and infoQq "0" are the values the first
        // test checks.
        SpUtil.saveObject("CUSTOMER_INFO", new Gson().fromJson("{\"code\":\"K-000000\",\"data\":{\"username\":\"u1\","
                + "\"nickname\":\"Nick\",\"realName\":\"张三\",\"gender\":\"1\",\"mobile\":\"13900000000\","
                + "\"hidesMobile\":\"139****0000\",\"infoQq\":\"0\"}}", CustomerInfoBean.class));
    }

    /**
     * The controller is kept so a test can pause and resume the same profile instance around the
     * edit screens.
     */
    private ActivityController<PersonalInfoActivity> controller;
    private PersonalInfoActivity p;

    @After
    public void tearDown() {
        // Global.isLogin is static and outlives the test, so it is cleared here; otherwise later
        // test classes would start logged in.
        Global.isLogin = false;
    }

    @Before
    public void setUp() {
        AppServer.reset();
        loggedIn();
        // loggedIn runs before the activity is built, so the screen reads the saved record while
        // it is created.
        controller = Robolectric.buildActivity(PersonalInfoActivity.class).setup();
        p = controller.get();
    }

    private String text(int id) {
        return ((TextView) p.findViewById(id)).getText().toString();
    }

    /**
     * Popups are not part of the activity's view tree, so their views are looked up through the
     * application shadow's most recent popup window.
     */
    private View popup(int id) {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Opens the edit screen from its row, types the text and confirms; comes back to the profile. */
    private <T extends Activity> T edit(int row, Class<T> screen) {
        click(p, row);
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        controller.pause();
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void confirm(Activity a, int field, String text) {
        type(a, field, text);
        click(a, R.id.btn_confirm);
    }

    @Test
    public void profileShowsSavedRecordAndGenderGoesToServer() {
        assertEquals("u1", text(R.id.tv_user_name));
        assertEquals("Nick", text(R.id.tv_nick));
        assertEquals("张三", text(R.id.tv_name));
        // The stored gender "1" is expected to show as 男.
        assertEquals("男", text(R.id.tv_gender));
        assertEquals("13900000000", text(R.id.tv_phone));
        // The stored infoQq "0" is expected to show as an empty field rather than the digit 0.
        assertEquals("", text(R.id.tv_qq));

        AppServer.answer("PUT /api/v1/customers/gender", OK);
        click(p, R.id.rl_sex);
        // Choosing the girl option must both update the label and send genderFlag "2", so the
        // label alone does not prove the request was made.
        popup(R.id.ll_girl).performClick();
        assertTrue(AppServer.idleUntil(() -> "女".equals(text(R.id.tv_gender))));
        // getBody is an okio Buffer, and readUtf8 consumes it, so each body is read only once.
        assertEquals("{\"genderFlag\":\"2\"}", AppServer.last("PUT /api/v1/customers/gender").getBody().readUtf8());
    }

    @Test
    public void nicknameNameAndQqAreCheckedSentAndShown() {
        AppServer.answer("PUT /api/v1/customers/nickname", OK);
        AppServer.answer("PUT /api/v1/customers/realName", OK);
        AppServer.answer("PUT /api/v1/customers/qqnumber", OK);

        UpdateNickActivity nick = edit(R.id.rl_nick, UpdateNickActivity.class);
        // The first step submits the empty field; the second types "ab!" into et_nick and expects
        // the length-and-characters message.
        checksInOrder(nick, R.id.btn_confirm, new String[][]{{"", "昵称不能为空"},
                {"et_nick:ab!", "4-20字符，有中文，英文，数字，-和_组成"}});
        confirm(nick, R.id.et_nick, "new_nick");
        // A successful save finishes the edit screen, so isFinishing shows the server reply was
        // handled.
        assertTrue(AppServer.idleUntil(nick::isFinishing));
        assertEquals("{\"nickName\":\"new_nick\"}", AppServer.last("PUT /api/v1/customers/nickname").getBody().readUtf8());

        UpdateNameActivity name = edit(R.id.rl_name, UpdateNameActivity.class);
        checksInOrder(name, R.id.btn_confirm, new String[][]{{"", "姓名不能为空"}, {"et_name:Tom1", "姓名由汉字或字母组成"}});
        confirm(name, R.id.et_name, "李四");
        assertTrue(AppServer.idleUntil(name::isFinishing));
        assertEquals("{\"realName\":\"李四\"}", AppServer.last("PUT /api/v1/customers/realName").getBody().readUtf8());

        UpdateQQActivity qq = edit(R.id.rl_qq, UpdateQQActivity.class);
        checksInOrder(qq, R.id.btn_confirm, new String[][]{{"et_qq:  ", "QQ号不能为空"}, {"et_qq:1234", "QQ号码由5-11位数字组成"}});
        confirm(qq, R.id.et_qq, "123456");
        assertTrue(AppServer.idleUntil(qq::isFinishing));
        // Only a contains check is made here, so the QQ body may carry fields besides infoQq.
        assertTrue(AppServer.last("PUT /api/v1/customers/qqnumber").getBody().readUtf8().contains("\"infoQq\":\"123456\""));

        // Resuming the paused profile is what makes it show the three edits; the asserts below
        // fail if the screen does not reread its values on resume.
        controller.resume();
        assertEquals("new_nick", text(R.id.tv_nick));
        assertEquals("李四", text(R.id.tv_name));
        assertEquals("123456", text(R.id.tv_qq));
    }

    @Test
    public void cameraPhotoIsUploadedAsAvatar() {
        AppServer.answer("POST /api/v1/customers/image", OK);
        // The camera permission is granted before the tap, so the popup's camera option goes
        // straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(p, R.id.rl_header);
        popup(R.id.tv_open_camera).performClick();
        Intent camera = shadowOf(p).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The fake result carries a 40 by 30 bitmap under "data", the extra the capture result is
        // read from here.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(p).receiveResult(camera, Activity.RESULT_OK, photo);
        // After the upload succeeds, the profile screen itself finishes.
        assertTrue(AppServer.idleUntil(p::isFinishing));
        String upload = AppServer.last("POST /api/v1/customers/image").getBody().readUtf8();
        // The multipart upload names its part "file" and its filename starts with "Img-"; the body
        // is passed as the assert message so a failure shows what was sent.
        assertTrue(upload, upload.contains("name=\"file\"; filename=\"Img-"));
    }

    @Test
    public void logoutAsksThenClearsTokenAndRestoresSendInfo() {
        SendInfoBean loggedInPlace = new SendInfoBean();
        loggedInPlace.setAddress("登录后的地址");
        SpUtil.saveObject("SEND_INFO_KEY", loggedInPlace);
        click(p, R.id.btn_exit);
        assertEquals("您确定退出吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        // The left button cancels, so the token "t1" must still be stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_left).performClick();
        assertEquals("t1", SpUtil.readString("TOKEN"));

        click(p, R.id.btn_exit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_right).performClick();
        // Confirming empties the token and clears Global.isLogin in the same step.
        assertEquals("", SpUtil.readString("TOKEN"));
        assertFalse(Global.isLogin);
        // The saved place set up above is replaced on logout; its latitude must equal the exact
        // value given here, with zero tolerance.
        assertEquals(31.3875846863, ((SendInfoBean) SpUtil.readObject("SEND_INFO_KEY")).getLat(), 0);
        Intent home = shadowOf(p).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(p.isFinishing());

        // the home tab's location icon opens the picker on the start's store and place
        AppServer.answer("POST /storeService/store/page", "{\"code\":\"K-000000\",\"data\":{\"list\":["
                + "{\"storeId\":1013,\"storeName\":\"示例门店\",\"isOpen\":\"1\",\"isCanUse\":\"1\"}]}}");
        // The intent the profile started is reused, so MainActivity starts with the extras that
        // logout gave it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        main.findViewById(R.id.iv_location).performClick();
        Intent select = shadowOf(main).getNextStartedActivityForResult().intent;
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, select).setup().get();
        assertEquals("示例门店", ((TextView) picker.findViewById(R.id.tv_store_name)).getText().toString());
        // Send info is expected empty in the picker, even though a place with an address was saved
        // before logout.
        assertEquals("", ((TextView) picker.findViewById(R.id.tv_send_info)).getText().toString());
        assertTrue(AppServer.idleUntil(() -> AppServer.last("POST /storeService/store/page") != null));
        // The store page request is polled for, then checked to carry the longitude that belongs
        // with the restored place.
        assertTrue(AppServer.last("POST /storeService/store/page").getBody().readUtf8().contains("120.9271850586"));
    }
}
