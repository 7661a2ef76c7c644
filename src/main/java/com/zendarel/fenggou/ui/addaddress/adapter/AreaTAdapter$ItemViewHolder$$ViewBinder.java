/*
 * Butter Knife binder for a region-list row holder: bind takes tvArea from tv_area, unbind sets it
 * back to null.
 */
package com.zendarel.fenggou.ui.addaddress.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zendarel.fenggou.R;

public class AreaTAdapter$ItemViewHolder$$ViewBinder<T extends AreaTAdapter.ItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // If tv_area is missing, findRequiredView throws an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
  }

  @Override public void unbind(T target) {
    target.tvArea = null;
  }
}
