package com.zendarel.fenggou.ui.refund.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * The goods of the order a refund is asked for. A tap opens the goods' DetailActivity.
 */
public class RefundAdapter extends RecyclerView.Adapter {
    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData;

    public RefundAdapter(List<OrderDetailBean.DataBean.OrderGoodsListBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_dada_goods_list2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final OrderDetailBean.DataBean.OrderGoodsListBean bean = mData.get(position);
        Glide.with(itemHolder.itemView.getContext()).load(bean.getGoodsImg()).into(itemHolder.ivImg);
        itemHolder.tvGoodsName.setText(bean.getGoodsName());
        itemHolder.tvAct.setText(bean.getSpecDesc());
        itemHolder.tvGift.setText("1".equals(bean.getIsPresent()) ? "赠品" : "");
        itemHolder.tvPrice.setText(DataFormat.getPrice(bean.getGoodsInfoPrice()));
        itemHolder.tvCount.setText("x" + bean.getGoodsInfoNum());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), DetailActivity.class);
                intent.putExtra("data", bean.getGoodsInfoId() + "");
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvGoodsName;
        TextView tvAct;
        TextView tvGift;
        TextView tvPrice;
        TextView tvCount;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvAct = (TextView) itemView.findViewById(R.id.tv_act);
            tvGift = (TextView) itemView.findViewById(R.id.tv_gift);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvCount = (TextView) itemView.findViewById(R.id.tv_count);
        }
    }
}
