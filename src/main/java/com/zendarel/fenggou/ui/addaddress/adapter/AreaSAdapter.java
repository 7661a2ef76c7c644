/*
 * Second level of the area picker: rows list the cities of a chosen province entry, and a click
 * passes the city to the activity's showRVT, then stores it under CITY in the shared
 * Global.area_map. Binding sets the activity's area type to 1, between the province adapter's 0
 * and the region adapter's 2. Row layout and holder match the other two levels.
 */
package com.zendarel.fenggou.ui.addaddress.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AreaAllBean;
import com.zendarel.fenggou.bean.AreaBean;
import com.zendarel.fenggou.ui.addaddress.AddAddressActivity;
import com.zendarel.fenggou.util.Global;

import java.util.List;

public class AreaSAdapter extends RecyclerView.Adapter{
    private List<AreaAllBean.DataBean.ChildBeanX> mData;
    private AddAddressActivity activity;
    private Context context;

    public AreaSAdapter(AddAddressActivity activity, List<AreaAllBean.DataBean.ChildBeanX> mData) {
        this.activity = activity;
        this.mData = mData;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View appView = LayoutInflater.from(context).inflate(R.layout.item_area_address, parent,false);
        return new ItemViewHolder(appView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Called for each bound row; the type stays 1 only until another level's adapter binds a
        // row.
        activity.setAreaType(1);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final AreaAllBean.DataBean.ChildBeanX bean = mData.get(position);
        itemHolder.tvArea.setText(bean.getAreaName());
        itemHolder.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads the bean captured at bind time; a recycled holder gets a new
                // listener with its new row's bean.
                activity.showRVT(bean);
                //保存市
                AreaBean cityBean = new AreaBean();
                cityBean.setAreaId(bean.getAreaId());
                cityBean.setAreaName(bean.getAreaName());
                cityBean.setParentId(bean.getParentId());
                // Overwrites any earlier CITY entry; only id, name and parent id of the child
                // entry are kept.
                Global.area_map.put("CITY",cityBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_area)
        TextView tvArea;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
