/*
 * Fills the eight view fields of TAdapter.ItemViewHolder from an inflated row and clears them
 * again. The class name follows ButterKnife's Target$$ViewBinder naming, which is how
 * ButterKnife.bind in the holder's constructor reaches bind here. bind looks up each id through
 * the Finder and casts the view to the field's type. unbind nulls the same fields so the holder
 * drops its view references.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class TAdapter$ItemViewHolder$$ViewBinder<T extends TAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines first requires the
        // view to exist, then casts it to the declared field type.
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so the
        // inflated row must contain every id listed here.
        view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_gift, "field 'tvGift'");
        target.tvGift = (TextView) finder.castView(view, R.id.tv_gift, "field 'tvGift'");
        view = (View) finder.findRequiredView(source, R.id.tv_goodsName, "field 'tvGoodsName'");
        target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goodsName, "field 'tvGoodsName'");
        view = (View) finder.findRequiredView(source, R.id.tv_act, "field 'tvAct'");
        target.tvAct = (TextView) finder.castView(view, R.id.tv_act, "field 'tvAct'");
        view = (View) finder.findRequiredView(source, R.id.tv_goodsInfoNum, "field 'tvGoodsInfoNum'");
        target.tvGoodsInfoNum = (TextView) finder.castView(view, R.id.tv_goodsInfoNum, "field 'tvGoodsInfoNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_goodsInfoPrice, "field 'tvGoodsInfoPrice'");
        target.tvGoodsInfoPrice = (TextView) finder.castView(view, R.id.tv_goodsInfoPrice, "field 'tvGoodsInfoPrice'");
        view = (View) finder.findRequiredView(source, R.id.tv_goodsInfoSumPrice, "field 'tvGoodsInfoSumPrice'");
        target.tvGoodsInfoSumPrice = (TextView) finder.castView(view, R.id.tv_goodsInfoSumPrice, "field 'tvGoodsInfoSumPrice'");
        // target.itemView resolves to the LinearLayout field declared in ItemViewHolder, which
        // hides ViewHolder's own itemView. TAdapter.clickItem sets its listener on this field.
        view = (View) finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
        target.itemView = (LinearLayout) finder.castView(view, R.id.itemView, "field 'itemView'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind filled. Any field added to bind needs a matching null
        // here.
        target.ivImage = null;
        target.tvGift = null;
        target.tvGoodsName = null;
        target.tvAct = null;
        target.tvGoodsInfoNum = null;
        target.tvGoodsInfoPrice = null;
        target.tvGoodsInfoSumPrice = null;
        target.itemView = null;
    }
}
