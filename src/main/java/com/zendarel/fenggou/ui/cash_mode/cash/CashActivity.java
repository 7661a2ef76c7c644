/*
 * Runs the withdrawal screen. It loads page data, shows the withdrawal methods in a two-column
 * grid, and submits a withdrawal after the user confirms it in a dialog. `onCreate` binds views,
 * styles the toolbar, builds the list adapter and then requests the page. On success the response
 * is cached, its method list is reordered in place and copied into the adapter's list, and the
 * balances are filled in. The withdrawal button reads the typed amount and the adapter's selected
 * index. It builds a `ConfirmCashInfoBean` from the cached method at that index and shows it.
 * Confirming posts a `CashBean` and, on success, finishes with a result code.
 */
package com.zendarel.fenggou.ui.cash_mode.cash;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CashBean;
import com.zendarel.fenggou.bean.CashPageBean;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.ConfirmCashInfoBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.CashPageUseCase;
import com.zendarel.fenggou.net.usecase.CashUseCase;
import com.zendarel.fenggou.ui.cash_mode.cash.adapter.CashMethodAdapter;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ResultKey;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class CashActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @Bind(R.id.tv_cashable_balance)
    TextView tvCashableBalance;
    @Bind(R.id.tv_already_cash)
    TextView tvAlreadyCash;
    @Bind(R.id.tv_income)
    TextView tvIncome;
    @Bind(R.id.btn_cash_withdrawal)
    Button btnCashWithdrawal;
    @Bind(R.id.tv_min_cash_money)
    TextView tvMinCashMoney;
    @Bind(R.id.et_cash)
    AppCompatEditText etCash;
    @Bind(R.id.tv_cash_tips)
    TextView tvCashTips;


    private CashPageUseCase cashPageUseCase=new CashPageUseCase();
    private CashUseCase cashUseCase=new CashUseCase();
    private CommonDialog commonDialog;//提现信息确认dialog
    private CashPageBean tempCashPageBean;//缓存的提现页面的数据
    private CashMethodAdapter cashMethodAdapter;
    /**
     * Backing list handed to `cashMethodAdapter`; it is filled only by `sortCashMethod`, after the
     * page request succeeds.
     */
    private List<CashPageBean.DataBean.WithdrawWayInfoListBean> mData=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);

        // `initRV` must run before `initCashPage`, so `cashMethodAdapter` exists when the page
        // callback calls `notifyDataSetChanged` on it.
        init();
        initRV();
        initCashPage();
    }

    public void init(){
        ivBack.setImageResource(R.drawable.ic_back_white);
        tvTitle.setText("提现");
        tvTitle.setTextColor(Color.WHITE);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // An alpha of 0 makes the toolbar background fully transparent.
        rlToolbar.setBackgroundColor(Color.argb(0,255,255,255));
    }

    public void initRV() {
        rv.setLayoutManager(new GridLayoutManager(this,2));
        rv.setNestedScrollingEnabled(false);//禁用滑动
        rv.setFocusable(false);
        cashMethodAdapter = new CashMethodAdapter(mData);
        rv.setAdapter(cashMethodAdapter);
    }

    private void initCashPage(){
        // The callback fires once the request completes; until then `tempCashPageBean` is null,
        // and a withdrawal click in that window throws inside `getCashInfo`'s try.
        cashPageUseCase.execute(this).subscribe(new AbsAPICallback<CashPageBean>() {
            @Override
            protected void onDone(CashPageBean cashPageBean) {
                // Only a success code fills the page; any other code shows the server message and
                // leaves the list empty and the balances unset.
                if (cashPageBean.getCode().equals(Global.CODE_SUCCESS)) {
                    setCashPageBean(cashPageBean);
                    sortCashMethod(cashPageBean.getData().getWithdrawWayInfoList());
                    handData(cashPageBean);
                } else {
                    AppToast.show(cashPageBean.getMessage());
                }
            }
        });
    }


    private void sortCashMethod(List<CashPageBean.DataBean.WithdrawWayInfoListBean> mList){
        // Moving an item to index 0 shifts everything before it right by one, so its old copy sits
        // at i+1; the element now at i was already visited, and none is skipped. Example with
        // flags [3,2a,1,2b]: the first pass gives [2b,2a,3,1] and the second pass gives
        // [1,2b,2a,3].
        for (int i=0;i<mList.size();i++){//将flag为2的方式移到前面
            CashPageBean.DataBean.WithdrawWayInfoListBean bean=mList.get(i);
            if (bean.getFlag().equals("2")&&i!=0){
                mList.add(0,bean);//将该对象插入到最前面
                mList.remove(i+1);//删除原来的
            }
        }


        // Runs after the "2" pass, so "1" methods end up ahead of "2" methods; within each flag
        // the items come out in reverse of their original order. Other flags keep their relative
        // order at the end.
        for (int i=0;i<mList.size();i++){//将flag为1的方式放在最前面
            CashPageBean.DataBean.WithdrawWayInfoListBean bean=mList.get(i);
            if (bean.getFlag().equals("1")&&i!=0){
                mList.add(0,bean);//将该对象插入到最前面
                mList.remove(i+1);//删除原来的
            }
        }

        // Appends rather than replaces, which fits because this runs once per screen. The list was
        // reordered in place, so the adapter's positions match the cached bean's list only if
        // `getWithdrawWayInfoList` returns that same list.
        mData.addAll(mList);
        cashMethodAdapter.notifyDataSetChanged();
    }

    private void setCashPageBean(CashPageBean cashPageBean){
        tempCashPageBean=cashPageBean;
    }

    private void handData(CashPageBean cashPageBean) {
        // Any exception, such as null data, is printed, and the text views not yet reached keep
        // their layout text.
        try{
            CashPageBean.DataBean bean = cashPageBean.getData();
            tvAccountBalance.setText(DataFormat.getUnsignPrice(bean.getAvaliableMoney()));
            tvCashableBalance.setText(DataFormat.getUnsignPrice(bean.getAvaliableMoney()));
            // The minimum amount is joined in as returned, without the price formatting used for
            // the other amounts.
            tvMinCashMoney.setText("提现金额≥" + bean.getMinimumAmount() + "方可提现");
            tvCashTips.setText(bean.getTips());

            tvAlreadyCash.setText(DataFormat.getUnsignPrice(bean.getAlreadyWithdraw()));
            tvIncome.setText(DataFormat.getUnsignPrice(bean.getTotalIncome()));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @OnClick({R.id.iv_back, R.id.btn_cash_withdrawal})
    public void onViewClicked(View view) {
        // Only the two ids bound in the binder reach this method; any other view id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.btn_cash_withdrawal://提现
                getCashInfo();
                break;
        }
    }

    private void getCashInfo(){
        try{
            // An empty or non-numeric amount makes `Double.valueOf` throw, and the catch only
            // prints the exception, so no dialog appears and the user gets no message.
            String cashMoney=etCash.getText().toString();
            int position=cashMethodAdapter.getSelectItem();
            List<CashPageBean.DataBean.WithdrawWayInfoListBean> withdrawWayInfoList=tempCashPageBean.getData().getWithdrawWayInfoList();
            // A null cached page (data not loaded yet) or a selected index outside the list also
            // throws here and is swallowed the same way.
            CashPageBean.DataBean.WithdrawWayInfoListBean withdrawWayInfoListBean=withdrawWayInfoList.get(position);


            ConfirmCashInfoBean bean=new ConfirmCashInfoBean();
            bean.setMoney(Double.valueOf(cashMoney));//金额
            bean.setName(withdrawWayInfoListBean.getName());//账户名
            bean.setCash_method(withdrawWayInfoListBean.getBankName());//提现方式名称
            bean.setFlag(withdrawWayInfoListBean.getFlag());
            bean.setPhone(withdrawWayInfoListBean.getBandingPhone());//绑定的手机号
            bean.setBankId(withdrawWayInfoListBean.getBankId());//银行id
            if (withdrawWayInfoListBean.getBankNum()!=null){
                bean.setBankNo(withdrawWayInfoListBean.getBankNum());//银行卡号
            }
            if (withdrawWayInfoListBean.getBankName()!=null){
                bean.setBankName(withdrawWayInfoListBean.getBankName());
            }

            // A null flag throws in the switch. A flag other than "1", "2" or "3" leaves the cash
            // account unset, so the dialog shows no account.
            String flag=withdrawWayInfoListBean.getFlag();
            switch (flag){
                case "1":
                    bean.setCash_account(withdrawWayInfoListBean.getBandingPhone());//账号
                    break;
                case "2":
                    bean.setCash_account(withdrawWayInfoListBean.getBandingPhone());//账号
                    break;
                case "3":
                    bean.setCash_account(withdrawWayInfoListBean.getBankNum());//账号
                    break;
            }

            this.showCashInfoDialog(bean);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //再次确认提现信息
    public void showCashInfoDialog(final ConfirmCashInfoBean bean) {
        // A new dialog is created on every click and replaces the one held in `commonDialog`.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_info_confirm);
        // Taps outside don't close the dialog; it closes only through its two buttons.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvMoney = (TextView) commonDialog.findViewById(R.id.tv_money);
        TextView tvName = (TextView) commonDialog.findViewById(R.id.tv_name);
        TextView tvCashMethod = (TextView) commonDialog.findViewById(R.id.tv_cash_method);
        TextView tvCashAccount = (TextView) commonDialog.findViewById(R.id.tv_cash_account);
        TextView tvLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);
        tvLeft.setTextSize(15);
        tvRight.setTextSize(15);

        // The amount is shown as a double's string, e.g. an entry of "100" displays as "100.0".
        tvMoney.setText(String.valueOf(bean.getMoney()));
        tvName.setText(bean.getName());
        tvCashMethod.setText(bean.getCash_method());
        tvCashAccount.setText(bean.getCash_account());

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {//确认提现
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts, so a second confirm tap on it
                // can't fire.
                commonDialog.dismiss();
                executeCash(bean);
            }
        });
    }

    private void executeCash(ConfirmCashInfoBean bean){
        CashBean cashBean=new CashBean();
        // Bank name, id and number are sent only for flag "3"; the other flags send just the name,
        // phone, amount and flag.
        if (bean.getFlag().equals("3")){//如果是银行卡
            cashBean.setBankName(bean.getBankName());
            cashBean.setBankId(bean.getBankId());
            cashBean.setBankNo(bean.getBankNo());
        }
        cashBean.setAccountName(bean.getName());//账户姓名
        cashBean.setContactMobile(bean.getPhone());//绑定的手机号
        cashBean.setAmount(bean.getMoney());
        cashBean.setFlag(bean.getFlag());

        // The body is the JSON of `cashBean`, set on the use case before `execute` so the request
        // carries it.
        cashUseCase.setParams(JsonUtil.BeanToJson(cashBean));
        cashUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)){
                    AppToast.show(commonBean.getMessage());
                    // Hands `ResultKey.UPDATE_FUND_MANAGE` back as the result code to whatever
                    // started this activity, then closes the screen.
                    setResult(ResultKey.UPDATE_FUND_MANAGE);
                    finish();
                }else {
                    AppToast.show(commonBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Runs the base error handling first, then also toasts the throwable's message;
                // the screen stays open for another try.
                super.onError(e);
                AppToast.show(e.getMessage());
            }
        });

    }

}
