/*
 * Forwards a WeChat pay request from the Flutter channel to the WeChat SDK and relays WeChat's
 * later answer back over the same channel. onAttachedToEngine stores the channel in a static
 * field, so the static onResp, called from FluwxWXEntryActivity, can reach it without an instance;
 * onDetachedFromEngine clears it. The activity field is set or cleared by the activity lifecycle
 * methods and is the context each pay call builds its SDK handle from.
 */
package cn.valledex.app.lx_third_party_plugin.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * WeChat pay: "pay" {appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign} answers
 * whether the SDK sent the request; WeChat's answer comes later as "onResp" {errCode, errStr, type}.
 */
public class FluwxDelegate {
  /** The channel that the WeChat callback activity answers on. */
  private static MethodChannel channel;
  private Activity activity;

  public FluwxDelegate(Activity activity) {
    this.activity = activity;
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding, MethodChannel channel) {
    // Static, so every instance shares one channel: the last engine attached overwrites it, and
    // any detach clears it for all.
    FluwxDelegate.channel = channel;
  }

  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    channel = null;
  }

  public void onAttachedToActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
  }

  public void onDetachedFromActivityForConfigChanges() {
    activity = null;
  }

  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    activity = binding.getActivity();
  }

  public void onDetachedFromActivity() {
    activity = null;
  }

  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (!"pay".equals(call.method)) {
      result.notImplemented();
      return;
    }
    // Each argument is read by key and copied onto the request unchanged; a key the call does not
    // carry leaves that field null.
    PayReq req = new PayReq();
    req.appId = call.argument("appId");
    req.partnerId = call.argument("partnerId");
    req.prepayId = call.argument("prepayId");
    req.packageValue = call.argument("packageValue");
    req.nonceStr = call.argument("nonceStr");
    req.timeStamp = call.argument("timeStamp");
    req.sign = call.argument("sign");
    // A new SDK handle is built and registered with the request's own appId on every call, so no
    // handle is kept between payments.
    IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, true);
    api.registerApp(req.appId);
    // The boolean from sendReq only says whether the request was handed to WeChat; the payment
    // outcome arrives later through onResp.
    result.success(api.sendReq(req));
  }

  /** WeChat's answer, handed on by FluwxWXEntryActivity. */
  public static void onResp(BaseResp resp) {
    // With no channel attached, the answer is dropped, not queued.
    if (channel != null) {
      Map<String, Object> answer = new HashMap<>();
      answer.put("errCode", resp.errCode);
      answer.put("errStr", resp.errStr);
      answer.put("type", resp.getType());
      channel.invokeMethod("onResp", answer);
    }
  }
}
