/*
 * Generated ButterKnife binder for ScanPicActivity: bind looks up the pager and the page indicator
 * as required views and casts them into the activity's fields, and unbind sets both back to null.
 */
package com.zendarel.fenggou.ui.scanpicture;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.lib.indicator.CirclePageIndicator;

public class ScanPicActivity$$ViewBinder<T extends ScanPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
