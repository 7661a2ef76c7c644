/*
 * Binds each income record's desc, createTime and money into the three text views of an item_point
 * row, held by ItemViewHolder so lookups happen once per created view rather than per bind.
 */
package com.zendarel.fenggou.ui.cash_mode.income_list.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.IncomeListBean;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * Income records, one item_point row each: what it was, when, and the amount earned.
 */
public class IncomeListAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing it.
     */
    private List<IncomeListBean.DataBeanX.DataBean> mData;

    public IncomeListAdapter(List<IncomeListBean.DataBeanX.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_point, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        IncomeListBean.DataBeanX.DataBean bean = mData.get(position);
        itemHolder.tvItem.setText(bean.getDesc());
        itemHolder.tvTime.setText(bean.getCreateTime());
        // A "+" is always put before the DataFormat.getUnsignPrice text of money, whatever the
        // sign of money.
        itemHolder.tvDetail.setText("+" + DataFormat.getUnsignPrice(bean.getMoney()));
    }

    @Override
    public int getItemCount() {
        // A null list throws here; an empty list shows no rows.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvItem;
        TextView tvTime;
        TextView tvDetail;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The row reuses item_point's point-record ids for the description, time and amount.
            tvItem = (TextView) itemView.findViewById(R.id.tv_point_item);
            tvTime = (TextView) itemView.findViewById(R.id.tv_point_create_time);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_point_detail);
        }
    }
}
