/*
 * Looks up the back ImageView and the payment WebView of a CreditPayWebActivity by resource id and
 * assigns them to its fields, then routes clicks on the back view to the activity's onViewClicked.
 * unbind sets both fields back to null.
 */
package com.zendarel.fenggou.ui.checkstand;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class CreditPayWebActivity$$ViewBinder<T extends CreditPayWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_pay_web_back, "field 'iv_pay_web_back' and method 'onViewClicked'");
        target.iv_pay_web_back = finder.castView(view, R.id.iv_pay_web_back, "field 'iv_pay_web_back'");
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so onViewClicked runs once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.webview_pay, "field 'webview_pay'");
        target.webview_pay = finder.castView(view, R.id.webview_pay, "field 'webview_pay'");
    }

    @Override
    public void unbind(T target) {
        target.iv_pay_web_back = null;
        target.webview_pay = null;
    }
}
