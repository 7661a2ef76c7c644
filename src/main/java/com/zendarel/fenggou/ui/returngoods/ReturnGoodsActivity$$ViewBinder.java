/*
 * Connects the views of ReturnGoodsActivity's inflated layout to its fields and wires its click
 * targets. bind looks up each id in source through the Finder, casts the view to the field's type
 * and stores it on target. Six of those views also get a DebouncingOnClickListener that forwards
 * to target.onViewClicked, whose switch on the view id picks the action. unbind clears every field
 * that bind set, so bind must run before any field is read, and no field may be read after unbind.
 */
package com.zendarel.fenggou.ui.returngoods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * The activity's bound fields are package-private rather than private because this class assigns
 * them directly from the same package. Making one of them private breaks these assignments.
 */
public class ReturnGoodsActivity$$ViewBinder<T extends ReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from source, and castView throws when a view has
   * the wrong type. The quoted string names the field in that message. The exception propagates
   * out of bind, so every field after the failing one stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // ButterKnife's debouncing listener drops a click that arrives before it re-enables itself on
    // the next main-thread post. Its enabled flag is shared by all such listeners, so a fast
    // double tap, or a tap on a second bound view at the same moment, reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // p0 is the clicked view itself. onViewClicked switches on its id, which is why every
        // listener here can call the same method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // btn_return_goods, ll_return_goods_reason, ll_return_goods_proof, tv_upload_img and
    // tv_open_im all forward to the one onViewClicked, as iv_back does. Their description strings
    // name both the field and the method, so a failed lookup reports both uses.
    view = finder.findRequiredView(source, R.id.btn_return_goods, "field 'btnReturnGoods' and method 'onViewClicked'");
    target.btnReturnGoods = finder.castView(view, R.id.btn_return_goods, "field 'btnReturnGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_return_goods_reason, "field 'llReturnGoodsReason' and method 'onViewClicked'");
    target.llReturnGoodsReason = finder.castView(view, R.id.ll_return_goods_reason, "field 'llReturnGoodsReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_return_goods_proof, "field 'llReturnGoodsProof' and method 'onViewClicked'");
    target.llReturnGoodsProof = finder.castView(view, R.id.ll_return_goods_proof, "field 'llReturnGoodsProof'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_code, "field 'tvOrderCode'");
    target.tvOrderCode = finder.castView(view, R.id.tv_order_code, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tv_order_method, "field 'tvOrderMethod'");
    target.tvOrderMethod = finder.castView(view, R.id.tv_order_method, "field 'tvOrderMethod'");
    view = finder.findRequiredView(source, R.id.tv_return_reason, "field 'tvReturnReason'");
    target.tvReturnReason = finder.castView(view, R.id.tv_return_reason, "field 'tvReturnReason'");
    view = finder.findRequiredView(source, R.id.tv_return_proof, "field 'tvReturnProof'");
    target.tvReturnProof = finder.castView(view, R.id.tv_return_proof, "field 'tvReturnProof'");
    view = finder.findRequiredView(source, R.id.ll_upload_proof, "field 'llUploadProof'");
    target.llUploadProof = finder.castView(view, R.id.ll_upload_proof, "field 'llUploadProof'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.et_back_price, "field 'etBackPrice'");
    target.etBackPrice = finder.castView(view, R.id.et_back_price, "field 'etBackPrice'");
    view = finder.findRequiredView(source, R.id.tv_back_price_most, "field 'tvBackPriceMost'");
    target.tvBackPriceMost = finder.castView(view, R.id.tv_back_price_most, "field 'tvBackPriceMost'");
    view = finder.findRequiredView(source, R.id.tv_upload_img, "field 'tvUploadImg' and method 'onViewClicked'");
    target.tvUploadImg = finder.castView(view, R.id.tv_upload_img, "field 'tvUploadImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_upload_img, "field 'rvUploadImg'");
    target.rvUploadImg = finder.castView(view, R.id.rv_upload_img, "field 'rvUploadImg'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tv_open_im, "field 'tvOpenIm' and method 'onViewClicked'");
    target.tvOpenIm = finder.castView(view, R.id.tv_open_im, "field 'tvOpenIm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.flexible_space, "field 'flexibleSpace'");
    // flexibleSpace is declared as a plain View, so the found view is stored without a castView
    // call.
    target.flexibleSpace = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // Like flexibleSpace, line is a plain View field and needs no cast.
    target.line = view;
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
    view = finder.findRequiredView(source, R.id.add_pic_view, "field 'addPicView'");
    target.addPicView = finder.castView(view, R.id.add_pic_view, "field 'addPicView'");
  }

  /**
   * Sets each field that bind assigned back to null, in the same order. It does not remove the
   * click listeners attached in bind.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.btnReturnGoods = null;
    target.llReturnGoodsReason = null;
    target.llReturnGoodsProof = null;
    target.tvOrderCode = null;
    target.tvOrderStatus = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.tvOrderMethod = null;
    target.tvReturnReason = null;
    target.tvReturnProof = null;
    target.llUploadProof = null;
    target.etRemark = null;
    target.etBackPrice = null;
    target.tvBackPriceMost = null;
    target.tvUploadImg = null;
    target.rvUploadImg = null;
    target.progressbar = null;
    target.tvOpenIm = null;
    target.body = null;
    target.scroll = null;
    target.flexibleSpace = null;
    target.toolbar = null;
    target.tvTitleRight = null;
    target.line = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
    target.addPicView = null;
  }
}
