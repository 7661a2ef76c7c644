/*
 * Binds the ten view fields of a footprint list row holder to the views with matching ids inside
 * the row, and clears them again. ButterKnife.bind in the holder's constructor reaches this
 * binder. bind looks up each id with findRequiredView, so a missing id fails with the quoted field
 * text. It then casts the view to the field's declared type, so a layout view of another class
 * fails at bind time rather than later. unbind nulls the same ten fields in the same order, so the
 * holder no longer refers to the row's views.
 */
package com.zendarel.fenggou.ui.footmark.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class FootMarkAdapter$ItemViewHolder$$ViewBinder<T extends FootMarkAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // target.itemView is the holder's own LinearLayout field bound to R.id.itemView. It hides
    // RecyclerView.ViewHolder's itemView, so this view can differ from the row root passed to the
    // holder.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.iv_act, "field 'ivAct'");
    target.ivAct = finder.castView(view, R.id.iv_act, "field 'ivAct'");
    view = finder.findRequiredView(source, R.id.tv_act, "field 'tvAct'");
    target.tvAct = finder.castView(view, R.id.tv_act, "field 'tvAct'");
    view = finder.findRequiredView(source, R.id.iv_store, "field 'ivStore'");
    target.ivStore = finder.castView(view, R.id.iv_store, "field 'ivStore'");
    view = finder.findRequiredView(source, R.id.tv_no_stock, "field 'tvNoStock'");
    target.tvNoStock = finder.castView(view, R.id.tv_no_stock, "field 'tvNoStock'");
    view = finder.findRequiredView(source, R.id.fl_no_stock, "field 'flNoStock'");
    target.flNoStock = finder.castView(view, R.id.fl_no_stock, "field 'flNoStock'");
  }

  /**
   * Only the field references are dropped; no listener or view state is touched.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.ivAct = null;
    target.tvAct = null;
    target.ivStore = null;
    target.tvNoStock = null;
    target.flNoStock = null;
  }
}
