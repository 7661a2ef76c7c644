/*
 * Connects the fields of the row holder for goods that cannot be bought to their views. bind finds
 * each of the five ids under source and casts it to the field's type, failing with the quoted
 * field text if one is missing. unbind nulls the same five fields.
 */
package com.zendarel.fenggou.ui.main.shoppingcart.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class ShoppingCartNoInventoryListAdapter$ItemViewHolder$$ViewBinder<T extends com.zendarel.fenggou.ui.main.shoppingcart.adapter.ShoppingCartNoInventoryListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    view = finder.findRequiredView(source, R.id.tv_spu, "field 'tv_spu'");
    target.tv_spu = finder.castView(view, R.id.tv_spu, "field 'tv_spu'");
  }

  /**
   * Must stay in step with bind: any field assigned there and not cleared here keeps its view
   * referenced.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivImg = null;
    target.tvGoodsName = null;
    target.tv_delete = null;
    target.tv_spu = null;
  }
}
