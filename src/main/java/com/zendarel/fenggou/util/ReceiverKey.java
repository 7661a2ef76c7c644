package com.zendarel.fenggou.util;

/**
 * <br>功能简述:广播关键字
 */
public class ReceiverKey {

    /**token过期的广播 */
    public static final String EXPIRED_TOKEN = "EXPIRED_TOKEN";


}
