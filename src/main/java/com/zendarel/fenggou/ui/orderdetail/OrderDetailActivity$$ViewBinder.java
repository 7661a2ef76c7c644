/*
 * Connects OrderDetailActivity's view fields to its inflated layout. bind looks up each required
 * view by id in source, casts it to the field's type and stores it on the target, and unbind sets
 * the same fields back to null. Five views also get a debouncing click listener that passes the
 * clicked view to target.onViewClicked, which switches on its id: the back icon, the two bottom
 * buttons, the call icon and the show-QR text. bind must run after the activity's layout is set,
 * which onCreate does by calling ButterKnife.bind right after setContentView.
 */
package com.zendarel.fenggou.ui.orderdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * T is bounded by OrderDetailActivity, so a subclass of the activity can reuse this binder. The
 * binder writes the activity's package-private fields directly, so it has to stay in the same
 * package as the activity.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.orderdetail.OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn. Each field is assigned from it before the next
    // lookup replaces it, and so is each click listener.
    View view;
    // findRequiredView fails at bind time if the layout has no view with this id. The quoted
    // description names the field and the click method that needed the view, so that failure
    // points at the right binding.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type, here ImageView. If the layout
    // puts a different widget class under this id, binding fails here instead of later in
    // handData.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // one has been handled. A quick double tap on back or on an action button therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so that the anonymous listener can capture it. The clicked view is
        // passed through unchanged because onViewClicked picks its branch from view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // The first bottom button gets both a field and a listener. Its label is set from the order
    // status later, and its click handler dispatches on that label text.
    view = finder.findRequiredView(source, R.id.btn_first, "field 'btnFirst' and method 'onViewClicked'");
    target.btnFirst = finder.castView(view, R.id.btn_first, "field 'btnFirst'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second bottom button is bound the same way. Debouncing matters here because its actions
    // open cancel and confirm dialogs or start other screens.
    view = finder.findRequiredView(source, R.id.btn_second, "field 'btnSecond' and method 'onViewClicked'");
    target.btnSecond = finder.castView(view, R.id.btn_second, "field 'btnSecond'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order header, address, price and invoice text views from here on are bound without
    // listeners. handData and its helpers fill them once the order detail response arrives.
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.iv_order_type, "field 'ivOrderType'");
    target.ivOrderType = finder.castView(view, R.id.iv_order_type, "field 'ivOrderType'");
    view = finder.findRequiredView(source, R.id.tv_receiver, "field 'tvReceiver'");
    target.tvReceiver = finder.castView(view, R.id.tv_receiver, "field 'tvReceiver'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'");
    view = finder.findRequiredView(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'");
    target.tvDiscountedPrice = finder.castView(view, R.id.tv_discounted_price, "field 'tvDiscountedPrice'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    // The progress bar is shown by initOrderDetailData and hidden again when that request
    // completes or fails.
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tv_order_method, "field 'tvOrderMethod'");
    target.tvOrderMethod = finder.castView(view, R.id.tv_order_method, "field 'tvOrderMethod'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    view = finder.findRequiredView(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'");
    target.tvInvoiceTitle = finder.castView(view, R.id.tv_invoice_title, "field 'tvInvoiceTitle'");
    view = finder.findRequiredView(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'");
    target.tvInvoiceContent = finder.castView(view, R.id.tv_invoice_content, "field 'tvInvoiceContent'");
    view = finder.findRequiredView(source, R.id.tv_express_type, "field 'tvExpressType'");
    target.tvExpressType = finder.castView(view, R.id.tv_express_type, "field 'tvExpressType'");
    view = finder.findRequiredView(source, R.id.tv_lift_point, "field 'tvLiftPoint'");
    target.tvLiftPoint = finder.castView(view, R.id.tv_lift_point, "field 'tvLiftPoint'");
    view = finder.findRequiredView(source, R.id.tv_lift_address, "field 'tvLiftAddress'");
    target.tvLiftAddress = finder.castView(view, R.id.tv_lift_address, "field 'tvLiftAddress'");
    view = finder.findRequiredView(source, R.id.tv_lift_phone, "field 'tvLiftPhone'");
    target.tvLiftPhone = finder.castView(view, R.id.tv_lift_phone, "field 'tvLiftPhone'");
    // The call icon is the only view in the pickup section with a listener. onViewClicked dials
    // whatever text tvLiftPhone holds when the icon is tapped.
    view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = finder.castView(view, R.id.iv_call, "field 'ivCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lift_person, "field 'tvLiftPerson'");
    target.tvLiftPerson = finder.castView(view, R.id.tv_lift_person, "field 'tvLiftPerson'");
    // The ll_ and rl_ containers are bound so that whole sections can be switched between VISIBLE
    // and GONE without touching each child view.
    view = finder.findRequiredView(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'");
    target.llInvoiceInfo = finder.castView(view, R.id.ll_invoice_info, "field 'llInvoiceInfo'");
    view = finder.findRequiredView(source, R.id.ll_express_info, "field 'llExpressInfo'");
    target.llExpressInfo = finder.castView(view, R.id.ll_express_info, "field 'llExpressInfo'");
    view = finder.findRequiredView(source, R.id.ll_invoice_type, "field 'llInvoiceType'");
    target.llInvoiceType = finder.castView(view, R.id.ll_invoice_type, "field 'llInvoiceType'");
    view = finder.findRequiredView(source, R.id.ll_invoice_title, "field 'llInvoiceTitle'");
    target.llInvoiceTitle = finder.castView(view, R.id.ll_invoice_title, "field 'llInvoiceTitle'");
    view = finder.findRequiredView(source, R.id.ll_invoice_content, "field 'llInvoiceContent'");
    target.llInvoiceContent = finder.castView(view, R.id.ll_invoice_content, "field 'llInvoiceContent'");
    view = finder.findRequiredView(source, R.id.ll_note, "field 'llNote'");
    target.llNote = finder.castView(view, R.id.ll_note, "field 'llNote'");
    view = finder.findRequiredView(source, R.id.tv_ziti_qr_code, "field 'tvZitiQrCode'");
    target.tvZitiQrCode = finder.castView(view, R.id.tv_ziti_qr_code, "field 'tvZitiQrCode'");
    // Tapping this text opens the QR dialog. The dialog builds its code from tvZitiQrCode, which
    // is bound just above.
    view = finder.findRequiredView(source, R.id.tv_show_qr_code, "field 'tvShowQrCode' and method 'onViewClicked'");
    target.tvShowQrCode = finder.castView(view, R.id.tv_show_qr_code, "field 'tvShowQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ziti_qr_code, "field 'llZitiQrCode'");
    target.llZitiQrCode = finder.castView(view, R.id.ll_ziti_qr_code, "field 'llZitiQrCode'");
    view = finder.findRequiredView(source, R.id.tv_pay_pre_price, "field 'tvPayPrePrice'");
    target.tvPayPrePrice = finder.castView(view, R.id.tv_pay_pre_price, "field 'tvPayPrePrice'");
    view = finder.findRequiredView(source, R.id.rl_pay_pre_price, "field 'rlPayPrePrice'");
    target.rlPayPrePrice = finder.castView(view, R.id.rl_pay_pre_price, "field 'rlPayPrePrice'");
    // The delivery-time and rider views bound here are filled only by handDaDa, after a second
    // request keyed by the order code.
    view = finder.findRequiredView(source, R.id.tv_time_dada, "field 'tvTimeDada'");
    target.tvTimeDada = finder.castView(view, R.id.tv_time_dada, "field 'tvTimeDada'");
    view = finder.findRequiredView(source, R.id.tv_rider, "field 'tvRider'");
    target.tvRider = finder.castView(view, R.id.tv_rider, "field 'tvRider'");
    view = finder.findRequiredView(source, R.id.tv_contact_rider, "field 'tvContactRider'");
    target.tvContactRider = finder.castView(view, R.id.tv_contact_rider, "field 'tvContactRider'");
    view = finder.findRequiredView(source, R.id.ll_express_info_dada, "field 'llExpressInfoDada'");
    target.llExpressInfoDada = finder.castView(view, R.id.ll_express_info_dada, "field 'llExpressInfoDada'");
    view = finder.findRequiredView(source, R.id.ll_rider_info, "field 'llRiderInfo'");
    target.llRiderInfo = finder.castView(view, R.id.ll_rider_info, "field 'llRiderInfo'");
  }

  /**
   * unbind clears only the field references. Listeners set in bind stay attached to the views
   * themselves, and any code that reads these fields after unbind gets null.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind assigned them, so a field added to bind has to
    // be added to this list as well.
    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.btnFirst = null;
    target.btnSecond = null;
    target.tvOrderCode = null;
    target.tvOrderStatus = null;
    target.tvOrderPrice = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.ivOrderType = null;
    target.tvReceiver = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvNote = null;
    target.tvOrderAmount = null;
    target.tvDiscountedPrice = null;
    target.tvPoint = null;
    target.tvFreight = null;
    target.tvTotalAmount = null;
    target.progressbar = null;
    target.tvOrderMethod = null;
    target.tvInvoiceType = null;
    target.tvInvoiceTitle = null;
    target.tvInvoiceContent = null;
    target.tvExpressType = null;
    target.tvLiftPoint = null;
    target.tvLiftAddress = null;
    target.tvLiftPhone = null;
    target.ivCall = null;
    target.tvLiftPerson = null;
    target.llInvoiceInfo = null;
    target.llExpressInfo = null;
    target.llInvoiceType = null;
    target.llInvoiceTitle = null;
    target.llInvoiceContent = null;
    target.llNote = null;
    target.tvZitiQrCode = null;
    target.tvShowQrCode = null;
    target.llZitiQrCode = null;
    target.tvPayPrePrice = null;
    target.rlPayPrePrice = null;
    target.tvTimeDada = null;
    target.tvRider = null;
    target.tvContactRider = null;
    target.llExpressInfoDada = null;
    target.llRiderInfo = null;
  }
}
