/*
 * Confirms by SMS that the user controls the number currently bound to the account, as the first
 * step before NextActivity. init shows the masked number from the customer info cached under
 * "CUSTOMER_INFO", draws an image code and attaches a countdown to the SMS link. sendSMS and
 * doNext send smsType "8" and no phone number. doNext checks the codes on the device, then on
 * server success starts NextActivity with request 5104. onActivityResult reacts to the result that
 * comes back.
 */
package com.zendarel.fenggou.ui.accountsafe.verifyphone;

import android.content.Intent;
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
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.SendSmsLoginUseCase;
import com.zendarel.fenggou.net.usecase.VerifySmsLoginUseCase;
import com.zendarel.fenggou.ui.accountsafe.next.NextActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CountDownUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImgCodeUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class VerifyPhoneActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_verify_code_pic)
    EditText etVerifyCodePic;
    @Bind(R.id.iv_img_code)
    ImageView ivImgCode;
    @Bind(R.id.et_verify_code_sms)
    EditText etVerifyCodeSms;
    @Bind(R.id.tv_get_sms)
    TextView tvGetSms;
    @Bind(R.id.btn_next)
    Button btnNext;

    /**
     * This is created in init and tied to tvGetSms. It is null until onCreate has run.
     */
    private CountDownUtil countDownUtil;
    /**
     * Each use case instance is reused for every tap. Its form params are set right before each
     * execute.
     */
    private SendSmsLoginUseCase sendSmsLoginUseCase = new SendSmsLoginUseCase();
    private VerifySmsLoginUseCase verifySmsLoginUseCase = new VerifySmsLoginUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);

        init();
    }

    public void init(){
        tvTitle.setText("我的账户");
        ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
        // The cast and getData() assume a CustomerInfoBean was saved under this key before this
        // screen opens.
        CustomerInfoBean customerInfoBean = (CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO");
        tvPhone.setText(customerInfoBean.getData().getHidesMobile());
        countDownUtil = new CountDownUtil(tvGetSms);

    }

    @OnClick({R.id.tv_get_sms, R.id.iv_img_code, R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_sms:
                sendSMS();
                break;
            case R.id.iv_img_code:
                ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
                break;
            case R.id.iv_back:
                // Back only finishes; no result is set.
                finish();
                break;
            case R.id.btn_next:
                doNext();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5104: request code used when starting NextActivity
        if (requestCode == 5104) {
            // Only 5105 and 5106 are handled. 5105 also closes this screen. 5106, which
            // NextActivity sends from its back arrow, redraws this screen's image code. Any other
            // result code is ignored.
            switch (resultCode) {
                case 5105:
                    finish();
                    break;
                case 5106:
                    ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
                    break;
            }
        }
    }

    public void sendSMS() {
        // The 60-second countdown starts before the reply arrives, and a non-success reply calls
        // reset on it.
        countDownUtil
                .setCountDownMillis(60000)
                .setCountDownColor(R.color.colorPrimary, R.color.colorPrimary)
                .start();

        Map<String, String> map = new HashMap<>();
        // Only smsType "8" is sent, with no phone. doNext verifies with the same type, so the two
        // values must stay equal.
        map.put("smsType", "8");
        sendSmsLoginUseCase.setFormParams(map);
        sendSmsLoginUseCase.execute(this)
                .subscribe(new AbsAPICallback<CommonBean>() {
                    @Override
                    protected void onDone(CommonBean commonBean) {
                        if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                            AppToast.show("正在获取验证码");
                        } else {
                            AppToast.show(commonBean.getMessage());
                            countDownUtil.reset();
                        }
                    }
                });
    }

    public void doNext() {
        // The checks run in this order: image code, SMS code, then whether the image code matches,
        // ignoring case. Only the first one that fails shows a toast, and nothing is sent.
        String sms_pic = etVerifyCodePic.getText().toString().trim();
        final String sms = etVerifyCodeSms.getText().toString().trim();

        if (TextUtils.isEmpty(sms_pic)) {
            AppToast.show("请填写图形验证码");
        } else if (TextUtils.isEmpty(sms)) {
            AppToast.show("请填写短信验证码");
        } else if (!sms_pic.equalsIgnoreCase(ImgCodeUtil.getInstance().getCode())) {
            AppToast.show("图形验证码错误");
        } else {

            Map<String, String> map = new HashMap<>();
            // No phone is included, unlike NextActivity's verification, which sends the new
            // number.
            map.put("smsVerifyCode", sms);
            map.put("smsType", "8");
            verifySmsLoginUseCase.setFormParams(map);
            verifySmsLoginUseCase.execute(this)
                    .subscribe(new AbsAPICallback<CommonBean>() {
                        @Override
                        protected void onDone(CommonBean commonBean) {
                            if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                                // 5104 must match the request code checked in onActivityResult, or
                                // the results from NextActivity are ignored.
                                startActivityForResult(new Intent(VerifyPhoneActivity.this, NextActivity.class), 5104);
                            } else {
                                AppToast.show(commonBean.getMessage());
                            }
                        }
                    });
        }
    }
}
