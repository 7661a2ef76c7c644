/*
 * Fills the three coupon-row text fields of the signed-in adapter's holder from its item view by
 * resource id, and unbind nulls the same fields. No click listeners are set here; the adapter
 * attaches them on each bind.
 */
package com.zendarel.fenggou.ui.brand.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class BrandCouponLoginListAdapter$ItemViewHolder$$ViewBinder<T extends BrandCouponLoginListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the row layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_brand_coupon_price, "field 'tv_brand_coupon_price'");
    target.tv_brand_coupon_price = finder.castView(view, R.id.tv_brand_coupon_price, "field 'tv_brand_coupon_price'");
    view = finder.findRequiredView(source, R.id.tv_brand_whole_price, "field 'tv_brand_whole_price'");
    target.tv_brand_whole_price = finder.castView(view, R.id.tv_brand_whole_price, "field 'tv_brand_whole_price'");
    view = finder.findRequiredView(source, R.id.tv_brand_coupon_get, "field 'tv_brand_coupon_get'");
    target.tv_brand_coupon_get = finder.castView(view, R.id.tv_brand_coupon_get, "field 'tv_brand_coupon_get'");
  }

  /**
   * Clears only the view fields; the holder itself stays usable for another bind.
   */
  @Override public void unbind(T target) {
    target.tv_brand_coupon_price = null;
    target.tv_brand_whole_price = null;
    target.tv_brand_coupon_get = null;
  }
}
