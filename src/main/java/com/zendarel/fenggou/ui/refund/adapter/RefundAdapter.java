package com.zendarel.fenggou.ui.refund.adapter;

import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.ui.dada.orderdetail.adapter.GoodsRowAdapter;

import java.util.List;

/**
 * The goods of the order a refund is asked for. A tap opens the goods' DetailActivity.
 */
public class RefundAdapter extends GoodsRowAdapter<OrderDetailBean.DataBean.OrderGoodsListBean> {

    public RefundAdapter(List<OrderDetailBean.DataBean.OrderGoodsListBean> mData) {
        super(mData);
    }

    @Override
    protected Row row(OrderDetailBean.DataBean.OrderGoodsListBean bean) {
        return new Row(bean.getGoodsImg(), bean.getGoodsName(), bean.getSpecDesc(), "1".equals(bean.getIsPresent()) ? "赠品" : "",
                bean.getGoodsInfoPrice(), bean.getGoodsInfoNum(), bean.getGoodsInfoId());
    }
}
