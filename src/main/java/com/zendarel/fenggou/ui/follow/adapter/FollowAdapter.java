/*
 * Shows followed brands as a RecyclerView list backed by the list passed in. Each row inflates
 * item_follow, binds its views through ItemViewHolder and fills them from one
 * BrandsListBean.DataBean. Tapping a row opens BrandActivity with a brand-name search, and tapping
 * the latest link opens LatestBrandActivity with the bean. showCancelDialog asks for confirmation,
 * then hands the brand id to the owning FollowActivity's cancelBrandFollow.
 */
package com.zendarel.fenggou.ui.follow.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandsListBean;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.follow.FollowActivity;
import com.zendarel.fenggou.ui.latestbrand.LatestBrandActivity;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter {

    private FollowActivity activity;
    /**
     * The caller's list is stored by reference, not copied, so the item count and bound rows
     * follow whatever the caller puts in it. A null list fails in getItemCount.
     */
    private List<BrandsListBean.DataBean> mData;
    private Context context;
    private CommonDialog commonDialog;

    public FollowAdapter(FollowActivity activity, List<BrandsListBean.DataBean> data) {
        this.activity = activity;
        this.mData = data;
        // The activity doubles as the Context for inflating, image loading, dialogs and launching
        // screens, so starting activities needs no new-task flag.
        this.context = activity;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_follow, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final BrandsListBean.DataBean bean = mData.get(position);

        Glide.with(context).load(bean.getBrandLogo()).into(viewHolder.ivImg);
        viewHolder.tvName.setText(bean.getBrandName());
        // The count is wrapped in a font tag and parsed by Html.fromHtml so that only the number
        // is colored. A count of 12 shows as 在售商品12个 with the 12 highlighted.
        String goodsInfoNum = "在售商品<font color='#FFA800'>" + bean.getGoodsInfoAddEd() + "</font>个";
        viewHolder.tvNum.setText(Html.fromHtml(goodsInfoNum));

        viewHolder.tvLatest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LatestBrandActivity.class);
                // The bean itself travels as the extra, so its class must be a type an Intent can
                // carry.
                intent.putExtra("LATEST_BRAND", bean);
                context.startActivity(intent);
            }
        });

        viewHolder.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BrandActivity.class);
                // BrandActivity receives the brand name under searchKey inside a Bundle, which is
                // stored as the extra named data rather than as a direct extra.
                Bundle bundle = new Bundle();
                bundle.putString("searchKey", bean.getBrandName());
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 取消关注，弹框提示
     */
    public void showCancelDialog(final BrandsListBean.DataBean bean) {
        // A new dialog is built on each call and kept in this field, which both button listeners
        // use to dismiss it.
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvDialogTitle.setText("取消关注");
        tvDialogContent.setText("您确定取消关注吗？");
        tvDialogLeft.setText("取消");
        tvDialogRight.setText("确定");

        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the brand id is passed back to the activity, which carries out the
                // unfollow; the dialog is dismissed after that call returns.
                activity.cancelBrandFollow(bean.getBrandId());
                commonDialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the list's size, so an empty list shows no rows.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_latest)
        TextView tvLatest;
        @Bind(R.id.iv_cancel)
        ImageView ivCancel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
