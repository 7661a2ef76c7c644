/*
 * Binds the goods image and gift icon of one goods cell to SAdapter.ItemViewHolder by id, and the
 * finder throws if either view is missing. unbind sets both fields to null.
 */
package com.zendarel.fenggou.ui.logisticsdetails.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class SAdapter$ItemViewHolder$$ViewBinder<T extends SAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.iv_gift, "field 'ivGift'");
    target.ivGift = finder.castView(view, R.id.iv_gift, "field 'ivGift'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.ivGift = null;
  }
}
