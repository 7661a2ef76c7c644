/*
 * Binds the fragment's view fields to views in its inflated layout by id and clears them again.
 * LiftFragment triggers bind through ButterKnife.bind in onCreateView and unbind through
 * ButterKnife.unbind in onDestroyView. bind looks up each id, casts the view to the field's type
 * and assigns it. The back arrow and the go-around button also get click listeners that both
 * forward to the fragment's single onViewClicked, which tells them apart by id.
 */
package com.zendarel.fenggou.ui.main.lift;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiftFragment$$ViewBinder<T extends com.zendarel.fenggou.ui.main.lift.LiftFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment reads it right after the matching
    // findRequiredView call, so reordering a lookup past its assignment would bind the wrong view.
    View view;
    // findRequiredView fails with an error naming this description when the id is missing from the
    // layout, so every id listed here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the back arrow
    // finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_f, "field 'rvF'");
    target.rvF = (RecyclerView) finder.castView(view, R.id.rv_f, "field 'rvF'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    target.ivEmptyIcon = (ImageView) finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
    view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
    target.tvEmptyText = (TextView) finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
    // This button shares onViewClicked with the back arrow; the handler switches on the view id to
    // tell the two apart.
    view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround' and method 'onViewClicked'");
    target.btnGoAround = (Button) finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    target.rlEmptyLayout = (RelativeLayout) finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.body, "field 'body'");
    target.body = (FrameLayout) finder.castView(view, R.id.body, "field 'body'");
    view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
    target.scroll = (ObservableScrollView) finder.castView(view, R.id.scroll, "field 'scroll'");
    view = finder.findRequiredView(source, R.id.flexible_space, "field 'flexibleSpace'");
    // Declared as a plain View on the fragment, so no cast is needed; line and statusBar below are
    // assigned the same way.
    target.flexibleSpace = view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = (TextView) finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
    target.tvLoading = (TextView) finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rvF = null;
    target.progressbar = null;
    target.ivEmptyIcon = null;
    target.tvEmptyText = null;
    target.btnGoAround = null;
    target.rlEmptyLayout = null;
    target.refreshLayout = null;
    target.body = null;
    target.scroll = null;
    target.flexibleSpace = null;
    target.toolbar = null;
    target.tvTitleRight = null;
    target.line = null;
    target.statusBar = null;
    target.tvLoading = null;
  }
}
