/*
 * Binds the eight views of one address-list row into an AddressAdapter.ItemViewHolder and clears
 * them again on unbind. Each lookup goes through the ButterKnife Finder. The quoted field
 * description is used only in the error raised when an id is absent from the row layout.
 */
package com.zendarel.fenggou.ui.address.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class AddressAdapter$ItemViewHolder$$ViewBinder<T extends AddressAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is missing, so every id here must exist in
    // the row layout. castView then casts the view to the type declared by the holder field.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
    target.tvMobile = finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.cb_default_address, "field 'cbDefaultAddress'");
    target.cbDefaultAddress = finder.castView(view, R.id.cb_default_address, "field 'cbDefaultAddress'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    // viewCover is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    target.viewCover = view;
  }

  /**
   * Nulls each bound field so the holder no longer references its row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvDetail = null;
    target.cbDefaultAddress = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.viewCover = null;
  }
}
