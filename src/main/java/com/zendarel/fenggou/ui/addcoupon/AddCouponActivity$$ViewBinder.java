/*
 * Connects the coupon screen's views to the fields of an AddCouponActivity by resource id. The
 * back and commit views also get click listeners that send the click to the activity's
 * onViewClicked. The title, phone and coupon-number views are bound only as fields. bind must run
 * before the activity reads any of these fields, and unbind clears them all again.
 */
package com.zendarel.fenggou.ui.addcoupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class AddCouponActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.addcoupon.AddCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, so each of these ids must
    // exist in the inflated view.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores quick repeat taps, so one tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = (Button) finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    // The commit button shares the back button's handler, and onViewClicked tells the two apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = (View) finder.findRequiredView(source, R.id.et_coupon_num, "field 'etCouponNum'");
    target.etCouponNum = (EditText) finder.castView(view, R.id.et_coupon_num, "field 'etCouponNum'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to views that are no longer used after
    // unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.btnCommit = null;
    target.tvPhone = null;
    target.etCouponNum = null;
  }
}
