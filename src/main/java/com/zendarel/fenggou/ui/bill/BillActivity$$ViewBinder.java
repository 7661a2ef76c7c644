/*
 * Connects BillActivity's layout to its fields at bind time and releases them on unbind. Five
 * clickable views get a DebouncingOnClickListener that forwards to target.onViewClicked, where the
 * view id picks the action: the back icon, the two invoice-mode buttons, the content chooser and
 * the confirm button. The title input and the two invoice sections are bound without listeners.
 */
package com.zendarel.fenggou.ui.bill;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class BillActivity$$ViewBinder<T extends BillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in the activity's layout,
    // so every id bound here must exist in activity_bill.
    view = finder.findRequiredView(source, R.id.iv_bill_back, "field 'ivBillBack' and method 'onViewClicked'");
    target.ivBillBack = finder.castView(view, R.id.iv_bill_back, "field 'ivBillBack'");
    // ButterKnife's debouncing wrapper ignores further clicks until it re-enables itself on the
    // next main-thread pass. This keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bill_null, "field 'tvBillNull' and method 'onViewClicked'");
    target.tvBillNull = finder.castView(view, R.id.tv_bill_null, "field 'tvBillNull'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bill_normol, "field 'tvBillNormol' and method 'onViewClicked'");
    target.tvBillNormol = finder.castView(view, R.id.tv_bill_normol, "field 'tvBillNormol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bill_content_choose, "field 'tvBillContentChoose' and method 'onViewClicked'");
    target.tvBillContentChoose = finder.castView(view, R.id.tv_bill_content_choose, "field 'tvBillContentChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_bill_title, "field 'etBillTitle'");
    target.etBillTitle = finder.castView(view, R.id.et_bill_title, "field 'etBillTitle'");
    view = finder.findRequiredView(source, R.id.ll_bill, "field 'll_bill'");
    target.ll_bill = finder.castView(view, R.id.ll_bill, "field 'll_bill'");
    view = finder.findRequiredView(source, R.id.rl_bill, "field 'rl_bill'");
    target.rl_bill = finder.castView(view, R.id.rl_bill, "field 'rl_bill'");
  }

  /**
   * Nulls every bound field; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.ivBillBack = null;
    target.tvBillNull = null;
    target.tvBillNormol = null;
    target.tvBillContentChoose = null;
    target.tvSure = null;
    target.etBillTitle = null;
    target.ll_bill = null;
    target.rl_bill = null;
  }
}
