/*
 * Fills the two view fields of a spec-list row. bind finds customRadioGroup_spec and tv_spec_name
 * by id in the row view and casts them to CustomRadioGroup and TextView, and unbind sets both back
 * to null.
 */
package com.zendarel.fenggou.ui.detailevaluatelist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.widget.CustomRadioGroup;

public class DetailEvaluateSpecAdapter$ItemViewHolder$$ViewBinder<T extends com.zendarel.fenggou.ui.detailevaluatelist.adapter.DetailEvaluateSpecAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding stops with an error here if the row layout lacks this id.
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
