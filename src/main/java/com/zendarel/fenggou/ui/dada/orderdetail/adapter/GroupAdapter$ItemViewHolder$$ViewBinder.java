/*
 * Binds the single avatar ImageView of GroupAdapter's row holder to its field, failing with the
 * quoted field name if R.id.iv_head_img is missing or of the wrong type; unbind clears the field.
 */
package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class GroupAdapter$ItemViewHolder$$ViewBinder<T extends GroupAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
  }

  @Override public void unbind(T target) {
    target.ivHeadImg = null;
  }
}
