package com.zendarel.flutter_wedding.util;

import com.zendarel.flutter_wedding.bean.WeddingInfoBean;

import java.util.List;

/**
 * Settings given by the Dart side's init, and the theme pages kept while the pages dialog is open.
 */
public class Constant {
    /**
     * Prefix of the H5 pages (edit?, preview?).
     */
    public static String H5_URL;
    public static String WX_APP_ID;
    /**
     * Web-service key for AMap's static map (none is known here).
     */
    public static String A_MAP_KEY = "";
    public static List<WeddingInfoBean.PageBean> PAGE_BEANS;
}
