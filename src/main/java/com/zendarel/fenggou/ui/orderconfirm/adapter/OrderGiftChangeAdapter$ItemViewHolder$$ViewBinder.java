/*
 * Binds the six views of a gift-choice row to the matching fields of its view holder, and clears
 * them again. findRequiredView fails with a message naming the field when an id is missing, and
 * castView gives the field's declared type. unbind sets the same six fields back to null.
 */
package com.zendarel.fenggou.ui.orderconfirm.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class OrderGiftChangeAdapter$ItemViewHolder$$ViewBinder<T extends OrderGiftChangeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    // target.itemView resolves to the holder's own RelativeLayout field, which hides the base
    // ViewHolder field of the same name; the base field itself is never assigned here.
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.iv_gift_photo, "field 'iv_gift_photo'");
    target.iv_gift_photo = finder.castView(view, R.id.iv_gift_photo, "field 'iv_gift_photo'");
    view = finder.findRequiredView(source, R.id.tv_gift_goods_name, "field 'tv_gift_goods_name'");
    target.tv_gift_goods_name = finder.castView(view, R.id.tv_gift_goods_name, "field 'tv_gift_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.tv_spu, "field 'tv_spu'");
    target.tv_spu = finder.castView(view, R.id.tv_spu, "field 'tv_spu'");
  }

  @Override
  public void unbind(T target) {
    // Clears the holder's own itemView field, not the base ViewHolder one.
    target.itemView = null;
    target.cb = null;
    target.iv_gift_photo = null;
    target.tv_gift_goods_name = null;
    target.tv_num = null;
    target.tv_spu = null;
  }
}
