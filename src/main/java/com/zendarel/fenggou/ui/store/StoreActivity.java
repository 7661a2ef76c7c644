/*
 * Shows a paged, pull-to-refresh list of stores under a large title that shrinks and moves as the
 * page scrolls. Each request sends the stored coordinates plus a page number. On success, only
 * open stores are kept in tempData and the unfiltered count goes to rawPageSize. On completion,
 * handRefreshOrLoad merges tempData into the adapter's list, moves the page counter and decides
 * whether more pages may be loaded. Errors close the refresh indicator and hand the empty layout
 * to EmptyLayoutUtil instead. Scroll positions from the observable scroll view drive
 * updateFlexibleSpaceText, which scales and translates the title views.
 */
package com.zendarel.fenggou.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.LngLatBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.StoreListUseCase;
import com.zendarel.fenggou.ui.searchstore.SearchStoreActivity;
import com.zendarel.fenggou.ui.store.adapter.StoreAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店页
 */
public class StoreActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
    @Bind(R.id.btn_go_around)
    Button btnGoAround;
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.body)
    FrameLayout body;
    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    /**
     * Header height in pixels, used as the scroll range over which the title shrinks and as a
     * divisor in updateFlexibleSpaceText.
     */
    private int mFlexibleSpaceHeight;
    private StoreAdapter storeAdapter;
    /**
     * Page number sent as "offset". It is reset to 1 before a refresh and goes up by one after
     * each refresh and each full load-more page.
     */
    private int page = 1;
    /**
     * Page size sent as "limit"; a load-more page with fewer stores than this ends paging.
     */
    private int pageLimite = 10;

    /**
     * One use case serves every request; its JSON and form parameters are overwritten just before
     * each execute.
     */
    private StoreListUseCase storeListUseCase = new StoreListUseCase();
    /**
     * StoreAdapter holds this same list, so it is changed in place and never replaced.
     */
    private List<StoreListBean.DataBean.ListBean> mData = new ArrayList<>();
    private List<StoreListBean.DataBean.ListBean> tempData = new ArrayList<>();
    /**
     * Store count of the latest success response, before closed stores are filtered out.
     */
    private int rawPageSize;

    /**
     * Filled on error with the name of the failed method under API_KEY and passed to
     * EmptyLayoutUtil.showException.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // Binding comes before the init calls because each of them touches bound views.
        ButterKnife.bind(this);
        init();
        initData();
        initRecyclerView();
        initRefreshLayout();
    }

    public void init() {
        initLargeTitle();
    }

    /**
     * 设置空布局
     */
    public void setEmptyLayout() {
        // Applied after every completed load, because this same layout is also passed to
        // EmptyLayoutUtil on errors.
        tvEmptyText.setText("暂无门店");
        btnGoAround.setVisibility(View.GONE);
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_order);
        tvLoading.setVisibility(View.GONE);
    }

    /**
     * 初始化大标题
     */
    public void initLargeTitle() {
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        tvTitle.setText("门店");
        tvTitleRight.setText("搜索");
        tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_store_search2, 0, 0, 0);
        tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 6f));

        line.setVisibility(View.GONE);

        // Clears the toolbar's own title so that only the scaled tvTitle shows a title.
        setTitle(null);

        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // The reserved top space is the header plus 35dp. For example, a 200px header with 35dp
        // converting to 70px gives 270px of padding on body and the same height on flexibleSpace.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 35f);

        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Deferred until layout, because before it toolbar.getHeight() is 0 and maxScale in
        // updateFlexibleSpaceText would not be a finite number.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    /**
     * 方法概述：初始化数据
     */
    public void initData() {
        // The progress bar is hidden again in handRefreshOrLoad or in onError.
        progressbar.setVisibility(View.VISIBLE);
        page = 1;
        initStoreListData(false);
    }

    /**
     * 方法概述：初始化RecycleView
     */
    public void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);

        // The adapter reads mData directly, which is why handRefreshOrLoad calls
        // notifyDataSetChanged after changing it.
        storeAdapter = new StoreAdapter(mData);
        rv.setAdapter(storeAdapter);
    }

    /**
     * 方法概述：初始化刷新控件
     */
    public void initRefreshLayout() {
        // Load-more stays off until the first refresh completes, where handRefreshOrLoad turns it
        // on, so no second page is asked for before page 1 has arrived.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(true);                //开启自动加载功能
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, while load-more uses the page that the last
                // completion already advanced.
                page = 1;
                initStoreListData(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initStoreListData(true);
            }
        });
    }

    /**
     * 方法概述：查询门店列表
     */
    public void initStoreListData(final boolean isLoadMore) {
        // Uses the longitude and latitude of the stored send info; when none is stored, an empty
        // LngLatBean is sent.
        LngLatBean lngLatBean = null;
        SendInfoBean sendInfoBean = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        if (sendInfoBean != null) {
            lngLatBean = new LngLatBean(sendInfoBean.getLng(), sendInfoBean.getLat());
        } else {
            lngLatBean = new LngLatBean();
        }

        Map<String, String> map = new HashMap<>();
        map.put("offset", String.valueOf(page));
        map.put("limit", String.valueOf(pageLimite));
        storeListUseCase.setParams(JsonUtil.BeanToJson(lngLatBean));
        storeListUseCase.setFormParams(map);
        storeListUseCase.execute(this)
                .subscribe(new AbsAPICallback<StoreListBean>() {
                    @Override
                    protected void onDone(StoreListBean storeListBean) {
                        // On any other code the server message is toasted and rawPageSize becomes
                        // 0, which ends paging if this was a load-more.
                        if (storeListBean.getCode().equals(Global.CODE_SUCCESS)) {
                            List<StoreListBean.DataBean.ListBean> mList = new ArrayList<>();
                            List<StoreListBean.DataBean.ListBean> tempList = storeListBean.getData().getList();
                            //过滤暂时不营业的门店
                            for (StoreListBean.DataBean.ListBean tempBean : tempList) {
                                // Only stores whose isOpen is "1" are kept; the page-size check
                                // later counts all stores returned.
                                if (tempBean.getIsOpen().equals("1")) {
                                    mList.add(tempBean);
                                }
                            }
                            // tempData is replaced on a success code and emptied otherwise.
                            tempData.clear();
                            tempData.addAll(mList);
                            rawPageSize = tempList.size();
                        } else {
                            tempData.clear();
                            rawPageSize = 0;
                            AppToast.show(storeListBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted and onError are never both called for one subscription, so
                        // the list is merged only when the request did not fail.
                        super.onCompleted();
                        handRefreshOrLoad(isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Closes whichever indicator this request started, so the refresh header
                        // or load-more footer does not keep spinning.
                        if (isLoadMore) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        progressbar.setVisibility(View.GONE);
                        loading_map.put(API_KEY, "initStoreListData");
                        EmptyLayoutUtil.showException(StoreActivity.this, rlEmptyLayout, loading_map);
                    }
                });
    }

    /**
     * 处理刷新或加载更多
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        // A refresh clears the old stores, turns load-more on and resets its finished flag, so an
        // earlier "no more pages" state does not block the new list.
        if (!isLoadMore) {
            mData.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            // For example, a refresh returning 10 stores leaves page at 2, a load-more with 10
            // moves it to 3, and a load-more with 6 marks loading finished and leaves it at 3.
            page++;
        } else {
            // Fewer than pageLimite returned means no further pages, and page stays put; e.g. 10
            // returned with 2 closed still counts as 10.
            if (rawPageSize < pageLimite) {
                refreshLayout.finishLoadmore();
                refreshLayout.setLoadmoreFinished(true);
            } else {
                refreshLayout.finishLoadmore();
                page++;
            }
        }

        // Done after the branch, so a refresh replaces the list and a load-more appends to it.
        mData.addAll(tempData);
        storeAdapter.notifyDataSetChanged();
        progressbar.setVisibility(View.GONE);
        setEmptyLayout();
        // The empty layout shows only when no open store is left. For example, a first page of 10
        // stores that are all closed shows it even though load-more is enabled.
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wired by the view binder. The right-hand title clears SearchStoreActivity's flag with ""
     * before opening it.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                SearchStoreActivity.setActFlag("");
                startActivity(new Intent(this, SearchStoreActivity.class));
                break;
        }
    }

    @Override
    public void load(Map<String, String> map) {
        page = 1;
        initStoreListData(false);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateFlexibleSpaceText(scrollY);
    }

    /**
     * Required by ObservableScrollViewCallbacks; no work is done on touch down or release.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * The header moves up one pixel for each pixel scrolled. scale falls linearly from maxScale to
     * 0 as adjustedScrollY goes from 0 to mFlexibleSpaceHeight. For example, with a 200px header
     * and a 50px toolbar, maxScale is 3, so at adjustedScrollY 0 the title is drawn at 1 + 3 * 3 =
     * 10 times its size, and at 100 at 1 + 1.5 * 3 = 5.5.
     */
    private void updateFlexibleSpaceText(final int scrollY) {
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);

        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        // A top-left pivot makes the scaled title grow right and down from its own corner.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + scale * 3);
        ViewHelper.setScaleY(tvTitle, 1 + scale * 3);

        // The vertical offset uses the title height times (1 + scale), not the drawn factor. For
        // example, with toolbar 50, header 200, title height 20 and scale 3, it is 250 - 80 = 170.
        final int maxTitleTranslationY = (toolbar.getHeight() + mFlexibleSpaceHeight) - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) ((maxTitleTranslationY) * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);
        int titleLength = tvTitle.getText().length();
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }
}
