/*
 * Builds placeholder lists: the integers 0 to 9, the integers 0 to 1, and 29 strings from item-0
 * to item-28. Each call returns a new ArrayList, so callers may change it without affecting later
 * calls.
 */
package com.zendarel.fenggou.util;

import java.util.ArrayList;
import java.util.List;

public class InitDataUtil {

    public static List<Integer> getFData() {
        List<Integer> mData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mData.add(i);
        }
        return mData;
    }

    public static List<Integer> getSData() {
        List<Integer> mData = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            mData.add(i);
        }
        return mData;
    }

    public static List<String> getTData() {
        List<String> mData = new ArrayList<String>();
        for (int i = 0; i < 29; i++) {
            mData.add("item-" + i);
        }
        return mData;
    }

}
