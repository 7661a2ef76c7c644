/*
 * Runs Alipay's payV2 for the "pay" method on a background thread and answers the Flutter result
 * on the main looper. The PayTask is built on the calling thread from whatever activity
 * setActivity last stored. cancel() shuts the executor down with shutdownNow, which tries to
 * interrupt the running task and makes the posted answer skip itself.
 */
package cn.valledex.app.lx_third_party_plugin.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Alipay: "pay" {order} runs the SDK's payV2 off the main thread and answers its result map. */
public class TobaisPluginDelegate {
  /**
   * A single thread, so pay calls queue and run one at a time.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  /**
   * Posts back to the main looper so that result.success runs on the main thread.
   */
  private final Handler main = new Handler(Looper.getMainLooper());
  private Activity activity;

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public void handleMethodCall(MethodCall call, final MethodChannel.Result result) {
    if (!"pay".equals(call.method)) {
      result.notImplemented();
      return;
    }
    final String order = call.argument("order");
    final PayTask task = new PayTask(activity);
    executor.execute(new Runnable() {
      @Override
      public void run() {
        final Map<String, String> answer = task.payV2(order, true);
        main.post(new Runnable() {
          @Override
          public void run() {
            // Checked on the main thread after payV2 returns, so a cancel() made while payV2 was
            // still running stops the answer here.
            if (!executor.isShutdown()) {
              result.success(answer);
            }
          }
        });
      }
    });
  }

  /** Stops the pay in progress; its answer is not sent. */
  public void cancel() {
    executor.shutdownNow();
  }
}
