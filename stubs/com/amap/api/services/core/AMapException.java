// Stand-in for the AMap search SDK (com.amap.api:search; its searches need AMap's servers, which can't be
// reached here): the result code a search hands its listener.
package com.amap.api.services.core;

public class AMapException {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
