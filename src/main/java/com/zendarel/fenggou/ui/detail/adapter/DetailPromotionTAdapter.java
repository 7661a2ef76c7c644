/*
 * Shows each gift product of a promotion tier as an image and name row, with the image loaded
 * through Glide. A tap starts a new DetailActivity from the hosting activity for that gift's id.
 * The constructor keeps the caller's list reference, so the caller must notify the adapter after
 * changing that list.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;

import java.util.List;

/**
 * The gift goods of one buy-more-get-gifts tier (item_img_text). A tap opens the gift's
 * DetailActivity with its id under "data", as DetailGiftAdapter does.
 */
public class DetailPromotionTAdapter extends RecyclerView.Adapter {
    private DetailActivity activity;
    private List<GoodsDetailBean.DataBean.MarketingResponsesBean.FullBuyPresentProductResponseListBeanX.FullBuyPresentProductResponseListBean> mData;

    public DetailPromotionTAdapter(DetailActivity activity, List<GoodsDetailBean.DataBean.MarketingResponsesBean.FullBuyPresentProductResponseListBeanX.FullBuyPresentProductResponseListBean> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_img_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener below captures the gift bound at this position. A
        // recycled row gets a fresh listener on its next bind, so a tap always opens the gift the
        // row currently shows.
        final GoodsDetailBean.DataBean.MarketingResponsesBean.FullBuyPresentProductResponseListBeanX.FullBuyPresentProductResponseListBean bean = mData.get(position);
        Glide.with(activity).load(bean.getImage()).into((ImageView) holder.itemView.findViewById(R.id.iv_img));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DetailActivity.class);
                // String concatenation turns the id into a String, so DetailActivity receives the
                // "data" extra as a String, not as a number.
                intent.putExtra("data", bean.getId() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list passed to the constructor must not be null.
        return mData.size();
    }
}
