package com.zendarel.fenggou.ui.search.adapter;

import com.zendarel.fenggou.bean.LovelyBean;
import com.zendarel.fenggou.ui.main.mine.adapter.LovelyAdapter;

import java.util.List;

/**
 * Guess-you-like goods shown to a guest; the same cards as LovelyAdapter.
 */
public class LovelyNoLoginAdapter extends LovelyAdapter {
    public LovelyNoLoginAdapter(List<LovelyBean.DataBeanX.DataBean> mData) {
        super(mData);
    }
}
