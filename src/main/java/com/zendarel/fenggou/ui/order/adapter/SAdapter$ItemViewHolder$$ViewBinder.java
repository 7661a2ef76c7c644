/*
 * Fills the view fields of an SAdapter.ItemViewHolder from an inflated row and clears them again.
 * bind looks up each id in source as a required view, casts it to the field's type and assigns it
 * straight to target, so these fields cannot be private; unbind sets the same fields back to null.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class SAdapter$ItemViewHolder$$ViewBinder<T extends SAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the field string when an id is absent, so every
   * id listed here has to exist in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // R.id.itemView is a LinearLayout inside the row, not the holder's root view.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goodsInfoNum, "field 'tvGoodsInfoNum'");
    target.tvGoodsInfoNum = finder.castView(view, R.id.tv_goodsInfoNum, "field 'tvGoodsInfoNum'");
    view = finder.findRequiredView(source, R.id.tv_goodsInfoPrice, "field 'tvGoodsInfoPrice'");
    target.tvGoodsInfoPrice = finder.castView(view, R.id.tv_goodsInfoPrice, "field 'tvGoodsInfoPrice'");
    view = finder.findRequiredView(source, R.id.tv_goodsInfoSumPrice, "field 'tvGoodsInfoSumPrice'");
    target.tvGoodsInfoSumPrice = finder.castView(view, R.id.tv_goodsInfoSumPrice, "field 'tvGoodsInfoSumPrice'");
    view = finder.findRequiredView(source, R.id.tv_act, "field 'tvAct'");
    target.tvAct = finder.castView(view, R.id.tv_act, "field 'tvAct'");
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift'");
    target.tvGift = finder.castView(view, R.id.tv_gift, "field 'tvGift'");
    view = finder.findRequiredView(source, R.id.rv_t, "field 'rvT'");
    target.rvT = finder.castView(view, R.id.rv_t, "field 'rvT'");
  }

  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivImage = null;
    target.tvGoodsName = null;
    target.tvGoodsInfoNum = null;
    target.tvGoodsInfoPrice = null;
    target.tvGoodsInfoSumPrice = null;
    target.tvAct = null;
    target.tvGift = null;
    target.rvT = null;
  }
}
