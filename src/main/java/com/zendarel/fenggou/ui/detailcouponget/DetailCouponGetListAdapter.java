/*
 * Turns the coupon list into rows that show each coupon's name, claim limits, valid time, price
 * and rule text. A row whose status is "0" gets the claimable background. Tapping that row sends
 * the coupon id and status to the activity's getClickData. Any other status shows the used
 * background, and a tap only shows a limit-reached toast. The adapter reads from the list passed
 * to its constructor. The activity builds a new adapter for each successful load instead of
 * changing this list.
 */
package com.zendarel.fenggou.ui.detailcouponget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DetailCouponGetListBean;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

/**
 * description ：商品详情-可领优惠券adapter
 */
public class DetailCouponGetListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DetailCouponGetListBean.DataBean> mData;
    private String productId = "";
    private DetailCouponActivity activity;

    /**
     * Keeps the activity itself, not just a context, because row clicks have to call its
     * getClickData.
     */
    public DetailCouponGetListAdapter(DetailCouponActivity activity, List<DetailCouponGetListBean.DataBean> mData, String productId) {
        super();
        this.mData = mData;
        this.productId = productId;
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is filled in only here, from the RecyclerView's context, before rows are
        // inflated.
        context = parent.getContext();
        // Passing false keeps the row out of the parent, since RecyclerView adds it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_detail_get_coupon, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // dataBean is final so the click listener below acts on this position's coupon. A recycled
        // holder gets a new listener on every bind.
        final DetailCouponGetListBean.DataBean dataBean = mData.get(position);
        itemViewHolder.tvCouponName.setText(dataBean.getName());
        // Example: a limit of 3 and 1 already claimed gives "戳我领券>>限领3张  已领1张".
        itemViewHolder.tvNum.setText("戳我领券>>" + "限领" + dataBean.getCouponGetNo() + "张  已领" + dataBean.getCouponGetedNo() + "张");
        itemViewHolder.tvCouponTime.setText(DataFormat.formateCouponTime(dataBean.getStartTime(), dataBean.getEndTime()));
        itemViewHolder.tvPrice.setText("¥" + dataBean.getPrice());
        itemViewHolder.tvCouponType.setText(setCouponType(dataBean));
        //判断是已使用还是未使用
        if (dataBean.getCouponNoStatus().equals("0")) {
            // Status "0" means the coupon can still be claimed.
            itemViewHolder.llCouponBg.setBackground(activity.getBaseContext().getResources().getDrawable(R.drawable.shape_coupon_item_noused_bg));
        } else {
            itemViewHolder.llCouponBg.setBackground(activity.getBaseContext().getResources().getDrawable(R.drawable.shape_coupon_item_used_bg));
        }
        //领取优惠券事件
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same status rule as the background. Anything other than "0" only
                // shows a toast and sends no request.
                if (!dataBean.getCouponNoStatus().equals("0")) {
                    AppToast.show("领取张数已达上限");
                } else {
                    // Adding "" turns the coupon id into the String that getClickData expects.
                    activity.getClickData(dataBean.getCouponId() + "", dataBean.getCouponNoStatus());
                }
            }
        });

    }

    /**
     * Builds the rule label from the rule type. Type "1" with price 10 gives "直降10". Type "2" with
     * full price 100 and price 20 gives "满100减20". Type "4" uses the bean's own name text. Any
     * other type leaves the label empty.
     */
    public String setCouponType(DetailCouponGetListBean.DataBean dataBean) {
        String tempStr = "";
        switch (dataBean.getCouponRuleType()) {
            case "1":
                tempStr = "直降" + dataBean.getPrice();
                break;
            case "2":
                tempStr = "满" + dataBean.getFullPrice() + "减" + dataBean.getPrice();
                break;
            case "4":
                tempStr = dataBean.getNpriceName().toString();
                break;
        }
        return tempStr;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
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
        @Bind(R.id.ll_coupon_bg)
        LinearLayout llCouponBg;


        /**
         * Binding in the constructor means each holder looks up its views only once, when its row
         * is inflated.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
