/*
 * Connects FundManageActivity's view fields to the views in its layout by id and sends clicks on
 * the clickable ones to onViewClicked. bind looks up each view, casts it into its field and
 * attaches a listener where one is needed; unbind clears the same twelve fields.
 * ButterKnife.bind(this) in the activity runs bind, so it has to follow setContentView or the ids
 * cannot be found.
 */
package com.zendarel.fenggou.ui.cash_mode.fund_manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class FundManageActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.cash_mode.fund_manage.FundManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view just found,
    // before the variable is overwritten.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and the method in that error.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not of the field's type. For example, a layout that
    // changes iv_back to a TextView fails here, when the screen is created.
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click listeners forward to the same onViewClicked, which tells the views apart
        // by id.
        target.onViewClicked(p0);
      }
    });
    // Views that only show content are bound without a listener.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
    target.rlToolbar = (RelativeLayout) finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
    view = (View) finder.findRequiredView(source, R.id.ll_fund_total, "field 'llFundTotal'");
    target.llFundTotal = (LinearLayout) finder.castView(view, R.id.ll_fund_total, "field 'llFundTotal'");
    view = (View) finder.findRequiredView(source, R.id.tv_total_income, "field 'tvTotalIncome'");
    target.tvTotalIncome = (TextView) finder.castView(view, R.id.tv_total_income, "field 'tvTotalIncome'");
    view = (View) finder.findRequiredView(source, R.id.tv_available_cash, "field 'tvAvailableCash'");
    target.tvAvailableCash = (TextView) finder.castView(view, R.id.tv_available_cash, "field 'tvAvailableCash'");
    view = (View) finder.findRequiredView(source, R.id.tv_already_cash, "field 'tvAlreadyCash'");
    target.tvAlreadyCash = (TextView) finder.castView(view, R.id.tv_already_cash, "field 'tvAlreadyCash'");
    view = (View) finder.findRequiredView(source, R.id.rl_account_manage, "field 'rlAccountManage' and method 'onViewClicked'");
    target.rlAccountManage = (RelativeLayout) finder.castView(view, R.id.rl_account_manage, "field 'rlAccountManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_income_details, "field 'rlIncomeDetails' and method 'onViewClicked'");
    target.rlIncomeDetails = (RelativeLayout) finder.castView(view, R.id.rl_income_details, "field 'rlIncomeDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_presentation_details, "field 'rlPresentationDetails' and method 'onViewClicked'");
    target.rlPresentationDetails = (RelativeLayout) finder.castView(view, R.id.rl_presentation_details, "field 'rlPresentationDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal' and method 'onViewClicked'");
    target.btnCashWithdrawal = (Button) finder.castView(view, R.id.btn_cash_withdrawal, "field 'btnCashWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views and still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rlToolbar = null;
    target.llFundTotal = null;
    target.tvTotalIncome = null;
    target.tvAvailableCash = null;
    target.tvAlreadyCash = null;
    target.rlAccountManage = null;
    target.rlIncomeDetails = null;
    target.rlPresentationDetails = null;
    target.btnCashWithdrawal = null;
  }
}
