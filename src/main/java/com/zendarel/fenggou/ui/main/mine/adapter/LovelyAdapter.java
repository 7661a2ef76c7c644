/*
 * Binds products into grid cards through a holder that finds its views once, at creation. Each
 * bind then only sets the image, name, price, rating line and tap handler. The rating line is
 * built from the comment percentage and count. A tap starts DetailActivity with the product id as
 * a String.
 */
package com.zendarel.fenggou.ui.main.mine.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * Goods cards (item_search_list_grid) of the "guess you like" strip; a tap opens DetailActivity
 * with the goods id under "data". The search and brand goods strips subclass it.
 */
public class LovelyAdapter extends RecyclerView.Adapter {
    /**
     * The wildcard type lets lists of any DataBean subclass be passed in, and items are only read
     * from it.
     */
    private List<? extends SearchProductBean.DataBeanX.DataBean> mData;

    public LovelyAdapter(List<? extends SearchProductBean.DataBeanX.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_list_grid, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder here always builds an ItemViewHolder. A
        // subclass that creates other holder types would break it.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final SearchProductBean.DataBeanX.DataBean bean = mData.get(position);
        Glide.with(itemHolder.itemView.getContext()).load(bean.getImage()).into(itemHolder.ivImg);
        itemHolder.tvGoodsName.setText(bean.getName());
        itemHolder.tvPrice.setText(DataFormat.getPrice(bean.getPreferPrice()));
        // The comment line shows only when the percentage came with the goods.
        String percent = bean.getGoodCommentPercent();
        // The percentage arrives as a fraction string. For example, "0.985" parses to 0.985 and
        // times 100 gives 98.5, which is passed to getUnsignPrice before the "%". A string that is
        // not a number makes parseDouble throw.
        itemHolder.tvPercent.setText(percent == null ? "" : "好评率" + DataFormat.getUnsignPrice(Double.parseDouble(percent) * 100) + "%");
        // This line is keyed on percent, not on the count, so both texts show or both are blank.
        // They are set to "" rather than hidden, so a recycled card drops its earlier text.
        itemHolder.tvNum.setText(percent == null ? "" : bean.getGoodCommentNum() + "人评价");
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), DetailActivity.class);
                // The id is sent as a String by concatenation, the same way the other
                // DetailActivity launches send it.
                intent.putExtra("data", bean.getId() + "");
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the card's views so that binding skips findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvGoodsName;
        TextView tvPrice;
        TextView tvPercent;
        TextView tvNum;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvPercent = (TextView) itemView.findViewById(R.id.tv_search_comment_percent);
            tvNum = (TextView) itemView.findViewById(R.id.tv_search_comment_num);
            // These two badges are hidden once per holder, at creation, and no bind shows them
            // again.
            itemView.findViewById(R.id.iv_jsd).setVisibility(View.GONE);
            itemView.findViewById(R.id.iv_promotion).setVisibility(View.GONE);
        }
    }
}
