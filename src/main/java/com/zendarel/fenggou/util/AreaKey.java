/*
 * String keys that name the province, city and region levels of an area.
 */
package com.zendarel.fenggou.util;

public class AreaKey {

    public static final String PROVINCE = "PROVINCE";
    public static final String CITY = "CITY";
    public static final String REGION = "REGION";
}
