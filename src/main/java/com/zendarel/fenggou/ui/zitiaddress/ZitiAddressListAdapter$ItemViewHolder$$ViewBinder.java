/*
 * Fills a pickup-point row's holder. bind finds the name text, address text and detail image by id
 * in source, casts each to its field type and assigns it on target, and unbind nulls all three. No
 * listeners are attached here, because the adapter sets them on each bind.
 */
package com.zendarel.fenggou.ui.zitiaddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class ZitiAddressListAdapter$ItemViewHolder$$ViewBinder<T extends ZitiAddressListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting this description, if the row layout lacks the id, so a
    // layout mismatch surfaces when the holder is created.
    view = finder.findRequiredView(source, R.id.tv_delivery_name, "field 'tvDeliveryName'");
    target.tvDeliveryName = finder.castView(view, R.id.tv_delivery_name, "field 'tvDeliveryName'");
    view = finder.findRequiredView(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'");
    target.tvDeliveryAddress = finder.castView(view, R.id.tv_delivery_address, "field 'tvDeliveryAddress'");
    view = finder.findRequiredView(source, R.id.iv_delivery_detail, "field 'ivDeliveryDetail'");
    target.ivDeliveryDetail = finder.castView(view, R.id.iv_delivery_detail, "field 'ivDeliveryDetail'");
  }

  @Override
  public void unbind(T target) {
    target.tvDeliveryName = null;
    target.tvDeliveryAddress = null;
    target.ivDeliveryDetail = null;
  }
}
