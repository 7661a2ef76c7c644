/*
 * Wires the views of the review-list screen into the activity's fields and routes their clicks.
 * bind looks up each view by resource id inside the source, casts it to the field's declared type
 * and stores it on the target. For eight of the eleven views it also installs a click listener
 * that forwards to the target's single onViewClicked handler. unbind nulls all eleven fields
 * again, so bind must run before the fields are read.
 */
package com.zendarel.fenggou.ui.detailevaluatelist;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class DetailEvaluateListActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.detailevaluatelist.DetailEvaluateListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the inflated
   * layout, so every id here must exist in the content view. The description names both the field
   * and the method for views that also get a listener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detail_evaluate_list_back, "field 'detailEvaluateListBack' and method 'onViewClicked'");
    target.detailEvaluateListBack = finder.castView(view, R.id.detail_evaluate_list_back, "field 'detailEvaluateListBack'");
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself. doClick
    // passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_whole, "field 'btnWhole' and method 'onViewClicked'");
    target.btnWhole = finder.castView(view, R.id.btn_whole, "field 'btnWhole'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_chart, "field 'btnChart' and method 'onViewClicked'");
    target.btnChart = finder.castView(view, R.id.btn_chart, "field 'btnChart'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the cart-count label and the empty placeholder are bound without a listener; only
    // the activity's own code updates them.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shoppingNum, "field 'tvShoppingNum'");
    target.tvShoppingNum = finder.castView(view, R.id.tv_shoppingNum, "field 'tvShoppingNum'");
    view = finder.findRequiredView(source, R.id.ll_goShopping, "field 'llGoShopping' and method 'onViewClicked'");
    target.llGoShopping = finder.castView(view, R.id.ll_goShopping, "field 'llGoShopping'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cart_add, "field 'cartAdd' and method 'onViewClicked'");
    target.cartAdd = finder.castView(view, R.id.cart_add, "field 'cartAdd'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_null, "field 'll_null'");
    target.ll_null = finder.castView(view, R.id.ll_null, "field 'll_null'");
  }

  /**
   * Clearing each field lets the activity drop its references to the views; reading any of them
   * after this gives null.
   */
  @Override public void unbind(T target) {
    target.detailEvaluateListBack = null;
    target.btnWhole = null;
    target.btnChart = null;
    target.recyclerView = null;
    target.tvKefu = null;
    target.tvShoppingNum = null;
    target.llGoShopping = null;
    target.tvCollect = null;
    target.cartAdd = null;
    target.buyNow = null;
    target.ll_null = null;
  }
}
