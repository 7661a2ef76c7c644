/*
 * Fills a RecyclerView with round avatar images, one for each URL string in the list, loading each
 * one through Glide. The isMan flag only changes which image is shown when a load fails. When it
 * is true, every row falls back to the default portrait. When it is false, the last row is treated
 * as a placeholder slot and falls back to head_null instead.
 */
package com.zendarel.fenggou.ui.collage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.collage.CollageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 拼团详情上方头像的适配器
 */
public class CollageHeadAdapter extends RecyclerView.Adapter {
    private CollageActivity activity;
    private List<String> mData;
    private Context context;

    private boolean isMan;//是否是团长

    public CollageHeadAdapter(CollageActivity activity, List<String> beanList, boolean isMan) {
        this.activity = activity;
        this.mData = beanList;
        context = activity;

        this.isMan = isMan;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_head_collage, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // Holders are recycled, so the request for the previous row is cleared first. Otherwise a
        // slow older load could land in this row after the new one.
        Glide.clear(itemHolder.ivHeadImg);
        if(isMan){
            Glide.with(context)
                    .load(mData.get(position))
                    .error(R.drawable.icon_mine_head_portrait)
                    .into(itemHolder.ivHeadImg);
        }else{
            // Example with three URLs and isMan false: rows 0 and 1 fall back to
            // icon_mine_head_portrait, and row 2 falls back to head_null.
            if(position==mData.size()-1){//如果是最后一张占位的图片
                Glide.with(context)
                        .load(mData.get(position))
                        .error(R.drawable.head_null)
                        .into(itemHolder.ivHeadImg);
            }else{
                Glide.with(context)
                        .load(mData.get(position))
                        .error(R.drawable.icon_mine_head_portrait)
                        .into(itemHolder.ivHeadImg);
            }

        }

    }

    @Override
    public int getItemCount() {
        // The adapter holds the caller's list itself rather than a copy, so changes to that list
        // need a notify call before the row count is read again.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head_img)
        CircleImageView ivHeadImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
