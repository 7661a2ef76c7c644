/*
 * Wires the views of UnbindAccountActivity into its fields and routes taps on them to its
 * onViewClicked handler. bind looks up each view in the source by id and casts it into the
 * matching target field. For the back, bind-now and register-bind views it also attaches a
 * listener that forwards the tapped view, so onViewClicked can tell the three apart by id. unbind
 * clears the same six fields, so the activity holds no view references after teardown.
 */
package com.zendarel.fenggou.ui.unbind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnbindAccountActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.unbind.UnbindAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description instead of returning null when the layout
    // lacks the id, so every field set here is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run
    // onViewClicked twice and open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_bind_now, "field 'tvBindNow' and method 'onViewClicked'");
    target.tvBindNow = finder.castView(view, R.id.tv_bind_now, "field 'tvBindNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_bind, "field 'tvRegisterBind' and method 'onViewClicked'");
    target.tvRegisterBind = finder.castView(view, R.id.tv_register_bind, "field 'tvRegisterBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvBindNow = null;
    target.tvRegisterBind = null;
    target.ivHeadImg = null;
  }
}
