/*
 * Lays out the group's buttons left to right like chips, starting a new line when the next button
 * would pass the available width. onMeasure and onLayout apply the same wrap test and both read
 * the spacing fields, so the measured height fits the lines that get laid out. Each added child
 * gets a click listener that forwards its text to the registered listener.
 */
package com.zendarel.fenggou.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

/**
 * RadioGroup that wraps its buttons onto new lines (chips). A tap on a button reports its text.
 */
public class CustomRadioGroup extends RadioGroup {
    /**
     * In pixels, set from dp by its setter; it is 0 until then, so buttons touch.
     */
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * May stay null; taps then report nothing.
     */
    private OnclickListener listener;

    public CustomRadioGroup(Context context) {
        this(context, null);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gap between buttons on one line, in dp. */
    public void setHorizontalSpacing(int dp) {
        horizontalSpacing = dp2px(dp);
        // Both layout passes read the spacing, so a new layout is needed before the new gap shows.
        requestLayout();
    }

    /** Gap between lines, in dp. */
    public void setVerticalSpacing(int dp) {
        verticalSpacing = dp2px(dp);
        requestLayout();
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only a user's tap reports; buttons checked in code do not.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v instanceof CompoundButton) {
                    listener.OnText(((CompoundButton) v).getText().toString());
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // This is the room inside the padding, e.g. a 360 px spec with 16 px padding on each side
        // leaves 328 px; it is unlimited when the width is unspecified.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth == Integer.MAX_VALUE ? 0 : maxWidth,
                    maxWidth == Integer.MAX_VALUE ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Wrap only when the line already holds a child, so a child wider than the line gets a
            // line of its own with no empty line before it. With 328 px and 8 px spacing, 150 + 8
            // + 150 = 308 fits and a third 150 wraps.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + w > maxWidth) {
                height += lineHeight + verticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? horizontalSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            width = Math.max(width, lineWidth);
        }
        // The loop adds a line's height only when the next line starts, so the last line is added
        // here; with no visible child the height stays 0.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same test as in onMeasure; x already holds the spacing after the previous child.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    private int dp2px(int dp) {
        // Rounds to the nearest pixel, e.g. 5 dp at density 2.75 is 13.75, and adding 0.5 gives
        // 14.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnclickListener {
        void OnText(String text);
    }
}
