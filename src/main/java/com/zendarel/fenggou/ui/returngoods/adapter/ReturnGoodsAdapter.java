/*
 * Lists the goods of an order that can be returned and lets the user tick items and set a return
 * quantity between 1 and the ordered amount. Every tick, minus or plus action writes the item's
 * id, price and quantity into one shared ReturnGoodsCheckedBean. That bean goes to the owning
 * ReturnGoodsActivity through updateBean, tagged "check" or "num". Tick states live in a
 * position-keyed array so recycled rows show the right state, and a static orderType set through
 * setOrderType is passed to OrderActUtil for price and activity display. Tapping a row opens the
 * goods detail screen.
 */
package com.zendarel.fenggou.ui.returngoods.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.bean.ReturnGoodsCheckedBean;
import com.zendarel.fenggou.ui.dada.orderdetail.adapter.GiftListAdapter;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.order.util.OrderActUtil;
import com.zendarel.fenggou.ui.returngoods.ReturnGoodsActivity;
import com.zendarel.fenggou.util.AppToast;

import java.util.List;

public class ReturnGoodsAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<OrderDetailBean.DataBean.OrderGoodsListBean> mData;
    /**
     * One instance is reused for every update, and each call overwrites its fields, so the
     * activity receives the same object each time holding only the latest values.
     */
    private ReturnGoodsCheckedBean tempBean = new ReturnGoodsCheckedBean();
    /**
     * Keyed by adapter position; positions never ticked read as false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Static, so it is shared by all instances and kept across adapters until setOrderType is
     * called again.
     */
    private static Object orderType;
    private ReturnGoodsActivity activity;
    public ReturnGoodsAdapter(ReturnGoodsActivity activity, List<OrderDetailBean.DataBean.OrderGoodsListBean> mData) {
        this.mData = mData;
        this.activity = activity;
        this.context = activity;
    }

    public static void setOrderType(Object orderType) {
        ReturnGoodsAdapter.orderType = orderType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_return_goods_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final OrderDetailBean.DataBean.OrderGoodsListBean bean = mData.get(position);
        Glide.with(context)
                .load(bean.getGoodsImg())
                .into(itemHolder.ivImg);
        itemHolder.tvName.setText(bean.getGoodsName());
        itemHolder.tvAct.setText(bean.getSpecDesc());
        OrderActUtil.initAct(itemHolder.tvGoodsInfoSumPrice, itemHolder.tvPrice,itemHolder.tvName, itemHolder.tvAct, bean, orderType);
        List<OrderDetailBean.DataBean.OrderGoodsListBean.PresentGoodsListBean> presentGoodsList = bean.getPresentGoodsList();
        // A fresh layout manager and gift adapter are set on every bind, since the recycled row
        // may have shown another item's gifts.
        itemHolder.rvGift.setLayoutManager(new LinearLayoutManager(context));
        itemHolder.rvGift.setNestedScrollingEnabled(false);
        itemHolder.rvGift.setAdapter(new GiftListAdapter(presentGoodsList));
        // The gift section is hidden when the item has no free gifts.
        if (presentGoodsList.size() == 0) {
            itemHolder.llGift.setVisibility(View.GONE);
        } else {
            itemHolder.llGift.setVisibility(View.VISIBLE);
        }
        itemHolder.etNum.setText(String.valueOf(bean.getGoodsInfoNum()));
        // The same listener class serves the row, minus and plus views; onClick tells them apart
        // by view id.
        itemHolder.itemView.setOnClickListener(new OnItemClickListener(itemHolder, bean));
        itemHolder.tvSub.setOnClickListener(new OnItemClickListener(itemHolder, bean));
        itemHolder.tvPlus.setOnClickListener(new OnItemClickListener(itemHolder, bean));
        // Detach the old listener first; otherwise restoring the saved state on a recycled row
        // would fire it and report a change the user never made.
        itemHolder.cb.setOnCheckedChangeListener(null);
        itemHolder.cb.setChecked(checkedStates.get(position));
        itemHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uses the position captured at bind time, which is the key that setChecked above
                // reads back.
                checkedStates.put(position, isChecked);
                tempBean.setChecked(isChecked);
                tempBean.setGoodsInfoId(bean.getGoodsInfoId());
                tempBean.setPrice(bean.getGoodsInfoPrice());
                // The checkbox reports the value currently shown in etNum, or the full ordered
                // quantity if the field is not a number.
                tempBean.setProductNum(readNum(itemHolder, bean.getGoodsInfoNum()));
                activity.updateBean(tempBean, "check");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Reads the quantity field and returns fallback when the text is not an integer; for example,
     * empty text gives the ordered quantity.
     */
    private int readNum(ItemViewHolder itemHolder, int fallback) {
        try {
            return Integer.parseInt(itemHolder.etNum.getText().toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    //减
    public void doSub(ItemViewHolder itemHolder, OrderDetailBean.DataBean.OrderGoodsListBean bean) {
        // Lowers the quantity by one but never below 1: a field showing "3" becomes "2" and is
        // reported as "num", while at "1" only a toast is shown. The checked flag in tempBean
        // keeps whatever the last tick set.
        int goodsInfoNum = readNum(itemHolder, bean.getGoodsInfoNum());
        if (goodsInfoNum > 1) {
            goodsInfoNum -= 1;
            tempBean.setProductNum(goodsInfoNum);
            tempBean.setGoodsInfoId(bean.getGoodsInfoId());
            tempBean.setPrice(bean.getGoodsInfoPrice());
            itemHolder.etNum.setText(String.valueOf(goodsInfoNum));
            activity.updateBean(tempBean, "num");
        } else {
            AppToast.show("无法再减了");
        }
    }

    //加
    public void doPlus(ItemViewHolder itemHolder, OrderDetailBean.DataBean.OrderGoodsListBean bean) {
        // Raises the quantity by one up to the ordered amount: with 3 ordered, "2" becomes "3",
        // while at "3" a toast is shown. A non-numeric field falls back to the ordered amount, so
        // it only gets the toast.
        int goodsInfoNum = readNum(itemHolder, bean.getGoodsInfoNum());
        if (goodsInfoNum < bean.getGoodsInfoNum()) {
            goodsInfoNum += 1;
            tempBean.setProductNum(goodsInfoNum);
            tempBean.setGoodsInfoId(bean.getGoodsInfoId());
            tempBean.setPrice(bean.getGoodsInfoPrice());
            itemHolder.etNum.setText(String.valueOf(goodsInfoNum));
            activity.updateBean(tempBean, "num");
        } else {
            AppToast.show("无法再加了");
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.cb)
        CheckBox cb;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_goodsInfoSumPrice)
        TextView tvGoodsInfoSumPrice;
        @Bind(R.id.tv_sub)
        TextView tvSub;
        @Bind(R.id.et_num)
        EditText etNum;
        @Bind(R.id.tv_plus)
        TextView tvPlus;
        @Bind(R.id.rv_gift)
        RecyclerView rvGift;
        @Bind(R.id.ll_gift)
        LinearLayout llGift;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class OnItemClickListener implements View.OnClickListener {

        ItemViewHolder itemHolder;
        OrderDetailBean.DataBean.OrderGoodsListBean bean;

        public OnItemClickListener(ItemViewHolder itemHolder, OrderDetailBean.DataBean.OrderGoodsListBean bean) {
            this.itemHolder = itemHolder;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.itemView:
                    Intent intent = new Intent(context, DetailActivity.class);
                    // The goods id is passed as a string under the "data" key.
                    intent.putExtra("data", String.valueOf(bean.getGoodsInfoId()));
                    context.startActivity(intent);
                    break;
                case R.id.tv_sub:
                    doSub(itemHolder, bean);
                    break;
                case R.id.tv_plus:
                    doPlus(itemHolder, bean);
                    break;
            }
        }
    }

}
