/*
 * Wires the two text views of a return-log row to the holder's fields by resource id. It clears
 * them again on unbind, so the holder drops its view references.
 */
package com.zendarel.fenggou.ui.returndetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class ReturnDetailSAdapter$ItemViewHolder$$ViewBinder<T extends ReturnDetailSAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView fail, and the error names the field.
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    target.tvDetail = null;
    target.tvTime = null;
  }
}
