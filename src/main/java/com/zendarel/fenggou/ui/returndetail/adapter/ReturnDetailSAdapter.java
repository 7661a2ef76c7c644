/*
 * Shows a return order's log entries as list rows, each with a detail line and the entry's
 * formatted time. setDetail builds the detail line from the log's status code, a label for who
 * acted, and the entry's remark. For statuses 2 and 3, setDetail reads the shared static
 * businessId to choose between the merchant and platform labels, so setBusinessId must run before
 * rows are bound.
 */
package com.zendarel.fenggou.ui.returndetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class ReturnDetailSAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ReturnDetailBean.DataBean.BackOrderLogsBean> mData;
    /**
     * Static, so one value is shared by every instance of the adapter; left at 0 it selects the
     * platform label.
     */
    private static int businessId;

    public ReturnDetailSAdapter(List<ReturnDetailBean.DataBean.BackOrderLogsBean> mData) {
        this.mData = mData;
    }

    public static void setBusinessId(int businessId) {
        ReturnDetailSAdapter.businessId = businessId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each creation rather than passed to the
        // constructor.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_return_detail_rv_s, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final ReturnDetailBean.DataBean.BackOrderLogsBean bean = mData.get(position);
        // Status "10" hides the detail line completely; setDetail would give it an empty status
        // text and only the default operator label plus the remark.
        if ("10".equals(bean.getBackLogStatus())) {
            itemHolder.tvDetail.setVisibility(View.GONE);
        } else {
            itemHolder.tvDetail.setVisibility(View.VISIBLE);
            itemHolder.tvDetail.setText(setDetail(bean));
        }
        itemHolder.tvTime.setText(DataFormat.formateTime(bean.getBackLogTime()));
    }

    /**
     * Joins the status text, operator label and remark into one string; for example, status "2"
     * with businessId 5 and a null remark gives "申请审核通过（操作：商家）留言：空".
     */
    public String setDetail(ReturnDetailBean.DataBean.BackOrderLogsBean bean){
        String tempStr1 = "";
        String tempStr2;
        String tempStr3;
        String result;
        String logStatus = bean.getBackLogStatus();
        // A null status skips both switches and returns just "空", with no label or remark.
        if (logStatus == null){
            logStatus = "空";
            result = logStatus;
        } else {
            //1：申请退货审核 2：申请审核通过 3：申请审核不通过 7：申请退款 8:同意申请退款 9：拒绝申请退款
            switch (Integer.parseInt(logStatus)){
                // A status that is not a whole number makes Integer.parseInt throw
                // NumberFormatException; codes with no case here, such as 11 or 13, leave tempStr1
                // empty.
                case 1:
                    tempStr1 = "申请退货审核";
                    break;
                case 2:
                    tempStr1 = "申请审核通过";
                    break;
                case 3:
                    tempStr1 = "申请审核不通过";
                    break;
                case 4:
                    tempStr1 = "待填写快递单号";
                    break;
                case 5:
                    tempStr1 = "确认收货";
                    break;
                case 6:
                    tempStr1 = "收货失败";
                    break;
                case 7:
                    tempStr1 = "申请退款";
                    break;
                case 8:
                    tempStr1 = "同意申请退款";
                    break;
                case 9:
                    tempStr1 = "拒绝申请退款";
                    break;
                case 10:
                    tempStr1 = "";
                    break;
                // Status 12 adds no status text, yet the second switch still labels it as the
                // customer's action.
                case 12:
                    break;
            }
            switch (Integer.parseInt(bean.getBackLogStatus())){
                case 1:
                case 4:
                case 12:
                    tempStr2 = "（操作：顾客）";
                    break;
                case 2:
                case 3:
                    // For review results, any nonzero businessId means a merchant made the
                    // decision; 0 means the platform did.
                    if (businessId != 0) {
                        tempStr2 = "（操作：商家）";
                    } else {
                        tempStr2 = "（操作：平台）";
                    }
                    break;
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    tempStr2 = "（操作：平台）";
                    break;
                case 13:
                    tempStr2 = "（操作：商家）";
                    break;
                // Any code not listed, including 10, 11 and values above 13, gets the "none"
                // operator label.
                default:
                    tempStr2 = "（操作：无）";
                    break;
            }
            String backRemark = bean.getBackRemark();
            if (backRemark == null) {
                tempStr3 = "留言：空";
            } else {
                tempStr3 = "留言：" + backRemark;
            }
            result = tempStr1 + tempStr2 + tempStr3;
        }
        return result;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_detail)
        TextView tvDetail;
        @Bind(R.id.tv_time)
        TextView tvTime;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
