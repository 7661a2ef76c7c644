/*
 * Binds delivery status entries into rows, writing each entry's status and update time into two
 * text views. A null list shows no rows.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DeliveryStatusDaDaBean;

import java.util.List;

/**
 * The DaDa delivery log of the delivery-status dialog, one item_return_detail_rv_s row per entry:
 * the status, then its time.
 */
public class DeliveryAdapter extends RecyclerView.Adapter {
    /**
     * This context is used only to inflate the rows.
     */
    private Context context;
    private List<DeliveryStatusDaDaBean.DataBean> mData;

    public DeliveryAdapter(Context context, List<DeliveryStatusDaDaBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_return_detail_rv_s, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows follow the list order, and the status and time strings are shown exactly as
        // received.
        DeliveryStatusDaDaBean.DataBean bean = mData.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_detail)).setText(bean.getOrderStatus());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(bean.getUpdateTime());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be set before any list exists
        // without mData.get ever running.
        return mData == null ? 0 : mData.size();
    }
}
