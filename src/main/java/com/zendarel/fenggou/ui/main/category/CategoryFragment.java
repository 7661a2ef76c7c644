/*
 * Shows a two-pane category browser: top-level categories on the left and the children of the
 * chosen one on the right. onCreateView binds the views, sizes the status-bar spacer and requests
 * the category tree. The reply fills mList, initList copies its grade-1 entries into f_list and
 * builds the left list, and the first entry's children show by default. When a left item is
 * chosen, FAdapter calls initId, which filters grade-2 entries by parent id into s_list and
 * attaches a new SAdapter.
 */
package com.zendarel.fenggou.ui.main.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CategoryBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CategoryUseCase;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.category.adapter.FAdapter;
import com.zendarel.fenggou.ui.main.category.adapter.SAdapter;
import com.zendarel.fenggou.ui.search.SearchActivity;
import com.zendarel.fenggou.util.StatusBarUtil;
import com.trello.rxlifecycle.components.RxFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class CategoryFragment extends RxFragment implements FAdapter.ItemClick {
    @Bind(R.id.rv_f)
    RecyclerView fRv;
    @Bind(R.id.rv_s)
    RecyclerView sRv;
    @Bind(R.id.status_bar)
    View statusBar;
    @Bind(R.id.category_search)
    TextView category_search;

    private RxAppCompatActivity activity;
    private CategoryUseCase categoryUseCase = new CategoryUseCase();
    /**
     * Flat list of every category from the last reply; f_list and s_list are filtered from it.
     */
    private List<CategoryBean.DataBeanX.DataBean> mList = new ArrayList<>();
    /**
     * Grade-1 categories. Each FAdapter receives this same list object, and it is cleared and
     * refilled in place.
     */
    private List<CategoryBean.DataBeanX.DataBean> f_list = new ArrayList<>();
    /**
     * Children of the chosen category. Each new SAdapter receives this same list object.
     */
    private List<CategoryBean.DataBeanX.DataBean> s_list = new ArrayList<>();
    private CommonDialog commonDialog;

    public static CategoryFragment newInstance() {
        CategoryFragment fragment = new CategoryFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_category, container, false);
        ButterKnife.bind(this, view);
        // The cast makes a host activity that is not an RxAppCompatActivity throw
        // ClassCastException. The result is passed to the use case's execute.
        activity = (RxAppCompatActivity) getActivity();
        setStatusBarHeight();
        initCategoryData();
        return view;
    }

    public void setStatusBarHeight() {
        //按状态栏高度设置占位视图
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(App.context);
        // Width fills the parent; height is the status-bar height returned by StatusBarUtil.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
    }

    public void initRecyclerView() {
        fRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Passes this fragment as the click callback, so choosing an item calls initId.
        fRv.setAdapter(new FAdapter(CategoryFragment.this, f_list));
        sRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Guards the empty case: with no grade-1 categories the right list gets no adapter and
        // stays blank.
        if (!f_list.isEmpty()) {
            initId(f_list.get(0).getId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void initCategoryData() {
        Map<String, String> map = new HashMap<>();
        // Asks for the category tree with recursion on; initList and initId need grade-1 and
        // grade-2 entries in the same flat list.
        map.put("recursion", "true");
        categoryUseCase.setFormParams(map);
        categoryUseCase.execute(activity).subscribe(new AbsAPICallback<CategoryBean>() {
            @Override
            protected void onDone(CategoryBean t) {
                // Clearing first makes a repeated reply replace the list instead of appending
                // duplicates.
                mList.clear();
                mList.addAll(t.getData().getData());
                initList();
            }
        });
    }

    public void initList() {
        f_list.clear();
        ListIterator<CategoryBean.DataBeanX.DataBean> li = mList.listIterator();
        while (li.hasNext()) {
            CategoryBean.DataBeanX.DataBean dataBean = li.next();
            // Example: entries {id 1, grade 1}, {id 5, grade 2, parent 1} and {id 6, grade 2,
            // parent 2} give f_list [1]; initId(1) then gives s_list [5].
            if (dataBean.getGrade() == 1) {
                f_list.add(dataBean);
            }
        }
        initRecyclerView();
    }

    /**
     * Implements FAdapter.ItemClick. Also called directly with the first top-level id.
     */
    @Override
    public void initId(int id) {
        s_list.clear();
        ListIterator<CategoryBean.DataBeanX.DataBean> li = mList.listIterator();
        while (li.hasNext()) {
            CategoryBean.DataBeanX.DataBean dataBean = li.next();
            //二级分类
            if (dataBean.getGrade() == 2) {
                // Entries of grades other than 1 and 2 are never shown in either list.
                if (id == dataBean.getParentId()) {
                    s_list.add(dataBean);
                }
            }
        }
        // SAdapter also gets the full mList. A new adapter is attached on every selection, so the
        // right list never shows stale rows.
        sRv.setAdapter(new SAdapter(s_list, mList));
        sRv.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.category_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.category_search:
                // Opens the search screen on top of the activity that hosts this fragment.
                startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }

    /**
     * Touching outside does not close the dialog. Confirm opens login and then dismisses; cancel
     * only dismisses. Each call replaces commonDialog with a new dialog.
     */
    public void showGoLoginDialog() {
        commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle,
                R.layout.dialog_go_login);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, LoginActivity.class));
                commonDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }
}
