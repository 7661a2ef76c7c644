/*
 * Registers a phone-number account for the shop, either as a plain signup or to bind a QQ or
 * WeChat login, depending on the ACCOUNT_TYPE extra. Tapping "get code" runs checkPhone, which
 * asks the server to accept the number and, on success, calls sendSms. sendSms checks the image
 * code locally, starts the 60-second countdown and requests the SMS. Tapping register runs
 * register for local validation and then verifySms on the server, which dispatches by account_type
 * either to commonRegister or through setUmengParams to umeng_register_binding and excute.
 * account_type and the storeBean read from SpUtil are shared by every step: one picks the SMS type
 * and branch, the other supplies storeId.
 */
package com.zendarel.fenggou.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.base.BaseLoginActivity;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.bean.QQLoginBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.bean.WeChatLoginBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.ApiClient;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.net.usecase.CheckPhoneUseCase;
import com.zendarel.fenggou.net.usecase.RegisterUseCase;
import com.zendarel.fenggou.net.usecase.SendSmsUnLoginUseCase;
import com.zendarel.fenggou.net.usecase.VerifySmsUnLoginUseCase;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.protocol.ProtocolActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CountDownUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImgCodeUtil;
import com.zendarel.fenggou.util.InputUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.util.UmengLoginUtil;
import com.zendarel.fenggou.util.Verify;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseLoginActivity {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_get_sms)
    TextView tvGetSms;
    @Bind(R.id.et_psd)
    EditText etPsd;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    @Bind(R.id.et_psd_confirm)
    EditText etPsdConfirm;
    @Bind(R.id.iv_eye_confirm)
    ImageView ivEyeConfirm;
    @Bind(R.id.btn_register)
    Button btnRegister;
    @Bind(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @Bind(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.cb_protocol)
    CheckBox cbProtocol;
    @Bind(R.id.tv_protocol)
    TextView tvProtocol;
    @Bind(R.id.et_verify_code_pic)
    EditText etVerifyCodePic;
    @Bind(R.id.iv_img_code)
    ImageView ivImgCode;
    /**
     * Holds "common", "qq" or "wechat" from the intent. Every switch on it has exactly these three
     * cases, so any other value silently skips the SMS-type choice and the register call.
     */
    private String account_type;//第三方登录类型
    public static final String QQ_FLAG = "qq";
    public static final String WECHAT_FLAG = "wechat";
    private String phone;
    /**
     * Mirrors the protocol checkbox through its listener, so register reads the agreement state
     * without querying the CheckBox.
     */
    private boolean isAgreeProtocol = false;
    private RegisterUseCase registerUseCase = new RegisterUseCase();
    private SendSmsUnLoginUseCase sendSmsUnLoginUseCase = new SendSmsUnLoginUseCase();
    private VerifySmsUnLoginUseCase verifySmsUnLoginUseCase = new VerifySmsUnLoginUseCase();
    private CheckPhoneUseCase checkPhoneUseCase = new CheckPhoneUseCase();
    private CountDownUtil countDownUtil;//倒计时
    /**
     * Read once, when the activity object is built. commonRegister and setUmengParams take storeId
     * from it, so a store saved under STORE_KEY after this point is not seen.
     */
    private StoreListBean.DataBean.ListBean storeBean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");//商城bean
    /**
     * Track whether each password field currently shows plain text. They start false because the
     * fields begin masked, and onViewClicked flips them together with the icon.
     */
    private boolean canSee = false;
    private boolean canSee_confirm = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        account_type = getIntent().getStringExtra("ACCOUNT_TYPE");
        if (account_type.equals(QQ_FLAG) || account_type.equals(WECHAT_FLAG)) {
            // Only third-party flows register this activity with SysApplication. The success path
            // in excute later calls SysApplication's exit before opening MainActivity.
            SysApplication.getInstance().addActivity(RegisterActivity.this);//保存注册页面
        }
        tvTitle.setText("快速注册");
        tvTitleRight.setVisibility(View.INVISIBLE);
        // A fresh image code is drawn on every start. sendSms and register compare the typed text
        // against ImgCodeUtil's code.
        ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());//获取图形验证码
        // The countdown drives tvGetSms itself, so the get-code label and its timer state live in
        // countDownUtil, not in this activity.
        countDownUtil = new CountDownUtil(tvGetSms);

        //手机号码输入框变化监听，若被清空，则恢复"获取验证码"
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a fully cleared field resets the timer and the cached phone. Editing the
                // number partway leaves a running countdown untouched.
                if (s.length() == 0) {
                    phone = "";
                    countDownUtil.reset();//销毁计时器,恢复"获取验证码"的文字显示
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //监听复选框被点击的事件
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAgreeProtocol = true;
                } else {
                    isAgreeProtocol = false;
                }
            }
        });
    }

    /**
     * A single handler for all nine clickable views, reached through the binder's debounced
     * listeners. view.getId() selects the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_get_sms, R.id.iv_eye, R.id.iv_eye_confirm, R.id.btn_register, R.id.iv_qq_login, R.id.iv_wechat_login, R.id.tv_protocol, R.id.iv_img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // Showing plain text uses HideReturnsTransformationMethod, and masking uses
                // PasswordTransformationMethod. The icon is swapped at the same time, so icon,
                // field and canSee stay in step.
                if (!canSee) {
                    ivEye.setImageResource(R.drawable.icon_eye_hide_psd);
                    etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSee = true;
                } else {
                    ivEye.setImageResource(R.drawable.icon_eye_display_psd);
                    etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSee = false;
                }
                break;
            case R.id.tv_get_sms:
                checkPhone();//手机号码验证
                break;
            case R.id.iv_eye_confirm:
                if (!canSee_confirm) {
                    ivEyeConfirm.setImageResource(R.drawable.icon_eye_hide_psd);
                    etPsdConfirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSee_confirm = true;
                } else {
                    ivEyeConfirm.setImageResource(R.drawable.icon_eye_display_psd);
                    etPsdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSee_confirm = false;
                }
                break;
            // Tapping the image redraws it, which also changes the code that the later comparisons
            // use.
            case R.id.iv_img_code:
                ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
                break;
            case R.id.iv_qq_login:
                //qq登录
                UmengLoginUtil.getInstance().initActivity(this);
                UmengLoginUtil.getInstance().QQ_login();
                break;
            case R.id.iv_wechat_login:
                //微信登录
                UmengLoginUtil.getInstance().initActivity(this);
                UmengLoginUtil.getInstance().WeChat_Login();
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, ProtocolActivity.class));
                break;
            case R.id.btn_register:
                //注册事件
                register();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //手机号码验证
    public void checkPhone() {
        // A local variable that shadows the phone field; only sendSms stores the number in the
        // field.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("手机号不能为空");
        } else if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            checkPhoneUseCase.setFormParams(map);
            checkPhoneUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
                @Override
                protected void onDone(CommonBean commonBean) {
                    // Only a success code from the phone check leads on to sendSms. Any other code
                    // shows the server's message, and no SMS or countdown starts.
                    if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                        sendSms();//获取短信验证码
                    } else {
                        AppToast.show(commonBean.getMessage());
                    }
                }
            });
        }
    }

    //获取短信验证码
    public void sendSms() {
        // The phone and the format checks are repeated here because sendSms is public and does its
        // own validation.
        phone = etPhone.getText().toString();
        String sms_pic = etVerifyCodePic.getText().toString().trim();
        String sms_type = "";
        // Maps the flow to the server's smsType: "common" gives "2", "qq" gives "3" and "wechat"
        // gives "4". register passes the same values, so the code that is sent and the code that
        // is verified use one type.
        switch (account_type) {
            case "common":
                sms_type = "2";
                break;
            case "qq":
                sms_type = "3";
                break;
            case "wechat":
                sms_type = "4";
                break;
        }
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("请填写手机号");
        } else if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
        } else if (TextUtils.isEmpty(sms_pic)) {
            AppToast.show("请填写图形验证码");
        } else if (!sms_pic.equalsIgnoreCase(ImgCodeUtil.getInstance().getCode())) {
            AppToast.show("图形验证码错误");
        } else {
            // The countdown starts before the request returns. This blocks repeated taps while the
            // request is in flight and is undone by reset if the server refuses.
            countDownUtil.setCountDownMillis(60000).setCountDownColor(R.color.colorPrimary, R.color.colorPrimary).start();
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("smsType", sms_type);
            sendSmsUnLoginUseCase.setFormParams(map);
            sendSmsUnLoginUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
                @Override
                protected void onDone(CommonBean commonBean) {
                    if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                        AppToast.show("正在获取验证码");
                    } else {
                        AppToast.show(commonBean.getMessage());
                        // On refusal, reset gives the "get code" label back at once so the user
                        // can retry without waiting 60 seconds.
                        countDownUtil.reset();
                    }
                }
            });
        }
    }

    //校验注册输入
    public void register() {
        String phone = etPhone.getText().toString();
        String sms_pic = etVerifyCodePic.getText().toString().trim();
        String sms = etSms.getText().toString();
        String psd = etPsd.getText().toString();
        String psdConfirm = etPsdConfirm.getText().toString();
        // The checks run in a fixed order, and only the first failure is shown. Every check must
        // pass before any network call is made, with the protocol agreement checked last.
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("手机号不能为空");
        } else if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
        } else if (TextUtils.isEmpty(sms_pic)) {
            AppToast.show("请填写图形验证码");
        } else if (!sms_pic.equalsIgnoreCase(ImgCodeUtil.getInstance().getCode())) {
            AppToast.show("图形验证码错误");
        } else if (TextUtils.isEmpty(sms)) {
            AppToast.show("验证码不能为空");
        } else if (TextUtils.isEmpty(psd)) {
            AppToast.show("密码不能为空");
        } else if (TextUtils.isEmpty(psdConfirm)) {
            AppToast.show("确认密码不能为空");
        } else if (!psd.equals(psdConfirm)) {
            AppToast.show("密码不一致");
        } else if (!isAgreeProtocol) {
            AppToast.show("没有同意商城用户注册协议");
        } else {
            //验证短信验证码
            switch (account_type) {
                case "common":
                    verifySms(phone, sms, psd, "2");
                    break;
                case "qq":
                    verifySms(phone, sms, psd, "3");
                    break;
                case "wechat":
                    verifySms(phone, sms, psd, "4");
                    break;
            }

        }
    }


    //验证短信验证码是否正确，不正确会提示用户
    public void verifySms(String phone, String sms, String psd, String smsType) {
        // Sends the same smsType that sendSms used for this flow, so the code is verified against
        // the type it was issued for.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("smsVerifyCode", sms);
        map.put("smsType", smsType);
        verifySmsUnLoginUseCase.setFormParams(map);
        verifySmsUnLoginUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // The same account_type branch as before decides which registration call
                    // follows a verified code. qq and wechat also pass the SMS code on to the
                    // binding request.
                    switch (account_type)//可通过判断account_type的值判断是qq或wechat登录
                    {
                        case "common":
                            commonRegister(phone, psd);
                            break;
                        case "qq":
                            qq_register(phone, psd, sms);
                            break;
                        case "wechat":
                            wechat_register(phone, psd, sms);
                            break;
                    }
                } else {
                    AppToast.show(commonBean.getMessage());
                }
            }
        });

    }

    //不是第三方登录，直接注册
    public void commonRegister(String phone, String psd) {
        // Exceptions thrown while building or starting the request are caught and printed, and
        // nothing is shown to the user in that case.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("password", psd);
            // storeId comes from the storeBean read at construction and is sent as text.
            map.put("storeId", String.valueOf(storeBean.getStoreId()));
            registerUseCase.setFormParams(map);
            registerUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
                @Override
                protected void onDone(CommonBean commonBean) {
                    if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                        AppToast.show("注册成功");
                        finish();
                    } else {
                        AppToast.show(commonBean.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //QQ登录后，走这里注册
    public void qq_register(String phone, String psd, String sms) {
        // Both third-party variants share one path. setUmengParams chooses the fields by
        // account_type, so this method and wechat_register behave identically.
        Map<String, String> map = setUmengParams(phone, psd, sms);
        umeng_register_binding(map);
    }

    //WeChat登录后，走这里注册
    public void wechat_register(String phone, String psd, String sms) {
        Map<String, String> map = setUmengParams(phone, psd, sms);
        umeng_register_binding(map);
    }

    /**
     * Builds the binding form from the login profile saved under a per-platform key plus the typed
     * phone and password. If reading the profile fails, the exception is printed and the map keeps
     * whatever entries were added before it. Any other account_type yields an empty map.
     */
    private Map<String, String> setUmengParams(String phone, String psd, String sms) {
        Map<String, String> map = new HashMap<>();
        switch (account_type) {
            case "qq":
                try {
                    // The QQ form does not include smsVerifyCode, and its key names for nickname
                    // and avatar differ from the WeChat form's.
                    QQLoginBean qq_bean = (QQLoginBean) SpUtil.readObject("QQ_LOGIN_INFO");
                    map.put("unionid", qq_bean.getUnionid());
                    map.put("phone", phone);
                    map.put("passWord", psd);
                    map.put("qqNickName", qq_bean.getName());
                    map.put("qqHeadImage", qq_bean.getProfile_image_url());
                    map.put("storeId", String.valueOf(storeBean.getStoreId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "wechat":
                try {
                    WeChatLoginBean wechat_bean = (WeChatLoginBean) SpUtil.readObject("WECHAT_LOGIN_INFO");
                    map.put("unionid", wechat_bean.getUnionid());
                    map.put("phone", phone);
                    map.put("passWord", psd);
                    // Only the WeChat form sends the SMS code again. It also uses the key names
                    // "nikeName" and "headImage".
                    map.put("smsVerifyCode", sms);
                    map.put("nikeName", wechat_bean.getName());
                    map.put("headImage", wechat_bean.getProfile_image_url());
                    map.put("storeId", String.valueOf(storeBean.getStoreId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return map;
    }

    //QQ或者WeChat的注册绑定都走这里
    private void umeng_register_binding(Map<String, String> map) {
        // This builds a separate Retrofit client instead of going through a use-case object,
        // rooted at UrlRoot.API_PATH with Gson and RxJava adapters so the ApiClient methods can
        // return an Observable.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlRoot.API_PATH)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        ApiClient apiClient = retrofit.create(ApiClient.class);
        // Selects the binding endpoint by account_type. Both return an Observable of
        // LoginResponse, so excute handles them alike.
        switch (account_type) {
            case "qq":
                Observable<LoginResponse> qq_observable = apiClient.qq_register_binding(map);
                excute(qq_observable);
                break;
            case "wechat":
                Observable<LoginResponse> wechat_observable = apiClient.wechat_register_binding(map);
                excute(wechat_observable);
                break;
        }
    }

    private void excute(Observable<LoginResponse> observable) {
        // The request runs on a new thread, and the result is delivered on the Android main
        // thread, so the widget, toast and startActivity calls in onDone happen on the UI thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<LoginResponse>() {
                    @Override
                    protected void onDone(LoginResponse loginResponse) {
                        // Success saves the token, marks the app as logged in and hides the
                        // keyboard. It then calls SysApplication's exit before starting
                        // MainActivity. Failure only shows the server's message.
                        if (loginResponse.getCode().equals(Global.CODE_SUCCESS)) {
                            SpUtil.write("TOKEN", loginResponse.getData().getToken());
                            Global.isLogin = true;
                            InputUtil.hideSoftInput(RegisterActivity.this);
                            SysApplication.getInstance().exit();
                            startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                        } else {
                            AppToast.show(loginResponse.getMessage());
                        }
                    }
                });
    }
}
