/*
 * Lists the full-buy present tiers of one promotion, one row per tier. Each row shows a title
 * built from the tier's threshold. Below the title, a new DetailPromotionTAdapter drives a
 * horizontal list of the tier's gift products. DetailPromotionAdapter creates this adapter with
 * the tiers of a single promotion.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsDetailBean.DataBean.MarketingResponsesBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.ui.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DetailPromotionSAdapter extends RecyclerView.Adapter {
    private Context context;
    private DetailActivity activity;
    private List<MarketingResponsesBean.FullBuyPresentProductResponseListBeanX> mData;
    /**
     * Holds the gift products of the tier bound most recently; each bind replaces it.
     */
    private List<MarketingResponsesBean.FullBuyPresentProductResponseListBeanX.FullBuyPresentProductResponseListBean> mData1 = new ArrayList<>();

    public DetailPromotionSAdapter(DetailActivity activity, List<MarketingResponsesBean.FullBuyPresentProductResponseListBeanX> mData) {
        this.activity = activity;
        this.mData = mData;
        context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_promotion_second, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MarketingResponsesBean.FullBuyPresentProductResponseListBeanX bean = mData.get(position);
        // Type 0 shows the threshold unchanged. Other types parse it and truncate it, so "2.0"
        // becomes 2. In that branch the threshold must be non-null, because toString is called on
        // it.
        if (bean.getPresentType() == 0) {
            itemHolder.tv_promotion_text_second.setText("\u6EE1" + bean.getFullPrice() + "\u5143\u8D60");
        } else {
            itemHolder.tv_promotion_text_second.setText("\u6EE1" + (new Double(Double
                    .valueOf(bean.getFullPrice().toString())).intValue()) + "\u4EF6\u8D60");
        }
        // A fresh mData1 list is created and filled on every bind, then handed to the new
        // child adapter.
        mData1 = new ArrayList<>();
        // Old child views are removed before the new layout manager and adapter are set, since a
        // recycled holder keeps the previous tier's gifts.
        itemHolder.rv_promotion_second.removeAllViews();
        mData1.addAll(bean.getFullBuyPresentProductResponseList());
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(activity);
        noScrollLinearLayoutManager.setScrollEnabled(false);
        // The gifts of a tier are laid out side by side in one horizontal row, not reversed.
        itemHolder.rv_promotion_second.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        itemHolder.rv_promotion_second.setAdapter(new DetailPromotionTAdapter(activity, mData1));
        itemHolder.rv_promotion_second.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per tier in the list the caller passed; an empty list shows no rows.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_promotion_text_second)
        TextView tv_promotion_text_second;
        @Bind(R.id.rv_promotion_second)
        RecyclerView rv_promotion_second;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
