/*
 * Finds the required head-image view in the given source, casts it into the holder's ivHeadImg
 * field, and sets that field back to null on unbind.
 */
package com.zendarel.fenggou.ui.collagesuccess.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollageSuccessHeadAdapter$ItemViewHolder$$ViewBinder<T extends CollageSuccessHeadAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, so a layout without iv_head_img fails with a message
    // that points at ivHeadImg.
    view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
    target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
  }

  @Override public void unbind(T target) {
    target.ivHeadImg = null;
  }
}
