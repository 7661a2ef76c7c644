/*
 * Binds the twelve views of one FAdapter order card to the holder's fields, and clears them again.
 * bind looks up each view by id inside source, casts it to the field's type and assigns it. unbind
 * sets the same twelve fields back to null. ButterKnife.bind in the holder's constructor is what
 * runs bind.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

/**
 * The type parameter lets this binder fill any FAdapter.ItemViewHolder, including subclasses.
 */
public class FAdapter$ItemViewHolder$$ViewBinder<T extends FAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView throws when an id is absent from source, and castView
   * throws when the view has another type. In both cases the quoted field name goes into the
   * error. The lookups run in order, so the first failure stops the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (CardView) finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.tv_orderCode, "field 'tvOrderCode'");
    target.tvOrderCode = (TextView) finder.castView(view, R.id.tv_orderCode, "field 'tvOrderCode'");
    view = finder.findRequiredView(source, R.id.tv_orderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = (TextView) finder.castView(view, R.id.tv_orderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.rv_s, "field 'rvS'");
    target.rvS = (RecyclerView) finder.castView(view, R.id.rv_s, "field 'rvS'");
    view = finder.findRequiredView(source, R.id.tv_orderPrice, "field 'tvOrderPrice'");
    target.tvOrderPrice = (TextView) finder.castView(view, R.id.tv_orderPrice, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
    target.tvFirst = (TextView) finder.castView(view, R.id.tv_first, "field 'tvFirst'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'");
    target.tvSecond = (TextView) finder.castView(view, R.id.tv_second, "field 'tvSecond'");
    view = finder.findRequiredView(source, R.id.tv_third, "field 'tvThird'");
    target.tvThird = (TextView) finder.castView(view, R.id.tv_third, "field 'tvThird'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = (TextView) finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.iv_act_order_type, "field 'ivActOrderType'");
    target.ivActOrderType = (ImageView) finder.castView(view, R.id.iv_act_order_type, "field 'ivActOrderType'");
    view = finder.findRequiredView(source, R.id.iv_order_orderExpressType, "field 'ivOrderOrderExpressType'");
    target.ivOrderOrderExpressType = (ImageView) finder.castView(view, R.id.iv_order_orderExpressType, "field 'ivOrderOrderExpressType'");
    view = finder.findRequiredView(source, R.id.tv_express_price, "field 'tvExpressPrice'");
    target.tvExpressPrice = (TextView) finder.castView(view, R.id.tv_express_price, "field 'tvExpressPrice'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the holder stops holding references to the card's
   * views.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.tvOrderCode = null;
    target.tvOrderStatus = null;
    target.rvS = null;
    target.tvOrderPrice = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvThird = null;
    target.tvGoodsNum = null;
    target.ivActOrderType = null;
    target.ivOrderOrderExpressType = null;
    target.tvExpressPrice = null;
  }
}
