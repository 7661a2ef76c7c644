/*
 * Binds each notification's title, content and creation time into an item_msg row. The three text
 * views are looked up on every bind instead of being cached in a holder.
 */
package com.zendarel.fenggou.ui.msg.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.NotificationBean;

import java.util.List;

/**
 * System notifications, one item_msg row each: title, text and time.
 */
public class MsgFAdapter extends RecyclerView.Adapter {
    private List<NotificationBean.DataBeanX> mData;

    public MsgFAdapter(List<NotificationBean.DataBeanX> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Values are shown as they come, and the creation time is displayed without any
        // formatting.
        NotificationBean.DataBeanX bean = mData.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
        ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // The list must not be null, and rows follow its order.
        return mData.size();
    }
}
