/*
 * Reads the login token saved under the key TOKEN through SpUtil.
 */
package com.zendarel.fenggou.net.common.netutil;

import com.zendarel.fenggou.util.SpUtil;

@SuppressWarnings("JavaDoc")
public class Auth {
    public static String getToken() {
        return SpUtil.readString("TOKEN");
    }
}
