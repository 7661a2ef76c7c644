/*
 * Exercises the "xy_video_edit_plugin" method channel end to end. setUp renders a real
 * three-second clip with ffmpeg, starts the Flutter host activity and opens a channel on its Dart
 * side, where a handler records every call the plugin sends back in toDart. call() sends one
 * method and pumps the main looper until its Result fires, and ffprobe measures output lengths.
 * The first test checks that getVideoThumb returns an error until initVideo has run.
 */
package com.zendarel.flutter.xy_video_edit_plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.zendarel.fenggou.UmengTestActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** The video plug-in, called as the Dart side calls it through the Flutter screen. */
@RunWith(RobolectricTestRunner.class)
public class XyVideoEditPluginTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MethodChannel channel;
    /**
     * Filled by the Dart-side handler from setUp, in the order the plugin sends calls; tests poll
     * its size.
     */
    private final List<MethodCall> toDart = new ArrayList<>();
    private String video;

    /** What the platform answered: {"success", value}, {"error", code, message} or {"notImplemented"}. */
    private Object[] call(String method, Map<String, Object> args) throws InterruptedException {
        // A one-element array lets the anonymous Result store the answer, because captured locals
        // must be effectively final.
        Object[][] answer = new Object[1][];
        channel.invokeMethod(method, args, new MethodChannel.Result() {
            public void success(Object result) { answer[0] = new Object[]{"success", result}; }
            public void error(String code, String message, Object details) { answer[0] = new Object[]{"error", code, message}; }
            public void notImplemented() { answer[0] = new Object[]{"notImplemented"}; }
        });
        // Waits at most 60 s. If nothing answers, null is returned and the caller's indexing
        // throws a NullPointerException.
        long end = System.currentTimeMillis() + 60000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            // Runs whatever is queued on the paused main looper, where the Result callbacks can
            // arrive; the sleep gives background work time between passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer[0];
    }

    /**
     * Pairs alternating keys and values, e.g. args("path", p, "option", 1) gives {path=p,
     * option=1}; an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> args(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static String run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // stderr is merged into stdout, and every line is joined with "\n".
        String out = new BufferedReader(new InputStreamReader(p.getInputStream())).lines().reduce("", (a, b) -> a + b + "\n");
        // A non-zero exit code fails the test, with the process output as the message.
        assertEquals(out, 0, p.waitFor());
        return out.trim();
    }

    private static double duration(String path) throws Exception {
        // ffprobe prints only the container duration in seconds, which is parsed as a double.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path));
    }

    @Before
    public void setUp() throws Exception {
        video = new File(tmp.getRoot(), "in.mp4").getPath();
        // A 320x240, 25 fps test pattern lasting 3 s with a keyframe every 5 frames (0.2 s). crf 5
        // keeps the quality high, so the compress test can expect a smaller output.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=3:size=320x240:rate=25", "-g", "5",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", "-crf", "5", video);
        UmengTestActivity flutter = Robolectric.buildActivity(UmengTestActivity.class).setup().get();
        BinaryMessenger dart = flutter.getFlutterEngine().getDartExecutor().getDartSide();
        channel = new MethodChannel(dart, "xy_video_edit_plugin");
        // Takes over the Dart side of the channel, so each call the plugin sends toward Dart is
        // recorded here.
        dart.setMessageHandler("xy_video_edit_plugin", (message, reply) -> toDart.add((MethodCall) message));
        // The shadow retriever does not read the file, so the measured length, rounded to
        // milliseconds, is registered for the plugin to read.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION,
                String.valueOf(Math.round(duration(video) * 1000)));
    }

    @Test
    public void lengthAndThumbnailsAfterInit() throws Exception {
        // Before initVideo, getVideoThumb answers with an error; index 2 holds its message.
        assertEquals("error", call("getVideoThumb", args("thumbCount", 3))[0]);
        assertEquals("请先执行【initVideo】初始化", call("getVideoThumb", args("thumbCount", 3))[2]);

        assertEquals(true, call("initVideo", args("path", video, "option", 1))[1]);
        // The duration registered in setUp comes back as a Long, 3000 for the 3 s clip.
        assertEquals(3000L, call("getVideoLength", null)[1]);

        for (long ms : new long[]{0, 1000, 2000}) {
            // Registers frames at 0, 1 and 2 s in microseconds (hence ms * 1000), the times three
            // thumbnails spread over 3000 ms fall on.
            ShadowMediaMetadataRetriever.addFrame(video, ms * 1000, Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        }
        // This answer comes at once; the thumbnails follow later as separate video_thumb_info
        // calls, so the loop waits for three.
        assertEquals(true, call("getVideoThumb", args("thumbCount", 3))[1]);
        long end = System.currentTimeMillis() + 10000;
        while (toDart.size() < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, toDart.size());
        MethodCall last = toDart.get(2);
        assertEquals("video_thumb_info", last.method);
        // The third thumbnail is at 2000 ms, that is 3000 / 3 * 2.
        assertEquals(2000L, (long) last.<Long>argument("time"));
        File frame = new File(last.<String>argument("path"));
        assertTrue(frame.isFile());

        assertEquals(true, call("cleanThumbFile", null)[1]);
        assertFalse(frame.exists());
        assertEquals(true, call("dispose", null)[1]);
        // A method the plugin does not know is answered with notImplemented.
        assertEquals("notImplemented", call("noSuchMethod", null)[0]);
    }

    @Test
    public void cutAndCompressWithFfmpeg() throws Exception {
        call("initVideo", args("path", video));
        // -ss takes startSec and -t the length from startSec to endSec
        String cut = (String) call("cutVideo", args("startSec", 1000, "endSec", 2000))[1];
        // A 1000 to 2000 ms cut should last about 1 s; 0.25 s of tolerance allows for where the
        // cut edges land.
        assertEquals(1.0, duration(cut), 0.25);

        Object[] compressed = call("compress", args("resolution", "160x120"));
        assertEquals("success", compressed[0]);
        File out = new File((String) compressed[1]);
        // The lower resolution must give a file smaller than the source.
        assertTrue(out.length() < new File(video).length());
        // Compression keeps the full 3 s length.
        assertEquals(3.0, duration(out.getPath()), 0.25);
        // Progress goes to Dart as ffCompressCallback calls on the channel.
        assertTrue(toDart.stream().anyMatch(c -> c.method.equals("ffCompressCallback")));
    }
}
