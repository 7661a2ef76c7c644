/*
 * Shows a row of circular head images in a RecyclerView, one item per URL string in the list
 * passed to the constructor. Each image is loaded with Glide into a holder whose ivHeadImg is
 * bound through ButterKnife. The only difference between items is the fallback drawable when
 * loading fails, and it depends on isMan and on position.
 */
package com.zendarel.fenggou.ui.collagesuccess.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.collagesuccess.CollageSuccessActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CollageSuccessHeadAdapter extends RecyclerView.Adapter {
    private CollageSuccessActivity activity;
    private Context context;
    private List<String> mData;
    private boolean isMan;//false == 少头像

    public CollageSuccessHeadAdapter(CollageSuccessActivity activity, List<String> mData, boolean isMan) {
        this.activity = activity;
        this.mData = mData;
        // The activity is kept both as itself and as the Context that inflates rows and scopes
        // Glide requests.
        this.context = activity;
        this.isMan = isMan;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_head_collage, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Example: with three URLs and isMan false, positions 0 and 1 fall back to
     * icon_mine_head_portrait and position 2 falls back to head_null; with isMan true all three
     * use the portrait icon.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        if (isMan) {
            Glide.with(context).load(mData.get(position)).error(R.drawable.icon_mine_head_portrait).into(itemHolder.ivHeadImg);
        } else {
            if (position == mData.size()-1) {
                Glide.with(context).load(mData.get(position)).error(R.drawable.head_null).into(itemHolder.ivHeadImg);
            } else {
                Glide.with(context).load(mData.get(position)).error(R.drawable.icon_mine_head_portrait).into(itemHolder.ivHeadImg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the live list, so callers must notify the adapter after changing it.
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
