/*
 * Turns each withdrawal record into a row showing its description, an amount with a minus prefix,
 * a formatted update time and a status text. Tapping a row opens CashDetailActivity with that
 * record's tradeInfoId. The adapter reads the list passed to its constructor, so changes the
 * owning activity makes appear after notifyDataSetChanged. The parent's context must be a
 * CashListActivity, because it is cast and kept for starting the detail screen.
 */
package com.zendarel.fenggou.ui.cash_mode.cash_list.adapter;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CashListBean;
import com.zendarel.fenggou.ui.cash_mode.cash_detail.CashDetailActivity;
import com.zendarel.fenggou.ui.cash_mode.cash_list.CashListActivity;
import com.zendarel.fenggou.ui.cash_mode.cash_list.util.CashStatusUtil;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class CashListAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's list itself, with no copy made, so rows follow that list's current
     * contents.
     */
    private List<CashListBean.DataBean.WithdrawResponseListBean> mData;

    /**
     * Set when view holders are created and used by the row click listeners to start the detail
     * screen.
     */
    private CashListActivity activity;

    public CashListAdapter(List<CashListBean.DataBean.WithdrawResponseListBean> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A host context that is not a CashListActivity makes this cast throw.
        activity = (CashListActivity) parent.getContext();
        View view = LayoutInflater.from(activity).inflate(R.layout.item_presentation_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // An exception while filling a row, such as a null field in the record, is printed and
        // stops filling that row. The rest of the list keeps rendering.
        try {
            final CashListBean.DataBean.WithdrawResponseListBean bean = mData.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.tvCashWay.setText(bean.getDesc());
            // The "- " prefix marks each amount as money going out. A price p displays as "- "
            // followed by p as formatted by DataFormat.
            itemHolder.tvCashMoney.setText(DataFormat.getSpannablePrice("- ", bean.getOrderPrice()));
            itemHolder.tvCashTime.setText(DataFormat.formateTime(bean.getUpdateTime()));

            // CashStatusUtil turns the numeric order status into the text shown for this row.
            itemHolder.tvStatus.setText(CashStatusUtil.getStatus(bean.getOrderStatus()));

            // A fresh listener is attached on every bind and replaces the one left by the previous
            // record on a recycled view. It captures the final bean, so each tap opens the record
            // that row currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, CashDetailActivity.class);
                    // The record's id is passed under the key "tradeInfoId" for the detail screen
                    // to read.
                    intent.putExtra("tradeInfoId", bean.getTradeInfoId());
                    activity.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than throwing.
        return mData == null ? 0 : mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_cash_way)
        TextView tvCashWay;
        @Bind(R.id.tv_cash_account)
        TextView tvCashAccount;
        @Bind(R.id.tv_cash_money)
        TextView tvCashMoney;
        @Bind(R.id.tv_cash_time)
        TextView tvCashTime;
        @Bind(R.id.tv_status)
        TextView tvStatus;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields above from the row view by means of the matching ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
