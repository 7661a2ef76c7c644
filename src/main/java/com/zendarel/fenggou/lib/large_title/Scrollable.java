/*
 * Contract for a view whose vertical scroll position can be read and set, and whose scroll events
 * go to registered ObservableScrollViewCallbacks that can be added, removed or cleared.
 * setScrollViewCallbacks is marked deprecated and sits alongside the add and remove methods.
 */
package com.zendarel.fenggou.lib.large_title;

import android.view.ViewGroup;

public interface Scrollable {
    int getCurrentScrollY();

    /**
     * 为View添加回调
     * @param listener
     */
    void addScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * 移除View回调
     * @param listener
     */
    void removeScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    /**
     * 清除回调
     */
    void clearScrollViewCallbacks();

    @Deprecated
    void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);

    void scrollVerticallyTo(int y);

    /**
     * 因为所有的回调都是靠按钮事件触发，所以不能滑动时会有所伤，
     * 需要在ViewPager中添加按钮时间的滑动容器
     */
    void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
