/*
 * Connects the spec name TextView and the CustomRadioGroup of a DetailSpecAdapter row holder. bind
 * finds each id in source as a required view, casts it and assigns it. unbind sets both fields to
 * null.
 */
package com.zendarel.fenggou.ui.detail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class DetailSpecAdapter$ItemViewHolder$$ViewBinder<T extends DetailSpecAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.customRadioGroup_spec, "field 'customRadioGroup_spec'");
    target.customRadioGroup_spec = finder.castView(view, R.id.customRadioGroup_spec, "field 'customRadioGroup_spec'");
    view = finder.findRequiredView(source, R.id.tv_spec_name, "field 'tv_spec_name'");
    target.tv_spec_name = finder.castView(view, R.id.tv_spec_name, "field 'tv_spec_name'");
  }

  @Override public void unbind(T target) {
    target.customRadioGroup_spec = null;
    target.tv_spec_name = null;
  }
}
