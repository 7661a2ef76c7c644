/*
 * Wires the store detail screen's views into the activity's fields and detaches them again. bind
 * looks up each layout ID in the source, casts the view to the field's type and stores it directly
 * on the target, so those fields must stay visible to this package. Only the back arrow gets a
 * click handler, and it forwards to the activity's onViewClicked. unbind clears every field that
 * bind set. A field added to the activity needs an entry in both methods and a matching ID in the
 * layout.
 */
package com.zendarel.fenggou.ui.storedetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by the activity, so every assignment below can reach its fields directly.
 */
public class StoreDetailActivity$$ViewBinder<T extends StoreDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; it only holds the view between the find call and the cast call.
    View view;
    // findRequiredView throws when the ID is missing from the inflated layout, and this
    // description string appears in that error, so it names both the field and the click method
    // bound to this view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining bindings set fields only. castView fails if the view's class doesn't match the
    // field's declared type, for example if the layout element with ID banner isn't a Banner.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_address_detail, "field 'tvAddressDetail'");
    target.tvAddressDetail = finder.castView(view, R.id.tv_address_detail, "field 'tvAddressDetail'");
    view = finder.findRequiredView(source, R.id.tv_store_distance, "field 'tvStoreDistance'");
    target.tvStoreDistance = finder.castView(view, R.id.tv_store_distance, "field 'tvStoreDistance'");
    view = finder.findRequiredView(source, R.id.tv_store_phone, "field 'tvStorePhone'");
    target.tvStorePhone = finder.castView(view, R.id.tv_store_phone, "field 'tvStorePhone'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime'");
    target.tvWorkTime = finder.castView(view, R.id.tv_work_time, "field 'tvWorkTime'");
    view = finder.findRequiredView(source, R.id.tv_weekend_time, "field 'tvWeekendTime'");
    target.tvWeekendTime = finder.castView(view, R.id.tv_weekend_time, "field 'tvWeekendTime'");
    view = finder.findRequiredView(source, R.id.tv_special_date, "field 'tvSpecialDate'");
    target.tvSpecialDate = finder.castView(view, R.id.tv_special_date, "field 'tvSpecialDate'");
    view = finder.findRequiredView(source, R.id.tv_special_time, "field 'tvSpecialTime'");
    target.tvSpecialTime = finder.castView(view, R.id.tv_special_time, "field 'tvSpecialTime'");
    view = finder.findRequiredView(source, R.id.ll_special_time, "field 'llSpecialTime'");
    target.llSpecialTime = finder.castView(view, R.id.ll_special_time, "field 'llSpecialTime'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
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

  /**
   * Drops the references to the views so the activity no longer points at them after unbinding.
   * The order doesn't matter, but the set must match the fields assigned in bind.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.banner = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.tvStoreDistance = null;
    target.tvStorePhone = null;
    target.flowLayout = null;
    target.tvWorkTime = null;
    target.tvWeekendTime = null;
    target.tvSpecialDate = null;
    target.tvSpecialTime = null;
    target.llSpecialTime = null;
    target.llTime = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
  }
}
