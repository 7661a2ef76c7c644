/*
 * Binds and releases the six views of one coupon row for a holder. bind looks up each view by its
 * id under source, casts it to the holder's field type and stores it. The quoted field name is
 * only used to describe the field if a lookup or cast fails. unbind clears the same fields.
 */
package com.zendarel.fenggou.ui.coupon.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class CouponAdapter$ItemViewHolder$$ViewBinder<T extends CouponAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails rather than returning null when the id is absent, so a row layout
   * without any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_use_area, "field 'tvUseArea'");
    target.tvUseArea = finder.castView(view, R.id.tv_use_area, "field 'tvUseArea'");
    view = finder.findRequiredView(source, R.id.ll_coupon_bg, "field 'llCouponBg'");
    target.llCouponBg = finder.castView(view, R.id.ll_coupon_bg, "field 'llCouponBg'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'");
    target.tvCouponType = finder.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'");
  }

  /**
   * Nulls every field set in bind, so the holder no longer keeps the row's views after release.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvTime = null;
    target.tvUseArea = null;
    target.llCouponBg = null;
    target.tvPrice = null;
    target.tvCouponType = null;
  }
}
