/*
 * Holds process-wide static values: fixed identifiers, the response code treated as success, an
 * area map keyed by string, and mutable flags such as the login state that LogoutUtil.exit resets.
 */
package com.zendarel.fenggou.util;

import com.zendarel.fenggou.bean.AreaBean;

import java.util.HashMap;
import java.util.Map;

public class Global {
    /**
     * Shared mutable state.
     */
    public final static String APP_ID = "WECHAT_APP_ID";
    public final static String ROOT_DIR = "fenggo-v2";
    public static boolean isLogin = false;
    public static Map<String, AreaBean> area_map = new HashMap<>();
    //网络请求成功码
    public static String CODE_SUCCESS = "K-000000";
    public static float ALPHA = 0;
    public static boolean isSelectAddress = false;

}
