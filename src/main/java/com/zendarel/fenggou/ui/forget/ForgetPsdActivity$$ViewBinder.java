/*
 * Connects ForgetPsdActivity's twelve view fields to the views in its layout and routes clicks on
 * five of them to one handler. bind looks each id up with findRequiredView, casts it to the
 * field's type and stores it. For the back icon, SMS button, confirm button and both eye icons it
 * also attaches a DebouncingOnClickListener that forwards the clicked view to onViewClicked. That
 * method then tells the views apart by id. unbind nulls all twelve fields.
 */
package com.zendarel.fenggou.ui.forget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class ForgetPsdActivity$$ViewBinder<T extends ForgetPsdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names both the field and the method, so a missing id reports every binding
    // that needed it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener ignores further clicks on any bound view until its
    // re-enable, posted to the main thread after the first click, has run. This keeps double taps
    // from sending two SMS or reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onViewClicked'");
    target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_psd, "field 'etNewPsd'");
    target.etNewPsd = finder.castView(view, R.id.et_new_psd, "field 'etNewPsd'");
    view = finder.findRequiredView(source, R.id.et_confirm_psd, "field 'etConfirmPsd'");
    target.etConfirmPsd = finder.castView(view, R.id.et_confirm_psd, "field 'etConfirmPsd'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye_confirm, "field 'ivEyeConfirm' and method 'onViewClicked'");
    target.ivEyeConfirm = finder.castView(view, R.id.iv_eye_confirm, "field 'ivEyeConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // Declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
  }

  /**
   * The click listeners stay attached to the views; only the activity's references are cleared.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.etPhone = null;
    target.etSms = null;
    target.tvGetSms = null;
    target.etNewPsd = null;
    target.etConfirmPsd = null;
    target.btnConfirm = null;
    target.tvTitle = null;
    target.ivEye = null;
    target.ivEyeConfirm = null;
    target.tvTitleRight = null;
    target.line = null;
  }
}
