/*
 * Maps a withdrawal-record status code to its Chinese display label; only the codes 0 to 4 and 8
 * have labels, and any other code gives an empty string.
 */
package com.zendarel.fenggou.ui.cash_mode.cash_list.util;

/**
 * 描述：提现记录状态工具类
 */

public class CashStatusUtil {
    public static String getStatus(String status) {
        String tempStr = "";
        // Switching on a String calls its hashCode, so a null status throws NullPointerException;
        // an unlisted code such as "5" matches no case and returns "".
        switch (status) {
            case "0":
                tempStr = "审核中";
                break;
            case "1":
                tempStr = "已打回";
                break;
            case "2":
                tempStr = "已通过";
                break;
            case "3":
                tempStr = "待确定";
                break;
            case "4":
                tempStr = "已完成";
                break;
            case "8":
                tempStr = "已取消";
                break;
        }
        if (tempStr.length() == 0) {
            tempStr = "";
        }
        return tempStr;
    }
}
