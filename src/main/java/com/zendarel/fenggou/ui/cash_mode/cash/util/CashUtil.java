/*
 * Starts a withdrawal. handCash asks the server through CheckCashableUseCase whether the user can
 * withdraw. If the server reports success and at least one method is bound, CashActivity opens for
 * a result. If the list of bound methods is empty, a dialog offers a full-screen
 * account-management popup. If the server reports an unfinished application, a dialog leads to
 * CashListActivity. The single shared instance keeps the latest popup and the isShowAddButton
 * flag. mockNoAccount sets that flag, and showAccountManage reads it, so building the list must
 * come before showing the popup.
 */
package com.zendarel.fenggou.ui.cash_mode.cash.util;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CashWayBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CheckCashableUseCase;
import com.zendarel.fenggou.ui.cash_mode.bind_bank_card.BindBankCardActivity;
import com.zendarel.fenggou.ui.cash_mode.cash.CashActivity;
import com.zendarel.fenggou.ui.cash_mode.cash_list.CashListActivity;
import com.zendarel.fenggou.ui.cash_mode.fund_manage.adapter.AccountAdapter;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.RequestKey;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现弹框工具类
 */
public class CashUtil {

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static CashUtil instance;

    /**
     * Replaced on each showAccountManage call. The close button and getPopupWindow both act on the
     * most recent popup.
     */
    private PopupWindow popupWindow;

    private CashUtil() {
    }

    /**
     * The null check runs both before and inside the class lock, so the lock is only taken while
     * no instance exists yet.
     */
    public static CashUtil getInstance() {
        if (instance == null) {
            synchronized (CashUtil.class) {
                if (instance == null) {
                    instance = new CashUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Stays at its last value until mockNoAccount runs again. A caller that builds its own list
     * for showAccountManage gets whatever that value is, or false before any call.
     */
    public boolean isShowAddButton = false;

    /**
     * Returns right away; every outcome happens later, when the server response arrives.
     */
    public void handCash(final RxAppCompatActivity activity) {

        checkCashable(activity);
    }

    private void showNoAccountDialog(final RxAppCompatActivity activity, final CashWayBean cashWayBean) {

        // Touching outside the dialog does not close it, so one of the two buttons has to be
        // pressed.
        final CommonDialog commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_no_title);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvContent.setTextSize(16);
        tvLeft.setTextSize(16);
        tvRight.setTextSize(16);

        tvContent.setText("您尚未绑定任何提现方式，是否立即前往账户管理中绑定？");

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commonDialog.dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();

                // The entries come from the flags the server offers, not from bound accounts. The
                // activity's decor view supplies the window for the popup.
                List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData = mockNoAccount(cashWayBean);
                showAccountManage(activity, activity.getWindow().getDecorView(), mData);
            }
        });
    }


    public void showAccountManage(final RxAppCompatActivity activity, View view, List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData) {

        View convertView = LayoutInflater.from(activity).inflate(R.layout.pop_account_manage, null);
        // The popup fills the whole screen in both directions.
        popupWindow = new PopupWindow(convertView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // initPopupWindow already shows the popup. The close button, add button and list below are
        // wired up in the same call, right after it appears.
        initPopupWindow(popupWindow, view);

        ImageView ivClosePop = (ImageView) convertView.findViewById(R.id.iv_close_pop);
        RecyclerView rv_pop = (RecyclerView) convertView.findViewById(R.id.rv_pop);
        Button btn_add_card = (Button) convertView.findViewById(R.id.btn_add_card);

        ivClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The add button appears only when the server offered the flag "3" method, as recorded by
        // mockNoAccount.
        if (isShowAddButton) {
            btn_add_card.setVisibility(View.VISIBLE);
        } else {
            btn_add_card.setVisibility(View.GONE);
        }

        btn_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(activity, BindBankCardActivity.class);
                intent.putExtra("status", "0");
                activity.startActivity(intent);
            }
        });

        rv_pop.setLayoutManager(new LinearLayoutManager(activity));
        // With an empty list the popup shows only the close button and, when enabled, the add
        // button.
        rv_pop.setAdapter(new AccountAdapter(activity, mData));
    }


    /**
     * 设置弹框透明背景、外部点击，并显示在底部
     */
    private void initPopupWindow(PopupWindow popupWindow, View view) {
        // Setting a background drawable lets the popup respond to outside touches. Together with
        // setOutsideTouchable, a tap outside the content dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // With clipping off, the window is not limited to the screen area, so a full-size popup
        // can also cover the system bars.
        popupWindow.setClippingEnabled(false);

        // The view only supplies the window to attach to. The popup sits at the bottom with no
        // offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Builds placeholder entries from the offered flags, not from accounts. For example, flags
     * ["1","3"] give one entry with flag "1" and set isShowAddButton to true. Flags ["3"] give an
     * empty list but still show the button. A null data or flag list returns an empty list and
     * leaves isShowAddButton unchanged.
     */
    public List<CashWayBean.DataBean.WithdrawWayInfoListBean> mockNoAccount(CashWayBean cashWayBean) {

        List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData = new ArrayList<>();

        if (cashWayBean.getData() == null || cashWayBean.getData().getWithdrawWayFlag() == null) {
            return mData;
        }

        List<String> withdrawWayFlag = cashWayBean.getData().getWithdrawWayFlag();

        if (withdrawWayFlag.contains("1")) {

            CashWayBean.DataBean.WithdrawWayInfoListBean wxBean = new CashWayBean.DataBean.WithdrawWayInfoListBean();
            wxBean.setBankName("微信提现");
            wxBean.setFlag("1");
            wxBean.setName(null);
            mData.add(wxBean);
        }

        if (withdrawWayFlag.contains("2")) {

            CashWayBean.DataBean.WithdrawWayInfoListBean alipayBean = new CashWayBean.DataBean.WithdrawWayInfoListBean();
            alipayBean.setBankName("支付宝提现");
            alipayBean.setFlag("2");
            alipayBean.setName(null);
            mData.add(alipayBean);
        }

        if (withdrawWayFlag.contains("3")) {

            isShowAddButton = true;
        } else {
            isShowAddButton = false;
        }

        return mData;
    }

    private void checkCashable(final RxAppCompatActivity activity) {

        CheckCashableUseCase checkCashableUseCase = new CheckCashableUseCase();
        checkCashableUseCase.execute(activity).subscribe(new AbsAPICallback<CashWayBean>() {
            @Override
            protected void onDone(CashWayBean cashWayBean) {
                // Anything other than the success code only reacts when the message exactly
                // matches the unfinished-application text. Every other failure is ignored
                // silently.
                if (cashWayBean.getCode().equals(Global.CODE_SUCCESS)) {

                    // Missing data returns with no dialog and no navigation.
                    if ((cashWayBean.getData() == null) || (cashWayBean.getData().getWithdrawWayInfoList() == null)) {
                        return;
                    }

                    if (cashWayBean.getData().getWithdrawWayInfoList().size() == 0) {  //未绑定提现方式
                        // The whole response is passed on so the dialog can later build the popup
                        // from the offered flags.
                        showNoAccountDialog(activity, cashWayBean);
                        return;
                    }

                    //有可用提现方式，进入提现界面
                    Intent intent = new Intent(activity, CashActivity.class);
                    // The result comes back to the calling activity under RequestKey.REQUEST_CASH.
                    activity.startActivityForResult(intent, RequestKey.REQUEST_CASH);

                } else {
                    if (cashWayBean.getMessage().equals("有未完成提现申请")) {
                        showCashNotFinishDialog(activity);
                    }
                }
            }
        });
    }

    private void showCashNotFinishDialog(final RxAppCompatActivity activity) {

        final CommonDialog commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_no_title);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvContent.setTextSize(16);
        tvLeft.setTextSize(16);
        tvRight.setTextSize(16);

        tvContent.setText("你有一笔提现订单未确认\n请先确认后再提现");

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                commonDialog.dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();

                // When the call came from CashListActivity itself, the dialog only closes, so a
                // second copy of that screen is not stacked on top.
                if (!(activity instanceof CashListActivity)) {
                    activity.startActivity(new Intent(activity, CashListActivity.class));
                }

            }
        });
    }

}
