// Stand-in for the Baidu map search SDK (a search service, not served): receives search results.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
