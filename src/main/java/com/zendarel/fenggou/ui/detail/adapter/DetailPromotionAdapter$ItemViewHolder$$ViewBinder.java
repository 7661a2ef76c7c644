/*
 * Connects the four view fields of a DetailPromotionAdapter row holder: the row layout, the
 * promotion name and text views, and the nested goods RecyclerView. bind finds each id in source
 * as a required view, casts it to its field's type and assigns it. unbind clears all four fields
 * to null.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class DetailPromotionAdapter$ItemViewHolder$$ViewBinder<T extends DetailPromotionAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field name if the id is not in source, so the layout needs
   * all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.tv_promotion_name, "field 'tv_promotion_name'");
    target.tv_promotion_name = finder.castView(view, R.id.tv_promotion_name, "field 'tv_promotion_name'");
    view = finder.findRequiredView(source, R.id.tv_promotion_text, "field 'tv_promotion_text'");
    target.tv_promotion_text = finder.castView(view, R.id.tv_promotion_text, "field 'tv_promotion_text'");
    view = finder.findRequiredView(source, R.id.rv_promotion_goods, "field 'rv_promotion_goods'");
    target.rv_promotion_goods = finder.castView(view, R.id.rv_promotion_goods, "field 'rv_promotion_goods'");
  }

  @Override public void unbind(T target) {
    target.itemView = null;
    target.tv_promotion_name = null;
    target.tv_promotion_text = null;
    target.rv_promotion_goods = null;
  }
}
