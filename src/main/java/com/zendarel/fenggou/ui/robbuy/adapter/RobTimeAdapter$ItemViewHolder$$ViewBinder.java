/*
 * Generated ButterKnife binder that fills the five view fields of a RobTimeAdapter row holder from
 * its inflated row layout and clears them again. bind looks each id up as a required view and
 * casts it to the field's declared type, and unbind nulls the same five fields.
 */
package com.zendarel.fenggou.ui.robbuy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class RobTimeAdapter$ItemViewHolder$$ViewBinder<T extends RobTimeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the row
    // layout must define every one of these five ids.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tv_tag'");
    target.tv_tag = finder.castView(view, R.id.tv_tag, "field 'tv_tag'");
    view = finder.findRequiredView(source, R.id.checked_rob, "field 'checked_rob'");
    target.checked_rob = finder.castView(view, R.id.checked_rob, "field 'checked_rob'");
  }

  @Override public void unbind(T target) {
    target.itemView = null;
    target.tv_date = null;
    target.tv_time = null;
    target.tv_tag = null;
    target.checked_rob = null;
  }
}
