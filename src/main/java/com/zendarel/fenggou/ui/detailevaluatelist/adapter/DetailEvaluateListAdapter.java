/*
 * Shows a list of product evaluations. onCreateViewHolder inflates item_detail_evaluate into an
 * ItemViewHolder, and onBindViewHolder fills that row from the bean at the same position. When a
 * row's isImage flag is "1", its nested horizontal RecyclerView gets a
 * DetailEvaluateItemPhotoListAdapter over the image list of the first share entry; otherwise the
 * nested adapter is cleared. The list is held by reference, so the caller's changes appear only
 * after a notify call on this adapter.
 */
package com.zendarel.fenggou.ui.detailevaluatelist.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailEvaluateBean;
import com.zendarel.fenggou.ui.detailevaluatelist.DetailEvaluateListActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;

import java.util.List;

public class DetailEvaluateListAdapter extends RecyclerView.Adapter {
    private List<DetailEvaluateBean.DataBeanX.DataBean> mData;
    private CommonDialog commonDialog;
    private DetailEvaluateListActivity activity;
    private Context context;

    /**
     * The activity serves as the Context for inflation and Glide, and it is also handed to the
     * nested photo adapter.
     */
    public DetailEvaluateListAdapter(DetailEvaluateListActivity activity, List<DetailEvaluateBean.DataBeanX.DataBean> mData) {
        this.activity = activity;
        this.mData = mData;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_evaluate, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final DetailEvaluateBean.DataBeanX.DataBean bean = mData.get(position);

        // Glide loads the avatar asynchronously and shows the default head-portrait drawable if
        // the load fails.
        Glide.with(context).load(bean.getUserImage()).error(R.drawable.icon_mine_head_portrait).into(itemHolder.ivImg);
        // A null nickname is shown as "匿名". Setting text on both branches also overwrites whatever
        // a recycled holder showed before.
        if (bean.getCustomerNickname() != null) {
            itemHolder.tv_nick.setText(bean.getCustomerNickname());
        } else {
            itemHolder.tv_nick.setText("匿名");
        }
        // Only the first ten characters are shown, so a time string that starts with a yyyy-MM-dd
        // date displays as that date alone.
        itemHolder.tv_time.setText(bean.getPublishTime().substring(0, 10));
        itemHolder.evaluate_star.setStar(bean.getCommentScore());
        itemHolder.tv_evaluate_content.setText(bean.getCommentContent());

        // Only the exact string "1" counts as an evaluation with photos.
        if (bean.getIsImage().equals("1")) {
            itemHolder.rv_evaluate_photo.removeAllViews();
            //设置布局管理器  
            itemHolder.rv_evaluate_photo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            //设置adapter  
            DetailEvaluateItemPhotoListAdapter adapter1 = new DetailEvaluateItemPhotoListAdapter(activity, bean.getShareList().get(0).getShareImgList());
            // A new nested adapter is built on every bind, so a recycled holder shows only this
            // evaluation's photos.
            itemHolder.rv_evaluate_photo.setAdapter(adapter1);
            itemHolder.rv_evaluate_photo.getAdapter().notifyDataSetChanged();

        } else {
            // Clearing the adapter stops a recycled holder from still showing another evaluation's
            // photos.
            itemHolder.rv_evaluate_photo.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * The fields are package-visible so the matching ViewBinder can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_nick)
        TextView tv_nick;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.evaluate_star)
        RatingBar evaluate_star;
        @Bind(R.id.tv_evaluate_content)
        TextView tv_evaluate_content;
        @Bind(R.id.rv_evaluate_photo)
        RecyclerView rv_evaluate_photo;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
