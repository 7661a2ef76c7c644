/*
 * Shows a list of withdrawal methods as rows and keeps exactly one row highlighted as the current
 * choice. Each row's icon, title and account text depend on the entry's flag. Tapping a row stores
 * its position in selectItem and redraws every row, so the old highlight moves to the tapped row.
 * Callers read the choice through getSelectItem. The layout inflater and the resources used in
 * binding both come from the parent's context, so the adapter must sit in a CashActivity.
 */
package com.zendarel.fenggou.ui.cash_mode.cash.adapter;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CashPageBean;
import com.zendarel.fenggou.ui.cash_mode.cash.CashActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class CashMethodAdapter extends RecyclerView.Adapter {

    private List<CashPageBean.DataBean.WithdrawWayInfoListBean> mData;
    /**
     * Position in mData of the highlighted row. It starts at 0, so the first entry is chosen until
     * the user taps another. It is not checked against the list size.
     */
    private int selectItem = 0;
    private CashActivity activity;

    public CashMethodAdapter(List<CashPageBean.DataBean.WithdrawWayInfoListBean> mData) {
        this.mData = mData;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The activity is kept here and used later in onBindViewHolder. RecyclerView creates a
        // holder before binding one, so it is set by then.
        activity = (CashActivity) parent.getContext();
        View view = LayoutInflater.from(activity).inflate(R.layout.item_cash_method, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            CashPageBean.DataBean.WithdrawWayInfoListBean bean = mData.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            Resources resources = activity.getResources();

            // Every bind sets one of the two backgrounds, so a recycled row never keeps the
            // highlight of the entry it showed before.
            if (selectItem == position) {
                itemHolder.itemView.setBackground(resources.getDrawable(R.drawable.shape_cash_method_bg1));
            } else {
                itemHolder.itemView.setBackground(resources.getDrawable(R.drawable.shape_cash_method_bg2));
            }

            // Flags "1" and "2" show a fixed title and the bound phone and name, formatted by
            // DataFormat.cashAccount. Flag "3" shows the bank name and the formatted card number.
            // Any other flag sets none of the three views.
            switch (bean.getFlag()) {

                case "1":
                    itemHolder.ivImg.setImageResource(R.drawable.icon_account_wx);
                    itemHolder.tvCashMethod.setText("微信提现");
                    itemHolder.tvCashAccount.setText(DataFormat.cashAccount(bean.getBandingPhone(), bean.getName()));
                    break;
                case "2":
                    itemHolder.ivImg.setImageResource(R.drawable.icon_account_alipay);
                    itemHolder.tvCashMethod.setText("支付宝提现");
                    itemHolder.tvCashAccount.setText(DataFormat.cashAccount(bean.getBandingPhone(), bean.getName()));
                    break;
                case "3":
                    itemHolder.ivImg.setImageResource(R.drawable.icon_account_union);
                    itemHolder.tvCashMethod.setText(bean.getBankName());
                    itemHolder.tvCashAccount.setText(DataFormat.cashAccount(bean.getBankNum()));
                    break;
            }

            //点击事件
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound. notifyDataSetChanged rebinds
                    // all rows, so the previously selected row switches back to the plain
                    // background.
                    setSelectItem(position);
                    notifyDataSetChanged();
                }
            });

        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught here. Any other exception from binding still
            // propagates.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }


    //普通条目
    class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are filled by ButterKnife.bind in the constructor.
         */
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_cash_method)
        TextView tvCashMethod;
        @Bind(R.id.tv_cash_account)
        TextView tvCashAccount;
        /**
         * This field hides RecyclerView.ViewHolder.itemView. Inside the adapter, itemView
         * therefore means the LinearLayout with id itemView, which gets the background and the
         * click listener.
         */
        @Bind(R.id.itemView)
        LinearLayout itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
