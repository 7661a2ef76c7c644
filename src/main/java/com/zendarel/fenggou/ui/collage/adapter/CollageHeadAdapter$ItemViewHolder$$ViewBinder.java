/*
 * Finds the required iv_head_img view in an avatar item layout and stores it in the holder's
 * ivHeadImg field. ButterKnife's findRequiredView fails with an exception if the layout lacks that
 * id. unbind clears the field again.
 */
package com.zendarel.fenggou.ui.collage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollageHeadAdapter$ItemViewHolder$$ViewBinder<T extends CollageHeadAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
        target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
    }

    @Override
    public void unbind(T target) {
        target.ivHeadImg = null;
    }
}
