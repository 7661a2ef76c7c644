/*
 * Fills the eight view fields of GoodsListAdapter2's ItemViewHolder from a goods row that has no
 * gift list, and empties them again. Each id is looked up in the source view and cast to its
 * field's type. If the id is missing or the type does not match, ButterKnife reports the quoted
 * field name. unbind nulls all eight fields.
 */
package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class GoodsListAdapter2$ItemViewHolder$$ViewBinder<T extends GoodsListAdapter2.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_old_price, "field 'tvOldPrice'");
    target.tvOldPrice = finder.castView(view, R.id.tv_old_price, "field 'tvOldPrice'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    // This binds the holder's own itemView LinearLayout field, which hides the inherited
    // ViewHolder.itemView.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.tvGift = null;
    target.tvGoodsName = null;
    target.tvAct = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvCount = null;
    target.itemView = null;
  }
}
