/*
 * Checkout screen that shows an order's total, lets the user choose credit-card instalments,
 * Alipay, WeChat Pay or union payment, and starts that payment. onCreate reads the order code,
 * price and pay id from the launching intent and calls getPayMarkeing, whose onCompleted calls
 * getBankInstall, so per-method discount data arrives before the instalment plans that fill
 * creditInstallBank. Icon clicks set payType and update the displayed price, the credit icon opens
 * a dialog that stores the chosen bank and plan in fields, and the pay button routes through pay()
 * to one of four request methods. Outcomes return asynchronously: the Alipay SDK result through
 * mHandler and a pay_result extra through onActivityResult, each leading to a success or failure
 * screen, while instalment and union requests end by opening CreditPayWebActivity.
 */
package com.zendarel.fenggou.ui.checkstand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddReceivableBean;
import com.zendarel.fenggou.bean.AlipayPayBean;
import com.zendarel.fenggou.bean.CreditInstallBean;
import com.zendarel.fenggou.bean.CreditInstallNewBean;
import com.zendarel.fenggou.bean.PayMarkeingBean;
import com.zendarel.fenggou.bean.UnionBean;
import com.zendarel.fenggou.bean.WxPayBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddReceiableUseCase;
import com.zendarel.fenggou.net.usecase.AddUnionReceiableUseCase;
import com.zendarel.fenggou.net.usecase.AlipayPayUseCase;
import com.zendarel.fenggou.net.usecase.GetBankInstallUseCase;
import com.zendarel.fenggou.net.usecase.GetPayMarkeingUseCase;
import com.zendarel.fenggou.net.usecase.WxPayUseCase;
import com.zendarel.fenggou.ui.collagesuccess.CollageSuccessActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.ui.paysuccess.PayFailActivity;
import com.zendarel.fenggou.ui.paysuccess.PaySuccessUnionoActivity;
import com.zendarel.fenggou.ui.paysuccess.PaySucessApliyActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.PayResult;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.widget.CustomRadioGroup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckStandActivity extends RxAppCompatActivity {
    @Bind(R.id.check_stand_back)
    ImageView checkStandBack;

    @Bind(R.id.iv_credit)
    ImageView ivCredit;

    @Bind(R.id.iv_wechat)
    ImageView ivWechat;

    @Bind(R.id.iv_alipay)
    ImageView iv_alipay;

    @Bind(R.id.tv_check_stand_order_price)
    AppCompatTextView tvCheckStandOrderPrice;

    @Bind(R.id.tv_pay)
    TextView tv_pay;

    @Bind(R.id.credit_num_price)
    TextView credit_num_price;

    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;

    @Bind(R.id.tv_less_credit_price)
    TextView tv_less_credit_price;

    @Bind(R.id.tv_wx_content)
    AppCompatTextView tv_wx_content;

    @Bind(R.id.tv_zfb_content)
    AppCompatTextView tv_zfb_content;

    @Bind(R.id.ll_credit_content)
    LinearLayout ll_credit_content;

    @Bind(R.id.tv_wx_union)
    AppCompatTextView tv_wx_union;

    @Bind(R.id.iv_union)
    ImageView iv_union;

    @Bind(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * Created fresh on each wxPay call and read by that call's response callback to send the
     * PayReq.
     */
    private IWXAPI api;
    /**
     * Replaced by every showCreditChoose call; the dialog's close and confirm listeners dismiss
     * whatever this field holds at click time, which is the most recently opened dialog.
     */
    private CommonDialog commonDialog;
    private Context context;

    /**
     * Pay id of the bank whose plans the dialog shows and whose plan addReceivable submits; it
     * starts at 67 to match the checkbox the dialog checks first, and the other checkbox sets 85.
     */
    private int installmentBankId = 67;

    /**
     * Undiscounted total from the intent; it is the fallback figure whenever a discount price or
     * title is absent and the basis for every shortfall calculation.
     */
    private double orderPrice;//订单总金额

    /**
     * Smaller of the first and last plan's minimum amount, set by getBankInstall; while it is
     * still 0, orderPrice < limitMoeny is false for any non-negative price, so the dialog offers
     * every plan.
     */
    private double limitMoeny;//信用卡金额限制

    /**
     * Sent as the order key by every request method and written to SpUtil in onCreate.
     */
    private String orderCodes;//订单号
    private String orderId;
    private String creditNumPrice;//分期每期金额

    private GetPayMarkeingUseCase getPayMarkeingUseCase = new GetPayMarkeingUseCase();
    private AddReceiableUseCase addReceiableUseCase = new AddReceiableUseCase();
    private AddUnionReceiableUseCase addUnionReceiable = new AddUnionReceiableUseCase();
    private AlipayPayUseCase alipayPayUseCase = new AlipayPayUseCase();
    private WxPayUseCase wxPayUseCase = new WxPayUseCase();
    private GetBankInstallUseCase getBankInstallUseCase = new GetBankInstallUseCase();

    /**
     * Starts at "1", so pressing pay without touching an icon goes the instalment route and stops
     * at the period-count toast until a plan is chosen.
     */
    private String payType = "1";//支付方式 1信用卡分期 2支付宝 3微信 4银联
    /**
     * Taken from the launching intent and only passed on, to SpUtil and to PayFailActivity.
     */
    private int payId;

    private CreditInstallBean creditInstallBean = new CreditInstallBean();

    /**
     * Flattened plan list built by getBankInstall; it is only appended to, and the dialog filters
     * it by pay id each time it needs one bank's plans.
     */
    private List<CreditInstallNewBean> creditInstallBank = new ArrayList<>();

    /**
     * Starts as an empty bean so the icon handlers can call getData() before the marketing
     * response arrives; they treat a null getData() as no discount.
     */
    private PayMarkeingBean payMarkeingBean = new PayMarkeingBean();

    private CreditInstallNewBean creditInstallNewBean;
    /**
     * Preferential price of the checked bank's first sorted plan; the dialog shows it as the total
     * whenever a plan's preferential price is positive.
     */
    private double creditPrice;
    /**
     * 0 means no period has been chosen; both the dialog's confirm button and addReceivable refuse
     * to continue while it is 0.
     */
    private int installmentId = 0;
    private int installmentValue = 1;//分期期数

    private String tn = "";

    /**
     * Query string for CreditPayWebActivity, assigned in addReceivable before the request starts
     * so the response callback forwards the value of the same submission.
     */
    private String webUrlContent = "";

    /**
     * Built on the main thread with no Looper argument, so it runs on the main looper; the Alipay
     * worker thread posts its result here, keeping the toast and activity launches on the UI
     * thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by PayTask.payV2, which is why the cast is
                    // unchecked.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AppToast.show("支付成功");

                        String agreeOrderCode = SpUtil.readString("BARGAIN_BUY");
                        // BARGAIN_BUY holds comma-separated values. When it is non-empty and the
                        // second value is "2" (e.g. "A1,2" splits into "A1" and "2"), the marker
                        // is cleared so it applies to one payment only, and CollageSuccessActivity
                        // opens with orderId instead of the usual success screen.
                        if (agreeOrderCode.length() != 0 && agreeOrderCode.split(",")[1].equals("2")) {
                            SpUtil.write("BARGAIN_BUY", "");

                            Intent intent = new Intent(CheckStandActivity.this, CollageSuccessActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            intent.putExtra("data", bundle);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(CheckStandActivity.this, PaySucessApliyActivity.class);
                            startActivity(intent);
                        }
                    } else if (!TextUtils.equals(resultStatus, "6001")) {
                        // 6001 为用户取消，不做处理
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Intent intent = new Intent(CheckStandActivity.this, PayFailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCodes", orderCodes);
                        bundle.putDouble("orderPrice", orderPrice);
                        bundle.putInt("payId", payId);
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                    }
                    break;
                }
            }
        }

        ;
    };
    /**
     * The what value shared by alipay's worker thread and mHandler; as a compile-time constant it
     * can serve as a case label even though it is declared after the handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for SpUtil.getIPAddress, which each of the four payment request methods calls to
        // send the client IP.
        context = this;
        setContentView(R.layout.activity_check_stand);
        SysApplication.getInstance().addActivity(this);
        // Must come after setContentView because the binder looks views up in the inflated layout,
        // and before getPayMarkeing, which immediately uses progressbar.
        ButterKnife.bind(this);

        // The launcher must supply a "data" bundle; getBundleExtra returns null without one and
        // the following reads would throw.
        Bundle bundle = getIntent().getBundleExtra("data");
        orderCodes = bundle.getString("orderCodes");
        orderPrice = bundle.getDouble("orderPrice");
        payId = bundle.getInt("payId");

        // Stored under fixed keys; the price goes in as the double's string form, e.g. 128.5
        // becomes "128.5". getPayMarkeing writes ORDERCODES again, along with ORDERID, on success.
        SpUtil.write("ORDERCODES", orderCodes);
        SpUtil.write("ORDERPRICE", orderPrice + "");
        SpUtil.write("PAYID", payId);

        getPayMarkeing();

        // Until a method is chosen, the total and the pay button show the undiscounted order
        // price.
        tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));

        tv_pay.setText("确认支付" + DataFormat.getPrice(orderPrice));
    }

    /**
     * Single handler for the six views the binder wires; each payment icon sets payType, shows its
     * own icon as checked and the other three as unchecked, then rewrites the total and pay labels
     * for that method.
     */
    @OnClick({R.id.check_stand_back, R.id.iv_credit, R.id.iv_wechat, R.id.iv_alipay,R.id.iv_union, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_stand_back:
                startActivity(new Intent(this, OrderActivity.class));
                // After starting OrderActivity it calls SysApplication's exit, the same path the
                // back key takes in onKeyDown.
                SysApplication.getInstance().exit();
                break;
            case R.id.iv_credit:
                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(orderPrice));
                payType = "1";
                ivCredit.setImageResource(R.drawable.icon_cb_checked);
                iv_alipay.setImageResource(R.drawable.icon_cb_default);
                ivWechat.setImageResource(R.drawable.icon_cb_default);
                iv_union.setImageResource(R.drawable.icon_cb_default);
                // The dialog then overwrites the labels just set, using the plan data of the first
                // bank.
                showCreditChoose();
                break;

            case R.id.iv_union:
                payType = "4";
                iv_union.setImageResource(R.drawable.icon_cb_checked);
                ivCredit.setImageResource(R.drawable.icon_cb_default);
                iv_alipay.setImageResource(R.drawable.icon_cb_default);
                ivWechat.setImageResource(R.drawable.icon_cb_default);
                // The union discount price is used only when a union marketing title exists.
                // Otherwise orderPrice is shown and the title view is hidden, and it stays hidden
                // on later clicks because only getPayMarkeing makes it visible again.
                if (payMarkeingBean.getData() != null && payMarkeingBean.getData().getUnionPayMarketingTitle() != null) {
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(payMarkeingBean.getData().getUnionMarketingPrice()));
                    tv_pay.setText("使用银联支付" + DataFormat.getPrice(payMarkeingBean.getData().getUnionMarketingPrice()));
                    tv_wx_union.setText(payMarkeingBean.getData().getUnionPayMarketingTitle());
                } else {
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                    tv_pay.setText("使用银联支付" + DataFormat.getPrice(orderPrice));
                    tv_wx_union.setVisibility(View.GONE);

                }
                break;
            case R.id.iv_wechat:
                payType = "3";
                ivCredit.setImageResource(R.drawable.icon_cb_default);
                iv_alipay.setImageResource(R.drawable.icon_cb_default);
                ivWechat.setImageResource(R.drawable.icon_cb_checked);
                iv_union.setImageResource(R.drawable.icon_cb_default);
                // Same rule as the union case, using the WeChat title and price.
                if (payMarkeingBean.getData() != null && payMarkeingBean.getData().getWxPayMarketingTitle() != null) {
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(payMarkeingBean.getData().getWeixinMarketingPrice()));
                    tv_pay.setText("使用微信支付" + DataFormat.getPrice(payMarkeingBean.getData().getWeixinMarketingPrice()));
                    tv_wx_content.setText(payMarkeingBean.getData().getWxPayMarketingTitle());
                } else {
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                    tv_pay.setText("使用微信支付" + DataFormat.getPrice(orderPrice));
                    tv_wx_content.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_alipay:
                payType = "2";
                ivCredit.setImageResource(R.drawable.icon_cb_default);
                iv_alipay.setImageResource(R.drawable.icon_cb_checked);
                ivWechat.setImageResource(R.drawable.icon_cb_default);
                iv_union.setImageResource(R.drawable.icon_cb_default);
                // Same rule as the union case, using the Alipay title and price.
                if (payMarkeingBean.getData() != null && payMarkeingBean.getData().getAliPayMarketingTitle() != null) {
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(payMarkeingBean.getData().getAlipayMarketingPrice()));
                    tv_pay.setText("使用支付宝支付" + DataFormat.getPrice(payMarkeingBean.getData().getAlipayMarketingPrice()));
                    tv_zfb_content.setText(payMarkeingBean.getData().getAliPayMarketingTitle());
                } else {

                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                    tv_pay.setText("使用支付宝支付" + DataFormat.getPrice(orderPrice));
                    tv_zfb_content.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_pay:
                // What pay() does depends on the payType left by the last icon click.
                pay();
                break;
        }
    }

    /**
     * Builds a new instalment dialog from creditInstallBank on each call. Plans are split by pay
     * id into two lists (85 and 67), and each list is sorted by the bean's natural order so that
     * index 0 is the reference plan for price, limit and title. Both lists must be non-empty or
     * the dialog closes with a toast. The 67 list fills the radio group first, the two checkboxes
     * swap its contents, and picking a button stores installmentId and installmentValue for
     * addReceivable.
     */
    public void showCreditChoose() {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_choose_pay_style);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        final TextView payMarketingTitle = (TextView) commonDialog.findViewById(R.id.tv_pay_marketing_title);
        final TextView tv_youhui = (TextView) commonDialog.findViewById(R.id.tv_youhui);
        final TextView tv_abc_youhui = (TextView) commonDialog.findViewById(R.id.tv_abc_youhui);
        final TextView tv_ccb_youhui = (TextView) commonDialog.findViewById(R.id.tv_ccb_youhui);
        TextView tv_abc_limit_price = (TextView) commonDialog.findViewById(R.id.tv_abc_limit_price);
        TextView tv_ccb_limit_price = (TextView) commonDialog.findViewById(R.id.tv_ccb_limit_price);
        final String[] ss = {"3期", "6期", "9期", "12期"};
        final CustomRadioGroup customRadioGroup =
                (CustomRadioGroup) commonDialog.findViewById(R.id.customRadioGroup);
        // setSpacing passes these straight to the group, 12 horizontal and 8 vertical.
        setSpacing(customRadioGroup, 12, 8);
        // Receives the chosen button's text: the plan name, a newline and the per-period price. A
        // plan of the checked bank matches when its name occurs anywhere in that text, and if
        // several match, the last one in creditInstallBank sets the fields.
        customRadioGroup.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text) {
                for (CreditInstallNewBean installBean : creditInstallBank) {
                    if (installBean.getPayId() == installmentBankId && text.contains(installBean.getInstallmentName())) {
                        installmentId = installBean.getInstallmentId();
                        installmentValue = installBean.getInstallmentValue();//分期期数
                        ll_credit_content.setVisibility(View.VISIBLE);
                        // Removing the newline puts name and per-period price on one line in the
                        // summary row.
                        credit_num_price.setText(text.replace("\n", ""));
                        // The bank label is set only for pay ids 67 and 85; any other id keeps the
                        // previous text.
                        if (installmentBankId == 67) {
                            tv_bank_name.setText("建行分期支付(");
                        } else if (installmentBankId == 85) {
                            tv_bank_name.setText("农行分期支付(");
                        }
                    }
                }
            }
        });

        final CheckBox ccb = (CheckBox) commonDialog.findViewById(R.id.cb_ccb);
        List<CreditInstallNewBean> abcList = new ArrayList<>();
        for (CreditInstallNewBean installBean : creditInstallBank) {
            if (installBean.getPayId() == 85) {
                abcList.add(installBean);
            }
        }
        // Sorted so get(0) below is the first plan in the bean's natural order; the 67 list is
        // built and sorted the same way.
        Collections.sort(abcList);

        List<CreditInstallNewBean> ccbList = new ArrayList<>();
        for (CreditInstallNewBean installBean : creditInstallBank) {
            if (installBean.getPayId() == 67) {
                ccbList.add(installBean);
            }
        }
        Collections.sort(ccbList);
        // Both banks are required. Returning here keeps every get(0) below, and in the checkbox
        // listeners, on a non-empty list, since creditInstallBank only grows afterwards.
        if (ccbList.isEmpty() || abcList.isEmpty()) {
            commonDialog.dismiss();
            AppToast.show("暂无可用分期");
            return;
        }

        // Both lists hold at least one entry here, for pay id 67 and for 85.
        creditPrice = ccbList.get(0).getOrderPreferPrice();
        // Shortfall to each bank's first-plan limit, e.g. a limit of 600 and an order of 450 shows
        // 150; when the order reaches the limit no text is set and the layout's own text stays.
        if (orderPrice < ccbList.get(0).getLimitMoeny()) {
            tv_ccb_limit_price.setText("(还差" + DataFormat.getUnsignPrice(ccbList.get(0).getLimitMoeny() - orderPrice) + "元可分期)");
        }
        if (orderPrice < abcList.get(0).getLimitMoeny()) {
            tv_abc_limit_price.setText("(还差" + DataFormat.getUnsignPrice(abcList.get(0).getLimitMoeny() - orderPrice) + "元可分期)");
        }

        if (abcList.get(0).getPayMarketingTitle() != null && abcList.get(0).getPayMarketingTitle().length() != 0) {
            tv_abc_youhui.setVisibility(View.VISIBLE);
            tv_abc_youhui.setText(abcList.get(0).getPayMarketingTitle());
        } else {
            tv_abc_youhui.setVisibility(View.GONE);
        }

        // The 67 title also fills the dialog header payMarketingTitle, which the checkbox
        // listeners later overwrite for the checked bank.
        if (ccbList.get(0).getPayMarketingTitle() != null && ccbList.get(0).getPayMarketingTitle().length() != 0) {
            tv_youhui.setVisibility(View.VISIBLE);
            tv_ccb_youhui.setVisibility(View.VISIBLE);
            payMarketingTitle.setText(ccbList.get(0).getPayMarketingTitle());
            tv_ccb_youhui.setText(ccbList.get(0).getPayMarketingTitle());
        } else {
            tv_youhui.setVisibility(View.GONE);
            tv_ccb_youhui.setVisibility(View.GONE);
            payMarketingTitle.setText("");
        }

        // Emptied before filling so the group holds only buttons for the list being shown.
        customRadioGroup.removeAllViews();
        // Below limitMoeny only plans with installmentValue 1 get a button; otherwise every plan
        // does. The per-period figure divides the plan's preferential price, or orderPrice when
        // that is not positive, by the period count, e.g. 1200 over 12 periods shows 100. Every
        // pass rewrites the total and pay labels, so the last plan in the list decides whether
        // creditPrice or orderPrice is shown.
        for (int i = 0; i < ccbList.size(); i++) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radiobutton_checkstand, null);
            if (orderPrice < limitMoeny) {
                if (ccbList.get(i).getOrderPreferPrice() > 0) {
                    tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(creditPrice));
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(creditPrice));
                    if (ccbList.get(i).getInstallmentValue() == 1) {
                        radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(ccbList.get(i).getOrderPreferPrice() / ccbList.get(i).getInstallmentValue()));
                        // The button id is the plan's index in the sorted list, not its
                        // installmentId; OnText identifies the plan by its text instead.
                        radioButton.setId(i);
                        customRadioGroup.addView(radioButton);
                    }
                } else {
                    tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(orderPrice));
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                    if (ccbList.get(i).getInstallmentValue() == 1) {
                        radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(orderPrice / ccbList.get(i).getInstallmentValue()));
                        radioButton.setId(i);
                        customRadioGroup.addView(radioButton);
                    }
                }
            } else {
                if (ccbList.get(i).getOrderPreferPrice() > 0) {
                    tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(creditPrice));
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(creditPrice));
                    radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(ccbList.get(i).getOrderPreferPrice() / ccbList.get(i).getInstallmentValue()));
                    radioButton.setId(i);
                } else {
                    tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(orderPrice));
                    tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                    radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(orderPrice / ccbList.get(i).getInstallmentValue()));
                    radioButton.setId(i);
                }
                customRadioGroup.addView(radioButton);
            }
        }
        // The listener is attached only afterwards, so this check does not trigger a second fill
        // of the group.
        ccb.setChecked(true);
        final CheckBox abc = (CheckBox) commonDialog.findViewById(R.id.cb_abc);

        // Every change first clears and empties the group, so unchecking leaves it empty. Checking
        // selects pay id 67 and unchecks abc; if abc was checked, its listener clears the group
        // once more before this one refills it. The refill works the same way as the initial fill
        // but does not touch tv_ccb_youhui.
        ccb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                customRadioGroup.clearCheck();
                customRadioGroup.removeAllViews();
                if (b) {
                    installmentBankId = 67;
                    abc.setChecked(false);
                    List<CreditInstallNewBean> ccbList = new ArrayList<>();
                    for (CreditInstallNewBean installBean : creditInstallBank) {
                        if (installBean.getPayId() == 67) {
                            ccbList.add(installBean);
                        }
                    }
                    Collections.sort(ccbList);

                    creditPrice = ccbList.get(0).getOrderPreferPrice();
                    if (ccbList.get(0).getPayMarketingTitle() != null && ccbList.get(0).getPayMarketingTitle().length() != 0) {
                        tv_youhui.setVisibility(View.VISIBLE);
                        payMarketingTitle.setText(ccbList.get(0).getPayMarketingTitle());
                    } else {
                        tv_youhui.setVisibility(View.GONE);
                        payMarketingTitle.setText("");
                    }
                    for (int i = 0; i < ccbList.size(); i++) {
                        RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radiobutton_checkstand, null);
                        if (orderPrice < limitMoeny) {
                            if (ccbList.get(i).getOrderPreferPrice() > 0) {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(creditPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(creditPrice));
                                if (ccbList.get(i).getInstallmentValue() == 1) {
                                    radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(ccbList.get(i).getOrderPreferPrice() / ccbList.get(i).getInstallmentValue()));
                                    radioButton.setId(i);
                                    customRadioGroup.addView(radioButton);
                                }
                            } else {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(orderPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                                if (ccbList.get(i).getInstallmentValue() == 1) {
                                    radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(orderPrice / ccbList.get(i).getInstallmentValue()));
                                    radioButton.setId(i);
                                    customRadioGroup.addView(radioButton);
                                }
                            }
                        } else {
                            if (ccbList.get(i).getOrderPreferPrice() > 0) {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(creditPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(creditPrice));
                                radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(ccbList.get(i).getOrderPreferPrice() / ccbList.get(i).getInstallmentValue()));
                                radioButton.setId(i);
                            } else {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(orderPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                                radioButton.setText(ccbList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(orderPrice / ccbList.get(i).getInstallmentValue()));
                                radioButton.setId(i);
                            }
                            customRadioGroup.addView(radioButton);
                        }
                    }
                }
            }
        });
        // Mirror of the ccb listener for pay id 85. Each box unchecks the other when checked, so
        // at most one bank is active, while unchecking the active box leaves neither checked and
        // the group empty.
        abc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean b) {
                customRadioGroup.clearCheck();
                customRadioGroup.removeAllViews();
                if (b) {
                    installmentBankId = 85;
                    ccb.setChecked(false);
                    // Shadows the outer abcList and is rebuilt from creditInstallBank on each
                    // check.
                    List<CreditInstallNewBean> abcList = new ArrayList<>();
                    for (CreditInstallNewBean installBean : creditInstallBank) {
                        if (installBean.getPayId() == 85) {
                            abcList.add(installBean);
                        }
                    }
                    Collections.sort(abcList);

                    // get(0) has an element because the 85 list was non-empty when the dialog
                    // opened and creditInstallBank only grows.
                    creditPrice = abcList.get(0).getOrderPreferPrice();
                    if (abcList.get(0).getPayMarketingTitle() != null) {
                        payMarketingTitle.setText(abcList.get(0).getPayMarketingTitle());
                    } else {
                        payMarketingTitle.setText("");
                    }
                    if (abcList.get(0).getPayMarketingTitle() != null && abcList.get(0).getPayMarketingTitle().length() != 0) {
                        tv_youhui.setVisibility(View.VISIBLE);
                        payMarketingTitle.setText(abcList.get(0).getPayMarketingTitle());
                    } else {
                        tv_youhui.setVisibility(View.GONE);
                        payMarketingTitle.setText("");
                    }
                    for (int i = 0; i < abcList.size(); i++) {
                        RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radiobutton_checkstand, null);
                        if (orderPrice < limitMoeny) {
                            if (abcList.get(i).getOrderPreferPrice() > 0) {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(creditPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(creditPrice));
                                if (abcList.get(i).getInstallmentValue() == 1) {
                                    radioButton.setText(abcList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(abcList.get(i).getOrderPreferPrice() / abcList.get(i).getInstallmentValue()));
                                    radioButton.setId(i);
                                    customRadioGroup.addView(radioButton);
                                }
                            } else {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(orderPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                                if (abcList.get(i).getInstallmentValue() == 1) {
                                    radioButton.setText(abcList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(orderPrice / abcList.get(i).getInstallmentValue()));
                                    radioButton.setId(i);
                                    customRadioGroup.addView(radioButton);
                                }
                            }
                        } else {
                            if (abcList.get(i).getOrderPreferPrice() > 0) {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(creditPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(creditPrice));
                                radioButton.setText(abcList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(abcList.get(i).getOrderPreferPrice() / abcList.get(i).getInstallmentValue()));
                                radioButton.setId(i);
                            } else {
                                tv_pay.setText("使用信用卡支付" + DataFormat.getPrice(orderPrice));
                                tvCheckStandOrderPrice.setText(DataFormat.getPrice(orderPrice));
                                radioButton.setText(abcList.get(i).getInstallmentName() + "\n" + DataFormat.getPrice(orderPrice / abcList.get(i).getInstallmentValue()));
                                radioButton.setId(i);
                            }
                            customRadioGroup.addView(radioButton);
                        }
                    }
                }
            }
        });

        ImageView iv_close = (ImageView) commonDialog.findViewById(R.id.iv_back);
        TextView tv_sure = (TextView) commonDialog.findViewById(R.id.tv_sure);
        TextView tv_dialog_left = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tv_dialog_right = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        // Closing keeps whatever plan was last picked, so a later pay still uses it.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        // Confirm only dismisses; the choice already sits in installmentId and installmentValue,
        // which addReceivable reads when the pay button is pressed.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (installmentId != 0) {
                    commonDialog.dismiss();
                } else {
                    AppToast.show("请选择分期数");
                }
            }
        });
    }

    /**
     * Loads the order's instalment plans, derives limitMoeny and the shortfall note on the main
     * screen, and flattens each nested entry into a CreditInstallNewBean appended to
     * creditInstallBank. Runs from getPayMarkeing's onCompleted; its own onCompleted hides the
     * progress bar that getPayMarkeing showed.
     */
    private void getBankInstall() {
        getBankInstallUseCase.setParams(orderCodes);
        getBankInstallUseCase.execute(this).subscribe(new AbsAPICallback<CreditInstallBean>() {
            @Override
            protected void onDone(CreditInstallBean creditInstallBeanNet) {
                if (creditInstallBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    creditInstallBean = creditInstallBeanNet;
                    Log.i("creditInstallBeanNet", new Gson().toJson(creditInstallBeanNet));
                    Log.i("ListNum", creditInstallBean.getData().size() + "");

                    double num1 = 0;
                    double num2 = 0;

                    // Only the first and last entries' limits are compared and the smaller is
                    // kept, e.g. 600 and 1000 give 600; the data list must hold at least one
                    // entry.
                    num1 = creditInstallBeanNet.getData().get(0).getLimitMoeny();
                    num2 = creditInstallBeanNet.getData().get(creditInstallBeanNet.getData().size() - 1).getLimitMoeny();
                    limitMoeny = num1 < num2 ? num1 : num2;
                    // The shortfall note appears only while the order is under the limit, e.g. 600
                    // minus 450 shows 150.
                    if (orderPrice < limitMoeny) {
                        tv_less_credit_price.setVisibility(View.VISIBLE);
                        tv_less_credit_price.setText("(还差" + DataFormat.getUnsignPrice((limitMoeny - orderPrice)) + "元达到分期)");
                    } else {
                        tv_less_credit_price.setVisibility(View.GONE);
                    }

                    // Each response entry becomes one flat option carrying its pay, installment
                    // and marketing fields.
                    for (int i = 0; i < creditInstallBeanNet.getData().size(); i++) {
                        creditInstallNewBean = new CreditInstallNewBean();
                        creditInstallNewBean.setPayName(creditInstallBeanNet.getData().get(i).getPays().getPayName());
                        creditInstallNewBean.setImage(creditInstallBeanNet.getData().get(i).getPays().getPayImage_1());
                        creditInstallNewBean.setPayId(creditInstallBeanNet.getData().get(i).getPays().getPayId());
                        creditInstallNewBean.setLimitMoeny(creditInstallBeanNet.getData().get(i).getLimitMoeny());
                        creditInstallNewBean.setInstallmentId(creditInstallBeanNet.getData().get(i).getGoodsInstallment().getInstallmentId());
                        creditInstallNewBean.setInstallmentName(creditInstallBeanNet.getData().get(i).getGoodsInstallment().getInstallmentName());
                        creditInstallNewBean.setInstallmentValue(creditInstallBeanNet.getData().get(i).getGoodsInstallment().getInstallmentValue());
                        creditInstallNewBean.setPayMarketingTitle(creditInstallBeanNet.getData().get(i).getPayMarketResponse().getPayMarketingTitle());
                        creditInstallNewBean.setOrderPreferPrice(creditInstallBeanNet.getData().get(i).getPayMarketResponse().getOrderPreferPrice());

                        // check is set true only for isRecom "1" and false for any other non-empty
                        // value; a null or empty flag leaves both isRecom and check at the bean's
                        // defaults.
                        if (creditInstallBeanNet.getData().get(i).getPays().getIsRecom() != null && creditInstallBeanNet.getData().get(i).getPays().getIsRecom().length() != 0) {
                            if (creditInstallBeanNet.getData().get(i).getPays().getIsRecom().equals("1")) {
                                creditInstallNewBean.setIsRecom(creditInstallBeanNet.getData().get(i).getPays().getIsRecom());
                                creditInstallNewBean.setCheck(true);
                            } else {
                                creditInstallNewBean.setCheck(false);
                            }
                        }
                        creditInstallBank.add(creditInstallNewBean);
                    }
                }
                // Logged whether or not the response code was a success.
                Log.i("ListNum1", creditInstallBank.size() + "");
            }

            @Override
            public void onCompleted() {
                progressbar.setVisibility(View.GONE);
                super.onCompleted();
            }
        });
    }

    /**
     * Shows the progress bar, loads per-method discount titles and prices for the order, and
     * records orderId. On success each of the three title views shows its text or is hidden when
     * the title is null. On a non-success code only the message is toasted, and payMarkeingBean
     * keeps its empty data.
     */
    private void getPayMarkeing() {
        progressbar.setVisibility(View.VISIBLE);
        getPayMarkeingUseCase.setParams("" + orderCodes);
        getPayMarkeingUseCase.execute(this).subscribe(new AbsAPICallback<PayMarkeingBean>() {
            @Override
            protected void onDone(PayMarkeingBean payMarkeingBeanNet) {
                if (payMarkeingBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    payMarkeingBean = payMarkeingBeanNet;
                    // orderId stays null unless this succeeds; the success screens and
                    // CreditPayWebActivity receive it.
                    orderId = payMarkeingBean.getData().getOrderId() + "";
                    SpUtil.write("ORDERCODES", orderCodes);
                    SpUtil.write("ORDERID", orderId);
                    if (payMarkeingBean.getData().getWxPayMarketingTitle() != null) {

                        tv_wx_content.setText(payMarkeingBean.getData().getWxPayMarketingTitle());
                        tv_wx_content.setVisibility(View.VISIBLE);
                    } else {
                        tv_wx_content.setVisibility(View.GONE);
                    }
                    if (payMarkeingBean.getData().getAliPayMarketingTitle() != null) {
                        tv_zfb_content.setText(payMarkeingBean.getData().getAliPayMarketingTitle());
                        tv_zfb_content.setVisibility(View.VISIBLE);
                    } else {
                        tv_zfb_content.setVisibility(View.GONE);
                    }

                    if (payMarkeingBean.getData().getUnionPayMarketingTitle() != null) {
                        tv_wx_union.setText(payMarkeingBean.getData().getUnionPayMarketingTitle());
                        tv_wx_union.setVisibility(View.VISIBLE);
                    } else {
                        tv_wx_union.setVisibility(View.GONE);
                    }
                } else
                    AppToast.show(payMarkeingBeanNet.getMessage());
            }

            @Override
            public void onCompleted() {
                // getBankInstall is started only from here, so plans always load after the
                // marketing request has finished.
                getBankInstall();
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are toasted as the Throwable's string before the base class handles them.
                AppToast.show(e.toString());
                super.onError(e);
            }
        });
    }

    /**
     * Requests a union token for the order with the client IP, keeps it in tn and then calls
     * addReceivable. Since payType is "4" at that point, addReceivable takes its non-instalment
     * branch with pay id 49.
     */
    private void addUnionReceivable() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("orderCode", orderCodes);
        map.put("payUserIP", SpUtil.getIPAddress(context));
        addUnionReceiable.setParams(JsonUtil.mapToJson(map));
        addUnionReceiable.execute(this).subscribe(new AbsAPICallback<UnionBean>() {
            @Override
            protected void onDone(UnionBean unionBean) {
                if (unionBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tn = unionBean.getData().getTn();
                    addReceivable();
                } else {
                    AppToast.show(unionBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Submits the order for payment and opens CreditPayWebActivity with the order id and a query
     * string. payType "1" sends the chosen bank and plan and needs installmentId to be set; every
     * other type sends pay id 49, installment 1 and installmentValue 0.
     */
    private void addReceivable() {
        Map<String, Object> map = new HashMap<>();
        if (installmentId == 0 && payType.equals("1")) {
            AppToast.show("请选择分期数");
        } else {
            if (payType.equals("1")) {
                // For bank 67 with a six-period plan and order code A1 this gives
                // "orderCode=A1&payId=67&installmentValue=6".
                webUrlContent = "orderCode=" + orderCodes + "&payId=" + installmentBankId + "&installmentValue=" + installmentValue;
                map.put("installmentBankId", installmentBankId);
                map.put("installmentId", installmentId);
            } else {
                webUrlContent = "orderCode=" + orderCodes + "&payId=49" + "&installmentValue=0";
                map.put("installmentBankId", 49);
                map.put("installmentId", 1);
            }
            map.put("orderOldCode", orderCodes);

            map.put("payUserIP", SpUtil.getIPAddress(context));
            addReceiableUseCase.setParams(JsonUtil.mapToJson(map));
            addReceiableUseCase.execute(this).subscribe(new AbsAPICallback<AddReceivableBean>() {
                @Override
                protected void onDone(AddReceivableBean addReceivableBean) {
                    if (addReceivableBean.getCode().equals(Global.CODE_SUCCESS)) {
                        Intent intent = new Intent(CheckStandActivity.this, CreditPayWebActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        bundle.putString("webUrlContent", webUrlContent);
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                        AppToast.show("分期支付提交成功");
                    } else {
                        AppToast.show(addReceivableBean.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Fetches a signed order string, then runs PayTask.payV2 on a new thread because that call
     * blocks until the SDK returns. The returned Map goes to mHandler under SDK_PAY_FLAG, which
     * chooses the next screen.
     */
    private void alipay() {
        Map<String, String> map = new HashMap<>();
        map.put("orderCode", orderCodes);
        map.put("payUserIP ", SpUtil.getIPAddress(context));
        alipayPayUseCase.setParams(JsonUtil.mapToJson(map));
        alipayPayUseCase.execute(this).subscribe(new AbsAPICallback<AlipayPayBean>() {
            @Override
            protected void onDone(AlipayPayBean alipayPayBean) {
                if (alipayPayBean.getCode().equals(Global.CODE_SUCCESS)) {

                    final String orderInfo = alipayPayBean.getData(); // 订单信息
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CheckStandActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    AppToast.show(alipayPayBean.getMessage());
                }
            }
        });
    }

    /**
     * Registers the app id with the WeChat SDK, then requests prepay parameters for the order and
     * copies them field for field into a PayReq sent through api. sendReq hands off to the WeChat
     * app, and no payment result is read in this activity.
     */
    private void wxPay() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");

        Map<String, String> map = new HashMap<>();
        map.put("orderCode", orderCodes);
        map.put("payUserIP ", SpUtil.getIPAddress(context));
        wxPayUseCase.setParams(JsonUtil.mapToJson(map));
        wxPayUseCase.execute(this).subscribe(new AbsAPICallback<WxPayBean>() {
            @Override
            protected void onDone(WxPayBean wxPayBean) {
                if (wxPayBean.getCode().equals(Global.CODE_SUCCESS)) {
                    PayReq request = new PayReq();
                    request.appId = wxPayBean.getData().getAppid();
                    request.partnerId = wxPayBean.getData().getPartnerid();
                    request.prepayId = wxPayBean.getData().getPrepayid();
                    request.packageValue = wxPayBean.getData().getPackageX();
                    request.nonceStr = wxPayBean.getData().getNoncestr();
                    request.timeStamp = wxPayBean.getData().getTimestamp();
                    request.sign = wxPayBean.getData().getSign();
                    api.sendReq(request);
                } else {
                    AppToast.show(wxPayBean.getMessage());
                }
            }
        });
    }

    /****
     * 根据支付类型进行类型选择
     */
    private void pay() {
        // Dispatches on payType; a value outside "1" to "4" does nothing.
        if (payType.equals("1")) {
            addReceivable();
        } else if (payType.equals("2")) {
            alipay();
        } else if (payType.equals("3")) {
            wxPay();
        } else if (payType.equals("4")) {
            addUnionReceivable();
        }

    }

    /**
     * 设置RadioGroup的水平间距和垂直 间距
     *
     * @param cg       RadioGroup控件
     * @param widthdp  水平间距
     * @param heightdp 垂直间距
     */
    private void setSpacing(CustomRadioGroup cg, int widthdp, int heightdp) {
        cg.setHorizontalSpacing(widthdp);
        cg.setVerticalSpacing(heightdp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the back arrow: it starts OrderActivity, calls SysApplication's
        // exit and returns true so the default handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            startActivity(new Intent(this, OrderActivity.class));
            SysApplication.getInstance().exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles any returning activity that supplied data, regardless of requestCode; the
        // pay_result extra decides between success, fail and cancel.
        if (data != null) {
            /*
             * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
             */
            String str = data.getExtras().getString("pay_result");
            // Matching ignores case. A success without result_data opens no screen. With it, the
            // BARGAIN_BUY check mirrors mHandler's success path, and otherwise
            // PaySuccessUnionoActivity receives the order code and price.
            if (str.equalsIgnoreCase("success")) {
                if (data.hasExtra("result_data")) {
                    String result = data.getExtras().getString("result_data");
                    String agreeOrderCode = SpUtil.readString("BARGAIN_BUY");
                    if (agreeOrderCode.length() != 0 && agreeOrderCode.split(",")[1].equals("2")) {

                        SpUtil.write("BARGAIN_BUY", "");

                        Intent intent = new Intent(CheckStandActivity.this, CollageSuccessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        intent.putExtra("data", bundle);
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(CheckStandActivity.this, PaySuccessUnionoActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderCodes", orderCodes);
                        bundle.putDouble("orderPrice", orderPrice);
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                    }

                }
            } else if (str.equalsIgnoreCase("fail")) {
                Intent intent = new Intent(CheckStandActivity.this, PayFailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderCodes", orderCodes);
                bundle.putDouble("orderPrice", orderPrice);
                bundle.putInt("payId", payId);
                intent.putExtra("data", bundle);
                startActivity(intent);

            } else if (str.equalsIgnoreCase("cancel")) {
                // 用户取消了支付，不做处理
            }

        }

    }

}
