/*
 * Wires each view of one goods row in the order-detail list into the matching field of
 * GoodsListAdapter's ItemViewHolder, and clears those fields again. ButterKnife.bind, called from
 * the holder's constructor, reaches bind with the row's root view as source. Each field is filled
 * by looking up its id and then casting the view to the field's declared type. unbind sets the
 * same eleven fields back to null.
 */
package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class GoodsListAdapter$ItemViewHolder$$ViewBinder<T extends GoodsListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from the inflated layout, and castView throws
   * when the view is not of the field's type; the quoted text names the field in either error, so
   * a layout change that drops or retypes a view fails here when the holder is created, not on
   * first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift'");
    target.tvGift = finder.castView(view, R.id.tv_gift, "field 'tvGift'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_act, "field 'tvAct'");
    target.tvAct = finder.castView(view, R.id.tv_act, "field 'tvAct'");
    view = finder.findRequiredView(source, R.id.tv_order_promotion_name, "field 'tvOrderPromotionName'");
    target.tvOrderPromotionName = finder.castView(view, R.id.tv_order_promotion_name, "field 'tvOrderPromotionName'");
    view = finder.findRequiredView(source, R.id.tv_change_gift, "field 'tvChangeGift'");
    target.tvChangeGift = finder.castView(view, R.id.tv_change_gift, "field 'tvChangeGift'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // This fills the holder's own LinearLayout field named itemView, which hides the itemView
    // field inherited from RecyclerView.ViewHolder.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.rv_s, "field 'rvS'");
    target.rvS = finder.castView(view, R.id.rv_s, "field 'rvS'");
  }

  /**
   * Only the holder's references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvGift = null;
    target.tvGoodsName = null;
    target.tvAct = null;
    target.tvOrderPromotionName = null;
    target.tvChangeGift = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.tvCount = null;
    target.itemView = null;
    target.rvS = null;
  }
}
