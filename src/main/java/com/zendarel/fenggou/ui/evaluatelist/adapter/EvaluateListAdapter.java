/*
 * Displays each goods entry of an order with its image, name, formatted price and a review label,
 * over a list owned by the caller. One listener class handles taps. Tapping the row opens the
 * goods detail screen, and tapping the label opens the review screen with the whole entry. The
 * Context used for image loading and for starting screens comes from the parent in
 * onCreateViewHolder, so it is set before any bind or click.
 */
package com.zendarel.fenggou.ui.evaluatelist.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.zendarel.fenggou.bean.EvaluateListBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.evaluate.EvaluateActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * 待评价列表adapter
 * 用于显示订单中的商品及其评价状态
 */
public class EvaluateListAdapter extends RecyclerView.Adapter {
    /**
     * The list is not copied. The activity clears and refills this same list, and getItemCount
     * reflects that after notifyDataSetChanged.
     */
    private List<EvaluateListBean.DataBean> mData;
    private Context context;

    public EvaluateListAdapter(List<EvaluateListBean.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_order, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final EvaluateListBean.DataBean bean = mData.get(position);
        itemHolder.tvGoodsName.setText(bean.getGoodsName());
        itemHolder.tvPrice.setText(DataFormat.getPrice(bean.getGoodsInfoPrice()));
        Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImg);

        // A fresh listener on every bind captures the current bean, so a recycled holder never
        // opens the entry it showed before.
        itemHolder.itemView.setOnClickListener(new OnItemClickListener(bean, itemHolder));

        itemHolder.tvEvaluate.setText(setEvaluateTxt(bean));
        itemHolder.tvEvaluate.setOnClickListener(new OnItemClickListener(bean, itemHolder));
    }

    /**
     * 给评价TextView赋值
     */
    private String setEvaluateTxt(EvaluateListBean.DataBean bean){
        // A null commentId means the entry is not yet reviewed and gives "评价". Any non-null id
        // gives "已评价".
        return bean.getCommentId() == null ? "评价" : "已评价" ;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.itemView)
        LinearLayout itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ItemViewHolder.this, itemView);
        }
    }

    class OnItemClickListener implements View.OnClickListener {
        EvaluateListBean.DataBean bean;
        ItemViewHolder itemHolder;

        public OnItemClickListener(EvaluateListBean.DataBean bean, ItemViewHolder itemHolder) {
            this.bean = bean;
            this.itemHolder = itemHolder;
        }

        @Override
        public void onClick(View v) {
            String tempStr;
            Intent intent;
            // The same listener class serves both the row and the label, so it dispatches on the
            // clicked view's id.
            switch (v.getId()) {
                case R.id.itemView:
                    //跳转到详情的Activity
                    intent = new Intent(context,DetailActivity.class);
                    // The goods id is sent as a String under the key "data".
                    intent.putExtra("data",String.valueOf(bean.getGoodsId()));
                    context.startActivity(intent);
                    break;
                case R.id.tv_evaluate:
                    // This branches on the label text set by setEvaluateTxt, so both strings must
                    // match it exactly. Any other text starts nothing.
                    tempStr = itemHolder.tvEvaluate.getText().toString();
                    switch (tempStr) {
                        case "评价":
                            //跳转到评价的Activity
                            intent = new Intent(context,EvaluateActivity.class);
                            intent.putExtra("EVALUATE_BEAN",bean);
                            context.startActivity(intent);
                            break;
                        case "已评价":
                            //跳转到评价的Activity
                            intent = new Intent(context,EvaluateActivity.class);
                            intent.putExtra("EVALUATE_BEAN",bean);
                            context.startActivity(intent);
                            break;
                    }
                    break;
            }

        }
    }
}
