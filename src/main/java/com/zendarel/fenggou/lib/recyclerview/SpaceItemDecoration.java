/*
 * Gives each item of a linear list a fixed gap, set by a space size, an orientation and a
 * leading-gap flag. getItemOffsets writes the trailing side for every item, and the leading side
 * only for position 0 when includeFirst is set.
 */
package com.zendarel.fenggou.lib.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * space px after each item, along orientation (LinearLayoutManager.HORIZONTAL: to its right;
 * VERTICAL: below it); with includeFirst also before the first item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int orientation;
    private final boolean includeFirst;

    public SpaceItemDecoration(int space, int orientation) {
        this(space, orientation, false);
    }

    public SpaceItemDecoration(int space, int orientation, boolean includeFirst) {
        this.space = space;
        this.orientation = orientation;
        this.includeFirst = includeFirst;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view whose adapter position is unknown reports NO_POSITION (-1), so it counts as not
        // first and gets only the trailing gap.
        boolean first = parent.getChildAdapterPosition(view) == 0;
        // Any orientation other than HORIZONTAL is laid out as vertical spacing.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = space;
            if (first && includeFirst) outRect.left = space;
        } else {
            outRect.bottom = space;
            if (first && includeFirst) outRect.top = space;
        }
    }
}
