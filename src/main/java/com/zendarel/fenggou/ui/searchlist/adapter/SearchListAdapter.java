/*
 * Shows product search results in either a list or a grid item layout, chosen by the global
 * ItemTypeUtil.ItemFlag when each holder is created. Binding fills the image, name, price and
 * review figures from each result, and puts a promotion icon before the name according to the
 * first marketing entry. A tap opens DetailActivity with the product id. The activity used for
 * that launch is captured from the parent context in onCreateViewHolder.
 */
package com.zendarel.fenggou.ui.searchlist.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.ItemTypeUtil;
import com.zendarel.fenggou.util.SpannableStringUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class SearchListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, so any change the caller makes to the list shows up on the next bind or
     * count.
     */
    private List<SearchProductBean.DataBeanX.DataBean> mData;
    private RxAppCompatActivity activity;

    public SearchListAdapter(List<SearchProductBean.DataBeanX.DataBean> list) {
        this.mData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        activity = (RxAppCompatActivity) parent.getContext();
        View view = null;

        LayoutInflater inflater = LayoutInflater.from(context);

        // 0: list layout, 1: grid layout
        switch (ItemTypeUtil.ItemFlag) {
            case 0:
                view = inflater.inflate(R.layout.item_search_list, parent, false);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_search_list_grid, parent, false);
                break;
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        final SearchProductBean.DataBeanX.DataBean bean = mData.get(position);
        Glide.with(context).load(bean.getImage()).into(itemHolder.ivImg);
        // Setting the plain name first matters because holders are reused. Without it, a row whose
        // promotion type has no icon would keep the icon text from its previous item.
        itemHolder.tvGoodsName.setText(bean.getName());
        // Both icon views end up hidden whatever the data, because the branch below also hides
        // iv_promotion in each of its cases.
        itemHolder.iv_jsd.setVisibility(View.GONE);
        // Only the first marketing entry decides the icon. Each recognised type replaces the name
        // with icon plus name through SpannableStringUtil, and types "11" and "18" share the same
        // icon. A null or unlisted type, or an empty list, leaves the plain name.
        if (bean.getMarketingResponses().size() != 0) {
            itemHolder.iv_promotion.setVisibility(View.GONE);
            String markType = bean.getMarketingResponses().get(0).getMarketingType();
            if (markType !=null && markType.equals("1")) { //直降
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhijiang);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("5")) { //满减
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manjian);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("6")) { //满增
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzeng);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("8")) { //满折
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzhe);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("10")) { //团购
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_tuangou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("11")) { //秒杀
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("15")) { //折扣
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhekou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("16")) { //砍价
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_kanjia);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("17")) { //拼团
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_pintuan);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("18")) { //秒杀
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (markType !=null && markType.equals("19")) { //返利
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_rebate);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            }
        } else {
            itemHolder.iv_promotion.setVisibility(View.GONE);
        }
        itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getPreferPrice()));
        // The percentage arrives as a string fraction and is scaled by 100, so "0.95" becomes 95.0
        // before formatting. A null or non-numeric value makes parseDouble throw during bind.
        itemHolder.tv_search_comment_percent.setText("好评率"+DataFormat.getUnsignPrice(Double.parseDouble(bean.getGoodCommentPercent())*100)+"%");
        itemHolder.tv_search_comment_num.setText(bean.getGoodCommentNum()+"人评价");
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the history adapter, the product id goes straight into the "data" extra
                // as a string rather than inside a Bundle.
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra("data", bean.getId() + "");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Its fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        LinearLayout itemView;
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.iv_jsd)
        ImageView iv_jsd;
        @Bind(R.id.iv_promotion)
        ImageView iv_promotion;
        @Bind(R.id.tv_search_comment_percent)
        TextView tv_search_comment_percent;
        @Bind(R.id.tv_search_comment_num)
        TextView tv_search_comment_num;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
