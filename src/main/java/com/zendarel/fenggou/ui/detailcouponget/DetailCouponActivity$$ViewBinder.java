/*
 * Puts the coupon screen's back icon, list and progress bar into the activity's fields, and sends
 * each back-icon click to onViewClicked. unbind clears those fields again. bind needs the layout
 * to be set already, because each lookup is required and stops with an error when its id is not
 * under the source view.
 */
package com.zendarel.fenggou.ui.detailcouponget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class DetailCouponActivity$$ViewBinder<T extends DetailCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_coupon_detail_back, "field 'ivCouponDetailBack' and method 'onViewClicked'");
    target.ivCouponDetailBack = finder.castView(view, R.id.iv_coupon_detail_back, "field 'ivCouponDetailBack'");
    // DebouncingOnClickListener ignores clicks that come in before the previous one has been
    // handled, so a quick double tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_detail_coupon_list, "field 'rvDetailCouponList'");
    target.rvDetailCouponList = finder.castView(view, R.id.rv_detail_coupon_list, "field 'rvDetailCouponList'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
  }

  @Override
  public void unbind(T target) {
    // Setting the fields to null means the activity no longer points at views that belong to a
    // destroyed layout.
    target.ivCouponDetailBack = null;
    target.rvDetailCouponList = null;
    target.progressbar = null;
  }
}
