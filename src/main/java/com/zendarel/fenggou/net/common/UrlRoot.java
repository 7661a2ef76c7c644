/*
 * Holds the server base addresses. API_PATH, STORE_PATH and INDEX_URL are built once when the
 * class initialises, so reassigning the non-final MAIN_URL, STORE_URL or SECOND_URL afterwards
 * does not update them.
 */
package com.zendarel.fenggou.net.common;

public class UrlRoot {
    // *******************服务器配置*************************** //
    public static String MAIN_URL = "http://203.0.113.10/";
    public static String SECOND_URL =  "http://www.mall-site.example/";
    public static String STORE_URL = "http://www.mall-site.example/";
    
    public static String SERVER_MODE = "00";

    public static String API_PATH = MAIN_URL + "api/v1/";
    public static String STORE_PATH = STORE_URL + "storeService/";

    public static String INDEX_URL = SECOND_URL + "mobile?app=ios";


}
