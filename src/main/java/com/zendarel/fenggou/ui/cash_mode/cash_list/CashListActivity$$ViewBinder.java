/*
 * Connects a CashListActivity to its layout by looking up each view by resource id and casting it
 * to the type of the matching field. Clicks on the back icon and on the withdrawal button both go
 * to the activity's single onViewClicked handler, which tells them apart by view id. unbind sets
 * the same twelve fields back to null. bind can only succeed once the activity's layout is in
 * place, because every lookup here is required.
 */
package com.zendarel.fenggou.ui.cash_mode.cash_list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class CashListActivity$$ViewBinder<T extends CashListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source. The quoted description names the
   * field, so the failure shows which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because this one view is stored in ivBack
    // and also receives the click listener attached below.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled. A quick double tap therefore runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked chooses its action from that view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
    target.rlToolbar = finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal' and method 'onViewClicked'");
    target.btnCashWithdrawal = finder.castView(view, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal'");
    // The withdrawal button shares the back icon's handler, so onViewClicked must keep a case for
    // each of the two ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    // btnGoAround is bound only as a field and gets no click listener here. The activity hides it
    // in setEmptyLayout.
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround'");
    target.btnGoAround = finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlToolbar = null;
    target.rv = null;
    target.btnCashWithdrawal = null;
    target.tvTotal = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
  }
}
