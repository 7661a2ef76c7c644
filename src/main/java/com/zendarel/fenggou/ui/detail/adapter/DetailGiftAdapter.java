/*
 * Shows a list of gift offers, one row per DetailGiftListBean, in the order of the list it is
 * given. Each row gets a threshold title, the gift image loaded through Glide and the gift name.
 * Tapping a row opens another DetailActivity for that gift's id. The adapter keeps the caller's
 * list itself, so changes to that list show after the next notify call.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailGiftListBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;

import java.util.List;

public class DetailGiftAdapter extends RecyclerView.Adapter {
    private Context context;
    private DetailActivity activity;
    private List<DetailGiftListBean> mData;

    public DetailGiftAdapter(DetailActivity activity, List<DetailGiftListBean> mData) {
        this.activity = activity;
        this.mData = mData;
        context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DetailGiftListBean bean = mData.get(position);
        // a title repeating the previous item's threshold is drawn white so it does not show
        if (bean.getPresentType() == 0) {
            // Position 0 has no previous row to compare with, so it always gets the normal dark
            // color.
            if (position > 0) {
                // Only the row directly above is compared, so equal thresholds are hidden only
                // when they sit next to each other in mData. The null check keeps equals from
                // being called on null.
                if (bean.getFullPrice() != null && bean.getFullPrice().equals(mData.get(position - 1).getFullPrice())) {
                    itemHolder.tv_gift_title.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    itemHolder.tv_gift_title.setTextColor(context.getResources().getColor(R.color.black33));
                }
            } else {
                itemHolder.tv_gift_title.setTextColor(context.getResources().getColor(R.color.black33));
            }
            // Type 0 prints the threshold exactly as getFullPrice gives it, between a fixed prefix
            // and suffix. Every other type prints it as a whole number.
            itemHolder.tv_gift_title.setText("\u6EE1" + bean.getFullPrice() + "\u5143\u8D60");
        } else {
            if (position > 0) {
                if (bean.getFullPrice() != null && bean.getFullPrice().equals(mData.get(position - 1).getFullPrice())) {
                    itemHolder.tv_gift_title.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    itemHolder.tv_gift_title.setTextColor(context.getResources().getColor(R.color.black33));
                }
            } else {
                itemHolder.tv_gift_title.setTextColor(context.getResources().getColor(R.color.black33));
            }
            // Example: a threshold whose toString is "3.0" parses to 3.0 and intValue gives 3;
            // "2.9" would give 2, since intValue truncates.
            itemHolder.tv_gift_title.setText("\u6EE1" + (new Double(Double
                    .valueOf(bean.getFullPrice().toString())).intValue()) + "\u4EF6\u8D60");
        }
        Glide.with(context).load(
                bean.getImage()
        ).into(itemHolder.iv_gift_photo);
        itemHolder.tv_gift_goods_name.setText(bean.getName());
        // The listener is replaced on every bind, so a recycled holder opens the item it now
        // shows, not the one it held before.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DetailActivity.class);
                // Concatenating the id with an empty string sends it as a String extra under the
                // key "data".
                intent.putExtra("data", bean.getId() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        RelativeLayout itemView;
        @Bind(R.id.tv_gift_title)
        TextView tv_gift_title;
        @Bind(R.id.iv_gift_photo)
        ImageView iv_gift_photo;
        @Bind(R.id.tv_gift_goods_name)
        TextView tv_gift_goods_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
