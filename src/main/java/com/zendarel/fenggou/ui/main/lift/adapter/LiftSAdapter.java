/*
 * Binds each ordered goods entry's image URL into an item_order_rv_t_h row through Glide, taking
 * the context from the views themselves.
 */
package com.zendarel.fenggou.ui.main.lift.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.ZiTiListBean;

import java.util.List;

/**
 * The goods pictures of one pick-up order, in a horizontal strip (item_order_rv_t_h).
 */
public class LiftSAdapter extends RecyclerView.Adapter {
    private List<ZiTiListBean.DataBeanX.DataBean.OrderGoodsListBean> mData;

    public LiftSAdapter(List<ZiTiListBean.DataBeanX.DataBean.OrderGoodsListBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_rv_t_h, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the image is bound. No name, price or quantity of the goods appears in this strip.
        Glide.with(holder.itemView.getContext()).load(mData.get(position).getGoodsImg()).into((ImageView) holder.itemView.findViewById(R.id.iv_img));
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return mData.size();
    }
}
