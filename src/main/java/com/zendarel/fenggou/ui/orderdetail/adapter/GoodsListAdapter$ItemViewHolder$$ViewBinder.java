/*
 * Looks up each of the nine views of a goods-list row by resource id within the source, casts each
 * one to its field's declared type and stores it on the ItemViewHolder. unbind later sets the same
 * nine fields back to null. The quoted field names appear only in the error text raised when a
 * view is missing or has the wrong type.
 */
package com.zendarel.fenggou.ui.orderdetail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class GoodsListAdapter$ItemViewHolder$$ViewBinder<T extends GoodsListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup, and each find is followed at once by a cast into
        // the matching field, so the pairs do not depend on each other's order.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the inflated
        // layout, so a layout edit that drops one of these ids breaks binding here.
        view = (View) finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
        target.itemView = (LinearLayout) finder.castView(view, R.id.itemView, "field 'itemView'");
        view = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = (View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
        view = (View) finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
        target.tvOldPrice = (TextView) finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_act, "field 'tvAct'");
        target.tvAct = (TextView) finder.castView(view, R.id.tv_act, "field 'tvAct'");
        view = (View) finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift'");
        target.tvGift = (TextView) finder.castView(view, R.id.tv_gift, "field 'tvGift'");
        view = (View) finder.findRequiredView(source, R.id.rv_s, "field 'rvS'");
        target.rvS = (RecyclerView) finder.castView(view, R.id.rv_s, "field 'rvS'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same field set that bind filled, so the holder no longer keeps the row's
        // views reachable.
        target.itemView = null;
        target.ivImg = null;
        target.tvGoodsName = null;
        target.tvOldPrice = null;
        target.tvPrice = null;
        target.tvCount = null;
        target.tvAct = null;
        target.tvGift = null;
        target.rvS = null;
    }
}
