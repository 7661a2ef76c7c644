/*
 * Binds each view field of CashDetailActivity to the view with the matching resource ID in the
 * given source, and sends clicks on the back icon, the proof image and the confirm button to the
 * activity's one onViewClicked handler. bind runs once after the layout is set, and unbind sets
 * every field back to null. Each lookup uses findRequiredView, so a layout that lacks any of these
 * IDs fails during bind instead of leaving a null field.
 */
package com.zendarel.fenggou.ui.cash_mode.cash_detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/** @hide */
@SuppressWarnings({"unchecked", "UnusedDeclaration"})
public class CashDetailActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.cash_mode.cash_detail.CashDetailActivity> implements ButterKnife.ViewBinder<T> {
  // For each ID, this finds the view in source, casts it to the field's declared type and stores
  // it on target. The description string only names the field and method for error messages.
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each listener must be attached before
    // the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener turns quick repeated taps into one call, so a double tap on back
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
    target.rlToolbar = finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_pay_code, "field 'tvPayCode'");
    target.tvPayCode = finder.castView(view, R.id.tv_pay_code, "field 'tvPayCode'");
    // The proof image shares the same handler, which tells the source apart by view ID.
    view = finder.findRequiredView(source, R.id.iv_pay_proof, "field 'ivPayProof' and method 'onViewClicked'");
    target.ivPayProof = finder.castView(view, R.id.iv_pay_proof, "field 'ivPayProof'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_cash_code, "field 'tvCashCode'");
    target.tvCashCode = finder.castView(view, R.id.tv_cash_code, "field 'tvCashCode'");
    view = finder.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'");
    target.tvApplyTime = finder.castView(view, R.id.tv_apply_time, "field 'tvApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_cash_method, "field 'tvCashMethod'");
    target.tvCashMethod = finder.castView(view, R.id.tv_cash_method, "field 'tvCashMethod'");
    view = finder.findRequiredView(source, R.id.tv_cash_account, "field 'tvCashAccount'");
    target.tvCashAccount = finder.castView(view, R.id.tv_cash_account, "field 'tvCashAccount'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_cash_money, "field 'tvCashMoney'");
    target.tvCashMoney = finder.castView(view, R.id.tv_cash_money, "field 'tvCashMoney'");
    // The confirm button is the third clickable view; its action is chosen by its current label,
    // not here.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three rows are the ones hand_ui_layout shows or hides for each status.
    view = finder.findRequiredView(source, R.id.rl_pay_code, "field 'rlPayCode'");
    target.rlPayCode = finder.castView(view, R.id.rl_pay_code, "field 'rlPayCode'");
    view = finder.findRequiredView(source, R.id.rl_pay_proof, "field 'rlPayProof'");
    target.rlPayProof = finder.castView(view, R.id.rl_pay_proof, "field 'rlPayProof'");
    view = finder.findRequiredView(source, R.id.rl_remark, "field 'rlRemark'");
    target.rlRemark = finder.castView(view, R.id.rl_remark, "field 'rlRemark'");
  }

  // Clears all 18 fields that bind assigned, in the same order, so the activity no longer holds
  // its views.
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlToolbar = null;
    target.tvStatus = null;
    target.tvPayCode = null;
    target.ivPayProof = null;
    target.tvRemark = null;
    target.tvCashCode = null;
    target.tvApplyTime = null;
    target.tvCashMethod = null;
    target.tvCashAccount = null;
    target.tvName = null;
    target.tvCashMoney = null;
    target.btnConfirm = null;
    target.rlPayCode = null;
    target.rlPayProof = null;
    target.rlRemark = null;
  }
}
