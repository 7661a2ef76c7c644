/*
 * Fills a `RecyclerView` with product rows from a list of search result beans, each showing image,
 * name, price, rating and review count. A tap on a row opens `DetailActivity` with that product's
 * id. `onCreateViewHolder` picks a list or grid row layout from the static `ItemTypeUtil.ItemFlag`
 * and stores the parent's context and activity. `onBindViewHolder` and its click listener read
 * those stored fields, so at least one holder must be created before any bind. `ItemViewHolder`
 * keeps the row views, bound by ButterKnife.
 */
package com.zendarel.fenggou.ui.brand.adapter;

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

public class BrandGoodsListAdapter extends RecyclerView.Adapter{

    /**
     * The list reference is kept as passed, and both `getItemCount` and `onBindViewHolder` read it
     * directly, so it must not be null.
     */
    private List<SearchProductBean.DataBeanX.DataBean> mData;
    /**
     * Both `context` and `activity` stay null until the first `onCreateViewHolder`, and each later
     * call overwrites them.
     */
    private Context context;
    private RxAppCompatActivity activity;

    public BrandGoodsListAdapter(List<SearchProductBean.DataBeanX.DataBean> mData) {
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The cast throws `ClassCastException` unless the `RecyclerView` lives in an
        // `RxAppCompatActivity`.
        activity = (RxAppCompatActivity) parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only flags 0 and 1 inflate a layout. The switch has no default, so any other value
        // reaches the holder constructor with `view` still null.
        View view = null;
        // 0: list layout, 1: grid layout
        switch (ItemTypeUtil.ItemFlag) {
            case 0:
                // `attachToRoot` is false because the `RecyclerView` adds the row itself. The
                // parent is still passed so the layout params resolve.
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
        // `bean` is final so the click listener below can capture this position's bean.
        final SearchProductBean.DataBeanX.DataBean bean = mData.get(position);
        Glide.with(context).load(bean.getImage()).into(itemHolder.ivImg);
        itemHolder.tvGoodsName.setText(bean.getName());
        // `iv_jsd` is hidden on every bind.
        itemHolder.iv_jsd.setVisibility(View.GONE);
        // `getMarketingResponses()` must not be null. Only its first entry picks the name badge,
        // and `iv_promotion` ends up hidden on both branches.
        if (bean.getMarketingResponses().size() != 0) {
            itemHolder.iv_promotion.setVisibility(View.GONE);
            // The type is matched as a string code. For example, `"5"` puts `icon_act_manjian`
            // before the name through `SpannableStringUtil`. Codes `"11"` and `"18"` share the
            // same icon. An unmatched or null code keeps the plain name set above.
            String marketingType = bean.getMarketingResponses().get(0).getMarketingType();
            if (marketingType != null && marketingType.equals("1")) {
                // Drawables are loaded from the application context's resources rather than the
                // stored activity context.
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhijiang);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("5")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manjian);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("6")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzeng);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("8")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzhe);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("10")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_tuangou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("11")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("15")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhekou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("16")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_kanjia);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("17")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_pintuan);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            } else if (marketingType != null && marketingType.equals("18")) {
                Drawable drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getName(), drawable);
            }
        } else {
            itemHolder.iv_promotion.setVisibility(View.GONE);
        }
        itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getPreferPrice()));
        // `goodCommentPercent` is a numeric string read as a fraction, e.g. `"0.95"` parses to
        // 0.95 and times 100 gives 95.0, which is then formatted and suffixed with `"%"`. A null
        // or non-numeric value makes `parseDouble` throw.
        itemHolder.tv_search_comment_percent.setText("好评率" + DataFormat.getUnsignPrice(Double.parseDouble(bean.getGoodCommentPercent())*100) + "%");
        itemHolder.tv_search_comment_num.setText(bean.getGoodCommentNum()+"人评价");

        // The listener is replaced on every bind, so a recycled row always opens the bean it
        // currently shows.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, DetailActivity.class);
                // The id travels as a string extra under key `"data"`.
                intent.putExtra("data", "" + bean.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The fields are package-private so the binder class in this package can assign them.
     * `itemView` hides the inherited `ViewHolder.itemView`, so `itemHolder.itemView` above means
     * the bound `LinearLayout`.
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
            // The binding must succeed for every id in both row layouts, because each binding is
            // required.
            ButterKnife.bind(this, itemView);
        }
    }
}
