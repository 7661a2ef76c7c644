// Stand-in for cy FlowLayoutAdapter (not served): binds a list to the chips of a
// FlowLayoutScrollView; each chip is inflated from getItemLayoutID and bound in bindDataToView.
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;
    FlowLayoutScrollView host;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public abstract void onItemClick(int position, T bean);

    public void onItemLongClick(int position, T bean) {
    }

    public abstract int getItemLayoutID(int position, T bean);

    List<T> getList() {
        return list;
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /** Rebuilds the chips of the view showing this adapter. */
    public void notifyDataSetChanged() {
        if (host != null && host.adapter == this) host.fill();
    }

    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public ViewHolder setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
