/*
 * Binds the four views of one account row to the matching fields of AccountAdapter.ItemViewHolder,
 * and clears them again. bind looks up each id in source and casts the view to the field's type;
 * unbind nulls the same four fields so the holder keeps no view references.
 */
package com.zendarel.fenggou.ui.cash_mode.fund_manage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class AccountAdapter$ItemViewHolder$$ViewBinder<T extends AccountAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_cash_way, "field 'tvCashWay'");
    target.tvCashWay = finder.castView(view, R.id.tv_cash_way, "field 'tvCashWay'");
    view = finder.findRequiredView(source, R.id.tv_cash_account, "field 'tvCashAccount'");
    target.tvCashAccount = finder.castView(view, R.id.tv_cash_account, "field 'tvCashAccount'");
    view = finder.findRequiredView(source, R.id.tv_bind, "field 'tvBind'");
    target.tvBind = finder.castView(view, R.id.tv_bind, "field 'tvBind'");
  }

  /**
   * Must mirror bind field for field, or a field added to bind stays referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivImg = null;
    target.tvCashWay = null;
    target.tvCashAccount = null;
    target.tvBind = null;
  }
}
