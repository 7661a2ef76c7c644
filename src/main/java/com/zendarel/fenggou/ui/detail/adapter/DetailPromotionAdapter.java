/*
 * Lists the marketing promotions of a product, one row per MarketingResponsesBean, with the tag
 * name on top. A promotion that has full-buy present tiers shows them in a nested list driven by
 * DetailPromotionSAdapter, which in turn nests DetailPromotionTAdapter for each tier's gifts. A
 * promotion without tiers shows its marketing text instead. Binding a row also writes that row's
 * marketing type and bean into fields of the host DetailActivity.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsDetailBean.DataBean.MarketingResponsesBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class DetailPromotionAdapter extends RecyclerView.Adapter {
    private Context context;
    private DetailActivity activity;
    private List<MarketingResponsesBean> mData;
    private CommonDialog commonDialog;
    /**
     * Replaced by a new list on every bind that has tiers, so it holds the tiers of the last such
     * row bound.
     */
    private List<MarketingResponsesBean.FullBuyPresentProductResponseListBeanX> fullBuyPresentProductResponseListBeanX =new ArrayList<>();
    public DetailPromotionAdapter (DetailActivity activity, List<MarketingResponsesBean> mData) {
        this.activity = activity;
        this.mData = mData;
        this.context = activity;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_promotion, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final MarketingResponsesBean bean = mData.get(position);
        itemHolder.tv_promotion_name.setText(bean.getTagName());
        // These two activity fields are overwritten on each bind. They hold whichever row
        // RecyclerView bound last, and that changes as rows are recycled during scrolling.
        activity.marketingType=bean.getMarketingType();
        activity.bean=bean;
        // getFullBuyPresentProductResponseList must not return null here, because size is called
        // on its result directly.
        if (bean.getFullBuyPresentProductResponseList().size() != 0) {
            itemHolder.tv_promotion_text.setVisibility(View.GONE);
            fullBuyPresentProductResponseListBeanX = new ArrayList<>();
            fullBuyPresentProductResponseListBeanX.addAll(bean.getFullBuyPresentProductResponseList());
            // The nested list is cleared and given a new layout manager and adapter on every bind,
            // because a recycled holder still carries the previous row's nested list.
            itemHolder.rv_promotion_goods.removeAllViews();
            NoScrollLinearLayoutManager noScrollLinearLayoutManager= new NoScrollLinearLayoutManager(activity);
            noScrollLinearLayoutManager.setScrollEnabled(false);
            itemHolder.rv_promotion_goods.setLayoutManager(noScrollLinearLayoutManager);
            // The tier list given to the child adapter is a fresh list made on each bind, so every
            // row keeps its own tiers.
            itemHolder.rv_promotion_goods.setAdapter(new DetailPromotionSAdapter(activity,fullBuyPresentProductResponseListBeanX));
            itemHolder.rv_promotion_goods.getAdapter().notifyDataSetChanged();
        } else {
            // VISIBLE is set explicitly because a recycled holder may still have the text hidden
            // from an earlier row that had tiers.
            itemHolder.tv_promotion_text.setVisibility(View.VISIBLE);
            itemHolder.tv_promotion_text.setText(bean.getMarketingText());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.tv_promotion_name)
        TextView tv_promotion_name;
        @Bind(R.id.tv_promotion_text)
        TextView tv_promotion_text;
        @Bind(R.id.rv_promotion_goods)
        RecyclerView rv_promotion_goods;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
