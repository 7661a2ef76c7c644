/*
 * Looks up each view of an EvaluateActivity in the given source by its resource id, casts it to
 * the field's type and stores it on the target, and attaches click handlers to three of them. The
 * back icon, the submit button and the add-image text all forward their clicks to
 * target.onViewClicked, which tells them apart by view id. bind must run before the activity
 * touches any of these fields, and unbind later clears all seventeen of them.
 */
package com.zendarel.fenggou.ui.evaluate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class EvaluateActivity$$ViewBinder<T extends com.zendarel.fenggou.ui.evaluate.EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own view is
    // found, before the next findRequiredView call overwrites the variable.
    View view;
    // The description string names the field and, where there is one, the click method.
    // ButterKnife puts it in the error it raises when a required id is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores clicks that arrive before its re-enable step, posted after
    // each click, has run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView converts the found view to the field's declared type and reports the description if
    // the type does not match.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_evaluate, "field 'btnEvaluate' and method 'onViewClicked'");
    target.btnEvaluate = finder.castView(view, R.id.btn_evaluate, "field 'btnEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.et_evaluate, "field 'etEvaluate'");
    target.etEvaluate = finder.castView(view, R.id.et_evaluate, "field 'etEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_upload_img, "field 'tvUploadImg' and method 'onViewClicked'");
    target.tvUploadImg = finder.castView(view, R.id.tv_upload_img, "field 'tvUploadImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_upload_img, "field 'rvUploadImg'");
    target.rvUploadImg = finder.castView(view, R.id.rv_upload_img, "field 'rvUploadImg'");
    view = finder.findRequiredView(source, R.id.rating_goods, "field 'ratingGoods'");
    target.ratingGoods = finder.castView(view, R.id.rating_goods, "field 'ratingGoods'");
    view = finder.findRequiredView(source, R.id.rating_express, "field 'ratingExpress'");
    target.ratingExpress = finder.castView(view, R.id.rating_express, "field 'ratingExpress'");
    view = finder.findRequiredView(source, R.id.cb_anonymous, "field 'cbAnonymous'");
    target.cbAnonymous = finder.castView(view, R.id.cb_anonymous, "field 'cbAnonymous'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tv_rating_goods, "field 'tvRatingGoods'");
    target.tvRatingGoods = finder.castView(view, R.id.tv_rating_goods, "field 'tvRatingGoods'");
    view = finder.findRequiredView(source, R.id.tv_rating_express, "field 'tvRatingExpress'");
    target.tvRatingExpress = finder.castView(view, R.id.tv_rating_express, "field 'tvRatingExpress'");
    view = finder.findRequiredView(source, R.id.add_pic_view, "field 'addPicView'");
    target.addPicView = finder.castView(view, R.id.add_pic_view, "field 'addPicView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are set to null here. The click listeners attached in bind stay on
    // the views.
    target.ivBack = null;
    target.tvTitle = null;
    target.btnEvaluate = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.etEvaluate = null;
    target.tvUploadImg = null;
    target.rvUploadImg = null;
    target.ratingGoods = null;
    target.ratingExpress = null;
    target.cbAnonymous = null;
    target.progressbar = null;
    target.tvRatingGoods = null;
    target.tvRatingExpress = null;
    target.addPicView = null;
  }
}
