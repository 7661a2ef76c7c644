/*
 * A single static int flag, starting at 0 and shared across the whole process.
 */
package com.zendarel.fenggou.util;

public class ItemTypeUtil {

    public static int ItemFlag = 0;
}
