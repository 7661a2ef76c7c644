/*
 * Binds the select-address screen's views to the activity's fields and wires three of them to its
 * shared click handler. bind() looks up each view on the source, casts it to the field's type and
 * stores it, and unbind() later clears those same fields. It has to run after the activity's
 * layout is set, because every lookup is required.
 */
package com.zendarel.fenggou.ui.selectaddress;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class SelectAddressActivity$$ViewBinder<T extends SelectAddressActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the 19 lookups uses findRequiredView, so a layout missing any listed id makes bind
   * throw, with the quoted description naming the field. castView then casts the found view to the
   * type of the field it is assigned to.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // iv_back, iv_right and tv_login are the three views that get a listener, and all three call
    // the same onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener lets one click through and drops further clicks until its
    // re-enable runs on the main thread, so a quick double tap cannot start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to the end are bound as fields only and get no listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_unlogin, "field 'llUnlogin'");
    target.llUnlogin = finder.castView(view, R.id.ll_unlogin, "field 'llUnlogin'");
    view = finder.findRequiredView(source, R.id.ll_no_address, "field 'llNoAddress'");
    target.llNoAddress = finder.castView(view, R.id.ll_no_address, "field 'llNoAddress'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_send_info, "field 'tvSendInfo'");
    target.tvSendInfo = finder.castView(view, R.id.tv_send_info, "field 'tvSendInfo'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround'");
    target.btnGoAround = finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
  }

  /**
   * Sets to null each of the 19 fields that bind assigned, so the activity no longer points at
   * these views after unbinding. The click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rv = null;
    target.tvLogin = null;
    target.llUnlogin = null;
    target.llNoAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvStoreName = null;
    target.tvSendInfo = null;
    target.progressbar = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
  }
}
