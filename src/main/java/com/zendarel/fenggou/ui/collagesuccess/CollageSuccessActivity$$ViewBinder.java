/*
 * Fills the screen's view fields from the inflated layout and wires its click handlers, then
 * clears those fields again on unbind. bind looks up each id with findRequiredView and stores the
 * cast view in the matching field of the target activity. The back, finish and share views also
 * get a click listener that forwards to the same onViewClicked method, which switches on the view
 * id. unbind sets every field back to null, so nothing may read these views after it runs.
 */
package com.zendarel.fenggou.ui.collagesuccess;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * Binds views to any CollageSuccessActivity subtype; it writes the activity's package-private
 * fields directly, which is why it sits in the same package.
 */
public class CollageSuccessActivity$$ViewBinder<T extends CollageSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.collage_success_back, "field 'collage_success_back' and method 'onViewClicked'");
    target.collage_success_back = finder.castView(view, R.id.collage_success_back, "field 'collage_success_back'");
    // The debouncing listener ignores a tap that arrives while an earlier one is still being
    // handled, so a rapid double tap on back does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collage_success_finish, "field 'collage_success_finish' and method 'onViewClicked'");
    target.collage_success_finish = finder.castView(view, R.id.collage_success_finish, "field 'collage_success_finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'");
    target.iv_img = finder.castView(view, R.id.iv_img, "field 'iv_img'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = finder.castView(view, R.id.tv_goods_name, "field 'tv_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_collage_price, "field 'tv_collage_price'");
    target.tv_collage_price = finder.castView(view, R.id.tv_collage_price, "field 'tv_collage_price'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    view = finder.findRequiredView(source, R.id.tv_tishi, "field 'tv_tishi'");
    target.tv_tishi = finder.castView(view, R.id.tv_tishi, "field 'tv_tishi'");
    view = finder.findRequiredView(source, R.id.hour, "field 'hour'");
    target.hour = finder.castView(view, R.id.hour, "field 'hour'");
    view = finder.findRequiredView(source, R.id.minute, "field 'minute'");
    target.minute = finder.castView(view, R.id.minute, "field 'minute'");
    view = finder.findRequiredView(source, R.id.second, "field 'second'");
    target.second = finder.castView(view, R.id.second, "field 'second'");
    view = finder.findRequiredView(source, R.id.collage_share, "field 'collage_share' and method 'onViewClicked'");
    target.collage_share = finder.castView(view, R.id.collage_share, "field 'collage_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
    target.rvGroup = finder.castView(view, R.id.rv_group, "field 'rvGroup'");
  }

  /**
   * Clears exactly the fields bind filled; the listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.progressbar = null;
    target.collage_success_back = null;
    target.collage_success_finish = null;
    target.iv_img = null;
    target.tv_goods_name = null;
    target.tv_collage_price = null;
    target.tv_price = null;
    target.tv_count = null;
    target.tv_tishi = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.collage_share = null;
    target.rvGroup = null;
  }
}
