/*
 * Lists a brand's coupons for a visitor who is not logged in. Rows show the price and rule text as
 * in the signed-in list, but the claim label keeps its layout text, and tapping it opens a dialog
 * offering to go to the login screen. The host activity is taken from the RecyclerView's context
 * when a holder is created, so the list must sit inside an RxAppCompatActivity. No dialog can be
 * shown before the first holder exists.
 */
package com.zendarel.fenggou.ui.brand.adapter;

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
import com.zendarel.fenggou.bean.BrandCouponListBean;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class BrandCouponNoLoginListAdapter extends RecyclerView.Adapter {

    private Context context;
    private CommonDialog commonDialog;
    private List<BrandCouponListBean.DataBean> mData;

    /**
     * Null until onCreateViewHolder runs; showGoLoginDialog and its login button both depend on
     * it.
     */
    private RxAppCompatActivity activity;

    public BrandCouponNoLoginListAdapter(List<BrandCouponListBean.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Throws ClassCastException if the hosting context is not an RxAppCompatActivity.
        activity = (RxAppCompatActivity) parent.getContext();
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
        // Unlike the signed-in list, there is no status check: every tap, on any coupon, asks the
        // visitor to log in.
        viewHolder.tv_brand_coupon_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGoLoginDialog();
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
     * Builds a new dialog on each call and keeps it in the field so both button handlers can
     * dismiss it. Touches outside are ignored, so the dialog closes only through its buttons.
     */
    public void showGoLoginDialog() {
        commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_go_login);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        // The buttons are looked up after show(), once the dialog's layout is in place.
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the login screen from the host activity and then closes the dialog; the
                // coupon list stays underneath.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                commonDialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Same mapping as the signed-in adapter: "1" gives "直降" plus the price, "2" gives "满" plus the
     * full price plus "使用", "4" gives the price name, and anything else gives an empty string.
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
