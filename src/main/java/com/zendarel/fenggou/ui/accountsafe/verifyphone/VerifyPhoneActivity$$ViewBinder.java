/*
 * Connects VerifyPhoneActivity's layout views to its fields and sends their clicks to its single
 * click handler. bind looks up each view by id, casts it into the matching field, and gives four
 * views a click listener that forwards to onViewClicked: the back arrow, the image-code picture,
 * the SMS link and the next button. unbind clears the same eight fields again.
 */
package com.zendarel.fenggou.ui.accountsafe.verifyphone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * T is bounded by VerifyPhoneActivity, and this class is in the same package, so it can write the
 * activity's package-private fields without accessors.
 */
public class VerifyPhoneActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.accountsafe.verifyphone.VerifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error if the id is not in the layout; the string names the field
    // and the method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores a tap while an earlier one is still being handled, so a
    // double tap cannot start two SMS requests or two verifications.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tvPhone only shows text, so it is cast and assigned without a listener.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.et_verify_code_pic, "field 'etVerifyCodePic'");
    target.etVerifyCodePic = finder.castView(view, R.id.et_verify_code_pic, "field 'etVerifyCodePic'");
    view = finder.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onViewClicked'");
    target.ivImgCode = finder.castView(view, R.id.iv_img_code, "field 'ivImgCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_code_sms, "field 'etVerifyCodeSms'");
    target.etVerifyCodeSms = finder.castView(view, R.id.et_verify_code_sms, "field 'etVerifyCodeSms'");
    view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onViewClicked'");
    target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next is the only action button here. Its tap reaches doNext through onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the eight fields that bind assigned. The listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.etVerifyCodePic = null;
    target.ivImgCode = null;
    target.etVerifyCodeSms = null;
    target.tvGetSms = null;
    target.btnNext = null;
  }
}
