/*
 * Fills one RecyclerView row per confirmed-order goods entry: image via Glide, name, spec text,
 * unsigned price and count. It then decorates the row by the bean's promotion type code, which can
 * add an icon to the name, show a struck-through old price or reveal a change-gift link.
 * onCreateViewHolder stores the parent's context, and onBindViewHolder later uses it for Glide, so
 * a holder must be created before any bind. Every bind first hides the optional views, because
 * holders are recycled. The change-gift link hands its row's bean back to the owning activity's
 * showGiftDialog.
 */
package com.zendarel.fenggou.ui.orderconfirm.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsOrderConfirmListBean;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SpannableStringUtil;

import java.util.List;

public class OrderConfirmGoodsListAdapter extends RecyclerView.Adapter {
    /**
     * Assigned in onCreateViewHolder rather than the constructor, so it is null until the first
     * holder is inflated.
     */
    private Context context;
    /**
     * The caller's list reference is kept as is; both getItemCount and binding read from it
     * directly.
     */
    private List<GoodsOrderConfirmListBean> mData;
    /**
     * Receives showGiftDialog calls from the change-gift link.
     */
    private OrderConfirmActivity activity;


    public OrderConfirmGoodsListAdapter(OrderConfirmActivity activity, List<GoodsOrderConfirmListBean> myData) {
        mData = myData;
        this.activity = activity;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_confirm_detail_goods_list, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder) holder);

        final GoodsOrderConfirmListBean bean = mData.get(position);
        // Relies on the context captured when the holder was created.
        Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImg);
        itemHolder.tvGoodsName.setText(bean.getGoodsName());
        itemHolder.tv_order_promotion_name.setText(bean.getSpecDesc());
        // Default price text; several promotion branches set it again to the same value.
        itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
        // Count shown with an x prefix, e.g. goodsNum 3 gives "x3".
        itemHolder.tvCount.setText("x" + bean.getGoodsNum());
        // setPaintFlags replaces the flags with strike-through alone, which marks the old price as
        // crossed out whenever a branch shows it.
        itemHolder.tv_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Reset both optional views on every bind so a recycled holder keeps none of a previous
        // item's promotion state.
        itemHolder.tv_old_price.setVisibility(View.GONE);
        itemHolder.tv_change_gift.setVisibility(View.GONE);
        // An empty type code means no promotion, so the plain row is left as it is; getCodexType()
        // must not be null here.
        if (bean.getCodexType().length() != 0) {//判断活动类型是否为空
            // The type codes are matched as exact strings; any code with no branch below keeps the
            // plain row.
            if (bean.getCodexType().equals("1")) { //展示直降的价格
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhijiang);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                // Shows the preferPrice as the struck-through old price next to the current
                // warePrice; codes 10, 11, 15 and 18 use the same layout with their own icons.
                itemHolder.tv_old_price.setVisibility(View.VISIBLE);
                itemHolder.tv_old_price.setText(DataFormat.getPrice(bean.getPreferPrice()));
                itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
                itemHolder.tv_change_gift.setVisibility(View.GONE);
            } else if (bean.getCodexType().equals("5")) { //展示满减的价格
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manjian);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                itemHolder.tv_old_price.setVisibility(View.GONE);
                itemHolder.tv_change_gift.setVisibility(View.GONE);
            } else if (bean.getCodexType().equals("6")) {  // 满赠
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzeng);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                // Only the type-6 branch can make the change-gift link visible, and only when the
                // threshold in fullPrice is reached; a presentType other than 0 or 1 leaves it
                // hidden.
                if (bean.getPresentType() == 1) {// 赠送规则按数量比较,未达到时不显示更换赠品栏
                    // Compares the quantity with the threshold: goodsNum 2 against fullPrice "3"
                    // gives 2.0 < 3.0, so the link stays hidden, while goodsNum 3 shows it;
                    // fullPrice must parse as a number.
                    if ((bean.getGoodsNum() * 1.0) < (Double.parseDouble(bean.getFullPrice().toString()))) {
                        itemHolder.tv_change_gift.setVisibility(View.GONE);
                    } else {
                        itemHolder.tv_change_gift.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getPresentType() == 0) { //赠送规则金额比较
                    // Compares the line total with the threshold: a warePrice of 25.0 times 2
                    // gives 50.0, which is not below "49.9", so the link is shown.
                    if (bean.getWarePrice() * bean.getGoodsNum() < Double.parseDouble(bean.getFullPrice().toString())) {
                        itemHolder.tv_change_gift.setVisibility(View.GONE);
                    } else {
                        itemHolder.tv_change_gift.setVisibility(View.VISIBLE);
                    }
                }
            } else if (bean.getCodexType().equals("8")) {//展示满折的价格
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzhe);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                itemHolder.tv_old_price.setVisibility(View.GONE);
                itemHolder.tv_change_gift.setVisibility(View.GONE);
            } else if (bean.getCodexType().equals("10")) {//团购价格
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_tuangou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                itemHolder.tv_old_price.setVisibility(View.VISIBLE);
                itemHolder.tv_old_price.setText(DataFormat.getPrice(bean.getPreferPrice()));
                itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
            } else if (bean.getCodexType().equals("11")) {//抢购价格
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                itemHolder.tv_old_price.setVisibility(View.VISIBLE);
                itemHolder.tv_old_price.setText(DataFormat.getPrice(bean.getPreferPrice()));
                itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
            } else if (bean.getCodexType().equals("15")) {//折扣价
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhekou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                itemHolder.tv_old_price.setVisibility(View.VISIBLE);
                itemHolder.tv_old_price.setText(DataFormat.getPrice(bean.getPreferPrice()));
                itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
            } else if (bean.getCodexType().equals("16")) {//砍价
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_kanjia);
                // Reads the stored BARGAIN_BUY value as comma-separated fields and checks the
                // second one, so a non-empty value must contain at least one comma.
                String bargainBuy = SpUtil.readString("BARGAIN_BUY");
                // An empty value or a second field of "1", e.g. "x,1", shows the plain name
                // without the icon; any other second field adds it.
                if (bargainBuy.length() == 0 || bargainBuy.split(",")[1].equals("1")) {
                    itemHolder.tvGoodsName.setText("" + bean.getGoodsName());
                    itemHolder.tv_old_price.setVisibility(View.GONE);
                    itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
                } else {
                    SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                    itemHolder.tv_old_price.setVisibility(View.GONE);
                    itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
                }
            } else if (bean.getCodexType().equals("17")) {//拼团
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_pintuan);
                String bargainBuy = SpUtil.readString("BARGAIN_BUY");
                // The reverse of the type-16 test: only a non-empty value whose second field is
                // "2" gets the icon and old price, and everything else shows the plain row.
                if (bargainBuy.length() != 0 && bargainBuy.split(",")[1].equals("2")) {
                    SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                    itemHolder.tv_old_price.setVisibility(View.VISIBLE);
                    itemHolder.tv_old_price.setText(DataFormat.getPrice(bean.getPreferPrice()));
                    itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
                } else {
                    itemHolder.tvGoodsName.setText("" + bean.getGoodsName());
                    itemHolder.tv_old_price.setVisibility(View.GONE);
                    itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
                }
            } else if (bean.getCodexType().equals("18")) {//秒杀价格
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), drawable);
                itemHolder.tv_old_price.setVisibility(View.VISIBLE);
                itemHolder.tv_old_price.setText(DataFormat.getPrice(bean.getPreferPrice()));
                itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getWarePrice()));
            }else  if(bean.getCodexType().equals("19")){ //返利
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_rebate);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName,bean.getGoodsName(), drawable);
                itemHolder.tv_old_price.setVisibility(View.GONE);
                itemHolder.tv_change_gift.setVisibility(View.GONE);
            }
        }

        // Set on every bind so that the click always carries this position's bean, even though the
        // view is recycled; it is attached whether or not the link is visible.
        itemHolder.tv_change_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                activity.showGiftDialog(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Holds one row's views; the fields are filled by the generated ViewBinder when the
     * constructor calls ButterKnife.bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_old_price)
        TextView tv_old_price;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_change_gift)
        AppCompatTextView tv_change_gift;
        @Bind(R.id.tv_order_promotion_name)
        TextView tv_order_promotion_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
