/*
 * Binds courier trace entries into timeline rows. Each row's dot, connecting lines and text color
 * are chosen from its position alone, never from the trace content.
 */
package com.zendarel.fenggou.ui.logisticsinfo.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.KuaiDiBean;

import java.util.List;

/**
 * Courier traces as a timeline (item_order_rv_logistics): the newest trace, row 0, in the dark
 * color with the iv_new dot, older ones in gray; the line stops above row 0 and below the last.
 */
public class LogisticsInfoAdapter extends RecyclerView.Adapter {
    private List<KuaiDiBean.DataBean> mData;

    public LogisticsInfoAdapter(List<KuaiDiBean.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_rv_logistics, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v = holder.itemView;
        KuaiDiBean.DataBean bean = mData.get(position);
        boolean first = position == 0;
        // The color is looked up once per bind and applied to both the info text and the date
        // text.
        int color = v.getResources().getColor(first ? R.color.color_333333 : R.color.logistics_info_gray);
        v.findViewById(R.id.iv_new).setVisibility(first ? View.VISIBLE : View.GONE);
        v.findViewById(R.id.iv_old).setVisibility(first ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the line's space, so the first row's dot stays aligned
        // with the dots of the other rows.
        v.findViewById(R.id.v_short_line).setVisibility(first ? View.INVISIBLE : View.VISIBLE);
        // The lower line is hidden on the last row, position size - 1. With a single trace,
        // position 0 is both first and last, so both lines are hidden.
        v.findViewById(R.id.v_long_line).setVisibility(position == mData.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The status view is hidden on every bind, so no row of this timeline ever shows it.
        v.findViewById(R.id.tv_status).setVisibility(View.GONE);
        TextView tvInfo = (TextView) v.findViewById(R.id.tv_info);
        TextView tvDate = (TextView) v.findViewById(R.id.tv_date);
        tvInfo.setText(bean.getContext());
        tvInfo.setTextColor(color);
        tvDate.setText(bean.getTime());
        tvDate.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
