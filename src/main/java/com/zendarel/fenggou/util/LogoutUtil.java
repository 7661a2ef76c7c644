/*
 * Logs the user out. It clears the login flag, passes TOKEN and the bottom-tab key to
 * SpUtil.remove, restores the delivery location from the copy saved at init, and blanks the cart
 * entry. It then opens MainActivity before calling SysApplication's exit.
 */
package com.zendarel.fenggou.util;

import android.content.Intent;

import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class LogoutUtil {

    //退出登陆
    public static void exit(RxAppCompatActivity activity) {
        Global.isLogin = false;
        SpUtil.remove("TOKEN", ShareKey.BOTTOM_TAB_CHECKED);
        // Restores the delivery location kept under SEND_INFO_KEY_COPY; without that copy, this
        // writes whatever readObject returns.
        SendInfoBean sendInfoBean = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY_COPY");
        SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
        SpUtil.write("IS_SHOPPINGCART_LONG", "");
        activity.startActivity(new Intent(activity, MainActivity.class));
        SysApplication.getInstance().exit();
    }
}
