/*
 * Binds six views from the layout to fields of the activity, and sends clicks on three of them to
 * one handler. bind looks up each required view in source by id and casts it into the target's
 * field. For iv_back, iv_to_top and btn_go_around it also attaches a DebouncingOnClickListener
 * that calls target.onViewClicked with the clicked view. unbind nulls the same six fields, and
 * bind must run before any of them is read.
 */
package com.zendarel.fenggou.ui.robbuy;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class RobBuyActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.robbuy.RobBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from source, so every one
    // of the six ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    // The debouncing listener drops clicks that follow the first in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = finder.castView(view, R.id.iv_to_top, "field 'iv_to_top'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_rob_time, "field 'rv_rob_time'");
    target.rv_rob_time = finder.castView(view, R.id.rv_rob_time, "field 'rv_rob_time'");
    view = finder.findRequiredView(source, R.id.rv_rob_goods, "field 'rv_rob_goods'");
    target.rv_rob_goods = finder.castView(view, R.id.rv_rob_goods, "field 'rv_rob_goods'");
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rl_empty_layout'");
    target.rl_empty_layout = finder.castView(view, R.id.rl_empty_layout, "field 'rl_empty_layout'");
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btn_go_around' and method 'onViewClicked'");
    target.btn_go_around = finder.castView(view, R.id.btn_go_around, "field 'btn_go_around'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.iv_to_top = null;
    target.rv_rob_time = null;
    target.rv_rob_goods = null;
    target.rl_empty_layout = null;
    target.btn_go_around = null;
  }
}
