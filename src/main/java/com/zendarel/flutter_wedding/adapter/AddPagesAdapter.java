/*
 * Shows the cover image of each page in a list as a RecyclerView item and hands the tapped page
 * back to the caller. The caller supplies the page list and an RxJava Consumer. onBindViewHolder
 * loads each cover through GlideUtil and attaches a click listener that passes page.get(position)
 * to that consumer. No selection state is kept here, so each tap simply reports one page.
 */
package com.zendarel.flutter_wedding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.util.GlideUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 描述：新增页面的适配器
 */
public class AddPagesAdapter extends RecyclerView.Adapter<AddPagesAdapter.AddPagesVH> {
    private final Context context;
    /**
     * Holds the caller's own list reference, so the item count and bound pages follow whatever
     * that list contains when the adapter is next notified.
     */
    private final List<WeddingInfoBean.PageBean> page;
    private final Consumer<WeddingInfoBean.PageBean> consumer;

    public AddPagesAdapter(Context context, List<WeddingInfoBean.PageBean> page, Consumer<WeddingInfoBean.PageBean> consumer) {
        this.context = context;
        this.page = page;
        this.consumer = consumer;
    }

    @NonNull
    @Override
    public AddPagesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_pages, parent, false);
        return new AddPagesAdapter.AddPagesVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddPagesVH holder, int position) {
        GlideUtil.load(context, holder.iv, page.get(position).getCoverPath(), 6);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RxJava's Consumer.accept declares Exception, so the call has to be wrapped; a
                // failure inside the callback is only printed.
                try {//回调选中的页面
                    consumer.accept(page.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return page.size();
    }


    public static class AddPagesVH extends RecyclerView.ViewHolder {
        ImageView iv;

        public AddPagesVH(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
