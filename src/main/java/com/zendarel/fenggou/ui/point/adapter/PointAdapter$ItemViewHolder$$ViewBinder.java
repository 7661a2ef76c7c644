/*
 * Fills the three TextView fields of a point list row holder from the row view and later clears
 * them. bind looks up each id in the source view, casts it and assigns it to the holder; unbind
 * sets the same three fields back to null so the holder no longer references the views.
 */
package com.zendarel.fenggou.ui.point.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class PointAdapter$ItemViewHolder$$ViewBinder<T extends PointAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated row, and the quoted string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_point_detail, "field 'tvPointDetail'");
    target.tvPointDetail = finder.castView(view, R.id.tv_point_detail, "field 'tvPointDetail'");
    view = finder.findRequiredView(source, R.id.tv_point_item, "field 'tvPointItem'");
    target.tvPointItem = finder.castView(view, R.id.tv_point_item, "field 'tvPointItem'");
    view = finder.findRequiredView(source, R.id.tv_point_create_time, "field 'tvPointCreateTime'");
    target.tvPointCreateTime = finder.castView(view, R.id.tv_point_create_time, "field 'tvPointCreateTime'");
  }

  @Override public void unbind(T target) {
    target.tvPointDetail = null;
    target.tvPointItem = null;
    target.tvPointCreateTime = null;
  }
}
