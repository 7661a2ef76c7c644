/*
 * Binds and releases the single image field of TAdapter.ItemViewHolder_H. bind requires
 * R.id.iv_img in the source view and casts it to ImageView, and unbind nulls it.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class TAdapter$ItemViewHolder_H$$ViewBinder<T extends TAdapter.ItemViewHolder_H> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = (ImageView) finder.castView(view, R.id.iv_img, "field 'ivImg'");
    }

    @Override
    public void unbind(T target) {
        target.ivImg = null;
    }
}
