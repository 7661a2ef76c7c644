/*
 * Binds the views of the withdrawal screen's layout into a CashActivity's fields and routes two of
 * them back to it as clicks. `bind` finds each required view by id in the source, casts it to its
 * field's type and stores it on the target. It gives the back icon and the withdrawal button a
 * click listener that forwards to `target.onViewClicked`. `unbind` clears every field that `bind`
 * set. `bind` must run after the layout is inflated, since every lookup here is required and
 * ButterKnife fails on a missing id.
 */
package com.zendarel.fenggou.ui.cash_mode.cash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class CashActivity$$ViewBinder<T extends CashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup for this id reports
    // both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a fast double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'tvAccountBalance'");
    target.tvAccountBalance = finder.castView(view, R.id.tv_account_balance, "field 'tvAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_cashable_balance, "field 'tvCashableBalance'");
    target.tvCashableBalance = finder.castView(view, R.id.tv_cashable_balance, "field 'tvCashableBalance'");
    view = finder.findRequiredView(source, R.id.tv_already_cash, "field 'tvAlreadyCash'");
    target.tvAlreadyCash = finder.castView(view, R.id.tv_already_cash, "field 'tvAlreadyCash'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal' and method 'onViewClicked'");
    target.btnCashWithdrawal = finder.castView(view, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal'");
    // Same debounced forwarding as the back icon; on this button it keeps a double tap from
    // opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_min_cash_money, "field 'tvMinCashMoney'");
    target.tvMinCashMoney = finder.castView(view, R.id.tv_min_cash_money, "field 'tvMinCashMoney'");
    view = finder.findRequiredView(source, R.id.et_cash, "field 'etCash'");
    target.etCash = finder.castView(view, R.id.et_cash, "field 'etCash'");
    view = finder.findRequiredView(source, R.id.tv_cash_tips, "field 'tvCashTips'");
    target.tvCashTips = finder.castView(view, R.id.tv_cash_tips, "field 'tvCashTips'");
  }

  /**
   * Nulls the same thirteen fields `bind` assigned, so the activity stops holding the views;
   * listeners already set on the views are left as they are.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlToolbar = null;
    target.rv = null;
    target.tvAccountBalance = null;
    target.tvCashableBalance = null;
    target.tvAlreadyCash = null;
    target.tvIncome = null;
    target.btnCashWithdrawal = null;
    target.tvMinCashMoney = null;
    target.etCash = null;
    target.tvCashTips = null;
  }
}
