// Stand-in for the AMap search SDK (com.amap.api:search; its searches need AMap's servers, which can't be
// reached here): a keyword search answers, on the main thread, the places a test set with
// setTestResult, or no place (an empty list).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static List<PoiItem> testResult = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
    }

    /** Hook for tests: the places every later search answers (null: none). */
    public static void setTestResult(List<PoiItem> result) {
        testResult = result == null ? new ArrayList<PoiItem>() : result;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(new ArrayList<>(testResult));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public static class Query {
        private final String query;
        private final String category;
        private int pageSize;
        private int pageNum;

        public Query(String query, String category) {
            this.query = query;
            this.category = category;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
