/*
 * Binds each helper's avatar, name, cut time and cut amount into item_cut_friend rows through
 * ItemViewHolder. The avatar goes through Glide with head_null as the error drawable, the time is
 * formatted from epoch milliseconds, and the amount is wrapped in fixed Chinese text around
 * DataFormat.getUnsignPrice.
 */
package com.zendarel.fenggou.ui.cutprice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CutPriceInfoBean;
import com.zendarel.fenggou.util.DataFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Friends who helped cut the price: avatar, WeChat name, when, and how much each cut.
 */
public class CutFriendListAdapter extends RecyclerView.Adapter {
    private List<CutPriceInfoBean.DataBean.HelpBargainListBean> mData;

    public CutFriendListAdapter(List<CutPriceInfoBean.DataBean.HelpBargainListBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cut_friend, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CutPriceInfoBean.DataBean.HelpBargainListBean bean = mData.get(position);
        // wxImage is untyped in the bean; a missing avatar falls back to head_null.
        Object image = bean.getWxImage();
        // toString() is used on whatever object wxImage holds, so a non-string value is loaded as
        // its text form.
        Glide.with(itemHolder.itemView.getContext()).load(image == null ? null : image.toString())
                .error(R.drawable.head_null).into(itemHolder.ivImg);
        // The time below uses a new SimpleDateFormat with the device's default time zone and
        // locale on every bind, e.g. 0 ms shows as 1970-01-01 00:00 only on a UTC device.
        itemHolder.tvName.setText(bean.getWxName());
        // createTime is in milliseconds.
        itemHolder.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(bean.getCreateTime())));
        // Shows the amount unsigned between the fixed prefix and suffix, so the row reads the same
        // for any sign of cutTheAmount.
        itemHolder.tvPrice.setText("砍掉" + DataFormat.getUnsignPrice(bean.getCutTheAmount()) + "元");
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied; a null list throws here.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvTime;
        TextView tvPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
