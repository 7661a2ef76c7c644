/*
 * Attaches each view field of the brand goods row holder to its view by resource id, then clears
 * those fields again. `bind` runs eight lookup-and-cast pairs and `unbind` sets the same eight
 * fields to null. The field named `itemView` here is the holder's own `LinearLayout` field, which
 * hides the `itemView` inherited from `RecyclerView.ViewHolder`.
 */
package com.zendarel.fenggou.ui.brand.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class BrandGoodsListAdapter$ItemViewHolder$$ViewBinder<T extends BrandGoodsListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each `findRequiredView` call fails with ButterKnife's error when the id is absent from
     * `source`. The quoted text names the field in that error. `castView` then converts the found
     * `View` to the field's declared type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single local `view` is reused for every lookup, so each cast must immediately follow
        // its own lookup.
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
     * Only the bound fields are reset here. The holder and its views themselves are left
     * untouched.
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
