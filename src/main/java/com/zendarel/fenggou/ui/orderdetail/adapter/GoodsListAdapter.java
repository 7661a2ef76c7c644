/*
 * Feeds a RecyclerView with the goods lines of an order detail. Each row shows the product image,
 * name, spec text, an optional gift tag, a count and a nested list of present goods. The price
 * area depends on the line's first marketing entry: it shows either a plain price, or a
 * struck-through original price next to a sum price. onCreateViewHolder captures the host context
 * and activity, and onBindViewHolder reuses them. A row click passes the line's goods info id back
 * to the activity's loadDate.
 */
package com.zendarel.fenggou.ui.orderdetail.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.ui.dada.orderdetail.adapter.GiftListAdapter;
import com.zendarel.fenggou.ui.orderdetail.OrderDetailActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {

    /**
     * Held as passed, without a copy; getItemCount reads its size, so a null list throws there.
     */
    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData;
    private Context context;
    /**
     * Null until the first onCreateViewHolder call, which sets it and context from the parent.
     */
    private OrderDetailActivity activity;

    public GoodsListAdapter(List<OrderDetailBean.DataBean.OrderGoodsListBean> list) {
        this.mData = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The parent's context must be an OrderDetailActivity, otherwise this cast throws
        // ClassCastException.
        activity = (OrderDetailActivity) parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_goods_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final OrderDetailBean.DataBean.OrderGoodsListBean bean = mData.get(position);
        Glide.with(context)
                .load(bean.getGoodsImg())
                .into(itemViewHolder.ivImg);
        itemViewHolder.tvGoodsName.setText(bean.getGoodsName());
        itemViewHolder.tvAct.setText(bean.getSpecDesc());
        // Values other than "0" and "1" leave tvGift as the recycled row left it, and a null value
        // throws NullPointerException from the string switch.
        switch (bean.getIsPresent()) {
            case "0":
                itemViewHolder.tvGift.setVisibility(View.GONE);
                break;
            case "1":
                itemViewHolder.tvGift.setVisibility(View.VISIBLE);
                break;
        }
        List<OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean> withMarketing = bean.getWithMarketing();
        if (withMarketing != null) {
            if (withMarketing.size() > 0) {
                OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean marketingBean = withMarketing.get(0);
                // Marketing types "1" and "15" show the struck-through original price next to the sum price
                switch (marketingBean.getMarketingType()) {
                    case "1":
                    case "15":
                        // setFlags replaces every paint flag, so anti-aliasing is set again
                        // alongside strike-through.
                        itemViewHolder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        itemViewHolder.tvOldPrice.setVisibility(View.VISIBLE);
                        itemViewHolder.tvPrice.setVisibility(View.VISIBLE);
                        itemViewHolder.tvPrice.setText(DataFormat.getPrice(bean.getGoodsInfoSumPrice()));
                        break;
                    default:
                        // Clearing the flags undoes a strike-through left behind by a recycled row
                        // of type "1" or "15".
                        itemViewHolder.tvOldPrice.getPaint().setFlags(0);
                        itemViewHolder.tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                        itemViewHolder.tvOldPrice.setVisibility(View.VISIBLE);
                        itemViewHolder.tvPrice.setVisibility(View.GONE);
                        break;
                }
            } else {
                itemViewHolder.tvOldPrice.getPaint().setFlags(0);
                itemViewHolder.tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                itemViewHolder.tvOldPrice.setVisibility(View.VISIBLE);
                itemViewHolder.tvPrice.setVisibility(View.GONE);
            }
        } else {
            itemViewHolder.tvOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            itemViewHolder.tvOldPrice.setVisibility(View.VISIBLE);
            itemViewHolder.tvPrice.setVisibility(View.GONE);
        }
        // Runs after every branch: tvOldPrice always shows goodsInfoPrice, struck through only for
        // types "1" and "15".
        itemViewHolder.tvOldPrice.setText(DataFormat.getPrice(bean.getGoodsInfoPrice()));
        // A count of 3 shows as "x3".
        itemViewHolder.tvCount.setText("x" + bean.getGoodsInfoNum());
        List<OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean> list = bean.getPresentGoodsList();
        // A fresh layout manager and GiftListAdapter replace whatever the recycled row held, on
        // every bind.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        itemViewHolder.rvS.setLayoutManager(manager);
        itemViewHolder.rvS.setNestedScrollingEnabled(false);
        itemViewHolder.rvS.setAdapter(new GiftListAdapter(list));
        // bean is final, so the listener keeps this position's line; the id becomes a String
        // through concatenation with "".
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.loadDate(bean.getGoodsInfoId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The fields are filled by the ViewBinder when the constructor calls ButterKnife.bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_gift)
        TextView tvGift;
        @Bind(R.id.rv_s)
        RecyclerView rvS;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
