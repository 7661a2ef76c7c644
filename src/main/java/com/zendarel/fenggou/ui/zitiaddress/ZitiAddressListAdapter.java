/*
 * Adapter for the pickup-point list. Each row shows a point's name and joined address, and a tap
 * on the row sends that point back through ZitiAddressActivity as the result. A tap on the row's
 * detail image opens a dialog with the name, address, phone and contact person. The activity
 * serves both as the Context for inflating and dialogs and as the target of setResult and finish.
 * Both binding and the item count read the list passed in by the activity.
 */
package com.zendarel.fenggou.ui.zitiaddress;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.ui.dialog.CommonDialog;

import java.util.List;

public class ZitiAddressListAdapter extends RecyclerView.Adapter {
    private ZitiAddressActivity activity;
    private List<GetConfirmInfoBean.DataBean.AllDeliveryPointBean> mData;
    private Context context;
    /**
     * Holds the dialog most recently opened by showDetailDialog; each call replaces it.
     */
    private CommonDialog commonDialog;

    public ZitiAddressListAdapter(ZitiAddressActivity activity, List<GetConfirmInfoBean.DataBean.AllDeliveryPointBean> mData) {
        this.activity = activity;
        this.mData = mData;
        context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ziti_address, parent, false);
        // ItemViewHolder binds its fields in its constructor, so each holder is ready by the time
        // onBindViewHolder casts and fills it.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        final GetConfirmInfoBean.DataBean.AllDeliveryPointBean bean = mData.get(position);
        itemHolder.tvDeliveryName.setText(bean.getName());
        // The four parts are joined with no separator: temp1 "X", temp2 "Y", temp3 "Z" and address
        // "12" give "XYZ12". The dialog builds the same string.
        itemHolder.tvDeliveryAddress.setText(bean.getTemp1() + bean.getTemp2() + bean.getTemp3() + bean.getAddress());

        // Listeners are set anew on every bind, so a recycled holder's clicks act on the bean at
        // its current position, not on the one it first showed.
        itemHolder.ivDeliveryDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDetailDialog(bean);
            }
        });
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The chosen point goes back under "ZITI_ADDRESS" with result code 202; setResult
                // comes before finish so the caller receives it.
                intent.putExtra("ZITI_ADDRESS", bean);
                activity.setResult(202, intent);
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the rows follow its size as of the
        // last notify.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_delivery_name)
        TextView tvDeliveryName;
        @Bind(R.id.tv_delivery_address)
        TextView tvDeliveryAddress;
        @Bind(R.id.iv_delivery_detail)
        ImageView ivDeliveryDetail;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void showDetailDialog(final GetConfirmInfoBean.DataBean.AllDeliveryPointBean bean) {
        // Taps outside do not close this dialog; the button wired below dismisses it.
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_ziti_address_detail);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        // All views come from the dialog's own layout and are looked up after show().
        TextView tvName = (TextView) commonDialog.findViewById(R.id.tv_name);
        TextView tvAddress = (TextView) commonDialog.findViewById(R.id.tv_address);
        TextView tvTel = (TextView) commonDialog.findViewById(R.id.tv_tel);
        ImageView ivTel = (ImageView) commonDialog.findViewById(R.id.iv_tel);
        TextView tvLinkMan = (TextView) commonDialog.findViewById(R.id.tv_linkman);
        TextView tvKnow = (TextView) commonDialog.findViewById(R.id.btn_dialog_know);

        tvName.setText(bean.getName());
        tvAddress.setText(bean.getTemp1() + bean.getTemp2() + bean.getTemp3() + bean.getAddress());
        tvTel.setText(bean.getTelephone());
        tvLinkMan.setText(bean.getLinkman());

        ivTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number from the tel: URI filled in,
                // without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + bean.getTelephone()));
                context.startActivity(intent);
            }
        });

        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }
}
