/*
 * Binds a list of image URLs or paths, one item_scan_iv cell per entry, loading each into iv_img
 * with Glide. The list size sets the number of cells.
 */
package com.zendarel.fenggou.ui.returndetail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;

import java.util.List;

/**
 * The credential images (invoice or inspection report) of a return, in a horizontal strip.
 */
public class ReturnDetailT2Adapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so the caller's later edits show up once the adapter is notified.
     */
    private List<String> mData;

    public ReturnDetailT2Adapter(List<String> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_iv, parent, false);
        // RecyclerView.ViewHolder is abstract, so this empty anonymous subclass is needed. It
        // holds only itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder caches no child views, so iv_img is looked up on every bind.
        Glide.with(holder.itemView.getContext()).load(mData.get(position)).into((ImageView) holder.itemView.findViewById(R.id.iv_img));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
