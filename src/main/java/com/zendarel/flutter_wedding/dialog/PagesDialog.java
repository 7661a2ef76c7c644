/*
 * Shows a card's pages in a four-column grid dialog at the bottom of the screen and reports each
 * change as the complete ordered list of page ids. The adapter is handed bean's page list. addPage
 * inserts into that list and refreshes the adapter, while an adapter delete only triggers
 * changed(). Every change sets edited and calls the listener, so setOnItemChangeListener must be
 * called before any add or delete, or changed() throws a NullPointerException. The add button
 * launches PagesActivity on the host activity rather than adding anything itself.
 */
package com.zendarel.flutter_wedding.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.activity.PagesActivity;
import com.zendarel.flutter_wedding.adapter.PagesAdapter;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing pages in a grid. Its add button opens PagesActivity with this card's theme.
 */
public class PagesDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final WeddingInfoBean bean;

    private RecyclerView recyclerView;
    /**
     * Only forwarded to the adapter when it is built.
     */
    private int currentH5Page;
    private PagesAdapter adapter;
    /**
     * Set on the first add or delete and never cleared, so callers can tell whether any change
     * happened while the dialog was up.
     */
    private boolean edited = false;
    private OnItemChangeListener onItemChangeListener;


    public PagesDialog(@NonNull Activity context, int currentH5Page, WeddingInfoBean bean) {
        super(context, R.style.DialogStyle);
        this.activity = context;
        this.currentH5Page = currentH5Page;
        this.bean = bean;
        init();
        initData();
    }

    private void init() {
        this.setContentView(R.layout.dialog_pages);
        setWindowSize();
        setCanceledOnTouchOutside(true);

        findViewById(R.id.btn_add_pages).setOnClickListener(this);

        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
    }

    private void initData() {
        adapter = new PagesAdapter(activity, currentH5Page, bean.getPage());
        // The callback only reports the change. The ids are then read from bean's list, so they
        // reflect the delete only if the adapter removed the page from that same list.
        adapter.setOnItemClickListener(new PagesAdapter.OnItemClickListener() {
            @Override
            public void deleteClick(int position, WeddingInfoBean.PageBean pageBean) {
                changed();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Puts the page before the end page.
     */
    public void addPage(WeddingInfoBean.PageBean pageBean) {
        List<WeddingInfoBean.PageBean> pages = bean.getPage();
        // Inserting at size - 1 keeps the last page last. For pages with ids [1, 2, 9], adding id
        // 5 gives [1, 2, 5, 9]. The list must hold at least one page, because an empty list makes
        // the index -1 and add throws.
        pages.add(pages.size() - 1, pageBean);
        adapter.notifyDataSetChanged();
        changed();
    }

    private void changed() {
        edited = true;
        onItemChangeListener.onItemChange(createPageIds());
    }

    /**
     * Ids follow display order, and duplicates are kept.
     */
    private List<Integer> createPageIds() {
        List<Integer> ids = new ArrayList<>();
        for (WeddingInfoBean.PageBean pageBean : bean.getPage()) {
            ids.add(pageBean.getId());
        }
        return ids;
    }

    private void setWindowSize() {
        //设置窗口大小及显示位置
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add_pages) {
            // Started from the host activity, so its onActivityResult must handle request code
            // PagesActivity.PAGE_REQUEST_CODE. The code must match there.
            activity.startActivityForResult(new Intent(activity, PagesActivity.class)
                    .putExtra("weddingId", bean.getThemeId()), PagesActivity.PAGE_REQUEST_CODE);
        }
    }

    public void setOnItemChangeListener(OnItemChangeListener onItemChangeListener) {
        this.onItemChangeListener = onItemChangeListener;
    }

    public boolean isEdited() {
        return edited;
    }

    public interface OnItemChangeListener {
        void onItemChange(List<Integer> ids);
    }
}
