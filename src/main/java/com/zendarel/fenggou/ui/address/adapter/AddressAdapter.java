/*
 * Drives the RecyclerView of saved delivery addresses, filling each row from a list of
 * AddressBean.DataBean and sending row actions back to the hosting AddressActivity. Behaviour
 * depends on the ADDRESS_KEY and IS_STORE_BUY values read through SpUtil. With ADDRESS_KEY empty,
 * the list is for managing addresses: delete is shown and row taps do nothing. Otherwise a row tap
 * returns the chosen bean to the caller with result code 333. Edit opens AddAddressActivity,
 * delete asks for confirmation in a CommonDialog, and ticking the default box calls
 * activity.setDefaultAddress.
 */
package com.zendarel.fenggou.ui.address.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.ui.addaddress.AddAddressActivity;
import com.zendarel.fenggou.ui.address.AddressActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.SpUtil;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The list passed to the constructor is kept by reference, so getItemCount and
     * onBindViewHolder read whatever the activity has put in it.
     */
    private List<AddressBean.DataBean> mData;
    /**
     * Holds the most recently opened delete dialog so that its button listeners can dismiss it.
     */
    private CommonDialog commonDialog;
    private AddressActivity activity;

    public AddressAdapter(AddressActivity activity,List<AddressBean.DataBean> mData) {
        this.activity = activity;
        this.mData = mData;
        this.context = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final AddressBean.DataBean bean = mData.get(position);
        //商品是否借着下单去选择地址
        String IS_ORDER_CONFIRM_ADDRESS = SpUtil.readString("ADDRESS_KEY");
        // An empty ADDRESS_KEY means the screen is not picking an address for an order, so delete
        // is offered; any other value hides delete further down.
        if (IS_ORDER_CONFIRM_ADDRESS.length() == 0) {//非下单选择地址，可删除
            itemHolder.tvDelete.setVisibility(View.VISIBLE);
        } else {
            // The cover is touched only when ADDRESS_KEY is exactly KEY and IS_STORE_BUY is
            // non-empty. A bean whose isCanUse is "1" gets the viewCover overlay, and the row
            // click refuses that same bean with a toast.
            if (IS_ORDER_CONFIRM_ADDRESS.equals("KEY")) {
                String IS_STORE_BUY = SpUtil.readString("IS_STORE_BUY");
                if (IS_STORE_BUY.length() != 0) {
                    if (bean.getIsCanUse().equals("1")) {
                        itemHolder.viewCover.setVisibility(View.VISIBLE);
                    } else {
                        itemHolder.viewCover.setVisibility(View.GONE);
                    }
                }

            }
            itemHolder.tvDelete.setVisibility(View.GONE);

        }


        itemHolder.tvName.setText(bean.getName());
        itemHolder.tvMobile.setText(bean.getMobile());
        itemHolder.tvDetail.setText(bean.getDetail());

        itemHolder.tvEdit.setOnClickListener(new OnItemClickListener(bean));
        itemHolder.tvDelete.setOnClickListener(new OnItemClickListener(bean));

        // The listener is cleared before setChecked so that rebinding a recycled holder does not
        // fire the previous row's listener and call setDefaultAddress for the wrong bean.
        itemHolder.cbDefaultAddress.setOnCheckedChangeListener(null);
        if (bean.getDefaultAddress().equals("1")) {
            itemHolder.cbDefaultAddress.setChecked(true);
            itemHolder.cbDefaultAddress.setText("默认地址");
            itemHolder.cbDefaultAddress.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            itemHolder.cbDefaultAddress.setChecked(false);
            itemHolder.cbDefaultAddress.setText("设为默认");
            itemHolder.cbDefaultAddress.setTextColor(context.getResources().getColor(R.color.grey));
        }

        // A checked box is made unclickable, so the current default cannot be unticked by a tap.
        // Only an unchecked row can be tapped, and that tap reaches the listener below with
        // isChecked true.
        if (itemHolder.cbDefaultAddress.isChecked()) {
            itemHolder.cbDefaultAddress.setClickable(false);
        } else {
            itemHolder.cbDefaultAddress.setClickable(true);
        }


        // Only a change to checked is forwarded to the activity; unchecking is ignored.
        itemHolder.cbDefaultAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//设置默认地址
                    activity.setDefaultAddress(bean);
                }

            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String ADDRESS_KEY = SpUtil.readString("ADDRESS_KEY");
                // When no address is being picked, a row tap does nothing.
                if(ADDRESS_KEY.length() == 0){
                    return;
                }

                String IS_STORE_BUY = SpUtil.readString("IS_STORE_BUY");
                // For a store purchase, the bean must have isCanUse "0" to be picked, and this
                // path also clears ADDRESS_KEY before returning; any other value shows a toast
                // asking for another address. Without IS_STORE_BUY, any row is returned and
                // ADDRESS_KEY is left unchanged.
                if (IS_STORE_BUY.length() != 0) {
                    if (bean.getIsCanUse().equals("0")) {
                        SpUtil.write("ADDRESS_KEY", "");
                        Intent intent = new Intent();
                        intent.putExtra("ADDRESS_ITEM", bean);
                        // The caller receives result code 333 with the bean under ADDRESS_ITEM,
                        // and finish closes the address screen.
                        activity.setResult(333, intent);
                        activity.finish();
                    } else {
                        AppToast.show("此地址不在配送范围内，请选择或新增其它可用地址");
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("ADDRESS_ITEM", bean);
                    activity.setResult(333, intent);
                    activity.finish();

                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Each call opens a new confirmation dialog and overwrites commonDialog. The delete happens
     * only on the right button, which dismisses the dialog first and then passes the bean to
     * activity.deleteAddress.
     */
    public void showDeleteDialog(final AddressBean.DataBean bean) {
        commonDialog = new CommonDialog(context, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvDialogTitle.setText("删除地址");
        tvDialogContent.setText("您确定删除收货地址吗？");
        tvDialogLeft.setText("取消");
        tvDialogRight.setText("确定");

        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });

        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                activity.deleteAddress(bean);
            }
        });


    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_mobile)
        TextView tvMobile;
        @Bind(R.id.tv_detail)
        TextView tvDetail;
        @Bind(R.id.cb_default_address)
        CheckBox cbDefaultAddress;
        @Bind(R.id.tv_edit)
        TextView tvEdit;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.view_cover)
        View viewCover;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * One listener type serves both the edit and delete labels and picks the action from the
     * clicked view's id; any other id does nothing.
     */
    class OnItemClickListener implements View.OnClickListener {

        private AddressBean.DataBean bean;

        public OnItemClickListener(AddressBean.DataBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_edit:
                    Intent intent = new Intent(activity, AddAddressActivity.class);
                    // The edit screen is started with ADDRESS_FLAG set to update_address and the
                    // bean under ADDRESS_BEAN; no result is requested back.
                    intent.putExtra("ADDRESS_FLAG", "update_address");
                    intent.putExtra("ADDRESS_BEAN", bean);
                    activity.startActivity(intent);
                    break;
                case R.id.tv_delete:
                    showDeleteDialog(bean);
                    break;
            }
        }
    }

}
