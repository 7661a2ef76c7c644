/*
 * Connects the activity's views to its fields and routes three of its clicks to one handler. bind
 * looks up each view by id in the source through the Finder and casts it into the matching field
 * on the target. The address text, the search icon and the recommended-store row also get a
 * debouncing click listener that forwards to target.onViewClicked. unbind sets the same thirteen
 * fields back to null, so the target keeps no view references after it has been unbound.
 */
package com.zendarel.fenggou.ui.initaddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.youth.banner.Banner;

/**
 * Typed on T extends InitAddressActivity, so a subclass can be bound with the same code, since it
 * writes only package-visible fields declared on InitAddressActivity.
 */
public class InitAddressActivity$$ViewBinder<T extends InitAddressActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the description
    // string is what that error message names. Every view here is therefore mandatory in
    // activity_init_address.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a fast double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner, list, progress bar and empty-layout views are bound as fields only; no listener
    // is attached to them here.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.iv_recommend_store, "field 'ivRecommendStore'");
    target.ivRecommendStore = finder.castView(view, R.id.iv_recommend_store, "field 'ivRecommendStore'");
    view = finder.findRequiredView(source, R.id.tv_recommend_store, "field 'tvRecommendStore'");
    target.tvRecommendStore = finder.castView(view, R.id.tv_recommend_store, "field 'tvRecommendStore'");
    // This is the third and last view wired to onViewClicked. The handler switches on the view id,
    // so all three listeners can share it.
    view = finder.findRequiredView(source, R.id.ll_recommend_store, "field 'llRecommendStore' and method 'onViewClicked'");
    target.llRecommendStore = finder.castView(view, R.id.ll_recommend_store, "field 'llRecommendStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround'");
    target.btnGoAround = finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears every field set by bind. A view accessed after unbinding is null.
    target.tvAddress = null;
    target.ivSearch = null;
    target.banner = null;
    target.rv = null;
    target.progressbar = null;
    target.ivRecommendStore = null;
    target.tvRecommendStore = null;
    target.llRecommendStore = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
  }
}
