/*
 * Lets the user enter a new phone number, prove it with an image code drawn on the device and an
 * SMS code, and then bind the account to that number. onCreate binds the views and calls init,
 * which draws the image code and attaches a countdown to the SMS link. Taps go through
 * onViewClicked to sendSMS, an image redraw, submit, or a back exit with result 5106. submit
 * checks the inputs on the device, then makes two calls in a chain: SMS verification, then phone
 * rebinding. If the second call succeeds, the activity is passed to LogoutUtil.exit. The SMS
 * request and the verification both send smsType "9".
 */
package com.zendarel.fenggou.ui.accountsafe.next;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.zendarel.fenggou.net.usecase.SendSmsUnLoginUseCase;
import com.zendarel.fenggou.net.usecase.UpdateBindingPhoneUseCase;
import com.zendarel.fenggou.net.usecase.VerifySmsUnLoginUseCase;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CountDownUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImgCodeUtil;
import com.zendarel.fenggou.util.LogoutUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class NextActivity extends RxAppCompatActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_verify_code_pic)
    EditText etVerifyCodePic;
    @Bind(R.id.iv_img_code)
    ImageView ivImgCode;
    @Bind(R.id.et_verify_code_sms)
    EditText etVerifyCodeSms;
    @Bind(R.id.tv_get_sms)
    TextView tvGetSms;
    @Bind(R.id.btn_submit)
    Button btnSubmit;

    /**
     * This is created in init and tied to tvGetSms. It is null until onCreate has run, and sendSMS
     * uses it straight away.
     */
    private CountDownUtil countDownUtil;
    /**
     * Each use case is created once per activity and reused. Its form params are set right before
     * each execute.
     */
    private SendSmsUnLoginUseCase sendSmsUnLoginUseCase = new SendSmsUnLoginUseCase();
    private VerifySmsUnLoginUseCase verifySmsUnLoginUseCase = new VerifySmsUnLoginUseCase();
    private UpdateBindingPhoneUseCase updateBindingPhoneUseCase = new UpdateBindingPhoneUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
        // Binding must happen before init, because init uses tvTitle, ivImgCode and tvGetSms,
        // which stay null until they are bound.
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);

        init();
    }

    public void init(){
        tvTitle.setText("我的账户");
        // submit later compares the typed text with getCode() from this same singleton, so the
        // code the user must type is whatever the singleton last drew.
        ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
        countDownUtil = new CountDownUtil(tvGetSms);

    }

    @OnClick({R.id.tv_get_sms, R.id.iv_img_code, R.id.btn_submit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                sendSMS();
                break;
            case R.id.iv_img_code:
                // Tapping the picture replaces it with a newly created bitmap from the same
                // singleton.
                ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_back:
                // tells the caller to refresh its image code
                setResult(5106);
                finish();
                break;
        }
    }

    public void sendSMS() {
        // Unlike submit, this does not check for an empty number. An empty phone still starts the
        // countdown and is sent as it is.
        String phone = etPhone.getText().toString().trim();

        // The countdown starts before the request returns. 60000 ms is a 60-second lock on the
        // link, and a non-success reply calls reset on it.
        countDownUtil
                .setCountDownMillis(60000)
                .setCountDownColor(R.color.colorPrimary, R.color.colorPrimary)
                .start();

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // smsType "9" here must match the type that submit sends for verification.
        // VerifyPhoneActivity uses "8" for the current number.
        map.put("smsType", "9");
        sendSmsUnLoginUseCase.setFormParams(map);
        sendSmsUnLoginUseCase.execute(this)
                .subscribe(new AbsAPICallback<CommonBean>() {
                    @Override
                    protected void onDone(CommonBean commonBean) {
                        // On a success code the server message is not shown, only a fixed toast.
                        // On any other code the server's message is shown.
                        if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                            AppToast.show("正在获取验证码");
                        } else {
                            AppToast.show(commonBean.getMessage());
                            countDownUtil.reset();
                        }
                    }
                });
    }

    public void submit() {
        // phone and sms are final because the anonymous callbacks below read them after this
        // method returns.
        final String phone = etPhone.getText().toString().trim();
        String sms_pic = etVerifyCodePic.getText().toString().trim();
        final String sms = etVerifyCodeSms.getText().toString().trim();

        // The checks run in order: phone, image code, SMS code, then whether the image code
        // matches. Only the first one that fails shows its toast, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("请填写新手机号");
        } else if (TextUtils.isEmpty(sms_pic)) {
            AppToast.show("请填写图形验证码");
        } else if (TextUtils.isEmpty(sms)) {
            AppToast.show("请填写短信验证码");
        } else if (!sms_pic.equalsIgnoreCase(ImgCodeUtil.getInstance().getCode())) {
            AppToast.show("图形验证码错误");
        } else {

            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("smsVerifyCode", sms);
            map.put("smsType", "9");
            verifySmsUnLoginUseCase.setFormParams(map);
            verifySmsUnLoginUseCase.execute(this)
                    .subscribe(new AbsAPICallback<CommonBean>() {
                        @Override
                        protected void onDone(CommonBean commonBean) {
                            // The rebinding request is sent only after verification succeeds. It
                            // reuses the same phone and SMS code but leaves out smsType.
                            if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                                Map<String, String> map = new HashMap<>();
                                map.put("phone", phone);
                                map.put("smsVerifyCode", sms);
                                updateBindingPhoneUseCase.setFormParams(map);
                                updateBindingPhoneUseCase.execute(NextActivity.this)
                                        .subscribe(new AbsAPICallback<CommonBean>() {
                                            @Override
                                            protected void onDone(CommonBean commonBean) {
                                                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                                                    AppToast.show(commonBean.getMessage());
                                                    // A success toast is shown first, then
                                                    // LogoutUtil.exit receives this activity. A failure
                                                    // only shows the message and leaves the screen open.
                                                    LogoutUtil.exit(NextActivity.this);
                                                } else {
                                                    AppToast.show(commonBean.getMessage());
                                                }
                                            }
                                        });
                            } else {
                                AppToast.show(commonBean.getMessage());
                            }
                        }
                    });
        }
    }
}
