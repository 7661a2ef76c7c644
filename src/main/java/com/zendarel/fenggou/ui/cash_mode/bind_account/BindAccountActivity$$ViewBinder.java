/*
 * Binds nine view fields of `BindAccountActivity` by resource id and clears them in `unbind`. The
 * back icon, get-code text and bind button each also get a click listener that forwards the
 * clicked view to `onViewClicked`, which switches on its id. The listeners are
 * `DebouncingOnClickListener`s. These ignore a click that arrives before the re-enable step posted
 * by the previous click has run, which guards against double submits.
 */
package com.zendarel.fenggou.ui.cash_mode.bind_account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method so a missing id is reported against
        // both.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The listener goes on the view just found, before `view` is reused for the next lookup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // `p0` is the clicked view, whose id `onViewClicked` switches on.
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a method annotation get only the lookup and cast, with no listener.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'");
        target.rlToolbar = finder.castView(view, R.id.rl_toolbar, "field 'rlToolbar'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
        target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
        view = finder.findRequiredView(source, R.id.tv_get_sms, "field 'tvGetSms' and method 'onViewClicked'");
        target.tvGetSms = finder.castView(view, R.id.tv_get_sms, "field 'tvGetSms'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The bind button is the last of the three views that get both a field and a click
        // listener.
        view = finder.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
        target.btnBind = finder.castView(view, R.id.btn_bind, "field 'btnBind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * `unbind` clears only the fields. The click listeners set in `bind` stay attached to the
     * views.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.rlToolbar = null;
        target.etName = null;
        target.etPhone = null;
        target.etSms = null;
        target.tvGetSms = null;
        target.btnBind = null;
    }
}
