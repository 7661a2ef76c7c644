/*
 * Feeds a RecyclerView with the user's withdrawal accounts, one row per list entry, and turns a
 * tap on each row's action text into a move to the matching binding screen. onCreateViewHolder
 * inflates the row layout, and ItemViewHolder pulls in its four views through ButterKnife.
 * onBindViewHolder then picks the icon, labels and visibility from the entry's flag and from
 * whether it has a name. The click handler reads back the action text set during binding, so the
 * label chosen there also decides which status the next screen receives.
 */
package com.zendarel.fenggou.ui.cash_mode.fund_manage.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CashWayBean;
import com.zendarel.fenggou.ui.cash_mode.bind_account.BindAccountActivity;
import com.zendarel.fenggou.ui.cash_mode.bind_bank_card.BindBankCardActivity;
import com.zendarel.fenggou.ui.cash_mode.cash.util.CashUtil;
import com.zendarel.fenggou.util.DataFormat;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * APP收款设置的适配
 *
 */

public class AccountAdapter extends RecyclerView.Adapter {

    /**
     * Used both as the inflation context and to start the binding activities.
     */
    private RxAppCompatActivity activity;
    /**
     * Held by reference, not copied; may be null, in which case getItemCount reports zero rows.
     */
    private List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData;

    public AccountAdapter(RxAppCompatActivity activity, List<CashWayBean.DataBean.WithdrawWayInfoListBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_account_manage, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and the row's views keep whatever they already
        // showed. This covers a holder of another type, or a null flag, which makes the string
        // switch throw.
        try {
            final CashWayBean.DataBean.WithdrawWayInfoListBean bean = mData.get(position);
            final ItemViewHolder itemHolder = ((ItemViewHolder) holder);
            // Flags "1" and "2" run the same logic and differ only in icon. "3" is a bank card,
            // which always shows its formatted number and the change label. Any other flag updates
            // no views, but the row still gets the click listener below.
            switch (bean.getFlag()) {
                case "1":
                    itemHolder.ivImg.setImageResource(R.drawable.icon_account_wx);
                    itemHolder.tvCashWay.setText(bean.getBankName());
                    // A null name counts as not yet bound: the account line is hidden and the
                    // action reads the bind label, which the click handler later maps to status
                    // "0".
                    if (bean.getName() == null) {
                        //无实名信息
                        itemHolder.tvCashAccount.setVisibility(View.GONE);
                        itemHolder.tvBind.setText("绑定");
                    } else {
                        //有实名信息
                        itemHolder.tvCashAccount.setVisibility(View.VISIBLE);
                        itemHolder.tvBind.setText("更换");
                        // Shown only when a name exists; combines the bound phone and the name
                        // through DataFormat.
                        itemHolder.tvCashAccount.setText(DataFormat.cashAccount(bean.getBandingPhone(), bean.getName()));
                    }
                    break;
                case "2":
                    itemHolder.ivImg.setImageResource(R.drawable.icon_account_alipay);
                    itemHolder.tvCashWay.setText(bean.getBankName());
                    if (bean.getName() == null) {
                        //无实名信息
                        itemHolder.tvCashAccount.setVisibility(View.GONE);
                        itemHolder.tvBind.setText("绑定");
                    } else {
                        //有实名信息
                        itemHolder.tvCashAccount.setVisibility(View.VISIBLE);
                        itemHolder.tvBind.setText("更换");
                        itemHolder.tvCashAccount.setText(DataFormat.cashAccount(bean.getBandingPhone(), bean.getName()));
                    }
                    break;
                case "3":
                    // 银行卡
                    itemHolder.ivImg.setImageResource(R.drawable.icon_account_union);
                    itemHolder.tvCashWay.setText(bean.getBankName());
                    itemHolder.tvCashAccount.setVisibility(View.VISIBLE);
                    itemHolder.tvBind.setText("更换");
                    itemHolder.tvCashAccount.setText(DataFormat.cashAccount(bean.getBankNum()));
                    break;
            }
            // A new listener replaces the previous one on every bind, so a recycled row always
            // acts on its current bean.
            itemHolder.tvBind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read first so the label chosen during binding decides the status sent below.
                    String textFlag = itemHolder.tvBind.getText().toString();
                    // 弹窗点击的时候就消失
                    CashUtil.getInstance().getPopupWindow().dismiss();
                    // Every flag other than "1" and "2", not just "3", goes to the bank card
                    // screen, always with status "1" and the entry id.
                    if (!bean.getFlag().equals("1") && !bean.getFlag().equals("2")) {
                        // 绑定银行卡
                        Intent intent = new Intent(activity, BindBankCardActivity.class);
                        intent.putExtra("bankId", bean.getBankId());
                        intent.putExtra("status", "1");
                        intent.putExtra("id", bean.getId());
                        activity.startActivity(intent);
                    } else {
                        // 绑定微信或支付宝
                        Intent intent = new Intent(activity, BindAccountActivity.class);
                        intent.putExtra("account_type", bean.getFlag());
                        // The bind label opens the screen with status "0" and no id. The change
                        // label sends status "1" plus the entry id. Any other label sends no
                        // status extra at all.
                        if (textFlag.equals("绑定")) {
                            intent.putExtra("status", "0");
                        } else if (textFlag.equals("更换")) {
                            intent.putExtra("status", "1");
                            intent.putExtra("id", bean.getId());
                        }
                        activity.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe so the adapter can be created before the list exists.
        return mData == null ? 0 : mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_cash_way)
        TextView tvCashWay;
        @Bind(R.id.tv_cash_account)
        TextView tvCashAccount;
        @Bind(R.id.tv_bind)
        TextView tvBind;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
