/*
 * Binds a list of strings into a RecyclerView. Each row inflates item_text and shows the string at
 * its position in tv_text. A null list gives no rows.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.detail.DetailActivity;

import java.util.List;

/**
 * The store services of a store goods (storeRemarks), one line (item_text) each.
 */
public class DetailFuwuListAdapter extends RecyclerView.Adapter {
    private DetailActivity activity;
    private List<String> mData;

    public DetailFuwuListAdapter(DetailActivity activity, List<String> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params, with attach set to false, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_text)).setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding is never reached and mData.get cannot run on
        // null.
        return mData == null ? 0 : mData.size();
    }
}
