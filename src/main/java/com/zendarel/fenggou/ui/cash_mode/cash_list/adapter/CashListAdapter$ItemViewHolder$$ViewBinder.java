/*
 * Connects ItemViewHolder to one withdrawal row by looking up its five text views by id and
 * casting each into the matching field. The lookup fails if the row layout lacks any of them.
 * unbind clears the same five fields. No click listeners are set here, because the adapter
 * attaches the row's click handling each time it binds a record.
 */
package com.zendarel.fenggou.ui.cash_mode.cash_list.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class CashListAdapter$ItemViewHolder$$ViewBinder<T extends CashListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each description string names its field, so a missing id in the row layout reports which
    // field failed.
    view = finder.findRequiredView(source, R.id.tv_cash_way, "field 'tvCashWay'");
    target.tvCashWay = finder.castView(view, R.id.tv_cash_way, "field 'tvCashWay'");
    view = finder.findRequiredView(source, R.id.tv_cash_account, "field 'tvCashAccount'");
    target.tvCashAccount = finder.castView(view, R.id.tv_cash_account, "field 'tvCashAccount'");
    view = finder.findRequiredView(source, R.id.tv_cash_money, "field 'tvCashMoney'");
    target.tvCashMoney = finder.castView(view, R.id.tv_cash_money, "field 'tvCashMoney'");
    view = finder.findRequiredView(source, R.id.tv_cash_time, "field 'tvCashTime'");
    target.tvCashTime = finder.castView(view, R.id.tv_cash_time, "field 'tvCashTime'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  /**
   * Only the holder's references are released. The views themselves are left untouched.
   */
  @Override
  public void unbind(T target) {
    target.tvCashWay = null;
    target.tvCashAccount = null;
    target.tvCashMoney = null;
    target.tvCashTime = null;
    target.tvStatus = null;
  }
}
