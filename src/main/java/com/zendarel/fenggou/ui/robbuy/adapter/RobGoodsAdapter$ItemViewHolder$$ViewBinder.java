/*
 * Binds eleven views of a goods row to the ItemViewHolder fields of the same names. bind finds
 * each required view by id in source and casts it to the field's declared type. unbind nulls all
 * eleven. No click listeners are set here; RobGoodsAdapter attaches the row click itself in
 * onBindViewHolder.
 */
package com.zendarel.fenggou.ui.robbuy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class RobGoodsAdapter$ItemViewHolder$$ViewBinder<T extends com.zendarel.fenggou.ui.robbuy.adapter.RobGoodsAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Because T is ItemViewHolder, this writes the holder's own LinearLayout field named itemView.
    // That field hides RecyclerView.ViewHolder's itemView, so it holds the view with id itemView
    // found inside the row.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tv_old_price'");
    target.tv_old_price = finder.castView(view, R.id.tv_old_price, "field 'tv_old_price'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // The cast checks the found view against the field's type, so the view behind progressBar in
    // the layout must be a ProgressBar.
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_rob_text, "field 'tv_rob_text'");
    target.tv_rob_text = finder.castView(view, R.id.tv_rob_text, "field 'tv_rob_text'");
    view = finder.findRequiredView(source, R.id.tv_rob_style, "field 'tv_rob_style'");
    target.tv_rob_style = finder.castView(view, R.id.tv_rob_style, "field 'tv_rob_style'");
    view = finder.findRequiredView(source, R.id.sale_off, "field 'sale_off'");
    target.sale_off = finder.castView(view, R.id.sale_off, "field 'sale_off'");
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'");
    target.rl_progress = finder.castView(view, R.id.rl_progress, "field 'rl_progress'");
    view = finder.findRequiredView(source, R.id.progress_text, "field 'progress_text'");
    target.progress_text = finder.castView(view, R.id.progress_text, "field 'progress_text'");
  }

  /**
   * Clearing the fields drops the holder's references to its row views.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.iv_img = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.tv_old_price = null;
    target.progressBar = null;
    target.tv_rob_text = null;
    target.tv_rob_style = null;
    target.sale_off = null;
    target.rl_progress = null;
    target.progress_text = null;
  }
}
