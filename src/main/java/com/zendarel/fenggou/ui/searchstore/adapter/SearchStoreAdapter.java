/*
 * Shows searched stores as name-and-address rows and handles a tap in one of two ways, chosen by
 * the ACT_FLAG given at construction. With "InitAddress", a tap saves the store under STORE_KEY
 * and a delivery address under SEND_INFO_KEY and SEND_INFO_KEY_COPY, then opens MainActivity. With
 * any other flag, it opens StoreDetailActivity with a partial copy of the store as the STORE_ITEM
 * extra. The list is the activity's own object, read live, so row count and contents follow each
 * clear-and-refill the activity makes.
 */
package com.zendarel.fenggou.ui.searchstore.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BDLocationInfoBean;
import com.zendarel.fenggou.bean.SearchStoreBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.searchstore.SearchStoreActivity;
import com.zendarel.fenggou.ui.storedetail.StoreDetailActivity;
import com.zendarel.fenggou.util.PermissionsUtil;
import com.zendarel.fenggou.util.SpUtil;

import java.util.List;

public class SearchStoreAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. Later changes to SearchStoreActivity's static flag do not reach this
     * adapter.
     */
    private String ACT_FLAG;  //启动SearchStoreActivity的Activity标识
    private Context context;    //上下文
    private SearchStoreActivity activity;   //SearchStoreActivity
    private List<SearchStoreBean.DataBean.ListBean> mData;  //搜索到的门店列表

    public SearchStoreAdapter(SearchStoreActivity activity, List<SearchStoreBean.DataBean.ListBean> mData, String ACT_FLAG) {
        this.activity = activity;
        // Keeps a reference to the caller's list, not a copy.
        this.mData = mData;
        this.ACT_FLAG = ACT_FLAG;
        // The context and the activity are the same object.
        context=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_store, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        ItemViewHolder itemHolder= (ItemViewHolder) holder;
        // A new listener is set on every bind, so a recycled row always acts on the bean for its
        // current position.
        final SearchStoreBean.DataBean.ListBean bean = mData.get(position);

        itemHolder.tvName.setText(bean.getStoreName());
        itemHolder.tvAddress.setText(bean.getAddressDetail());
        //门店列表项监听
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ACT_FLAG.equals("InitAddress")){
                    //如果启动标识是InitAddress，保存所选门店并回到主页
                    StoreListBean.DataBean.ListBean tempBean=new StoreListBean.DataBean.ListBean();
                    // The search bean is copied into a StoreListBean because that is the type
                    // SearchStoreActivity reads back from STORE_KEY.
                    tempBean.setStoreId(bean.getStoreId());
                    // Coordinates are copied only when present. A null leaves the target's
                    // default.
                    if(bean.getStoreLng()!=null){
                        tempBean.setStoreLng(bean.getStoreLng());
                    }
                    if(bean.getStoreLat()!=null){
                        tempBean.setStoreLat(bean.getStoreLat());
                    }
                    tempBean.setStoreName(bean.getStoreName());
                    tempBean.setAddressProvince(bean.getAddressProvince());
                    tempBean.setAddressCity(bean.getAddressCity());
                    tempBean.setAddressCountry(bean.getAddressCountry());
                    tempBean.setProvince(bean.getProvince());
                    tempBean.setCity(bean.getCity());
                    tempBean.setCountry(bean.getCountry());
                    tempBean.setIsCanUse(bean.getIsCanUse());
                    tempBean.setIsOpen(bean.getIsOpen());
                    tempBean.setAddressDetail(bean.getAddressDetail());
                    tempBean.setMeters(bean.getMeters());
                    //保存的门店信息
                    SpUtil.saveObject("STORE_KEY",tempBean);
                    //收货信息设置
                    /**
                     * 判断之前是否获取了定位权限---------------》》
                     * 有：则设置配送地址为当前位置，并保存当前位置的经纬度
                     * 无：则设置配送地址为当前门店位置，并保存门店的经纬度
                     */
                    boolean permission= PermissionsUtil.getInstance(activity).checkLocationPermissions();
                    BDLocationInfoBean bdLocationInfoBean = (BDLocationInfoBean) SpUtil.readObject("BD_LOCATION");
                    // Both conditions are needed. Permission without a saved BD_LOCATION still
                    // falls through to the store's own address.
                    if(permission && bdLocationInfoBean != null){
                        SendInfoBean sendInfoBean=new SendInfoBean();
                        // The four location parts are joined with no separators.
                        sendInfoBean.setAddress(
                                bdLocationInfoBean.getProvince()+
                                        bdLocationInfoBean.getCity()+
                                        bdLocationInfoBean.getDistrict()+
                                        bdLocationInfoBean.getStreet());
                        sendInfoBean.setLng(bdLocationInfoBean.getLng());
                        sendInfoBean.setLat(bdLocationInfoBean.getLat());
                        SpUtil.saveObject("SEND_INFO_KEY",sendInfoBean);
                        // The same object is written under both keys, so they start out identical.
                        SpUtil.saveObject("SEND_INFO_KEY_COPY",sendInfoBean);
                    }else{
                        SendInfoBean sendInfoBean=new SendInfoBean();
                        // Without permission or a saved fix, the store name stands as the address
                        // and the store's coordinates are used.
                        sendInfoBean.setAddress(bean.getStoreName());
                        if(bean.getStoreLng()!=null){
                            sendInfoBean.setLng(bean.getStoreLng());
                        }
                        if(bean.getStoreLat()!=null){
                            sendInfoBean.setLat(bean.getStoreLat());
                        }
                        SpUtil.saveObject("SEND_INFO_KEY",sendInfoBean);
                        SpUtil.saveObject("SEND_INFO_KEY_COPY",sendInfoBean);
                    }

                    // MainActivity is started from the search activity's context, and the search
                    // activity is not finished here.
                    context.startActivity(new Intent(context, MainActivity.class));
                }else{
                    //如果ACT_FLAG不是InitAddress，则跳转到门店详情界面
                    Intent intent=new Intent(context, StoreDetailActivity.class);
                    // This copy carries fewer fields than the InitAddress branch: no
                    // addressProvince, addressCity, addressCountry, isCanUse or isOpen.
                    StoreListBean.DataBean.ListBean tempBean=new StoreListBean.DataBean.ListBean();
                    tempBean.setStoreName(bean.getStoreName());
                    tempBean.setProvince(bean.getProvince());
                    tempBean.setCity(bean.getCity());
                    tempBean.setCountry(bean.getCountry());
                    tempBean.setAddressDetail(bean.getAddressDetail());
                    tempBean.setMeters(bean.getMeters());
                    tempBean.setStoreId(bean.getStoreId());
                    if(bean.getStoreLng()!=null){
                        tempBean.setStoreLng(bean.getStoreLng());
                    }
                    if(bean.getStoreLat()!=null){
                        tempBean.setStoreLat(bean.getStoreLat());
                    }
                    // The bean travels as an Intent extra, so its type must be one putExtra
                    // accepts.
                    intent.putExtra("STORE_ITEM", tempBean);
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on each call, so it reflects the activity's latest refill.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.itemView)
        LinearLayout itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills tvName, tvAddress and the row LinearLayout through the generated binder for
            // this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
