/*
 * Starts the app's system-facing entry points as Android or WeChat would and checks what each
 * produces. The pay test builds WeChat's cancelled-payment intent with the WeChat SDK, replays it
 * into the pay entry activity and expects the result forwarded to the Dart side on a method
 * channel. The provider test checks which directories the file provider maps to content URIs and
 * what metadata a query returns. The broadcast test checks that a token-expiry broadcast starts
 * the login screen and that the picture-browse receiver starts nothing.
 */
package com.zendarel.fenggou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zendarel.fenggou.receiver.BrowsePicReceiver;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.wxapi.WXPayEntryActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The entries the system and WeChat start: WeChat's callback, the file provider, the receivers. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntriesTest {
    /**
     * The Robolectric application; tests start activities and send broadcasts on it and read its
     * started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void weChatPayAnswerReachesTheDartSide() {
        // The handler sits on this Flutter activity's engine Dart side, where the pay entry's
        // forwarded call is expected to arrive.
        BinaryMessenger dart = Robolectric.buildActivity(UmengTestActivity.class).setup().get()
                .getFlutterEngine().getDartExecutor().getDartSide();
        // One-element array so the lambda can store the call it receives.
        MethodCall[] got = new MethodCall[1];
        new MethodChannel(dart, "lx_third_party_plugin_wx").setMethodCallHandler((call, result) -> got[0] = call);

        // the intent WeChat sends after a payment the user cancelled
        PayResp resp = new PayResp();
        // Only the error code is set; the assertions read it back from the forwarded arguments.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");  // WeChat's mark
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts an activity rather than calling the entry directly; the shadow captures that
        // start intent so it can be replayed below.
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(app).getNextStartedActivity();

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        // The entry finishes itself once it has handled the intent.
        assertTrue(entry.isFinishing());
        assertEquals("onResp", got[0].method);
        Map<?, ?> answer = (Map<?, ?>) got[0].arguments;
        assertEquals(PayResp.ErrCode.ERR_USER_CANCEL, answer.get("errCode"));
        assertEquals(5, answer.get("type"));  // COMMAND_PAY_BY_WX
    }

    @Test
    public void fileProviderSharesFilesInItsPathsOnly() throws Exception {
        ProviderInfo info = app.getPackageManager().resolveContentProvider("com.zendarel.fenggou.fileprovider", PackageManager.GET_META_DATA);
        // Creating the provider with the manifest's ProviderInfo, fetched with GET_META_DATA,
        // gives it the path configuration that getUriForFile and the queries below depend on.
        Robolectric.buildContentProvider(FGFileFileProvider.class).create(info);
        File shot = new File(app.getCacheDir(), "shot.txt");
        // Two bytes, so the SIZE column checked below is 2.
        Files.write(shot.toPath(), "x1".getBytes(StandardCharsets.UTF_8));
        Uri uri = FileProvider.getUriForFile(app, "com.zendarel.fenggou.fileprovider", shot);
        // The cache directory is published under the path name cache, so the URI ends in
        // cache/shot.txt.
        assertEquals("content://com.zendarel.fenggou.fileprovider/cache/shot.txt", uri.toString());
        // what a receiving app reads of it (its bytes need a file descriptor, which the JVM does not lend)
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            c.moveToFirst();
            assertEquals("shot.txt", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(2, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The type follows from the .txt extension.
        assertEquals("text/plain", app.getContentResolver().getType(uri));
        // A file under filesDir lies outside every configured path, so getUriForFile must throw
        // IllegalArgumentException; reaching the next line fails the test.
        try {
            FileProvider.getUriForFile(app, "com.zendarel.fenggou.fileprovider", new File(app.getFilesDir(), "private.txt"));
            throw new AssertionError("files/ is not among the shared paths");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void tokenExpiryOpensLoginAndBrowsePicDoesNothing() {
        // setPackage limits the broadcast to this app's receivers; idling the main looper delivers
        // it before the started intent is read.
        app.sendBroadcast(new Intent("EXPIRED_TOKEN").setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // An explicit broadcast to the receiver class; no started activity afterwards means its
        // handling opened no screen.
        app.sendBroadcast(new Intent(app, BrowsePicReceiver.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
