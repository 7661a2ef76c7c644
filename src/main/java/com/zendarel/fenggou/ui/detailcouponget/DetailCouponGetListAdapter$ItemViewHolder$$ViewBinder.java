/*
 * Finds the six views of one coupon row under the row's root view and puts them into the holder's
 * fields, then clears them on unbind. The adapter's holder constructor runs this binding once for
 * each inflated row, so every later bind of that holder reuses the same view references. Each
 * lookup is required, so the row layout must contain all six ids, or binding stops with an error
 * naming the missing field.
 */
package com.zendarel.fenggou.ui.detailcouponget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class DetailCouponGetListAdapter$ItemViewHolder$$ViewBinder<T extends DetailCouponGetListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_name, "field 'tvCouponName'");
    target.tvCouponName = finder.castView(view, R.id.tv_coupon_name, "field 'tvCouponName'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_coupon_time, "field 'tvCouponTime'");
    target.tvCouponTime = finder.castView(view, R.id.tv_coupon_time, "field 'tvCouponTime'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'");
    target.tvCouponType = finder.castView(view, R.id.tv_coupon_type, "field 'tvCouponType'");
    // llCouponBg is the container whose background the adapter switches between the claimable and
    // used drawables.
    view = finder.findRequiredView(source, R.id.ll_coupon_bg, "field 'llCouponBg'");
    target.llCouponBg = finder.castView(view, R.id.ll_coupon_bg, "field 'llCouponBg'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the row's views from the holder.
    target.tvCouponName = null;
    target.tvNum = null;
    target.tvCouponTime = null;
    target.tvPrice = null;
    target.tvCouponType = null;
    target.llCouponBg = null;
  }
}
