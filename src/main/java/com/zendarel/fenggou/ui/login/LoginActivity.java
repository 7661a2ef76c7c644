/*
 * Runs the login screen, which offers account and password login, phone and SMS login guarded by a
 * local image captcha, and QQ or WeChat login through Umeng. Each flow validates its input
 * locally, puts form parameters into a map and hands it to a use-case object; execute(this)
 * returns a stream subscribed with AbsAPICallback. On the success code the token goes into SpUtil
 * and Global.isLogin is set. finishActivity then closes the screen, first opening MainActivity on
 * the cart tab when the IS_SHOPPINGCART_LONG flag is set. Phone login makes two requests in order,
 * verifying the SMS code before logging in with the stored store. isAccount tracks the visible
 * panel, and phone and countDownUtil are shared by the text watcher and sendSMS.
 */
package com.zendarel.fenggou.ui.login;

import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.base.BaseLoginActivity;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.bean.QQLoginBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.bean.WeChatLoginBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.LoginResultUseCase;
import com.zendarel.fenggou.net.usecase.MobileLoginUseCase;
import com.zendarel.fenggou.net.usecase.QQLoginUseCase;
import com.zendarel.fenggou.net.usecase.SendSmsUnLoginUseCase;
import com.zendarel.fenggou.net.usecase.VerifySmsUnLoginUseCase;
import com.zendarel.fenggou.net.usecase.WeChatLoginUseCase;
import com.zendarel.fenggou.ui.forget.ForgetPsdActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.register.RegisterActivity;
import com.zendarel.fenggou.ui.unbind.UnbindAccountActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CountDownUtil;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImgCodeUtil;
import com.zendarel.fenggou.util.InputUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.util.UmengLoginUtil;
import com.zendarel.fenggou.util.Verify;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录类
 */

public class LoginActivity extends BaseLoginActivity {

    /**
     * These fields are filled by LoginActivity$$ViewBinder during ButterKnife.bind(this) and set
     * back to null by its unbind. They are package-private so that binder can assign them
     * directly.
     */
    @Bind(R.id.ll_common_login)
    LinearLayout llCommonLogin;
    @Bind(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    @Bind(R.id.et_user)
    EditText etUser;
    @Bind(R.id.et_psd)
    EditText etPsd;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_get_sms)
    TextView tvGetSms;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_forget_psd)
    TextView tvForgetPsd;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.iv_qq_login)
    TextView ivQqLogin;
    @Bind(R.id.iv_wechat_login)
    TextView ivWechatLogin;
    @Bind(R.id.iv_back)
    ImageView ivClose;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.et_verify_code_pic)
    EditText etVerifyCodePic;
    @Bind(R.id.iv_img_code)
    ImageView ivImgCode;

    //友盟第三方登录栏
    public ArrayList<SnsPlatform> platforms = new ArrayList<SnsPlatform>();
    /**
     * initPlatforms keeps this order, so platforms index 0 is WEIXIN and index 1 is QQ;
     * WeChat_Login and QQ_login pick their platform by these indexes.
     */
    private SHARE_MEDIA[] list = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ};

    /**
     * Each request type has its own use-case instance for the activity's lifetime; every call sets
     * its form params and then executes on that same instance.
     */
    private LoginResultUseCase loginResultUseCase = new LoginResultUseCase();
    private QQLoginUseCase qqLoginUseCase = new QQLoginUseCase();
    private WeChatLoginUseCase weChatLoginUseCase = new WeChatLoginUseCase();
    private SendSmsUnLoginUseCase sendSmsUnLoginUseCase = new SendSmsUnLoginUseCase();
    private VerifySmsUnLoginUseCase verifySmsUnLoginUseCase = new VerifySmsUnLoginUseCase();
    private MobileLoginUseCase mobileLoginUseCase = new MobileLoginUseCase();
    /**
     * Starts true to match initLargeTitle, which shows the account panel; only the tv_title_right
     * click flips it. The login button checks llCommonLogin.isShown() instead of this flag.
     */
    private boolean isAccount = true;//是否为账号登录界面
    /**
     * false means etPsd is masked; the iv_eye click toggles it together with the icon.
     */
    private boolean canSee = false;

    /**
     * Created in init around tvGetSms; it is reset when etPhone is emptied and when the send-SMS
     * request returns a non-success code.
     */
    private CountDownUtil countDownUtil;
    /**
     * Holds the number sendSMS last read and is cleared when etPhone becomes empty; phoneLogin
     * reads the field afresh into its own local instead.
     */
    private String phone;

    /**
     * The order matters: setContentView must come before ButterKnife.bind, because the binder
     * requires every view to exist, and init dereferences bound views, so it must come after bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        init();
        initPlatforms();
    }

    //初始化
    public void init(){
        initLargeTitle();
        // ImgCodeUtil is a singleton that keeps the code drawn in this bitmap; sendSMS and
        // phoneLogin compare the typed captcha against its getCode().
        ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
        countDownUtil = new CountDownUtil(tvGetSms);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only this callback acts. When the field becomes empty, the stored number is
                // cleared and the countdown is reset, so the get-code button works again for a new
                // number.
                if (s.length()==0){
                    phone = "";
                    countDownUtil.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //初始化右侧大字体标题控件
    public void initLargeTitle(){
        llCommonLogin.setVisibility(View.VISIBLE);
        llPhoneLogin.setVisibility(View.GONE);
        tvTitle.setText("账号登录");
        tvTitleRight.setText("手机登录");
        tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_phone_login, 0, 0, 0);
        tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this,6));
    }

    /**
     * The list is cleared first so repeated calls don't add duplicates. GENERIC is skipped by
     * comparing string forms; with {WEIXIN, QQ} both entries are kept, giving two platforms.
     */
    private void initPlatforms() {
        platforms.clear();
        for (SHARE_MEDIA e : list) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    /**
     * The ten ids here match the views that get click listeners in the binder; each case handles
     * one view.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_right,
            R.id.iv_eye, R.id.tv_get_sms, R.id.tv_register,
            R.id.tv_forget_psd, R.id.btn_login, R.id.iv_wechat_login,R.id.iv_qq_login,R.id.iv_img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // HideReturnsTransformationMethod shows the password as plain text, and
                // PasswordTransformationMethod masks it again; the icon switches at the same time.
                if (!canSee){
                    ivEye.setImageResource(R.drawable.icon_eye_hide_psd);
                    etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                    canSee = true;
                }else {
                    ivEye.setImageResource(R.drawable.icon_eye_display_psd);
                    etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());//不显示密码
                    canSee = false;
                }
                break;
            case R.id.tv_get_sms://获取验证码
                sendSMS();
                break;
            case R.id.iv_img_code://点击图形验证码重新获取
                ivImgCode.setImageBitmap(ImgCodeUtil.getInstance().createBitmap());
                break;
            case R.id.tv_register://注册
                Intent intent = new Intent(this, RegisterActivity.class);
                intent.putExtra("ACCOUNT_TYPE", "common");
                startActivity(intent);
                break;
            case R.id.tv_forget_psd://忘记密码
                startActivity(new Intent(this,ForgetPsdActivity.class));
                break;
            case R.id.btn_login://登录按钮
                // isShown is true only if the panel and all its ancestors are visible, so the
                // choice follows what is actually on screen.
                if (llCommonLogin.isShown()){//若是账号登录界面
                    commonLogin();
                }else {//若是手机验证码登录界面
                    phoneLogin();
                }
                break;
            case R.id.iv_qq_login:
                // Both third-party buttons hand this activity to the UmengLoginUtil singleton,
                // which then starts the platform login.
                UmengLoginUtil.getInstance().initActivity(this);
                UmengLoginUtil.getInstance().QQ_login();
                break;
            case R.id.iv_wechat_login:
                UmengLoginUtil.getInstance().initActivity(this);
                UmengLoginUtil.getInstance().WeChat_Login();
                break;
            case R.id.iv_back://退出登录界面
                InputUtil.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_title_right://右侧大字体标题
                // Swaps which panel is visible and swaps the title and right-hand label texts and
                // icon, then flips isAccount so the next tap reverses it.
                if (isAccount){
                    llCommonLogin.setVisibility(View.GONE);
                    llPhoneLogin.setVisibility(View.VISIBLE);
                    tvTitle.setText("手机登录");
                    tvTitleRight.setText("账号登录");
                    tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_account_login, 0, 0, 0);
                    tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this,6));
                    isAccount = false;
                }else {
                    llCommonLogin.setVisibility(View.VISIBLE);
                    llPhoneLogin.setVisibility(View.GONE);
                    tvTitle.setText("账号登录");
                    tvTitleRight.setText("手机登录");
                    tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_phone_login, 0, 0, 0);
                    tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this,6));
                    isAccount = true;
                }
                break;
            default:
                break;
        }
    }

    //普通登录方法
    public void commonLogin(){
        final String user = etUser.getText().toString();
        String psd = etPsd.getText().toString();
        if (TextUtils.isEmpty(user)){
            AppToast.show("请填写用户名");
        }else if (!Verify.isMobile(user)){
            AppToast.show("手机号码错误");
        }else if (TextUtils.isEmpty(psd)){
            AppToast.show("密码不能为空");
        }else {
            Map<String, String> map = new HashMap<>();
            map.put("user", user);
            map.put("password", psd);
            loginResultUseCase.setFormParams(map);
            // The request is asynchronous; onDone gets the parsed LoginResponse, and only
            // Global.CODE_SUCCESS counts as logged in.
            loginResultUseCase.execute(this)
                    .subscribe(new AbsAPICallback<LoginResponse>() {
                        @Override
                        protected void onDone(LoginResponse loginResponse) {
                            if (loginResponse.getCode().equals(Global.CODE_SUCCESS)) {
                                SpUtil.write("TOKEN", loginResponse.getData().getToken());
                                Global.isLogin = true;
                                InputUtil.hideSoftInput(LoginActivity.this);
                                // A non-empty IS_SHOPPINGCART_LONG makes the app open MainActivity
                                // with the cart tab chosen through INTENT_TO_MAIN_STYLE. The flag
                                // is then written as empty, so this redirect happens only once.
                                if (SpUtil.readString("IS_SHOPPINGCART_LONG").length() != 0) {
                                    SpUtil.write("INTENT_TO_MAIN_STYLE",R.id.rb_shoppingcart);
                                    startActivity(new Intent(LoginActivity.this,MainActivity.class));
                                    SpUtil.write("IS_SHOPPINGCART_LONG","");
                                }
                                // Runs whether or not the cart redirect happened, so this screen
                                // always closes after a successful login.
                                finishActivity();
                            } else {
                                AppToast.show(loginResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            AppToast.show(e.getMessage());
                        }
                    });
        }
    }

    //手机验证码登录页面发送手机验证码
    public void sendSMS(){
        phone = etPhone.getText().toString();
        String sms_pic = etVerifyCodePic.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() == 0) {
            AppToast.show("手机号不能为空");
        } else if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
        } else if (TextUtils.isEmpty(sms_pic)){
            AppToast.show("请填写图形验证码");
        } else if (!sms_pic.equalsIgnoreCase(ImgCodeUtil.getInstance().getCode())){
            AppToast.show("图形验证码错误");
        } else {
            // The countdown starts before the request goes out and runs for 60000 ms, which is 60
            // seconds, so the button is busy while the request is in flight.
            countDownUtil.setCountDownMillis(60000).setCountDownColor(R.color.colorPrimary, R.color.colorPrimary).start();
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // phoneLogin sends the same smsType value, so the verify request matches the send
            // request.
            map.put("smsType", "1");
            sendSmsUnLoginUseCase.setFormParams(map);
            sendSmsUnLoginUseCase.execute(this)
                    .subscribe(new AbsAPICallback<CommonBean>() {
                        @Override
                        protected void onDone(CommonBean commonBean) {
                            if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                                AppToast.show("正在获取验证码");
                            } else {
                                AppToast.show(commonBean.getMessage());
                                // A non-success code resets the countdown so the user can ask for
                                // a code again straight away.
                                countDownUtil.reset();
                            }
                        }
                    });
        }
    }

    //手机登录方法
    public void phoneLogin(){
        final String phone = etPhone.getText().toString();
        String sms_pic = etVerifyCodePic.getText().toString().trim();
        String sms = etSms.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("手机号不能为空");
        } else if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
        } else if (TextUtils.isEmpty(sms_pic)){
            AppToast.show("请填写图形验证码");
        } else if (TextUtils.isEmpty(sms)){
            AppToast.show("验证码不能为空");
        } else if (!sms_pic.equalsIgnoreCase(ImgCodeUtil.getInstance().getCode())){
            AppToast.show("图形验证码错误");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("smsVerifyCode", sms);
            map.put("smsType", "1");
            verifySmsUnLoginUseCase.setFormParams(map);
            // Step one verifies the SMS code; the actual login request runs only if this returns
            // the success code.
            verifySmsUnLoginUseCase.execute(this)
                    .subscribe(new AbsAPICallback<CommonBean>() {
                        @Override
                        protected void onDone(CommonBean commonBean) {
                            if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                                try {
                                    // The chosen store is read from SpUtil under STORE_KEY. If
                                    // none is saved, the user gets a toast and no login request is
                                    // made, even though the SMS code has already been verified.
                                    StoreListBean.DataBean.ListBean storeBean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
                                    if (storeBean == null) {
                                        AppToast.show("请先选择门店");
                                        return;
                                    }
                                    Map<String, String> map = new HashMap<>();
                                    map.put("phone", phone);
                                    // getStoreId() is turned into a string because all form params
                                    // are strings.
                                    map.put("storeId", String.valueOf(storeBean.getStoreId()));
                                    mobileLoginUseCase.setFormParams(map);
                                    mobileLoginUseCase.execute(LoginActivity.this)
                                            .subscribe(new AbsAPICallback<LoginResponse>() {
                                                @Override
                                                protected void onDone(LoginResponse loginResponse) {
                                                    if (loginResponse.getCode().equals(Global.CODE_SUCCESS)) {
                                                        SpUtil.write("TOKEN", loginResponse.getData().getToken());
                                                        Global.isLogin = true;
                                                        InputUtil.hideSoftInput(LoginActivity.this);
                                                        if (SpUtil.readString("IS_SHOPPINGCART_LONG").length() != 0) {
                                                            SpUtil.write("INTENT_TO_MAIN_STYLE",R.id.rb_shoppingcart);
                                                            startActivity(new Intent(LoginActivity.this,MainActivity.class));
                                                            SpUtil.write("IS_SHOPPINGCART_LONG","");
                                                        }
                                                        finishActivity();
                                                    } else {
                                                        AppToast.show(loginResponse.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    AppToast.show(e.getMessage());
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                AppToast.show(commonBean.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Tells Umeng to require authorization when fetching user info; QQ_login and WeChat_Login call
     * this before getPlatformInfo.
     */
    public void CallUmengAuth() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    /**
     * QQ授权登录
     */
    public void QQ_login() {
        CallUmengAuth();
        // Index 1 is QQ because of the order in list; initPlatforms, called from onCreate, must
        // already have filled platforms.
        UMShareAPI.get(this).getPlatformInfo(this, platforms.get(1).mPlatform, qq_infoListener);
    }

    /**
     * 微信授权登录
     */
    public void WeChat_Login() {
        CallUmengAuth();
        UMShareAPI.get(this).getPlatformInfo(this, platforms.get(0).mPlatform, wechat_infoListener);
    }

    /**
     * onComplete passes the user-info map from the platform to qq_login and onError shows the
     * error message; start and cancel are ignored.
     */
    public UMAuthListener qq_infoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> tempMap) {
            qq_login(tempMap);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            AppToast.show(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Same as qq_infoListener but routes the user-info map to wechat_login.
     */
    public UMAuthListener wechat_infoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> tempMap) {
            wechat_login(tempMap);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            AppToast.show(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Each callback only shows a toast naming the phase it was called in.
     */
    public UMAuthListener listener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            AppToast.show("onStart");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> tempMap) {
            AppToast.show("onComplete");
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            AppToast.show("onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            AppToast.show("onCancel");
        }
    };

    //QQ登录
    public void qq_login(final Map<String, String> tempMap) {
        Gson gson = new Gson();
        QQLoginBean bean = gson.fromJson(JsonUtil.mapToJson(tempMap), QQLoginBean.class);
        SpUtil.saveObject("QQ_LOGIN_INFO", bean);
        String unionid = tempMap.get("unionid");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        qqLoginUseCase.setFormParams(map);
        qqLoginUseCase.execute(this)
                .subscribe(new AbsAPICallback<LoginResponse>() {
                    @Override
                    protected void onDone(LoginResponse loginResponse) {
                        if (loginResponse.getCode().equals(Global.CODE_SUCCESS)) {
                            SpUtil.write("TOKEN", loginResponse.getData().getToken());
                            Global.isLogin = true;
                            InputUtil.hideSoftInput(LoginActivity.this);
                            if (SpUtil.readString("IS_SHOPPINGCART_LONG").length() != 0) {
                                SpUtil.write("INTENT_TO_MAIN_STYLE",R.id.rb_shoppingcart);
                                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                                SpUtil.write("IS_SHOPPINGCART_LONG","");
                            }
                            finishActivity();
                        } else if (loginResponse.getMessage().equals("未绑定第三方QQ登陆")) {
                            Intent intent = new Intent(LoginActivity.this, UnbindAccountActivity.class);
                            intent.putExtra("ACCOUNT_TYPE", "qq");
                            startActivity(intent);
                        } else {
                            AppToast.show(loginResponse.getMessage());
                        }

                    }
                });
    }

    //微信登录
    public void wechat_login(final Map<String, String> tempMap) {
        Gson gson = new Gson();
        WeChatLoginBean bean = gson.fromJson(JsonUtil.mapToJson(tempMap), WeChatLoginBean.class);
        SpUtil.saveObject("WECHAT_LOGIN_INFO", bean);
        String unionid = tempMap.get("unionid");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        weChatLoginUseCase.setFormParams(map);
        weChatLoginUseCase.execute(this)
                .subscribe(new AbsAPICallback<LoginResponse>() {
                    @Override
                    protected void onDone(LoginResponse loginResponse) {
                        if (loginResponse.getCode().equals(Global.CODE_SUCCESS)) {
                            SpUtil.write("TOKEN", loginResponse.getData().getToken());
                            Global.isLogin = true;
                            InputUtil.hideSoftInput(LoginActivity.this);
                            if (SpUtil.readString("IS_SHOPPINGCART_LONG").length() != 0) {
                                SpUtil.write("INTENT_TO_MAIN_STYLE",R.id.rb_shoppingcart);
                                startActivity(new Intent(LoginActivity.this,MainActivity.class));
                                SpUtil.write("IS_SHOPPINGCART_LONG","");
                            }
                            finishActivity();
                        } else if (loginResponse.getMessage().equals("未绑定第三方微信登陆")) {
                            Intent intent = new Intent(LoginActivity.this, UnbindAccountActivity.class);
                            intent.putExtra("ACCOUNT_TYPE", "wechat");
                            startActivity(intent);
                        } else {
                            AppToast.show(loginResponse.getMessage());
                        }
                    }
                });
    }

    //若是跳转过来的就回到指定页面
    public void finishActivity(){
        if (Global.isSelectAddress){
            setResult(1256);
            finish();
        }else {
            finish();
        }
    }
}
