/*
 * Maps each returned goods entry to a GoodsRowAdapter Row, and the shared base class does the
 * inflating and binding. The gift tag is "赠品" only when isPresent equals "1"; any other value,
 * null included, gives an empty tag.
 */
package com.zendarel.fenggou.ui.returndetail.adapter;

import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.ui.dada.orderdetail.adapter.GoodsRowAdapter;

import java.util.List;

/**
 * The goods of a return. A tap opens the goods' DetailActivity.
 */
public class ReturnDetailFAdapter extends GoodsRowAdapter<ReturnDetailBean.DataBean.OrderGoodslistVoBean> {

    public ReturnDetailFAdapter(List<ReturnDetailBean.DataBean.OrderGoodslistVoBean> mData) {
        super(mData);
    }

    @Override
    protected Row row(ReturnDetailBean.DataBean.OrderGoodslistVoBean bean) {
        return new Row(bean.getGoodsImg(), bean.getGoodsName(), bean.getSpecDesc(), "1".equals(bean.getIsPresent()) ? "赠品" : "",
                bean.getGoodsInfoPrice(), bean.getGoodsInfoNum(), bean.getGoodsInfoId());
    }
}
