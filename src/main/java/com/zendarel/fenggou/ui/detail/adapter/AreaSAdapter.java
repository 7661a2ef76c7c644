/*
 * Lists the cities of one province; tapping one writes its name into AreaFAdapter.city and hands
 * the city bean to DetailActivity.showRVT, which moves the picker on to that city's regions.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AreaAllBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;

import java.util.List;

/**
 * Cities of the province picked in AreaFAdapter.
 */
public class AreaSAdapter extends RecyclerView.Adapter {
    private DetailActivity activity;
    private List<AreaAllBean.DataBean.ChildBeanX> mData;

    public AreaSAdapter(DetailActivity activity, List<AreaAllBean.DataBean.ChildBeanX> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same item_area_address row as the province and region levels, inflated with the activity
        // as context.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_area_address, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AreaAllBean.DataBean.ChildBeanX bean = mData.get(position);
        TextView tvArea = (TextView) holder.itemView.findViewById(R.id.tv_area);
        tvArea.setText(bean.getAreaName());
        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes AreaFAdapter's static rather than a field here, because AreaTAdapter
                // builds the final address from AreaFAdapter's province and city.
                AreaFAdapter.city = bean.getAreaName();
                activity.showRVT(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied; a null list throws here.
        return mData.size();
    }
}
