/*
 * Holds the current return order's status and id in static fields shared by every caller, both
 * starting at -1. AddLogisticsInfoUtil resets them to -1 after logistics are added.
 */
package com.zendarel.fenggou.ui.order.util;

/**
 * 退货标记
 */

public class BackOrderFlag {
    private static String backCheck = "-1";//退货单的状态，-1 无退货单
    private static int backOrderId = -1;//退货单ID，-1 无退货单

    public static String getBackCheck() {
        return backCheck;
    }

    public static void setBackCheck(String backCheck) {
        BackOrderFlag.backCheck = backCheck;
    }

    public static int getBackOrderId() {
        return backOrderId;
    }

    public static void setBackOrderId(int backOrderId) {
        BackOrderFlag.backOrderId = backOrderId;
    }
}
