/*
 * Lists recommended stores on the select-address screen and lets the user pick one. Each row is
 * inflated from item_search_store_recommend, and its holder receives its views through
 * ButterKnife. onBindViewHolder fills the row's image, name, address and formatted distance from
 * the shared list. Tapping a deliverable store writes the store and a delivery location to SpUtil
 * storage, then sets a result on the owning activity and closes it.
 */
package com.zendarel.fenggou.ui.selectaddress.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.selectaddress.SelectAddressActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.PermissionsUtil;
import com.zendarel.fenggou.util.SpUtil;

import java.util.List;

public class RecommendStoreAdapter extends RecyclerView.Adapter {

    private Context context;
    private SelectAddressActivity activity;

    private List<StoreListBean.DataBean.ListBean> mData;

    /**
     * The activity doubles as the context: the context inflates rows and loads images, and the
     * activity handles the permission check, setResult and finish. The list is kept as passed, and
     * positions and the item count are read from it directly.
     */
    public RecommendStoreAdapter(SelectAddressActivity activity, List<StoreListBean.DataBean.ListBean> data) {
        this.activity = activity;
        this.mData = data;
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params but leaves
        // attaching it to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_store_recommend, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final StoreListBean.DataBean.ListBean data = mData.get(position);
        Glide.with(context).load(data.getStoreHeadImg()).into(itemViewHolder.ivImg);
        itemViewHolder.tvName.setText(data.getStoreName());
        itemViewHolder.tvAddress.setText(data.getAddressDetail());
        itemViewHolder.tvDistance.setText(DataFormat.storeDistance(data.getMeters()));

        // The cover shows when the store is resting (isOpen "0") or open but out of delivery range
        // (isCanUse "1"). It is hidden only for an open, in-range store. Any other value leaves
        // its visibility as it was.
        switch (data.getIsOpen()) {
            case "0":       //门店休息
                itemViewHolder.viewCover.setVisibility(View.VISIBLE);
                break;
            case "1":     //门店不休息
                switch (data.getIsCanUse()) {
                    case "0":      //在配送范围
                        itemViewHolder.viewCover.setVisibility(View.GONE);
                        break;
                    case "1":       //不在配送范围
                        itemViewHolder.viewCover.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }

        // The listener is replaced on each bind, so it always acts on this position's data.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only isCanUse is checked here, so a resting store that is in range can still be
                // chosen.
                if (data.getIsCanUse().equals("0")) {
                    SpUtil.saveObject("STORE_KEY", data);

                    // The permission result decides which coordinates become SEND_INFO_KEY.
                    boolean locationPermissions = PermissionsUtil.getInstance(activity).checkLocationPermissions();
                    if (locationPermissions) {
                        SendInfoBean sendInfo;
                        // The cached send info is preferred when present; otherwise the stored
                        // SEND_INFO_KEY is reused.
                        if (SpUtil.readObject("SEND_INFO_KEY_CACHE") != null) {
                            sendInfo = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY_CACHE");
                        } else {
                            sendInfo = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
                        }
                        // A fresh bean copies only the address, longitude and latitude.
                        SendInfoBean sendInfoBean = new SendInfoBean();
                        sendInfoBean.setAddress(sendInfo.getAddress());
                        sendInfoBean.setLng(sendInfo.getLng());
                        sendInfoBean.setLat(sendInfo.getLat());
                        SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
                    } else {
                        // Without location permission, the store's name and position are saved as
                        // the delivery location.
                        SendInfoBean sendInfoBean = new SendInfoBean();
                        sendInfoBean.setAddress(data.getStoreName());
                        sendInfoBean.setLng(data.getStoreLng());
                        sendInfoBean.setLat(data.getStoreLat());
                        SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
                    }

                    // The result code is set before finish so the starting activity receives it.
                    activity.setResult(3210);
                    activity.finish();
                } else {
                    AppToast.show("不在配送范围内");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The fields are package-visible so the binder in this package can assign them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.itemView)
        CardView itemView;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_distance)
        TextView tvDistance;
        @Bind(R.id.view_cover)
        View viewCover;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
