/*
 * Connects the four view fields of a DetailGiftAdapter row holder to the views in its row. bind
 * looks up each id in source as a required view, casts it to the field's type and stores it.
 * unbind sets every field back to null so the holder no longer refers to the row's views.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class DetailGiftAdapter$ItemViewHolder$$ViewBinder<T extends DetailGiftAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text names the field in the error ButterKnife raises when a required id is missing
   * from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.tv_gift_title, "field 'tv_gift_title'");
    target.tv_gift_title = finder.castView(view, R.id.tv_gift_title, "field 'tv_gift_title'");
    view = finder.findRequiredView(source, R.id.iv_gift_photo, "field 'iv_gift_photo'");
    target.iv_gift_photo = finder.castView(view, R.id.iv_gift_photo, "field 'iv_gift_photo'");
    view = finder.findRequiredView(source, R.id.tv_gift_goods_name, "field 'tv_gift_goods_name'");
    target.tv_gift_goods_name = finder.castView(view, R.id.tv_gift_goods_name, "field 'tv_gift_goods_name'");
  }

  @Override public void unbind(T target) {
    target.itemView = null;
    target.tv_gift_title = null;
    target.iv_gift_photo = null;
    target.tv_gift_goods_name = null;
  }
}
