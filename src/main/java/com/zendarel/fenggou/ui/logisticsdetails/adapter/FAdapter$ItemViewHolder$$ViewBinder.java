/*
 * Binds the six views of one shipment card in the outer logistics list to the fields of
 * FAdapter.ItemViewHolder. Each view is looked up by id under the given source and cast to the
 * type of its field. unbind sets the same six fields back to null.
 */
package com.zendarel.fenggou.ui.logisticsdetails.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class FAdapter$ItemViewHolder$$ViewBinder<T extends FAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the card layout, and the quoted description
    // names the field in that error. castView reports a type mismatch in the same way.
    view = finder.findRequiredView(source, R.id.tv_express_code, "field 'tvExpressCode'");
    target.tvExpressCode = finder.castView(view, R.id.tv_express_code, "field 'tvExpressCode'");
    view = finder.findRequiredView(source, R.id.tv_express_status, "field 'tvExpressStatus'");
    target.tvExpressStatus = finder.castView(view, R.id.tv_express_status, "field 'tvExpressStatus'");
    view = finder.findRequiredView(source, R.id.rv_s, "field 'rvS'");
    target.rvS = finder.castView(view, R.id.rv_s, "field 'rvS'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
    target.tvFirst = finder.castView(view, R.id.tv_first, "field 'tvFirst'");
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
  }

  /**
   * Only the holder's references are cleared here; the views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.tvExpressCode = null;
    target.tvExpressStatus = null;
    target.rvS = null;
    target.tvCount = null;
    target.tvFirst = null;
    target.itemView = null;
  }
}
