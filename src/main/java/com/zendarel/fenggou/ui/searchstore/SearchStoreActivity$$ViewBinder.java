/*
 * Binds the store-search screen's seven views into the activity's fields and routes clicks on the
 * cancel label to the activity's close handler. unbind clears the same fields. Every lookup goes
 * through findRequiredView, so binding fails with an exception naming the field if the inflated
 * layout lacks any of these ids.
 */
package com.zendarel.fenggou.ui.searchstore;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class SearchStoreActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.searchstore.SearchStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // The debouncing listener suppresses rapid repeat taps. A double tap on cancel therefore runs
    // onViewClicked once rather than setting the result and finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The one local view is reused for every lookup. Only the cancel label gets a listener, so the
    // remaining fields are plain assignments.
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.rv_recommend, "field 'rvRecommend'");
    target.rvRecommend = finder.castView(view, R.id.rv_recommend, "field 'rvRecommend'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.emptyLayout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.recommendLayout, "field 'recommendLayout'");
    target.recommendLayout = finder.castView(view, R.id.recommendLayout, "field 'recommendLayout'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
  }

  @Override
  public void unbind(T target) {
    // Clears each of the seven fields assigned in bind. The click listener set in bind stays on
    // the view.
    target.tvCancel = null;
    target.rv = null;
    target.etSearch = null;
    target.rvRecommend = null;
    target.emptyLayout = null;
    target.recommendLayout = null;
    target.progressbar = null;
  }
}
