/*
 * Connects the return-detail activity's fields to the views of its inflated layout and routes four
 * of those views' clicks into the activity. bind looks up each view by id in source through the
 * Finder, casts it to the field's declared type and stores it on target. For the back icon, phone
 * icon, show-QR text and bottom button it also installs a debouncing listener that calls
 * target.onViewClicked with the clicked view. unbind sets every field that bind assigned back to
 * null. bind has to run after the activity's content view exists, because every lookup is
 * required.
 */
package com.zendarel.fenggou.ui.returndetail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * T is bounded to ReturnDetailActivity so this class can write that activity's package-private
 * view fields directly, which works only because both classes share a package.
 */
public class ReturnDetailActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.returndetail.ReturnDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws if the id is absent from source, so one missing view in the
   * layout fails the whole bind. The local view variable is reused for every lookup, so each
   * listener has to be attached right after its own lookup, before view is reassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both field and method because this view is stored in ivBack and also
    // wired to onViewClicked; the text only appears in the error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener ignores a second click that arrives before its posted
    // reset runs, so a fast double tap on the back icon calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can branch on its id; all four listeners
        // call the same method.
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handling are only looked up and cast; castView throws if the found view
    // is not of the field's type, for example if rv_f were not a RecyclerView.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_f, "field 'rvF'");
    target.rvF = finder.castView(view, R.id.rv_f, "field 'rvF'");
    view = finder.findRequiredView(source, R.id.rv_s, "field 'rvS'");
    target.rvS = finder.castView(view, R.id.rv_s, "field 'rvS'");
    view = finder.findRequiredView(source, R.id.rv_t, "field 'rvT'");
    target.rvT = finder.castView(view, R.id.rv_t, "field 'rvT'");
    view = finder.findRequiredView(source, R.id.rv_t2, "field 'rvT2'");
    target.rvT2 = finder.castView(view, R.id.rv_t2, "field 'rvT2'");
    // Second click target: the phone icon, which onViewClicked turns into a call to the number
    // shown in tvPhone.
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
    target.ivPhone = finder.castView(view, R.id.iv_phone, "field 'ivPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_back_order_code, "field 'tvBackOrderCode'");
    target.tvBackOrderCode = finder.castView(view, R.id.tv_back_order_code, "field 'tvBackOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_return_money, "field 'tvReturnMoney'");
    target.tvReturnMoney = finder.castView(view, R.id.tv_return_money, "field 'tvReturnMoney'");
    view = finder.findRequiredView(source, R.id.tv_return_money_real, "field 'tvReturnMoneyReal'");
    target.tvReturnMoneyReal = finder.castView(view, R.id.tv_return_money_real, "field 'tvReturnMoneyReal'");
    view = finder.findRequiredView(source, R.id.tv_return_type, "field 'tvReturnType'");
    target.tvReturnType = finder.castView(view, R.id.tv_return_type, "field 'tvReturnType'");
    view = finder.findRequiredView(source, R.id.tv_return_reason, "field 'tvReturnReason'");
    target.tvReturnReason = finder.castView(view, R.id.tv_return_reason, "field 'tvReturnReason'");
    view = finder.findRequiredView(source, R.id.tv_problem_detail, "field 'tvProblemDetail'");
    target.tvProblemDetail = finder.castView(view, R.id.tv_problem_detail, "field 'tvProblemDetail'");
    view = finder.findRequiredView(source, R.id.tv_back_type, "field 'tvBackType'");
    target.tvBackType = finder.castView(view, R.id.tv_back_type, "field 'tvBackType'");
    view = finder.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice'");
    target.tvInvoice = finder.castView(view, R.id.tv_invoice, "field 'tvInvoice'");
    view = finder.findRequiredView(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'");
    target.tvLogisticsCompany = finder.castView(view, R.id.tv_logistics_company, "field 'tvLogisticsCompany'");
    view = finder.findRequiredView(source, R.id.tv_logistics_code, "field 'tvLogisticsCode'");
    target.tvLogisticsCode = finder.castView(view, R.id.tv_logistics_code, "field 'tvLogisticsCode'");
    // progressbar is shown by the activity while the detail request runs and hidden when it ends.
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tv_delivery_method, "field 'tvDeliveryMethod'");
    target.tvDeliveryMethod = finder.castView(view, R.id.tv_delivery_method, "field 'tvDeliveryMethod'");
    view = finder.findRequiredView(source, R.id.tv_ziti_qr_code, "field 'tvZitiQrCode'");
    target.tvZitiQrCode = finder.castView(view, R.id.tv_ziti_qr_code, "field 'tvZitiQrCode'");
    view = finder.findRequiredView(source, R.id.tv_ziti_point, "field 'tvZitiPoint'");
    target.tvZitiPoint = finder.castView(view, R.id.tv_ziti_point, "field 'tvZitiPoint'");
    view = finder.findRequiredView(source, R.id.tv_ziti_address, "field 'tvZitiAddress'");
    target.tvZitiAddress = finder.castView(view, R.id.tv_ziti_address, "field 'tvZitiAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.ll_delivery_info, "field 'llDeliveryInfo'");
    target.llDeliveryInfo = finder.castView(view, R.id.ll_delivery_info, "field 'llDeliveryInfo'");
    // Third click target: opens the pickup QR-code dialog in the activity.
    view = finder.findRequiredView(source, R.id.tv_show_qr_code, "field 'tvShowQrCode' and method 'onViewClicked'");
    target.tvShowQrCode = finder.castView(view, R.id.tv_show_qr_code, "field 'tvShowQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lift_qr_code, "field 'llLiftQrCode'");
    target.llLiftQrCode = finder.castView(view, R.id.ll_lift_qr_code, "field 'llLiftQrCode'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    // flexibleSpace is declared as a plain View, so the found view is stored without a castView
    // check; line below is handled the same way.
    view = finder.findRequiredView(source, R.id.flexible_space, "field 'flexibleSpace'");
    target.flexibleSpace = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_seller_message, "field 'tvSellerMessage'");
    target.tvSellerMessage = finder.castView(view, R.id.tv_seller_message, "field 'tvSellerMessage'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround'");
    target.btnGoAround = finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    // rlEmptyLayout is the exception area the activity hands to EmptyLayoutUtil when the request
    // fails.
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    // Last click target: the bottom button, visible only for back-check status 9, which starts
    // adding logistics info.
    view = finder.findRequiredView(source, R.id.tv_bottom_btn, "field 'tvBottomBtn' and method 'onViewClicked'");
    target.tvBottomBtn = finder.castView(view, R.id.tv_bottom_btn, "field 'tvBottomBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the view references that bind stored. It does not remove the click listeners set in
   * bind, and those still reach target through their anonymous classes.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rvF = null;
    target.rvS = null;
    target.rvT = null;
    target.rvT2 = null;
    target.ivPhone = null;
    target.tvOrderStatus = null;
    target.tvOrderCode = null;
    target.tvBackOrderCode = null;
    target.tvReturnMoney = null;
    target.tvReturnMoneyReal = null;
    target.tvReturnType = null;
    target.tvReturnReason = null;
    target.tvProblemDetail = null;
    target.tvBackType = null;
    target.tvInvoice = null;
    target.tvLogisticsCompany = null;
    target.tvLogisticsCode = null;
    target.progressbar = null;
    target.tvDeliveryMethod = null;
    target.tvZitiQrCode = null;
    target.tvZitiPoint = null;
    target.tvZitiAddress = null;
    target.tvPhone = null;
    target.tvPerson = null;
    target.llDeliveryInfo = null;
    target.tvShowQrCode = null;
    target.llLiftQrCode = null;
    target.body = null;
    target.scroll = null;
    target.flexibleSpace = null;
    target.toolbar = null;
    target.tvTitleRight = null;
    target.line = null;
    target.tvSellerMessage = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
    target.tvBottomBtn = null;
  }
}
