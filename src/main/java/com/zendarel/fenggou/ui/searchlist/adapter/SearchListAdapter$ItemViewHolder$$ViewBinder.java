/*
 * Looks up the eight views of a search-result item by id, assigns them to SearchListAdapter's
 * ItemViewHolder fields, and nulls them again on unbind. SearchListAdapter inflates either a list
 * or a grid item layout, and every lookup here is required. Both layouts must therefore carry all
 * eight ids, or binding fails for the one that lacks them.
 */
package com.zendarel.fenggou.ui.searchlist.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

// Generated code from Butter Knife. Do not modify!
public class SearchListAdapter$ItemViewHolder$$ViewBinder<T extends SearchListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * castView converts each found view to the field's declared type, such as LinearLayout for the
   * container and ImageView or TextView for the rest. An id that points at a view of an unrelated
   * class therefore fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = finder.castView(view, R.id.itemView, "field 'itemView'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.iv_jsd, "field 'iv_jsd'");
    target.iv_jsd = finder.castView(view, R.id.iv_jsd, "field 'iv_jsd'");
    view = finder.findRequiredView(source, R.id.iv_promotion, "field 'iv_promotion'");
    target.iv_promotion = finder.castView(view, R.id.iv_promotion, "field 'iv_promotion'");
    view = finder.findRequiredView(source, R.id.tv_search_comment_percent, "field 'tv_search_comment_percent'");
    target.tv_search_comment_percent = finder.castView(view, R.id.tv_search_comment_percent, "field 'tv_search_comment_percent'");
    view = finder.findRequiredView(source, R.id.tv_search_comment_num, "field 'tv_search_comment_num'");
    target.tv_search_comment_num = finder.castView(view, R.id.tv_search_comment_num, "field 'tv_search_comment_num'");
  }

  /**
   * Clearing the fields releases the holder's references to the item views.
   */
  @Override public void unbind(T target) {
    target.itemView = null;
    target.ivImg = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.iv_jsd = null;
    target.iv_promotion = null;
    target.tv_search_comment_percent = null;
    target.tv_search_comment_num = null;
  }
}
