/*
 * Binds the back button and the bridge web view of MainWebActivity into its fields, and sends
 * back-button clicks to onViewClicked; unbind clears both fields again.
 */
package com.zendarel.fenggou.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zendarel.fenggou.R;

public class MainWebActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.main.MainWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_main_web_back, "field 'iv_main_web_back' and method 'onViewClicked'");
    target.iv_main_web_back = finder.castView(view, R.id.iv_main_web_back, "field 'iv_main_web_back'");
    // A DebouncingOnClickListener drops clicks that arrive again before the first one has been
    // handled, so a fast double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.webview_act, "field 'webview_act'");
    target.webview_act = finder.castView(view, R.id.webview_act, "field 'webview_act'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to views that are no longer in use.
    target.iv_main_web_back = null;
    target.webview_act = null;
  }
}
