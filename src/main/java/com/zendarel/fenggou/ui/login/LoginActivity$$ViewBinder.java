/*
 * Binds LoginActivity's view fields to the inflated layout and routes their clicks. bind looks up
 * each view by id in source, casts it to the field's declared type and assigns it to target. For
 * ten of the views it also installs a debouncing click listener that forwards to
 * target.onViewClicked, which then switches on the view id. unbind clears the same eighteen
 * fields. bind must run before the activity touches any of these fields, which is why onCreate
 * calls ButterKnife.bind right after setContentView.
 */
package com.zendarel.fenggou.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * T is generic over LoginActivity, so this binder also serves subclasses that inherit the bound
 * fields and onViewClicked.
 */
public class LoginActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and the listener below is attached to the view just
    // found, so each setOnClickListener must follow its own findRequiredView.
    View view;
    view = finder.findRequiredView(source, R.id.ll_common_login, "field 'llCommonLogin'");
    target.llCommonLogin = finder.castView(view, R.id.ll_common_login, "field 'llCommonLogin'");
    view = finder.findRequiredView(source, R.id.ll_phone_login, "field 'llPhoneLogin'");
    target.llPhoneLogin = finder.castView(view, R.id.ll_phone_login, "field 'llPhoneLogin'");
    view = finder.findRequiredView(source, R.id.et_user, "field 'etUser'");
    target.etUser = finder.castView(view, R.id.et_user, "field 'etUser'");
    view = finder.findRequiredView(source, R.id.et_psd, "field 'etPsd'");
    target.etPsd = finder.castView(view, R.id.et_psd, "field 'etPsd'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it with a posted runnable. A second tap on any of these views before that runnable runs is
    // dropped, so a fast double tap on the login button calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is declared final so the anonymous listener can capture it; every listener
          // calls this same method, which dispatches on p0.getId().
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onViewClicked'");
    target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
    target.tvForgetPsd = finder.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_qq_login, "field 'ivQqLogin' and method 'onViewClicked'");
    target.ivQqLogin = finder.castView(view, R.id.iv_qq_login, "field 'ivQqLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_wechat_login, "field 'ivWechatLogin' and method 'onViewClicked'");
    target.ivWechatLogin = finder.castView(view, R.id.iv_wechat_login, "field 'ivWechatLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The id is iv_back but the field is ivClose; the description string carries the field name
    // because that is what the error message reports.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_back, "field 'ivClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // tvTitle only gets its text changed by the activity, so it gets no listener.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_verify_code_pic, "field 'etVerifyCodePic'");
    target.etVerifyCodePic = finder.castView(view, R.id.et_verify_code_pic, "field 'etVerifyCodePic'");
    view = finder.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onViewClicked'");
    target.ivImgCode = finder.castView(view, R.id.iv_img_code, "field 'ivImgCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.llCommonLogin = null;
    target.llPhoneLogin = null;
    target.etUser = null;
    target.etPsd = null;
    target.ivEye = null;
    target.etPhone = null;
    target.etSms = null;
    target.tvGetSms = null;
    target.tvRegister = null;
    target.tvForgetPsd = null;
    target.btnLogin = null;
    target.ivQqLogin = null;
    target.ivWechatLogin = null;
    target.ivClose = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.etVerifyCodePic = null;
    target.ivImgCode = null;
  }
}
