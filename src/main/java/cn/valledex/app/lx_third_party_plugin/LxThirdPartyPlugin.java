/*
 * Acts as a Flutter plugin that opens four method channels when attached to the engine. It answers
 * "update", "backToHome" and "appChannel" on the common channel itself and passes other common
 * calls to weiboKitPlugin. Handlers for the "ali", "wx" and "wb" channels and both payment
 * delegates are set up only once an activity attaches, so the engine binding must be stored first.
 * The update call configures the DownloadManager singleton, compares version codes and, when
 * newer, shows AppUpdateDialog, which starts the download on button 0. Activity results are
 * forwarded to weiboKitPlugin.
 */
package cn.valledex.app.lx_third_party_plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import cn.valledex.app.lx_third_party_plugin.pay.FluwxDelegate;
import cn.valledex.app.lx_third_party_plugin.pay.TobaisPluginDelegate;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.azhon.appupdate.utils.LogUtil;
import com.gnete.upbc.cashier.GneteEnv;
import com.gnete.upbc.cashier.GnetePayConfig;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;

/** LxThirdPartyPlugin */
public class LxThirdPartyPlugin implements FlutterPlugin, MethodCallHandler, ActivityAware, PluginRegistry.ActivityResultListener {
  private static final String TAG = "LxThirdPartyPlugin";
  // 通用Channel
  private MethodChannel commonChannel;
  // 阿里支付Channel
  private MethodChannel aliChannel;
  // 微信支付Channel
  private MethodChannel wxChannel;
  // 微博分享 Channel
  private MethodChannel wbChannel;
  /**
   * Null until an activity attaches; "update", "backToHome" and "appChannel" all dereference it.
   */
  private Activity activity;
  /**
   * Kept so that setActivity can hand it to fluwxDelegate later, after the engine callback has
   * returned.
   */
  private FlutterPlugin.FlutterPluginBinding flutterPluginBinding;
  private final WeiboKitPlugin weiboKitPlugin = new WeiboKitPlugin();

  private TobaisPluginDelegate tobaisPluginDelegate;
  private FluwxDelegate fluwxDelegate;

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    switch (call.method) {
      case "update":  //app 更新
        update(call);
        // Success is reported right away, before the user answers the dialog, so Dart never learns
        // whether an update was chosen.
        result.success(null);
        break;
      case "backToHome":  // 返回首页
        activity.moveTaskToBack(false);
        result.success(null);
        break;
      case "appChannel": //获取 app 渠道
        PackageManager pm = activity.getPackageManager();
        ApplicationInfo appInfo;
        try {
          appInfo = pm.getApplicationInfo(activity.getPackageName(),
                  PackageManager.GET_META_DATA);
          // Reads the manifest meta-data key "CHANNEL"; Bundle.getString yields null when the key
          // is absent, and that null is sent to Dart.
          String channelName = appInfo.metaData.getString("CHANNEL");
          result.success(channelName);
        } catch (PackageManager.NameNotFoundException e) {
          e.printStackTrace();
          result.error("appChannel", e.getMessage(), null);
        }
        break;
      default:
        // Unknown common-channel methods get a second chance here; notImplemented is sent only
        // when weiboKitPlugin reports it did not handle the call.
        if (!weiboKitPlugin.onMethodCall(call, result)) {
          result.notImplemented();
        }
        break;
    }
  }

  private void update(@NonNull MethodCall call) {
    Boolean force = call.argument("force");
    // The code may arrive as a number or a string; both 42 and "42" become 42, while a non-numeric
    // value throws NumberFormatException.
    int versionCodeInt = Integer.valueOf(String.valueOf((Object) call.argument("code")));
    String versionName = call.argument("version");
    UpdateConfiguration configuration = new UpdateConfiguration();
    configuration.setForcedUpgrade(force);
    // 参数
    DownloadManager manager = DownloadManager.getInstance(activity);
    manager.setApkName("lx.apk")
            .setApkDescription(String.valueOf((Object) call.argument("info")))
            .setConfiguration(configuration)
            .setApkUrl(String.valueOf((Object) call.argument("url")))
            .setSmallIcon(R.mipmap.ic_logo)
            .setApkVersionName(versionName);
    // For example, a remote code of 12 against an installed 11 shows the dialog, while 11 or lower
    // only logs.
    if (versionCodeInt > ApkUtil.getVersionCode(activity)) {
      //弹出 dialog 让用户选择更新
      new AppUpdateDialog(activity, new OnButtonClickListener() {
        @Override
        public void onButtonClick(int id) {
          // Only the update button (0) starts the download; close (1) does nothing here.
          if (id == 0) {
            manager.download();
          }
        }
      }).show();
    }else {
      LogUtil.e(TAG,"当前已是最新版本");
    }
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    commonChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "lx_third_party_plugin_common");
    commonChannel.setMethodCallHandler(this);

    // Handlers for these three channels are attached later in setActivity, once the delegates
    // exist.
    aliChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "lx_third_party_plugin_ali");
    wxChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "lx_third_party_plugin_wx");
    wbChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "lx_third_party_plugin_wb");

    this.flutterPluginBinding = flutterPluginBinding;

    weiboKitPlugin.onAttachedToEngine(flutterPluginBinding, wbChannel);
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    // Both delegates are created in setActivity, so they exist only if an activity was
    // attached earlier.
    if (tobaisPluginDelegate != null) {
      tobaisPluginDelegate.cancel();
      fluwxDelegate.onDetachedFromEngine(binding);
    }
    weiboKitPlugin.onDetachedFromEngine(binding);
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    setActivity(binding);
  }

  private void setActivity(@NonNull ActivityPluginBinding binding) {
    // Any earlier activity reference is replaced, and the delegates below are rebuilt for the new
    // one.
    activity = binding.getActivity();
    //初始化云闪付
    GnetePayConfig.builder()
            .env(GneteEnv.PRO);

    tobaisPluginDelegate = new TobaisPluginDelegate();
    fluwxDelegate = new FluwxDelegate(activity);
    // 微信支付初始化，调用 onAttachedToEngine
    fluwxDelegate.onAttachedToEngine(this.flutterPluginBinding, wxChannel);
    fluwxDelegate.onAttachedToActivity(binding);

    tobaisPluginDelegate.setActivity(activity);
    fluwxDelegate.setActivity(activity);
    //微博
    weiboKitPlugin.setActivity(activity);
    // Without this registration, onActivityResult would never be called for this activity.
    binding.addActivityResultListener(this);

    // The anonymous handlers read the delegate fields at call time, so they always use the
    // delegates from the latest setActivity.
    aliChannel.setMethodCallHandler(new MethodCallHandler() {
      @Override
      public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        tobaisPluginDelegate.handleMethodCall(call, result);
      }
    });
    wxChannel.setMethodCallHandler(new MethodCallHandler() {
      @Override
      public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        fluwxDelegate.onMethodCall(call, result);
      }
    });

    wbChannel.setMethodCallHandler(new MethodCallHandler() {
      @Override
      public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
        if (!weiboKitPlugin.onMethodCall(call, result)) {
          result.notImplemented();
        }
      }
    });
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    fluwxDelegate.onDetachedFromActivityForConfigChanges();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    fluwxDelegate.onReattachedToActivityForConfigChanges(binding);
    // Unlike setActivity, reattachment keeps the existing delegates and only refreshes their
    // activity references and the result listener.
    activity = binding.getActivity();
    tobaisPluginDelegate.setActivity(activity);
    fluwxDelegate.setActivity(activity);
    weiboKitPlugin.setActivity(activity);
    binding.addActivityResultListener(this);
  }

  @Override
  public void onDetachedFromActivity() {
    fluwxDelegate.onDetachedFromActivity();
  }


  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // The return value tells Flutter whether the result was consumed, and that depends only on
    // weiboKitPlugin.
    return weiboKitPlugin.onActivityResult(requestCode, resultCode, data);
  }

}
