/*
 * Connects RegisterActivity's widget fields and click handling to the views of a layout. bind
 * looks up each view by resource id in source, casts it into the matching field of target, and
 * attaches a listener to nine of those views that forwards clicks to target.onViewClicked, which
 * picks the action by view id. unbind clears all seventeen fields again. The fields are only
 * usable between a call to bind and the following call to unbind.
 */
package com.zendarel.fenggou.ui.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, so the same code serves any source the finder
   * supports. findRequiredView throws with the quoted description when an id is absent. A layout
   * lacking any of these seventeen ids therefore fails the whole bind instead of leaving one field
   * null and failing later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error message. castView then converts the view
    // to the field's declared widget type, so an id that points at a different kind of widget
    // fails at this step.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    // Views that also get a click handler list both the field and onViewClicked in the
    // description, so a missing view reports every binding that depends on it.
    view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onViewClicked'");
    target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not run onViewClicked twice. All nine clickable views
    // share the same target method, which branches on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'");
    target.etPsd = finder.castView(view, R.id.et_psd, "field 'etPsd'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_psd_confirm, "field 'etPsdConfirm'");
    target.etPsdConfirm = finder.castView(view, R.id.et_psd_confirm, "field 'etPsdConfirm'");
    view = finder.findRequiredView(source, R.id.iv_eye_confirm, "field 'ivEyeConfirm' and method 'onViewClicked'");
    target.ivEyeConfirm = finder.castView(view, R.id.iv_eye_confirm, "field 'ivEyeConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClicked'");
    target.ivQqLogin = finder.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = finder.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'");
    target.cbProtocol = finder.castView(view, R.id.cb_protocol, "field 'cbProtocol'");
    view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_verify_code_pic, "field 'etVerifyCodePic'");
    target.etVerifyCodePic = finder.castView(view, R.id.et_verify_code_pic, "field 'etVerifyCodePic'");
    view = finder.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onViewClicked'");
    target.ivImgCode = finder.castView(view, R.id.iv_img_code, "field 'ivImgCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etSms = null;
    target.tvGetSms = null;
    target.etPsd = null;
    target.ivEye = null;
    target.etPsdConfirm = null;
    target.ivEyeConfirm = null;
    target.btnRegister = null;
    target.ivQqLogin = null;
    target.ivWechatLogin = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvTitleRight = null;
    target.cbProtocol = null;
    target.tvProtocol = null;
    target.etVerifyCodePic = null;
    target.ivImgCode = null;
  }
}
