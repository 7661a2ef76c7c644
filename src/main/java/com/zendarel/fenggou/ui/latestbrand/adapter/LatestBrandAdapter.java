/*
 * Shows latest-brand products in a RecyclerView, one row per LatestBrandBean.DataBean in the list
 * given to the constructor. onCreateViewHolder inflates item_latest_brand and keeps the parent's
 * Context, which onBindViewHolder then uses for Glide and for starting DetailActivity. Each bind
 * fills the image, name and price and picks the mall or origin-warehouse stock display from
 * isStore. It then lets OrderActUtil adjust the price and activity views, and attaches a click
 * that opens the product detail.
 */
package com.zendarel.fenggou.ui.latestbrand.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.LatestBrandBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.order.util.OrderActUtil;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class LatestBrandAdapter extends RecyclerView.Adapter {

    /**
     * Set only in onCreateViewHolder, so it is null until the first holder is created;
     * onBindViewHolder relies on that order.
     */
    private Context context;

    /**
     * Kept as passed in, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<LatestBrandBean.DataBean> mData;

    public LatestBrandAdapter(List<LatestBrandBean.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_latest_brand,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding, such as a position outside the list, is printed, and the
        // row keeps whatever its recycled views last showed.
        try {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final LatestBrandBean.DataBean bean = mData.get(position);
            Glide.with(context).load(bean.getImage()).into(itemHolder.ivImg);
            itemHolder.tvName.setText(bean.getName());
            itemHolder.tvPrice.setText(DataFormat.getPrice(bean.getPreferPrice()));
            // An isStore of "0" reads the mall stock list. "1" shows the speed icon and reads the
            // store stock list. Null or any other value hides the store icon and stock overlay.
            itemHolder.ivStore.setVisibility(View.INVISIBLE);
            // This reset and the one above are needed because holders are recycled: without them a
            // row reused from a "1" or out-of-stock item would keep its speed icon or "无货"
            // overlay.
            itemHolder.flNoStock.setVisibility(View.GONE);
            if (bean.getIsStore() != null) {
                switch (bean.getIsStore()){
                    case "0"://商城出货
                        itemHolder.ivStore.setVisibility(View.INVISIBLE);
                        displayMallStock(itemHolder,bean);
                        break;
                    case "1"://产地仓出货
                        itemHolder.ivStore.setVisibility(View.VISIBLE);
                        itemHolder.ivStore.setImageResource(R.drawable.icon_order_top_speed);
                        displayStoreStock(itemHolder,bean);
                        break;
                }
            }
            // Runs after the stock display, so what OrderActUtil sets on the price, old price,
            // name and activity views is what the row ends up showing.
            OrderActUtil.initAct(itemHolder.tvPrice,itemHolder.tvOldPrice,itemHolder.tvName,itemHolder.tvAct,bean, null);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product id goes to DetailActivity as a String under the key "data"; an
                    // id of 42 becomes the extra "42".
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("data",String.valueOf(bean.getId()));
                    context.startActivity(intent);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //商城出货库存(非产地直达)
    public void displayMallStock(ItemViewHolder itemHolder,LatestBrandBean.DataBean bean){
        // A status of "0" shows the "下架" overlay and skips the stock check. Otherwise only the
        // first store entry decides: stock 0 shows "无货", and anything else hides the overlay. A
        // null or empty list leaves the overlay hidden, as onBindViewHolder resets it.
        if("0".equals(bean.getAddedStatus())){
            itemHolder.flNoStock.setVisibility(View.VISIBLE);
            itemHolder.tvNoStock.setText("下架");
        }else if(bean.getStoreList()!=null){
            List<LatestBrandBean.DataBean.StoreListBean> storeList = bean.getStoreList();
            if(storeList.size()>0){
                LatestBrandBean.DataBean.StoreListBean storeListBean = storeList.get(0);
                if(storeListBean.getStock()==0){
                    itemHolder.flNoStock.setVisibility(View.VISIBLE);
                    itemHolder.tvNoStock.setText("无货");
                }else{
                    itemHolder.flNoStock.setVisibility(View.GONE);
                }
            }
        }
    }

    //产地仓出货库存
    public void displayStoreStock(ItemViewHolder itemHolder,LatestBrandBean.DataBean bean){
        // Same rules as displayMallStock, but the first entry of storeStocklist decides. With
        // addedStatus "1", a first stock of 0 shows "无货" and a first stock of 5 hides the overlay.
        // Status "0" shows "下架" without reading the list.
        if("0".equals(bean.getAddedStatus())){
            itemHolder.flNoStock.setVisibility(View.VISIBLE);
            itemHolder.tvNoStock.setText("下架");
        }else if(bean.getStoreStocklist()!=null){
            List<LatestBrandBean.DataBean.StoreStocklistBean> store_stock = bean.getStoreStocklist();
            if(store_stock.size()>0){
                LatestBrandBean.DataBean.StoreStocklistBean stocklistBean = store_stock.get(0);
                if(stocklistBean.getStock()==0){
                    itemHolder.flNoStock.setVisibility(View.VISIBLE);
                    itemHolder.tvNoStock.setText("无货");
                }else{
                    itemHolder.flNoStock.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Equals the list size; a null list passed to the constructor makes this throw.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Inner class whose fields are filled by its matching ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        /**
         * This field hides the inherited ViewHolder.itemView, so itemHolder.itemView in
         * onBindViewHolder is the LinearLayout with id itemView.
         */
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.iv_act)
        ImageView ivAct;
        @Bind(R.id.iv_store)
        ImageView ivStore;
        @Bind(R.id.tv_no_stock)
        TextView tvNoStock;
        @Bind(R.id.fl_no_stock)
        FrameLayout flNoStock;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
