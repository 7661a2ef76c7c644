package com.zendarel.fenggou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zendarel.fenggou.net.common.UrlRoot;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's server in tests: one MockWebServer for the whole run (Net keeps its clients), with
 * UrlRoot pointed at it before the first call. Tests set answers by method and path (no query)
 * and read the requests the app sent. Call reset() in each test's setUp.
 */
public final class AppServer {
    private static MockWebServer server;
    private static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private static final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    private AppServer() {
    }

    public static synchronized MockWebServer reset() {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    requests.add(request);
                    String path = request.getRequestUrl().encodedPath();
                    MockResponse answer = answers.get(request.getMethod() + " " + path);
                    return answer != null ? answer : new MockResponse().setResponseCode(404);
                }
            });
            try {
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String root = server.url("/").toString();
            UrlRoot.MAIN_URL = root;
            UrlRoot.SECOND_URL = root;
            UrlRoot.STORE_URL = root;
            UrlRoot.API_PATH = root + "api/v1/";
            UrlRoot.STORE_PATH = root + "storeService/";
            UrlRoot.INDEX_URL = root + "mobile?app=ios";
        }
        answers.clear();
        requests.clear();
        enableClicks();
        return server;
    }

    /**
     * ButterKnife's click debounce is static: a click disables all @OnClick views until a runnable
     * posted to the main looper runs; a test that ends before the looper idles leaves it disabled.
     */
    public static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers method + path (e.g. "GET /api/v1/cart/count") with this JSON body. */
    public static void answer(String methodAndPath, String json) {
        answers.put(methodAndPath, new MockResponse().setBody(json));
    }

    public static void answer(String methodAndPath, MockResponse response) {
        answers.put(methodAndPath, response);
    }

    /** The requests the app sent since reset(), in order. */
    public static List<RecordedRequest> requests() {
        return requests;
    }

    /** The last request to method + path, or null. */
    public static RecordedRequest last(String methodAndPath) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            RecordedRequest r = requests.get(i);
            if ((r.getMethod() + " " + r.getRequestUrl().encodedPath()).equals(methodAndPath)) {
                return r;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (or 5 s pass); true when it holds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
