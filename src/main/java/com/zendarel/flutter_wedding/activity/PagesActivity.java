/*
 * Lists the pages available for a wedding in a three-column grid and returns the one tapped.
 * initData requests pages for the "weddingId" extra, and each emitted list replaces the adapter.
 * Tapping an item puts that PageBean under "data", sets RESULT_OK and finishes.
 * Constant.PAGE_BEANS is a static field, and only a list that arrives while it is null has its
 * first and last pages removed.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.azhon.basic.base.BaseActivity;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.adapter.AddPagesAdapter;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.util.Constant;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.ToolBarUtil;
import com.zendarel.flutter_wedding.vm.PagesViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @Description Pages
 */
public class PagesActivity extends BaseActivity<PagesViewModel> {

    public static final int PAGE_REQUEST_CODE = 836;
    private RecyclerView recyclerView;

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_pages;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "添加新页");
        recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String weddingId = intent.getStringExtra("weddingId");
        viewModel.getPageInfo().observe(this, new Observer<List<WeddingInfoBean.PageBean>>() {
            @Override
            public void onChanged(List<WeddingInfoBean.PageBean> pageBeans) {
                // Once the static field is set, later lists are shown without trimming.
                if (Constant.PAGE_BEANS == null) {
                    removeHeadAndLastPage(pageBeans);
                }
                Constant.PAGE_BEANS = pageBeans;
                recyclerView.setAdapter(new AddPagesAdapter(context, pageBeans,
                        new Consumer<WeddingInfoBean.PageBean>() {
                            @Override
                            public void accept(WeddingInfoBean.PageBean pageBean) throws Exception {
                                Intent intent = new Intent();
                                intent.putExtra("data", pageBean);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }));
            }
        });
        viewModel.getPages(weddingId);
    }


    /**
     * 屏蔽引导页和结束页
     *
     * @param pageBeans pages
     */
    private void removeHeadAndLastPage(List<WeddingInfoBean.PageBean> pageBeans) {
        // Trims the list in place, so it must be mutable. Example: five pages leave the middle
        // three, two pages leave none, and one or zero pages are left as they are.
        if (pageBeans.size() < 2) {
            return;
        }
        // Removing index 0 first shifts the rest down, so size minus one is taken afterwards and
        // still points at the original last page.
        pageBeans.remove(0);
        pageBeans.remove(pageBeans.size() - 1);
    }

    @Override
    protected void showError(Object o) {
        ToastUtils.showToast(context, o.toString());
    }

    @Override
    protected PagesViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PagesViewModel.class);
    }
}
