/*
 * Shows the goods of an order in the order-detail screen, one row per entry, and opens the goods
 * detail screen when a row is tapped. The list given to the constructor is kept as is and read
 * directly by getItemCount and onBindViewHolder, so it must be non-null, and any change to it
 * needs a notify call from the caller. onCreateViewHolder captures the context and activity from
 * the parent. onBindViewHolder then fills the row's image, name, spec and gift label, and hands
 * price display to OrderActUtil.initAct with the shared orderType. It also nests a GiftListAdapter
 * for the entry's present goods.
 */
package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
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
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.order.util.OrderActUtil;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {

    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData;

    private Context context;

    /**
     * This field is static, so one value is shared by every GoodsListAdapter instance. It stays
     * null until setOrderType is called, and it must be set before rows are bound for initAct to
     * see it.
     */
    private static Object orderType = null;

    private OrderDetailDaDaActivity activity;

    public GoodsListAdapter(List<OrderDetailBean.DataBean.OrderGoodsListBean> mData) {
        this.mData = mData;
    }

    public static void setOrderType(Object orderType) {
        GoodsListAdapter.orderType = orderType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The parent's context must be an OrderDetailDaDaActivity, or this cast throws
        // ClassCastException. Both fields are overwritten on each holder creation and are used by
        // onBindViewHolder and the click listener; RecyclerView always creates a holder before its
        // first bind.
        activity = (OrderDetailDaDaActivity) parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_dada_goods_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        final OrderDetailBean.DataBean.OrderGoodsListBean bean = mData.get(position);
        Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImg);
        itemHolder.tvGoodsName.setText(bean.getGoodsName());

        itemHolder.tvAct.setText(bean.getSpecDesc());

        // Only "0" hides and "1" shows the gift label. Any other value leaves the visibility as
        // the last item bound to this recycled holder set it, and a null value makes the switch
        // throw NullPointerException.
        switch (bean.getIsPresent()) {

            case "0":
                itemHolder.tvGift.setVisibility(View.GONE);
                break;
            case "1":
                itemHolder.tvGift.setVisibility(View.VISIBLE);
                break;
        }

        OrderActUtil.initAct(itemHolder.tvPrice, itemHolder.tvOldPrice, itemHolder.tvGoodsName, itemHolder.tvAct, bean, orderType);

        // With a goods count of 3 the label reads "x3".
        itemHolder.tvCount.setText("x" + bean.getGoodsInfoNum());

        List<OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean> presentGoodsList = bean.getPresentGoodsList();

        // A new layout manager and a new GiftListAdapter are built on every bind, so a recycled
        // row never keeps the previous item's gifts. Nested scrolling is turned off for this inner
        // list.
        itemHolder.rvS.setLayoutManager(new LinearLayoutManager(context));
        itemHolder.rvS.setNestedScrollingEnabled(false);
        GiftListAdapter adapter = new GiftListAdapter(presentGoodsList);
        itemHolder.rvS.setAdapter(adapter);

        // The listener captures this bind's bean, and rebinding a recycled row replaces it with a
        // listener for the new item. The goods info id is passed as a string under the "data"
        // extra.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("data", bean.getGoodsInfoId() + "");
                activity.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_gift)
        TextView tvGift;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_order_promotion_name)
        TextView tvOrderPromotionName;
        @Bind(R.id.tv_change_gift)
        AppCompatTextView tvChangeGift;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.rv_s)
        RecyclerView rvS;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
