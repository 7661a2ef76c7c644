package com.zendarel.fenggou.ui.dada.orderdetail.adapter;

import com.zendarel.fenggou.bean.OrderDetailBean;

import java.util.List;

/**
 * The gifts that came with one ordered goods row (also used by the order detail and return goods
 * rows). A tap opens the gift's DetailActivity.
 */
public class GiftListAdapter extends GoodsRowAdapter<OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean> {

    public GiftListAdapter(List<OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean> mData) {
        super(mData);
    }

    @Override
    protected Row row(OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean bean) {
        return new Row(bean.getGoodsImg(), bean.getGoodsName(), bean.getSpecDesc(), "赠品",
                bean.getGoodsInfoPrice(), bean.getGoodsInfoNum(), bean.getGoodsInfoId());
    }
}
