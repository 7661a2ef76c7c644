/*
 * Binds SAdapter.ItemViewHolder_H's image and nested list fields by required id, failing when
 * either id is missing from the row; unbind nulls both so the views can be released.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class SAdapter$ItemViewHolder_H$$ViewBinder<T extends SAdapter.ItemViewHolder_H> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.rv_t_h, "field 'rvTH'");
    target.rvTH = finder.castView(view, R.id.rv_t_h, "field 'rvTH'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.rvTH = null;
  }
}
