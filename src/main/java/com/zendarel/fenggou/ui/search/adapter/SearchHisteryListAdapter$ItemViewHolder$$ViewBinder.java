/*
 * Looks up the search-history row's container, delete icon and name text by id, stores them in the
 * matching ItemViewHolder fields, and nulls those fields again on unbind. Every lookup is
 * required, so the row layout must contain all three ids or binding fails.
 */
package com.zendarel.fenggou.ui.search.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

// Generated code from Butter Knife. Do not modify!
public class SearchHisteryListAdapter$ItemViewHolder$$ViewBinder<T extends SearchHisteryListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_history_del, "field 'iv_history_del'");
    target.iv_history_del = finder.castView(view, R.id.iv_history_del, "field 'iv_history_del'");
    view = finder.findRequiredView(source, R.id.tv_history_name, "field 'tv_history_name'");
    target.tv_history_name = finder.castView(view, R.id.tv_history_name, "field 'tv_history_name'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.iv_history_del = null;
    target.tv_history_name = null;
  }
}
