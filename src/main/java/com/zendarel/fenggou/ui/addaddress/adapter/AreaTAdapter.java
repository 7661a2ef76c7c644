/*
 * Last level of the area picker: rows list the regions under a chosen city, and a click saves the
 * region under REGION in the shared Global.area_map, then calls the activity's close_pop. Unlike
 * the two upper levels, it hands nothing on to a further list. Binding sets the activity's area
 * type to 2.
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

public class AreaTAdapter extends RecyclerView.Adapter{
    private List<AreaAllBean.DataBean.ChildBeanX.ChildBean> mData;
    private AddAddressActivity activity;
    private Context context;

    public AreaTAdapter(AddAddressActivity activity, List<AreaAllBean.DataBean.ChildBeanX.ChildBean> mData) {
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
        // Set on every bind, so the activity sees 2 while this level's rows are being bound.
        activity.setAreaType(2);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final  AreaAllBean.DataBean.ChildBeanX.ChildBean bean = mData.get(position);
        itemHolder.tvArea.setText(bean.getAreaName());
        itemHolder.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存区域
                AreaBean region = new AreaBean();
                region.setAreaId(bean.getAreaId());
                region.setAreaName(bean.getAreaName());
                region.setParentId(bean.getParentId());
                // Stored before close_pop is called, so anything that call does can already read
                // the region; a later pick replaces it.
                Global.area_map.put("REGION", region);
                activity.close_pop();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is read fresh on each call.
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
