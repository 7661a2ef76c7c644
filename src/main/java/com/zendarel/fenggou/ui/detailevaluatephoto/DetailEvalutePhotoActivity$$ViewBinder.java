/*
 * Connects DetailEvalutePhotoActivity to its layout. bind finds the indicator layout, the back
 * button and the banner by id and assigns them, and unbind nulls all three. The back button also
 * gets a DebouncingOnClickListener that forwards to onViewClicked, so taps arriving in quick
 * succession produce one call.
 */
package com.zendarel.fenggou.ui.detailevaluatephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;
import com.youth.banner.Banner;

public class DetailEvalutePhotoActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.detailevaluatephoto.DetailEvalutePhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_indicator, "field 'llIndicator'");
    target.llIndicator = finder.castView(view, R.id.ll_indicator, "field 'llIndicator'");
    // The description names both the field and the click method, so a missing title_back id is
    // reported against both.
    view = finder.findRequiredView(source, R.id.title_back, "field 'title_back' and method 'onViewClicked'");
    target.title_back = finder.castView(view, R.id.title_back, "field 'title_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override public void unbind(T target) {
    target.llIndicator = null;
    target.title_back = null;
    target.banner = null;
  }
}
