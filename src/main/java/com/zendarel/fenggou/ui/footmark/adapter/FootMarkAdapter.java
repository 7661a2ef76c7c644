/*
 * Shows a list of browsed products (footprints), one inflated row per bean in the list handed to
 * the constructor. onCreateViewHolder inflates a row and builds an ItemViewHolder whose views
 * ButterKnife fills. onBindViewHolder writes name, image, store badge, stock overlay and prices
 * from the bean at that position, and sets a click that opens DetailActivity with the product id.
 * isStore picks displayMallStock or displayStoreStock to decide the overlay. The Context captured
 * at view creation is shared state used later by Glide and by the click handler.
 */
package com.zendarel.fenggou.ui.footmark.adapter;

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
import com.zendarel.fenggou.bean.FootMarkBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.order.util.OrderActUtil;
import com.zendarel.fenggou.util.AppToast;

import java.util.List;

public class FootMarkAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, not copied; getItemCount and binding read it directly, so a null list fails
     * on the first size call.
     */
    private List<FootMarkBean.DataBeanX.DataBean> mData;
    /**
     * Set in onCreateViewHolder, so it is null until the first row is created; binding and clicks
     * always run after that.
     */
    private Context context;


    public FootMarkAdapter(List<FootMarkBean.DataBeanX.DataBean> dataBeanList) {
        mData = dataBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is reused for image loading and for starting DetailActivity from a
        // click.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_foot_mark, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An exception while binding is printed and not rethrown. The row is then cleared and left
        // without a click listener.
        try {
            ItemViewHolder itemHolder= (ItemViewHolder) holder;
            final FootMarkBean.DataBeanX.DataBean bean = mData.get(position);
            itemHolder.tvName.setText(bean.getName());
            Glide.with(context).load(bean.getImage()).into(itemHolder.ivImg);
            // isStore "0" marks a mall item and "1" a store item. Null or any other value hides
            // the badge and the stock overlay.
            itemHolder.ivStore.setVisibility(View.INVISIBLE);
            // Holders are recycled, so both resets run before the switch; otherwise a previous
            // row's badge or out-of-stock overlay would carry over into this row.
            itemHolder.flNoStock.setVisibility(View.GONE);
            if(bean.getIsStore()!=null){
                switch(bean.getIsStore()){
                    case "0":
                        itemHolder.ivStore.setVisibility(View.INVISIBLE);
                        //是商城商品
                        displayMallStock(itemHolder,bean);
                        break;
                    case "1":
                        itemHolder.ivStore.setVisibility(View.VISIBLE);
                        itemHolder.ivStore.setImageResource(R.drawable.icon_order_top_speed);
                        //是门店商品
                        displayStoreStock(itemHolder,bean);
                        break;
                }
            }

            // Passes the price, old-price, name and activity views plus the bean to
            // OrderActUtil.initAct, with null as the last argument.
            OrderActUtil.initAct(itemHolder.tvPrice,itemHolder.tvOldPrice,itemHolder.tvName,itemHolder.tvAct,bean,null);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An addedStatus of "0" shows a toast and keeps the user on the list instead
                    // of opening the detail screen.
                    if(bean.getAddedStatus().equals("0")){
                        AppToast.show("该商品已下架");
                    }else{
                        Intent intent = new Intent(context, DetailActivity.class);
                        // The id travels as a String under the key "data".
                        intent.putExtra("data", String.valueOf(bean.getId()));
                        context.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ItemViewHolder failedHolder = (ItemViewHolder) holder;
            failedHolder.itemView.setOnClickListener(null);
            failedHolder.tvName.setText("");
            failedHolder.tvPrice.setText("");
            failedHolder.tvOldPrice.setText("");
            failedHolder.tvAct.setText("");
            failedHolder.flNoStock.setVisibility(View.GONE);
        }
    }
    /**
     * Mall rows show the overlay with "下架" when addedStatus is "0". Otherwise only the first
     * storeList entry is checked: stock 0 shows "无货", any other stock hides the overlay. A null or
     * empty list leaves the overlay GONE as onBindViewHolder set it. Example: stocks [0, 5] show
     * "无货" because only index 0 is read. A null addedStatus throws here and lands in
     * onBindViewHolder's catch.
     */
    public void displayMallStock(ItemViewHolder itemHolder,FootMarkBean.DataBeanX.DataBean bean){
        if (bean.getAddedStatus().equals("0")) {
            itemHolder.flNoStock.setVisibility(View.VISIBLE);
            itemHolder.tvNoStock.setText("下架");
        } else {
            if(bean.getStoreList()!=null){
                List<FootMarkBean.DataBeanX.DataBean.StoreListBean> storeList = bean.getStoreList();
                if (storeList.size() > 0) {
                    FootMarkBean.DataBeanX.DataBean.StoreListBean storeListBean = storeList.get(0);
                    if (storeListBean.getStock() == 0) {
                        itemHolder.flNoStock.setVisibility(View.VISIBLE);
                        itemHolder.tvNoStock.setText("无货");
                    } else {
                        itemHolder.flNoStock.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    /**
     * Same rules as displayMallStock, but stock comes from the first storeStocklist entry, used
     * for store rows.
     */
    public void displayStoreStock(ItemViewHolder itemHolder,FootMarkBean.DataBeanX.DataBean bean){
        if (bean.getAddedStatus().equals("0")) {
            itemHolder.flNoStock.setVisibility(View.VISIBLE);
            itemHolder.tvNoStock.setText("下架");
        } else {
            if(bean.getStoreStocklist()!=null){
                List<FootMarkBean.DataBeanX.DataBean.StoreStocklistBean> storeStocklist = bean.getStoreStocklist();
                if (storeStocklist.size() > 0) {
                    FootMarkBean.DataBeanX.DataBean.StoreStocklistBean storeStocklistBean = storeStocklist.get(0);
                    if (storeStocklistBean.getStock() == 0) {
                        itemHolder.flNoStock.setVisibility(View.VISIBLE);
                        itemHolder.tvNoStock.setText("无货");
                    } else {
                        itemHolder.flNoStock.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
    @Override
    public int getItemCount() {
        // One row per bean; there are no header or footer rows.
        return mData.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by ButterKnife in the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.iv_act)
        ImageView ivAct;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.iv_store)
        ImageView ivStore;
        @Bind(R.id.tv_no_stock)
        TextView tvNoStock;
        @Bind(R.id.fl_no_stock)
        FrameLayout flNoStock;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Must run after super so the fields exist before any onBindViewHolder call; every
            // bound id must be present in item_foot_mark.
            ButterKnife.bind(this, itemView);
        }
    }


}
