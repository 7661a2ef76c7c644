/*
 * Fills the outer list of the logistics-details screen with one card per shipment, and each card
 * holds a horizontal list of that shipment's goods. onCreateViewHolder inflates a card and gives
 * its inner list spacing once. onBindViewHolder writes the courier name and number, the state text
 * and the total goods count, and builds a fresh SAdapter for the goods. It also sets a click
 * handler that converts the shipment's trace list and passes it to LogisticsInfoUtil for display.
 * The list given to the constructor is stored without copying, so the owner must notify the
 * adapter after changing it.
 */
package com.zendarel.fenggou.ui.logisticsdetails.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.KuaiDiBean2;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecoration;
import com.zendarel.fenggou.ui.logisticsdetails.LogisticsDetailsActivity;
import com.zendarel.fenggou.ui.order.util.LogisticsInfoBean;
import com.zendarel.fenggou.ui.order.util.LogisticsInfoUtil;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class FAdapter extends RecyclerView.Adapter {

    private List<KuaiDiBean2.DataBean> mData;
    private Context context;
    private WeakReference<LogisticsDetailsActivity> weakReference;
    private LogisticsDetailsActivity activity;

    /**
     * The activity is both the Context used for inflation and the owner passed to each SAdapter.
     * It is read from the weak reference at once and stored in both fields.
     */
    public FAdapter(LogisticsDetailsActivity activity, List<KuaiDiBean2.DataBean> mData) {
        this.mData = mData;
        weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();
        this.context = weakReference.get();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_logistics_detail_rv_f, parent, false);
        //设置分割线
        setDivider(view);
        FAdapter.ItemViewHolder itemViewHolder = new FAdapter.ItemViewHolder(view);
        return itemViewHolder;
    }

    /**
     * 给RecycledView设置分割线间隔
     * @param view
     */
    private void setDivider(View view) {
        // This is called from onCreateViewHolder rather than from bind because each
        // addItemDecoration call adds one more decoration. Adding it on every bind would stack
        // spacing on a recycled card.
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv_s);
        // 为RECYCLEVIEW设置间隔样式
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(DisplayUtil.dip2px(context, 10), 0, true);
        rv.addItemDecoration(itemDecoration);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, and the card keeps whatever was set
        // before the failure.
        try {

            FAdapter.ItemViewHolder itemHolder = (FAdapter.ItemViewHolder) holder;
            final KuaiDiBean2.DataBean bean = mData.get(position);
            itemHolder.tvExpressCode.setText(bean.getExpressName() + " " + bean.getExpressNo());
            itemHolder.tvExpressStatus.setText(bean.getStateMsg());
            final List<KuaiDiBean2.DataBean.ExpressGoodsBean> expressGoods = bean.getExpressGoods();
            // With null or empty goods the count text and inner list are cleared for this
            // bind.
            if (expressGoods != null && expressGoods.size() >0) {
                // Shows the sum of getGoodsNum over all goods, not the number of entries. For
                // example, two goods with 3 and 2 pieces show 5.
                itemHolder.tvCount.setText("共" + statistics(expressGoods) + "件商品");
                initRV(itemHolder.rvS, expressGoods);
            } else {
                itemHolder.tvCount.setText("");
                // Clearing the adapter stops a recycled card from still showing the goods of the
                // shipment it held before.
                itemHolder.rvS.setAdapter(null);
            }

            //查看物流信息
            itemHolder.tvFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<KuaiDiBean2.DataBean.ExpressTracesVOsBean> expressTracesVOs = bean.getExpressTracesVOs();
                    // A null list and an empty list both show the same toast. Only a non-empty
                    // list is formatted and displayed.
                    if (expressTracesVOs == null) {
                        AppToast.show("没有物流信息");
                    } else if (expressTracesVOs.size() > 0) {
                        //将快递信息list转换成物流信息list
                        List<LogisticsInfoBean> mData = LogisticsInfoUtil.formateLogisticsData(expressTracesVOs);
                        //展示快递物流信息
                        LogisticsInfoUtil.showLogisticsInfo(context, mData);
                    } else {
                        AppToast.show("没有物流信息");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The sum is kept in a long that starts at 0, so an empty list gives 0. bind only calls this
     * with at least one entry.
     */
    private long statistics(List<KuaiDiBean2.DataBean.ExpressGoodsBean> expressGoods) {
        long count = 0;
        for (KuaiDiBean2.DataBean.ExpressGoodsBean bean : expressGoods) {
            count += bean.getGoodsNum();
        }
        return count;
    }

    /**
     * 初始化水平recyclerView
     */
    private void initRV(RecyclerView recyclerView, List<KuaiDiBean2.DataBean.ExpressGoodsBean> mData){
        // 设置水平居左
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Each bind sets a new layout manager and a new SAdapter, replacing whatever the recycled
        // inner list had.
        SAdapter sAdapter = new SAdapter(activity, mData);
        recyclerView.setAdapter(sAdapter);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * ButterKnife fills these fields in the constructor from the card's view ids. The CardView
     * field named itemView hides the base ViewHolder's itemView inside this class.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_express_code)
        TextView tvExpressCode;
        @Bind(R.id.tv_express_status)
        TextView tvExpressStatus;
        @Bind(R.id.rv_s)
        RecyclerView rvS;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_first)
        TextView tvFirst;
        @Bind(R.id.itemView)
        CardView itemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
