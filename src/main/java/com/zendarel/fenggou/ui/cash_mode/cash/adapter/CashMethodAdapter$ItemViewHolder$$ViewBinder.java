/*
 * Finds each of the four views an ItemViewHolder needs inside the source by resource id, casts it
 * to the field's type and stores it on the holder. unbind clears the same four fields, so the
 * holder stops holding those views.
 */
package com.zendarel.fenggou.ui.cash_mode.cash.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class CashMethodAdapter$ItemViewHolder$$ViewBinder<T extends CashMethodAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails if the layout has no view with this id. The quoted field name is the
    // text ButterKnife uses when it reports the missing view.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_cash_method, "field 'tvCashMethod'");
    target.tvCashMethod = finder.castView(view, R.id.tv_cash_method, "field 'tvCashMethod'");
    view = finder.findRequiredView(source, R.id.tv_cash_account, "field 'tvCashAccount'");
    target.tvCashAccount = finder.castView(view, R.id.tv_cash_account, "field 'tvCashAccount'");
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvCashMethod = null;
    target.tvCashAccount = null;
    target.itemView = null;
  }
}
