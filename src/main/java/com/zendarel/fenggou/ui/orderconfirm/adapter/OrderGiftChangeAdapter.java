/*
 * Lists the gifts in a change-gift dialog, one checkbox row each, with the checked state worked
 * out from the owning activity's presents string. That string holds entries separated by ";", each
 * a marketing id, a ":", then comma-separated scope ids; e.g. "12:3,4;15:7". A box can show the
 * bean's own checked flag only when its scope id is listed, otherwise it is forced off. Each
 * toggle by the user reports the row's marketing and scope ids to activity.getPresents, with true
 * for checked and false for unchecked.
 */
package com.zendarel.fenggou.ui.orderconfirm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsGiftListBean;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;

import java.util.List;

public class OrderGiftChangeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<GoodsGiftListBean> mData;
    private OrderConfirmActivity activity;

    public OrderGiftChangeAdapter(OrderConfirmActivity activity, List<GoodsGiftListBean> myData) {
        this.activity = activity;
        mData = myData;
        // Unlike the goods adapter, the context comes from the activity at construction, so
        // inflation and Glide work before any holder exists.
        context = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_gift_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        final GoodsGiftListBean bean = mData.get(position);
        Glide.with(context).load(bean.getImage()).into(itemHolder.iv_gift_photo);
        itemHolder.tv_gift_goods_name.setText(bean.getName());

            // Detach the old listener first, so the setChecked calls below do not report a
            // recycled row's change back to the activity.
            itemHolder.cb.setOnCheckedChangeListener(null);
            // Several entries: the box starts unchecked, and only an entry whose marketing id
            // equals the bean's can check it; e.g. with "12:3,4;15:7", a bean with marketing id 12
            // and scope 4 takes its own isChecked value.
            if ((activity.presents.length() != 0) && activity.presents.contains(";")) { //传入不同满赠的参数为多个
                itemHolder.cb.setChecked(false);
                for (int i = 0; i < activity.presents.split(";").length; i++) {
                    if (activity.presents.split(";")[i].split(":")[0].equals(bean.getFullBuyPresentMarketingId() + "")) {
                        if (containsScopeId(activity.presents.split(";")[i].split(":")[1], bean.getPresentScopeId() + "")) {
                            itemHolder.cb.setChecked(bean.isChecked());
                        } else {
                            itemHolder.cb.setChecked(false);
                        }
                    }
                }
            } else {
                // A single entry is read only after its first ":"; its marketing id is not
                // compared, and an empty presents string leaves the box unchecked.
                if (activity.presents.length() != 0 && containsScopeId(activity.presents.split(":")[1], bean.getPresentScopeId() + "")) {
                    itemHolder.cb.setChecked(bean.isChecked());
                } else {
                    itemHolder.cb.setChecked(false);
                }
            }


        itemHolder.tv_spu.setText(bean.getSpecDesc());
        // Gift quantity with an x prefix, e.g. scopeNum 2 gives "x2".
        itemHolder.tv_num.setText("x" + bean.getScopeNum());

        // Attached only after the checked state is restored, so that only later user toggles reach
        // activity.getPresents.
        itemHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    activity.getPresents(true, bean.getFullBuyPresentMarketingId(), bean.getPresentScopeId());
                } else {
                    activity.getPresents(false, bean.getFullBuyPresentMarketingId(), bean.getPresentScopeId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Matches whole comma-separated ids, not substrings: "3,14" contains "14" but not "4".
     */
    private static boolean containsScopeId(String scopeIds, String scopeId) {
        for (String id : scopeIds.split(",")) {
            if (id.equals(scopeId)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Its itemView field hides the base ViewHolder field, so code in this holder that reads
     * itemView gets the bound RelativeLayout.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb)
        CheckBox cb;
        @Bind(R.id.iv_gift_photo)
        ImageView iv_gift_photo;
        @Bind(R.id.itemView)
        RelativeLayout itemView;
        @Bind(R.id.tv_gift_goods_name)
        TextView tv_gift_goods_name;
        @Bind(R.id.tv_num)
        TextView tv_num;
        @Bind(R.id.tv_spu)
        TextView tv_spu;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
