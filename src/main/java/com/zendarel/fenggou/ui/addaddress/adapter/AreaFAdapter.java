/*
 * Top level of a three-level area picker: each row shows the name of one top-level entry, and a
 * click hands that entry to the activity's showRVS and records it as the province in the shared
 * Global.area_map. Every bind also sets the activity's area type to 0, while the sibling adapters
 * set 1 and 2. The list reference passed in is held as given.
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

public class AreaFAdapter extends RecyclerView.Adapter{
    private List<AreaAllBean.DataBean> mData;
    private AddAddressActivity activity;
    private Context context;

    public AreaFAdapter(AddAddressActivity activity, List<AreaAllBean.DataBean> mData) {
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
        // Runs for every bound row, so the activity's area type ends up as whichever level's
        // adapter bound a row last.
        activity.setAreaType(0);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final AreaAllBean.DataBean bean = mData.get(position);
        itemHolder.tvArea.setText(bean.getAreaName());
        itemHolder.tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bean is the entry captured when this row was bound; a recycled holder gets a
                // fresh listener with its new row's entry.
                activity.showRVS(bean);
                //保存省
                AreaBean provinceBean = new AreaBean();
                provinceBean.setAreaId(bean.getAreaId());
                provinceBean.setAreaName(bean.getAreaName());
                provinceBean.setParentId(bean.getParentId());
                // Replaces any earlier province under the fixed key; the new AreaBean keeps only
                // id, name and parent id.
                Global.area_map.put("PROVINCE",provinceBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mData must be non-null; the count follows the list as it changes, so edits to it need
        // the adapter notified.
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
