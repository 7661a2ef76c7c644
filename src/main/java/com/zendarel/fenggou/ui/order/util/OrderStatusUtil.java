/*
 * Turns numeric order status codes and return-order check codes into the Chinese labels shown on
 * screen. setDefaltOrderStatus groups several codes under one label and returns a single space for
 * any code it does not list, e.g. 23, 26 or -4. setBackOrderStatus sends every unlisted code, e.g.
 * 1, to the same completed label as 4, so it never returns its initial space.
 */
package com.zendarel.fenggou.ui.order.util;

public class OrderStatusUtil {

    /**
     * Codes -1, 1, 5 and 6 share one label; 7 to 16, 20 to 22 and 24 share the after-sales label;
     * 17 to 19 and 25 share the closed label.
     */
    public static String setDefaltOrderStatus(int status){
        String tempStr = " ";
        if (status == -2) {
            tempStr = "配货中";
        } else if (status == -3) {
            tempStr = "等待提货";
        } else if (status == 0 ) {
            tempStr = "待付款";
        } else if (status == -1 || status == 1 || status == 5 || status == 6) {
            tempStr = "已付款待发货";
        } else if ( status == 2) {
            tempStr = "待收货";
        } else if ( status == 3) {
            tempStr = "交易完成";
        } else if ( status == 4 ) {
            tempStr = "交易取消";
        } else if (status == 7 || status == 8 || status == 9 || status == 10 || status == 11 || status == 12 || status == 13 || status == 14 || status == 15 || status == 16 || status == 20 || status == 21 || status == 22 || status == 24) {
            tempStr = "售后";
        } else if ( status == 17 || status == 18 || status == 19 || status == 25) {
            tempStr = "交易关闭";
        }
        return tempStr;
    }

    public static String setBackOrderStatus(int backCheck) {
        String backOrderCheckStrings = " ";
        switch (backCheck) {
            case 0:
                backOrderCheckStrings = "待审核";
                break;
            case 3:
                backOrderCheckStrings = "待商家收货";
                break;
            case 4:
                backOrderCheckStrings = "退单完成";
                break;
            case 9:
                backOrderCheckStrings = "待填写物流信息";
                break;
            // Any code not listed above, such as 1, 2 or a negative value, is shown as completed.
            default:
                backOrderCheckStrings = "退单完成";
                break;
        }
        return backOrderCheckStrings;
    }
}
