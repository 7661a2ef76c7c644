/*
 * Connects an OrderDetailDaDaActivity to the views of its inflated layout through ButterKnife.
 * bind looks up each view by its R.id, casts it to the type of the matching activity field and
 * stores it there. It also attaches a click listener to eleven of those views, and each listener
 * forwards the click to the activity's single onViewClicked(View) method. unbind later clears
 * every field that bind set. bind must run after the layout has been set on the activity, because
 * every lookup is required and fails when the id is absent.
 */
package com.zendarel.fenggou.ui.dada.orderdetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * Typed to T so the same binder serves OrderDetailDaDaActivity and any subclass of it. The fields
 * it writes must be at least package-visible, because they are assigned directly from this class
 * in the same package.
 */
public class OrderDetailDaDaActivity$$ViewBinder<T extends OrderDetailDaDaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the target's view fields in a single pass. source is the object that finder searches,
   * and the finder decides how each id is resolved against it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener below acts on whichever
    // view was found just before it. Moving a listener block away from its lookup would attach
    // that listener to the wrong view.
    View view;
    // findRequiredView throws instead of returning null when the id is missing, and the quoted
    // text is what that error names. castView likewise throws if the view is not of the field's
    // declared type. A layout change therefore shows up here at bind time rather than as a later
    // NullPointerException.
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    // The description names both the field and the handler because this one view serves both. A
    // failure message then tells which of the two bindings needs the id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // In ButterKnife, DebouncingOnClickListener turns clicks off when one is handled and posts a
    // runnable that turns them back on. A second tap that lands before that runnable runs is
    // dropped, so a quick double tap on back reaches the handler once. The anonymous listener
    // captures target, which is why bind declares that parameter final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener in this method passes the clicked view to the same onViewClicked. That
        // method has to branch on the view, typically its id, to know which control was tapped. A
        // new clickable view added here needs its own branch there as well.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // tvLeft and tvRight get the same kind of listener as ivBack, and only the View argument tells
    // the three apart in the handler.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Price and amount views are only looked up and stored. This binder sets no text on them, so
    // their values come from the activity after bind has finished.
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'");
    view = finder.findRequiredView(source, R.id.tv_discounted_price, "field 'tvDiscountedPrice'");
    target.tvDiscountedPrice = finder.castView(view, R.id.tv_discounted_price, "field 'tvDiscountedPrice'");
    view = finder.findRequiredView(source, R.id.tv_pay_pre_price, "field 'tvPayPrePrice'");
    target.tvPayPrePrice = finder.castView(view, R.id.tv_pay_pre_price, "field 'tvPayPrePrice'");
    // Container ids such as this relative layout row go through the same castView check as the
    // text views. Hiding or showing the row is left to the activity, which uses the stored field.
    view = finder.findRequiredView(source, R.id.rl_pay_pre_price, "field 'rlPayPrePrice'");
    target.rlPayPrePrice = finder.castView(view, R.id.rl_pay_pre_price, "field 'rlPayPrePrice'");
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tvPoint'");
    target.tvPoint = finder.castView(view, R.id.tv_point, "field 'tvPoint'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.tv_total_amount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tv_total_amount, "field 'tvTotalAmount'");
    // Receiver, phone and address are bound the same way. No lookup depends on an earlier one, so
    // these pairs can be reordered freely as long as each listener block stays directly after its
    // own lookup.
    view = finder.findRequiredView(source, R.id.tv_receiver, "field 'tvReceiver'");
    target.tvReceiver = finder.castView(view, R.id.tv_receiver, "field 'tvReceiver'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_order_method, "field 'tvOrderMethod'");
    target.tvOrderMethod = finder.castView(view, R.id.tv_order_method, "field 'tvOrderMethod'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    target.tvDeliveryTime = finder.castView(view, R.id.tv_delivery_time, "field 'tvDeliveryTime'");
    view = finder.findRequiredView(source, R.id.tv_delivery_service, "field 'tvDeliveryService'");
    target.tvDeliveryService = finder.castView(view, R.id.tv_delivery_service, "field 'tvDeliveryService'");
    view = finder.findRequiredView(source, R.id.tv_rider, "field 'tvRider'");
    target.tvRider = finder.castView(view, R.id.tv_rider, "field 'tvRider'");
    // tvContactRider sits among plain text fields but is also clickable. Its click reaches
    // onViewClicked with this same view instance, which is also stored in the field.
    view = finder.findRequiredView(source, R.id.tv_contact_rider, "field 'tvContactRider' and method 'onViewClicked'");
    target.tvContactRider = finder.castView(view, R.id.tv_contact_rider, "field 'tvContactRider'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    target.tvInvoiceType = finder.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'");
    view = finder.findRequiredView(source, R.id.rl_invoice_type, "field 'rlInvoiceType'");
    target.rlInvoiceType = finder.castView(view, R.id.rl_invoice_type, "field 'rlInvoiceType'");
    view = finder.findRequiredView(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'");
    target.tvInvoiceTitle = finder.castView(view, R.id.tv_invoice_title, "field 'tvInvoiceTitle'");
    view = finder.findRequiredView(source, R.id.rl_invoice_title, "field 'rlInvoiceTitle'");
    target.rlInvoiceTitle = finder.castView(view, R.id.rl_invoice_title, "field 'rlInvoiceTitle'");
    view = finder.findRequiredView(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'");
    target.tvInvoiceContent = finder.castView(view, R.id.tv_invoice_content, "field 'tvInvoiceContent'");
    view = finder.findRequiredView(source, R.id.rl_invoice_content, "field 'rlInvoiceContent'");
    target.rlInvoiceContent = finder.castView(view, R.id.rl_invoice_content, "field 'rlInvoiceContent'");
    view = finder.findRequiredView(source, R.id.ll_invoice_info, "field 'llInvoiceInfo'");
    target.llInvoiceInfo = finder.castView(view, R.id.ll_invoice_info, "field 'llInvoiceInfo'");
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    view = finder.findRequiredView(source, R.id.ll_rider_info, "field 'llRiderInfo'");
    target.llRiderInfo = finder.castView(view, R.id.ll_rider_info, "field 'llRiderInfo'");
    // tvContactUs is the fifth view to share the handler. Its id must be distinct from the others
    // for onViewClicked to tell it apart.
    view = finder.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    target.tvContactUs = finder.castView(view, R.id.tv_contact_us, "field 'tvContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_note, "field 'tvNote'");
    target.tvNote = finder.castView(view, R.id.tv_note, "field 'tvNote'");
    view = finder.findRequiredView(source, R.id.rl_note, "field 'rlNote'");
    target.rlNote = finder.castView(view, R.id.rl_note, "field 'rlNote'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // flexibleSpace is kept as a plain View with no castView step, so any view class under this id
    // is accepted. The same holds for line below.
    view = finder.findRequiredView(source, R.id.flexible_space, "field 'flexibleSpace'");
    target.flexibleSpace = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.card_express_info_dada, "field 'cardExpressInfoDada'");
    target.cardExpressInfoDada = finder.castView(view, R.id.card_express_info_dada, "field 'cardExpressInfoDada'");
    view = finder.findRequiredView(source, R.id.tv_express_type, "field 'tvExpressType'");
    target.tvExpressType = finder.castView(view, R.id.tv_express_type, "field 'tvExpressType'");
    view = finder.findRequiredView(source, R.id.tv_ziti_qr_code, "field 'tvZitiQrCode'");
    target.tvZitiQrCode = finder.castView(view, R.id.tv_ziti_qr_code, "field 'tvZitiQrCode'");
    // tvShowQrCode is clickable, while tvZitiQrCode just above it is only stored as a field. The
    // handler can therefore react to the show control but never to taps on the code text itself.
    view = finder.findRequiredView(source, R.id.tv_show_qr_code, "field 'tvShowQrCode' and method 'onViewClicked'");
    target.tvShowQrCode = finder.castView(view, R.id.tv_show_qr_code, "field 'tvShowQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ziti_qr_code, "field 'llZitiQrCode'");
    target.llZitiQrCode = finder.castView(view, R.id.ll_ziti_qr_code, "field 'llZitiQrCode'");
    view = finder.findRequiredView(source, R.id.tv_lift_point, "field 'tvLiftPoint'");
    target.tvLiftPoint = finder.castView(view, R.id.tv_lift_point, "field 'tvLiftPoint'");
    view = finder.findRequiredView(source, R.id.tv_lift_address, "field 'tvLiftAddress'");
    target.tvLiftAddress = finder.castView(view, R.id.tv_lift_address, "field 'tvLiftAddress'");
    // tvLiftPhone is bound both as a field and as a click target. Its branch in onViewClicked
    // receives the same view that the field holds.
    view = finder.findRequiredView(source, R.id.tv_lift_phone, "field 'tvLiftPhone' and method 'onViewClicked'");
    target.tvLiftPhone = finder.castView(view, R.id.tv_lift_phone, "field 'tvLiftPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lift_person, "field 'tvLiftPerson'");
    target.tvLiftPerson = finder.castView(view, R.id.tv_lift_person, "field 'tvLiftPerson'");
    view = finder.findRequiredView(source, R.id.card_express_info, "field 'cardExpressInfo'");
    target.cardExpressInfo = finder.castView(view, R.id.card_express_info, "field 'cardExpressInfo'");
    view = finder.findRequiredView(source, R.id.iv_order_express_type, "field 'ivOrderExpressType'");
    target.ivOrderExpressType = finder.castView(view, R.id.iv_order_express_type, "field 'ivOrderExpressType'");
    view = finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
    target.rvGroup = finder.castView(view, R.id.rv_group, "field 'rvGroup'");
    // ivGroupOpen, tvGroupDetail and ivGoodsOpen below all share the one handler. None of them
    // gets its own listener type, only its own listener instance.
    view = finder.findRequiredView(source, R.id.iv_group_open, "field 'ivGroupOpen' and method 'onViewClicked'");
    target.ivGroupOpen = finder.castView(view, R.id.iv_group_open, "field 'ivGroupOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // countDown and payCountDown are only cast to their field types here. castView fails at bind
    // if the layout uses a different view class for either id.
    view = finder.findRequiredView(source, R.id.count_down, "field 'countDown'");
    target.countDown = finder.castView(view, R.id.count_down, "field 'countDown'");
    view = finder.findRequiredView(source, R.id.pay_count_down, "field 'payCountDown'");
    target.payCountDown = finder.castView(view, R.id.pay_count_down, "field 'payCountDown'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'");
    target.llGroup = finder.castView(view, R.id.ll_group, "field 'llGroup'");
    view = finder.findRequiredView(source, R.id.ll_express_detail, "field 'llExpressDetail'");
    target.llExpressDetail = finder.castView(view, R.id.ll_express_detail, "field 'llExpressDetail'");
    view = finder.findRequiredView(source, R.id.tv_fight_group_flag, "field 'tvFightGroupFlag'");
    target.tvFightGroupFlag = finder.castView(view, R.id.tv_fight_group_flag, "field 'tvFightGroupFlag'");
    view = finder.findRequiredView(source, R.id.tv_fight_group_count, "field 'tvFightGroupCount'");
    target.tvFightGroupCount = finder.castView(view, R.id.tv_fight_group_count, "field 'tvFightGroupCount'");
    view = finder.findRequiredView(source, R.id.ll_pay_count_down, "field 'llPayCountDown'");
    target.llPayCountDown = finder.castView(view, R.id.ll_pay_count_down, "field 'llPayCountDown'");
    view = finder.findRequiredView(source, R.id.tv_group_detail, "field 'tvGroupDetail' and method 'onViewClicked'");
    target.tvGroupDetail = finder.castView(view, R.id.tv_group_detail, "field 'tvGroupDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The loading and empty-state views are all required lookups. The layout must therefore
    // contain them even when the screen never shows them, or bind throws before the later fields
    // are set.
    view = finder.findRequiredView(source, R.id.ll_loading, "field 'llLoading'");
    target.llLoading = finder.castView(view, R.id.ll_loading, "field 'llLoading'");
    view = finder.findRequiredView(source, R.id.iv_goods_open, "field 'ivGoodsOpen' and method 'onViewClicked'");
    target.ivGoodsOpen = finder.castView(view, R.id.iv_goods_open, "field 'ivGoodsOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The empty icon, empty text, loading text and go-around button are fields only. btnGoAround
    // receives no listener here, so any click handling for it has to be set by the activity
    // itself.
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround'");
    target.btnGoAround = finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    // The logistics company and number views, together with the single-package row, are stored for
    // the activity to fill. The multi-package row further down is the only part of this group that
    // takes clicks.
    view = finder.findRequiredView(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'");
    target.tvLogisticsCompany = finder.castView(view, R.id.tv_logistics_company, "field 'tvLogisticsCompany'");
    view = finder.findRequiredView(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'");
    target.tvLogisticsNumber = finder.castView(view, R.id.tv_logistics_number, "field 'tvLogisticsNumber'");
    view = finder.findRequiredView(source, R.id.rl_single_package, "field 'rlSinglePackage'");
    target.rlSinglePackage = finder.castView(view, R.id.rl_single_package, "field 'rlSinglePackage'");
    view = finder.findRequiredView(source, R.id.tv_package_count, "field 'tvPackageCount'");
    target.tvPackageCount = finder.castView(view, R.id.tv_package_count, "field 'tvPackageCount'");
    // This is the last binding of the pass. llMultiPackage is a layout container, yet it takes a
    // click listener like the text views, so the whole row is the tap target.
    view = finder.findRequiredView(source, R.id.ll_multi_package, "field 'llMultiPackage' and method 'onViewClicked'");
    target.llMultiPackage = finder.castView(view, R.id.ll_multi_package, "field 'llMultiPackage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Like every other listener here, this one forwards to onViewClicked only after the
        // debounce check lets the click through.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field that bind assigned, so the activity no longer holds references to the views.
   * The click listeners stay attached to the views themselves and still refer to target.
   */
  @Override
  public void unbind(T target) {
    // The fields are nulled in the same order bind set them. After this, any activity code that
    // reads a view field gets null, so unbind should come only once the activity has stopped using
    // its views.
    target.mapView = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvOrderAmount = null;
    target.tvDiscountedPrice = null;
    target.tvPayPrePrice = null;
    target.rlPayPrePrice = null;
    target.tvPoint = null;
    target.tvFreight = null;
    target.tvTotalAmount = null;
    target.tvReceiver = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvOrderCode = null;
    target.tvOrderMethod = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.tvDeliveryTime = null;
    target.tvDeliveryService = null;
    target.tvRider = null;
    target.tvContactRider = null;
    target.tvInvoiceType = null;
    target.rlInvoiceType = null;
    target.tvInvoiceTitle = null;
    target.rlInvoiceTitle = null;
    target.tvInvoiceContent = null;
    target.rlInvoiceContent = null;
    target.llInvoiceInfo = null;
    target.tvInvoice = null;
    target.llRiderInfo = null;
    target.tvContactUs = null;
    target.tvNote = null;
    target.rlNote = null;
    target.body = null;
    target.scroll = null;
    // flexibleSpace and line are cleared like the cast fields, even though bind stored them
    // without a cast.
    target.flexibleSpace = null;
    target.toolbar = null;
    target.tvTitleRight = null;
    target.line = null;
    target.cardExpressInfoDada = null;
    target.tvExpressType = null;
    target.tvZitiQrCode = null;
    target.tvShowQrCode = null;
    target.llZitiQrCode = null;
    target.tvLiftPoint = null;
    target.tvLiftAddress = null;
    target.tvLiftPhone = null;
    target.tvLiftPerson = null;
    target.cardExpressInfo = null;
    target.ivOrderExpressType = null;
    target.rvGroup = null;
    target.ivGroupOpen = null;
    target.countDown = null;
    target.payCountDown = null;
    target.tvCount = null;
    target.llGroup = null;
    target.llExpressDetail = null;
    target.tvFightGroupFlag = null;
    target.tvFightGroupCount = null;
    target.llPayCountDown = null;
    target.tvGroupDetail = null;
    target.llLoading = null;
    target.ivGoodsOpen = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsNumber = null;
    target.rlSinglePackage = null;
    target.tvPackageCount = null;
    // A field added to bind must also be cleared here, or it keeps its view reference after
    // unbind.
    target.llMultiPackage = null;
  }
}
