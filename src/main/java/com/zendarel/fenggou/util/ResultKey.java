/*
 * Fixed integer result codes, each distinct within this class, that screens compare when passing
 * results back.
 */
package com.zendarel.fenggou.util;

/**
 * <br>功能简述:结果码
 */
public class ResultKey {

    public final static int POI_INFO = 3000;//返回poi信息

    /** 订单详情*/
    public final static int OrderDetail = 3010;
    /**拼团成功 */
    public final static int CollageSuccess = 3011;
    /**更新资金管理数据 */
    public final static int UPDATE_FUND_MANAGE = 3012;
}
