/*
 * Gives every item except the first a left offset of space px. The gaps sit only between
 * neighbours, with none before the first item or after the last.
 */
package com.zendarel.fenggou.lib.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal list: space px between neighbouring items.
 */
public class SpaceItemDecorationH extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecorationH(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION (-1) fails this test, so a view with no adapter position gets no offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
