/*
 * Looks up the back button and the coupon list in the activity's view, assigns them to the
 * activity's fields, and wires the back button to onViewClicked; unbind clears both fields.
 */
package com.zendarel.fenggou.ui.orderconfirmcoupon;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class OrderConfirmCouponListActivity$$ViewBinder<T extends OrderConfirmCouponListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description names the field and method in that error.
        view = finder.findRequiredView(source, R.id.iv_coupon_order_back, "field 'ivCouponOrderBack' and method 'onViewClicked'");
        target.ivCouponOrderBack = finder.castView(view, R.id.iv_coupon_order_back, "field 'ivCouponOrderBack'");
        // The debouncing listener drops quick repeated taps, so a burst of taps does not reach
        // onViewClicked once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.rv_order_coupon_list, "field 'rvOrderCouponList'");
        target.rvOrderCouponList = finder.castView(view, R.id.rv_order_coupon_list, "field 'rvOrderCouponList'");
    }
    @Override
    public void unbind(T target) {
        // Nulling the fields stops the activity from holding its views after unbinding.
        target.ivCouponOrderBack = null;
        target.rvOrderCouponList = null;
    }
}
