/*
 * Binds return log entries to item_return_detail_rv_s rows. tv_detail gets the entry's backRemark
 * as it is, and tv_time gets backLogTime formatted by DataFormat.formateTime. The adapter does no
 * filtering, so every entry in the list becomes a row, including any with an empty remark.
 */
package com.zendarel.fenggou.ui.returndetail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * The remarks left on a return's log entries (the caller passes only entries with a remark):
 * the remark, then the entry's time.
 */
public class ReturnDetailTAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and never changed here; the item count follows the caller's list.
     */
    private List<ReturnDetailBean.DataBean.BackOrderLogsBean> mData;

    public ReturnDetailTAdapter(List<ReturnDetailBean.DataBean.BackOrderLogsBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_detail_rv_s, parent, false);
        // An empty anonymous ViewHolder is enough, because onBindViewHolder looks up the views
        // from itemView on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are bound by position, so the list order is the display order.
        ReturnDetailBean.DataBean.BackOrderLogsBean bean = mData.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_detail)).setText(bean.getBackRemark());
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(DataFormat.formateTime(bean.getBackLogTime()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
