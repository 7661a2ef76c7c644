/*
 * Fills a second cart list, one row per GoodsListBean in the list the fragment supplies, with no
 * price, quantity or checkbox. Each bind sets the image, name and spec, and routes the delete
 * action to the fragment's showDelSxCartDialog with the row's cart id. Tapping a row opens the
 * detail screen when the goods are still added. The adapter stores no selection and changes no
 * data itself; removal is left to the fragment.
 */
package com.zendarel.fenggou.ui.main.shoppingcart.adapter;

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
import com.zendarel.fenggou.bean.GoodsListBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.main.shoppingcart.ShoppingCartFragment;
import com.zendarel.fenggou.util.AppToast;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

/**
 * @Description: 库存不足购物车列表
 */
public class ShoppingCartNoInventoryListAdapter extends RecyclerView.Adapter {

    private Context context;
    private RxAppCompatActivity activity;
    private List<GoodsListBean> mData;
    private ShoppingCartFragment fragment;

    public ShoppingCartNoInventoryListAdapter(ShoppingCartFragment fragment, List<GoodsListBean> mData) {
        this.fragment = fragment;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        // The host must be an RxAppCompatActivity, or this cast throws. Both fields stay null
        // until the first row is created, and the click handler uses activity to start the detail
        // screen.
        activity = (RxAppCompatActivity) parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_no_inventory_list, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final GoodsListBean bean = mData.get(position);

        // 商品Image
        Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImg);

        // 商品Name
        itemHolder.tvGoodsName.setText(bean.getGoodsName());

        // 商品Spu
        itemHolder.tv_spu.setText(bean.getSpecDesc());

        // 删除
        itemHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the cart id as a string; confirming and deleting are up to the
                // fragment.
                fragment.showDelSxCartDialog(bean.getShoppingCartId() + "");
            }
        });

        // ItemView OnClick
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the main cart list: delisted goods show a toast instead of opening
                // DetailActivity with the goods info id.
                if(bean.isAddedStatus()){
                    Intent intent = new Intent(activity, DetailActivity.class);
                    intent.putExtra("data", bean.getGoodsInfoId() + "");
                    activity.startActivity(intent);
                }else {
                    AppToast.show("商品已下架");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the caller's list itself, so rows follow whatever the fragment keeps in it.
        return mData.size();
    }

    // ItemViewHolder
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;

        @Bind(R.id.tv_spu)
            TextView tv_spu;


        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;

        @Bind(R.id.tv_delete)
        TextView tv_delete;

        @Bind(R.id.itemView)
        LinearLayout itemView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the five @Bind fields, including an itemView field that hides the base
            // ViewHolder's own.
            ButterKnife.bind(this, itemView);
        }
    }
}
