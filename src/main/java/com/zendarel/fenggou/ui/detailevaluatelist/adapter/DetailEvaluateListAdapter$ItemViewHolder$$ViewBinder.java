/*
 * Connects one evaluation-list row to the view fields of ItemViewHolder. bind looks up six views
 * by resource id in the row view and casts each to its field's declared type. unbind sets the same
 * six fields back to null. bind has to run before the adapter reads any field, and the
 * ItemViewHolder constructor takes care of that.
 */
package com.zendarel.fenggou.ui.detailevaluatelist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.zendarel.fenggou.R;

public class DetailEvaluateListAdapter$ItemViewHolder$$ViewBinder<T extends com.zendarel.fenggou.ui.detailevaluatelist.adapter.DetailEvaluateListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the inflated
    // layout, and the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tv_nick'");
    target.tv_nick = finder.castView(view, R.id.tv_nick, "field 'tv_nick'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.evaluate_star, "field 'evaluate_star'");
    target.evaluate_star = finder.castView(view, R.id.evaluate_star, "field 'evaluate_star'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
    target.tv_evaluate_content = finder.castView(view, R.id.tv_evaluate_content, "field 'tv_evaluate_content'");
    view = finder.findRequiredView(source, R.id.rv_evaluate_photo, "field 'rv_evaluate_photo'");
    target.rv_evaluate_photo = finder.castView(view, R.id.rv_evaluate_photo, "field 'rv_evaluate_photo'");
  }

  /**
   * A field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tv_nick = null;
    target.tv_time = null;
    target.evaluate_star = null;
    target.tv_evaluate_content = null;
    target.rv_evaluate_photo = null;
  }
}
