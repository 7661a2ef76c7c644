/*
 * Connects BrandActivity's layout to its fields. bind looks up each required id in source, casts
 * the view to the field's declared type and stores it on target. For clickable ids it also
 * attaches a listener that passes the click to target.onViewClicked, which then branches on the
 * view's id. unbind nulls the same fields so the activity stops pointing at the views, but it
 * leaves the click listeners in place. bind has to run before any of these fields is read, so
 * BrandActivity calls ButterKnife.bind right after setContentView.
 */
package com.zendarel.fenggou.ui.brand;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T so the binder also accepts subclasses of BrandActivity. It writes the activity's
 * fields directly from the same package, so those fields must stay non-private for this code to
 * compile.
 */
public class BrandActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.brand.BrandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener therefore has to be attached
    // to view before the next findRequiredView call overwrites it.
    View view;
    // findRequiredView throws when the id is not in the layout instead of returning null. The
    // description string names the field and the method, so that error points at this binding.
    // back_brand both fills a field and gets a click listener.
    view = (View) finder.findRequiredView(source, R.id.back_brand, "field 'backBrand' and method 'onViewClicked'");
    target.backBrand = (ImageView) finder.castView(view, R.id.back_brand, "field 'backBrand'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a quick double tap reaches onViewClicked once. The anonymous class reads the final
    // target parameter captured from bind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.brand_name, "field 'brandName'");
    target.brandName = (TextView) finder.castView(view, R.id.brand_name, "field 'brandName'");
    view = (View) finder.findRequiredView(source, R.id.description_view, "field 'descriptionView'");
    target.descriptionView = (TextView) finder.castView(view, R.id.description_view, "field 'descriptionView'");
    view = (View) finder.findRequiredView(source, R.id.expand_view, "field 'expandView' and method 'onViewClicked'");
    target.expandView = (ImageView) finder.castView(view, R.id.expand_view, "field 'expandView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_image_h5, "field 'iv_image_h5'");
    target.iv_image_h5 = (ImageView) finder.castView(view, R.id.iv_image_h5, "field 'iv_image_h5'");
    view = (View) finder.findRequiredView(source, R.id.iv_brand_image, "field 'iv_brand_image'");
    target.iv_brand_image = (ImageView) finder.castView(view, R.id.iv_brand_image, "field 'iv_brand_image'");
    view = (View) finder.findRequiredView(source, R.id.tv_brand_name1, "field 'tv_brand_name1'");
    target.tv_brand_name1 = (TextView) finder.castView(view, R.id.tv_brand_name1, "field 'tv_brand_name1'");
    view = (View) finder.findRequiredView(source, R.id.sell_num, "field 'sell_num'");
    target.sell_num = (TextView) finder.castView(view, R.id.sell_num, "field 'sell_num'");
    view = (View) finder.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onViewClicked'");
    target.tv_follow = (TextView) finder.castView(view, R.id.tv_follow, "field 'tv_follow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.follow_num, "field 'follow_num'");
    target.follow_num = (TextView) finder.castView(view, R.id.follow_num, "field 'follow_num'");
    // The field is named rv_brand_list but bound to id rv_brand_goods_list. Renaming either one
    // means changing the lookup here, the matching line in unbind and the activity's field
    // declaration together.
    view = (View) finder.findRequiredView(source, R.id.rv_brand_goods_list, "field 'rv_brand_list'");
    target.rv_brand_list = (RecyclerView) finder.castView(view, R.id.rv_brand_goods_list, "field 'rv_brand_list'");
    view = (View) finder.findRequiredView(source, R.id.rv_brand_hot_list, "field 'rv_brand_hot_list'");
    target.rv_brand_hot_list = (RecyclerView) finder.castView(view, R.id.rv_brand_hot_list, "field 'rv_brand_hot_list'");
    view = (View) finder.findRequiredView(source, R.id.tv_good, "field 'tv_good' and method 'onViewClicked'");
    target.tv_good = (TextView) finder.castView(view, R.id.tv_good, "field 'tv_good'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_host, "field 'tv_host' and method 'onViewClicked'");
    target.tv_host = (TextView) finder.castView(view, R.id.tv_host, "field 'tv_host'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rv_brand_coupon_list, "field 'rv_brand_coupon_list'");
    target.rv_brand_coupon_list = (RecyclerView) finder.castView(view, R.id.rv_brand_coupon_list, "field 'rv_brand_coupon_list'");
    view = (View) finder.findRequiredView(source, R.id.ll_brand_coupon, "field 'll_brand_coupon'");
    target.ll_brand_coupon = (LinearLayout) finder.castView(view, R.id.ll_brand_coupon, "field 'll_brand_coupon'");
    view = (View) finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (TextView) finder.castView(view, R.id.empty, "field 'empty'");
    view = (View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.iv_sale_count, "field 'ivSaleCount'");
    target.ivSaleCount = (ImageView) finder.castView(view, R.id.iv_sale_count, "field 'ivSaleCount'");
    view = (View) finder.findRequiredView(source, R.id.ll_default, "field 'll_default' and method 'onViewClicked'");
    target.ll_default = (LinearLayout) finder.castView(view, R.id.ll_default, "field 'll_default'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
    target.ivPrice = (ImageView) finder.castView(view, R.id.iv_price, "field 'ivPrice'");
    view = (View) finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = (LinearLayout) finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_item_type, "field 'ivItemType' and method 'onViewClicked'");
    target.ivItemType = (ImageView) finder.castView(view, R.id.iv_item_type, "field 'ivItemType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_default, "field 'tv_default'");
    target.tv_default = (TextView) finder.castView(view, R.id.tv_default, "field 'tv_default'");
    view = (View) finder.findRequiredView(source, R.id.tv_sale_count, "field 'tv_sale_count'");
    target.tv_sale_count = (TextView) finder.castView(view, R.id.tv_sale_count, "field 'tv_sale_count'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    // view_default, view_sale_count and view_price are declared as plain View in the activity, so
    // the found view is stored directly with no castView step.
    view = (View) finder.findRequiredView(source, R.id.view_default, "field 'view_default'");
    target.view_default = view;
    view = (View) finder.findRequiredView(source, R.id.view_sale_count, "field 'view_sale_count'");
    target.view_sale_count = view;
    view = (View) finder.findRequiredView(source, R.id.view_price, "field 'view_price'");
    target.view_price = view;
    view = (View) finder.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = (ImageView) finder.castView(view, R.id.iv_to_top, "field 'iv_to_top'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.nest_scroll, "field 'nest_scroll'");
    target.nest_scroll = (NestedScrollView) finder.castView(view, R.id.nest_scroll, "field 'nest_scroll'");
    // ll_sale_count and ll_select have no field. They are looked up only to attach the click
    // handler, yet the lookup still throws if either id is missing from the layout.
    view = (View) finder.findRequiredView(source, R.id.ll_sale_count, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_select, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order, so the activity no longer holds the
    // view tree. The listeners set in bind are not removed here and stay on the views.
    target.backBrand = null;
    target.brandName = null;
    target.descriptionView = null;
    target.expandView = null;
    target.iv_image_h5 = null;
    target.iv_brand_image = null;
    target.tv_brand_name1 = null;
    target.sell_num = null;
    target.tv_follow = null;
    target.follow_num = null;
    target.rv_brand_list = null;
    target.rv_brand_hot_list = null;
    target.tv_good = null;
    target.tv_host = null;
    target.rv_brand_coupon_list = null;
    target.ll_brand_coupon = null;
    target.progressbar = null;
    target.empty = null;
    target.refreshLayout = null;
    target.ivSaleCount = null;
    target.ll_default = null;
    target.ivPrice = null;
    target.llPrice = null;
    target.ivItemType = null;
    target.tv_default = null;
    target.tv_sale_count = null;
    target.tv_price = null;
    target.view_default = null;
    target.view_sale_count = null;
    target.view_price = null;
    target.iv_to_top = null;
    target.nest_scroll = null;
  }
}
