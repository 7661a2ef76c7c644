/*
 * Wires the bank-card binding screen's views into the matching fields of the activity, and sends
 * taps on the back arrow and the bind button to its onViewClicked handler. bind finds each view by
 * resource id through the Finder, casts it to the field's widget type and stores it on the target.
 * unbind clears those fields again, so the activity's view fields are usable only between a bind
 * and the next unbind.
 */
package com.zendarel.fenggou.ui.cash_mode.bind_bank_card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class BindBankCardActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.cash_mode.bind_bank_card.BindBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, instead of handing back null, so a layout missing any of these ids stops binding at
    // that view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores further taps until the main thread re-enables it, so a fast
    // double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
    target.rlToolbar = (RelativeLayout) finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_card_number, "field 'etCardNumber'");
    target.etCardNumber = (EditText) finder.castView(view, R.id.et_card_number, "field 'etCardNumber'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = (TextView) finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = (Button) finder.castView(view, R.id.btn_bind, "field 'btnBind'");
    // The bind button shares the back arrow's handler, and the activity tells them apart by view
    // id; debouncing here keeps a double tap from sending two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bank_info, "field 'llBankInfo'");
    target.llBankInfo = (LinearLayout) finder.castView(view, R.id.ll_bank_info, "field 'llBankInfo'");
  }

  @Override
  public void unbind(T target) {
    // Each field is nulled so the activity stops holding its views; any use of these fields after
    // unbind throws NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlToolbar = null;
    target.etName = null;
    target.etCardNumber = null;
    target.tvBank = null;
    target.etPhone = null;
    target.btnBind = null;
    target.llBankInfo = null;
  }
}
