/*
 * Adds nothing to LovelyAdapter but a constructor typed to TopSalesInfoBean lists; all row
 * creation and binding are inherited unchanged.
 */
package com.zendarel.fenggou.ui.brand.adapter;

import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.ui.main.mine.adapter.LovelyAdapter;

import java.util.List;

/**
 * The brand's best-selling goods, as LovelyAdapter cards.
 */
public class BrandHotListAdapter extends LovelyAdapter {
    public BrandHotListAdapter(List<SearchProductBean.DataBeanX.BrandResponseBean.TopSalesInfoBean> mData) {
        super(mData);
    }
}
