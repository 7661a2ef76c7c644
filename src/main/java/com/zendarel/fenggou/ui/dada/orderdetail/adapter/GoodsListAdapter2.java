/*
 * Shows a flat list of order goods, held as OrderDetailGoodsListBean entries, in the order-detail
 * screen; tapping a row opens the goods detail screen. It uses a second row layout with no nested
 * gift list and never changes the gift label's visibility. The constructor's list is read directly
 * by getItemCount and onBindViewHolder. The static orderType set through setOrderType is passed to
 * OrderActUtil.initAct for every row.
 */
package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zendarel.fenggou.bean.OrderDetailGoodsListBean;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.order.util.OrderActUtil;

import java.util.List;

public class GoodsListAdapter2 extends RecyclerView.Adapter {

    private List<OrderDetailGoodsListBean> mData;

    private Context context;

    /**
     * This static field is separate from GoodsListAdapter's, so it must be set on this class. One
     * value covers every instance, and it stays null until set.
     */
    private static Object orderType = null;

    private OrderDetailDaDaActivity activity;

    public GoodsListAdapter2(List<OrderDetailGoodsListBean> mData) {
        this.mData = mData;
    }

    public static void setOrderType(Object orderType) {
        GoodsListAdapter2.orderType = orderType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The cast requires the list to sit inside an OrderDetailDaDaActivity. The captured
        // context and activity are used for all later binds and clicks.
        activity = (OrderDetailDaDaActivity) parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_detail_dada_goods_list2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        final OrderDetailGoodsListBean bean = mData.get(position);
        Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImg);
        itemHolder.tvGoodsName.setText(bean.getGoodsName());

        itemHolder.tvAct.setText(bean.getSpecDesc());


        // The count label is not passed to initAct, so the "x" prefix set here is kept; a count of
        // 2 shows "x2".
        itemHolder.tvCount.setText("x" + bean.getGoodsInfoNum());

        OrderActUtil.initAct(itemHolder.tvPrice, itemHolder.tvOldPrice, itemHolder.tvGoodsName, itemHolder.tvAct, bean, orderType);

        // A fresh listener is set on every bind and carries this position's bean. It sends the
        // goods info id as a string in the "data" extra.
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
        /**
         * This field is bound but never touched by onBindViewHolder, so it keeps the visibility
         * that the row layout declares.
         */
        @Bind(R.id.tv_gift)
        TextView tvGift;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.itemView)
        LinearLayout itemView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
