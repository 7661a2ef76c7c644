/*
 * Renders one order goods row per item of any bean type: the subclass's row() turns each bean into
 * a Row, and onBindViewHolder copies that Row into six views and sets a tap that opens
 * DetailActivity with the goods id as a String extra named "data". GiftListAdapter, for example,
 * only supplies row().
 */
package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * Goods rows of an order (item_order_detail_dada_goods_list2) for any goods bean: the subclass
 * says how a bean reads as a row. A tap opens the goods' DetailActivity.
 */
public abstract class GoodsRowAdapter<T> extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing it.
     */
    private List<T> mData;

    protected GoodsRowAdapter(List<T> mData) {
        this.mData = mData;
    }

    /** What a row shows of the bean. */
    protected static class Row {
        final String img;
        final String name;
        final String spec;
        /**
         * Text for tv_gift, shown as given; GiftListAdapter always passes a fixed label here.
         */
        final String gift;
        /**
         * Raw amount, turned into display text by DataFormat.getPrice at bind time.
         */
        final double price;
        final int num;
        /**
         * Sent to DetailActivity as a String, e.g. 1024 becomes "1024".
         */
        final int goodsInfoId;

        public Row(String img, String name, String spec, String gift, double price, int num, int goodsInfoId) {
            this.img = img;
            this.name = name;
            this.spec = spec;
            this.gift = gift;
            this.price = price;
            this.num = num;
            this.goodsInfoId = goodsInfoId;
        }
    }

    /**
     * Called on every bind, so it should stay cheap; a null Row throws at the first field read in
     * onBindViewHolder.
     */
    protected abstract Row row(T bean);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_dada_goods_list2, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Final so the click listener can capture it; each bind installs a new listener, replacing
        // the one from the holder's previous position.
        final Row row = row(mData.get(position));
        Glide.with(itemHolder.itemView.getContext()).load(row.img).into(itemHolder.ivImg);
        itemHolder.tvGoodsName.setText(row.name);
        itemHolder.tvAct.setText(row.spec);
        itemHolder.tvGift.setText(row.gift);
        itemHolder.tvPrice.setText(DataFormat.getPrice(row.price));
        // The count is prefixed with "x", e.g. num 3 shows "x3".
        itemHolder.tvCount.setText("x" + row.num);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), DetailActivity.class);
                // Adding "" turns the int id into a String extra, so the receiver must read "data"
                // as a String.
                intent.putExtra("data", row.goodsInfoId + "");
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
