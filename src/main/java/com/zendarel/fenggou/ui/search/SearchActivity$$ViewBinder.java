/*
 * Generated ButterKnife binder for SearchActivity. bind looks up seven required views and casts
 * them into the activity's fields. The cancel, clear and refresh views also get a click listener
 * that forwards the clicked view to onViewClicked, which branches on its id. unbind nulls all
 * seven fields but leaves the click listeners on the views.
 */
package com.zendarel.fenggou.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.widget.CustomRadioGroup;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onViewClicked method, so a missing cancel id
    // reports both bindings in its error.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread message, so rapid repeat taps are collapsed into one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'");
    view = finder.findRequiredView(source, R.id.customRadioGroup, "field 'customRadioGroup'");
    target.customRadioGroup = finder.castView(view, R.id.customRadioGroup, "field 'customRadioGroup'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onViewClicked'");
    target.tv_clear = finder.castView(view, R.id.tv_clear, "field 'tv_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'onViewClicked'");
    target.tv_refresh = finder.castView(view, R.id.tv_refresh, "field 'tv_refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rv_love and flsv are bound as fields only, with no listener; their item clicks come from the
    // adapters the activity installs.
    view = finder.findRequiredView(source, R.id.rv_love, "field 'rv_love'");
    target.rv_love = finder.castView(view, R.id.rv_love, "field 'rv_love'");
    view = finder.findRequiredView(source, R.id.flsv, "field 'flsv'");
    target.flsv = finder.castView(view, R.id.flsv, "field 'flsv'");
  }

  @Override public void unbind(T target) {
    target.cancel = null;
    target.searchEdit = null;
    target.customRadioGroup = null;
    target.tv_clear = null;
    target.tv_refresh = null;
    target.rv_love = null;
    target.flsv = null;
  }
}
