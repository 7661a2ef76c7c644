/*
 * Shows a list of coupons in a RecyclerView, one inflated row per entry of a caller-supplied list.
 * Each bind fills the row's name, validity time, price and rule text. It picks a background from a
 * static status flag shared by every adapter instance. Tapping the underlined applicable-goods
 * text opens a dialog listing the coupon's goods, using the Context captured when a row was first
 * created.
 */
package com.zendarel.fenggou.ui.coupon.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CouponListBean;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference from the constructor, so changes the caller makes to this list appear in
     * the count and rows once a refresh is triggered.
     */
    private List<CouponListBean.DataBeanX.DataBean> mData;

    private CommonDialog commonDialog;

    private Context context;
    /**
     * Static, so one value covers every instance and every row. Change it before rows are bound or
     * rebound, since bound rows keep their old background.
     */
    private static int tabFlag = 0;//0状态为未使用，1表示已使用，2表示已过期

    public static void setTabFlag(int flag) {
        tabFlag = flag;
    }

    public CouponAdapter(List<CouponListBean.DataBeanX.DataBean> data) {
        this.mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for showUseAreaDialog, so a dialog can only open after at least one row has been
        // created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CouponListBean.DataBeanX.DataBean bean = mData.get(position);
        itemHolder.tvName.setText(bean.getName());
        itemHolder.tvTime.setText(DataFormat.formateCouponTime(bean.getStartTime(), bean.getEndTime()));
        // Every row gets the same background, because it depends on the shared tab flag rather
        // than on the bean.
        changeItemBg(tabFlag, itemHolder);
        itemHolder.tvPrice.setText("¥"+DataFormat.formatCouponPrice(Double.valueOf(bean.getPrice())));
        itemHolder.tvCouponType.setText(setCouponType(bean));


        //为适用商品添加下划线,并设置点击事件
        itemHolder.tvUseArea.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        itemHolder.tvUseArea.getPaint().setAntiAlias(true);//抗锯齿
        // A new listener per bind captures this position's bean, so a recycled row opens the
        // dialog for its current coupon.
        itemHolder.tvUseArea.setOnClickListener(new OnItemClickListener(bean));
    }



    /**
     * @param flag :判断优惠券当前的状态，使用未使用的背景
     * @param itemHolder
     */
    public void changeItemBg(int flag, ItemViewHolder itemHolder) {
        LinearLayout llCouponBg = itemHolder.llCouponBg;
        // Flags 1 and 2 share the used background. Any other value leaves the row's previous
        // background, which may come from a recycled view.
        switch (flag) {
            case 0:
                llCouponBg.setBackgroundResource(R.drawable.shape_coupon_item_noused_bg);
                break;
            case 1:
                llCouponBg.setBackgroundResource(R.drawable.shape_coupon_item_used_bg);
                break;
            case 2:
                llCouponBg.setBackgroundResource(R.drawable.shape_coupon_item_used_bg);
                break;
        }
    }


    /**
     *
     * @param bean
     * @return:根据优惠券的类型，设置相关的文本信息
     */
    public String setCouponType(CouponListBean.DataBeanX.DataBean bean) {
        String tempStr = "";
        String couponRuleType = bean.getCouponRuleType();
        // Rule types other than "1", "2" and "4" fall through and return the empty string. For
        // example, type "2" builds the threshold from fullPrice followed by the discount from
        // price.
        switch (couponRuleType) {
            case "1":
                tempStr = "直降¥" + DataFormat.formatCouponPrice(bean.getPrice());
                break;
            case "2":
                tempStr = "满¥" + DataFormat.formatCouponPrice(bean.getFullPrice()) + "减¥" + DataFormat.formatCouponPrice(bean.getPrice());
                break;
            case "4":
                tempStr = "¥" + DataFormat.formatCouponPrice(bean.getPrice()) + "元购";
                break;
        }
        return tempStr;
    }


    /**
     * 展示适用的商品弹窗界面
     *
     * @param bean
     */
    public void showUseAreaDialog(CouponListBean.DataBeanX.DataBean bean) {
        // Each call replaces the field, and the cancel listener reads the field when clicked, so
        // it dismisses the most recently created dialog.
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_coupon_use_area);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogUseArea = (TextView) commonDialog.findViewById(R.id.tv_dialog_use_area);
        tvDialogUseArea.setText(subContent(bean));
        Button btnDialogCancel = (Button) commonDialog.findViewById(R.id.btn_dialog_cancel);
        btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     *
     * @param bean
     * @return   将bean中的couponCartName集合转为相关的字符串
     */
    public String subContent(CouponListBean.DataBeanX.DataBean bean) {
        String tempStr = "";
        List<String> couponCartName = bean.getCouponCartName();
        // A null or empty list gives "", so the dialog shows no text.
        if (couponCartName != null&&couponCartName.size()>0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < couponCartName.size(); i++) {
                // Numbering starts at 1 and every entry, including the last, ends with a newline.
                // For example, ["A", "B"] gives "1：A\n2：B\n".
                sb.append((i+1)+"："+couponCartName.get(i));
                sb.append("\n");
            }
            tempStr = sb.toString();
        }
        return tempStr;
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds one coupon row's views. The fields are package-visible so the binder can assign and
     * clear them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_use_area)
        TextView tvUseArea;
        @Bind(R.id.ll_coupon_bg)
        LinearLayout llCouponBg;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_coupon_type)
        TextView tvCouponType;



        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the matching view binder. It must run here because
            // onBindViewHolder uses the fields without checking them.
            ButterKnife.bind(this, itemView);

        }
    }
    /**
     * Opens the dialog only when the clicked view's id is tv_use_area. A click on any other view
     * does nothing.
     */
    class OnItemClickListener implements View.OnClickListener{
        CouponListBean.DataBeanX.DataBean bean;
        public OnItemClickListener(CouponListBean.DataBeanX.DataBean bean){
            this.bean=bean;
        }
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.tv_use_area:
                    showUseAreaDialog(bean);
                    break;
                default:break;
            }
        }
    }
}
