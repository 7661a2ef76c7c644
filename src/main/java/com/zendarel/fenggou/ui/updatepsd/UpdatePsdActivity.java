/*
 * Runs the change-password screen. onCreate inflates the layout, binds the views and calls init,
 * which loads the saved customer record used for the masked phone on screen and the phone sent in
 * the final request. Clicks on the bound views arrive at onViewClicked. The two eye icons toggle
 * password masking, and the SMS link starts a 60-second countdown and requests a code. The commit
 * button validates the inputs locally and then chains three requests: the old-password check, the
 * SMS-code check, then the change itself, each started only after the previous one returns the
 * success code. A completed change drops the login state and starts MainActivity.
 */
package com.zendarel.fenggou.ui.updatepsd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.SendSmsLoginUseCase;
import com.zendarel.fenggou.net.usecase.UpdatePsdUseCase;
import com.zendarel.fenggou.net.usecase.VerifyOldPsdUseCase;
import com.zendarel.fenggou.net.usecase.VerifySmsLoginUseCase;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CountDownUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ShareKey;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class UpdatePsdActivity extends RxAppCompatActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_get_sms)
    TextView tvGetSms;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.et_old_psd)
    EditText etOldPsd;
    @Bind(R.id.et_new_psd)
    EditText etNewPsd;
    @Bind(R.id.et_psd_confirm)
    EditText etPsdConfirm;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    @Bind(R.id.iv_eye_confirm)
    ImageView ivEyeConfirm;

    /**
     * Each request use case lives for the whole activity, and setFormParams is called immediately
     * before each execute.
     */
    private SendSmsLoginUseCase sendSmsLoginUseCase = new SendSmsLoginUseCase();
    private VerifyOldPsdUseCase verifyOldPsdUseCase = new VerifyOldPsdUseCase();
    private VerifySmsLoginUseCase verifySmsLoginUseCase = new VerifySmsLoginUseCase();
    private UpdatePsdUseCase updatePsdUseCase = new UpdatePsdUseCase();
    /**
     * Created in init, after binding, because it needs the tvGetSms view that it drives.
     */
    private CountDownUtil countDownUtil;

    /**
     * Customer record read from stored preferences in init. commit reads its full mobile number
     * when it builds the final update request.
     */
    private CustomerInfoBean bean;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_psd);

        ButterKnife.bind(this);
        // Registers this activity with the application-wide object whose exit() is called after a
        // successful password change.
        SysApplication.getInstance().addActivity(this);

        // init must run after ButterKnife.bind, because it writes to tvTitle and tvPhone and hands
        // tvGetSms to the countdown.
        init();
    }

    public void init() {

        // The stored object is cast without a check. If readObject returns null, bean.getData()
        // below throws a NullPointerException, so this screen expects the record to have been
        // saved before it opens.
        bean = (CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO");

        tvTitle.setText("修改密码");
        tvPhone.setText(bean.getData().getHidesMobile());

        countDownUtil = new CountDownUtil(tvGetSms);
    }


    /**
     * Visibility flags for the new-password and confirm fields. false means the next tap on the
     * matching eye icon will switch that field to plain text.
     */
    private boolean canSee = false;
    private boolean canSeeConfirm = false;

    /**
     * All five clickable views share this handler. It dispatches on the view id, and an id without
     * a case does nothing.
     */
    @OnClick({R.id.btn_commit, R.id.iv_eye, R.id.tv_get_sms, R.id.iv_eye_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:// 返回
                finish();
                break;
            case R.id.iv_eye://显示隐藏密码
                // Example: the first tap, with canSee false, swaps in the hide icon, shows the new
                // password as plain text and sets canSee to true. A second tap restores the
                // display icon and the password mask. Only etNewPsd changes here; the confirm
                // field has its own flag.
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
            case R.id.iv_eye_confirm://显示隐藏密码
                if (!canSeeConfirm) {
                    ivEyeConfirm.setImageResource(R.drawable.icon_eye_hide_psd);
                    etPsdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSeeConfirm = true;
                } else {
                    ivEyeConfirm.setImageResource(R.drawable.icon_eye_display_psd);
                    etPsdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSeeConfirm = false;
                }
                break;
            case R.id.tv_get_sms://获取验证码
                sendSMS();
                break;
            case R.id.btn_commit:// 提交
                commit();
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    public void sendSMS() {
        //先开始倒计时，再发送请求
        countDownUtil.setCountDownMillis(60 * 1000L)
                .setCountDownColor(R.color.colorPrimary, R.color.colorPrimary)
                .start();

        // Only smsType is sent here, and commit uses the same value again when it verifies the
        // code.
        Map<String, String> map = new HashMap<>();
        map.put("smsType", "6");

        sendSmsLoginUseCase.setFormParams(map);
        // The countdown was already started above, before this request, so onDone only has to undo
        // it when the request fails.
        sendSmsLoginUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {

            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("正在获取验证码");
                } else {
                    // On a non-success code, the server message is shown and the countdown is
                    // reset instead of running out its 60 seconds.
                    AppToast.show(commonBean.getMessage());
                    //请求不成功，重置倒计时
                    countDownUtil.reset();
                }
            }
        });
    }


    /**
     * Validates the inputs in a fixed order and stops at the first failure with one toast, before
     * any network call. For example, an empty old-password field shows only its empty message. A
     * confirm value that differs from the new password gets the mismatch message only after all
     * three fields pass Verify.isPsd. The SMS code is only checked for being empty.
     */
    public void commit() {

        final String old_psd = etOldPsd.getText().toString();
        final String new_psd = etNewPsd.getText().toString();
        String confirm_psd = etPsdConfirm.getText().toString();
        final String sms = etSms.getText().toString();

        if (TextUtils.isEmpty(old_psd)) {
            AppToast.show("当前密码不能为空");
            return;
        }
        if (!Verify.isPsd(old_psd)) {
            AppToast.show("密码由6-20位数字、字母组合");
            return;
        }
        if (TextUtils.isEmpty(new_psd)) {
            AppToast.show("新密码不能为空");
            return;
        }
        if (!Verify.isPsd(new_psd)) {
            AppToast.show("密码由6-20位数字、字母组合");
            return;
        }
        if (TextUtils.isEmpty(confirm_psd)) {
            AppToast.show("确认密码不能为空");
            return;
        }
        if (!Verify.isPsd(confirm_psd)) {
            AppToast.show("密码由6-20位数字、字母组合");
            return;
        }
        if (!new_psd.equals(confirm_psd)) {
            AppToast.show("密码不一致");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            AppToast.show("验证码不能为空");
            return;
        }

        // Step one of three checks the old password on its own. The SMS code and the change are
        // sent only if this step returns the success code.
        Map<String, String> map = new HashMap<>();
        map.put("password", old_psd);
        verifyOldPsdUseCase.setFormParams(map);
        verifyOldPsdUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {

                    // This new map shadows the outer one. It carries the entered code with the
                    // same smsType used in sendSMS.
                    Map<String, String> map = new HashMap<>();
                    map.put("smsVerifyCode", sms);
                    map.put("smsType", "6");

                    verifySmsLoginUseCase.setFormParams(map);

                    // UpdatePsdActivity.this is needed because plain this here refers to the
                    // anonymous callback, not the activity.
                    verifySmsLoginUseCase.execute(UpdatePsdActivity.this).subscribe(new AbsAPICallback<CommonBean>() {
                        @Override
                        protected void onDone(CommonBean commonBean) {
                            if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                                Map<String, String> map = new HashMap<>();
                                // The phone comes from the stored customer record, not from the
                                // masked text shown in tvPhone. The old and new passwords the user
                                // entered are sent together with it.
                                map.put("phone", bean.getData().getMobile());
                                map.put("newPassword", new_psd);
                                map.put("oldPassword", old_psd);

                                updatePsdUseCase.setFormParams(map);
                                updatePsdUseCase.execute(UpdatePsdActivity.this).subscribe(new AbsAPICallback<CommonBean>() {
                                    @Override
                                    protected void onDone(CommonBean commonBean) {
                                        if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {

                                            AppToast.show("密码修改成功");

                                            // After a successful change, the login flag is
                                            // cleared, the stored token and selected bottom tab
                                            // are removed, SysApplication.exit() is called, and
                                            // MainActivity is started from this activity.
                                            Global.isLogin = false;
                                            SpUtil.remove("TOKEN", ShareKey.BOTTOM_TAB_CHECKED);
                                            SysApplication.getInstance().exit();
                                            startActivity(new Intent(UpdatePsdActivity.this, MainActivity.class));
                                        } else {
                                            AppToast.show(commonBean.getMessage());
                                        }
                                    }
                                });
                            } else {
                                // A failed SMS-code check shows the server message and ends the
                                // chain, so the update request is never sent.
                                AppToast.show(commonBean.getMessage());
                            }
                        }
                    });

                } else {
                    // A rejected old password ends the flow here, so the SMS code is never
                    // verified.
                    AppToast.show(commonBean.getMessage());
                }
            }
        });
    }

}
