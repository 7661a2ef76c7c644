/*
 * Lists a brand's coupons for a signed-in user. Each row shows the price, a rule text built by
 * setCouponType and a claim label driven by couponNoStatus. Tapping the label on an unclaimed
 * coupon (status "0") calls BrandActivity.getClickData with the coupon id and status. The list is
 * supplied by the caller, and the adapter only reads it by position.
 */
package com.zendarel.fenggou.ui.brand.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandCouponListBean;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;

import java.util.List;

public class BrandCouponLoginListAdapter extends RecyclerView.Adapter {

    private Context context;
    private CommonDialog commonDialog;
    private List<BrandCouponListBean.DataBean> mData;
    private BrandActivity activity;

    public BrandCouponLoginListAdapter(BrandActivity activity, List<BrandCouponListBean.DataBean> mData) {
        this.mData = mData;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Taken from the parent each time a holder is created, so it is the RecyclerView's
        // context.
        context = parent.getContext();
        View item = LayoutInflater.from(context).inflate(R.layout.item_brand_coupon, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final BrandCouponListBean.DataBean bean = mData.get(position);
        viewHolder.tv_brand_coupon_price.setText("" + bean.getPrice());
        viewHolder.tv_brand_whole_price.setText(setCouponType(bean));

        // Status "1" shows the claimed label; any other value shows the claim-now label.
        if (bean.getCouponNoStatus().equals("1")) {
            viewHolder.tv_brand_coupon_get.setText("已领取");
        } else {
            viewHolder.tv_brand_coupon_get.setText("立即领取");
        }

        // Set on every bind because holders are recycled; the new listener replaces the one from
        // the row's previous coupon.
        viewHolder.tv_brand_coupon_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status "0" reaches the activity, so taps on claimed coupons, or any other
                // status, do nothing.
                if (bean.getCouponNoStatus().equals("0")) {
                    activity.getClickData("" + bean.getCouponId(), "" + bean.getCouponNoStatus());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_brand_coupon_price)
        TextView tv_brand_coupon_price;
        @Bind(R.id.tv_brand_whole_price)
        TextView tv_brand_whole_price;
        @Bind(R.id.tv_brand_coupon_get)
        TextView tv_brand_coupon_get;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds the rule text from couponRuleType: "1" gives "直降" plus the price (price 10 gives
     * "直降10"), "2" gives "满" plus the full price plus "使用", and "4" uses the price name. Any other
     * type yields an empty string.
     */
    public String setCouponType(BrandCouponListBean.DataBean bean) {
        String tempStr = "";
        String couponRuleType = bean.getCouponRuleType();
        switch (couponRuleType) {
            case "1":
                tempStr = "直降" + bean.getPrice();
                break;
            case "2":
                tempStr = "满" + bean.getFullPrice() + "使用";
                break;
            case "4":
                tempStr = bean.getNpriceName().toString();
                break;
        }
        return tempStr;
    }
}
