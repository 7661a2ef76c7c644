/*
 * Connects each view field of the cart row holder to its view in the inflated row, and clears them
 * again later. bind looks up every required id under source, casts it to the field's declared type
 * and stores it on the holder. unbind sets the same fourteen fields back to null so the holder
 * keeps no view references.
 */
package com.zendarel.fenggou.ui.main.shoppingcart.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class ShoppingCartListAdapter$ItemViewHolder$$ViewBinder<T extends com.zendarel.fenggou.ui.main.shoppingcart.adapter.ShoppingCartListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from the holder's constructor through ButterKnife.bind. Each pair of calls first finds
   * the view by id, and fails with a message quoting the given field text if the row layout lacks
   * it. It then casts the view to the type of the target field, so a layout element of the wrong
   * type also fails here rather than later in onBindViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_promotion_name, "field 'tv_promotion_name'");
    target.tv_promotion_name = finder.castView(view, R.id.tv_promotion_name, "field 'tv_promotion_name'");
    view = finder.findRequiredView(source, R.id.et_cart_goods_num, "field 'cartGoodsNum'");
    target.cartGoodsNum = finder.castView(view, R.id.et_cart_goods_num, "field 'cartGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_subtract, "field 'tvSubtract'");
    target.tvSubtract = finder.castView(view, R.id.tv_subtract, "field 'tvSubtract'");
    view = finder.findRequiredView(source, R.id.tv_plus, "field 'tvPlus'");
    target.tvPlus = finder.castView(view, R.id.tv_plus, "field 'tvPlus'");
    view = finder.findRequiredView(source, R.id.cb_shopping_item, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb_shopping_item, "field 'cb'");
    view = finder.findRequiredView(source, R.id.tv_promotion, "field 'tv_promotion'");
    target.tv_promotion = finder.castView(view, R.id.tv_promotion, "field 'tv_promotion'");
    view = finder.findRequiredView(source, R.id.fl_no_goods, "field 'fl_no_goods'");
    target.fl_no_goods = finder.castView(view, R.id.fl_no_goods, "field 'fl_no_goods'");
    view = finder.findRequiredView(source, R.id.tv_no_goods, "field 'tv_no_goods'");
    target.tv_no_goods = finder.castView(view, R.id.tv_no_goods, "field 'tv_no_goods'");
    view = finder.findRequiredView(source, R.id.ll_promotion, "field 'll_promotion'");
    target.ll_promotion = finder.castView(view, R.id.ll_promotion, "field 'll_promotion'");
    view = finder.findRequiredView(source, R.id.tv_spu, "field 'tv_spu'");
    target.tv_spu = finder.castView(view, R.id.tv_spu, "field 'tv_spu'");
  }

  /**
   * Clears exactly the fields that bind assigned. A field added to bind but not nulled here would
   * keep its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tv_promotion_name = null;
    target.cartGoodsNum = null;
    target.tvSubtract = null;
    target.tvPlus = null;
    target.cb = null;
    target.tv_promotion = null;
    target.fl_no_goods = null;
    target.tv_no_goods = null;
    target.ll_promotion = null;
    target.tv_spu = null;
  }
}
