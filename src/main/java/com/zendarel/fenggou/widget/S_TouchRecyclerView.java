/*
 * RecyclerView that takes every touch from its item views and handles it itself. Scrolling runs
 * through the superclass handlers, but only ACTION_DOWN is reported as consumed; MOVE and UP
 * return false from both dispatchTouchEvent and onTouchEvent.
 */
package com.zendarel.fenggou.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义控件拦截点击事件
 */

public class S_TouchRecyclerView extends RecyclerView {
    public S_TouchRecyclerView(Context context) {
        super(context);
    }

    public S_TouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public S_TouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The superclass dispatch runs for every action first, so scrolling still happens when
        // false is returned afterwards.
        boolean dispatch = super.dispatchTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // keep the result of the single dispatch above
                break;
            case MotionEvent.ACTION_MOVE:
                dispatch = false;
                break;
            case MotionEvent.ACTION_UP:
                dispatch = false;
                break;
            default:
                break;
        }
        return dispatch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Always true, so item views never receive touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean dispatch;
        dispatch = super.onTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN keeps the rest of the gesture coming to this view.
                dispatch = true;
                break;
            case MotionEvent.ACTION_MOVE:
                dispatch = false;
                break;
            case MotionEvent.ACTION_UP:
                dispatch = false;
                break;
            default:
                break;
        }
        return dispatch;
    }
}
