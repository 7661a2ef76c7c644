/*
 * A lazily created singleton that opens the customer-service chat. getInstance must be called
 * before openIM, because it stores the activity that openIM starts the SDK with. openIM reads the
 * customer info saved under CUSTOMER_INFO and passes its mobile number twice to the chat SDK,
 * together with the app key.
 */
package com.zendarel.fenggou.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

import com.m7.imkfsdk.KfStartHelper;
import com.m7.imkfsdk.chat.LoadingFragmentDialog;
import com.zendarel.fenggou.bean.CustomerInfoBean;

public class ImUtil {

    private static ImUtil instance;
    private static Activity activity;
    private static WeakReference<Activity> activityRef;
    private LoadingFragmentDialog loadingDialog;

    private ImUtil() {
    }


    public static ImUtil getInstance(Activity tempActivity) {
        // Runs on every call, even when the instance already exists, so the most recent activity
        // is the one used.
        activityRef = new WeakReference<Activity>(tempActivity);
        if (instance == null) {
            synchronized (ImUtil.class) {
                if (instance == null) {
                    instance = new ImUtil();
                }
            }
        }
        return instance;
    }

    public void openIM() {


        CustomerInfoBean customerInfoBean = (CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO");
        String mobile = customerInfoBean.getData().getMobile();

        // get() returns null once the activity has been garbage collected.
        KfStartHelper kfStartHelper = new KfStartHelper(activityRef.get());
        kfStartHelper.initSdkChat("KF_APP_KEY", mobile, mobile);

    }
}
