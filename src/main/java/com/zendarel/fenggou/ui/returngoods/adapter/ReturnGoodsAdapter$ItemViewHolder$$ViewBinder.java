/*
 * Wires the twelve child views of a returnable-goods row to the matching holder fields by resource
 * id. Each view is looked up in the row's source view and cast to the field's declared type.
 * unbind sets every one back to null, so the holder keeps no view references after it is released.
 */
package com.zendarel.fenggou.ui.returngoods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class ReturnGoodsAdapter$ItemViewHolder$$ViewBinder<T extends ReturnGoodsAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The holder declares its own LinearLayout field named itemView, which hides the inherited
    // field of the same name, so this assignment writes the holder's field.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_act, "field 'tvAct'");
    target.tvAct = finder.castView(view, R.id.tv_act, "field 'tvAct'");
    view = finder.findRequiredView(source, R.id.tv_goodsInfoSumPrice, "field 'tvGoodsInfoSumPrice'");
    target.tvGoodsInfoSumPrice = finder.castView(view, R.id.tv_goodsInfoSumPrice, "field 'tvGoodsInfoSumPrice'");
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub'");
    target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
    // etNum is bound as an EditText, which the adapter reads and writes as the chosen return
    // quantity.
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
    view = finder.findRequiredView(source, R.id.tv_plus, "field 'tvPlus'");
    target.tvPlus = finder.castView(view, R.id.tv_plus, "field 'tvPlus'");
    view = finder.findRequiredView(source, R.id.rv_gift, "field 'rvGift'");
    target.rvGift = finder.castView(view, R.id.rv_gift, "field 'rvGift'");
    view = finder.findRequiredView(source, R.id.ll_gift, "field 'llGift'");
    target.llGift = finder.castView(view, R.id.ll_gift, "field 'llGift'");
  }

  /**
   * Clearing the fields lets the row's views be collected once the holder is unbound; any later
   * access through the holder sees null.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.cb = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvAct = null;
    target.tvGoodsInfoSumPrice = null;
    target.tvSub = null;
    target.etNum = null;
    target.tvPlus = null;
    target.rvGift = null;
    target.llGift = null;
  }
}
