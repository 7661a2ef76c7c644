/*
 * Requests and checks Android runtime permissions on behalf of whichever activity was last passed
 * to getInstance. The single shared instance reads that activity through a static weak reference,
 * so it never keeps a destroyed screen alive. requestPermissions asks for the full set in one
 * RxPermissions call and only logs the combined answer. Each check method tests one permission and
 * returns true only on API 23 and above when it is granted; below API 23 each one returns false
 * without checking.
 */
package com.zendarel.fenggou.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.lang.ref.WeakReference;

import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

/**
 * <br>功能详细描述:权限管理类
 */
public class PermissionsUtil {
    private static PermissionsUtil instance;
    /**
     * Static and shared by every caller. It is replaced on each getInstance call, so the check
     * methods act on the most recent activity, and that activity must still be alive when they
     * run.
     */
    private static WeakReference<Activity> activity;

    private PermissionsUtil() {
    }

    public static PermissionsUtil getInstance(Activity tempActivity) {
        // The reference is reassigned before the singleton test, so it is refreshed even when the
        // instance already exists; callers should obtain the instance through getInstance
        // immediately before each use.
        activity = new WeakReference<Activity>(tempActivity);
        if (instance == null) {
            synchronized (PermissionsUtil.class) {
                if (instance == null) {
                    instance = new PermissionsUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 申请运行时权限
     */
    public void requestPermissions() {
        // RxPermissions emits one Boolean that is true only if every listed permission is granted.
        // The subscriber just logs that value, so the result is not stored and nothing else
        // depends on it.
        RxPermissions rxPermission = new RxPermissions(activity.get());
        // 必须申请的权限
        rxPermission
                .request(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE
                        , Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            Log.i("permissions", "aBoolean = " + aBoolean);
                        } else {
                            Log.i("permissions", "aBoolean = " + aBoolean);
                        }
                    }
                });
    }

    //检查位置权限（只判断第一个权限）
    public boolean checkLocationPermissions() {
        boolean permissionState = false;
        // Below API 23 the block is skipped and the initial false is returned, whatever the
        // install-time grants were.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            boolean b = ContextCompat.checkSelfPermission(activity.get(), permission[0])
                    != PackageManager.PERMISSION_GRANTED;
            if (b) {
                permissionState = false;
            } else {
                permissionState = true;
            }
        }
        return permissionState;
    }

    //检查网络权限
    public boolean checkInternetPermissions() {
        boolean permissionState = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = new String[]{Manifest.permission.INTERNET};
            // With a one-element array the loop runs once. If the permission is granted, state
            // becomes true; otherwise it stays false and the break ends the loop. With more
            // elements, any denied entry would stop the loop with false.
            for (int i = 0; i < permission.length; i++) {
                boolean b = ContextCompat.checkSelfPermission(activity.get(), permission[i])
                        != PackageManager.PERMISSION_GRANTED;
                if (b) {
                    permissionState = false;
                    break;
                } else {
                    permissionState = true;
                }
            }
        }
        return permissionState;
    }

    //检查摄像头权限
    public boolean checkCameraPermissions() {
        boolean permissionState = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = new String[]{Manifest.permission.CAMERA};
            for (int i = 0; i < permission.length; i++) {
                boolean b = ContextCompat.checkSelfPermission(activity.get(), permission[i])
                        != PackageManager.PERMISSION_GRANTED;
                if (b) {
                    permissionState = false;
                    break;
                } else {
                    permissionState = true;
                }
            }
        }
        return permissionState;
    }

    //检查文件权限
    public boolean checkFilePermissions() {
        boolean permissionState = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            for (int i = 0; i < permission.length; i++) {
                boolean b = ContextCompat.checkSelfPermission(activity.get(), permission[i])
                        != PackageManager.PERMISSION_GRANTED;
                if (b) {
                    permissionState = false;
                    break;
                } else {
                    permissionState = true;
                }
            }
        }
        return permissionState;
    }

}
