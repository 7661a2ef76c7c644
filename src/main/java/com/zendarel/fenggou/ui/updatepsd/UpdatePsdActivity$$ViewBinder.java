/*
 * Wires the change-password screen's views into an UpdatePsdActivity. bind looks up eleven views
 * by resource id from the source and stores each one in the matching field of the target. It also
 * attaches click listeners to five of those views, and all five forward to the target's single
 * onViewClicked handler. unbind later sets those same eleven fields back to null.
 */
package com.zendarel.fenggou.ui.updatepsd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class UpdatePsdActivity$$ViewBinder<T extends UpdatePsdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView. If an id is missing from the inflated layout, binding fails
   * at once with the quoted description naming the field, instead of leaving a null field for
   * later code to trip over.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener filters rapid repeat clicks before it calls doClick. The clicked
    // view is passed through, so onViewClicked can tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title only gets a field. Like tv_phone and the four edit texts, it gets no click listener
    // here.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onViewClicked'");
    target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_old_psd, "field 'etOldPsd'");
    target.etOldPsd = finder.castView(view, R.id.et_old_psd, "field 'etOldPsd'");
    view = finder.findRequiredView(source, R.id.et_new_psd, "field 'etNewPsd'");
    target.etNewPsd = finder.castView(view, R.id.et_new_psd, "field 'etNewPsd'");
    view = finder.findRequiredView(source, R.id.et_psd_confirm, "field 'etPsdConfirm'");
    target.etPsdConfirm = finder.castView(view, R.id.et_psd_confirm, "field 'etPsdConfirm'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    // Both eye icons route to the same handler as the back and commit views. The handler, not this
    // binder, decides which password field to toggle.
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye_confirm, "field 'ivEyeConfirm' and method 'onViewClicked'");
    target.ivEyeConfirm = finder.castView(view, R.id.iv_eye_confirm, "field 'ivEyeConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only nulls the fields, so the activity stops holding the views. The click listeners set
   * in bind stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvGetSms = null;
    target.btnCommit = null;
    target.tvPhone = null;
    target.etOldPsd = null;
    target.etNewPsd = null;
    target.etPsdConfirm = null;
    target.etSms = null;
    target.ivEye = null;
    target.ivEyeConfirm = null;
  }
}
