package com.zendarel.fenggou.util;

/**
 * <br>功能简述:请求码
 */
public class RequestKey {
    /**提现请求码 */
    public final static int REQUEST_CASH = 3012;
}
