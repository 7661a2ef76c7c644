/*
 * Binds PointActivity's view fields to the views in its layout and connects the back arrow's click
 * to the activity. bind looks up each id in the given source, casts the view to the field's type
 * and assigns it to the target. unbind clears the same eleven fields so the activity no longer
 * holds references to the views. bind has to run before any code that reads these fields, or they
 * are still null.
 */
package com.zendarel.fenggou.ui.point;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.point.PointActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup goes through findRequiredView, so a layout lacking any of these ids fails
    // during binding with an error that quotes the field description, rather than leaving a null
    // field to fail later.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.<ImageView>castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a burst
    // of taps on the back arrow does not call onViewClicked, and so finish, several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.<TabLayout>castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.<RecyclerView>castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.tv_point_total, "field 'tvPointTotal'");
    target.tvPointTotal = finder.<TextView>castView(view, R.id.tv_point_total, "field 'tvPointTotal'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.<SmartRefreshLayout>castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = finder.<ImageView>castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = finder.<TextView>castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = finder.<TextView>castView(view, R.id.tv_loading, "field 'tvLoading'");
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround'");
    target.btnGoAround = finder.<Button>castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = finder.<RelativeLayout>castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind stays attached to the back
    // arrow view itself.
    target.ivBack = null;
    target.tvTitle = null;
    target.tab = null;
    target.rv = null;
    target.tvPointTotal = null;
    target.refreshLayout = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.tvLoading = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
  }
}
