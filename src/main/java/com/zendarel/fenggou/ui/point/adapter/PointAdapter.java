/*
 * Shows a list of point records in a RecyclerView, one item_point row per record.
 * onCreateViewHolder inflates the row and wraps it in a holder whose fields ButterKnife fills.
 * onBindViewHolder reads the record at the given position and writes its detail, a signed point
 * amount and its formatted creation time into those fields. The list handed to the constructor is
 * kept by reference, so the item count and bound rows follow whatever that list holds.
 */
package com.zendarel.fenggou.ui.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.PointListBean;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class PointAdapter extends RecyclerView.Adapter {
    private List<PointListBean.DataBeanX.DataBean> mData;
    private Context context;

    public PointAdapter(List<PointListBean.DataBeanX.DataBean> data) {
        this.mData=data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        // Passing false inflates with the parent's layout params but leaves attaching to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_point, parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder= (ItemViewHolder) holder;
        PointListBean.DataBeanX.DataBean dataBean=mData.get(position);
        itemViewHolder.tvPointDetail.setText(dataBean.getDetail());
        // The sign comes from the record's type, so the same point value can show as a gain or a
        // loss.
        itemViewHolder.tvPointItem.setText(FormatPointSymbol(dataBean));
        itemViewHolder.tvPointCreateTime.setText(DataFormat.formateTime(dataBean.getCreateTime()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * 格式化积分加减显示  +/-xxx
     */
    public String FormatPointSymbol(PointListBean.DataBeanX.DataBean dataBean) {
        // Any type other than "0" or "1" falls to default and yields an empty string; a null type
        // throws NullPointerException at the switch. Example: type "1" with point 20 gives "+20",
        // type "0" gives "-20".
        String tempStr="";
        switch (dataBean.getType()){
            case "0":
                tempStr="-"+dataBean.getPoint();
                break;
            case "1":
                tempStr="+"+dataBean.getPoint();
                break;
            default:
                break;
        }
        return tempStr;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_point_detail)
        TextView tvPointDetail;
        @Bind(R.id.tv_point_item)
        TextView tvPointItem;
        @Bind(R.id.tv_point_create_time)
        TextView tvPointCreateTime;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor so all three fields are set before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
