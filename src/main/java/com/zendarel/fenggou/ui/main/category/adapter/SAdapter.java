/*
 * Binds second-grade categories into rows. For each row it scans the full category list for
 * grade-3 entries whose parentId matches the row's id, and shows them in a nested three-column
 * grid. Both the row name and every grid cell call openList, which starts the search list with the
 * tapped name. The grid's layout manager and adapter are rebuilt on each bind, so a recycled row
 * never keeps an earlier row's children.
 */
package com.zendarel.fenggou.ui.main.category.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CategoryBean;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The second-grade categories of the chosen first grade (item_category_s), each over a grid of its
 * third-grade categories (item_img_text) taken from the whole list. A tap on a name or a cell opens
 * SearchListActivity for that category name (bundle "data", key "cateName").
 */
public class SAdapter extends RecyclerView.Adapter {
    private List<CategoryBean.DataBeanX.DataBean> mData;
    /**
     * Holds every category of all grades. Only entries with grade 3 are read here, to find each
     * row's children.
     */
    private List<CategoryBean.DataBeanX.DataBean> mAll;

    public SAdapter(List<CategoryBean.DataBeanX.DataBean> mData, List<CategoryBean.DataBeanX.DataBean> mAll) {
        this.mData = mData;
        this.mAll = mAll;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_s, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CategoryBean.DataBeanX.DataBean bean = mData.get(position);
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tv_name);
        tvName.setText(bean.getName());
        tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList(v.getContext(), bean.getName());
            }
        });
        // This list is rebuilt on each bind by a linear scan over mAll. For example, a row with id
        // 12 collects every grade-3 entry whose parentId is 12; if there is none, the grid stays
        // empty.
        final List<CategoryBean.DataBeanX.DataBean> children = new ArrayList<>();
        for (CategoryBean.DataBeanX.DataBean item : mAll) {
            if (item.getGrade() == 3 && item.getParentId() == bean.getId()) {
                children.add(item);
            }
        }
        RecyclerView rv = (RecyclerView) holder.itemView.findViewById(R.id.rv);
        // The grid has three columns, so seven children fill rows of 3, 3 and 1.
        rv.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3));
        // Nested scrolling is turned off, so the inner grid does not scroll on its own and the
        // outer list carries the vertical scrolling.
        rv.setNestedScrollingEnabled(false);
        // This anonymous adapter reads the final children list it captures. A new instance
        // replaces it each time this row is bound.
        rv.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_text, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final CategoryBean.DataBeanX.DataBean child = children.get(position);
                Glide.with(holder.itemView.getContext()).load(child.getImage()).into((ImageView) holder.itemView.findViewById(R.id.iv_img));
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(child.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Goes to the same destination as tapping the second-grade name, but
                        // passes the third-grade name instead.
                        openList(v.getContext(), child.getName());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return children.size();
            }
        });
    }

    /**
     * The name is put in a Bundle under "cateName", and that Bundle becomes the "data" extra, so
     * the receiver must read a Bundle extra, not a String extra.
     */
    private static void openList(Context context, String cateName) {
        Intent intent = new Intent(context, SearchListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cateName", cateName);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Counts only the second-grade rows. Each inner adapter counts its own children.
        return mData.size();
    }
}
