/*
 * Lists the pages already created, labels them by position, highlights one as selected and lets
 * middle pages be deleted. currPosition is the selected index; it is set by the constructor, moved
 * by a tap and read back through getCurrPosition. The delete button removes the page from the
 * caller's list in place and shifts currPosition so the same page stays selected when an earlier
 * page goes. It then rebinds all rows and reports the removed page and its former index to
 * OnItemClickListener.
 */
package com.zendarel.flutter_wedding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.util.GlideUtil;

import java.util.List;

/**
 * 描述：已创建页面列表Adapter
 */
public class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.PagesVH> {
    private final List<WeddingInfoBean.PageBean> page;
    private final Context context;
    private int currPosition;
    private OnItemClickListener onItemClickListener;

    public PagesAdapter(Context context, int currPosition, List<WeddingInfoBean.PageBean> page) {
        this.context = context;
        this.currPosition = currPosition;
        this.page = page;
    }

    @NonNull
    @Override
    public PagesVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pages, parent, false);
        return new PagesVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PagesVH holder, int position) {
        // Labels depend on position and item count, so after a removal the full rebind renumbers
        // the middle pages.
        holder.tvName.setText(convertName(position));
        GlideUtil.load(context, holder.ivCover, page.get(position).getCoverPath(), 6);
        if (currPosition == position) {//选中状态
            holder.ivBg.setBackgroundResource(R.drawable.bg_ff443d_radius_6);
            holder.ivSel.setBackgroundResource(R.drawable.ic_letter_selected);
        } else {//未选中状态
            holder.ivBg.setBackground(null);
            holder.ivSel.setBackground(null);
        }

        // The first and last entries are labelled as the cover and the end page, and they never
        // get a delete button, so this button can never remove them.
        if (position == 0 || position == getItemCount() - 1) {//0和最后一项，不显示删除按钮
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {//条目点击事件
            @Override
            public void onClick(View v) {
                currPosition = position;
                notifyDataSetChanged();//通知更新
            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {//删除按钮点击事件
            @Override
            public void onClick(View v) {
                // The bean is read before removal because removing shifts the later pages into
                // this index.
                WeddingInfoBean.PageBean bean = page.get(position);
                removeItem(position);
                onItemClickListener.deleteClick(position, bean);
            }
        });
    }

    /**
     * Position 0 is labelled as the cover, the last position as the end page, and every other
     * position as "第" + position + "页". For example, with 5 pages, position 2 gives "第2页" and
     * position 4 gives the end-page label.
     */
    private String convertName(int position) {
        String name = "";
        if (position == 0) {
            name = "封面";
        } else if (position == getItemCount() - 1) {
            name = "尾页";
        } else {
            name = "第" + position + "页";
        }
        return name;
    }

    @Override
    public int getItemCount() {
        return page.size();
    }

    private void removeItem(int position) {
        page.remove(position);
        // Only earlier deletions shift the selection. With currPosition 3, deleting position 1
        // makes it 2, so the same page stays highlighted, while deleting position 4 leaves it at
        // 3.
        if (position < currPosition) {
            currPosition--;
        }
        notifyDataSetChanged();
    }

    public static class PagesVH extends RecyclerView.ViewHolder {
        ImageView ivBg, ivCover, ivSel, ivDelete;
        TextView tvName;

        public PagesVH(@NonNull View itemView) {
            super(itemView);
            ivBg = itemView.findViewById(R.id.iv_bg);
            ivCover = itemView.findViewById(R.id.iv_cover);
            ivSel = itemView.findViewById(R.id.iv_sel);
            tvName = itemView.findViewById(R.id.tv_name);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public int getCurrPosition() {
        return currPosition;
    }

    public interface OnItemClickListener {
        void deleteClick(int position, WeddingInfoBean.PageBean bean);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
