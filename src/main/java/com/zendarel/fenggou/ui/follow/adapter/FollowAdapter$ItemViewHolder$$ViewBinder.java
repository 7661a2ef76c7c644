/*
 * Copies the six views of a follow-list row into the matching fields of a
 * FollowAdapter.ItemViewHolder, and clears them again. Bind runs when the holder is constructed
 * and unbind when the binding is released, so the fields hold views only between those two calls.
 */
package com.zendarel.fenggou.ui.follow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class FollowAdapter$ItemViewHolder$$ViewBinder<T extends FollowAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by its id in source and then cast to the field's declared type. The
   * quoted text names the field, so a missing or wrongly typed view in the row layout fails with a
   * readable message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_latest, "field 'tvLatest'");
    target.tvLatest = finder.castView(view, R.id.tv_latest, "field 'tvLatest'");
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel'");
    target.ivCancel = finder.castView(view, R.id.iv_cancel, "field 'ivCancel'");
  }

  /**
   * Setting every field to null drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvLatest = null;
    target.ivCancel = null;
  }
}
