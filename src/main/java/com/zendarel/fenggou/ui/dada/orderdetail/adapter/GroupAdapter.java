/*
 * Shows the member avatars of a group order from a list of image URLs, one image per entry. The
 * activity passed to the constructor serves as the context for inflation and image loading. Each
 * bind sends its URL to Glide. An entry equal to "?" is loaded as is, with a default head image on
 * error. Every other entry is decoded to a bitmap, center-cropped and drawn as a circle.
 */
package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 拼单成员适配器
 */
public class GroupAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<String> mData;

    private OrderDetailDaDaActivity activity;

    private WeakReference weakReference;

    public GroupAdapter(OrderDetailDaDaActivity activity, List<String> mData) {
        // The reference is read back at once into activity and context, so both fields hold the
        // passed activity for the adapter's lifetime.
        this.weakReference = new WeakReference(activity);
        this.activity = (OrderDetailDaDaActivity) weakReference.get();
        this.mData = mData;
        this.context = (Context) weakReference.get();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_group, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
         // The list and its entries must be non-null, because a null URL makes the equals call
         // throw NullPointerException.
         final String imgUrl = mData.get(position);
        if (imgUrl.equals("?")) {
            Glide.with(context).load(imgUrl)
                    .error(R.drawable.head_null)
                    .into(itemHolder.ivHeadImg);
        } else {


            // asBitmap makes Glide hand a Bitmap to the target. The setResource override wraps it
            // in a circular RoundedBitmapDrawable rather than setting it directly. The circular
            // error drawable is shown when loading fails.
            Glide.with(context).load(imgUrl)
                    .asBitmap()
                    .centerCrop()
                    .error(R.drawable.icon_mine_head_portrait_circle)
                    .into(new BitmapImageViewTarget(itemHolder.ivHeadImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // The context supplies the Resources that the factory uses to set the
                            // drawable's density.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            itemHolder.ivHeadImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head_img)
        ImageView ivHeadImg;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
