/*
 * Connects ZitiAddressActivity's back image and list. bind looks up both required views by id and
 * stores them on target, and a click on the back image calls the no-argument onViewClicked through
 * a debouncing listener. unbind sets both fields back to null.
 */
package com.zendarel.fenggou.ui.zitiaddress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class ZitiAddressActivity$$ViewBinder<T extends ZitiAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw with this description, which names both the field
    // and the method the view was needed for.
    view = finder.findRequiredView(source, R.id.iv_ziti_back, "field 'ivZitiBack' and method 'onViewClicked'");
    target.ivZitiBack = finder.castView(view, R.id.iv_ziti_back, "field 'ivZitiBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_ziti_address_list, "field 'rvZitiAddressList'");
    target.rvZitiAddressList = finder.castView(view, R.id.rv_ziti_address_list, "field 'rvZitiAddressList'");
  }

  @Override
  public void unbind(T target) {
    target.ivZitiBack = null;
    target.rvZitiAddressList = null;
  }
}
