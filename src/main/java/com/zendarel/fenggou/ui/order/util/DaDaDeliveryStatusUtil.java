/*
 * Maps a delivery status code string to its Chinese display label, one case per known code.
 */
package com.zendarel.fenggou.ui.order.util;

/**
 * 达达配送状态
 */

public class DaDaDeliveryStatusUtil {

    //设置达达配送状态
    public static String setStatus(String orderStatus) {
        // Unknown codes, such as "6" or "11", return the empty string. A null argument throws
        // NullPointerException from the string switch.
        String tempStr = "";
        switch (orderStatus) {
            case "1":
                tempStr = "等待接单";
                break;
            case "2":
                tempStr = "骑手已接单";
                break;
            case "3":
                tempStr = "配送中";
                break;
            case "4":
                tempStr = "配送完成";
                break;
            case "5":
                tempStr = "已取消";
                break;
            case "7":
                tempStr = "已过期";
                break;
            case "8":
                tempStr = "指派单";
                break;
            case "9":
                tempStr = "妥投异常之物品返回中";
                break;
            case "10":
                tempStr = "妥投异常之物品返回完成";
                break;
            case "1000":
                tempStr = "创建达达运单失败";
                break;
        }
        return tempStr;
    }
}
