/*
 * Decides the visibility and labels of up to three order action buttons from an order's codes.
 * setDefaultBtnText branches on orderStatus, then refines by return flag, order type, delivery
 * type and evaluation flag. setBackBtnText handles return orders by backCheck alone. Only
 * visibility and text change; a button whose text is not set keeps whatever label it had before.
 */
package com.zendarel.fenggou.ui.order.util;

import android.view.View;
import android.widget.TextView;

/**
 * 设置按钮文字的工具类
 */

public class ButtonUtil {

    /**
     * 设置普通订单按钮文字
     * 参数说明：
     *
     * @param tvFirst          第一个按钮
     * @param tvSecond         第二个按钮
     * @param tvThird          第三个按钮
     * @param orderStatus      订单状态
     * @param isBack           退货标记
     * @param evaluateFlag     是否评价  1 已评价
     * @param orderExpressType 配送方式
     * @param orderType        订单类型
     */
    public static void setDefaultBtnText(TextView tvFirst, TextView tvSecond, TextView tvThird, int orderStatus, int isBack, int evaluateFlag, String orderExpressType, String orderType) {
        // Statuses -2 and -3 hide all three buttons with INVISIBLE, which keeps their space in the
        // layout, unlike GONE.
        if (orderStatus == -2) {
            tvFirst.setVisibility(View.INVISIBLE);
            tvSecond.setVisibility(View.INVISIBLE);
            tvThird.setVisibility(View.INVISIBLE);

        } else if (orderStatus == -3) {
            tvFirst.setVisibility(View.INVISIBLE);
            tvSecond.setVisibility(View.INVISIBLE);
            tvThird.setVisibility(View.INVISIBLE);

        } else if (orderStatus == 0) {//订单状态: 0 - 待支付
            tvFirst.setVisibility(View.VISIBLE);
            tvSecond.setVisibility(View.VISIBLE);
            tvThird.setVisibility(View.GONE);

            tvFirst.setText("立即支付");
            tvSecond.setText("取消订单");

        } else if (orderStatus == -1 || orderStatus == 1 || orderStatus == 5 || orderStatus == 6) {
            if (isBack == 2) {
                tvFirst.setVisibility(View.INVISIBLE);
                tvSecond.setVisibility(View.INVISIBLE);
                tvThird.setVisibility(View.INVISIBLE);

            } else if (orderType.equals("pt")) {
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.INVISIBLE);
                tvThird.setVisibility(View.GONE);

            } else {
                tvFirst.setVisibility(View.GONE);
                tvSecond.setVisibility(View.VISIBLE);
                tvThird.setVisibility(View.GONE);
                tvSecond.setText("申请退款");
            }

        } else if (orderStatus == 2) {
            tvFirst.setVisibility(View.VISIBLE);
            tvSecond.setVisibility(View.VISIBLE);
            tvThird.setVisibility(View.GONE);

            if (orderExpressType.equals("2")) {
                tvFirst.setText("配送状态");
                tvSecond.setText("确认收货");
            } else {
                tvFirst.setText("查看物流");
                tvSecond.setText("确认收货");
            }

        } else if (orderStatus == 3) {//第一个按钮：未评价时显示，已评价则消失
            // tvFirst's visibility set in these branches is overwritten by the evaluateFlag check
            // below. For example, isBack 1 with evaluateFlag 1 ends with first GONE, second GONE
            // and third VISIBLE.
            if (isBack == 1) {
                tvFirst.setVisibility(View.VISIBLE);
                tvSecond.setVisibility(View.GONE);
                tvThird.setVisibility(View.VISIBLE);
                tvFirst.setText("评价");
                tvSecond.setText("申请退货");
            } else {
                // Type "fl" hides the return button. tvThird is shown but gets no text here, so it
                // keeps its existing label.
                if (orderType.equals("fl")) {
                    tvFirst.setVisibility(View.VISIBLE);
                    tvSecond.setVisibility(View.GONE);
                    tvThird.setVisibility(View.VISIBLE);
                    tvFirst.setText("评价");

                } else {
                    tvFirst.setVisibility(View.VISIBLE);
                    tvSecond.setVisibility(View.VISIBLE);
                    tvThird.setVisibility(View.VISIBLE);
                    tvFirst.setText("评价");
                    tvSecond.setText("申请退货");
                }
            }

            // Overrides any earlier tvFirst visibility: the button shows unless evaluateFlag is
            // exactly 1.
            if (evaluateFlag != 1) {
                tvFirst.setVisibility(View.VISIBLE);
            } else {
                tvFirst.setVisibility(View.GONE);
            }
        } else if (orderStatus == 4) {
            // Only the third button remains, and its text is left untouched.
            tvFirst.setVisibility(View.GONE);
            tvSecond.setVisibility(View.GONE);
            tvThird.setVisibility(View.VISIBLE);

        } else if (orderStatus == 7 || orderStatus == 8 || orderStatus == 9 || orderStatus == 10
                || orderStatus == 11 || orderStatus == 12 || orderStatus == 13 || orderStatus == 14
                || orderStatus == 15 || orderStatus == 16 || orderStatus == 20 || orderStatus == 21
                || orderStatus == 22 || orderStatus == 24) {
            // This group and the one below both get the after-sale detail button. A status listed
            // in neither group and in no branch above, such as 23 or 26, changes nothing.
            tvFirst.setVisibility(View.GONE);
            tvSecond.setVisibility(View.VISIBLE);
            tvThird.setVisibility(View.GONE);
            tvSecond.setText("售后详情");

        } else if (orderStatus == 17 || orderStatus == 18 || orderStatus == 19 || orderStatus == 25) {
            tvFirst.setVisibility(View.GONE);
            tvSecond.setVisibility(View.VISIBLE);
            tvThird.setVisibility(View.GONE);
            tvSecond.setText("售后详情");
        }
    }

    /**
     * 设置退货按钮文字
     */
    public static void setBackBtnText(TextView tvFirst, TextView tvSecond, TextView tvThird, int backCheck) {
        // Only backCheck 9 offers filling in logistics; every other value shows after-sale detail.
        // The third button is hidden in both cases, and tvFirst is never given text.
        if (backCheck == 9) {
            tvFirst.setVisibility(View.GONE);
            tvSecond.setVisibility(View.VISIBLE);
            tvSecond.setText("填写物流");

        } else {
            tvFirst.setVisibility(View.GONE);
            tvSecond.setVisibility(View.VISIBLE);
            tvSecond.setText("售后详情");
        }
        tvThird.setVisibility(View.GONE);
    }
}
