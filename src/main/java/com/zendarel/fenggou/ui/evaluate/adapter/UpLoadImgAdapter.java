package com.zendarel.fenggou.ui.evaluate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;

import java.util.List;

/**
 * Grid of the images picked for upload (local paths or URLs), used by the review and the
 * return-goods screens. Each image has a delete mark that removes it from the caller's list,
 * except while commentFlag is set (a review already sent, shown read-only).
 */
public class UpLoadImgAdapter extends RecyclerView.Adapter {
    private static boolean commentFlag = false;
    private Context context;
    private List<String> mData;

    public UpLoadImgAdapter(Context context, List<String> mData) {
        this.context = context;
        this.mData = mData;
    }

    public static void setCommentFlag(boolean commentFlag) {
        UpLoadImgAdapter.commentFlag = commentFlag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_upload_img, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(mData.get(position)).into((ImageView) holder.itemView.findViewById(R.id.iv_img));
        View ivDelete = holder.itemView.findViewById(R.id.iv_delete);
        ivDelete.setVisibility(commentFlag ? View.GONE : View.VISIBLE);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
