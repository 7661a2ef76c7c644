/*
 * Lists saved search terms, one row each, with two actions per row. The delete icon cuts the term
 * out of the comma-separated string stored under "SEARCH_HISTORY_LIST" and calls back into the
 * owning SearchActivity to reload. Tapping the row sends the term to the product search use case
 * and, on a success code, opens either the brand page or the result list. The launching activity
 * is taken from the parent's context in onCreateViewHolder, so searchProduct depends on a row
 * having been created first.
 */
package com.zendarel.fenggou.ui.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.SearchProductUseCase;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.search.SearchActivity;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHisteryListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> mData;
    /**
     * Set from the RecyclerView's context when a holder is created. The cast requires that view to
     * live in an RxAppCompatActivity, and the value is passed to the use case and used to start
     * the next screen.
     */
    private RxAppCompatActivity activity;
    /**
     * One use case serves every row, so each search overwrites its parameters right before
     * executing.
     */
    private SearchProductUseCase searchProductUseCase = new SearchProductUseCase();
    private SearchActivity act;

    public SearchHisteryListAdapter(SearchActivity act, List<String> list) {
        this.mData = list;
        this.act = act;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        activity = (RxAppCompatActivity) parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_history_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        final String bean = mData.get(position);
        itemHolder.tv_history_name.setText(bean + "");

        //删除
        itemHolder.iv_history_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String history = SpUtil.readString("SEARCH_HISTORY_LIST");
                // An empty history has nothing to remove, so both the write and the refresh are
                // skipped.
                if (history.length() != 0) {
                    // Prepending a comma lets the first term match the ",term," pattern like the
                    // others. For a stored "a,b," and term "a" this gives ",a,b,", then ",b,", and
                    // substring(1) drops the added comma to leave "b,".
                    history = ("," + history).replace("," + bean + ",", ",").substring(1);
                    SpUtil.write("SEARCH_HISTORY_LIST", history);
                    //再次读取历史记录，刷新界面
                    act.getSearchHistoty();
                }
            }
        });

        //搜索
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchProduct(bean + "");
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    //搜索商品
    public void searchProduct(final String searchKey) {
        // The request body is the JSON form of a single-entry map, {"queryString": key}.
        Map<String, Object> map = new HashMap<>();
        map.put("queryString", searchKey);
        searchProductUseCase.setParams(JsonUtil.mapToJson(map));
        searchProductUseCase.execute(activity).subscribe(new AbsAPICallback<SearchProductBean>() {
            @Override
            protected void onDone(SearchProductBean searchProductBean) {
                if (searchProductBean.getCode().equals(Global.CODE_SUCCESS)) {
                    Intent intent;
                    // A non-null brand response whose text form is non-empty sends the key to
                    // BrandActivity, and otherwise the plain result list is shown. Non-success
                    // codes open nothing at all.
                    if (searchProductBean.getData().getBrandResponse() != null && searchProductBean.getData().getBrandResponse().toString().length() != 0) {
                        intent = new Intent(activity, BrandActivity.class);
                    } else {
                        intent = new Intent(activity, SearchListActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKey", searchKey);
                    // The key travels inside a Bundle stored under the "data" extra, so the target
                    // screen must read that bundle before it can read "searchKey".
                    intent.putExtra("data", bundle);
                    activity.startActivity(intent);
                }
            }
        });
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemView)
        RelativeLayout itemView;

        @Bind(R.id.iv_history_del)
        ImageView iv_history_del;

        @Bind(R.id.tv_history_name)
        TextView tv_history_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
