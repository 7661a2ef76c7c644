/*
 * Connects the tier title TextView and the nested gift RecyclerView of a DetailPromotionSAdapter
 * row holder. bind finds each id in source as a required view and casts it to the field's type.
 * unbind sets both fields back to null.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class DetailPromotionSAdapter$ItemViewHolder$$ViewBinder<T extends DetailPromotionSAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_promotion_text_second, "field 'tv_promotion_text_second'");
    target.tv_promotion_text_second = finder.castView(view, R.id.tv_promotion_text_second, "field 'tv_promotion_text_second'");
    view = finder.findRequiredView(source, R.id.rv_promotion_second, "field 'rv_promotion_second'");
    target.rv_promotion_second = finder.castView(view, R.id.rv_promotion_second, "field 'rv_promotion_second'");
  }

  @Override public void unbind(T target) {
    target.tv_promotion_text_second = null;
    target.rv_promotion_second = null;
  }
}
