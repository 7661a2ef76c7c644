/*
 * Lets a user who signed in through QQ or WeChat link that identity to a phone number and
 * password. The ACCOUNT_TYPE intent extra, read in init, sets the title and later picks which bind
 * request bindAccount sends. Each request reads a stored login object for its unionid, checks the
 * two input fields and posts them through the matching use case. On a success code it saves the
 * token, marks the app logged in, closes the registered activities and opens the main screen;
 * otherwise it toasts the server's message.
 */
package com.zendarel.fenggou.ui.bind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.bean.QQLoginBean;
import com.zendarel.fenggou.bean.WeChatLoginBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.BindQQUseCase;
import com.zendarel.fenggou.net.usecase.BindWeChatUseCase;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.InputUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class BindAccountActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_psd)
    EditText etPsd;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    @Bind(R.id.tv_bind)
    TextView tvBind;

    /**
     * Each use case takes its form fields through setFormParams, which must be called before
     * execute.
     */
    private BindQQUseCase bindQQUseCase = new BindQQUseCase();
    private BindWeChatUseCase bindWeChatUseCase = new BindWeChatUseCase();

    /**
     * Set once in init from the intent and read again on every bind tap; a missing extra leaves it
     * null, and switching on a null String throws NullPointerException.
     */
    private String account_type;  //第三方标识符
    /**
     * Starts false to match the password field's default hidden state; flipped only by taps on the
     * eye icon.
     */
    private boolean canSee = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account);
        // Must follow setContentView, because the binder requires every listed view to exist
        // already.
        ButterKnife.bind(this);
        // Registering here lets SysApplication's exit() close this screen together with the others
        // after a successful bind.
        SysApplication.getInstance().addActivity(this);

        init();
    }

    public void init(){
        account_type = getIntent().getStringExtra("ACCOUNT_TYPE");
        // Any value other than "qq" or "wechat" leaves the title unchanged, and bindAccount then
        // does nothing.
        switch (account_type){
            case "qq":
                tvTitle.setText("QQ绑定账号");
                break;
            case "wechat":
                tvTitle.setText("微信绑定账号");
                break;
            default:
        }
    }

    @OnClick({R.id.iv_eye, R.id.tv_bind, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_eye:
                // Toggles visibility: on the first tap canSee is false, so the text is shown
                // plainly and canSee becomes true; the next tap masks it again and swaps the icon
                // back.
                if (!canSee){
                    ivEye.setImageResource(R.drawable.icon_eye_hide_psd);
                    etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    canSee = true;
                }else{
                    ivEye.setImageResource(R.drawable.icon_eye_display_psd);
                    etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    canSee = false;
                }
                break;
            case R.id.tv_bind:
                bindAccount();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    public void bindAccount(){
        switch (account_type){
            case "qq":
                bind_qq();
                break;
            case "wechat":
                bind_wechat();
                break;
            default:
        }
    }

    public void bind_qq(){
        // Assumes the QQ login step already stored a QQLoginBean under this key; the cast fails on
        // another type.
        QQLoginBean qqLoginBean = (QQLoginBean)SpUtil.readObject("QQ_LOGIN_INFO");
        final String user = etPhone.getText().toString();
        String psd = etPsd.getText().toString();

        // Checks run in order: empty phone, phone format, then empty password. The first failure
        // shows its toast and sends nothing; for example, "123" gets the format message.
        if (TextUtils.isEmpty(user)) {
            AppToast.show("请填写手机号");
        } else if (!Verify.isMobile(user)) {
            AppToast.show("手机号格式错误");
        } else if(TextUtils.isEmpty(psd)) {
            AppToast.show("请填写密码");
        }else{
            // The phone number goes under the key "phone" here, while the WeChat request uses
            // "user".
            Map<String, String> map = new HashMap<>();
            map.put("unionid",qqLoginBean.getUnionid());
            map.put("phone",user);
            map.put("password",psd);
            bindQQUseCase.setFormParams(map);
            bindQQUseCase.execute(this)
                    .subscribe(new AbsAPICallback<LoginResponse>() {
                        @Override
                        protected void onDone(LoginResponse response) {
                            // Only a code equal to Global.CODE_SUCCESS counts as bound; any other
                            // code just shows the message and leaves the user on this screen.
                            if (response.getCode().equals(Global.CODE_SUCCESS)){
                                SpUtil.write("TOKEN",response.getData().getToken());
                                Global.isLogin = true;
                                InputUtil.hideSoftInput(BindAccountActivity.this);
                                // Closes every registered activity, including this one, before the
                                // main screen starts from this still-valid context.
                                SysApplication.getInstance().exit();
                                startActivity(new Intent(BindAccountActivity.this, MainActivity.class));
                            }else{
                                AppToast.show(response.getMessage());
                            }
                        }
                    });
        }
    }

    public void bind_wechat(){
        // Relies on the WeChat login step having stored a WeChatLoginBean under this key.
        WeChatLoginBean weChatLoginBean = (WeChatLoginBean)SpUtil.readObject("WECHAT_LOGIN_INFO");
        final String user = etPhone.getText().toString();
        String psd = etPsd.getText().toString();

        if (TextUtils.isEmpty(user)) {
            AppToast.show("请填写手机号");
        } else if (!Verify.isMobile(user)) {
            AppToast.show("手机号格式错误");
        } else if(TextUtils.isEmpty(psd)) {
            AppToast.show("请填写密码");
        }else{
            // Same validation and success path as bind_qq; only the stored object, the phone key
            // and the use case differ.
            Map<String, String> map = new HashMap<>();
            map.put("unionid",weChatLoginBean.getUnionid());
            map.put("user",user);
            map.put("password",psd);
            bindWeChatUseCase.setFormParams(map);
            bindWeChatUseCase.execute(this)
                    .subscribe(new AbsAPICallback<LoginResponse>() {
                        @Override
                        protected void onDone(LoginResponse response) {
                            if (response.getCode().equals(Global.CODE_SUCCESS)){
                                SpUtil.write("TOKEN",response.getData().getToken());
                                Global.isLogin = true;
                                InputUtil.hideSoftInput(BindAccountActivity.this);
                                SysApplication.getInstance().exit();
                                startActivity(new Intent(BindAccountActivity.this, MainActivity.class));
                            }else{
                                AppToast.show(response.getMessage());
                            }
                        }
                    });
        }
    }
}
