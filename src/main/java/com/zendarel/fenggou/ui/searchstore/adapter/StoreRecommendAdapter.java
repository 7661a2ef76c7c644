/*
 * Shows recommended stores in a RecyclerView and sends a tapped row into one of two flows, chosen
 * by the flag given at construction. The list is kept by reference, so getItemCount and
 * onBindViewHolder read whatever the caller's list holds at that moment. With the flag
 * "InitAddress", a tap saves the store and a delivery address in SpUtil under fixed keys, then
 * opens MainActivity. With any other flag it opens the store detail screen and passes the store as
 * an extra.
 */
package com.zendarel.fenggou.ui.searchstore.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zendarel.fenggou.bean.BDLocationInfoBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.searchstore.SearchStoreActivity;
import com.zendarel.fenggou.ui.storedetail.StoreDetailActivity;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.PermissionsUtil;
import com.zendarel.fenggou.util.SpUtil;

import java.util.List;

public class StoreRecommendAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null, because the click handler calls equals on it.
     */
    private String ACT_FLAG;
    private SearchStoreActivity activity;
    private List<StoreListBean.DataBean.ListBean> mData;
    private Context context;

    public StoreRecommendAdapter(SearchStoreActivity activity, List<StoreListBean.DataBean.ListBean> mData, String act_flag) {
        this.activity = activity;
        this.mData = mData;
        this.ACT_FLAG = act_flag;
        // The same activity serves as the context for inflation, Glide loads and starting
        // activities.
        this.context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row its layout params without attaching it,
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_store_recommend, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        StoreListBean.DataBean.ListBean bean = mData.get(position);
        mHolder.tvName.setText(bean.getStoreName());
        mHolder.tvAddress.setText(bean.getAddressDetail());
        mHolder.tvDistance.setText(DataFormat.storeDistance(bean.getMeters()));
        Glide.with(context).load(bean.getStoreImg()).into(mHolder.ivImg);
        // A fresh listener is set on every bind and captures this position's bean. A recycled
        // holder therefore always acts on the item it currently shows.
        mHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ACT_FLAG.equals("InitAddress")){
                    // The chosen store is saved before the branch, so it is stored whichever
                    // address source wins.
                    SpUtil.saveObject("STORE_KEY",bean);
                    // 有定位权限时,使用已存储的定位地址作为配送信息
                    boolean hasLocationPermissions = PermissionsUtil.getInstance(activity).checkLocationPermissions();
                    BDLocationInfoBean locationInfoBean = (BDLocationInfoBean) SpUtil.readObject("BD_LOCATION");
                    // Both checks must pass. If permission is granted but nothing was ever saved
                    // under BD_LOCATION, the code takes the store-based branch.
                    if(hasLocationPermissions && locationInfoBean != null){
                        SendInfoBean infoBean = new SendInfoBean();
                        // The address parts are joined directly, with no separators between them.
                        infoBean.setAddress(locationInfoBean.getProvince()+locationInfoBean.getCity()+locationInfoBean.getDistrict()+locationInfoBean.getStreet());
                        infoBean.setLng(locationInfoBean.getLng());
                        infoBean.setLat(locationInfoBean.getLat());
                        // The same object is written under both keys, so the two entries start out
                        // identical.
                        SpUtil.saveObject("SEND_INFO_KEY",infoBean);
                        SpUtil.saveObject("SEND_INFO_KEY_COPY",infoBean);
                    }else {
                        // 如果没有权限的话,提供服务器推荐的商家定位信息
                        SendInfoBean sendInfoBean = new SendInfoBean();
                        // Without location access or a saved fix, the store's own name and
                        // coordinates serve as the delivery address.
                        sendInfoBean.setAddress(bean.getStoreName());
                        sendInfoBean.setLng(bean.getStoreLng());
                        sendInfoBean.setLat(bean.getStoreLat());
                        SpUtil.saveObject("SEND_INFO_KEY",sendInfoBean);
                        SpUtil.saveObject("SEND_INFO_KEY_COPY",sendInfoBean);
                    }
                    // This activity starts only after the saves, so it can read the stored
                    // entries.
                    context.startActivity(new Intent(context, MainActivity.class));
                }else {
                    Intent intent = new Intent(context, StoreDetailActivity.class);
                    // This overload compiles only because ListBean is Serializable or Parcelable.
                    intent.putExtra("STORE_ITEM", bean);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Its CardView itemView field hides ViewHolder's own itemView. Access through an
     * ItemViewHolder reference, as in onBindViewHolder, therefore gets the CardView bound by id.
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            // This call runs the generated binder, which fills every @Bind field from this row
            // view.
            ButterKnife.bind(this, itemView);
        }
    }
}
