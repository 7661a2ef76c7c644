/*
 * Places a direct phone call from an activity, but only after checking that the number is
 * non-empty and that the CALL_PHONE permission is held. If either check fails, it shows a toast
 * and returns instead.
 */
package com.zendarel.fenggou.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

public class CallUtil {

    public static void call(Activity activity, String phone) {
        if (phone == null || phone.equals("") || phone.length() == 0) {
            AppToast.show("联系电话为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        // The permission is only checked here, never requested; without it the call is skipped, so
        // startActivity is not reached for ACTION_CALL.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "无拨打电话权限", Toast.LENGTH_SHORT).show();
            return;
        } else {
            activity.startActivity(intent);
        }
    }

}
