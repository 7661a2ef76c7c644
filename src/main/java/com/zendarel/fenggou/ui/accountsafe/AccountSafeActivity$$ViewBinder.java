/*
 * Connects AccountSafeActivity's five view fields to its inflated layout and routes clicks on four
 * of them to onViewClicked. bind looks up each id through the Finder, casts the view into the
 * matching target field and, for every view but tv_title, attaches a click listener. unbind clears
 * the same five fields.
 */
package com.zendarel.fenggou.ui.accountsafe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class AccountSafeActivity$$ViewBinder<T extends AccountSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent from the source, so each
    // listed id must exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops clicks that come right after an accepted one, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title gets only a field, because it is not in the OnClick list.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_update_psd, "field 'rlUpdatePsd' and method 'onViewClicked'");
    target.rlUpdatePsd = finder.castView(view, R.id.rl_update_psd, "field 'rlUpdatePsd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_safe_tips, "field 'rlSafeTips' and method 'onViewClicked'");
    target.rlSafeTips = finder.castView(view, R.id.rl_safe_tips, "field 'rlSafeTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.verify_phone, "field 'verifyPhone' and method 'onViewClicked'");
    target.verifyPhone = finder.castView(view, R.id.verify_phone, "field 'verifyPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlUpdatePsd = null;
    target.rlSafeTips = null;
    target.verifyPhone = null;
  }
}
