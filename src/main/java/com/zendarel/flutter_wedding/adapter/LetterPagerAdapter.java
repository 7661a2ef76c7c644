/*
 * Shows a large background image for each envelope in a list, one item per entry, with no
 * selection state or click handling. Each bound item loads getBackground() of the entry at its
 * position through GlideUtil. LetterAdapter uses the same field for its thumbnails, so given the
 * same list both adapters show the same envelope at the same position.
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
import com.zendarel.flutter_wedding.bean.LetterListBean;
import com.zendarel.flutter_wedding.util.GlideUtil;

import java.util.List;

/**
 * 描述：信封展示图的适配器
 */
public class LetterPagerAdapter extends RecyclerView.Adapter<LetterPagerAdapter.LetterPagerVH> {
    private Context context;
    /**
     * Held as the caller's list reference, so the count and images follow that list whenever the
     * adapter is notified.
     */
    private List<LetterListBean.DataBean> list;

    public LetterPagerAdapter(Context context, List<LetterListBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }


    @NonNull
    @Override
    public LetterPagerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pager_letter, parent, false);
        return new LetterPagerVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterPagerVH holder, int position) {
        GlideUtil.load(context, holder.ivBigCover, list.get(position).getBackground(), 10);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class LetterPagerVH extends RecyclerView.ViewHolder {
        private ImageView ivBigCover;

        public LetterPagerVH(@NonNull View itemView) {
            super(itemView);
            ivBigCover = itemView.findViewById(R.id.iv_big_cover);
        }
    }
}
