/*
 * Looks up the order-confirm screen's views in a layout source and stores each one into a field of
 * an OrderConfirmActivity, using the ButterKnife ViewBinder contract. bind runs one fixed
 * sequence: it finds each required view by resource id, casts it to the field's declared type, and
 * assigns it. For thirteen of those views it also attaches a debouncing click listener that
 * forwards to the activity's single onViewClicked(View) handler. unbind is the counterpart and
 * nulls the same thirty-nine fields, so it is meant to follow a bind on the same target.
 */
package com.zendarel.fenggou.ui.orderconfirm;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * Generic over T so one binder serves OrderConfirmActivity or any subclass; the fields and
 * onViewClicked it touches are reached through T, so they must be visible from this package.
 */
public class OrderConfirmActivity$$ViewBinder<T extends OrderConfirmActivity> implements ButterKnife.ViewBinder<T> {
    public OrderConfirmActivity$$ViewBinder() {
    }

    /**
     * Lookups run strictly in source order, and each one can throw, so a missing or wrongly typed
     * view aborts the rest: fields before it stay assigned and fields after it stay null. target
     * is final because every anonymous listener below captures it.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws instead of returning null when the id is absent from source. The
        // description string only feeds that error message: if order_confirm_back were missing,
        // the exception would name field 'orderConfirmBack' and method 'onViewClicked'.
        View view = (View)finder.findRequiredView(source, R.id.order_confirm_back, "field 'orderConfirmBack' and method 'onViewClicked'");
        // castView checks the found view against the field's type and throws with the field name
        // if it does not match. For example, a view at order_confirm_back that is not an ImageView
        // stops binding here.
        target.orderConfirmBack = (ImageView)finder.castView(view, R.id.order_confirm_back, "field 'orderConfirmBack'");
        // The listener is attached to the same View object just stored in the field.
        // DebouncingOnClickListener drops a click that arrives before it re-enables itself after
        // the previous one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // Every clickable view in this binder routes to this one method with the clicked
                // view passed along. onViewClicked therefore has to tell the sources apart by the
                // view, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // The view variable is reused for each lookup. A listener must be attached before view is
        // reassigned, or it would land on the next view.
        view = (View)finder.findRequiredView(source, R.id.submit_order, "field 'submitOrder' and method 'onViewClicked'");
        target.submitOrder = (AppCompatTextView)finder.castView(view, R.id.submit_order, "field 'submitOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound without a click listener, so the activity only reads or updates this view. Taps on
        // it never reach onViewClicked.
        view = (View)finder.findRequiredView(source, R.id.last_price, "field 'lastPrice'");
        target.lastPrice = (AppCompatTextView)finder.castView(view, R.id.last_price, "field 'lastPrice'");
        view = (View)finder.findRequiredView(source, R.id.change_address, "field 'changeAddress'");
        target.changeAddress = (ImageView)finder.castView(view, R.id.change_address, "field 'changeAddress'");
        // Only the RecyclerView reference is stored. Any adapter or layout manager has to be set
        // by the activity after bind returns.
        view = (View)finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView)finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        // Both this view and btn_wuliu forward to the same handler. Which of the two was tapped
        // can only be told from the View argument.
        view = (View)finder.findRequiredView(source, R.id.btn_ziti, "field 'btnZiti' and method 'onViewClicked'");
        target.btnZiti = (AppCompatTextView)finder.castView(view, R.id.btn_ziti, "field 'btnZiti'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.btn_wuliu, "field 'btnWuliu' and method 'onViewClicked'");
        target.btnWuliu = (AppCompatTextView)finder.castView(view, R.id.btn_wuliu, "field 'btnWuliu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.change_ziti_address, "field 'changeZitiAddress' and method 'onViewClicked'");
        target.changeZitiAddress = (AppCompatTextView)finder.castView(view, R.id.change_ziti_address, "field 'changeZitiAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.btn_bill, "field 'btnBill' and method 'onViewClicked'");
        target.btnBill = (AppCompatTextView)finder.castView(view, R.id.btn_bill, "field 'btnBill'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.btn_coupon, "field 'btnCoupon' and method 'onViewClicked'");
        target.btnCoupon = (AppCompatTextView)finder.castView(view, R.id.btn_coupon, "field 'btnCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_order_confirm_name, "field 'tvOrderConfirmName'");
        target.tvOrderConfirmName = (AppCompatTextView)finder.castView(view, R.id.tv_order_confirm_name, "field 'tvOrderConfirmName'");
        view = (View)finder.findRequiredView(source, R.id.tv_order_confirm_phone, "field 'tvOrderConfirmPhone'");
        target.tvOrderConfirmPhone = (AppCompatTextView)finder.castView(view, R.id.tv_order_confirm_phone, "field 'tvOrderConfirmPhone'");
        view = (View)finder.findRequiredView(source, R.id.tv_order_confirm_address, "field 'tvOrderConfirmAddress'");
        target.tvOrderConfirmAddress = (AppCompatTextView)finder.castView(view, R.id.tv_order_confirm_address, "field 'tvOrderConfirmAddress'");
        // A RelativeLayout container is made clickable here, so a tap on its child views without
        // their own listeners reaches onViewClicked with this layout as the argument.
        view = (View)finder.findRequiredView(source, R.id.rl_order_confirm_address, "field 'rlOrderConfirmAddress' and method 'onViewClicked'");
        target.rlOrderConfirmAddress = (RelativeLayout)finder.castView(view, R.id.rl_order_confirm_address, "field 'rlOrderConfirmAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
        target.addAddress = (AppCompatTextView)finder.castView(view, R.id.add_address, "field 'addAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_ziti_address, "field 'tvZitiAddress'");
        target.tvZitiAddress = (AppCompatTextView)finder.castView(view, R.id.tv_ziti_address, "field 'tvZitiAddress'");
        view = (View)finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon'");
        target.rlCoupon = (RelativeLayout)finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
        view = (View)finder.findRequiredView(source, R.id.tv_jf, "field 'tvJf'");
        target.tvJf = (AppCompatTextView)finder.castView(view, R.id.tv_jf, "field 'tvJf'");
        // An AppCompatImageView with a listener. Any selected or unselected state it shows is kept
        // by the activity, not by this binder.
        view = (View)finder.findRequiredView(source, R.id.sc_jf_choose, "field 'scJfChoose' and method 'onViewClicked'");
        target.scJfChoose = (AppCompatImageView)finder.castView(view, R.id.sc_jf_choose, "field 'scJfChoose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This field and the price fields bound on the next lines are display-only. The binder
        // sets nothing on them, so their text comes from whatever the layout declares until the
        // activity writes to them.
        view = (View)finder.findRequiredView(source, R.id.goods_price, "field 'goodsPrice'");
        target.goodsPrice = (AppCompatTextView)finder.castView(view, R.id.goods_price, "field 'goodsPrice'");
        view = (View)finder.findRequiredView(source, R.id.tv_youhui_price, "field 'tvYouhuiPrice'");
        target.tvYouhuiPrice = (AppCompatTextView)finder.castView(view, R.id.tv_youhui_price, "field 'tvYouhuiPrice'");
        view = (View)finder.findRequiredView(source, R.id.tv_zhifu_youhui_price, "field 'tvZhifuYouhuiPrice'");
        target.tvZhifuYouhuiPrice = (AppCompatTextView)finder.castView(view, R.id.tv_zhifu_youhui_price, "field 'tvZhifuYouhuiPrice'");
        view = (View)finder.findRequiredView(source, R.id.tv_peisong_price, "field 'tvPeisongPrice'");
        target.tvPeisongPrice = (AppCompatTextView)finder.castView(view, R.id.tv_peisong_price, "field 'tvPeisongPrice'");
        view = (View)finder.findRequiredView(source, R.id.tv_last_price, "field 'tvLastPrice'");
        target.tvLastPrice = (AppCompatTextView)finder.castView(view, R.id.tv_last_price, "field 'tvLastPrice'");
        view = (View)finder.findRequiredView(source, R.id.ll_store_ziti, "field 'll_store_ziti'");
        target.ll_store_ziti = (LinearLayout)finder.castView(view, R.id.ll_store_ziti, "field 'll_store_ziti'");
        view = (View)finder.findRequiredView(source, R.id.rl_store_time, "field 'rl_store_time'");
        target.rl_store_time = (RelativeLayout)finder.castView(view, R.id.rl_store_time, "field 'rl_store_time'");
        // The escaped single quotes produce the same string as the unescaped form used elsewhere,
        // so the error messages read alike.
        view = (View)finder.findRequiredView(source, R.id.rl_store_ziti_address, "field \'rl_store_ziti_address\'");
        target.rl_store_ziti_address = (RelativeLayout)finder.castView(view, R.id.rl_store_ziti_address, "field \'rl_store_ziti_address\'");
        view = (View)finder.findRequiredView(source, R.id.rl_store_phone, "field 'rl_store_phone'");
        target.rl_store_phone = (RelativeLayout)finder.castView(view, R.id.rl_store_phone, "field 'rl_store_phone'");
        // Of the store-related views bound in this stretch, sc_jsd_choose is the only one given a
        // click listener.
        view = (View)finder.findRequiredView(source, R.id.sc_jsd_choose, "field \'sc_jsd_choose\' and method \'onViewClicked\'");
        target.sc_jsd_choose = (AppCompatImageView)finder.castView(view, R.id.sc_jsd_choose, "field \'sc_jsd_choose\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // change_store_ziti_address is bound without a listener, unlike change_ziti_address above,
        // so a tap on it does not reach onViewClicked through this binder.
        view = (View)finder.findRequiredView(source, R.id.change_store_ziti_address, "field \'change_store_ziti_address\'");
        target.change_store_ziti_address = (AppCompatTextView)finder.castView(view, R.id.change_store_ziti_address, "field \'change_store_ziti_address\'");
        view = (View)finder.findRequiredView(source, R.id.tv_store_phone, "field \'tv_store_phone\'");
        target.tv_store_phone = (AppCompatTextView)finder.castView(view, R.id.tv_store_phone, "field \'tv_store_phone\'");
        view = (View)finder.findRequiredView(source, R.id.iv_jsd, "field 'iv_jsd'");
        target.iv_jsd = (ImageView)finder.castView(view, R.id.iv_jsd, "field 'iv_jsd'");
        view = (View)finder.findRequiredView(source, R.id.iv_psf, "field 'iv_psf' and method 'onViewClicked'");
        target.iv_psf = (ImageView)finder.castView(view, R.id.iv_psf, "field 'iv_psf'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.rl_wuliu, "field 'rl_wuliu'");
        target.rl_wuliu = (RelativeLayout)finder.castView(view, R.id.rl_wuliu, "field 'rl_wuliu'");
        view = (View)finder.findRequiredView(source, R.id.rl_ziti, "field 'rl_ziti'");
        target.rl_ziti = (RelativeLayout)finder.castView(view, R.id.rl_ziti, "field 'rl_ziti'");
        // The EditText is only referenced. Reading its text is left to the activity, which gets it
        // from this field.
        view = (View)finder.findRequiredView(source, R.id.order_comment, "field 'order_comment'");
        target.order_comment = (EditText)finder.castView(view, R.id.order_comment, "field 'order_comment'");
        view = (View)finder.findRequiredView(source, R.id.tv_delivery_message, "field 'tv_delivery_message'");
        target.tv_delivery_message = (TextView)finder.castView(view, R.id.tv_delivery_message, "field 'tv_delivery_message'");
        // The ProgressBar is stored as found, and its visibility is whatever the layout declares
        // until the activity changes it.
        view = (View)finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = (ProgressBar)finder.castView(view, R.id.progressbar, "field 'progressbar'");
        // This is the last lookup, so a failure here leaves every other field already assigned and
        // only ivGoodsOpen without its reference and listener.
        view = (View)finder.findRequiredView(source, R.id.iv_goods_open, "field 'ivGoodsOpen' and method 'onViewClicked'");
        target.ivGoodsOpen = (ImageView)finder.castView(view, R.id.iv_goods_open, "field 'ivGoodsOpen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the thirty-nine fields that bind assigns, in the same order. It does not touch
     * the views, so the click listeners set in bind stay on them. Any code that reads these fields
     * after unbind has to handle null.
     */
    public void unbind(T target) {
        target.orderConfirmBack = null;
        target.submitOrder = null;
        target.lastPrice = null;
        target.changeAddress = null;
        target.recyclerView = null;
        target.btnZiti = null;
        target.btnWuliu = null;
        target.changeZitiAddress = null;
        target.btnBill = null;
        target.btnCoupon = null;
        target.tvOrderConfirmName = null;
        target.tvOrderConfirmPhone = null;
        target.tvOrderConfirmAddress = null;
        target.rlOrderConfirmAddress = null;
        target.addAddress = null;
        target.tvZitiAddress = null;
        target.rlCoupon = null;
        target.tvJf = null;
        target.scJfChoose = null;
        target.goodsPrice = null;
        target.tvYouhuiPrice = null;
        target.tvZhifuYouhuiPrice = null;
        target.tvPeisongPrice = null;
        target.tvLastPrice = null;
        target.ll_store_ziti = null;
        target.rl_store_time = null;
        target.rl_store_ziti_address = null;
        target.rl_store_phone = null;
        target.sc_jsd_choose = null;
        target.change_store_ziti_address = null;
        target.tv_store_phone = null;
        target.iv_jsd = null;
        target.iv_psf = null;
        target.rl_wuliu = null;
        target.rl_ziti = null;
        target.order_comment = null;
        target.tv_delivery_message = null;
        target.progressbar = null;
        // Last field assigned in bind, and cleared last here as well, which keeps the two lists in
        // step when a view is added or removed.
        target.ivGoodsOpen = null;
    }
}
