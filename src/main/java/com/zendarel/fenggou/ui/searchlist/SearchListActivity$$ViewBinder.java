/*
 * Connects a SearchListActivity to the views of its inflated layout: bind looks up twenty-three
 * ids in source, casts each into the matching field, and sends clicks on nine of them to the
 * single target.onViewClicked. The bind-time lookups need the content view already set on source.
 * unbind sets the same twenty-three fields back to null. Any code that touches these fields after
 * unbind will get null references.
 */
package com.zendarel.fenggou.ui.searchlist;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * Generic over T so the same binder serves SearchListActivity and any subclass of it. The fields
 * it writes are package-visible on the target, which is why this class lives in the same package.
 */
public class SearchListActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.searchlist.SearchListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local variable is reused for every lookup, so each listener is attached to the view
   * fetched just before it. The quoted description strings only name the field or method for the
   * error ButterKnife raises when a required id is missing from the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_list_back, "field 'searchListBack' and method 'onViewClicked'");
    target.searchListBack = finder.castView(view, R.id.search_list_back, "field 'searchListBack'");
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick. All nine
    // listeners forward the clicked view itself, so onViewClicked must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_search_list, "field 'rvSearchList'");
    target.rvSearchList = finder.castView(view, R.id.rv_search_list, "field 'rvSearchList'");
    view = finder.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = finder.castView(view, R.id.ll_select, "field 'llSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search gets a click listener as well as a field. The activity blocks keyboard input on it
    // and uses the tap to open another screen.
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround' and method 'onViewClicked'");
    target.btnGoAround = finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_sale_count, "field 'ivSaleCount'");
    target.ivSaleCount = finder.castView(view, R.id.iv_sale_count, "field 'ivSaleCount'");
    view = finder.findRequiredView(source, R.id.ll_sale_count, "field 'llSaleCount' and method 'onViewClicked'");
    target.llSaleCount = finder.castView(view, R.id.ll_sale_count, "field 'llSaleCount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_price, "field 'ivPrice'");
    target.ivPrice = finder.castView(view, R.id.iv_price, "field 'ivPrice'");
    view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onViewClicked'");
    target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_item_type, "field 'ivItemType' and method 'onViewClicked'");
    target.ivItemType = finder.castView(view, R.id.iv_item_type, "field 'ivItemType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default, "field 'll_default' and method 'onViewClicked'");
    target.ll_default = finder.castView(view, R.id.ll_default, "field 'll_default'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tv_default'");
    target.tv_default = finder.castView(view, R.id.tv_default, "field 'tv_default'");
    view = finder.findRequiredView(source, R.id.tv_sale_count, "field 'tv_sale_count'");
    target.tv_sale_count = finder.castView(view, R.id.tv_sale_count, "field 'tv_sale_count'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    // These three fields are declared as plain View, so the found view is assigned directly with
    // no castView step.
    view = finder.findRequiredView(source, R.id.view_default, "field 'view_default'");
    target.view_default = view;
    view = finder.findRequiredView(source, R.id.view_sale_count, "field 'view_sale_count'");
    target.view_sale_count = view;
    view = finder.findRequiredView(source, R.id.view_price, "field 'view_price'");
    target.view_price = view;
    view = finder.findRequiredView(source, R.id.iv_to_top, "field 'iv_to_top' and method 'onViewClicked'");
    target.iv_to_top = finder.castView(view, R.id.iv_to_top, "field 'iv_to_top'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.searchListBack = null;
    target.rvSearchList = null;
    target.llSelect = null;
    target.et_search = null;
    target.progressbar = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
    target.refreshLayout = null;
    target.ivSaleCount = null;
    target.llSaleCount = null;
    target.ivPrice = null;
    target.llPrice = null;
    target.ivItemType = null;
    target.ll_default = null;
    target.tv_default = null;
    target.tv_sale_count = null;
    target.tv_price = null;
    target.view_default = null;
    target.view_sale_count = null;
    target.view_price = null;
    target.iv_to_top = null;
  }
}
