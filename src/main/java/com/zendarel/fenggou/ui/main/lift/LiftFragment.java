/*
 * Shows a paged list of pickup orders under a collapsing large title and fills it from
 * ZiTiListUseCase. onCreateView binds the views, sets up the title header, the RecyclerView and
 * the pull-to-refresh layout, and onResume loads page 0. Each response lands in tempData;
 * onCompleted then passes it to handRefreshOrLoad, which replaces or appends mData (the adapter's
 * list), advances page and toggles load-more and the empty layout. Scroll events from
 * ObservableScrollView drive updateFlexibleSpaceText, which moves the header and scales the title.
 * The go-around button's label doubles as state: onViewClicked reads it to choose between
 * switching tabs and logging in.
 */
package com.zendarel.fenggou.ui.main.lift;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.ZiTiListBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationV;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.ZiTiListUseCase;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.main.lift.adapter.LiftFAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.RxFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the scroll callbacks for the large title and EmptyLoadingCallBack, whose load()
 * reruns the first-page request when EmptyLayoutUtil asks for a retry.
 */
public class LiftFragment extends RxFragment implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_f)
    RecyclerView rvF;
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
    @Bind(R.id.status_bar)
    View statusBar;
    @Bind(R.id.tv_loading)
    TextView tvLoading;

    /**
     * Cast in onCreateView, so the host must be an RxAppCompatActivity; the go-around path further
     * casts it to MainActivity.
     */
    private RxAppCompatActivity activity;
    private LiftFAdapter zitiFAdapter;
    private int mFlexibleSpaceHeight; //伸缩区域总高度
    /**
     * Page number sent with the next request: 0 on first load and refresh, then raised by one
     * after each completed refresh and each full load-more page.
     */
    private int page = 0;
    /**
     * Page size sent to the server and also the threshold for the last page: a load-more returning
     * fewer rows turns load-more off.
     */
    private int pageLimite = 10;
    private ZiTiListUseCase ziTiListUseCase = new ZiTiListUseCase();
    /**
     * The same list object is handed to the adapter in initRV and is only cleared and appended to,
     * so notifyDataSetChanged sees the new rows.
     */
    private List<ZiTiListBean.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Rows of the latest response only; cleared in onDone and merged into mData in
     * handRefreshOrLoad.
     */
    private List<ZiTiListBean.DataBeanX.DataBean> tempData = new ArrayList<>();
    /**
     * Sent to EmptyLayoutUtil.showException with the failing method's name stored under API_KEY.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    public LiftFragment() {
        // Required empty public constructor
    }

    public static LiftFragment newInstance() {
        LiftFragment liftFragment = new LiftFragment();
        return liftFragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.frg_ziti, container, false);
        // Must come before init, initRV and initRefreshLayout, which all use the bound fields.
        ButterKnife.bind(this, view);
        // Set before init because initLargeTitle and the adapter both need the activity.
        activity = (RxAppCompatActivity) getActivity();
        init();
        initRV();
        initRefreshLayout();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from LoginActivity reloads page 0 and resets the
        // empty layout's button text.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void init() {
        setStatusBarHeight();
        initLargeTitle();
        ivBack.setVisibility(View.INVISIBLE);
        // The label chosen here is what onViewClicked reads to decide the button's action.
        if (Global.isLogin) {
            btnGoAround.setText("去逛逛");
        } else {
            btnGoAround.setText("去登录");
        }
    }

    //设置statusBar高度
    public void setStatusBarHeight() {
        int height = StatusBarUtil.getStatusBarHeight(App.context);
        // These params assume statusBar sits inside a LinearLayout; the height matches the system
        // status bar so content starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                height);
        statusBar.setLayoutParams(params);
    }

    //重置到初始状态
    public void setEmptyLayout() {
        // Called after every completed load, so the empty layout shows the no-orders message, icon
        // and button again and the loading text is hidden.
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_mention);
        tvEmptyText.setText("暂无自提订单～");
        btnGoAround.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
    }

    public void initLargeTitle() {
        activity.setSupportActionBar(toolbar);
        ActionBar ab = activity.getSupportActionBar();
        if (ab != null) {
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("自提列表");
        tvTitleRight.setVisibility(View.INVISIBLE);
        line.setVisibility(View.GONE);
        // A null activity title keeps the toolbar from drawing a second title over tvTitle.
        activity.setTitle(null);

        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // Header height plus 35dp; for example a 200px flexible space on a 2x screen gives 200 +
        // 70 = 270px, used both as body's top padding and as flexibleSpace's height so the list
        // starts just below the header.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(App.context, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Toolbar and title heights are 0 until layout, so the first header update waits for a
        // layout pass.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    public void initData() {
        // The progress bar is hidden in handRefreshOrLoad or when the request fails.
        progressbar.setVisibility(View.VISIBLE);
        // Restarts at page 0; false makes handRefreshOrLoad replace rather than append the list.
        page = 0;
        initZiTiListData(false);
    }

    public void initRV() {
        rvF.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
        rvF.addItemDecoration(new SpaceItemDecorationV(20));
        // Lets the outer ObservableScrollView do all scrolling, so its callbacks see every scroll.
        rvF.setNestedScrollingEnabled(false);
        zitiFAdapter = new LiftFAdapter(activity, mData);
        rvF.setAdapter(zitiFAdapter);
    }

    public void initRefreshLayout() {
        // Load-more stays off until the first page completes; handRefreshOrLoad then enables it.
        refreshLayout.setEnableLoadmore(false); //是否启用上拉加载功能
        refreshLayout.setEnableAutoLoadmore(true);// 是否启用列表惯性滑动到底部时自动加载更多
        refreshLayout.setDisableContentWhenRefresh(true); //是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true); //是否在加载的时候禁止列表的操作
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false); //是否在列表不满一页时候开启上拉加载功能
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);//加载完成是否跟随Footer位置
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                initZiTiListData(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses page as left by the last completed request, with no reset.
                initZiTiListData(true);
            }
        });
    }

    /**
     * description: 获取自提单列表信息
     */
    public void initZiTiListData(final boolean isLoadMore) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageLimite));
        ziTiListUseCase.setFormParams(map);
        ziTiListUseCase.execute(activity).subscribe(new AbsAPICallback<ZiTiListBean>() {
            @Override
            protected void onDone(ZiTiListBean ziTiListBean) {
                // Only a success code fills tempData; otherwise it stays empty, so no earlier
                // rows are added again.
                tempData.clear();
                if (ziTiListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tempData.addAll(ziTiListBean.getData().getData());
                } else {
                    // A non-success code leaves tempData empty; on a refresh the list is then
                    // cleared and the empty layout shown.
                    AppToast.show(ziTiListBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                // Per the Rx contract this does not run after onError, which ends the refresh
                // state and hides the progress bar itself and leaves the list unchanged.
                super.onCompleted();
                handRefreshOrLoad(isLoadMore);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isLoadMore) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
                progressbar.setVisibility(View.GONE);
                // A failure whose message is exactly this 401 text skips the error layout; any
                // other failure shows it via EmptyLayoutUtil with this fragment as the retry
                // callback.
                if (!"HTTP 401 Unauthorized".equals(e.getMessage())) {
                    loading_map.put(API_KEY, "initZiTiListData");
                    EmptyLayoutUtil.showException(LiftFragment.this, rlEmptyLayout, loading_map);
                }
            }
        });
    }

    /**
     * Runs only after a completed request. Trace: a refresh sends page 0, clears mData, enables
     * load-more and sets page to 1 whatever the row count; a load-more on page 1 returning 10 rows
     * appends them and sets page to 2; one returning 4 rows appends them, keeps page and marks
     * load-more finished.
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        //下拉刷新时
        if (!isLoadMore) {
            mData.clear();
            refreshLayout.finishRefresh();//传入false表示刷新失败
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
        zitiFAdapter.notifyDataSetChanged();
        progressbar.setVisibility(View.GONE);
        // Resets the empty layout's contents before the visibility check below, whether or not it
        // ends up shown.
        setEmptyLayout();

        // Both branches of the login check repeat init's labels, so a login-state change since
        // creation is reflected when the list is empty.
        if (mData.size() == 0) {
            if (Global.isLogin) {
                btnGoAround.setText("去逛逛");
            } else {
                btnGoAround.setText("去登录");
            }
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_go_around})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.btn_go_around:
                // Dispatches on the label set in init or handRefreshOrLoad; any other text does
                // nothing.
                String tempStr = btnGoAround.getText().toString();
                switch (tempStr) {
                    // Needs the host to be MainActivity; the cast fails otherwise.
                    case "去逛逛":
                        ((MainActivity) activity).checkIndex();
                        break;
                    case "去登录":
                        startActivity(new Intent(activity, LoginActivity.class));
                        break;
                }
                break;
        }
    }

    /**
     * Ignores the map and reloads page 0.
     */
    @Override
    public void load(Map<String, String> map) {
        initData();
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateFlexibleSpaceText(scrollY);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Trace with H = mFlexibleSpaceHeight = 200, toolbar height 50, title height 40 and
     * adjustedScrollY 100: maxScale = (200 - 50) / 50 = 3, scale = 3 × 100 / 200 = 1.5, so the
     * title is drawn at 1 + 4.5 = 5.5×. maxTitleTranslationY = 50 + 200 - 40 × 2.5 = 150,
     * titleTranslationY = 150 × 100 / 200 = 75, giving offsets of 50 for the title, 87 for the
     * right title and 75 for the line.
     */
    private void updateFlexibleSpaceText(final int scrollY) {
        // The header moves up one pixel per pixel scrolled.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        // adjustedScrollY comes from ScrollUtils.getFloat with 0 and H as its bounds.
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;

        // A top-left pivot keeps the title's left and top edges fixed while it scales.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + scale * 3);
        ViewHelper.setScaleY(tvTitle, 1 + scale * 3);

        // Translate title text
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        // Integer arithmetic truncates, so the 2/3 and 7/6 offsets round toward zero.
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);

        int titleLength = tvTitle.getText().length();
        // The horizontal shift is handed to LargeTitleUtil with the text length and the same
        // vertical offset.
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        // Translate line
        ViewHelper.setTranslationY(line, titleTranslationY);
    }

}
