/*
 * Binds the views of CollageActivity's layout into the activity's fields, and wires five of them
 * to its onViewClicked handler. bind must run once the layout is inflated and before the activity
 * touches any of those fields. It looks up each id in the source, casts the view into the matching
 * field and, for the clickable ones, sets a listener that passes the clicked view on. unbind
 * clears the same seventeen fields, so the activity stops holding the views.
 */
package com.zendarel.fenggou.ui.collage;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.youth.banner.Banner;

/**
 * Generic over the activity type, so one binder serves CollageActivity and its subclasses. The
 * fields it writes are package-visible on the activity, so this class must stay in the same
 * package to reach them.
 */
public class CollageActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.collage.CollageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from source, and its message includes the
   * description string. A layout without one of these ids therefore stops binding at that view.
   * castView then checks that the view fits the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view does not change where a click goes.
    View view;
    view = finder.findRequiredView(source, R.id.collage_back, "field 'collage_back' and method 'onViewClicked'");
    target.collage_back = finder.castView(view, R.id.collage_back, "field 'collage_back'");
    // DebouncingOnClickListener drops a click that arrives right after another handled one, so a
    // quick double tap reaches onViewClicked once. onViewClicked tells the five buttons apart by
    // the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collage_share, "field 'collage_share' and method 'onViewClicked'");
    target.collage_share = finder.castView(view, R.id.collage_share, "field 'collage_share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views whose description names only a field get no listener. Here that is the banner and the
    // indicator, and after them the texts, the countdown fields, the grid and the progress bar.
    view = finder.findRequiredView(source, R.id.collage_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.collage_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.collage_indicator, "field 'collage_indicator'");
    target.collage_indicator = finder.castView(view, R.id.collage_indicator, "field 'collage_indicator'");
    view = finder.findRequiredView(source, R.id.collage_good_name, "field 'collage_good_name'");
    target.collage_good_name = finder.castView(view, R.id.collage_good_name, "field 'collage_good_name'");
    view = finder.findRequiredView(source, R.id.good_collage_price, "field 'good_collage_price'");
    target.good_collage_price = finder.castView(view, R.id.good_collage_price, "field 'good_collage_price'");
    view = finder.findRequiredView(source, R.id.good_price, "field 'good_price'");
    target.good_price = finder.castView(view, R.id.good_price, "field 'good_price'");
    view = finder.findRequiredView(source, R.id.collage_num, "field 'collage_num'");
    target.collage_num = finder.castView(view, R.id.collage_num, "field 'collage_num'");
    view = finder.findRequiredView(source, R.id.collage_need_num, "field 'collage_need_num'");
    target.collage_need_num = finder.castView(view, R.id.collage_need_num, "field 'collage_need_num'");
    view = finder.findRequiredView(source, R.id.collage_rule, "field 'collage_rule' and method 'onViewClicked'");
    target.collage_rule = finder.castView(view, R.id.collage_rule, "field 'collage_rule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collage_join, "field 'collage_join' and method 'onViewClicked'");
    target.collage_join = finder.castView(view, R.id.collage_join, "field 'collage_join'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hour, "field 'hour'");
    target.hour = finder.castView(view, R.id.hour, "field 'hour'");
    view = finder.findRequiredView(source, R.id.minute, "field 'minute'");
    target.minute = finder.castView(view, R.id.minute, "field 'minute'");
    view = finder.findRequiredView(source, R.id.second, "field 'second'");
    target.second = finder.castView(view, R.id.second, "field 'second'");
    view = finder.findRequiredView(source, R.id.iv_group_open, "field 'ivGroupOpen' and method 'onViewClicked'");
    target.ivGroupOpen = finder.castView(view, R.id.iv_group_open, "field 'ivGroupOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity uses the grid and the progress bar right after bind, in onCreate, and again in
    // its network callbacks.
    view = finder.findRequiredView(source, R.id.rv_group, "field 'rvGroup'");
    target.rvGroup = finder.castView(view, R.id.rv_group, "field 'rvGroup'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
  }

  /**
   * Sets every field that bind filled back to null, in the same order. Listeners already set on
   * the views stay in place and still refer to target until the views themselves go away.
   */
  @Override
  public void unbind(T target) {
    target.collage_back = null;
    target.collage_share = null;
    target.banner = null;
    target.collage_indicator = null;
    target.collage_good_name = null;
    target.good_collage_price = null;
    target.good_price = null;
    target.collage_num = null;
    target.collage_need_num = null;
    target.collage_rule = null;
    target.collage_join = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.ivGroupOpen = null;
    target.rvGroup = null;
    target.progressbar = null;
  }
}
