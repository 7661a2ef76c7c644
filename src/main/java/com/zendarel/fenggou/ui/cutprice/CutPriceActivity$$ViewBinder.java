/*
 * Connects the cut-price screen's layout to CutPriceActivity's fields. bind looks up each view by
 * its layout id, checks it against the field's declared type and stores it on the target. For five
 * of those views it also installs a click listener that forwards to the activity's single
 * onViewClicked handler. unbind sets the same 25 fields back to null. The activity calls
 * ButterKnife.bind(this) after setContentView, so the views are already inflated when the required
 * lookups run.
 */
package com.zendarel.fenggou.ui.cutprice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.widget.RoundedRectProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bound to CutPriceActivity so bind and unbind can write its fields directly; those fields
 * have package access, so this class must stay in the same package.
 */
public class CutPriceActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.cutprice.CutPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by castView and, where needed,
    // setOnClickListener before the next assignment overwrites it.
    View view;
    // findRequiredView throws instead of returning null when the id is missing from the layout;
    // the quoted text names the field and method and is used only in that error message. Both the
    // field and the click handler depend on this one view.
    view = (View) finder.findRequiredView(source, R.id.cutprice_back, "field 'cutpriceBack' and method 'onViewClicked'");
    target.cutpriceBack = (ImageView) finder.castView(view, R.id.cutprice_back, "field 'cutpriceBack'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has finished with the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final in bind's signature so this anonymous listener can capture it; the
        // clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.user_nickname, "field 'userNickname'");
    target.userNickname = (TextView) finder.castView(view, R.id.user_nickname, "field 'userNickname'");
    view = (View) finder.findRequiredView(source, R.id.iv_goods_image, "field 'ivGoodsImage'");
    target.ivGoodsImage = (ImageView) finder.castView(view, R.id.iv_goods_image, "field 'ivGoodsImage'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = (TextView) finder.castView(view, R.id.tv_goods_price, "field 'tvGoodsPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_original_price, "field 'tvGoodsOriginalPrice'");
    target.tvGoodsOriginalPrice = (TextView) finder.castView(view, R.id.tv_goods_original_price, "field 'tvGoodsOriginalPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_bottom_price, "field 'tvGoodsBottomPrice'");
    target.tvGoodsBottomPrice = (TextView) finder.castView(view, R.id.tv_goods_bottom_price, "field 'tvGoodsBottomPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_cuted_price, "field 'tvCutedPrice'");
    target.tvCutedPrice = (TextView) finder.castView(view, R.id.tv_cuted_price, "field 'tvCutedPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_can_cut_price, "field 'tvCanCutPrice'");
    target.tvCanCutPrice = (TextView) finder.castView(view, R.id.tv_can_cut_price, "field 'tvCanCutPrice'");
    view = (View) finder.findRequiredView(source, R.id.user_portrait, "field 'userPortrait'");
    target.userPortrait = (CircleImageView) finder.castView(view, R.id.user_portrait, "field 'userPortrait'");
    view = (View) finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'");
    target.tvCountDown = (TextView) finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
    view = (View) finder.findRequiredView(source, R.id.tv_cutprice_now, "field 'tvCutpriceNow' and method 'onViewClicked'");
    target.tvCutpriceNow = (TextView) finder.castView(view, R.id.tv_cutprice_now, "field 'tvCutpriceNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onViewClicked'");
    target.tvBuyNow = (TextView) finder.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerView is only stored here; its layout manager and adapter are set later by the
    // activity's initRecyclerView.
    view = (View) finder.findRequiredView(source, R.id.rv_cut_record, "field 'rvCutRecord'");
    target.rvCutRecord = (RecyclerView) finder.castView(view, R.id.rv_cut_record, "field 'rvCutRecord'");
    view = (View) finder.findRequiredView(source, R.id.tv_cut_friend, "field 'tvCutFriend'");
    target.tvCutFriend = (TextView) finder.castView(view, R.id.tv_cut_friend, "field 'tvCutFriend'");
    view = (View) finder.findRequiredView(source, R.id.tv_cuted_all_price, "field 'tvCutedAllPrice'");
    target.tvCutedAllPrice = (TextView) finder.castView(view, R.id.tv_cuted_all_price, "field 'tvCutedAllPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_cut_rule, "field 'tvCutRule'");
    target.tvCutRule = (TextView) finder.castView(view, R.id.tv_cut_rule, "field 'tvCutRule'");
    view = (View) finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = (RoundedRectProgressBar) finder.castView(view, R.id.progressbar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.ll_can_cut, "field 'll_can_cut'");
    target.ll_can_cut = (LinearLayout) finder.castView(view, R.id.ll_can_cut, "field 'll_can_cut'");
    // Id and field names differ from here on (ll_not_can_cut fills ll_no_can_cut, ll_time1 fills
    // ll_time); the mapping has to follow the activity's @Bind annotations, not the names.
    view = (View) finder.findRequiredView(source, R.id.ll_not_can_cut, "field 'll_no_can_cut'");
    target.ll_no_can_cut = (LinearLayout) finder.castView(view, R.id.ll_not_can_cut, "field 'll_no_can_cut'");
    view = (View) finder.findRequiredView(source, R.id.ll_time1, "field 'll_time'");
    target.ll_time = (LinearLayout) finder.castView(view, R.id.ll_time1, "field 'll_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_buy_now_over, "field 'tv_buy_now_over' and method 'onViewClicked'");
    target.tv_buy_now_over = (TextView) finder.castView(view, R.id.tv_buy_now_over, "field 'tv_buy_now_over'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_can_cut_btn, "field 'll_can_cut_btn'");
    target.ll_can_cut_btn = (LinearLayout) finder.castView(view, R.id.ll_can_cut_btn, "field 'll_can_cut_btn'");
    view = (View) finder.findRequiredView(source, R.id.tv_not_cut_text, "field 'tv_not_cut_text'");
    target.tv_not_cut_text = (TextView) finder.castView(view, R.id.tv_not_cut_text, "field 'tv_not_cut_text'");
  }

  /**
   * Clears exactly the fields bind assigned, so the activity no longer refers to those views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.cutpriceBack = null;
    target.ivShare = null;
    target.userNickname = null;
    target.ivGoodsImage = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsOriginalPrice = null;
    target.tvGoodsBottomPrice = null;
    target.tvCutedPrice = null;
    target.tvCanCutPrice = null;
    target.userPortrait = null;
    target.tvCountDown = null;
    target.tvCutpriceNow = null;
    target.tvBuyNow = null;
    target.rvCutRecord = null;
    target.tvCutFriend = null;
    target.tvCutedAllPrice = null;
    target.tvCutRule = null;
    target.progressBar = null;
    target.ll_can_cut = null;
    target.ll_no_can_cut = null;
    target.ll_time = null;
    target.tv_buy_now_over = null;
    target.ll_can_cut_btn = null;
    target.tv_not_cut_text = null;
  }
}
