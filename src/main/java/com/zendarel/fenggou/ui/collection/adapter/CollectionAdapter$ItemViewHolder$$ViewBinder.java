/*
 * Binds each view of a collection list row to the matching field of an ItemViewHolder, and clears
 * those fields again. bind finds eleven views by resource id inside the given source view and
 * casts each one into a holder field. unbind sets the same eleven fields to null. Callers must run
 * bind before any holder field is read, as the ItemViewHolder constructor does through
 * ButterKnife.bind.
 */
package com.zendarel.fenggou.ui.collection.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class CollectionAdapter$ItemViewHolder$$ViewBinder<T extends com.zendarel.fenggou.ui.collection.adapter.CollectionAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view by id from source, then castView
   * converts it to the field's widget type. The quoted text names the field, so the finder can
   * report which binding failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (LinearLayout) finder.castView(view, R.id.itemView, "field 'itemView'");
    view = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = (ImageView) finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = (View) finder.findRequiredView(source, R.id.tv_act, "field 'tvAct'");
    target.tvAct = (TextView) finder.castView(view, R.id.tv_act, "field 'tvAct'");
    view = (View) finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = (TextView) finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = (View) finder.findRequiredView(source, R.id.iv_act, "field 'ivAct'");
    target.ivAct = (ImageView) finder.castView(view, R.id.iv_act, "field 'ivAct'");
    view = (View) finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
    view = (View) finder.findRequiredView(source, R.id.tv_no_stock, "field 'tvNoStock'");
    target.tvNoStock = (TextView) finder.castView(view, R.id.tv_no_stock, "field 'tvNoStock'");
    view = (View) finder.findRequiredView(source, R.id.fl_no_stock, "field 'flNoStock'");
    target.flNoStock = (FrameLayout) finder.castView(view, R.id.fl_no_stock, "field 'flNoStock'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer holds its row's views after
   * unbinding; the fields cannot be used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.ivDelete = null;
    target.tvAct = null;
    target.tvOldPrice = null;
    target.ivAct = null;
    target.tvEvaluate = null;
    target.tvNoStock = null;
    target.flNoStock = null;
  }
}
