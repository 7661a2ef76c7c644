package com.zendarel.fenggou.lib.large_title;

public interface ObservableScrollViewCallbacks {

    /**
     * 处理滑动
     *
     * @param scrollY    当前登视图的滑动位置
     * @param firstScroll
     * @param dragging
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    /**
     * 触摸时触发
     */
    void onDownMotionEvent();

    /**
     * 手指离开时触发
     *
     * @param scrollState 手指滑动
     */
    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
