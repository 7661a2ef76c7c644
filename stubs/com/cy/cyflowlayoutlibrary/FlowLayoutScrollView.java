// Stand-in for cy FlowLayoutScrollView (not served): a ScrollView holding the adapter's chips in
// wrapping rows; a tap calls onItemClick, a long press onItemLongClick.
package com.cy.cyflowlayoutlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zhy.view.flowlayout.TagFlowLayout;

public class FlowLayoutScrollView extends ScrollView {
    private final ViewGroup rows;
    FlowLayoutAdapter<?> adapter;

    public FlowLayoutScrollView(Context context) {
        this(context, null);
    }

    public FlowLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new TagFlowLayout(context); // the row layout is shared with the TagFlowLayout stand-in
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(FlowLayoutAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.host = this;
        fill();
    }

    void fill() {
        rows.removeAllViews();
        if (adapter != null) addChips(adapter);
    }

    private <T> void addChips(final FlowLayoutAdapter<T> adapter) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getList().size(); i++) {
            final int position = i;
            final T bean = adapter.getList().get(i);
            View chip = inflater.inflate(adapter.getItemLayoutID(position, bean), rows, false);
            adapter.bindDataToView(new FlowLayoutAdapter.ViewHolder(chip), position, bean);
            chip.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemClick(position, bean);
                }
            });
            chip.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    adapter.onItemLongClick(position, bean);
                    return true;
                }
            });
            rows.addView(chip);
        }
    }
}
