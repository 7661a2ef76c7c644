/*
 * Shows the user's saved collections as a paged list under a large title that shrinks as the
 * header scrolls away. onCreate binds the views, sets up the title, requests page 0, then attaches
 * the adapter and the refresh listener. Pull to refresh resets page to 0, and load more asks for
 * the current page. Each response is staged in tempData, and handRefreshOrLoad then replaces or
 * extends mData, moves page forward and toggles the empty layout. Errors show the exception
 * layout, whose retry reaches load(), and a successful delete reloads from page 0.
 */
package com.zendarel.fenggou.ui.collection;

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
import com.zendarel.fenggou.bean.CollectionBean;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CollectionUseCase;
import com.zendarel.fenggou.net.usecase.DeleteCollectionUseCase;
import com.zendarel.fenggou.ui.collection.adapter.CollectionAdapter;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏
 */
public class CollectionActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    private CollectionAdapter collectionAdapter;
    /**
     * This is the next page to request. It is reset to 0 for a refresh and only raised after a
     * response is merged, so a failed request asks for the same page again.
     */
    private int page = 0;
    /**
     * Page size, sent as "size". A load more that returns fewer items than this marks the list as
     * fully loaded.
     */
    private int pageLimite = 10;
    private CollectionUseCase collectionUseCase = new CollectionUseCase();
    private DeleteCollectionUseCase deleteCollectionUseCase = new DeleteCollectionUseCase();
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<CollectionBean.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Holds the items of the latest response until onCompleted merges them into mData.
     */
    private List<CollectionBean.DataBeanX.DataBean> tempData = new ArrayList<>();
    /**
     * Passed to EmptyLayoutUtil.showException, with API_KEY mapped to the name of the request that
     * failed.
     */
    private Map<String,String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";
    /**
     * The header height in pixels, taken from dimens. Both the layout padding and the scroll math
     * in updateFlexibleSpaceText use it.
     */
    private int mFlexibleSpaceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Registers with SysApplication, whose exit() is called when "去逛逛" is tapped.
        SysApplication.getInstance().addActivity(this);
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
     * rlEmptyLayout is also handed to showException on errors, so its no-collections text, icon
     * and button are reapplied after every merged response.
     */
    public void setEmptyLayout() {
        tvEmptyText.setText("暂无收藏");
        btnGoAround.setText("去逛逛");
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_collection);
        btnGoAround.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
    }

    /**
     * 初始化标题
     */
    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        tvTitle.setText("我的收藏");
        tvTitleRight.setVisibility(View.INVISIBLE);
        line.setVisibility(View.GONE);

        // Clearing the toolbar's own title leaves tvTitle as the only visible heading.
        setTitle(null);

        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        int titleBottomPadding = DisplayUtil.dip2px(this,35);
        // Example: a 200px flexible space plus 105px of padding gives the body a 305px top padding
        // and the header the same height, so the list starts below the header.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + titleBottomPadding;
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;

        // The first update waits for layout, because updateFlexibleSpaceText divides by
        // toolbar.getHeight() and uses tvTitle's height, and neither is known earlier.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    /**
     * This is used on start, after a successful delete, and for retries through load(); each time
     * it shows the spinner and reloads from page 0.
     */
    public void initData() {
        progressbar.setVisibility(View.VISIBLE);

        page = 0;
        initCollectionData(false);
    }

    public void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets mData itself, so notifyDataSetChanged in handRefreshOrLoad shows each
        // merge.
        rv.setNestedScrollingEnabled(false);
        collectionAdapter = new CollectionAdapter(this, mData);
        rv.setAdapter(collectionAdapter);
    }

    /**
     * Load more starts disabled and is enabled by the first merged refresh, so it cannot fire
     * before page 0 has loaded.
     */
    public void initRefreshLayout() {
        //禁用加载更多
        refreshLayout.setEnableLoadmore(false);
        //启动自动加载更多
        refreshLayout.setEnableAutoLoadmore(true);
        //刷新的时候是否禁止再加载
        refreshLayout.setDisableContentWhenRefresh(true);
        //加载更多的时候是否禁止再刷新
        refreshLayout.setDisableContentWhenLoading(true);

        //内容不满一页时不启用加载更多
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        //禁止自动设置完全加载完成状态后是否还跟随内容而移动
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                page = 0;
                initCollectionData(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initCollectionData(true);
            }

        });
    }

    /**
     * isLoadMore is passed through to the callbacks and decides whether the result replaces or
     * extends mData, and which spinner is finished.
     */
    public void initCollectionData(final boolean isLoadMore) {
        Map<String, String> map = new HashMap<>();
        map.put("size", String.valueOf(pageLimite));
        map.put("pageNum", String.valueOf(page));
        //todo 地区
        map.put("region", "1264");
        collectionUseCase.setFormParams(map);
        collectionUseCase.execute(this).subscribe(
                new AbsAPICallback<CollectionBean>() {
                    @Override
                    protected void onDone(CollectionBean collectionBean) {
                        // tempData is replaced when the code is a success. Otherwise it is
                        // emptied.
                        if (collectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                            tempData.clear();
                            tempData.addAll(collectionBean.getData().getData());
                        } else {
                            tempData.clear();
                            AppToast.show(collectionBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        handRefreshOrLoad(isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, tempData and page are left as they were, so the next attempt
                        // repeats the same request.
                        super.onError(e);
                        loading_map.put(API_KEY,"initCollectionData");
                        if (isLoadMore) {
                            refreshLayout.finishLoadmore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                        progressbar.setVisibility(View.GONE);
                        EmptyLayoutUtil.showException(CollectionActivity.this, rlEmptyLayout, loading_map);
                    }
                }
        );
    }

    /**
     * Example: a refresh that returns 10 items clears mData, sets page from 0 to 1 and enables
     * load more. A later load more that returns 10 raises page to 2. One that returns 4 (fewer
     * than 10) appends them, keeps page and marks loading as finished.
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        if (!isLoadMore) {
            // A non-success refresh arrives here with tempData cleared, so the list empties and
            // the empty layout appears.
            mData.clear();
            refreshLayout.finishRefresh();
            //恢复上拉状态
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            page++;
        } else {
            if (tempData.size() < pageLimite) {
                refreshLayout.finishLoadmore();
                refreshLayout.setLoadmoreFinished(true);
            } else {
                refreshLayout.finishLoadmore();
                page++;
            }
        }

        mData.addAll(tempData);
        collectionAdapter.notifyDataSetChanged();
        progressbar.setVisibility(View.GONE);

        setEmptyLayout();
        // The empty layout depends only on the merged list, so an empty load more after earlier
        // pages keeps the list visible.
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Back closes only this screen. "去逛逛" first calls SysApplication's exit, then opens
     * MainActivity.
     */
    @OnClick({R.id.iv_back, R.id.btn_go_around})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_go_around:
                SysApplication.getInstance().exit();
                startActivity(new Intent(this, MainActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The id is sent as a string. Success reloads everything from page 0 rather than removing the
     * row locally, and a non-success code only shows the server message.
     */
    public void deleteCollection(int id){
        deleteCollectionUseCase.setParams(String.valueOf(id));
        deleteCollectionUseCase.execute(this).subscribe(
                new AbsAPICallback<DeleteCollectionBean>() {
                    @Override
                    protected void onDone(DeleteCollectionBean deleteCollectionBean) {
                        if (deleteCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                            initData();
                        } else {
                            AppToast.show(deleteCollectionBean.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Called back from the exception layout. The map is not read; every retry reloads from page 0.
     */
    @Override
    public void load(Map<String, String> map) {
        initData();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateFlexibleSpaceText(scrollY);

    }

    /**
     * Touch events need no handling; only the scroll position drives the header.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Moves the header up by the scroll amount and scales and shifts the title.
     * ScrollUtils.getFloat bounds scrollY by 0 and mFlexibleSpaceHeight, so past the header height
     * the title stays at scale 1 with no offset.
     */
    private void updateFlexibleSpaceText(int scrollY) {
        // Translate overlay
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);

        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = (float) mFlexibleSpaceHeight - adjustedScrollY;
        // Example: with a 200px header and a 50px toolbar, maxScale is 150/50 = 3. At scrollY 100
        // this gives scale 3*100/200 = 1.5, so the title is drawn at 1+3*1.5 = 5.5 times its size.
        scale = maxScale * scale / mFlexibleSpaceHeight;
        // A pivot at the top-left corner keeps the title's left and top edges fixed while it
        // scales.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        // Continuing the example with a 20px tall title: the maximum offset is
        // 50+200-(int)(20*2.5) = 200. At scrollY 100 titleTranslationY is 100, so the title moves
        // down 66px (integer division), tvTitleRight moves 116px and the line moves 100px.
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / (float) mFlexibleSpaceHeight);
        ViewHelper.setTranslationY(tvTitle, 2 * titleTranslationY / 3);

        int length = tvTitle.getText().length();
        // The title length and vertical offset are passed to LargeTitleUtil, which sets the
        // horizontal position.
        LargeTitleUtil.setTranslationX(tvTitle, length, titleTranslationY);

        ViewHelper.setTranslationY(tvTitleRight, 7 * titleTranslationY / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }
}
