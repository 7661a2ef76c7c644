/*
 * Looks up the two category lists, the search box and the status-bar spacer of CategoryFragment by
 * id, stores them in its fields and sends search-box clicks to onViewClicked; unbind clears all
 * four fields.
 */
package com.zendarel.fenggou.ui.main.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class CategoryFragment$$ViewBinder<T extends com.zendarel.fenggou.ui.main.category.CategoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the id is missing from the inflated view, and the
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.rv_f, "field 'fRv'");
    target.fRv = finder.castView(view, R.id.rv_f, "field 'fRv'");
    view = finder.findRequiredView(source, R.id.rv_s, "field 'sRv'");
    target.sRv = finder.castView(view, R.id.rv_s, "field 'sRv'");
    view = finder.findRequiredView(source, R.id.category_search, "field 'category_search' and method 'onViewClicked'");
    target.category_search = finder.castView(view, R.id.category_search, "field 'category_search'");
    // The debouncing listener ignores repeat clicks that come before the first click is handled,
    // so one tap opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not cast, because the statusBar field is a plain View.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the fragment drop its views when its view is destroyed.
    target.fRv = null;
    target.sRv = null;
    target.category_search = null;
    target.statusBar = null;
  }
}
