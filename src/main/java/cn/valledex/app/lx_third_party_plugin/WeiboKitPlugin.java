package cn.valledex.app.lx_third_party_plugin;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbService;

import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/** Weibo: "auth" (sign-in) and "shareText" {text}; answers the SDK's data, or the error "cancel". */
public class WeiboKitPlugin {
  private Activity activity;

  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding, MethodChannel channel) {
    // answers go back on each call's own result
  }

  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    activity = null;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  /** Whether the call was a Weibo method (then it is answered). */
  public boolean onMethodCall(MethodCall call, final MethodChannel.Result result) {
    WbService.Listener answer = new WbService.Listener() {
      @Override
      public void onComplete(Map<String, Object> data) {
        result.success(data);
      }

      @Override
      public void onCancel() {
        result.error("cancel", "Weibo: cancelled", null);
      }
    };
    switch (call.method) {
      case "auth":
        WbService.authorize(activity, answer);
        return true;
      case "shareText":
        WbService.shareText(activity, call.argument("text"), answer);
        return true;
      default:
        return false;
    }
  }

  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // the SDK answers through its listener, not through an activity result
    return false;
  }
}
