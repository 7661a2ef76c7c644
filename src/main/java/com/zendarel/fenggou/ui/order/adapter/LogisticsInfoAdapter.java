/*
 * Renders a logistics timeline, one row per LogisticsInfoBean, through BaseQuickAdapter's convert
 * callback; each row's styling depends on its position and on the entry above it, read from the
 * same list the superclass holds.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.order.util.LogisticsInfoBean;

import java.util.List;

public class LogisticsInfoAdapter extends BaseQuickAdapter<LogisticsInfoBean, BaseViewHolder> {
    private Context context;
    /**
     * Indexed by layout position in convert, so the rows must match this list one-to-one.
     */
    private List<LogisticsInfoBean> data;

    public LogisticsInfoAdapter(Context context, int layoutResId, @Nullable List<LogisticsInfoBean> data) {
        super(layoutResId, data);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsInfoBean item) {
        int position=helper.getLayoutPosition();
        // true when this entry repeats the status of the entry above it
        boolean hasStatus = false;
        // The first row has no entry above it, so its status is shown. For statuses A, A, B, the
        // second row hides its status and the third shows it.
        if (position-1>=0){
            hasStatus = data.get(position).getStatus().equals(data.get(position - 1).getStatus());
        }
        int color = context.getResources().getColor(helper.getLayoutPosition() == 0 ? R.color.color_333333 : R.color.logistics_info_gray);
        // setGone switches between VISIBLE and GONE while setVisible uses INVISIBLE, so hidden
        // line segments keep their space; the top row is drawn dark and the rest gray.
        helper
                .setGone(R.id.iv_new,helper.getLayoutPosition() == 0 && data.size()>=1)
                .setGone(R.id.iv_old,helper.getLayoutPosition() != 0 && data.size() > 1)
                .setVisible(R.id.v_short_line,helper.getLayoutPosition() != 0)
                .setVisible(R.id.v_long_line,helper.getLayoutPosition() != data.size() - 1)
                .setTextColor(R.id.tv_status,color)
                .setTextColor(R.id.tv_info,color)
                .setTextColor(R.id.tv_date,color)
                .setGone(R.id.tv_status,!hasStatus)
                .setText(R.id.tv_status,item.getStatus())
                .setText(R.id.tv_info,item.getAcceptStation())
                .setText(R.id.tv_date,item.getAcceptTime());
    }
}
