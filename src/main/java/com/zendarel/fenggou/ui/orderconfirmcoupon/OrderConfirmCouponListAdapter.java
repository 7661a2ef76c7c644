/*
 * Renders regular (non-store) order coupons as rows and turns a row tap into the activity's
 * result. The activity passes itself and the coupon list. onCreateViewHolder inflates the coupon
 * row layout. onBindViewHolder fills in name, code number, validity period, price and a rule label
 * built by setCouponType, then attaches a click listener. That listener puts the tapped bean into
 * an Intent under "USE_COUPON", sets result code 1001 and finishes the activity.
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
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class OrderConfirmCouponListAdapter extends RecyclerView.Adapter {
    private List<GetConfirmInfoBean.DataBean.CouponDatadescBean> mData;
    private OrderConfirmCouponListActivity activity;
    /**
     * Taken from the parent each time a holder is created and used only to obtain a
     * LayoutInflater.
     */
    private Context context;

    public OrderConfirmCouponListAdapter(OrderConfirmCouponListActivity activity,
            List<GetConfirmInfoBean.DataBean.CouponDatadescBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_get_coupon, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // position is below mData.size() as reported by getItemCount, so the list must not change
        // without a notify call.
        final GetConfirmInfoBean.DataBean.CouponDatadescBean bean = mData.get(position);
        itemHolder.tvCouponName.setText(bean.getName());
        itemHolder.tvNum.setText("券号：" + bean.getCodeNo());
        itemHolder.tvCouponTime.setText(DataFormat.formateCouponTime(bean.getStartTime(), bean.getEndTime()));
        // The price field shows the raw value after ¥, while the rule label below runs the price
        // through formatCouponPrice.
        itemHolder.tvPrice.setText("¥" + bean.getPrice());
        itemHolder.tvCouponType.setText(setCouponType(bean));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hand the chosen coupon back to the caller
                Intent intent=new Intent();
                intent.putExtra("USE_COUPON",bean);
                // The caller reads the chosen coupon from the "USE_COUPON" extra when it receives
                // result code 1001.
                activity.setResult(1001,intent);
                activity.finish();
            }
        });
    }
    /**
     * Builds the rule label from the rule type string: "1" gives 直降¥ plus the formatted price, "2"
     * gives 满¥ with the formatted threshold then 减¥ with the formatted price, and "4" gives ¥, the
     * formatted price and 元购. Any other type leaves the label empty, and a null type throws
     * NullPointerException at the switch.
     */
    public String setCouponType(GetConfirmInfoBean.DataBean.CouponDatadescBean bean) {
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
