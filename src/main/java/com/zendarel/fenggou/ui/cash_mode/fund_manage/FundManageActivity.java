/*
 * Shows the user's fund summary (total income, available and already withdrawn amounts) and leads
 * to account management, the income and withdrawal lists, and the withdrawal flow. onCreate binds
 * the views and styles a transparent toolbar, and onStart fetches the income figures again each
 * time the screen becomes visible. Clicks go through onViewClicked. The account-management path
 * fetches withdrawal ways, adds placeholder WeChat and Alipay entries, puts them in order and
 * hands the list to the shared CashUtil instance, after setting that instance's isShowAddButton
 * flag.
 */
package com.zendarel.fenggou.ui.cash_mode.fund_manage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CashWayBean;
import com.zendarel.fenggou.bean.IncomeBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CashWayUseCase;
import com.zendarel.fenggou.net.usecase.CheckCashableUseCase;
import com.zendarel.fenggou.net.usecase.IncomeUseCase;
import com.zendarel.fenggou.ui.cash_mode.base.BasePopActivity;
import com.zendarel.fenggou.ui.cash_mode.cash.util.CashUtil;
import com.zendarel.fenggou.ui.cash_mode.cash_list.CashListActivity;
import com.zendarel.fenggou.ui.cash_mode.income_list.IncomeListActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：资金管理
 */

public class FundManageActivity extends BasePopActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.tv_total_income)
    TextView tvTotalIncome;
    @Bind(R.id.tv_available_cash)
    TextView tvAvailableCash;
    @Bind(R.id.tv_already_cash)
    TextView tvAlreadyCash;
    @Bind(R.id.rl_account_manage)
    RelativeLayout rlAccountManage;
    @Bind(R.id.rl_income_details)
    RelativeLayout rlIncomeDetails;
    @Bind(R.id.rl_presentation_details)
    RelativeLayout rlPresentationDetails;
    @Bind(R.id.btn_cash_withdrawal)
    Button btnCashWithdrawal;
    @Bind(R.id.ll_fund_total)
    LinearLayout llFundTotal;

    /**
     * The use cases are created once per activity and reused for every request.
     */
    private IncomeUseCase incomeUseCase = new IncomeUseCase();      //收益
    private CashWayUseCase cashWayUseCase = new CashWayUseCase();       //可提现方式
    private CheckCashableUseCase checkCashableUseCase = new CheckCashableUseCase();     //检查是否可提现

    /**
     * Both flags are reset at the start of each handAccountList call and only carry meaning within
     * that call.
     */
    private boolean hasWeChat = false;
    private boolean hasAlipay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_manage);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Because the fetch runs in onStart, the amounts are refreshed whenever the user comes
        // back, for example from the withdrawal or list screens.
        initIncome();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void init() {

        ivBack.setImageResource(R.drawable.ic_back_white);
        tvTitle.setText("资金管理");
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // An alpha of 0 makes the toolbar fully transparent, so the layout behind the white title
        // and back icon shows through.
        rlToolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    //获取总收益和可提现，已提现收益
    private void initIncome() {
        incomeUseCase.execute(this)
                .subscribe(new AbsAPICallback<IncomeBean>() {
                    @Override
                    protected void onDone(IncomeBean incomeBean) {
                        if (incomeBean.getCode().equals(Global.CODE_SUCCESS)) {
                            handIncome(incomeBean);
                        } else {
                            AppToast.show(incomeBean.getMessage());
                        }
                    }
                });
    }

    private void handIncome(IncomeBean incomeBean) {
        // Any exception while reading or formatting the data, such as null data, is printed, and
        // the previous texts stay on screen.
        try {

            IncomeBean.DataBean bean = incomeBean.getData();
            tvTotalIncome.setText(DataFormat.getUnsignPrice(bean.getTotalIncome()));
            tvAvailableCash.setText(DataFormat.getUnsignPrice(bean.getAvaliableMoney()));
            tvAlreadyCash.setText(DataFormat.getUnsignPrice(bean.getAlreadyWithdraw()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查询所有账户，跳到账户管理
    private void initCashWay(final View view) {
        cashWayUseCase.execute(this)
                .subscribe(new AbsAPICallback<CashWayBean>() {
                    @Override
                    protected void onDone(CashWayBean cashWayBean) {
                        if (cashWayBean.getCode().equals(Global.CODE_SUCCESS)) {
                            handAccountList(cashWayBean, view);
                        } else if (cashWayBean.getMessage().equals("暂未绑定目前支持的提现方式")) {
                            List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData = CashUtil.getInstance().mockNoAccount(cashWayBean);
                            CashUtil.getInstance().showAccountManage(FundManageActivity.this, view, mData);
                        } else {
                            AppToast.show(cashWayBean.getMessage());
                        }
                    }
                });
    }

    private void handAccountList(CashWayBean cashWayBean, View view) {
        List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData = new ArrayList<>();
        List<CashWayBean.DataBean.WithdrawWayInfoListBean> tempList = cashWayBean.getData().getWithdrawWayInfoList();
        hasWeChat = false;
        hasAlipay = false;
        //判断是否有微信或支付宝
        for (CashWayBean.DataBean.WithdrawWayInfoListBean bean : tempList) {
            if (bean.getFlag().equals("1")) {
                hasWeChat = true;
            } else if (bean.getFlag().equals("2")) {
                hasAlipay = true;
            }
        }
        mData.addAll(tempList);

        // withdrawWayFlag lists the ways the server allows. Each allowed wallet the user has not
        // bound gets a placeholder entry with a null name.
        List<String> withdrawWayFlag = cashWayBean.getData().getWithdrawWayFlag();      //可提现方式
        if (withdrawWayFlag.contains("2") && !hasAlipay) {
            //没有支付宝
            CashWayBean.DataBean.WithdrawWayInfoListBean alipayBean = new CashWayBean.DataBean.WithdrawWayInfoListBean();
            alipayBean.setBankName("支付宝提现");
            alipayBean.setFlag("2");
            alipayBean.setName(null);
            mData.add(0, alipayBean);
        }
        // WeChat is inserted at index 0 after Alipay, so it comes first. For example, with allowed
        // flags [1, 2] and only a bank card B bound, the list becomes [WeChat, Alipay, B].
        if (withdrawWayFlag.contains("1") && !hasWeChat) {
            //没有微信
            CashWayBean.DataBean.WithdrawWayInfoListBean wxBean = new CashWayBean.DataBean.WithdrawWayInfoListBean();
            wxBean.setBankName("微信提现");
            wxBean.setFlag("1");
            wxBean.setName(null);
            mData.add(0, wxBean);
        }

        // Flag "3" controls the add button. The value is stored on the shared CashUtil instance,
        // so it has to be set before sortAccountList shows the list.
        if (withdrawWayFlag.contains("3")) {
            //是否显示添加按钮
            CashUtil.getInstance().isShowAddButton = true;
        } else {
            CashUtil.getInstance().isShowAddButton = false;
        }

        sortAccountList(view, mData);
    }

    //账号列表排序
    private void sortAccountList(View view, List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData) {

        // Moves each Alipay entry to the front unless it already sits at index 0. add(0) shifts
        // the entry to i+1, which is then removed, so no entry is skipped. E.g. [A, W, P] becomes
        // [P, A, W].
        for (int i = 0; i < mData.size(); i++) {
            CashWayBean.DataBean.WithdrawWayInfoListBean bean = mData.get(i);
            if (bean.getFlag().equals("2")) {
                if (i != 0) {
                    mData.add(0, bean);
                    mData.remove(i + 1);
                }
            }
        }

        // The WeChat pass runs after the Alipay pass, so WeChat entries end up ahead of Alipay
        // entries, which end up ahead of the rest. For example, [A, W, B] stays the same in the
        // first pass and becomes [W, A, B] here. Entries sharing one flag come out in reverse
        // order: [B, P1, P2] becomes [P2, P1, B].
        for (int i = 0; i < mData.size(); i++) {
            CashWayBean.DataBean.WithdrawWayInfoListBean bean = mData.get(i);
            if (bean.getFlag().equals("1")) {
                if (i != 0) {
                    mData.add(0, bean);
                    mData.remove(i + 1);
                }
            }
        }

        // The clicked row view is passed along with the activity and the ordered list.
        CashUtil.getInstance().showAccountManage(FundManageActivity.this, view, mData);
    }

    @OnClick({R.id.iv_back, R.id.btn_cash_withdrawal, R.id.rl_account_manage, R.id.rl_income_details, R.id.rl_presentation_details})
    public void onViewClicked(View view) {
        // The ids handled here match the views that the view binder wires to this method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_account_manage:
                // Withdrawal ways are fetched again on every click, so the list reflects accounts
                // added or removed since the last time.
                initCashWay(view);
                break;
            case R.id.btn_cash_withdrawal:
                // The withdrawal flow is handed to CashUtil, with this activity as its context.
                CashUtil.getInstance().handCash(this);
                break;
            case R.id.rl_income_details:
                startActivity(new Intent(this, IncomeListActivity.class));
                break;
            case R.id.rl_presentation_details:
                startActivity(new Intent(this, CashListActivity.class));
                break;
        }
    }

}
