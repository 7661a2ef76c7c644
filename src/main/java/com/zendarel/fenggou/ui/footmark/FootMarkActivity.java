/*
 * Shows the user's browsing history as a paged list under a large title that shrinks as the page
 * scrolls, with pull-to-refresh, load-more and a clear-all action. onCreate binds the views, sets
 * up the title, starts the first request, then attaches the adapter and the refresh listeners.
 * Every request reads the shared page counter; a response is staged in tempData, and
 * handRefreshOrLoad merges it into mData, advances page and sets the empty layout. A failed
 * request shows the exception layout, and its retry reaches load, which restarts from page 0.
 * Scroll changes drive updateFlexibleSpaceText, which scales and moves the title texts.
 */
package com.zendarel.fenggou.ui.footmark;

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
import com.zendarel.fenggou.bean.FootMarkBean;
import com.zendarel.fenggou.bean.UpdateResultBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CleanFootMarkUseCase;
import com.zendarel.fenggou.net.usecase.FootMarkUseCase;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.footmark.adapter.FootMarkAdapter;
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
 * description:足迹页面
 */
public class FootMarkActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks,EmptyLoadingCallBack {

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
    /**
     * Index of the next page to request. It is reset to 0 for a refresh and advanced only after a
     * successful refresh or a full load-more page.
     */
    private int page = 0;
    /**
     * Page size assumed by handRefreshOrLoad: a load-more result with fewer items than this marks
     * the list as finished.
     */
    private int pageLimite = 10;
    private FootMarkAdapter footMarkAdapter;
    private FootMarkUseCase footMarkUseCase = new FootMarkUseCase();
    private CleanFootMarkUseCase cleanFootMarkUseCase = new CleanFootMarkUseCase();
    /**
     * The list given to the adapter. It is only changed in place with clear and addAll and is
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<FootMarkBean.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Holds the latest successful page from onDone until onCompleted merges it into mData.
     */
    private List<FootMarkBean.DataBeanX.DataBean> tempData = new ArrayList<>();
    /**
     * Passed to EmptyLayoutUtil.showException on error, with API_KEY mapped to the name of the
     * request that failed.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    /**
     * Pixel height of the flexible space from resources. It is also the scroll distance over which
     * the title animation runs.
     */
    private int mFlexibleSpaceHeight;
    private CommonDialog commonDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foot_mark);
        //添加Activity到堆栈
        SysApplication.getInstance().addActivity(this);
        // Binding must come before init and initData, because both touch the bound views at once.
        ButterKnife.bind(this);
        init();
        initData();
        initRecyclerView();
        initRefreshLayout();
    }

    /**
     * 初始化
     */
    public void init() {
        initLargeTitle();
    }

    /**
     * 空缺布局
     */
    public void setEmptyLayout() {
        // Puts the no-history texts, icon and button back into the shared empty layout, which
        // showException also uses for error content.
        tvEmptyText.setText("暂无浏览记录!");
        btnGoAround.setText("去逛逛");
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_foot_mark);
        btnGoAround.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
    }

    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("我的足迹");
        tvTitleRight.setText("清空");
        tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_clear_black, 0, 0, 0);
        tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 6f));
        line.setVisibility(View.GONE);
        setTitle(null);

        // The body is pushed down by the flexible space plus 35dp, and flexibleSpace gets the same
        // height, so the list starts below the expanded title. For example, a 200px space plus
        // 105px from dip2px gives a top padding of 305px.
        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 35f);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;

        // Runs the first title layout once tvTitle has been laid out, since
        // updateFlexibleSpaceText divides by the toolbar height and uses the title height.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Shows the progress bar and requests page 0 as a refresh, so handRefreshOrLoad replaces
        // mData rather than appending to it.
        progressbar.setVisibility(View.VISIBLE);
        page = 0;
        initFootMarkData(false);
    }

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        //滑动不粘滞
        rv.setNestedScrollingEnabled(false);
        footMarkAdapter = new FootMarkAdapter(mData);
        rv.setAdapter(footMarkAdapter);
    }

    /**
     * 初始化刷新控件
     */
    public void initRefreshLayout() {
        // Load-more starts disabled, and the first successful refresh in handRefreshOrLoad turns
        // it on, so it cannot fire before page 0 has loaded.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                initFootMarkData(false);
            }
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more keeps page as it is, because handRefreshOrLoad has already moved it
                // one past the last page that was loaded.
                initFootMarkData(true);
            }
        });
    }

    /**
     * 初始化足迹数据
     */
    public void initFootMarkData(final boolean isLoadMore) {
        // Sends the page index and a fixed second value, so page must already hold the wanted
        // index.
        footMarkUseCase.setParams(String.valueOf(page),"1264");
        footMarkUseCase.execute(this)
                .subscribe(new AbsAPICallback<FootMarkBean>() {
                    // Set in onDone on a non-success code. onCompleted then only stops the
                    // indicators instead of merging tempData, which still holds the previous page.
                    private boolean failed;

                    @Override
                    protected void onDone(FootMarkBean footMarkBean) {
                        if (footMarkBean.getCode().equals(Global.CODE_SUCCESS)) {
                            tempData.clear();
                            tempData.addAll(footMarkBean.getData().getData());
                        } else {
                            failed = true;
                            AppToast.show(footMarkBean.getMessage());
                            return;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (failed) {
                            finishIndicators(isLoadMore);
                            return;
                        }
                        // Merging happens on completion, after onDone has filled tempData and set
                        // failed.
                        handRefreshOrLoad(isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error both indicators stop and the exception layout is shown. The
                        // activity passes itself as the callback, and its load method restarts
                        // from page 0.
                        super.onError(e);
                        finishIndicators(isLoadMore);
                        loading_map.put(API_KEY, "initFootMarkData");
                        EmptyLayoutUtil.showException(FootMarkActivity.this, rlEmptyLayout, loading_map);
                    }
                });
    }

    /**
     * Stops whichever indicator this request used, pull-to-refresh or load-more, and hides the
     * progress bar used for the first load.
     */
    private void finishIndicators(boolean isLoadMore) {
        if (isLoadMore) {
            refreshLayout.finishLoadmore();
        } else {
            refreshLayout.finishRefresh();
        }
        progressbar.setVisibility(View.GONE);
    }

    /**
     * 处理刷新和加载
     * @param isLoadMore
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        // On refresh, old items are dropped, load-more is re-enabled and page goes from 0 to 1. A
        // short load-more page marks the list finished and leaves page unchanged. A full page
        // advances page. Example: page 0 returns 10 items and page becomes 1; a load-more then
        // returns 4 items, so loading is marked finished and page stays 1.
        if (!isLoadMore) {
            mData.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            page++;
        } else if(tempData.size() < pageLimite){
            refreshLayout.finishLoadmore();
            refreshLayout.setLoadmoreFinished(true);
        } else{
            refreshLayout.finishLoadmore();
            page++;
        }
        mData.addAll(tempData);
        footMarkAdapter.notifyDataSetChanged();

        progressbar.setVisibility(View.GONE);
        // The empty layout is shown only when no items are left after the merge, with the
        // no-history texts restored first.
        setEmptyLayout();
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_go_around, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_go_around:
                // Closes the activities registered with SysApplication, which this one joined in
                // onCreate, then opens MainActivity.
                SysApplication.getInstance().exit();
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_title_right:
                // Clearing is refused with a toast when nothing is loaded, so the dialog only
                // opens when there are items.
                if(mData.size() == 0){
                    AppToast.show("足迹为空");
                    return;
                }
                showCleanDialog();
                break;
        }
    }

    /**
     * 清空足迹
     */
    public void showCleanDialog() {

        // Each call builds a new dialog and keeps it in commonDialog, so both button listeners can
        // dismiss it.
        commonDialog = new CommonDialog(this,R.style.CommonDialogStyle,R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);
        tvDialogTitle.setText("清空足迹");
        tvDialogContent.setText("您确定清空足迹吗？");
        tvDialogLeft.setText("取消");
        tvDialogRight.setText("确定");
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clear request starts and the dialog closes at once, without waiting for the
                // result.
                cleanFootMark();
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 执行清空操作
     */
    public void cleanFootMark() {
        // On success, initData reloads page 0, which then shows the empty layout. A failure code
        // only shows the server message, and errors fall to AbsAPICallback's own handling.
        cleanFootMarkUseCase.execute(this)
                .subscribe(new AbsAPICallback<UpdateResultBean>() {
                    @Override
                    protected void onDone(UpdateResultBean updateResultBean) {
                        if (updateResultBean.getCode().equals(Global.CODE_SUCCESS)) {
                            initData();
                        } else {
                            AppToast.show(updateResultBean.getMessage());
                            return;
                        }
                    }
                });
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Only the vertical offset is used; the firstScroll and dragging flags are ignored.
        updateFlexibleSpaceText(scrollY);
    }

    /**
     * Touch down and release need no action, because only the scroll offset drives the title.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }


    @Override
    public void load(Map<String, String> map) {
        initData();
    }


    /**
     * Moves the flexible space up by the full scroll, then scales and shifts the title texts from
     * the scroll offset, bounded by ScrollUtils.getFloat to 0 through mFlexibleSpaceHeight.
     */
    private void updateFlexibleSpaceText(final int scrollY) {

        // Translate overlay
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        // scale falls in a straight line from maxScale when adjustedScrollY is 0 down to 0 when it
        // reaches mFlexibleSpaceHeight. Example: a 200px space and a 100px toolbar give maxScale
        // 1; with adjustedScrollY 100, scale is 0.5, so the title is drawn at 1 + 0.5 * 3 = 2.5
        // times its size.
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = (float) (mFlexibleSpaceHeight - adjustedScrollY) * maxScale / (float) mFlexibleSpaceHeight;

        // Scale and translate title text
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + scale * 3f);
        ViewHelper.setScaleY(tvTitle, 1 + scale * 3f);

        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * (float) (mFlexibleSpaceHeight - adjustedScrollY) / (float) mFlexibleSpaceHeight);
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);
        int titleLength = tvTitle.getText().length();
        // The horizontal shift depends on the title's character count and the same vertical
        // offset.
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }
}
