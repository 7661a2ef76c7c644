/*
 * Inflates item_add_comment once per list entry and binds nothing, so the Integer list only
 * decides how many rows appear.
 */
package com.zendarel.fenggou.ui.addcomment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendarel.fenggou.R;

import java.util.List;

/**
 * One follow-up comment row (item_add_comment) per entry; the entries are placeholders, so rows
 * show only the empty form.
 */
public class CommentFAdapter extends RecyclerView.Adapter {
    private List<Integer> mData;

    public CommentFAdapter(List<Integer> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_comment, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; no child
        // views are looked up, since binding is empty.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied, so a caller that changes it must notify the adapter; a
        // null list throws here.
        return mData.size();
    }
}
