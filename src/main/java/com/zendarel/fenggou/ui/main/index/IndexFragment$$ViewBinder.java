/*
 * Connects an IndexFragment to its inflated layout. bind looks up each required view by id and
 * stores it in the fragment's matching field. For the five clickable views it also installs a
 * listener that forwards the tap to the fragment's single onViewClicked method, which then
 * switches on the view id. unbind is the counterpart: it clears the eight fields set in bind so
 * the fragment no longer holds those views.
 */
package com.zendarel.fenggou.ui.main.index;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.gradationscroll.GradationScrollView;

public class IndexFragment$$ViewBinder<T extends IndexFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the given description when an id is absent from
   * source, so every view here must exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.ll_offset, "field 'llOffset'");
    target.llOffset = finder.castView(view, R.id.ll_offset, "field 'llOffset'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = finder.castView(view, R.id.iv_location, "field 'ivLocation'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts one screen
    // rather than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_store, "field 'ivStore' and method 'onViewClicked'");
    target.ivStore = finder.castView(view, R.id.iv_store, "field 'ivStore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar_detail, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_detail, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = finder.castView(view, R.id.search_et, "field 'etSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'iv_scan' and method 'onViewClicked'");
    target.iv_scan = finder.castView(view, R.id.iv_scan, "field 'iv_scan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The search row only gets a click listener and no field keeps it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.llOffset = null;
    target.scrollview = null;
    target.ivLocation = null;
    target.ivStore = null;
    target.toolbar = null;
    target.etSearch = null;
    target.iv_scan = null;
  }
}
