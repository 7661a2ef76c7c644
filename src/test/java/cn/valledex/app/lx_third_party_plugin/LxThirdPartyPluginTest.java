/*
 * Drives the plug-in through its method channels under Robolectric. setUp builds UmengTestActivity
 * and takes its engine's Dart-side messenger, so each call travels the same path a Dart call
 * would. The call helper sends one method and runs the main looper until an answer is recorded or
 * the wait ends. The tests cover the update dialog and download against a MockWebServer, the
 * common channel's answers, and both payment channels reaching their SDKs without a paying app.
 */
package cn.valledex.app.lx_third_party_plugin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.zendarel.fenggou.UmengTestActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

/** The plug-in's channels, called as the Dart side calls them through the Flutter screen. */
@RunWith(RobolectricTestRunner.class)
public class LxThirdPartyPluginTest {
    private UmengTestActivity flutter;
    private BinaryMessenger dart;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so its Flutter engine exists
        // before the messenger is read.
        flutter = Robolectric.buildActivity(UmengTestActivity.class).setup().get();
        dart = flutter.getFlutterEngine().getDartExecutor().getDartSide();
    }

    /** What the platform answered: {"success", value}, {"error", code} or {"notImplemented"}; null if none yet. */
    private Object[] call(String channel, String method, Map<String, Object> args, long waitMs) throws InterruptedException {
        // A one-slot array lets the anonymous Result store the answer, since captured locals must
        // be effectively final.
        Object[][] answer = new Object[1][];
        new MethodChannel(dart, channel).invokeMethod(method, args, new MethodChannel.Result() {
            public void success(Object result) { answer[0] = new Object[]{"success", result}; }
            public void error(String code, String message, Object details) { answer[0] = new Object[]{"error", code}; }
            public void notImplemented() { answer[0] = new Object[]{"notImplemented"}; }
        });
        long end = System.currentTimeMillis() + waitMs;
        // do/while idles at least once, so waitMs 0 still runs one pass. sleep() always returns
        // true, so it only pauses 20 ms between passes while no answer has arrived and time
        // remains.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (answer[0] == null && System.currentTimeMillis() < end && sleep());
        return answer[0];
    }

    private static boolean sleep() throws InterruptedException {
        Thread.sleep(20);
        return true;
    }

    /**
     * Pairs up keys and values, e.g. args("a", 1, "b", 2) gives {a=1, b=2}; an odd count throws at
     * kv[i + 1].
     */
    private static Map<String, Object> args(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void updateShowsTheForcedDialogOnlyForANewerCodeAndDownloadsTheApk() throws Exception {
        // A code equal to the installed one must not open the dialog, and one above it must.
        long installed = flutter.getPackageManager().getPackageInfo(flutter.getPackageName(), 0).getLongVersionCode();
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("APK-BYTES"));
        server.start();
        String url = server.url("/lx.apk").toString();

        // the awaiting Dart call is answered
        assertArrayEquals(new Object[]{"success", null}, call("lx_third_party_plugin_common", "update",
                args("force", true, "code", installed, "version", "2.0", "info", "fixes", "url", url), 0));
        assertNull(ShadowDialog.getLatestDialog());

        // Here the code goes as text, one above the installed code, and the dialog then appears.
        call("lx_third_party_plugin_common", "update", args("force", true, "code", String.valueOf(installed + 1), "version", "2.0", "info", "fixes", "url", url), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A forced update hides the close button and, as the back presses below show, cannot be
        // dismissed.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ib_close).getVisibility());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        Button update = dialog.findViewById(R.id.btn_update);
        update.performClick();
        // After the click the button is disabled and shows the background-download text.
        assertFalse(update.isEnabled());
        assertEquals(flutter.getString(R.string.background_downloading), update.getText().toString());
        // Waits up to 10 s for the plug-in to request the APK path from the mock server.
        assertEquals("/lx.apk", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        File apk = new File(flutter.getFilesDir(), "lx.apk");
        // Polls up to 500 × 20 ms, about 10 s, for the file to be written to the files directory.
        for (int i = 0; i < 500 && !apk.exists(); i++) {
            Thread.sleep(20);
        }
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        server.shutdown();
    }

    @Test
    public void commonChannelAnswersChannelMovesBackAndSendsOtherMethodsToWeibo() throws Exception {
        assertArrayEquals(new Object[]{"success", "official"}, call("lx_third_party_plugin_common", "appChannel", null, 0));

        assertArrayEquals(new Object[]{"success", null}, call("lx_third_party_plugin_common", "backToHome", null, 0));
        assertTrue(shadowOf(flutter).isTaskMovedToBack());

        // "auth" is not handled by the common channel itself, and the call ends as an error with
        // code "cancel".
        assertArrayEquals(new Object[]{"error", "cancel"}, call("lx_third_party_plugin_common", "auth", null, 0));
        assertArrayEquals(new Object[]{"notImplemented"}, call("lx_third_party_plugin_common", "noSuchMethod", null, 0));
    }

    @Test
    public void payOnAliAndWxReachesTheSdkAndAnswersUnpaid() throws Exception {
        // Allows up to 60 s, as the Alipay call answers only after its SDK gives up.
        Object[] ali = call("lx_third_party_plugin_ali", "pay", args("order", "app_id=1&biz_content=%7B%7D&sign=x"), 60000);
        // the SDK's own result map, here a refusal (no Alipay app, Robolectric's clock): never "9000" (paid)
        assertEquals("success", ali[0]);
        String status = ((Map<?, ?>) ali[1]).get("resultStatus").toString();
        // Any four-digit status other than "9000" passes; the status is also the assertion's
        // failure text.
        assertTrue(status, status.matches("\\d{4}") && !status.equals("9000"));
        Object[] wx = call("lx_third_party_plugin_wx", "pay", args("appId", "wx1", "partnerId", "p", "prepayId", "pre",
                "packageValue", "Sign=WXPay", "nonceStr", "n", "timeStamp", "1", "sign", "s"), 0);
        // sendReq's answer: false, as no WeChat app is installed
        assertArrayEquals(new Object[]{"success", false}, wx);
        // The WeChat SDK's own log line shows the request reached sendReq and was refused there.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }
}
