// Stand-in for the Baidu map search SDK (a search service, not served): a city search answers, on
// the main thread, the places a test set with setTestResult, or no result (getAllPoi() null).
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiSearch {
    private static List<PoiInfo> testResult;
    private static PoiCitySearchOption lastOption;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** Hook for tests: the places every later search answers (null: no result). */
    public static void setTestResult(List<PoiInfo> result) {
        testResult = result;
    }

    /** The last search asked for, or null. */
    public static PoiCitySearchOption getLastOption() {
        return lastOption;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        lastOption = option;
        final PoiResult result = new PoiResult(testResult);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
