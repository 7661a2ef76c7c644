/*
 * Links the views of a detail screen's inflated layout to fields of a DetailActivity and sends
 * their clicks back to that activity. bind looks up each view in the source by resource id, casts
 * it to the type of the matching field and stores it on the target. For the clickable views it
 * also attaches a debouncing listener that passes the clicked View to target.onViewClicked, so
 * that one method receives every click and must tell the senders apart. unbind later sets the same
 * fields to null. bind has to run after the layout exists in source and before any bound field is
 * read, and unbind after the views are no longer used.
 */
package com.zendarel.fenggou.ui.detail;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.hedgehog.ratingbar.RatingBar;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.gradationscroll.GradationScrollView;
import com.youth.banner.Banner;

/**
 * The type parameter accepts DetailActivity or any subclass, so one binder serves them all.
 * Because every field is assigned directly from this class, the fields on DetailActivity cannot be
 * private and must be reachable from this package.
 */
public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each listener must be attached before the
    // next lookup overwrites view.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // string only feeds that error message, naming the field and, for clickable views, the click
    // method that could not be bound.
    view = finder.findRequiredView(source, R.id.detail_back, "field 'detailBack' and method 'onViewClicked'");
    // castView casts to the type the field declares. A layout element whose class does not match
    // the field, for example a plain View where an ImageView is declared, fails here with the
    // field's name in the message rather than later with a bare ClassCastException.
    target.detailBack = finder.castView(view, R.id.detail_back, "field 'detailBack'");
    // The debouncing listener shares one enabled flag across all of its instances. It clears the
    // flag on the first click and posts the reset to the main thread. Two taps that land in the
    // same frame, even on two different bound buttons, therefore produce only one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked. Every listener in bind forwards to this same method, so
        // onViewClicked can only distinguish back, more, add to cart and the others by inspecting
        // this argument, such as its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, views that need no click handling are bound with a lookup and a cast only. The
    // description then mentions the field alone.
    view = finder.findRequiredView(source, R.id.ll_indicator, "field 'llIndicator'");
    target.llIndicator = finder.castView(view, R.id.ll_indicator, "field 'llIndicator'");
    view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
    target.goodName = finder.castView(view, R.id.good_name, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.good_full_price, "field 'good_full_price'");
    target.good_full_price = finder.castView(view, R.id.good_full_price, "field 'good_full_price'");
    view = finder.findRequiredView(source, R.id.good_price, "field 'goodPrice'");
    target.goodPrice = finder.castView(view, R.id.good_price, "field 'goodPrice'");
    view = finder.findRequiredView(source, R.id.coupon, "field 'coupon'");
    target.coupon = finder.castView(view, R.id.coupon, "field 'coupon'");
    view = finder.findRequiredView(source, R.id.good_spec, "field 'goodSpec'");
    target.goodSpec = finder.castView(view, R.id.good_spec, "field 'goodSpec'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.bannerll, "field 'bannerll'");
    target.bannerll = finder.castView(view, R.id.bannerll, "field 'bannerll'");
    view = finder.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.topView = finder.castView(view, R.id.top_view, "field 'topView'");
    view = finder.findRequiredView(source, R.id.webviewLayout, "field 'webviewLayout'");
    target.webviewLayout = finder.castView(view, R.id.webviewLayout, "field 'webviewLayout'");
    view = finder.findRequiredView(source, R.id.linearLayout_params, "field 'linearLayout_params'");
    target.linearLayout_params = finder.castView(view, R.id.linearLayout_params, "field 'linearLayout_params'");
    view = finder.findRequiredView(source, R.id.paramsLayout, "field 'paramsLayout'");
    target.paramsLayout = finder.castView(view, R.id.paramsLayout, "field 'paramsLayout'");
    view = finder.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
    target.bottomView = finder.castView(view, R.id.bottom_view, "field 'bottomView'");
    // The field name and the layout id differ here: the id is toolbar_detail but the field is
    // toolbar. The description uses the field name, so errors point at the Java side.
    view = finder.findRequiredView(source, R.id.toolbar_detail, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_detail, "field 'toolbar'");
    // cart_add and buy_now both send their clicks to the shared handler. The debounce above keeps
    // a fast double tap on either one from reaching it twice in one frame.
    view = finder.findRequiredView(source, R.id.cart_add, "field 'cartAdd' and method 'onViewClicked'");
    target.cartAdd = finder.castView(view, R.id.cart_add, "field 'cartAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = finder.castView(view, R.id.buy_now, "field 'buyNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // The spec row itself is the click target, not a child inside it, so a tap anywhere within its
    // bounds that no child consumes arrives at onViewClicked as this view.
    view = finder.findRequiredView(source, R.id.ll_spec, "field 'llSpec' and method 'onViewClicked'");
    target.llSpec = finder.castView(view, R.id.ll_spec, "field 'llSpec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onViewClicked'");
    target.tvKefu = finder.castView(view, R.id.tv_kefu, "field 'tvKefu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the text view is bound for tv_shoppingNum, with no listener. Taps meant to open the
    // cart are handled by ll_goShopping, bound next.
    view = finder.findRequiredView(source, R.id.tv_shoppingNum, "field 'tvShoppingNum'");
    target.tvShoppingNum = finder.castView(view, R.id.tv_shoppingNum, "field 'tvShoppingNum'");
    view = finder.findRequiredView(source, R.id.ll_goShopping, "field 'llGoShopping' and method 'onViewClicked'");
    target.llGoShopping = finder.castView(view, R.id.ll_goShopping, "field 'llGoShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_coupon_get, "field 'llCouponGet' and method 'onViewClicked'");
    target.llCouponGet = finder.castView(view, R.id.ll_coupon_get, "field 'llCouponGet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_promotion gets a field but no listener, while ll_promotion1 below gets both. Only clicks
    // on the second layout reach onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_promotion, "field 'll_promotion'");
    target.ll_promotion = finder.castView(view, R.id.ll_promotion, "field 'll_promotion'");
    view = finder.findRequiredView(source, R.id.ll_promotion1, "field 'll_promotion1' and method 'onViewClicked'");
    target.ll_promotion1 = finder.castView(view, R.id.ll_promotion1, "field 'll_promotion1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_promotion, "field 'rv_promotion'");
    target.rv_promotion = finder.castView(view, R.id.rv_promotion, "field 'rv_promotion'");
    // The address row is clickable, while the address text bound earlier is not. Handling that
    // click means matching this layout's id, not the text view's.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onViewClicked'");
    target.ll_address = finder.castView(view, R.id.ll_address, "field 'll_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_percent, "field 'tv_comment_percent'");
    target.tv_comment_percent = finder.castView(view, R.id.tv_comment_percent, "field 'tv_comment_percent'");
    // Of the evaluation views, only tv_evaluate_look forwards clicks. The star bar, time, content
    // and empty-state views are bound purely so the activity can fill them or switch their
    // visibility.
    view = finder.findRequiredView(source, R.id.tv_evaluate_look, "field 'tv_evaluate_look' and method 'onViewClicked'");
    target.tv_evaluate_look = finder.castView(view, R.id.tv_evaluate_look, "field 'tv_evaluate_look'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is typed by the imported third-party RatingBar, so the evaluate_star element in
    // the layout must be that class or castView fails.
    view = finder.findRequiredView(source, R.id.evaluate_star, "field 'evaluate_star'");
    target.evaluate_star = finder.castView(view, R.id.evaluate_star, "field 'evaluate_star'");
    view = finder.findRequiredView(source, R.id.tv_evalute_time, "field 'tv_evalute_time'");
    target.tv_evalute_time = finder.castView(view, R.id.tv_evalute_time, "field 'tv_evalute_time'");
    view = finder.findRequiredView(source, R.id.evaluate_content, "field 'evaluate_content'");
    target.evaluate_content = finder.castView(view, R.id.evaluate_content, "field 'evaluate_content'");
    view = finder.findRequiredView(source, R.id.null_evaluate, "field 'null_evaluate'");
    target.null_evaluate = finder.castView(view, R.id.null_evaluate, "field 'null_evaluate'");
    view = finder.findRequiredView(source, R.id.ll_evaluate, "field 'll_evaluate'");
    target.ll_evaluate = finder.castView(view, R.id.ll_evaluate, "field 'll_evaluate'");
    view = finder.findRequiredView(source, R.id.iv_jsd, "field 'iv_jsd'");
    target.iv_jsd = finder.castView(view, R.id.iv_jsd, "field 'iv_jsd'");
    view = finder.findRequiredView(source, R.id.ll_fuwu, "field 'll_fuwu'");
    target.ll_fuwu = finder.castView(view, R.id.ll_fuwu, "field 'll_fuwu'");
    view = finder.findRequiredView(source, R.id.rv_fuwu, "field 'rv_fuwu'");
    target.rv_fuwu = finder.castView(view, R.id.rv_fuwu, "field 'rv_fuwu'");
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'll_brand'");
    target.ll_brand = finder.castView(view, R.id.ll_brand, "field 'll_brand'");
    view = finder.findRequiredView(source, R.id.iv_brand_image, "field 'iv_brand_image'");
    target.iv_brand_image = finder.castView(view, R.id.iv_brand_image, "field 'iv_brand_image'");
    // tv_go_brand is the only clickable view in the brand block. The image, name and count views
    // above and below it are display-only.
    view = finder.findRequiredView(source, R.id.tv_go_brand, "field 'tv_go_brand' and method 'onViewClicked'");
    target.tv_go_brand = finder.castView(view, R.id.tv_go_brand, "field 'tv_go_brand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'tv_brand_name'");
    target.tv_brand_name = finder.castView(view, R.id.tv_brand_name, "field 'tv_brand_name'");
    view = finder.findRequiredView(source, R.id.tv_brand_whole_num, "field 'tv_brand_whole_num'");
    target.tv_brand_whole_num = finder.castView(view, R.id.tv_brand_whole_num, "field 'tv_brand_whole_num'");
    view = finder.findRequiredView(source, R.id.tv_brand_follow_num, "field 'tv_brand_follow_num'");
    target.tv_brand_follow_num = finder.castView(view, R.id.tv_brand_follow_num, "field 'tv_brand_follow_num'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.tv_images_detail_name, "field 'tv_images_detail_name'");
    target.tv_images_detail_name = finder.castView(view, R.id.tv_images_detail_name, "field 'tv_images_detail_name'");
    view = finder.findRequiredView(source, R.id.tv_images_detail_item, "field 'tv_images_detail_item'");
    target.tv_images_detail_item = finder.castView(view, R.id.tv_images_detail_item, "field 'tv_images_detail_item'");
    view = finder.findRequiredView(source, R.id.tv_images_detail_time, "field 'tv_images_detail_time'");
    target.tv_images_detail_time = finder.castView(view, R.id.tv_images_detail_time, "field 'tv_images_detail_time'");
    // wb_image is cast to whatever type the field declares, and the layout's element must match
    // it. The WebView import is the only web view type this binder names.
    view = finder.findRequiredView(source, R.id.wb_image, "field 'wb_image'");
    target.wb_image = finder.castView(view, R.id.wb_image, "field 'wb_image'");
    // Both look-params and look-detail send their clicks to the shared handler, which tells them
    // apart by the view it receives.
    view = finder.findRequiredView(source, R.id.tv_look_params, "field 'tv_look_params' and method 'onViewClicked'");
    target.tv_look_params = finder.castView(view, R.id.tv_look_params, "field 'tv_look_params'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_detail, "field 'tv_look_detail' and method 'onViewClicked'");
    target.tv_look_detail = finder.castView(view, R.id.tv_look_detail, "field 'tv_look_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cu_icon, "field 'cu_icon'");
    target.cu_icon = finder.castView(view, R.id.cu_icon, "field 'cu_icon'");
    view = finder.findRequiredView(source, R.id.coupon_icon, "field 'coupon_icon'");
    target.coupon_icon = finder.castView(view, R.id.coupon_icon, "field 'coupon_icon'");
    // The refresh view's click goes to the same handler as every other button. Any retry logic
    // lives in onViewClicked, keyed on this view.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    view = finder.findRequiredView(source, R.id.shoppingll, "field 'shoppingll'");
    target.shoppingll = finder.castView(view, R.id.shoppingll, "field 'shoppingll'");
    // progressbar and progressBar below are separate ids and separate fields, because Java and
    // resource names are case-sensitive. Each one must map to its own element in the layout.
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tv_rob_status, "field 'tv_rob_status'");
    target.tv_rob_status = finder.castView(view, R.id.tv_rob_status, "field 'tv_rob_status'");
    view = finder.findRequiredView(source, R.id.iv_qianggou, "field 'iv_qianggou'");
    target.iv_qianggou = finder.castView(view, R.id.iv_qianggou, "field 'iv_qianggou'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.rl_rob, "field 'rl_rob'");
    target.rl_rob = finder.castView(view, R.id.rl_rob, "field 'rl_rob'");
    view = finder.findRequiredView(source, R.id.tv_rob_left, "field 'tv_rob_left'");
    target.tv_rob_left = finder.castView(view, R.id.tv_rob_left, "field 'tv_rob_left'");
    view = finder.findRequiredView(source, R.id.tv_rob_right, "field 'tv_rob_right'");
    target.tv_rob_right = finder.castView(view, R.id.tv_rob_right, "field 'tv_rob_right'");
    // This is the last binding, so the share view's listener is attached only after all earlier
    // lookups have succeeded. If any required view above is missing, this listener is never set.
    view = finder.findRequiredView(source, R.id.iv_fanli_share, "field 'iv_fanli_share' and method 'onViewClicked'");
    target.iv_fanli_share = finder.castView(view, R.id.iv_fanli_share, "field 'iv_fanli_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same fields bind assigned, in the same order, so the activity stops referencing its
   * view tree. The click listeners are not detached: they stay on the view objects and still
   * capture target, so any click delivered after this point still reaches onViewClicked.
   */
  @Override
  public void unbind(T target) {
    // After this line, code in the activity that reads detailBack, or any field below, gets null.
    // Callers must not touch bound views once unbind has run.
    target.detailBack = null;
    target.more = null;
    target.llIndicator = null;
    target.goodName = null;
    target.good_full_price = null;
    target.goodPrice = null;
    target.coupon = null;
    target.goodSpec = null;
    target.address = null;
    target.bannerll = null;
    target.topView = null;
    target.webviewLayout = null;
    target.linearLayout_params = null;
    target.paramsLayout = null;
    target.bottomView = null;
    target.toolbar = null;
    target.cartAdd = null;
    target.buyNow = null;
    target.banner = null;
    target.llSpec = null;
    target.tvKefu = null;
    target.tvShoppingNum = null;
    target.llGoShopping = null;
    target.tvCollect = null;
    target.llCouponGet = null;
    target.ll_promotion = null;
    target.ll_promotion1 = null;
    target.rv_promotion = null;
    target.ll_address = null;
    target.tv_comment_percent = null;
    target.tv_evaluate_look = null;
    target.evaluate_star = null;
    target.tv_evalute_time = null;
    target.evaluate_content = null;
    target.null_evaluate = null;
    target.ll_evaluate = null;
    target.iv_jsd = null;
    target.ll_fuwu = null;
    target.rv_fuwu = null;
    target.ll_brand = null;
    target.iv_brand_image = null;
    target.tv_go_brand = null;
    target.tv_brand_name = null;
    target.tv_brand_whole_num = null;
    target.tv_brand_follow_num = null;
    // tab is cleared like the rest. Listeners the activity attached to it itself are outside this
    // binder's reach and stay in place.
    target.tab = null;
    target.tv_images_detail_name = null;
    target.tv_images_detail_item = null;
    target.tv_images_detail_time = null;
    target.wb_image = null;
    target.tv_look_params = null;
    target.tv_look_detail = null;
    target.cu_icon = null;
    target.coupon_icon = null;
    target.refresh = null;
    target.rlEmptyLayout = null;
    target.shoppingll = null;
    // Both progress fields are cleared, progressbar here and progressBar a few lines below,
    // matching the two separate lookups in bind.
    target.progressbar = null;
    target.tv_rob_status = null;
    target.iv_qianggou = null;
    target.progressBar = null;
    target.rl_rob = null;
    target.tv_rob_left = null;
    target.tv_rob_right = null;
    // This is the last field cleared. Adding a binding in bind needs a matching null assignment
    // here, or that view stays referenced after unbind.
    target.iv_fanli_share = null;
  }
}
