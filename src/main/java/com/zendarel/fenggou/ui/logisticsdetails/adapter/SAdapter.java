/*
 * Fills the horizontal goods strip inside one shipment card. Each cell loads the goods image with
 * Glide and shows a gift marker for items flagged as presents. FAdapter creates a new instance on
 * every bind with that shipment's goods list, which is read directly for each position and for the
 * count.
 */
package com.zendarel.fenggou.ui.logisticsdetails.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.KuaiDiBean2;
import com.zendarel.fenggou.ui.logisticsdetails.LogisticsDetailsActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class SAdapter extends RecyclerView.Adapter {

    private List<KuaiDiBean2.DataBean.ExpressGoodsBean> mData;
    private Context context;
    private WeakReference<LogisticsDetailsActivity> weakReference;
    private LogisticsDetailsActivity activity;

    /**
     * As in FAdapter, the activity is taken from the weak reference at once and serves as the
     * Context for inflation and Glide loading.
     */
    public SAdapter(LogisticsDetailsActivity activity, List<KuaiDiBean2.DataBean.ExpressGoodsBean> mData) {
        this.mData = mData;
        weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();
        this.context = weakReference.get();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_logistics_detail_rv_s, parent, false);
        SAdapter.ItemViewHolder itemViewHolder = new SAdapter.ItemViewHolder(view);
        return itemViewHolder;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception here is printed, and the cell keeps the image and icon state it had before.
        try {

            SAdapter.ItemViewHolder itemHolder = (SAdapter.ItemViewHolder) holder;
            KuaiDiBean2.DataBean.ExpressGoodsBean bean = mData.get(position);
            // Glide.with on the activity ties the load to that activity's lifecycle. into replaces
            // any earlier request on the recycled ImageView.
            Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImg);

            // Only the exact string "1" shows the gift icon. A null value hides it like any
            // other value.
            if ("1".equals(bean.getIsPresent())) {
                itemHolder.ivGift.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout, whether or not
                // the item is a gift.
                itemHolder.ivGift.setVisibility(View.INVISIBLE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.iv_gift)
        ImageView ivGift;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
