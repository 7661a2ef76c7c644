/*
 * Shows a row of envelope background thumbnails and tracks which one is selected. currPosition is
 * the single selected index: onBindViewHolder highlights the row whose position matches and clears
 * the highlight on all others. Every change to currPosition is followed by notifyDataSetChanged,
 * so all rows are rebound. A tap or changePosition(boolean) reports the new choice to
 * OnItemSelectListener, while changePosition(int) and setCurrPosition only move the highlight
 * without calling it.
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
 * 描述：信封列表的适配器
 */
public class LetterAdapter extends RecyclerView.Adapter<LetterAdapter.LetterVH> {
    private final Context context;
    private final List<LetterListBean.DataBean> list;
    /**
     * Starts at 0, so the first envelope is highlighted before any tap.
     */
    private int currPosition = 0;//当前选中的位置
    private OnItemSelectListener onItemSelectListener;//接口回调

    public LetterAdapter(Context context, List<LetterListBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public LetterVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_letter, parent, false);
        return new LetterVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LetterVH holder, int position) {

        if (position == currPosition) {//选中状态
            holder.itemView.setBackgroundResource(R.drawable.bg_ff443d_radius_6);
            holder.ivSj.setBackgroundResource(R.drawable.ic_letter_selected);
        } else {//未选中状态
            holder.itemView.setBackgroundResource(R.drawable.bg_f6f7f9_radius_6);
            // The marker is cleared because view holders are recycled; a reused row that was once
            // selected would otherwise keep the selected icon.
            holder.ivSj.setBackground(null);
        }

        GlideUtil.load(context, holder.ivCover, list.get(position).getBackground(), 5);//加载信封背景图
        holder.itemView.setOnClickListener(new View.OnClickListener() {//条目点击事件
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing, not even moving the highlight.
                if (onItemSelectListener != null) {
                    currPosition = position;
                    onItemSelectListener.selectItem(list.get(position), position);
                    // Rebinding every row is what removes the highlight from the previously
                    // selected item.
                    notifyDataSetChanged();//通知更新
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public LetterListBean.DataBean getItem(int position) {
        return list.get(position);
    }

    public void changePosition(int position) {
        this.currPosition = position;
        notifyDataSetChanged();//通知更新
    }

    //切换下一页/上一页
    public void changePosition(boolean isNext) {
        if (isNext) {
            currPosition++;
        } else {
            currPosition--;
        }
        // After stepping, the index is clamped to the list bounds. With 3 items at index 2, a next
        // step gives 3, which is pulled back to 2. At index 0, a previous step gives -1, which is
        // pulled back to 0. The listener is still called with the clamped item.
        if (currPosition < 0) {
            currPosition = 0;
        }
        if (currPosition > getItemCount() - 1) {
            currPosition = getItemCount() - 1;
        }
        notifyDataSetChanged();
        onItemSelectListener.selectItem(list.get(currPosition), currPosition);//回调新的选中项
    }

    public void setCurrPosition(int currPosition) {
        this.currPosition = currPosition;
        notifyDataSetChanged();//通知更新
    }

    public static class LetterVH extends RecyclerView.ViewHolder {
        ImageView ivCover, ivSj;

        public LetterVH(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);

            ivSj = itemView.findViewById(R.id.iv_sj);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void selectItem(LetterListBean.DataBean bean, int position);
    }

}
