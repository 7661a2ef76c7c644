/*
 * Connects the store list row's layout views to the fields of StoreAdapter's view holder. bind
 * looks up each of the five ids in the given source, casts it to the field's type and stores it.
 * unbind clears the same five fields so the holder no longer refers to those views.
 */
package com.zendarel.fenggou.ui.initaddress.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class StoreAdapter$ItemViewHolder$$ViewBinder<T extends StoreAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the row layout, and the quoted text names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_store_img, "field 'ivStoreImg'");
    target.ivStoreImg = finder.castView(view, R.id.iv_store_img, "field 'ivStoreImg'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress'");
    target.tvStoreAddress = finder.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'");
    view = finder.findRequiredView(source, R.id.tv_store_distance, "field 'tvStoreDistance'");
    target.tvStoreDistance = finder.castView(view, R.id.tv_store_distance, "field 'tvStoreDistance'");
  }

  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivStoreImg = null;
    target.tvStoreName = null;
    target.tvStoreAddress = null;
    target.tvStoreDistance = null;
  }
}
