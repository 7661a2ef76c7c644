/*
 * Fills the five view fields of an order row's holder by looking each one up by id in the row view
 * and casting it to the field's type, and clears them again on unbind.
 */
package com.zendarel.fenggou.ui.main.lift.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.widget.NoTouchRecyclerView;

public class LiftFAdapter$ItemViewHolder$$ViewBinder<T extends LiftFAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout without one of these ids fails here, and the
        // quoted field name appears in that error.
        view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
        target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
        view = finder.findRequiredView(source, R.id.tv_lift_point, "field 'tvLiftPoint'");
        target.tvLiftPoint = finder.castView(view, R.id.tv_lift_point, "field 'tvLiftPoint'");
        view = finder.findRequiredView(source, R.id.tv_ziti_code, "field 'tvZitiCode'");
        target.tvZitiCode = finder.castView(view, R.id.tv_ziti_code, "field 'tvZitiCode'");
        view = finder.findRequiredView(source, R.id.rv_s, "field 'rvS'");
        target.rvS = finder.castView(view, R.id.rv_s, "field 'rvS'");
        view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
        target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the holder's references to the row's views.
        target.itemView = null;
        target.tvLiftPoint = null;
        target.tvZitiCode = null;
        target.rvS = null;
        target.ivQrCode = null;
    }
}
