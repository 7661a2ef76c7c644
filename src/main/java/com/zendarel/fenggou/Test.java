/*
 * Prints one fixed stack-trace text to standard output twice, with blank lines between the copies;
 * no input is read, the command-line arguments are ignored and no state is kept.
 */
package com.zendarel.fenggou;

class Test {
	
	public static void main(String[] args) {
		// The frames are joined with no line breaks, each "at" following the previous frame's
		// closing parenthesis, so the whole trace prints as one long line.
		String stackMessage = "at android.net.wifi.WifiInfo.getSSID()at com.tencent.imsdk.manager.NetConnectInfoCenter.updateNetworkSSID(NetConnectInfoCenter.java:296)at com.tencent.imsdk.manager.NetConnectInfoCenter.init(NetConnectInfoCenter.java:101)at com.tencent.imsdk.manager.BaseManager.init(BaseManager.java:124)at com.tencent.imsdk.TIMManager.init(TIMManager.java:74)at com.tencent.imsdk.v2.V2TIMManagerImpl.initSDK(V2TIMManagerImpl.java:114)at top.huic.tencent_im_plugin.TencentImPlugin.initSDK(TencentImPlugin.java:176)at java.lang.reflect.Method.invoke(Native Method)at top.huic.tencent_im_plugin.TencentImPlugin.onMethodCall(TencentImPlugin.java:147)at io.flutter.plugin.common.MethodChannel$IncomingMethodCallHandler.onMessage(MethodChannel.java:262)at io.flutter.embedding.engine.dart.DartMessenger.invokeHandler(DartMessenger.java:295)at io.flutter.embedding.engine.dart.DartMessenger.lambda$dispatchMessageToQueue$0$DartMessenger(DartMessenger.java:319)at io.flutter.embedding.engine.dart.-$$Lambda$DartMessenger$TsixYUB5E6FpKhMtCSQVHKE89gQ.run(Unknown Source:12)at android.os.Handler.handleCallback(Handler.java:790)at android.os.Handler.dispatchMessage(Handler.java:99)at android.os.Looper.loop(Looper.java:164)at android.app.ActivityThread.main(ActivityThread.java:6604)at java.lang.reflect.Method.invoke(Native Method)at com.android.internal.os.RuntimeInit$MethodAndArgsCaller.run(RuntimeInit.java:522)at com.android.internal.os.ZygoteInit.main(ZygoteInit.java:810)";
        System.out.println(stackMessage);  
        // The two embedded newlines plus the line terminator that println adds give three empty
        // lines between the copies.
        System.out.println("\n\n");  
        // The same string goes out a second time, unchanged by the first print.
        System.out.println(stackMessage);  
	}
}
