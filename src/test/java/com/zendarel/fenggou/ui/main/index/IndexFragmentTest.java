/*
 * Drives MainActivity's home tab under Robolectric and checks what gets started by the H5 page's
 * bridge messages, the toolbar icons and the barcode scanner, with AppServer answering the app's
 * HTTP calls. Each test builds the activity through startHome. It then feeds messages through
 * page, or camera frames through scan, and reads what was started with next or shadowOf(main).
 * Global.isLogin is static state that a test may set and tearDown clears, so each test starts
 * logged out unless it sets the flag itself.
 */
package com.zendarel.fenggou.ui.main.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.zxing.bean.ZxingConfig;
import com.zendarel.fenggou.lib.zxing.camera.CaptureActivity;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.coupon.CouponActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.main.MainWebActivity;
import com.zendarel.fenggou.ui.robbuy.RobBuyActivity;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;
import com.zendarel.fenggou.ui.selectaddress.SelectAddressActivity;
import com.zendarel.fenggou.ui.store.StoreActivity;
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
import org.robolectric.shadows.ShadowWebView;

/** The H5 home page's bridge calls, and scanning a product code from the home page. */
@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /**
     * Both fields are set only by startHome, so every helper that uses them needs startHome called
     * first in the test.
     */
    private MainActivity main;
    private BridgeWebView web;

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from a reset AppServer and a freshly
        // initialised store.
        AppServer.reset();
        InitStoreUtil.init();
    }

    @After
    public void tearDown() {
        // The flag is static and outlives the test in the same JVM. Clearing it keeps the next
        // test on the logged-out path, which pageLinksOpenTheirScreens relies on.
        Global.isLogin = false;
    }

    private void startHome() {
        // setup() carries the activity through create, start and resume, so the tab fragments and
        // their views exist when this returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is looked up by the string form of its radio button id. It comes from
        // the framework fragment manager, not the support one.
        IndexFragment index = (IndexFragment) main.getFragmentManager().findFragmentByTag(String.valueOf(R.id.rb_index));
        web = index.getView().findViewById(R.id.webview);
    }

    private String next() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // activity. It gives null when nothing is queued, which is what the assertNull checks rely
        // on.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void page(String name, String data) {
        // Every bridge message in these tests goes through here, with an empty third argument.
        web.handlePageCall(name, data, "");
    }

    private static String link(int type, String id, String url) {
        // Builds a webViewAction payload with linkType as a string: link(1, "88", "") gives
        // {"linkType":"1","goodsInfoId":"88","linkUrl":""}. Values are concatenated without
        // escaping, so they must not contain quotes.
        return "{\"linkType\":\"" + type + "\",\"goodsInfoId\":\"" + id + "\",\"linkUrl\":\"" + url + "\"}";
    }

    @Test
    public void pageLinksOpenTheirScreens() {
        startHome();
        ShadowWebView shadow = shadowOf(web);
        // The web view loads INDEX_URL when the tab is created. Finishing the page makes the app
        // evaluate script naming the login state, which is "loginOutAction" here because no one is
        // logged in.
        assertEquals(UrlRoot.INDEX_URL, shadow.getLastLoadedUrl());
        shadow.getWebViewClient().onPageFinished(web, UrlRoot.INDEX_URL);
        assertTrue(shadow.getLastEvaluatedJavascript().contains("\"loginOutAction\""));

        // linkType 1 opens DetailActivity and passes goodsInfoId as the "data" extra.
        page("webViewAction", link(1, "88", ""));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("88", detail.getStringExtra("data"));
        // linkType 3 opens linkUrl inside MainWebActivity.
        page("webViewAction", link(3, "", "http://h5.test/act"));
        Intent web3 = shadowOf(main).getNextStartedActivity();
        assertEquals(MainWebActivity.class.getName(), web3.getComponent().getClassName());
        assertEquals("http://h5.test/act", web3.getStringExtra("data"));
        // linkType 5 goes to login while logged out; loggedInPageGetsTheTokenAndOpensCoupons shows
        // the same message opening coupons once logged in.
        page("webViewAction", link(5, "", ""));
        assertEquals(LoginActivity.class.getName(), next()); // coupons need a login
        page("webViewAction", link(6, "", ""));
        assertEquals(RobBuyActivity.class.getName(), next());
        // An id of false starts login. An id of true, and the incomplete message after it, start
        // nothing; both are covered by the single assertNull below.
        page("needLoginAction", "{\"id\":false}");
        assertEquals(LoginActivity.class.getName(), next());
        page("needLoginAction", "{\"id\":true}");
        page("webViewAction", "{\"linkType\":\"1\"}"); // incomplete message: ignored
        assertNull(next());

        // linkTypes 2 and 4 first fetch a name from the server. The test loops until the intent is
        // queued, and peekNextStartedActivity checks without consuming it, so the next
        // getNextStartedActivity still returns it.
        AppServer.answer("GET /api/v1/goods/mobcates/12", "{\"code\":\"K-000000\",\"data\":{\"name\":\"水果\"}}");
        page("webViewAction", link(2, "12", ""));
        assertTrue(AppServer.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("水果", list.getBundleExtra("data").getString("cateName"));

        // linkType 4 sends goodsInfoId as the brandId query parameter, and the returned brandName
        // becomes the "searchKey" passed to BrandActivity.
        AppServer.answer("GET /api/v1/goodsBrand/findBrand", "{\"code\":\"K-000000\",\"data\":{\"brandName\":\"好牌\"}}");
        page("webViewAction", link(4, "3", ""));
        assertTrue(AppServer.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent brand = shadowOf(main).getNextStartedActivity();
        assertEquals(BrandActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("好牌", brand.getBundleExtra("data").getString("searchKey"));
        assertEquals("3", AppServer.last("GET /api/v1/goodsBrand/findBrand").getRequestUrl().queryParameter("brandId"));
    }

    @Test
    public void loggedInPageGetsTheTokenAndOpensCoupons() {
        Global.isLogin = true;
        // The token is stored before the activity starts, so the finished page receives
        // "loginAction" together with "tok-1".
        SpUtil.write("TOKEN", "tok-1");
        startHome();
        shadowOf(web).getWebViewClient().onPageFinished(web, UrlRoot.INDEX_URL);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"loginAction\",\"tok-1\""));
        page("webViewAction", link(5, "", ""));
        assertEquals(CouponActivity.class.getName(), next());
    }

    @Test
    public void toolbarIconsOpenLocationAndStores() {
        startHome();
        main.findViewById(R.id.iv_location).performClick();
        ShadowActivity.IntentForResult select = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(SelectAddressActivity.class.getName(), select.intent.getComponent().getClassName());
        // The location icon starts address selection for a result under request code 3205.
        assertEquals(3205, select.requestCode);
        // Without idling, the store icon's click would fall inside that debounce window and start
        // nothing.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click debounce
        main.findViewById(R.id.iv_store).performClick();
        assertEquals(StoreActivity.class.getName(), next());
    }

    /** A QR code as the camera's NV21 preview frame (size x size). */
    private static byte[] frame(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 is a full-size luma plane followed by a chroma plane half as large: 240x240 gives
        // 57600 + 28800 = 86400 bytes. The chroma is left at zero, so only the luma plane carries
        // the code.
        byte[] data = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // A dark module becomes luma 0 and a light one 255. matrix.get takes (x, y), while
                // the buffer is row-major, hence y * size + x.
                data[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return data;
    }

    /** Opens the scanner from the home page, shows the camera this frame and hands its result back. */
    private void scan(String text) throws Exception {
        // Needs startHome first and the camera permission granted; without it the scanner asks and
        // closes, as scannerWithoutCameraPermissionCloses shows.
        main.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(111, asked.requestCode);
        // A start for result also lands in the plain started-activity queue. Popping it here keeps
        // a later next() from returning the scanner instead of what the result opened.
        shadowOf(main).getNextStartedActivity(); // the scanner itself
        assertTrue(asked.intent.getSerializableExtra("zxingConfig") instanceof ZxingConfig);
        // The scanner is built from the intent MainActivity sent, so it receives the ZxingConfig
        // checked above.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, asked.intent).setup().get();
        Camera camera = capture.getCamera();
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must match the frames passed below, so that 240 x 240 bytes are read as
        // the luma plane.
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(new byte[240 * 240 * 3 / 2]); // nothing in view yet
        assertTrue(!capture.isFinishing());
        shadowOf(camera).invokePreviewCallback(frame(text, 240));
        // Only the frame holding the code finishes the scanner, with RESULT_OK and the decoded
        // text in its result intent.
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // Hands the scanner's result back to MainActivity under the original request, as the
        // system would after the scanner finishes.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
    }

    @Test
    public void scannedProductOpensItsDetailAndOtherTextIsShown() throws Exception {
        // Granted at application level before the scanner opens, so it goes straight to the camera
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        startHome();
        // From the assertions below, the item path 88-5-… yields product 88 for DetailActivity,
        // and "5,88" is saved alongside.
        scan("https://m.shop.test/item/88-5-000-000.html");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("88", detail.getStringExtra("data"));
        assertEquals("5,88", SpUtil.readString("")); // referrer, product

        // Text that is not a product link is shown as a toast, and nothing is started.
        scan("hello 123");
        assertEquals("hello 123", ShadowToast.getTextOfLatestToast());
        assertNull(next());
    }

    @Test
    public void scannerWithoutCameraPermissionCloses() {
        // No permission is granted in this test, so the scanner requests CAMERA as soon as it is
        // created.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(capture).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Answers the request as a denied system dialog would; the scanner then toasts and
        // finishes.
        capture.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启相机权限", ShadowToast.getTextOfLatestToast());
        assertTrue(capture.isFinishing());
    }
}
