package com.zendarel.fenggou.ui.main.category.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CategoryBean;

import java.util.List;

/**
 * The first-grade categories on the left (item_text). The chosen one is drawn in the indicator
 * color; a tap chooses it and hands its id to the host, which fills the right-hand list.
 */
public class FAdapter extends RecyclerView.Adapter {

    /**
     * The host fills the second-grade list for the chosen category id.
     */
    public interface ItemClick {
        void initId(int id);
    }

    private ItemClick itemClick;
    private List<CategoryBean.DataBeanX.DataBean> mData;
    private int selected = 0;

    public FAdapter(ItemClick itemClick, List<CategoryBean.DataBeanX.DataBean> mData) {
        this.itemClick = itemClick;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CategoryBean.DataBeanX.DataBean bean = mData.get(position);
        TextView tvText = (TextView) holder.itemView.findViewById(R.id.tv_text);
        tvText.setText(bean.getName());
        tvText.setTextColor(holder.itemView.getResources().getColor(
                position == selected ? R.color.color_category_indicator : R.color.black33));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
                itemClick.initId(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
