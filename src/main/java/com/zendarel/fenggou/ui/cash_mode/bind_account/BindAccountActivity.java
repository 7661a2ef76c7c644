/*
 * Screen for binding an account of type `"1"` or `"2"`, taken from the launching intent along with
 * a status and an id. `sendSMS` checks the phone, starts a 60-second countdown on the get-code
 * text and posts the phone with `smsType` `"13"`. A non-success reply resets that countdown.
 * `bindAccount` checks name, phone and code, sends them as a JSON `BankCardInfoBean`, and closes
 * the screen on success. Emptying the phone field also resets the countdown.
 */
package com.zendarel.fenggou.ui.cash_mode.bind_account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BankCardInfoBean;
import com.zendarel.fenggou.bean.BindBankCardResult;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.BindBankCardUseCase;
import com.zendarel.fenggou.net.usecase.SendSmsUnLoginUseCase;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CountDownUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.Verify;
import com.zendarel.fenggou.widget.MyTextWatcher;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class BindAccountActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms)
    EditText etSms;
    @Bind(R.id.tv_get_sms)
    TextView tvGetSms;
    @Bind(R.id.btn_bind)
    Button btnBind;

    private String account_type;
    private String status;
    /**
     * Defaults to 0 when the intent has no `"id"` extra. It is only sent when `status` is `"1"`.
     */
    private long id;

    /**
     * Set by `sendSMS` and cleared by the phone watcher. `bindAccount` reads its own local copy
     * instead.
     */
    private String phone;
    private CountDownUtil countDownUtil;

    private SendSmsUnLoginUseCase sendSmsUnLoginUseCase = new SendSmsUnLoginUseCase();
    private BindBankCardUseCase bindBankCardUseCase = new BindBankCardUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_account2);
        // Binding must come before `init()`, which uses `tvTitle`, `tvGetSms` and `etPhone`.
        ButterKnife.bind(this);

        init();
    }

    private void init() {

        // 获取传递参数，初始化内容
        account_type = getIntent().getStringExtra("account_type");
        status = getIntent().getStringExtra("status");
        id = getIntent().getLongExtra("id", 0);

        // A missing `"account_type"` extra makes this string switch throw `NullPointerException`.
        // Types other than `"1"` and `"2"` keep the layout's title.
        switch (account_type) {
            case "1": {
                tvTitle.setText("绑定微信");
            }
            break;
            case "2": {
                tvTitle.setText("绑定支付宝");
            }
            break;
        }

        // The countdown drives `tvGetSms`, which is also the view that requests a code.
        countDownUtil = new CountDownUtil(tvGetSms);

        etPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(CharSequence s, int start, int before, int count) {
                // Only an empty phone field resets the countdown. Editing to a different number
                // leaves it running.
                if (s.length() == 0) {
                    phone = "";
                    countDownUtil.reset();
                }
            }
        });
    }

    @OnClick({R.id.tv_get_sms, R.id.btn_bind, R.id.iv_back})
    public void onViewClicked(View view) {
        // The ids match the three views given click listeners in the binder.
        switch (view.getId()) {
            case R.id.tv_get_sms:
                sendSMS();
                break;
            case R.id.btn_bind:
                bindAccount();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    public void sendSMS() {
        // Unlike `bindAccount`, the phone is not trimmed here.
        phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("手机号不能为空");
            return;
        }
        if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
            return;
        }
        // 开始倒计时
        countDownUtil.setCountDownMillis(60 * 1000)
                .setCountDownColor(R.color.colorPrimary, R.color.colorPrimary).start();
        // The countdown has already started before the request goes out, at 60 × 1000 = 60000 ms.
        // `onDone` resets it when the reply code is not `CODE_SUCCESS`.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // `smsType` is sent as the fixed value `"13"`.
        map.put("smsType", "13");
        sendSmsUnLoginUseCase.setFormParams(map);
        sendSmsUnLoginUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean s) {
                if (s.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("正在获取验证码");
                } else {
                    AppToast.show(s.getMessage());
                    countDownUtil.reset();
                }
            }
        });
    }

    /**
     * 绑定微信/支付宝
     */
    private void bindAccount() {

        // All three inputs are trimmed, so input made only of spaces counts as empty.
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String sms = etSms.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            AppToast.show("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            AppToast.show("手机号不能为空");
            return;
        }
        if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            AppToast.show("验证码不能为空");
            return;
        }
        // `flag` carries the account type from the intent, and `status` is copied as received.
        BankCardInfoBean bankCardInfoBean = new BankCardInfoBean();
        bankCardInfoBean.setFlag(account_type);
        bankCardInfoBean.setName(name);
        bankCardInfoBean.setBandingPhone(phone);
        bankCardInfoBean.setStatus(status);
        bankCardInfoBean.setSmsVerifyCode(sms);
        // `status` must not be null here. Only when it is `"1"` does the request carry the
        // intent's id.
        if (status.equals("1")) {
            bankCardInfoBean.setId(id);
        }
        // The bean is serialized to JSON and passed as the request parameters.
        bindBankCardUseCase.setParams(JsonUtil.BeanToJson(bankCardInfoBean));
        bindBankCardUseCase.execute(this).subscribe(new AbsAPICallback<BindBankCardResult>() {
            @Override
            protected void onDone(BindBankCardResult s) {
                if (s.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("绑定成功");
                    // The screen closes only on success. Otherwise the server message is shown and
                    // the form stays filled.
                    finish();
                } else {
                    AppToast.show(s.getMessage());
                }
            }
        });
    }

}
