/*
 * Card that takes every touch from its children and decides itself between a tap and a horizontal
 * drag. A drag beyond touch slop, inside the vertical band of the attached RecyclerView, scrolls
 * that list with the finger and adds an extra smooth scroll based on the finger's velocity. A
 * release without a drag calls the nested OnClickListener. The band check reads the RecyclerView,
 * so it is set through setRecyclerView before touch events arrive.
 */
package com.zendarel.fenggou.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 自定义控件让cardView和RecyclerView同时响应点击以及滑动事件
 */

public class MyCardView extends CardView {
    private RecyclerView recyclerView;
    private float mLastX = 0;
    private int scaledTouchSlop;
    private float downX = 0;
    private boolean isScroll = false;
    private VelocityTracker mVelocityTracker;
    private OnClickListener onClickListener;


    /**
     * Overloads View's setter with the nested interface; this listener fires on ACTION_UP when no
     * drag happened.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MyCardView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MyCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private void init(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        scaledTouchSlop = configuration.getScaledTouchSlop();
        mVelocityTracker = VelocityTracker.obtain();
    }

    /**
     * Always true, so children never get touches and onTouchEvent below handles every gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                mLastX = downX;
                mVelocityTracker.clear();
                mVelocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                mVelocityTracker.addMovement(event);
                // A drag needs the horizontal distance from the down point to exceed slop and the
                // touch Y to lie within the list's band.
                if (Math.abs(downX - event.getX()) > scaledTouchSlop && checkTouchInRecyclerView(event.getY())) {
                    isScroll = true;
                    if (recyclerView != null) {
                        // The finger moving left makes mLastX - x positive, which scrolls the
                        // content forward.
                        recyclerView.scrollBy((int) (mLastX - event.getX()), 0);
                    }
                    mLastX = event.getX();
                    float baseSpeed = 50f;
                    float k = 15f;
                    float extra_move_distance;
                    // The argument 1000 gives the velocity in pixels per second.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = mVelocityTracker.getXVelocity();
                    if (Math.abs(xVelocity) > baseSpeed) {
                        // For example, xVelocity 500 gives 500 / 50 * 15 = 150. The negated value
                        // scrolls back 150 px when the finger moves right. Clearing the tracker
                        // makes the next extra use fresh samples only.
                        extra_move_distance = (xVelocity / baseSpeed) * k;
                        recyclerView.smoothScrollBy(-(int) extra_move_distance, 0);
                        mVelocityTracker.clear();
                    }
                } else {
                    // Moving back within slop resets the flag, so a release there still counts as
                    // a click.
                    isScroll = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isScroll && onClickListener != null) {
                    onClickListener.onClick();
                } else {
                    isScroll = false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * getY() is relative to the RecyclerView's parent, so both values share coordinates only when
     * the list is a direct child of this card.
     */
    private boolean checkTouchInRecyclerView(float touchY) {
        return touchY >= recyclerView.getY() && touchY <= recyclerView.getY() + recyclerView.getHeight();
    }

    public interface OnClickListener {
        void onClick();
    }
}
