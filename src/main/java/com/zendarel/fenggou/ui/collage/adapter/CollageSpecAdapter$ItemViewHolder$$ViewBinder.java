/*
 * Finds the required spec-value radio group and spec-name text view in an item_spec row and
 * assigns them to the holder's customRadioGroup_spec and tv_spec_name fields. If either id is
 * missing from the layout, the lookup throws. unbind sets both fields to null so the holder stops
 * referring to the row's views.
 */
package com.zendarel.fenggou.ui.collage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.widget.CustomRadioGroup;

public class CollageSpecAdapter$ItemViewHolder$$ViewBinder<T extends CollageSpecAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.customRadioGroup_spec, "field 'customRadioGroup_spec'");
        target.customRadioGroup_spec = finder.castView(view, R.id.customRadioGroup_spec, "field 'customRadioGroup_spec'");
        view = finder.findRequiredView(source, R.id.tv_spec_name, "field 'tv_spec_name'");
        target.tv_spec_name = finder.castView(view, R.id.tv_spec_name, "field 'tv_spec_name'");
    }

    @Override
    public void unbind(T target) {
        target.customRadioGroup_spec = null;
        target.tv_spec_name = null;
    }
}
