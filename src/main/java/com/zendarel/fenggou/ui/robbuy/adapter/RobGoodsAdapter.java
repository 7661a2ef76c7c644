/*
 * Renders each goods item as a row whose button, caption and progress area depend on the item's
 * status 0 to 3. Tapping a row opens DetailActivity with the item's id. The adapter reads the list
 * passed in, which RobBuyActivity refills in place, so the rows follow that list. The context is
 * captured from the parent in onCreateViewHolder and used by Glide while binding, so it is set
 * before any bind.
 */
package com.zendarel.fenggou.ui.robbuy.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.RobGoodsListBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.robbuy.RobBuyActivity;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class RobGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first onCreateViewHolder, which sets it from the parent.
     */
    private Context context;
    /**
     * The same list object the activity clears and refills; the adapter never copies it.
     */
    private List<RobGoodsListBean.DataBean> mData;
    /**
     * Supplies the drawables and starts DetailActivity.
     */
    private RobBuyActivity act;

    public RobGoodsAdapter(RobBuyActivity act, List<RobGoodsListBean.DataBean> list) {
        mData = list;
        this.act = act;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_rob_goods_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The item is final so the click listener below can capture it.
        final RobGoodsListBean.DataBean bean = mData.get(position);

        Glide.with(context).load(bean.getImage()).into(itemHolder.iv_img);               //商品图片
        itemHolder.tv_goods_name.setText(bean.getName());                                       //商品名称
        itemHolder.tv_price.setText(DataFormat.getUnsignPrice(bean.getMarketingPrice()));       //最终售价
        // setPaintFlags replaces all of the view's paint flags with strike-through alone.
        itemHolder.tv_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);                     //删除线
        itemHolder.tv_old_price.setText(DataFormat.getPrice(bean.getPreferPrice()));            //原价

        // Any other status sets none of the status views, so a reused holder keeps the previous
        // row's button, caption, progress area and sale_off state.
        int status = bean.getStatus();
        if (status == 0) {

            itemHolder.tv_rob_style.setBackgroundDrawable(act.getResources().getDrawable(R.drawable.btn_rob_ffdb4c));
            itemHolder.tv_rob_style.setText("更多优惠");

            itemHolder.rl_progress.setVisibility(View.GONE);
            // For example, a follow count of 12 gives "12人已关注|" followed by the not-started
            // message.
            itemHolder.tv_rob_text.setText(bean.getFollowCount() + "人已关注" + "|" + bean.getNoStartsDateMsg());


            itemHolder.sale_off.setVisibility(View.GONE);

        } else if (status == 1) {
            itemHolder.tv_rob_style.setBackgroundDrawable(act.getResources().getDrawable(R.drawable.btn_new_bg));
            itemHolder.tv_rob_style.setText("马上抢");

            itemHolder.rl_progress.setVisibility(View.VISIBLE);                                                         //可见
            // The progress string is read as a fraction: "0.456" gives 45.6, which the int cast
            // truncates to 45 and which shows as "45%". A non-numeric or null string makes the
            // parse throw.
            int i = (int) (Double.parseDouble(bean.getProgress()) * 100);
            itemHolder.progressBar.setProgress(i);                                                    //抢购进度
            itemHolder.progress_text.setText(i + "%");
            itemHolder.tv_rob_text.setText("已抢" + bean.getGoodsQuantity() + "件");       //已抢N件


            itemHolder.sale_off.setVisibility(View.GONE);

        } else if (status == 2) {

            itemHolder.tv_rob_style.setBackgroundDrawable(act.getResources().getDrawable(R.drawable.btn_new_bg));
            itemHolder.tv_rob_style.setText("马上抢");
            itemHolder.tv_rob_text.setText("已抢" + bean.getGoodsQuantity() + "件");

            itemHolder.rl_progress.setVisibility(View.VISIBLE);                                                         //可见
            // The bar uses the same fraction, but the text is fixed rather than a percentage.
            int i = (int) (Double.parseDouble(bean.getProgress()) * 100);
            itemHolder.progressBar.setProgress(i);   //抢购进度
            itemHolder.progress_text.setText("即将售罄");

            itemHolder.sale_off.setVisibility(View.GONE);

        } else if (status == 3) {

            itemHolder.tv_rob_style.setBackgroundDrawable(act.getResources().getDrawable(R.drawable.btn_rob_dedede));
            itemHolder.tv_rob_style.setText("已抢光");
            itemHolder.tv_rob_text.setText("");

            itemHolder.rl_progress.setVisibility(View.VISIBLE);                                                         //可见
            // The bar is emptied and the text shows the stock count instead.
            itemHolder.progressBar.setProgress(0);                                                    //抢购进度
            itemHolder.progress_text.setText(bean.getMarketingStock() + "件已抢光");


            // Only status 3 shows sale_off; every other handled status hides it.
            itemHolder.sale_off.setVisibility(View.VISIBLE);


        }

        // Each bind sets a new listener, which replaces the one from the holder's previous row.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RobGoodsAdapter.this.act, DetailActivity.class);
                // The id is passed as a string extra under the key "data".
                intent.putExtra("data", bean.getId() + "");

                RobGoodsAdapter.this.act.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * The fields are filled in the constructor through ButterKnife.bind, which uses the generated
     * ViewBinder for this class.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.itemView)
        LinearLayout itemView;

        @Bind(R.id.iv_img)
        ImageView iv_img;

        @Bind(R.id.tv_goods_name)
        TextView tv_goods_name;

        @Bind(R.id.tv_price)
        TextView tv_price;

        @Bind(R.id.tv_old_price)
        TextView tv_old_price;

        @Bind(R.id.progressBar)
        ProgressBar progressBar;

        @Bind(R.id.tv_rob_text)
        AppCompatTextView tv_rob_text;

        @Bind(R.id.tv_rob_style)
        AppCompatTextView tv_rob_style;

        @Bind(R.id.sale_off)
        ImageView sale_off;

        @Bind(R.id.rl_progress)
        FrameLayout rl_progress;                   //进度百分比，抢购进度

        @Bind(R.id.progress_text)
        AppCompatTextView progress_text;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
