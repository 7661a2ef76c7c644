/*
 * Shows each rule string as-is in one item_text row, inflated with the host CollageActivity as
 * context and with no click handling.
 */
package com.zendarel.fenggou.ui.collage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.collage.CollageActivity;

import java.util.List;

/**
 * The group-buy rules of the rule dialog, one line (item_text) per rule.
 */
public class CollageRuleAdapter extends RecyclerView.Adapter {
    private CollageActivity activity;
    private List<String> mData;

    public CollageRuleAdapter(CollageActivity activity, List<String> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Looks up tv_text on every bind instead of caching it in a holder; each rule string is set
     * unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied; a null list throws here.
        return mData.size();
    }
}
