/*
 * Renders store-purchase coupons of the GetStoreConfirmInfoBean type as rows and reports the
 * tapped one back to the activity. The activity supplies itself and the list. Rows use the same
 * coupon layout as the regular adapter. onBindViewHolder fills in name, code number, validity
 * period, price and a rule label from setCouponType. A row click puts the bean into an Intent
 * under "USE_COUPON", sets result code 1001 on the activity and finishes it.
 */
package com.zendarel.fenggou.ui.orderconfirmcoupon;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GetStoreConfirmInfoBean;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class OrderConfirmStoreCouponListAdapter extends RecyclerView.Adapter {
    private List<GetStoreConfirmInfoBean.DataBean.CouponDatadescBean> mData;
    private OrderConfirmCouponListActivity activity;
    /**
     * Assigned from the parent in onCreateViewHolder and used only for inflating rows.
     */
    private Context context;

    public OrderConfirmStoreCouponListAdapter(OrderConfirmCouponListActivity activity,
            List<GetStoreConfirmInfoBean.DataBean.CouponDatadescBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false so the row gets the parent's layout params without being added to
        // it, as RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_get_coupon, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // getItemCount bounds position by mData.size(), so changing the list needs a matching
        // notify call.
        final GetStoreConfirmInfoBean.DataBean.CouponDatadescBean bean = mData.get(position);
        itemHolder.tvCouponName.setText(bean.getName());
        itemHolder.tvNum.setText("券号：" + bean.getCodeNo());
        itemHolder.tvCouponTime.setText(DataFormat.formateCouponTime(bean.getStartTime(), bean.getEndTime()));
        // The price field shows the unformatted price after ¥, unlike the rule label, which
        // formats it.
        itemHolder.tvPrice.setText("¥" + bean.getPrice());
        itemHolder.tvCouponType.setText(setCouponType(bean));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hand the chosen coupon back to the caller
                Intent intent=new Intent();
                intent.putExtra("USE_COUPON",bean);
                // The receiving screen must check for result code 1001 and read the coupon from
                // "USE_COUPON".
                activity.setResult(1001,intent);
                activity.finish();
            }
        });
    }
    /**
     * Maps the rule type string to a label: "1" yields 直降¥ and the formatted price, "2" yields 满¥
     * with the formatted full price then 减¥ with the formatted price, and "4" yields ¥, the
     * formatted price and 元购. Unlisted types give an empty string, and a null type throws
     * NullPointerException when switched on.
     */
    public String setCouponType(GetStoreConfirmInfoBean.DataBean.CouponDatadescBean bean) {
        String tempStr = "";
        String couponRuleType = bean.getCouponRuleType();
        switch (couponRuleType) {
            case "1":
                tempStr = "直降¥" + DataFormat.formatCouponPrice(bean.getPrice());
                break;
            case "2":
                tempStr = "满¥" + DataFormat.formatCouponPrice(bean.getFullPrice()) + "减¥"
                        + DataFormat.formatCouponPrice(bean.getPrice());
                break;
            case "4":
                tempStr = "¥" + DataFormat.formatCouponPrice(bean.getPrice()) + "元购";
                break;
        }
        return tempStr;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_coupon_name)
        TextView tvCouponName;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_coupon_time)
        TextView tvCouponTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_coupon_type)
        TextView tvCouponType;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
