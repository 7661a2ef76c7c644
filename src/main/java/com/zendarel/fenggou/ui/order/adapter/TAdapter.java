/*
 * Shows the gift goods of one order in a RecyclerView, either as text rows or as image-only tiles,
 * depending on the direction passed in. getItemViewType returns the same type for every position,
 * so one adapter never mixes the two holder kinds. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it from either of two gift bean classes, one from normal
 * orders and one from return orders. Every bound row gets a click listener that hands the
 * constructor's tempBean, not the row's own item, to ItemClickUtil.click.
 */
package com.zendarel.fenggou.ui.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.ui.order.util.ItemClickUtil;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.SpannableStringUtil;

import java.util.List;

public class TAdapter extends RecyclerView.Adapter {

    /**
     * Items are typed Object. Only the two PresentGoodsListBean classes are drawn; any other
     * object is skipped in onBindViewHolder and its row is left as it was.
     */
    private List<Object> mData;
    /**
     * A value of 0 selects the horizontal image layout; any other value selects the vertical text
     * layout.
     */
    private int direction;
    /**
     * This is set in onCreateViewHolder from the parent, so it stays null until the first holder
     * is created. Glide loads and click handling both read it.
     */
    private Context context;
    /**
     * Passed unchanged to ItemClickUtil.click for every row click.
     */
    private Object tempBean;

    public TAdapter(List<Object> mData, int direction, Object tempBean) {
        this.mData = mData;
        this.direction = direction;
        this.tempBean = tempBean;
    }

    //1 竖向样式，0 横向样式
    @Override
    public int getItemViewType(int position) {
        // Defaults to 1, so any direction other than 0 yields the vertical type; for example,
        // direction 5 gives 1. The position is not used.
        int direction_flag = 1;
        if (direction == 1) {
            direction_flag = 1;
        } else if (direction == 0) {
            direction_flag = 0;
        }

        return direction_flag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder would stay null for a viewType other than 1 or 0, but getItemViewType only
        // returns those two.
        RecyclerView.ViewHolder holder = null;
        // Cached for the Glide loads and click listeners in later calls.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_order_rv_t, parent, false);
            holder = new ItemViewHolder(view);
        } else if (viewType == 0) {
            View view_h = inflater.inflate(R.layout.item_order_rv_t_h, parent, false);
            holder = new ItemViewHolder_H(view_h);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = mData.get(position);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Any exception while filling a vertical row is printed and swallowed, so a failing
            // item leaves the row partly filled instead of stopping the list.
            try {
                // Loaded once per bind and passed with the goods name to
                // SpannableStringUtil.formatImgText in both bean branches.
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zengpin);
                //普通订单，赠品
                if (obj instanceof OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean) {
                    OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean bean = (OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean) obj;
                    Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImage);
                    itemHolder.tvAct.setText(bean.getSpecDesc());
                    SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                    // The quantity is prefixed with x; a count of 3 shows as "x3".
                    itemHolder.tvGoodsInfoNum.setText("x" + bean.getGoodsInfoNum());
                    itemHolder.tvGoodsInfoPrice.setText(DataFormat.getSpannablePrice(bean.getGoodsInfoPrice()));
                    clickItem(itemHolder);
                }
                //退货订单，赠品
                else if (obj instanceof BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean) {
                    BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean bean = (BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean) obj;
                    Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImage);
                    itemHolder.tvAct.setText(bean.getSpecDesc());
                    SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                    itemHolder.tvGoodsInfoNum.setText("x" + bean.getGoodsInfoNum());
                    itemHolder.tvGoodsInfoPrice.setText(DataFormat.getSpannablePrice(bean.getGoodsInfoPrice()));
                    clickItem(itemHolder);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof ItemViewHolder_H) {
            ItemViewHolder_H itemHolder_H = (ItemViewHolder_H) holder;
            //正常订单，赠品
            if (obj instanceof OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean) {
                OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean bean = (OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.PresentGoodsListBean) obj;
                Glide.with(context).load(bean.getGoodsImg()).into(itemHolder_H.ivImg);
                clickItem(itemHolder_H);
            }
            // 退货订单，赠品
            else if (obj instanceof BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean) {
                BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean bean = (BackOrderBean.DataBean.OrderGoodslistVoBean.PresentGoodsListBean) obj;
                Glide.with(context).load(bean.getGoodsImg()).into(itemHolder_H.ivImg);
                clickItem(itemHolder_H);
            }
        }
    }

    /**
     * Row holder for the vertical layout. Its fields are filled by ButterKnife in the constructor
     * before any bind call uses them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_gift)
        TextView tvGift;
        @Bind(R.id.tv_goodsName)
        TextView tvGoodsName;
        @Bind(R.id.tv_act)
        TextView tvAct;
        @Bind(R.id.tv_goodsInfoNum)
        TextView tvGoodsInfoNum;
        @Bind(R.id.tv_goodsInfoPrice)
        TextView tvGoodsInfoPrice;
        @Bind(R.id.tv_goodsInfoSumPrice)
        TextView tvGoodsInfoSumPrice;
        /**
         * This field has the same name as ViewHolder.itemView and hides it, so within this class
         * and in clickItem the name means this LinearLayout bound from R.id.itemView.
         */
        @Bind(R.id.itemView)
        LinearLayout itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Tile holder for the horizontal layout. It has no itemView field of its own, so clickItem's
     * listener goes on ViewHolder.itemView, the whole inflated tile.
     */
    class ItemViewHolder_H extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;

        public ItemViewHolder_H(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Takes Object and dispatches by instanceof; any other type is ignored. Both listeners read
     * the shared context and tempBean when clicked, not when set, so they use whatever values
     * those fields hold at that moment.
     */
    public void clickItem(Object obj) {
        //普通样式itemView 点击事件
        if (obj instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) obj;
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickUtil.click(tempBean, context);
                }
            });
        }
        //赠品样式itemView 点击事件
        else if (obj instanceof ItemViewHolder_H) {
            ItemViewHolder_H itemHolder_H = (ItemViewHolder_H) obj;
            itemHolder_H.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ItemClickUtil.click(tempBean, context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // mData must not be null. The list is read live, so a caller that changes it must notify
        // the adapter.
        return mData.size();
    }

}
