/*
 * Binds the seven views of an order-confirm goods row to the matching fields of its view holder,
 * and clears them again. bind looks each view up by resource id with findRequiredView, which in
 * ButterKnife throws when the id is absent; the message names the holder field. castView then
 * converts the view to that field's declared type. unbind sets the same seven fields back to null,
 * so the holder stops referencing the row's views.
 */
package com.zendarel.fenggou.ui.orderconfirm.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class OrderConfirmGoodsListAdapter$ItemViewHolder$$ViewBinder<T extends OrderConfirmGoodsListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup reuses the single local view variable; only the cast result is kept in the
    // holder.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_order_promotion_name, "field 'tv_order_promotion_name'");
    target.tv_order_promotion_name = finder.castView(view, R.id.tv_order_promotion_name, "field 'tv_order_promotion_name'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tv_old_price'");
    target.tv_old_price = finder.castView(view, R.id.tv_old_price, "field 'tv_old_price'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_change_gift, "field 'tv_change_gift'");
    target.tv_change_gift = finder.castView(view, R.id.tv_change_gift, "field 'tv_change_gift'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields that bind assigned, so that no view reference is left behind.
    target.ivImg = null;
    target.tvGoodsName = null;
    target.tv_order_promotion_name = null;
    target.tvPrice = null;
    target.tv_old_price = null;
    target.tvCount = null;
    target.tv_change_gift = null;
  }
}
