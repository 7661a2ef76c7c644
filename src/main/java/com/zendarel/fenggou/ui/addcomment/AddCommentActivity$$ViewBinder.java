/*
 * Butter Knife binder for the follow-up comment screen: bind looks up the back icon, title, list
 * and add button, routing both clicks to one onViewClicked, and unbind nulls all four fields.
 */
package com.zendarel.fenggou.ui.addcomment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class AddCommentActivity$$ViewBinder<T extends AddCommentActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Both listeners extend DebouncingOnClickListener, which ignores further clicks until a posted
    // re-enable runs, so a double tap calls onViewClicked once.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.btn_add_comment, "field 'btnAddComment' and method 'onViewClicked'");
    target.btnAddComment = finder.castView(view, R.id.btn_add_comment, "field 'btnAddComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the view references; any use of them after unbind would throw a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.btnAddComment = null;
  }
}
