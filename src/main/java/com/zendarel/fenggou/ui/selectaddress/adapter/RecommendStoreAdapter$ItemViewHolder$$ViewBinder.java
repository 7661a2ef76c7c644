/*
 * Fills the view fields of a RecommendStoreAdapter.ItemViewHolder from its inflated row. bind
 * looks up each id with findRequiredView, which takes a field description for its error message,
 * then casts the view to the field's type; unbind clears the same six fields. The holder's
 * constructor starts this through ButterKnife.bind.
 */
package com.zendarel.fenggou.ui.selectaddress.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class RecommendStoreAdapter$ItemViewHolder$$ViewBinder<T extends RecommendStoreAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
    // viewCover is declared as a plain View, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    target.viewCover = view;
  }

  @Override
  public void unbind(T target) {
    target.itemView = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.viewCover = null;
  }
}
