/*
 * Shows a list of self-pickup orders. Each row shows the pickup point name, the pickup code as
 * text and as a QR image, and a nested horizontal list of the order's goods supplied by
 * LiftSAdapter. Tapping the QR image opens a dialog with a larger copy of the code. Tapping the
 * row opens the order detail screen with the order's id, code and status text length. The adapter
 * keeps the caller's list itself rather than a copy, so later changes to that list show up once
 * the adapter is notified.
 */
package com.zendarel.fenggou.ui.main.lift.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zendarel.fenggou.bean.ZiTiListBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.ui.dada.orderdetail.OrderDetailDaDaActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.order.util.OrderStatusUtil;
import com.zendarel.fenggou.util.ZXingUtil;
import com.zendarel.fenggou.widget.NoTouchRecyclerView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * 自提订单列表适配器
 */
public class LiftFAdapter extends RecyclerView.Adapter {
    private Context context;//上下文对象
    private RxAppCompatActivity activity;
    private List<ZiTiListBean.DataBeanX.DataBean> mData;
    private CommonDialog commonDialog;

    public LiftFAdapter(RxAppCompatActivity activity, List<ZiTiListBean.DataBeanX.DataBean> mData) {
        this.activity = activity;
        this.mData = mData;
        // context and activity are the same object; context is used for inflating, dialogs and
        // starting screens.
        this.context =activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row take the parent's layout
        // params, while RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lift_list_f, parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        //获取数据
        final ZiTiListBean.DataBeanX.DataBean  bean = mData.get(position);
        //自提码
        itemHolder.tvZitiCode.setText("自提码：" + bean.getOrderExpressQrCode());

        // A new layout manager and goods adapter are set on every bind because a recycled holder
        // may have last shown a different order.
        itemHolder.rvS.setLayoutManager(new NoScrollLinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        LiftSAdapter adapter = new LiftSAdapter(bean.getOrderGoodsList());
        itemHolder.rvS.setAdapter(adapter);
        itemHolder.tvLiftPoint.setText(bean.getWareName());

        // The QR image is regenerated on each bind from the same code string shown in the text.
        ZXingUtil.getInstance().createQrCode(itemHolder.ivQrCode, bean.getOrderExpressQrCode());
        itemHolder.ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is captured from this bind, so a tap acts on the order shown when the row
                // was bound.
                showQrCode(bean.getOrderExpressQrCode());
            }
        });
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status string must be integer text, or parseInt throws; for example, if
                // status 2 maps to a four-character label, TEXT_LENGTH is 4.
                int textLength = OrderStatusUtil.setDefaltOrderStatus(Integer.parseInt(bean.getOrderStatus())).length();
                Intent intent = new Intent(context, OrderDetailDaDaActivity.class);
                intent.putExtra("orderId", bean.getOrderId());
                intent.putExtra("ORDER_CODE",bean.getOrderCode());
                intent.putExtra("TOP_SPEED","0");
                intent.putExtra("TEXT_LENGTH", textLength);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 二维码
     *
     * @param code 二维码内容
     */
    public void showQrCode(String code) {
        // Each call builds a new dialog, and the field keeps only the latest one. The close
        // listener reads that field when it is clicked.
        commonDialog = new CommonDialog(context,
                R.style.CommonDialogStyle,
                R.layout.dialog_ziti_qr_code);
        // Touching outside the dialog does not close it; only the close icon or the back key does.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        ImageView ivQrCode = (ImageView) commonDialog.findViewById(R.id.iv_qr_code);
        TextView tvQrCode = (TextView) commonDialog.findViewById(R.id.tv_qr_code);
        ImageView ivDialogClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_close);
        //生成二维码
        ZXingUtil.getInstance().createQrCode(ivQrCode, code);
        tvQrCode.setText("自提码：" + code);
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return mData.size();
    }

    /**
     * ViewHolder
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.tv_lift_point)
        TextView tvLiftPoint;
        @Bind(R.id.tv_ziti_code)
        TextView tvZitiCode;
        @Bind(R.id.rv_s)
        NoTouchRecyclerView rvS;
        @Bind(R.id.iv_qr_code)
        ImageView ivQrCode;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding fills the annotated fields through LiftFAdapter$ItemViewHolder$$ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }
}
