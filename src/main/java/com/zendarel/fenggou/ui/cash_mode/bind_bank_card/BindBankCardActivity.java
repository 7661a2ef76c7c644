/*
 * Collects a cardholder's name, card number and phone, looks up the card's bank while the number
 * is typed, and sends a bind request once the bank is known. Every edit to the card number clears
 * the stored lookup result and disables the bind button. From 16 characters on, a lookup request
 * runs, and only a successful reply for the number still in the field stores the result, shows the
 * bank name and enables the button. Tapping bind validates the fields and builds a
 * BankCardInfoBean from them plus the extras of the launching intent. The screen closes when the
 * server reports success.
 */
package com.zendarel.fenggou.ui.cash_mode.bind_bank_card;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BankCardInfoBean;
import com.zendarel.fenggou.bean.BankNameBean;
import com.zendarel.fenggou.bean.BindBankCardResult;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.BankNameUseCase;
import com.zendarel.fenggou.net.usecase.BindBankCardUseCase;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.Verify;
import com.zendarel.fenggou.widget.MyTextWatcher;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

//绑定银行卡
public class BindBankCardActivity extends RxAppCompatActivity {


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
    @Bind(R.id.et_card_number)
    EditText etCardNumber;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.btn_bind)
    Button btnBind;
    @Bind(R.id.ll_bank_info)
    LinearLayout llBankInfo;

    //判断银行卡信息
    private BankNameUseCase bankNameUseCase = new BankNameUseCase();

    private BankNameBean tempBankNameBean;//获取银行卡信息
    private BindBankCardUseCase bindBankCardUseCase = new BindBankCardUseCase();//绑定银行卡
    /**
     * Read from the "bankId" extra, defaulting to 0, and sent as the bank id of the request.
     */
    private long bankImageId;//接收传递过来的银行id
    /**
     * Read from the "id" extra, defaulting to 0; it is sent only when status is "1".
     */
    private long id;
    /**
     * Taken from the "status" extra and copied into the request unchanged.
     */
    private String status;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_bank_card);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        bankImageId = getIntent().getLongExtra("bankId", 0);

        status = getIntent().getStringExtra("status");

        id = getIntent().getLongExtra("id", 0);

        tvTitle.setText("绑定银行卡");

        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // The button starts gray and disabled, and only a successful bank lookup turns it on.
        btnBind.setBackground(getResources().getDrawable(R.drawable.btn_login_gray_bg));
        btnBind.setEnabled(false);


        etCardNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void textChanged(CharSequence s, int start, int before, int count) {
                // The old result is cleared before the length check, so after any edit a number
                // can never be bound with a bank found for an earlier number.
                setBankNameBean(null);
                hideBank();
                //判断输入的银行卡号
                if (etCardNumber.getText().toString().length() >= 16) {
                    String card_num = etCardNumber.getText().toString().trim();
                    getBankName(card_num);
                }
            }
        });


    }

    // Hides the bank row and turns the bind button off.
    private void hideBank() {
        llBankInfo.setVisibility(View.GONE);
        btnBind.setBackground(getResources().getDrawable(R.drawable.btn_login_gray_bg));
        btnBind.setEnabled(false);
    }

    //获取银行名称
    private void getBankName(final String card_num) {
        bankNameUseCase.setParams(card_num);

        bankNameUseCase.execute(this).subscribe(new AbsAPICallback<BankNameBean>() {
            @Override
            protected void onDone(BankNameBean bankNameBean) {
                // Replies can arrive late or out of order. A reply for "6222…" with 16 digits that
                // lands after a 17th digit was typed no longer matches the trimmed field text and
                // is dropped, leaving the button disabled.
                if (!card_num.equals(etCardNumber.getText().toString().trim())) {
                    return;
                }
                // Any code other than success hides the bank row and disables binding, the same as
                // a failed request.
                if (bankNameBean.getCode().equals(Global.CODE_SUCCESS)) {
                    //将结果放到tempbean中
                    setBankNameBean(bankNameBean);

                    BankNameBean.DataBean bean = bankNameBean.getData();

                    tvBank.setText(bean.getBankName());

                    llBankInfo.setVisibility(View.VISIBLE);
                    btnBind.setBackground(getResources().getDrawable(R.drawable.btn_login_bg));
                    btnBind.setEnabled(true);
                } else {
                    hideBank();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base callback's own error handling, the row is hidden so a failed
                // lookup never leaves binding enabled.
                hideBank();
            }
        });


    }

    /**
     * Passing null marks the current number as not yet recognised.
     */
    public void setBankNameBean(BankNameBean bankNameBean) {
        tempBankNameBean = bankNameBean;

    }


    @OnClick({R.id.iv_back, R.id.btn_bind})
    public void onViewClicked(View view) {
        // These ids are the two that the view binder routes here.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind:
                bindBankCard();
                break;
        }
    }

    //绑定银行卡
    private void bindBankCard() {
        // Name and card number are sent untrimmed, while the lookup used the trimmed number.
        String name = etName.getText().toString();
        String cardNum = etCardNumber.getText().toString();
        String bankName = "";
        if (tempBankNameBean != null) {
            bankName = tempBankNameBean.getData().getBankName();
        }
        String phone = etPhone.getText().toString();

        // Checks run in order: name, card number, phone presence, phone format, then bank. The
        // first failing check shows its message and stops.
        if (TextUtils.isEmpty(name)) {
            AppToast.show("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(cardNum)) {
            AppToast.show("请填写银行卡号");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            AppToast.show("请填写手机号");
            return;
        } else if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
            return;
        }

        // bankName stays empty unless a successful lookup was stored, so a card with no recognised
        // bank is refused here.
        if (TextUtils.isEmpty(bankName)) {
            AppToast.show("无法识别银行卡");
            return;
        }

        BankCardInfoBean bankCardInfo = new BankCardInfoBean();
        if (tempBankNameBean != null) {
            bankCardInfo.setBankName(bankName);
        } else {
            bankCardInfo.setBankName("未知");
        }

        bankCardInfo.setBankId(bankImageId);
        bankCardInfo.setBankNum(cardNum);
        bankCardInfo.setName(name);
        bankCardInfo.setBandingPhone(phone);
        bankCardInfo.setFlag("3");

        bankCardInfo.setStatus(status);

        // Only status "1" puts the record id into the request; any other status leaves it unset.
        if (status.equals("1")) {
            bankCardInfo.setId(id);
        }

        // The whole bean is serialised to JSON and passed as the request's only parameter.
        bindBankCardUseCase.setParams(JsonUtil.BeanToJson(bankCardInfo));

        bindBankCardUseCase.execute(this).subscribe(new AbsAPICallback<BindBankCardResult>() {
            @Override
            protected void onDone(BindBankCardResult bindBankCardResult) {
                // On success the server's message is shown and the screen closes. Otherwise only
                // the message is shown, and the form stays open so the user can correct it and
                // retry.
                if (bindBankCardResult.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show(bindBankCardResult.getMessage());
                    finish();
                } else {
                    AppToast.show(bindBankCardResult.getMessage());
                }
            }
        });

    }

}
