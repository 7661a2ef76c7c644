/*
 * Lists the goods of one order, taking OrderListBean or BackOrderBean goods entries in the same
 * list. A constructor count picks the layout for every row: above three gives a compact row with
 * only an image and a horizontal strip, otherwise a full row with name, spec, quantity, tvGift and
 * OrderActUtil's act text. Each bind builds a nested TAdapter for the entry's present goods, and
 * each row's click passes the shared tempBean to ItemClickUtil. The Context is taken from the
 * parent in onCreateViewHolder and reused by binding and click handling.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.ui.order.util.ItemClickUtil;
import com.zendarel.fenggou.ui.order.util.OrderActUtil;

import java.util.ArrayList;
import java.util.List;

public class SAdapter extends RecyclerView.Adapter {


    /**
     * Mixes the two goods bean classes; an entry of any other class leaves its row unbound.
     */
    private List<Object> mData;
    /**
     * Compared only in getItemViewType; it is not derived from mData.size().
     */
    private int count = 0;
    /**
     * Null until the first onCreateViewHolder; RecyclerView creates a holder before binding it, so
     * bind and click code find it set.
     */
    private Context context;
    private String marketingType = "";
    /**
     * Handed unchanged to OrderActUtil.initAct for each full row.
     */
    private Object orderType;
    /**
     * One object for all rows: nested TAdapters receive it, and a click sends it to ItemClickUtil
     * whichever goods entry was tapped.
     */
    private Object tempBean;

    public SAdapter(List<Object> data, Object orderType, int count, Object tempBean) {
        this.mData = data;
        this.orderType = orderType;
        this.count = count;
        this.tempBean = tempBean;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on count alone, so all rows share one type; count 4 gives type 0
        // (item_order_rv_s_h) for every position, count 3 gives type 1.
        if (count > 3) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for Glide loads in binding and for ItemClickUtil in click listeners.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            View view_h = inflater.inflate(R.layout.item_order_rv_s_h, parent, false);
            viewHolder = new ItemViewHolder_H(view_h);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_order_rv_s, parent, false);
            viewHolder = new ItemViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder type comes from count while the bean class comes from the entry, so each
        // holder branch checks both bean classes.
        Object object = mData.get(position);

        //item s
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Order-list goods; the BackOrderBean branch below repeats the same steps for its own
            // class.
            if (object instanceof OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) {

                OrderListBean.DataBeanX.DataBean.OrderGoodsListBean bean = (OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object;

                Glide.with(context).load(((OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object).getGoodsImg()).into(itemViewHolder.ivImage);
                itemViewHolder.tvGoodsName.setText(((OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object).getGoodsName());
                itemViewHolder.tvAct.setText(((OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object).getSpecDesc());
                itemViewHolder.tvGoodsInfoNum.setText("x" + ((OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object).getGoodsInfoNum());
                // "0" hides tvGift and "1" shows it; any other value keeps whatever visibility the
                // recycled view last had.
                String isPresent = ((OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object).getIsPresent();
                switch (isPresent) {
                    case "0":
                        itemViewHolder.tvGift.setVisibility(View.GONE);

                        break;
                    case "1":
                        itemViewHolder.tvGift.setVisibility(View.VISIBLE);
                        break;
                }

                //act
                OrderActUtil.initAct(itemViewHolder.tvGoodsInfoSumPrice, itemViewHolder.tvGoodsInfoPrice
                        , itemViewHolder.tvGoodsName, itemViewHolder.tvAct
                        , bean, orderType);

                List<OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean>
                        listBeanList = ((OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object).getPresentGoodsList();
                // A fresh layout manager and adapter are set on each bind, replacing those from
                // the view's previous item; nested scrolling is turned off for the inner list.
                itemViewHolder.rvT.setLayoutManager(new LinearLayoutManager(context));
                itemViewHolder.rvT.setNestedScrollingEnabled(false);
                // Copied into a List<Object> because a list of the present-goods class is not a
                // List<Object> under Java generics.
                List<Object> temps = new ArrayList<>();
                temps.clear();
                temps.addAll(listBeanList);
                // Mode 1 goes with the vertical inner list of the full row; the compact row below
                // passes 0 with a horizontal manager.
                itemViewHolder.rvT.setAdapter(new TAdapter(temps, 1, tempBean));

                // Set again on each bind, replacing the listener from the previous bind.
                clickItem(itemViewHolder);
            } else if (object instanceof BackOrderBean.DataBean.OrderGoodslistVoBean) {
                // Return-order goods, bound exactly like the entry above through the same views
                // and helpers.
                BackOrderBean.DataBean.OrderGoodslistVoBean bean = (BackOrderBean.DataBean.OrderGoodslistVoBean) object;

                Glide.with(context).load(((BackOrderBean.DataBean.OrderGoodslistVoBean) object).getGoodsImg()).into(itemViewHolder.ivImage);
                itemViewHolder.tvGoodsName.setText(((BackOrderBean.DataBean.OrderGoodslistVoBean) object).getGoodsName());
                itemViewHolder.tvAct.setText(((BackOrderBean.DataBean.OrderGoodslistVoBean) object).getSpecDesc());
                itemViewHolder.tvGoodsInfoNum.setText("x" + ((BackOrderBean.DataBean.OrderGoodslistVoBean) object).getGoodsInfoNum());
                String isPresent = ((BackOrderBean.DataBean.OrderGoodslistVoBean) object).getIsPresent();
                switch (isPresent) {
                    case "0":
                        itemViewHolder.tvGift.setVisibility(View.GONE);

                        break;
                    case "1":
                        itemViewHolder.tvGift.setVisibility(View.VISIBLE);
                        break;
                }

                //act
                OrderActUtil.initAct(itemViewHolder.tvGoodsInfoSumPrice, itemViewHolder.tvGoodsInfoPrice
                        , itemViewHolder.tvGoodsName, itemViewHolder.tvAct
                        , bean, orderType);

                List<BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean>
                        listBeanList = ((BackOrderBean.DataBean.OrderGoodslistVoBean) object).getPresentGoodsList();
                itemViewHolder.rvT.setLayoutManager(new LinearLayoutManager(context));
                itemViewHolder.rvT.setNestedScrollingEnabled(false);
                List<Object> temps = new ArrayList<>();
                temps.clear();
                temps.addAll(listBeanList);
                itemViewHolder.rvT.setAdapter(new TAdapter(temps, 1, tempBean));

                clickItem(itemViewHolder);
            }

        } else if (holder instanceof ItemViewHolder_H) {
            // Compact row: only the image and the horizontal present-goods strip are filled in.
            ItemViewHolder_H itemViewHolder_h = (ItemViewHolder_H) holder;
            if (object instanceof OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) {
                OrderListBean.DataBeanX.DataBean.OrderGoodsListBean bean = (OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) object;

                Glide.with(context).load(bean.getGoodsImg()).into(itemViewHolder_h.ivImg);

                List<OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean>
                        list = bean.getPresentGoodsList();
                // Horizontal and not reversed, so the present goods sit side by side.
                itemViewHolder_h.rvTH.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                itemViewHolder_h.rvTH.setNestedScrollingEnabled(false);
                List<Object> temps = new ArrayList<>();
                temps.clear();
                temps.addAll(list);
                itemViewHolder_h.rvTH.setAdapter(new TAdapter(temps, 0, tempBean));
                clickItem(itemViewHolder_h);
            } else if (object instanceof BackOrderBean.DataBean.OrderGoodslistVoBean) {
                BackOrderBean.DataBean.OrderGoodslistVoBean bean = (BackOrderBean.DataBean.OrderGoodslistVoBean) object;

                Glide.with(context).load(bean.getGoodsImg()).into(itemViewHolder_h.ivImg);

                List<BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean>
                        list = bean.getPresentGoodsList();
                itemViewHolder_h.rvTH.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                itemViewHolder_h.rvTH.setNestedScrollingEnabled(false);
                List<Object> temps = new ArrayList<>();
                temps.clear();
                temps.addAll(list);
                itemViewHolder_h.rvTH.setAdapter(new TAdapter(temps, 0, tempBean));
                clickItem(itemViewHolder_h);
            }

        }
    }


    /**
     * Accepts either holder type as Object and does nothing for anything else.
     */
    public void clickItem(Object object) {
        if (object instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) object;
            // Here itemView means the bound LinearLayout field, so the click target is that inner
            // layout rather than the holder's root view.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the adapter's tempBean, not the tapped row's goods entry.
                    ItemClickUtil.click(tempBean, context);
                }
            });
        } else if (object instanceof ItemViewHolder_H) {
            final ItemViewHolder_H itemViewHolder_H = (ItemViewHolder_H) object;
            // Here itemView is the ViewHolder's own root view, since ItemViewHolder_H declares no
            // field of that name.
            itemViewHolder_H.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickUtil.click(tempBean, context);
                }
            });
        }
    }

    /**
     * One row per entry in mData, regardless of count.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_goodsName)
        TextView tvGoodsName;
        @Bind(R.id.tv_goodsInfoNum)
        TextView tvGoodsInfoNum;
        @Bind(R.id.tv_goodsInfoPrice)
        TextView tvGoodsInfoPrice;
        @Bind(R.id.tv_goodsInfoSumPrice)
        TextView tvGoodsInfoSumPrice;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_gift)
        TextView tvGift;
        @Bind(R.id.rv_t)
        RecyclerView rvT;
        /**
         * Shares its name with ViewHolder.itemView and hides the inherited field inside this
         * class.
         */
        @Bind(R.id.itemView)
        LinearLayout itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Compact row holding just an image and a horizontal nested list.
     */
    class ItemViewHolder_H extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.rv_t_h)
        RecyclerView rvTH;

        public ItemViewHolder_H(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
