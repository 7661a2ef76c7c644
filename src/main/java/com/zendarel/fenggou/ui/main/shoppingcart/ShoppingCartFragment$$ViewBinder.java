/*
 * Connects the shopping-cart fragment's layout to its view fields. bind looks up each required
 * view by id in source, converts it to the field's type and stores it on target. For eight
 * clickable views, bind also attaches a debouncing listener that passes every click to
 * target.onViewClicked, which tells the views apart by id. unbind clears all twenty view fields
 * again. bind must run after the layout is inflated and before any of these fields is used; the
 * fragment calls ButterKnife.bind(this, view) right after inflating.
 */
package com.zendarel.fenggou.ui.main.shoppingcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zendarel.fenggou.R;

public class ShoppingCartFragment$$ViewBinder<T extends com.zendarel.fenggou.ui.main.shoppingcart.ShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up in source by its id. findRequiredView fails with an error naming the
     * field (the quoted text) when the id is absent, so every one of these ids must exist in the
     * inflated layout. castView then converts the found View to the field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable serves every lookup. Each listener is attached to whatever view it
        // holds at that moment, which is why each setOnClickListener comes right after its own
        // lookup and cast.
        View view;
        view = finder.findRequiredView(source, R.id.ll_top, "field 'll_top'");
        target.ll_top = finder.castView(view, R.id.ll_top, "field 'll_top'");
        view = finder.findRequiredView(source, R.id.rl_down, "field 'rl_down'");
        target.rl_down = finder.castView(view, R.id.rl_down, "field 'rl_down'");
        // The description names both the field and onViewClicked because this view also gets a
        // click listener.
        view = finder.findRequiredView(source, R.id.edit_or_sure, "field 'edit_or_sure' and method 'onViewClicked'");
        target.edit_or_sure = finder.castView(view, R.id.edit_or_sure, "field 'edit_or_sure'");
        // The debouncing listener drops rapid repeat clicks. doClick hands the clicked view to
        // onViewClicked, which switches on getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_account, "field 'btn_account' and method 'onViewClicked'");
        target.btn_account = finder.castView(view, R.id.btn_account, "field 'btn_account'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout id is tv__follow, with a double underscore, while the field is tv_follow.
        // Both spellings must stay in step with the layout and with the field.
        view = finder.findRequiredView(source, R.id.tv__follow, "field 'tv_follow' and method 'onViewClicked'");
        target.tv_follow = finder.castView(view, R.id.tv__follow, "field 'tv_follow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_cost, "field 'll_cost'");
        target.ll_cost = finder.castView(view, R.id.ll_cost, "field 'll_cost'");
        view = finder.findRequiredView(source, R.id.tv_mark, "field 'tv_mark'");
        target.tv_mark = finder.castView(view, R.id.tv_mark, "field 'tv_mark'");
        view = finder.findRequiredView(source, R.id.rv_shopping_list, "field 'rv_shopping_list'");
        target.rv_shopping_list = finder.castView(view, R.id.rv_shopping_list, "field 'rv_shopping_list'");
        view = finder.findRequiredView(source, R.id.cb_all_goods_type, "field 'cb_all_goods_type' and method 'onViewClicked'");
        target.cb_all_goods_type = finder.castView(view, R.id.cb_all_goods_type, "field 'cb_all_goods_type'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_all, "field 'cb_all' and method 'onViewClicked'");
        target.cb_all = finder.castView(view, R.id.cb_all, "field 'cb_all'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sum_price, "field 'tv_sum_price'");
        target.tv_sum_price = finder.castView(view, R.id.tv_sum_price, "field 'tv_sum_price'");
        view = finder.findRequiredView(source, R.id.tv_youhui_tishi, "field 'tv_youhui_tishi'");
        target.tv_youhui_tishi = finder.castView(view, R.id.tv_youhui_tishi, "field 'tv_youhui_tishi'");
        view = finder.findRequiredView(source, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
        target.rlEmptyLayout = finder.castView(view, R.id.rl_empty_layout, "field 'rlEmptyLayout'");
        view = finder.findRequiredView(source, R.id.rl_empty_no_layout, "field 'rl_empty_no_layout'");
        target.rl_empty_no_layout = finder.castView(view, R.id.rl_empty_no_layout, "field 'rl_empty_no_layout'");
        view = finder.findRequiredView(source, R.id.btn_go_around, "field 'btn_go_around' and method 'onViewClicked'");
        target.btn_go_around = finder.castView(view, R.id.btn_go_around, "field 'btn_go_around'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_go_around_no, "field 'btn_go_around_no' and method 'onViewClicked'");
        target.btn_go_around_no = finder.castView(view, R.id.btn_go_around_no, "field 'btn_go_around_no'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rv_shopping_without_list, "field 'rv_shopping_without_list'");
        target.rv_shopping_without_list = finder.castView(view, R.id.rv_shopping_without_list, "field 'rv_shopping_without_list'");
        view = finder.findRequiredView(source, R.id.ll_shixiao, "field 'll_shixiao'");
        target.ll_shixiao = finder.castView(view, R.id.ll_shixiao, "field 'll_shixiao'");
        view = finder.findRequiredView(source, R.id.iv_mark, "field 'iv_mark' and method 'onViewClicked'");
        target.iv_mark = finder.castView(view, R.id.iv_mark, "field 'iv_mark'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // statusBar is declared as a plain View, so the found view is stored without castView.
        view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.statusBar = view;
    }

    /**
     * Nulls every field set by bind so the fragment no longer references the views. The click
     * listeners attached in bind are not removed here and stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.ll_top = null;
        target.rl_down = null;
        target.edit_or_sure = null;
        target.btn_account = null;
        target.tv_follow = null;
        target.ll_cost = null;
        target.tv_mark = null;
        target.rv_shopping_list = null;
        target.cb_all_goods_type = null;
        target.cb_all = null;
        target.tv_sum_price = null;
        target.tv_youhui_tishi = null;
        target.rlEmptyLayout = null;
        target.rl_empty_no_layout = null;
        target.btn_go_around = null;
        target.btn_go_around_no = null;
        target.rv_shopping_without_list = null;
        target.ll_shixiao = null;
        target.iv_mark = null;
        target.statusBar = null;
    }
}
