/*
 * Fills a search-result row holder's three fields from its inflated row and clears them in unbind.
 * The itemView assigned here is the holder's own LinearLayout field, which hides the inherited
 * ViewHolder.itemView of the same name.
 */
package com.zendarel.fenggou.ui.searchstore.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class SearchStoreAdapter$ItemViewHolder$$ViewBinder<T extends SearchStoreAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  @Override
  public void unbind(T target) {
    target.itemView = null;
    target.tvName = null;
    target.tvAddress = null;
  }
}
