/*
 * Resets a forgotten password using an SMS code sent to a phone number. The user requests a code,
 * which starts a 60-second countdown on the request button and posts the phone with smsType "5".
 * On confirm, the phone, code and both password fields are validated locally in a fixed order, and
 * the first failure is toasted. The code is then checked with the server, and only after that
 * succeeds is the new password sent; success closes the screen. Two flags track whether each
 * password field currently shows plain text.
 */
package com.zendarel.fenggou.ui.forget;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.ForgetPsdUseCase;
import com.zendarel.fenggou.net.usecase.SendSmsUnLoginUseCase;
import com.zendarel.fenggou.net.usecase.VerifySmsUnLoginUseCase;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CountDownUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class ForgetPsdActivity extends RxAppCompatActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_get_sms)
    TextView tvGetSms;
    @Bind(R.id.et_new_psd)
    EditText etNewPsd;
    @Bind(R.id.et_confirm_psd)
    EditText etConfirmPsd;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    @Bind(R.id.iv_eye_confirm)
    ImageView ivEyeConfirm;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;
    /**
     * Three use cases chained in order: send code, verify code, set password. Each keeps its form
     * params until the next setFormParams.
     */
    private SendSmsUnLoginUseCase sendSmsUnLoginUseCase = new SendSmsUnLoginUseCase();
    private VerifySmsUnLoginUseCase verifySmsUnLoginUseCase = new VerifySmsUnLoginUseCase();
    private ForgetPsdUseCase forgetPsdUseCase = new ForgetPsdUseCase();
    /**
     * Written by sendSMS and cleared when the phone field empties; commit reads the field text
     * instead.
     */
    private String phone;
    /**
     * Wraps tvGetSms, so it drives the request button's countdown text and state.
     */
    private CountDownUtil countDownUtil;
    /**
     * false means the field is masked; each eye click flips it along with the icon and
     * transformation.
     */
    private boolean canSee = false;
    private boolean canSeeConfirm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_psd);
        // Binding must come before init, because init touches tvTitle, tvTitleRight, tvGetSms and
        // etPhone.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        tvTitle.setText("密码找回");
        tvTitleRight.setVisibility(View.INVISIBLE);
        countDownUtil = new CountDownUtil(tvGetSms);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the number stops the countdown, so a code for a newly typed number can
                // be requested right away.
                if (s.length() == 0) {
                    phone = "";
                    countDownUtil.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Also wired by the generated binder; the switch on view id picks the action.
     */
    @OnClick({R.id.tv_get_sms,
            R.id.btn_confirm, R.id.iv_back, R.id.iv_eye_confirm, R.id.iv_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                sendSMS();
                break;
            case R.id.btn_confirm:
                commit();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_eye:
                // HideReturnsTransformationMethod shows the text plainly;
                // PasswordTransformationMethod masks it again.
                if (!canSee) {
                    ivEye.setImageResource(R.drawable.icon_eye_hide_psd);
                    etNewPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSee = true;
                } else {
                    ivEye.setImageResource(R.drawable.icon_eye_display_psd);
                    etNewPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSee = false;
                }
                break;
            case R.id.iv_eye_confirm:
                if (!canSeeConfirm) {
                    ivEyeConfirm.setImageResource(R.drawable.icon_eye_hide_psd);
                    etConfirmPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSeeConfirm = true;
                } else {
                    ivEyeConfirm.setImageResource(R.drawable.icon_eye_display_psd);
                    etConfirmPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSeeConfirm = false;
                }
                break;
        }
    }

    /**
     * 发送验证码
     */
    public void sendSMS() {
        // Empty input toasts and stops; a number that fails Verify.isMobile toasts the format
        // error and sends nothing.
        phone = (etPhone.getText().toString());
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("手机号不能为空");
        } else {
            if (!Verify.isMobile(phone)) {
                AppToast.show("手机号格式错误");
            } else {
                // The countdown starts before the response arrives, so the button is held even
                // while the request is in flight; 60000 ms gives 60 seconds.
                countDownUtil.setCountDownMillis(60000L).setCountDownColor(R.color.colorPrimary, R.color.colorPrimary).start();
                Map<String, String> map = new HashMap<>();
                map.put("phone", phone);
                // The verify request in commit sends the same smsType, so the code is checked
                // against this kind of message.
                map.put("smsType", "5");
                sendSmsUnLoginUseCase.setFormParams(map);
                sendSmsUnLoginUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
                    @Override
                    protected void onDone(CommonBean commonBean) {
                        // On success the countdown keeps running; any other code shows the server
                        // message and frees the button.
                        if(commonBean.getCode().equals(Global.CODE_SUCCESS)){
                            AppToast.show("正在获取验证码");
                        }else{
                            AppToast.show(commonBean.getMessage());
                            countDownUtil.reset();
                        }
                    }
                });
            }
        }
    }

    /**
     * 提交密码重置请求
     */
    public void commit() {
        // This local hides the phone field, so commit uses the current text even if no code was
        // requested for it.
        final String phone = etPhone.getText().toString();
        final String sms = etSms.getText().toString();
        final String psd = etNewPsd.getText().toString();
        String psd_confirm = etConfirmPsd.getText().toString();
        // Checks run in order and stop at the first failure. Example: a valid phone with an empty
        // code toasts "验证码不能为空" and never checks the passwords. Passwords "abc123" and "abc124"
        // that both pass Verify.isPsd end at "密码不一致".
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("手机号不能为空");
        } else {
            if (!Verify.isMobile(phone)) {
                AppToast.show("手机号格式错误");
            } else {
                if (TextUtils.isEmpty(sms)) {
                    AppToast.show("验证码不能为空");
                } else {
                    if (TextUtils.isEmpty(psd)) {
                        AppToast.show("新密码不能为空");
                    } else {
                        if (!Verify.isPsd(psd)) {
                            AppToast.show("密码由6-20位数字、字母组合");
                        } else {
                            if (TextUtils.isEmpty(psd_confirm)) {
                                AppToast.show("确认密码不能为空");
                            } else {
                                if (!Verify.isPsd(psd_confirm)) {
                                    AppToast.show("密码由6-20位数字、字母组合");
                                } else {
                                    if (!psd.equals(psd_confirm)) {
                                        AppToast.show("密码不一致");
                                    } else {
                                        Map<String, String> map = new HashMap<>();
                                        map.put("phone", phone);
                                        map.put("smsVerifyCode", sms);
                                        map.put("smsType", "5");
                                        verifySmsUnLoginUseCase.setFormParams(map);
                                        // The reset request is built only inside a successful
                                        // verify response, so a wrong code never changes the
                                        // password.
                                        verifySmsUnLoginUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
                                            @Override
                                            protected void onDone(CommonBean commonBean) {
                                                if(commonBean.getCode().equals(Global.CODE_SUCCESS)){
                                                    Map<String,String> map = new HashMap<String, String>();
                                                    map.put("phone",phone);
                                                    map.put("password",psd);
                                                    forgetPsdUseCase.setFormParams(map);
                                                    // Inside the anonymous callback, this is the
                                                    // callback, so the activity is named explicitly for
                                                    // the lifecycle-bound execute.
                                                    forgetPsdUseCase.execute(ForgetPsdActivity.this).subscribe(new AbsAPICallback<CommonBean>() {
                                                        @Override
                                                        protected void onDone(CommonBean commonBean) {
                                                            if(commonBean.getCode().equals(Global.CODE_SUCCESS)){
                                                                AppToast.show("密码设置成功");
                                                                // The screen closes only on success; a failure shows
                                                                // the message and keeps the typed fields for another
                                                                // try.
                                                                ForgetPsdActivity.this.finish();
                                                            }else{
                                                                AppToast.show(commonBean.getMessage());
                                                            }
                                                        }
                                                    });
                                                }else{
                                                    AppToast.show(commonBean.getMessage());
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
