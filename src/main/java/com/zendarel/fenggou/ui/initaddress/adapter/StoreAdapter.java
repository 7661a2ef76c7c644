/*
 * Shows nearby stores in a RecyclerView and turns a tap on one into the saved delivery location
 * before opening the main screen. The activity hands in the list. Each bound row shows the store's
 * image, name and full address, and shows its distance only when location permission is granted. A
 * tap saves the chosen store and a SendInfoBean, then starts MainActivity with that bean. The bean
 * is built from the last saved device location, or without permission from the store's own name
 * and coordinates.
 */
package com.zendarel.fenggou.ui.initaddress.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BDLocationInfoBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.initaddress.InitAddressActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.PermissionsUtil;
import com.zendarel.fenggou.util.SpUtil;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter {
    private InitAddressActivity activity;
    private List<StoreListBean.DataBean.ListBean> mData;
    private Context context;

    public StoreAdapter(InitAddressActivity activity, List<StoreListBean.DataBean.ListBean> mData) {
        this.activity = activity;
        // The list is kept by reference, so changes the activity makes to it show up here once the
        // adapter is notified.
        this.mData = mData;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        StoreListBean.DataBean.ListBean bean = mData.get(position);
        Glide.with(context).load(bean.getStoreHeadImg()).into(itemHolder.ivStoreImg);
        itemHolder.tvStoreName.setText(bean.getStoreName());
        // The four parts are joined with no separator between them.
        itemHolder.tvStoreAddress.setText(
                bean.getProvince() + bean.getCity() + bean.getCountry() + bean.getAddressDetail());
        // Permission is checked on each bind and the result is captured, so a later click uses the
        // state seen when the row was bound.
        final boolean hasPermissions = PermissionsUtil.getInstance(activity).checkLocationPermissions();
        if (!hasPermissions) {
            itemHolder.tvStoreDistance.setVisibility(View.GONE);
        } else {
            itemHolder.tvStoreDistance.setVisibility(View.VISIBLE);
            itemHolder.tvStoreDistance.setText(DataFormat.storeDistance(bean.getMeters()));
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            private SendInfoBean sendInfoBean;

            @Override
            public void onClick(View view) {
                // The tapped store is saved first, whichever branch builds the location below.
                SpUtil.saveObject("STORE_KEY", bean);
                if (hasPermissions) {
                    sendInfoBean = new SendInfoBean();
                    // With permission, the delivery address and coordinates come from the device
                    // location stored under BD_LOCATION, not from the store.
                    BDLocationInfoBean bdLocationInfoBean = (BDLocationInfoBean) SpUtil.readObject("BD_LOCATION");
                    sendInfoBean.setAddress(bdLocationInfoBean.getProvince()
                            + bdLocationInfoBean.getCity()
                            + bdLocationInfoBean.getDistrict()
                            + bdLocationInfoBean.getStreet());
                    sendInfoBean.setLng(bdLocationInfoBean.getLng());
                    sendInfoBean.setLat(bdLocationInfoBean.getLat());
                    // Both keys get the same object.
                    SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
                    SpUtil.saveObject("SEND_INFO_KEY_COPY", sendInfoBean);
                } else {
                    // Without permission, the store's own name becomes the address text and its
                    // coordinates become the location.
                    sendInfoBean = new SendInfoBean();
                    sendInfoBean.setAddress(bean.getStoreName());
                    sendInfoBean.setLng(bean.getStoreLng());
                    sendInfoBean.setLat(bean.getStoreLat());
                    SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
                    SpUtil.saveObject("SEND_INFO_KEY_COPY", sendInfoBean);
                }
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("STORE_INFO", sendInfoBean);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_store_img)
        ImageView ivStoreImg;
        @Bind(R.id.tv_store_name)
        TextView tvStoreName;
        @Bind(R.id.tv_store_address)
        TextView tvStoreAddress;
        @Bind(R.id.tv_store_distance)
        TextView tvStoreDistance;
        /**
         * This field hides the base ViewHolder's itemView of the same name, and the binder fills
         * this one with the row's LinearLayout.
         */
        @Bind(R.id.itemView)
        LinearLayout itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
