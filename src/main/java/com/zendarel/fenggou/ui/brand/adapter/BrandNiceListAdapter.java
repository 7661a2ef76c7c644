/*
 * Adds nothing to LovelyAdapter but a constructor typed to NiceCommentGoodsInfoBean lists; all row
 * creation and binding are inherited unchanged.
 */
package com.zendarel.fenggou.ui.brand.adapter;

import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.ui.main.mine.adapter.LovelyAdapter;

import java.util.List;

/**
 * The brand's best-rated goods, as LovelyAdapter cards.
 */
public class BrandNiceListAdapter extends LovelyAdapter {
    public BrandNiceListAdapter(List<SearchProductBean.DataBeanX.BrandResponseBean.NiceCommentGoodsInfoBean> mData) {
        super(mData);
    }
}
