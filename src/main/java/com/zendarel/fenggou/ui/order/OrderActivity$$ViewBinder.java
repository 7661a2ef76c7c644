/*
 * Connects the order screen's layout views to the activity's fields and click handling. bind looks
 * up each id in the source through the finder, casts the view to the field's declared type and
 * stores it on the target. It also attaches debounced click listeners to the back icon and the
 * go-around button, and both listeners forward to onViewClicked. unbind clears the same nineteen
 * fields. bind must therefore run before the activity touches any bound view, and unbind releases
 * those references afterwards.
 */
package com.zendarel.fenggou.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

/**
 * Generic over T, so the same binder also serves subclasses of OrderActivity; every field it
 * writes is package-visible on the activity.
 */
public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent from the source, so a layout lacking any of
     * these ids fails here rather than leaving a null field; the quoted descriptions only label
     * that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_f, "field 'rvF'");
        target.rvF = finder.castView(view, R.id.rv_f, "field 'rvF'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on the
        // back icon is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btnGoAround' and method 'onViewClicked'");
        target.btnGoAround = finder.castView(view, R.id.btn_go_around, "field 'btnGoAround'");
        // Uses the same handler as the back icon; onViewClicked tells the two views apart by their
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
        target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
        target.ivEmptyIcon = finder.castView(view, R.id.iv_empty_icon, "field 'ivEmptyIcon'");
        view = finder.findRequiredView(source, R.id.tv_empty_text, "field 'tvEmptyText'");
        target.tvEmptyText = finder.castView(view, R.id.tv_empty_text, "field 'tvEmptyText'");
        view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
        target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
        view = finder.findRequiredView(source, R.id.body, "field 'body'");
        target.body = finder.castView(view, R.id.body, "field 'body'");
        view = finder.findRequiredView(source, R.id.scroll, "field 'scroll'");
        target.scroll = finder.castView(view, R.id.scroll, "field 'scroll'");
        view = finder.findRequiredView(source, R.id.flexible_space, "field 'flexibleSpace'");
        // Stored without castView because the field is declared as a plain View.
        target.flexibleSpace = view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view = finder.findRequiredView(source, R.id.ll_tab, "field 'llTab'");
        target.llTab = finder.castView(view, R.id.ll_tab, "field 'llTab'");
        view = finder.findRequiredView(source, R.id.tv_loading, "field 'tvLoading'");
        target.tvLoading = finder.castView(view, R.id.tv_loading, "field 'tvLoading'");
        view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
        target.frame = finder.castView(view, R.id.frame, "field 'frame'");
        view = finder.findRequiredView(source, R.id.rl_large_title, "field 'rlLargeTitle'");
        target.rlLargeTitle = finder.castView(view, R.id.rl_large_title, "field 'rlLargeTitle'");
    }

    /**
     * Clears only the field references; the click listeners set in bind stay attached to their
     * views.
     */
    @Override public void unbind(T target) {
        target.rvF = null;
        target.ivBack = null;
        target.tab = null;
        target.tvTitle = null;
        target.btnGoAround = null;
        target.progressbar = null;
        target.refreshLayout = null;
        target.ivEmptyIcon = null;
        target.tvEmptyText = null;
        target.rlEmptyLayout = null;
        target.body = null;
        target.scroll = null;
        target.flexibleSpace = null;
        target.toolbar = null;
        target.tvTitleRight = null;
        target.llTab = null;
        target.tvLoading = null;
        target.frame = null;
        target.rlLargeTitle = null;
    }
}
