/*
 * Drives the Flutter host screen from its engine's Dart side under Robolectric. Messages sent
 * through dartSide reach the host's native handlers as if Dart had sent them, and handlers set
 * there receive what the host sends. The router test checks that only "go" starts the native page,
 * carrying the route, and that the native page's button starts the Flutter screen again with
 * "/test". The lifecycle test checks that resume events reach Dart only after Dart has sent
 * "listen".
 */
package com.zendarel.fenggou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The Flutter screen's native router and its lifecycle channel. */
@RunWith(RobolectricTestRunner.class)
public class FlutterHostTest {

    /**
     * The engine's Dart side as a messenger; both tests build their channels on it.
     */
    private static BinaryMessenger dartSide(UmengTestActivity activity) {
        return activity.getFlutterEngine().getDartExecutor().getDartSide();
    }

    @Test
    public void goOpensTheNativePageAndItsButtonReturnsToFlutter() {
        UmengTestActivity flutter = Robolectric.buildActivity(UmengTestActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        MethodChannel router = new MethodChannel(dartSide(flutter), "goto_native_channel");

        List<String> answers = new ArrayList<>();
        // Records each reply's kind in call order, so one assertion on the whole list shows which
        // call got which answer.
        MethodChannel.Result answer = new MethodChannel.Result() {
            public void success(Object result) { answers.add("success"); }
            public void error(String code, String message, Object details) { answers.add("error"); }
            public void notImplemented() { answers.add("notImplemented"); }
        };
        // "open" is answered as not implemented and starts nothing, as the next two checks show.
        router.invokeMethod("open", Collections.singletonMap("route", "/detail"), answer);
        assertNull(shadowOf(app).getNextStartedActivity());

        router.invokeMethod("go", Collections.singletonMap("route", "/detail"), answer);
        assertEquals("[notImplemented, success]", answers.toString());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TestNativeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("/detail", started.getStringExtra("route"));

        // The native page is built from the very intent the router started, so it receives the
        // route extra.
        TestNativeActivity nativePage = Robolectric.buildActivity(TestNativeActivity.class, started).setup().get();
        nativePage.findViewById(R.id.btn_go_flutter).performClick();
        Intent back = shadowOf(nativePage).getNextStartedActivity();
        assertEquals(UmengTestActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("/test", back.getStringExtra("route"));
    }

    @Test
    public void resumeIsSentOnlyOnceDartListens() {
        ActivityController<UmengTestActivity> controller = Robolectric.buildActivity(UmengTestActivity.class).setup();
        BinaryMessenger dart = dartSide(controller.get());
        List<Object> events = new ArrayList<>();
        // Keeps the second element of each message array; the assertion below expects it to be the
        // event name.
        dart.setMessageHandler("lifecycle_chanel", (message, reply) -> events.add(((Object[]) message)[1]));

        // Before Dart has listened, a pause-resume cycle must send nothing.
        controller.pause().resume();
        assertEquals(0, events.size());

        // No reply callback is given, so any answer to "listen" is dropped.
        dart.send("lifecycle_chanel", new MethodCall("listen", null), null);
        controller.pause().resume();
        assertEquals(Collections.singletonList("ON_RESUME"), events);
    }
}
