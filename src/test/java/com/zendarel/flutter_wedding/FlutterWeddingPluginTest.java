/*
 * Drives the "flutter_wedding" method channel and the native screens it opens, with every HTTP
 * call going to one MockWebServer. The server's dispatcher records each request and answers from
 * the answers map, keyed "METHOD path", defaulting to {"ok":true}. Tests fill answers before
 * acting, then wait with request() for the call they expect. setUp clears that shared state,
 * resets the static MakeActivity.WEDDING_INFO_BEAN and the geocode and POI test hooks, builds the
 * Flutter host activity and calls init with token "t1". Screens the plugin starts are picked up
 * with started(), and screens opened for a result through their activity's shadow.
 */
package com.zendarel.flutter_wedding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.plugin.xy.xy_mq_plugin.XyMqPlugin;
import com.zendarel.fenggou.UmengTestActivity;
import com.zendarel.flutter_wedding.activity.InfoActivity;
import com.zendarel.flutter_wedding.activity.MakeActivity;
import com.zendarel.flutter_wedding.activity.MapActivity;
import com.zendarel.flutter_wedding.activity.PagesActivity;
import com.zendarel.flutter_wedding.activity.PreviewActivity;
import com.zendarel.flutter_wedding.activity.SettingActivity;
import com.zendarel.flutter_wedding.activity.ShareActivity;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.flutter.plugin.common.MethodChannel;

/** The wedding plug-in, called as the Dart side calls it, against MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class FlutterWeddingPluginTest {
    /**
     * The poster test decodes its QR code and compares the result with this value.
     */
    private static final String SHARE_URL = "https://invite.example/s/w1";
    /**
     * Card JSON with id "w1", themeId "12", a music name and a share block; the page manager test
     * inserts a page list into it with replace().
     */
    private static final String CARD = "{\"id\":\"w1\",\"themeId\":\"12\",\"cardType\":1,\"cardInfo\":{\"groomName\":\"张三\","
            + "\"brideName\":\"李四\",\"time\":\"2025年05月01日10时00分\",\"place\":\"北京饭店\"},"
            + "\"music\":{\"type\":1,\"name\":\"song.mp3\"},\"share\":{\"title\":\"喜帖\",\"desc\":\"请来\",\"url\":\"" + SHARE_URL + "\"}}";
    // One server for the run: Api builds its Retrofit once, with the URL of the first init.
    private static final MockWebServer server = new MockWebServer();
    /**
     * Synchronized because the dispatcher runs on the server's threads while tests read and write
     * from the test thread.
     */
    private static final Map<String, String> answers = Collections.synchronizedMap(new HashMap<>());
    private static final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());

    static {
        // Installed once in the static block, since the server and its maps live for the whole
        // run.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                // The key is the method plus the request path with any query string, e.g. "GET
                // /api/mall/card/info/w1".
                String body = answers.get(request.getMethod() + " " + request.getPath());
                return new MockResponse().setBody(body != null ? body : "{\"ok\":true}");
            }
        });
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private UmengTestActivity flutter;
    private MethodChannel channel;

    /**
     * Polls for up to 10 s, idling the main looper each pass so posted callbacks and UI updates
     * run. The final assert fails the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first request the server got as "METHOD path". */
    private static RecordedRequest request(String methodPath) throws InterruptedException {
        RecordedRequest[] found = new RecordedRequest[1];
        await(() -> {
            // Iterating a synchronizedList needs its lock held, since the server thread may add
            // requests meanwhile.
            synchronized (requests) {
                for (RecordedRequest r : requests) {
                    // There is no break, so each match overwrites found[0] and the one added last
                    // is returned; tests clear requests first where that matters.
                    if ((r.getMethod() + " " + r.getPath()).equals(methodPath)) found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private Object[] call(String method, Object args) throws InterruptedException {
        Object[][] answer = new Object[1][];
        channel.invokeMethod(method, args, new MethodChannel.Result() {
            public void success(Object result) { answer[0] = new Object[]{"success", result}; }
            // Only the error code is kept, so index 1 of an error answer is the code.
            public void error(String code, String message, Object details) { answer[0] = new Object[]{"error", code}; }
            public void notImplemented() { answer[0] = new Object[]{"notImplemented"}; }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    private Object[] init(String token) throws InterruptedException {
        Map<String, Object> args = new HashMap<>();
        args.put("headers", Collections.singletonMap("token", token));
        // All three URLs point at the same mock server, so every endpoint the plugin uses is
        // answered by the dispatcher.
        args.put("url", server.url("/api").toString());
        args.put("dataUrl", server.url("/data/").toString());
        args.put("wxAppId", "wx1");
        args.put("h5Url", server.url("/h5/").toString());
        return call("init", args);
    }

    private <T extends Activity> T started(Class<T> screen) {
        // Screens the plugin starts are recorded on the application's shadow, not on an
        // activity's.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from that exact intent makes its extras reach onCreate.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void awaitToast(String text) throws InterruptedException {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Before
    public void setUp() throws Exception {
        answers.clear();
        requests.clear();
        // A static field survives between tests, so it is cleared to ensure the awaits on it only
        // see this test's card.
        MakeActivity.WEDDING_INFO_BEAN = null;
        // Clears the reverse-geocode address and POI results that pickVenueOnMap sets, so they do
        // not leak into later tests.
        GeocodeSearch.setTestAddress(null);
        PoiSearch.setTestResult(null);
        flutter = Robolectric.buildActivity(UmengTestActivity.class).setup().get();
        channel = new MethodChannel(flutter.getFlutterEngine().getDartExecutor().getDartSide(), "flutter_wedding");
        // init answers true; the other channel calls in these tests all follow it.
        assertEquals(true, init("t1")[1]);
    }

    @Test
    public void initSetsServerAndHeadersAndEditLoadsTheCard() throws Exception {
        answers.put("GET /api/mall/card/info/w1", "{\"ok\":true,\"data\":" + CARD + "}");
        // Sent without a Result: edit opens MakeActivity and starts loading the card.
        channel.invokeMethod("edit", Collections.singletonMap("weddingId", "w1"));
        assertEquals("w1", started(MakeActivity.class).getIntent().getStringExtra("weddingId"));
        // the URL got its trailing slash, the request its header
        assertEquals("t1", request("GET /api/mall/card/info/w1").getHeader("token"));
        // The parsed card lands in the static field once the response arrives.
        await(() -> MakeActivity.WEDDING_INFO_BEAN != null);
        assertEquals("北京饭店", MakeActivity.WEDDING_INFO_BEAN.getCardInfo().getPlace());

        // a later init's headers go with later requests (the reload after an edit)
        init("t2");
        // Cleared after the second init so request() below finds the reload, not the first load.
        requests.clear();
        // RELOAD_ACTION makes the open MakeActivity fetch the card again.
        app.sendBroadcast(new Intent(MakeActivity.RELOAD_ACTION));
        assertEquals("t2", request("GET /api/mall/card/info/w1").getHeader("token"));

        // share is not handled by the plugin.
        assertEquals("notImplemented", call("share", null)[0]);
    }

    /**
     * Reads the tv_name label of a child; it works only after the RecyclerView has been measured
     * and laid out.
     */
    private static String pageName(RecyclerView rv, int position) {
        return ((TextView) rv.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void pageManagerDeletesAndAddsPagesAndSavesTheirOrder() throws Exception {
        // Adds pages with ids 1, 2, 3 and 9 to the card.
        answers.put("GET /api/mall/card/info/w1", "{\"ok\":true,\"data\":"
                + CARD.replace("\"cardType\":1,", "\"cardType\":1,\"page\":[{\"id\":1},{\"id\":2},{\"id\":3},{\"id\":9}],") + "}");
        channel.invokeMethod("edit", Collections.singletonMap("weddingId", "w1"));
        MakeActivity make = started(MakeActivity.class);
        // (an earlier test's reload may still deliver the card without pages)
        await(() -> MakeActivity.WEDDING_INFO_BEAN != null && MakeActivity.WEDDING_INFO_BEAN.getPage() != null);
        make.findViewById(R.id.ll_pages).performClick();
        Dialog pages = ShadowDialog.getLatestDialog();
        RecyclerView rv = pages.findViewById(R.id.rv);
        // Measured and laid out by hand so the adapter's child views exist for getChildAt.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // The label at position 2 is checked again after the edits, where a different page sits
        // there, so labels follow position rather than page id.
        assertEquals("第2页", pageName(rv, 2));
        // Deleting the child at position 1 removes page 2, leaving [1,3,9].
        rv.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        // Each change is saved at once by updateCard with the whole page id list.
        assertTrue(request("POST /api/mall/card/updateCard").getBody().readUtf8().contains("\"page\":[1,3,9]"));

        pages.findViewById(R.id.btn_add_pages).performClick();
        ShadowActivity.IntentForResult add = shadowOf(make).getNextStartedActivityForResult();
        // The picker is opened for a result with request code 836; receiveResult below hands back
        // the same intent.
        assertEquals(836, add.requestCode);
        // Theme 12, taken from the card, offers pages 20, 21 and 29.
        answers.put("GET /api/mall/theme/cardPageList/12", "{\"ok\":true,\"data\":[{\"id\":20},{\"id\":21},{\"id\":29}]}");
        PagesActivity picker = Robolectric.buildActivity(PagesActivity.class, add.intent).setup().get();
        RecyclerView theme = picker.findViewById(R.id.rv);
        await(() -> theme.getAdapter() != null);
        theme.measure(0, 0);
        theme.layout(0, 0, 1080, 1920);
        assertEquals(1, theme.getChildCount()); // the theme's cover and end page are not offered
        // Picks the only offered page, id 21.
        theme.getChildAt(0).performClick();
        // Cleared so request() below finds the save caused by this pick.
        requests.clear();
        // Delivers the picker's result to MakeActivity as if the picker had finished.
        shadowOf(make).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The new page goes in before the last page, 9, giving [1,3,21,9].
        assertTrue(request("POST /api/mall/card/updateCard").getBody().readUtf8().contains("\"page\":[1,3,21,9]"));
        // Lays out again so the children are rebound to the changed list.
        rv.layout(0, 0, 1080, 1920);
        assertEquals("第2页", pageName(rv, 2));

        pages.dismiss();
        // Runs the work the dismissal posted, which includes the reload checked below.
        shadowOf(Looper.getMainLooper()).idle();
        request("GET /api/mall/card/info/w1"); // the edited card is loaded again
    }

    /** The venue map: a tap shows the place's address, a search lists places, a picked one goes back. */
    private static void pickVenueOnMap(InfoActivity info) {
        // Opens MapActivity for a result from the map row.
        info.findViewById(R.id.rl_map).performClick();
        ShadowActivity.IntentForResult open = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(InfoActivity.ADDRESS_REQUEST_CODE, open.requestCode);
        MapActivity map = Robolectric.buildActivity(MapActivity.class, open.intent).setup().get();
        RegeocodeAddress tapped = new RegeocodeAddress();
        tapped.setTownship("东华门街道");
        tapped.setFormatAddress("北京市东城区东华门街道");
        // The geocoder test hook returns this address for the next reverse lookup.
        GeocodeSearch.setTestAddress(tapped);
        // A tap on the map starts the reverse lookup, whose result is shown after the looper runs.
        map.findViewById(R.id.map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市东城区东华门街道", ((TextView) map.findViewById(R.id.tv_desc)).getText().toString());

        PoiItem hotel = new PoiItem("p1", new LatLonPoint(39.908, 116.411), "北京饭店", "东长安街33号");
        hotel.setProvinceName("北京市");
        hotel.setCityName("北京市");
        hotel.setAdName("东城区");
        // The POI search test hook returns just this hotel.
        PoiSearch.setTestResult(Collections.singletonList(hotel));
        ((EditText) map.findViewById(R.id.et_address)).setText("北京饭店");
        // Advances the looper clock by 300 ms so search work posted with a delay after typing can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ListView list = map.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        // Clicks the first row as a user tap would, with its view built by the adapter.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("北京饭店", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
        map.findViewById(R.id.btn_save).performClick();
        Intent picked = shadowOf(map).getResultIntent();
        // The returned address joins province, city, district and street with no separator, so the
        // city name appears twice.
        assertEquals("北京市北京市东城区东长安街33号", picked.getStringExtra(MapActivity.RESULT_EXTRA_ADDRESS));
        // The POI item's coordinates come back as a LatLng extra.
        assertEquals(39.908, ((LatLng) picked.getParcelableExtra(MapActivity.RESULT_EXTRA_LAT_LNG)).latitude, 0);
    }

    /**
     * The map result was never delivered to InfoActivity, so each save raises this alert. After
     * the negative button the save goes on to check the fields, whose toast the caller checks.
     */
    private void saveWithoutMap(InfoActivity info) throws InterruptedException {
        info.findViewById(R.id.btn_save).performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先在地图上定位婚礼地址", shadowOf(tip).getMessage().toString());
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewCollectsAndInfoChecksThenSavesTheCard() throws Exception {
        Map<String, Object> template = new HashMap<>();
        template.put("id", 12);
        // Marked as collected, so the preview shows the collected state and a click cancels it.
        template.put("collect", true);
        assertEquals(true, call("preview", Collections.singletonMap("data", template))[1]);
        PreviewActivity preview = started(PreviewActivity.class);
        assertEquals("已收藏", ((TextView) preview.findViewById(R.id.tv_collect)).getText().toString());
        preview.findViewById(R.id.ll_collect).performClick();
        // Cancelling the collection sends a PUT for theme 12.
        request("PUT /api/mall/theme/cancelCollection/12");
        awaitToast("取消收藏成功");

        preview.findViewById(R.id.btn_make).performClick();
        InfoActivity info = started(InfoActivity.class);
        // Opening InfoActivity fetches the user's card info.
        request("GET /api/mall/mine/card/cardInfo");
        pickVenueOnMap(info);
        saveWithoutMap(info);
        // Each save stops at the first empty field: groom, then bride, then time, then address.
        assertEquals("请输入新郎姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_boy)).setText("张三");
        saveWithoutMap(info);
        assertEquals("请输入新娘姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) info.findViewById(R.id.et_girl)).setText("李四");
        saveWithoutMap(info);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        info.findViewById(R.id.ll_date).performClick();
        ArrayList<View> ok = new ArrayList<>();
        // Finds the date dialog's confirm button by its text and accepts whatever date it shows.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        saveWithoutMap(info);
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.et_address)).setText("北京饭店");
        // generateCard answers with the new card id "w9".
        answers.put("POST /api/mall/card/generateCard", "{\"ok\":true,\"data\":\"w9\"}");
        saveWithoutMap(info);
        String body = request("POST /api/mall/card/generateCard").getBody().readUtf8();
        // The body carries the theme from the preview and the typed names and place.
        assertTrue(body, body.contains("\"themeId\":\"12\"") && body.contains("\"groomName\":\"张三\"")
                && body.contains("\"brideName\":\"李四\"") && body.contains("\"place\":\"北京饭店\""));
        // After a successful generate, InfoActivity finishes and opens MakeActivity for the new
        // id.
        await(info::isFinishing);
        Intent make = shadowOf(app).getNextStartedActivity();
        assertEquals(MakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals("w9", make.getStringExtra("weddingId"));
    }

    @Test
    public void settingsCopyAndDeleteTheCard() throws Exception {
        answers.put("GET /api/mall/card/info/w1", "{\"ok\":true,\"data\":" + CARD + "}");
        // Seeds the static card directly, since SettingActivity reads it at creation.
        MakeActivity.WEDDING_INFO_BEAN = new Gson().fromJson(CARD, WeddingInfoBean.class);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("song.mp3", ((TextView) settings.findViewById(R.id.tv_name)).getText().toString());
        settings.findViewById(R.id.tv_copy).performClick();
        request("PUT /api/mall/card/copy/w1");
        awaitToast("复制成功");
        // A copy also posts a COPY_WEDDING message through XyMqPlugin and closes the settings
        // screen.
        assertTrue(XyMqPlugin.getInstance().getMessages().contains("COPY_WEDDING"));
        assertTrue(settings.isFinishing());

        // A fresh screen, because the first one finished after copying.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_delete).performClick();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要删除该请帖吗？\n已发出的请帖会同步删除", shadowOf(tip).getMessage().toString());
        // The positive button confirms, and the delete request uses the card id w1.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        request("DELETE /api/mall/card/delete/w1");
        awaitToast("删除成功");
    }

    @Test
    public void sharePosterShowsAQrCodeOfTheShareUrl() throws Exception {
        MakeActivity.WEDDING_INFO_BEAN = new Gson().fromJson(CARD, WeddingInfoBean.class);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.ll_img).performClick();
        // Opening the poster first saves the card, share block included, through updateCard.
        String body = request("POST /api/mall/card/updateCard").getBody().readUtf8();
        assertTrue(body, body.contains("\"title\":\"喜帖\""));

        Dialog poster = ShadowDialog.getLatestDialog();
        assertEquals("张三 & 李四", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        // Takes the bitmap the poster shows for the QR code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // light modules are transparent: read them as white
            pixels[i] = pixels[i] == 0 ? 0xffffffff : pixels[i];
        }
        // ZXing reads the ARGB pixels through a hybrid binarizer.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // The code must hold the card's share URL.
        assertEquals(SHARE_URL, new QRCodeReader().decode(image).getText());
    }
}
