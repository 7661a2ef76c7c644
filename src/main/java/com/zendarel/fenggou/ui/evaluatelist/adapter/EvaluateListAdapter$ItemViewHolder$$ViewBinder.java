/*
 * Binds each review-list row's clickable container, image, name, price and review label to an
 * ItemViewHolder, and clears them again on unbind.
 */
package com.zendarel.fenggou.ui.evaluatelist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class EvaluateListAdapter$ItemViewHolder$$ViewBinder<T extends EvaluateListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each findRequiredView throws if its id is missing from the row layout. This one fills
        // the holder's own LinearLayout field named itemView, which hides the ViewHolder field of
        // the same name.
        view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
        target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
        target.tvEvaluate = finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    }

    @Override public void unbind(T target) {
        // After unbind these fields are null, and the holder's views are unusable until bind runs
        // again.
        target.itemView = null;
        target.ivImg = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
        target.tvEvaluate = null;
    }
}
