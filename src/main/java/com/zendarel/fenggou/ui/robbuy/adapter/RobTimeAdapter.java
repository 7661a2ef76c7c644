/*
 * Adapter that lists time slots in a RecyclerView and lets the user pick one. Each row shows a
 * date, a time and a status message, and the date is hidden for the slot flagged as current. The
 * selected row is kept in the host activity's robTimeStatus field. A tap stores the row position
 * there and asks the activity to load that slot by id, and onBindViewHolder compares each position
 * against that field to mark one row selected.
 */
package com.zendarel.fenggou.ui.robbuy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.RobTimeBean;
import com.zendarel.fenggou.ui.robbuy.RobBuyActivity;

import java.util.List;

//抢购时间
public class RobTimeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<RobTimeBean.DataBean> mData;
    private RobBuyActivity act;
    public RobTimeAdapter(RobBuyActivity act, List<RobTimeBean.DataBean> mData) {
        this.mData = mData;
        this.act = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_rob_time, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final RobTimeBean.DataBean bean = mData.get(position);
        // Rows whose isNow is "1" drop the date line, and any other value shows grabDay;
        // getIsNow() is expected to be non-null, since equals is called on it.
        if (!bean.getIsNow().equals("1")){
            itemHolder.tv_date.setVisibility(View.VISIBLE);
            itemHolder.tv_date.setText(bean.getGrabDay());
        }else{
            itemHolder.tv_date.setVisibility(View.GONE);
        }
        itemHolder.tv_time.setText(bean.getGrabTime());
        itemHolder.tv_tag.setText(bean.getStatusMsg());
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the field is updated here, so the selection mark on other rows changes only
                // when they are bound again, because the lines below read robTimeStatus at bind
                // time.
                act.robTimeStatus = position;
                act.getRobTime(bean.getId()+"");
            }
        });
        if (act.robTimeStatus == position){
            itemHolder.itemView.setSelected(true);
            itemHolder.checked_rob.setVisibility(View.VISIBLE);
        }else{
            itemHolder.itemView.setSelected(false);
            itemHolder.checked_rob.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The itemView field hides RecyclerView.ViewHolder's own itemView, so inside this adapter
     * itemView means the LinearLayout bound from R.id.itemView.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.tv_date)
        TextView tv_date;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_tag)
        TextView tv_tag;
        @Bind(R.id.checked_rob)
        ImageView checked_rob;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
