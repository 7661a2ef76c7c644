/*
 * Feeds a RecyclerView that lists collected products. Each row shows the product's name, image and
 * rating line, and price and activity labels through OrderActUtil. An overlay covers the row when
 * the product is delisted or out of stock, reading the stock list chosen by isStore. Tapping a row
 * opens DetailActivity unless the product is delisted. Tapping the delete icon opens a
 * confirmation dialog, and confirming hands the id to CollectionActivity.deleteCollection.
 */
package com.zendarel.fenggou.ui.collection.adapter;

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
import com.zendarel.fenggou.bean.CollectionBean;
import com.zendarel.fenggou.ui.collection.CollectionActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.order.util.OrderActUtil;
import com.zendarel.fenggou.util.AppToast;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter {
    /**
     * context and activity point at the same CollectionActivity; context serves inflation, Glide
     * and starting activities, while activity serves the dialog and the delete call.
     */
    private Context context;
    /**
     * Holds the list passed to the constructor rather than a copy, so getItemCount and
     * onBindViewHolder see whatever the caller puts in that list.
     */
    private List<CollectionBean.DataBeanX.DataBean> mData;
    private CollectionActivity activity;
    /**
     * Holds only the most recently created dialog, because each deleteCollection call replaces it;
     * the dialog's click listeners read this field when they run.
     */
    private CommonDialog commonDialog;

    public CollectionAdapter(CollectionActivity act, List<CollectionBean.DataBeanX.DataBean> data) {
        this.mData = data;
        this.activity = act;
        this.context = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot set to false, so the RecyclerView, not the inflater, adds the
        // row to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Any exception while filling a row, such as a wrong holder type or a position outside
        // mData, is printed, and the row is left as far as it was filled.
        try {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final CollectionBean.DataBeanX.DataBean bean = mData.get(position);
            itemHolder.tvTitle.setText(bean.getName());
            Glide.with(context).load(bean.getImage()).into(itemHolder.ivImg);
            // Builds the rating line from two values; for example, a commentPercent of "98%" and a
            // commentCount of 120 give "好评98% 120人评价".
            itemHolder.tvEvaluate.setText("好评" + bean.getCommentPercent()
                    + " " + bean.getCommentCount() + "人评价");
            // "0" reads stock from storeList and "1" from storeStocklist. A null or any other
            // value leaves the no-stock overlay hidden.
            itemHolder.flNoStock.setVisibility(View.GONE);
            if (bean.getIsStore() != null) {
                switch (bean.getIsStore()) {
                    case "0":
                        displayMallStock(itemHolder, bean);
                        break;
                    case "1":
                        //获取到的是StoreStocklist
                        displayStoreStock(itemHolder, bean);
                        break;
                }
            }
            //显示活动标签
            OrderActUtil.initAct(itemHolder.tvPrice, itemHolder.tvOldPrice, itemHolder.tvTitle,
                    itemHolder.tvAct, bean, null);
            itemHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteCollection(bean.getId());
                }
            });
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(bean.getAddedStatus())) {
                        //若此商品已下架则无法跳转
                        AppToast.show("该商品已下架");
                    } else {
                        Intent intent = new Intent(context, DetailActivity.class);
                        // The product id is sent as a string under the key "data", so an id of 57
                        // becomes "57".
                        intent.putExtra("data", String.valueOf(bean.getId()));
                        context.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when isStore is "0". A delisted product (addedStatus "0") shows 下架 whatever its stock.
     * Otherwise only the first storeList entry is checked, and a stock of 0 shows 无货. A null or
     * empty storeList leaves the overlay as onBindViewHolder set it, which is hidden.
     */
    public void displayMallStock(ItemViewHolder itemHolder, CollectionBean.DataBeanX.DataBean bean) {
        //是否下架
        if ("0".equals(bean.getAddedStatus())) {
            itemHolder.flNoStock.setVisibility(View.VISIBLE);
            itemHolder.tvNoStock.setText("下架");
        } else {
            if (bean.getStoreList() != null) {
                List<CollectionBean.DataBeanX.DataBean.StoreListBean> storeList = bean.getStoreList();
                if (storeList.size() > 0) {
                    CollectionBean.DataBeanX.DataBean.StoreListBean bean1 = storeList.get(0);
                    //是否无货
                    if (bean1.getStock() == 0) {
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
     * Follows the same rules as displayMallStock but reads the first storeStocklist entry; used
     * when isStore is "1".
     */
    public void displayStoreStock(ItemViewHolder itemHolder, CollectionBean.DataBeanX.DataBean bean) {
        //是否下架
        if ("0".equals(bean.getAddedStatus())) {
            itemHolder.flNoStock.setVisibility(View.VISIBLE);
            itemHolder.tvNoStock.setText("下架");
        } else {
            if (bean.getStoreStocklist() != null) {
                List<CollectionBean.DataBeanX.DataBean.StoreStocklistBean> storeStocklist =
                        bean.getStoreStocklist();
                if (storeStocklist.size() > 0) {
                    CollectionBean.DataBeanX.DataBean.StoreStocklistBean bean1 = storeStocklist.get(0);
                    if (bean1.getStock() == 0) {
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
        // The row count comes straight from mData, so mData must not be null.
        return mData.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_old_price)
        TextView tvOldPrice;
        @Bind(R.id.iv_act)
        ImageView ivAct;
        @Bind(R.id.tv_evaluate)
        TextView tvEvaluate;
        @Bind(R.id.tv_no_stock)
        TextView tvNoStock;
        @Bind(R.id.fl_no_stock)
        FrameLayout flNoStock;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shows a confirmation dialog for removing one collected product. Cancel only dismisses the
     * dialog. Confirm dismisses it and passes id to CollectionActivity.deleteCollection, so the
     * adapter itself never changes mData here. Touching outside the dialog does not close it.
     */
    public void deleteCollection(final int id) {
        commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        final TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        final TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        final TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        final TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);
        tvDialogTitle.setText("删除收藏");
        tvDialogContent.setText("您确定删除收藏商品吗？");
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
                activity.deleteCollection(id);
            }
        });
    }
}
