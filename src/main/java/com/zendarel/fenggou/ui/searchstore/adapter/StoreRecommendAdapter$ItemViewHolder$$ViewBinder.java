/*
 * Fills the five view fields of the store-recommendation row holder from its inflated row view and
 * clears them again on unbind. The holder's constructor reaches bind through ButterKnife.bind,
 * passing the row view as source. Each field is looked up by resource id and cast to the field's
 * declared type.
 */
package com.zendarel.fenggou.ui.searchstore.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class StoreRecommendAdapter$ItemViewHolder$$ViewBinder<T extends StoreRecommendAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws if the id is absent, so the row layout must contain all five ids.
    // The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to its views, so any later use of the
    // holder sees null.
    target.itemView = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
  }
}
