/*
 * Runs real use cases against AppServer, which is given canned answers keyed by method and path
 * and records the requests it gets, then checks both the outgoing request and what the screen's
 * callback received. Each test registers answers, calls run, which subscribes a Recorder and idles
 * until the call ends, and then reads AppServer.requests or the Recorder's fields. Recorder keeps
 * the delivered value, the error, whether completion arrived and the thread of the last result, so
 * tests can check that results land on the main thread and that failures skip onDone and
 * onCompleted.
 */
package com.zendarel.fenggou.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonSyntaxException;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zendarel.fenggou.AppServer;
import com.zendarel.fenggou.base.UseCase;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.EvaluateBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.CommitEvaluateUseCase;
import com.zendarel.fenggou.net.usecase.DeleteAddressUseCase;
import com.zendarel.fenggou.net.usecase.ForgetPsdUseCase;
import com.zendarel.fenggou.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.HttpException;

/** Use cases run as the screens run them, against a MockWebServer standing in for the API. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {

    /**
     * Has no behaviour of its own; it only gives execute an RxAppCompatActivity to bind to.
     */
    public static class TestActivity extends RxAppCompatActivity {
    }

    /** Records what the screen's callback got, and on which thread. */
    static class Recorder<T> extends AbsAPICallback<T> {
        /**
         * Null until onDone runs; stays null on failure.
         */
        T done;
        Throwable error;
        /**
         * Set only when onCompleted arrives; run stops idling on this or on an error.
         */
        boolean completed;
        /**
         * Thread of the latest onDone or onError, compared with the main looper's thread.
         */
        Thread thread;

        @Override
        protected void onDone(T t) {
            done = t;
            thread = Thread.currentThread();
        }

        @Override
        public void onError(Throwable e) {
            // super runs first so AbsAPICallback's own error handling still happens; the last test
            // counts its log lines.
            super.onError(e);
            error = e;
            thread = Thread.currentThread();
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            completed = true;
        }
    }

    /**
     * Built fresh in setUp for each test.
     */
    private RxAppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before each test so indices into AppServer.requests() count only this test's calls.
        AppServer.reset();
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private <T> Recorder<T> run(UseCase<T> useCase) {
        Recorder<T> r = new Recorder<>();
        useCase.execute(activity).subscribe(r);
        // A failed call never sets completed, so for failures the error check is what ends the
        // wait.
        AppServer.idleUntil(() -> r.completed || r.error != null);
        return r;
    }

    @Test
    public void formUseCaseSendsQueryMapAndParsesBean() throws Exception {
        // Answers are keyed by "METHOD path", matching the request line without the query string.
        AppServer.answer("POST /api/v1/customer/security/forgetpassword/forgetpassword", "{\"code\":\"K-000000\",\"message\":\"done\"}");
        Map<String, String> map = new LinkedHashMap<>();
        map.put("phone", "13800000000");
        map.put("password", "abc123");
        ForgetPsdUseCase useCase = new ForgetPsdUseCase();
        // Form params end up in the query string, as the URL assertions show; no token is stored,
        // so no Authorization header is sent.
        useCase.setFormParams(map);

        Recorder<CommonBean> r = run(useCase);
        RecordedRequest request = AppServer.requests().get(0);

        assertEquals("K-000000", r.done.getCode());
        assertEquals("done", r.done.getMessage());
        assertTrue(r.completed);
        // The result is delivered on the main looper's thread, not the thread that did the network
        // call.
        assertSame(Looper.getMainLooper().getThread(), r.thread);
        HttpUrl url = request.getRequestUrl();
        assertEquals("POST", request.getMethod());
        assertEquals("/api/v1/customer/security/forgetpassword/forgetpassword", url.encodedPath());
        assertEquals("13800000000", url.queryParameter("phone"));
        assertEquals("abc123", url.queryParameter("password"));
        assertNull(request.getHeader("Authorization"));
    }

    @Test
    public void pathBodyUseCaseSendsJsonBodyAndToken() throws Exception {
        // The stored token is sent as "Bearer tk1".
        SpUtil.write("TOKEN", "tk1");
        AppServer.answer("POST /api/v1/order/88/share", "{\"code\":\"K-000000\",\"message\":\"saved\"}");
        EvaluateBean bean = new EvaluateBean();
        bean.setContent("good");
        bean.setScore(5);
        CommitEvaluateUseCase useCase = new CommitEvaluateUseCase();
        // "88" becomes a path segment and the single-bean list is sent as a JSON array body.
        useCase.setParams("88", JsonUtil.ListToArray(Collections.singletonList(bean)));

        Recorder<CommonBean> r = run(useCase);
        RecordedRequest request = AppServer.requests().get(0);

        assertEquals("saved", r.done.getMessage());
        assertEquals("POST /api/v1/order/88/share HTTP/1.1", request.getRequestLine());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        assertEquals("Bearer tk1", request.getHeader("Authorization"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.startsWith("[{") && body.contains("\"content\":\"good\"") && body.contains("\"score\":5"));
    }

    @Test
    public void failedCallEndsInOnErrorOnly() throws Exception {
        DeleteAddressUseCase useCase = new DeleteAddressUseCase();
        useCase.setParams("5");
        // The same use case runs twice: first an HTTP 500, then a body that is a JSON array where
        // an object is expected.
        AppServer.answer("GET /api/v1/customers/delAddresses/5", new MockResponse().setResponseCode(500).setBody("{}"));
        Recorder<CommonBean> http = run(useCase);
        AppServer.answer("GET /api/v1/customers/delAddresses/5", "[\"not\", \"a bean\"]");
        Recorder<CommonBean> malformed = run(useCase);
        // Both runs reached the server, so reusing the use case issues a fresh request.
        assertEquals(2, AppServer.requests().size());

        assertEquals(500, ((HttpException) http.error).code());
        assertTrue(malformed.error instanceof JsonSyntaxException);
        assertNull(http.done);
        assertNull(malformed.done);
        // Neither failure reaches onDone or onCompleted; onError is the only terminal callback.
        assertFalse(http.completed || malformed.completed);
        assertSame(Looper.getMainLooper().getThread(), malformed.thread);
        // One log entry per failure, written by AbsAPICallback's onError through the super call.
        assertEquals(2, ShadowLog.getLogsForTag("AbsAPICallback").size());
    }
}
