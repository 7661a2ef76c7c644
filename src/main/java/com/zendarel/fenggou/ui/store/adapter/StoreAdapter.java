/*
 * Binds each store to an item_store row: head image through Glide, name, an address made by
 * joining province, city, country and detail with no separators, and the distance text from
 * DataFormat.storeDistance applied to getMeters. Each bind also sets a click listener that
 * captures that row's bean and opens StoreDetailActivity with it. Nothing here stores a choice or
 * changes the list.
 */
package com.zendarel.fenggou.ui.store.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.storedetail.StoreDetailActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * Stores of the store list (item_store rows, as in InitAddress's StoreAdapter). A tap opens
 * StoreDetailActivity with the store under "STORE_ITEM"; the chosen store is not changed.
 */
public class StoreAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, and positions index straight into it.
     */
    private List<StoreListBean.DataBean.ListBean> mData;

    public StoreAdapter(List<StoreListBean.DataBean.ListBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v = holder.itemView;
        // Declared final so the anonymous click listener can capture it. Each row then opens the
        // store it was last bound to.
        final StoreListBean.DataBean.ListBean bean = mData.get(position);
        // Glide loads into the recycled ImageView, replacing whatever image the row showed before.
        Glide.with(v.getContext()).load(bean.getStoreHeadImg()).into((ImageView) v.findViewById(R.id.iv_store_img));
        ((TextView) v.findViewById(R.id.tv_store_name)).setText(bean.getStoreName());
        ((TextView) v.findViewById(R.id.tv_store_address)).setText(
                bean.getProvince() + bean.getCity() + bean.getCountry() + bean.getAddressDetail());
        ((TextView) v.findViewById(R.id.tv_store_distance)).setText(DataFormat.storeDistance(bean.getMeters()));
        // A new listener is set on every bind, so a recycled row never keeps the previous store's
        // listener.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the clicked view's context, which is the context the row was inflated with.
                Intent intent = new Intent(view.getContext(), StoreDetailActivity.class);
                intent.putExtra("STORE_ITEM", bean);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
