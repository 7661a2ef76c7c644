/*
 * Loads each review photo into an item_scan_iv row, using its image name as the Glide source. The
 * inflater and Glide take their context from the parent and row views.
 */
package com.zendarel.fenggou.ui.detailevaluatelist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailEvaluateBean;
import com.zendarel.fenggou.ui.detailevaluatelist.DetailEvaluateListActivity;

import java.util.List;

/**
 * The photos of one goods review, in a horizontal strip (item_scan_iv).
 */
public class DetailEvaluateItemPhotoListAdapter extends RecyclerView.Adapter {
    private List<DetailEvaluateBean.DataBeanX.DataBean.ShareListBean.ShareImgListBean> mData;

    public DetailEvaluateItemPhotoListAdapter(DetailEvaluateListActivity activity, List<DetailEvaluateBean.DataBeanX.DataBean.ShareListBean.ShareImgListBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the RecyclerView's own context, with attach set to false because
        // RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan_iv, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getImageName() goes straight to Glide as the load source. Loading into the same
        // ImageView replaces any request still pending from the row's earlier position when a row
        // is recycled.
        Glide.with(holder.itemView.getContext()).load(mData.get(position).getImageName()).into((ImageView) holder.itemView.findViewById(R.id.iv_img));
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return mData.size();
    }
}
