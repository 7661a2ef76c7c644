/*
 * Reports whether the device has a network and whether that network actually reaches the internet,
 * reading the system service through the application-wide App.context. isNetUsable first asks
 * isNetworkConnected and only then picks a deeper check by API level: the system's validation flag
 * on Android 6.0 and above, or a shell ping below it. Each method is static and keeps no state
 * between calls.
 */
package com.zendarel.fenggou.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.zendarel.fenggou.App;

/**
 * <br>功能详细描述:网络工具类
 */
public class NetWorkUtil {

    /**
     * 判断网络是否连接
     *
     * @return true 已连接 false 未连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) App.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so a missing network
        // yields false rather than an exception.
        NetworkInfo mNetworkInfo = connMgr.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            return mNetworkInfo.isConnected();
        }
        return false;

    }

    /**
     * 判断网络是否可用（6.0及以上用系统判断，以下用ping判断）
     *
     * @return <ul>
     * <li>true 可用
     * <li>false 不可用
     * </ul>
     */
    public static boolean isNetUsable() {
        if (isNetworkConnected()) {
            // Only one deeper check runs per call. For example, on API 23 with an active network
            // the result is exactly isNetSystemUsable(), and the ping is never run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return isNetSystemUsable();
            } else {
                return isNetPingUsable();
            }
        } else {
            return false;
        }
    }

    /**
     * 通过ping判断网络是否可用
     * <p>需要访问网络权限android.permission.INTERNET</p>
     */
    public static boolean isNetPingUsable() {
        Runtime runtime = Runtime.getRuntime();
        Process ipProcess = null;
        try {
            // Runs the system ping binary with three echo requests and blocks the calling thread
            // in waitFor until it exits. Exit code 0 (at least one reply) gives true; a nonzero
            // exit or any exception falls through to false, and finally always destroys the
            // process.
            ipProcess = runtime.exec("ping -c 3 www.baidu.com");
            int exitValue = ipProcess.waitFor();
            if (exitValue == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ipProcess != null) {
                ipProcess.destroy();
            }
        }
        return false;
    }

    /**
     * 通过系统判断网络是否可用（6.0及以上）
     * <p>需要网络状态权限android.permission.ACCESS_NETWORK_STATE</p>
     *
     * @return <ul>
     * <li>true: 可用<li>false: 不可用
     * </ul>
     */
    public static boolean isNetSystemUsable() {
        boolean isNetUsable = false;
        ConnectivityManager manager = (ConnectivityManager) App.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities =
                    manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (networkCapabilities != null) {
                // NET_CAPABILITY_VALIDATED is set by the system once it has verified internet
                // access on that network. Null capabilities, or any API level below 23, leave the
                // default false.
                isNetUsable = networkCapabilities
                        .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        return isNetUsable;
    }

}
