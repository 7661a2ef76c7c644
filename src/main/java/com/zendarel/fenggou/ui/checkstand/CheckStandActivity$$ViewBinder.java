/*
 * Connects the checkout activity's annotated fields to the views of its inflated layout and
 * releases them again. bind resolves each resource id through the Finder, casts the view to the
 * field's declared type and assigns it. The back arrow, the four payment-method icons and the pay
 * button also get a click listener that forwards to the target's single onViewClicked, which then
 * dispatches on view id. unbind nulls the same fifteen fields that bind set.
 */
package com.zendarel.fenggou.ui.checkstand;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class CheckStandActivity$$ViewBinder<T extends CheckStandActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a view missing from the layout stops binding with an
   * error naming the quoted field and method instead of leaving a null field. The one view
   * variable is reused for each lookup, so each listener must be attached before the next
   * findRequiredView call replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.check_stand_back, "field 'checkStandBack' and method 'onViewClicked'");
    target.checkStandBack = finder.castView(view, R.id.check_stand_back, "field 'checkStandBack'");
    // DebouncingOnClickListener ignores clicks that follow too closely on an accepted one, so a
    // rapid double tap reaches onViewClicked once. p0 is the clicked view, which is how
    // onViewClicked tells its six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_credit, "field 'ivCredit' and method 'onViewClicked'");
    target.ivCredit = finder.castView(view, R.id.iv_credit, "field 'ivCredit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = finder.castView(view, R.id.iv_wechat, "field 'ivWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_alipay, "field 'iv_alipay' and method 'onViewClicked'");
    target.iv_alipay = finder.castView(view, R.id.iv_alipay, "field 'iv_alipay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views from here on are cast and stored without listeners, except iv_union,
    // which is wired like the other payment icons.
    view = finder.findRequiredView(source, R.id.tv_check_stand_order_price, "field 'tvCheckStandOrderPrice'");
    target.tvCheckStandOrderPrice = finder.castView(view, R.id.tv_check_stand_order_price, "field 'tvCheckStandOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
    target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_less_credit_price, "field 'tv_less_credit_price'");
    target.tv_less_credit_price = finder.castView(view, R.id.tv_less_credit_price, "field 'tv_less_credit_price'");
    view = finder.findRequiredView(source, R.id.credit_num_price, "field 'credit_num_price'");
    target.credit_num_price = finder.castView(view, R.id.credit_num_price, "field 'credit_num_price'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tv_bank_name'");
    target.tv_bank_name = finder.castView(view, R.id.tv_bank_name, "field 'tv_bank_name'");
    view = finder.findRequiredView(source, R.id.tv_wx_content, "field 'tv_wx_content'");
    target.tv_wx_content = finder.castView(view, R.id.tv_wx_content, "field 'tv_wx_content'");
    view = finder.findRequiredView(source, R.id.tv_zfb_content, "field 'tv_zfb_content'");
    target.tv_zfb_content = finder.castView(view, R.id.tv_zfb_content, "field 'tv_zfb_content'");
    view = finder.findRequiredView(source, R.id.ll_credit_content, "field 'll_credit_content'");
    target.ll_credit_content = finder.castView(view, R.id.ll_credit_content, "field 'll_credit_content'");
    view = finder.findRequiredView(source, R.id.tv_wx_union, "field 'tv_wx_union'");
    target.tv_wx_union = finder.castView(view, R.id.tv_wx_union, "field 'tv_wx_union'");
    view = finder.findRequiredView(source, R.id.iv_union, "field 'iv_union' and method 'onViewClicked'");
    target.iv_union = finder.castView(view, R.id.iv_union, "field 'iv_union'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
  }

  /**
   * Clears every field set in bind so the activity holds no view references after unbinding; the
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.checkStandBack = null;
    target.ivCredit = null;
    target.ivWechat = null;
    target.iv_alipay = null;
    target.tvCheckStandOrderPrice = null;
    target.tv_pay = null;
    target.tv_less_credit_price = null;
    target.credit_num_price = null;
    target.tv_bank_name = null;
    target.tv_wx_content = null;
    target.tv_zfb_content = null;
    target.ll_credit_content = null;
    target.tv_wx_union = null;
    target.iv_union = null;
    target.progressbar = null;
  }
}
