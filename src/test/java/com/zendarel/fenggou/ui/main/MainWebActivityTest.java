/*
 * Tests MainWebActivity, which loads the URL from the data extra into a BridgeWebView. open builds
 * the activity and then calls the client's onPageFinished by hand; that call is what hands the
 * login state to the page. One test checks that a page outside SECOND_URL gets only a logout call.
 * The other checks that an app page gets the token and that bridge calls open the detail and login
 * screens.
 */
package com.zendarel.fenggou.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-app web page (opened by an H5 link of type 3) with the same bridge as the home page. */
@RunWith(RobolectricTestRunner.class)
public class MainWebActivityTest {

    @Before
    public void setUp() {
        AppServer.reset();
    }

    @After
    public void tearDown() {
        // isLogin is static, so it is cleared after each test.
        Global.isLogin = false;
    }

    private static MainWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainWebActivity.class).putExtra("data", url);
        MainWebActivity activity = Robolectric.buildActivity(MainWebActivity.class, intent).setup().get();
        BridgeWebView web = activity.findViewById(R.id.webview_act);
        // The finished URL carries the ?app=ios suffix, as the activity loads it; firing
        // onPageFinished runs the login-state script.
        shadowOf(web).getWebViewClient().onPageFinished(web, url + "?app=ios");
        return activity;
    }

    @Test
    public void anOutsidePageIsNotGivenTheLogin() {
        Global.isLogin = true;
        SpUtil.write("TOKEN", "tok-2");
        BridgeWebView web = open("http://h5.test/act").findViewById(R.id.webview_act);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // A page whose address is not under SECOND_URL is told loginOutAction and never receives
        // the token, even while the user is logged in.
        assertTrue(js, js.contains("\"loginOutAction\"") && !js.contains("tok-2"));
    }

    @Test
    public void pageLoadsWithTheLoginAndItsLinksOpenScreens() {
        Global.isLogin = true;
        SpUtil.write("TOKEN", "tok-2");
        MainWebActivity activity = open(UrlRoot.SECOND_URL + "act");
        BridgeWebView web = activity.findViewById(R.id.webview_act);
        // The activity appends ?app=ios to the address it loads.
        assertEquals(UrlRoot.SECOND_URL + "act?app=ios", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"loginAction\",\"tok-2\""));

        // linkType 1 opens DetailActivity with goodsInfoId as the data extra.
        web.handlePageCall("webViewAction", "{\"linkType\":\"1\",\"goodsInfoId\":\"66\",\"linkUrl\":\"\"}", "");
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("66", detail.getStringExtra("data"));
        web.handlePageCall("webViewAction", "{\"linkType\":\"6\",\"goodsInfoId\":\"\",\"linkUrl\":\"\"}", "");
        assertNull(shadowOf(activity).getNextStartedActivity()); // no flash sale link here
        // needLoginAction opens LoginActivity; the id field is false in this call.
        web.handlePageCall("needLoginAction", "{\"id\":false}", "");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        web.handlePageCall("other", "x", "js_1"); // no handler of that name: the default one answers the page
        // The default handler's reply is evaluated in the page as script.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("DefaultHandler收到Web发来的数据"));
    }
}
