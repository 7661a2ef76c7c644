/*
 * Shows the user's followed brands as a paged list with a swipe menu, under a large collapsing
 * title. Pages come from BrandUseCase: initBrandData sends the page number, onDone copies the rows
 * into tempData, and handRefreshOrLoad merges them into mData, advances page and toggles load-more
 * and the empty layout. Pull-to-refresh, the retry callback and a successful unfollow from the
 * swipe menu all restart from page 0. Scrolling the ObservableScrollView drives
 * updateFlexibleSpaceText, which shrinks and slides the title as the flexible space scrolls away.
 */
package com.zendarel.fenggou.ui.follow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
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
import com.zendarel.fenggou.bean.BrandsListBean;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.BrandUseCase;
import com.zendarel.fenggou.net.usecase.CancelBrandFollowUseCase;
import com.zendarel.fenggou.ui.follow.adapter.FollowAdapter;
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
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    SwipeMenuRecyclerView rv;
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
     * Height in pixels of the flexible space, taken from resources; the title animation measures
     * scroll progress against it, so initLargeTitle sets it before the first update.
     */
    private int mFlexibleSpaceHeight;
    /**
     * Number of the next page to request; it is reset to 0 for a reload and only advances in
     * handRefreshOrLoad after a response completes.
     */
    private int page = 0;//分页参数
    private int pageLimite = 10;
    private BrandUseCase brandUseCase = new BrandUseCase();
    private CancelBrandFollowUseCase cancelBrandFollowUseCase = new CancelBrandFollowUseCase();
    private FollowAdapter followAdapter;
    /**
     * mData is the list that the adapter and the swipe listener both hold, so it is only cleared
     * and refilled, never replaced; tempData holds just the rows of the latest response.
     */
    private List<BrandsListBean.DataBean> mData = new ArrayList<>();
    private List<BrandsListBean.DataBean> tempData = new ArrayList<>();
    /**
     * Gets the failed call's name under API_KEY before the error layout is shown.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";//加载失败接口key

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        SysApplication.getInstance().addActivity(this);
        // Views must be bound before init and the other setup methods, which all touch them.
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
        // This runs after every completed load, so the empty layout always carries the no-follow
        // text, icon and visible button, with the loading text hidden, whether or not the layout
        // is shown.
        this.tvEmptyText.setText("暂无关注!");
        this.btnGoAround.setText("去逛逛");
        this.ivEmptyIcon.setImageResource(R.drawable.icon_empty_collection);
        this.btnGoAround.setVisibility(View.VISIBLE);
        this.tvLoading.setVisibility(View.GONE);
    }

    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("我的关注");
        tvTitleRight.setVisibility(View.GONE);
        line.setVisibility(View.VISIBLE);
        // The toolbar's own title is cleared because tvTitle is the title that is drawn and
        // animated.
        setTitle(null);
        scroll.setScrollViewCallbacks(this);

        // Set padding view for status bar and tool bar
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // The body's top padding is the flexible space height plus DisplayUtil.dip2px(this, 35),
        // and flexibleSpace gets the same height, so content begins right where the space ends.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);

        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;

        // The first title update waits for a global layout pass on tvTitle, because
        // updateFlexibleSpaceText divides by the toolbar height and uses the title height, and
        // both are 0 before layout.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    public void initData() {
        // Shows the spinner and restarts paging; because isLoadMore is false, handRefreshOrLoad
        // clears mData before adding the first page.
        this.progressbar.setVisibility(View.VISIBLE);
        this.page = 0;
        initBrandData(false);
    }

    public void initRecyclerView() {
        this.rv.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        // With nested scrolling off, scrolling goes to the outer ObservableScrollView, whose
        // callbacks drive the title.
        this.rv.setNestedScrollingEnabled(false);
        setSwipeMenu();
        // The adapter gets mData itself, so notifyDataSetChanged in handRefreshOrLoad sees every
        // change made to that list.
        this.followAdapter = new FollowAdapter(this, mData);
        this.rv.setAdapter(this.followAdapter);
    }

    /**
     * 设置侧滑菜单
     */
    public void setSwipeMenu() {
        //设置菜单创建器
        rv.setSwipeMenuCreator(mSwipeMenuCreator);
        //设置菜单Item单击事件
        rv.setSwipeMenuItemClickListener(new MySwipeMenuItemClickListener(mData));
    }

    /**
     * Builds one right-side item for every row, whatever its viewType, as wide as the
     * swipe_menu_width dimension and as tall as the row.
     */
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(final SwipeMenu swipeLeftMenu, final SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.swipe_menu_width);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(FollowActivity.this)
                        .setBackground(R.drawable.selector_swipe_menu)
                        .setImage(R.drawable.icon_cancel_brand)
                        .setText("取消关注")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                swipeRightMenu.addMenuItem(deleteItem);// 添加右侧的，如果不添加，则右侧不会出现菜单。
            }
        }
    };

    /**
     * 菜单点击监听
     */
    class MySwipeMenuItemClickListener implements SwipeMenuItemClickListener {
        private List<BrandsListBean.DataBean> mData;

        public MySwipeMenuItemClickListener(List<BrandsListBean.DataBean> mData) {
            this.mData = mData;
        }

        /**
         * Item的菜单被点击的时候调用
         */
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu(); //关闭被点击的菜单
            int direction = menuBridge.getDirection(); //左侧还是右侧菜单
            int adapterPosition = menuBridge.getAdapterPosition(); //RecyclerView的Item的position
            int menuPosition = menuBridge.getPosition(); //菜单在RecyclerView的Item中的position
            // Only the right menu is acted on; adapterPosition indexes straight into mData, the
            // list the adapter shows, so swiping the row at position 3 unfollows the brand of
            // mData.get(3).
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                if (this.mData != null) {
                    BrandsListBean.DataBean dataBean = this.mData.get(adapterPosition);
                    cancelBrandFollow(dataBean.getBrandId());
                }
            }
        }
    }

    /**
     * 初始化刷新控件
     */
    public void initRefreshLayout() {
        // Load-more starts disabled and is only switched on by handRefreshOrLoad after a refresh
        // completes, so no page-1 load can run before page 0 has arrived.
        this.refreshLayout.setEnableLoadmore(false);//设置不能加载更多
        this.refreshLayout.setEnableAutoLoadmore(true);//设置自动加载更多
        this.refreshLayout.setDisableContentWhenRefresh(true);//在刷新的时候禁止列表的操作
        this.refreshLayout.setDisableContentWhenLoading(true);//在加载的时候禁止列表的操作
        this.refreshLayout.setEnableLoadmoreWhenContentNotFull(false);//设置在内容不满一页的时候，不能开启上拉加载功能
        this.refreshLayout.setEnableFooterFollowWhenLoadFinished(false);//关闭加载完成后FooterView跟随内容的功能
        this.refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 0, while load-more leaves page alone because it
                // already points at the next page.
                page = 0;//将page置为0重新加载
                initBrandData(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initBrandData(true);
            }
        });
    }

    /**
     * 分页获取品牌列表
     */
    public void initBrandData(final boolean isLoadMore) {
        // Sends page and pageLimite as pageNum and pageSize; with page 2 and a limit of 10 the
        // form is pageNum=2, pageSize=10.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));//页数
        map.put("pageSize", String.valueOf(pageLimite));//每页条数
        this.brandUseCase.setFormParams(map);
        this.brandUseCase.execute(this).subscribe(new AbsAPICallback<BrandsListBean>() {
            @Override
            protected void onDone(BrandsListBean brandsListBean) {
                // A non-success code still empties tempData, so the completion step then merges
                // nothing rather than the previous response again.
                if (brandsListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tempData.clear();
                    tempData.addAll(brandsListBean.getData());
                } else {
                    tempData.clear();
                    AppToast.show(brandsListBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                // onCompleted comes after onDone has filled tempData, so this is where the
                // response is applied to the list.
                super.onCompleted();
                handRefreshOrLoad(isLoadMore);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // On error the list is left as it was; only the refresh or load-more animation is
                // stopped and the error layout is shown, with the failed call recorded in
                // loading_map.
                loading_map.put(API_KEY, "initBrandData");
                if (isLoadMore) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
                progressbar.setVisibility(View.GONE);
                EmptyLayoutUtil.showException(FollowActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    /**
     * Merges the latest response into the list. With pageLimite 10, a refresh clears mData, turns
     * load-more on and moves page from 0 to 1 whatever its size. A load-more that returns 10 rows
     * moves page to 2, while one that returns 7 marks loading finished and keeps page at 1.
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        if (!isLoadMore) {
            mData.clear();
            this.refreshLayout.finishRefresh();
            this.refreshLayout.setEnableLoadmore(true);//刷新后重新开启加载控件
            this.refreshLayout.setLoadmoreFinished(false);
            page++;
        } else {
            if (tempData.size() < pageLimite) {//当返回的数据行数小于一页条数时视为到底了
                this.refreshLayout.finishLoadmore();
                this.refreshLayout.setLoadmoreFinished(true);
            } else {
                this.refreshLayout.finishLoadmore();
                page++;
            }
        }
        mData.addAll(tempData);
        this.followAdapter.notifyDataSetChanged();
        this.progressbar.setVisibility(View.GONE);
        setEmptyLayout();
        // The empty layout appears only when mData has no rows after the merge, for example a
        // first page of 0 rows or a failed code on refresh.
        if (mData.size() == 0) {
            this.rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            this.rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_go_around})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_go_around:
                //回到首页主界面
                SysApplication.getInstance().exit();
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    /**
     * 取消品牌关注
     */
    public void cancelBrandFollow(int brandId) {
        Map<String, String> map = new HashMap<>();
        map.put("brandId", String.valueOf(brandId));//品牌id
        this.cancelBrandFollowUseCase.setFormParams(map);
        this.cancelBrandFollowUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                // On success the whole list is reloaded from page 0 instead of removing one row,
                // so the page counter and load-more state are rebuilt too.
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    initData();
                } else {
                    AppToast.show(commonBean.getMessage());
                }
            }
        });
    }

    /**
     * 加载失败后点击重新加载的回调
     */
    @Override
    public void load(Map<String, String> map) {
        // This is the retry entry point of EmptyLoadingCallBack; it does not read the map, so any
        // failed call is retried as a fresh page-0 load.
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

    private void updateFlexibleSpaceText(final int scrollY) {
        // The flexible space moves up by the full scroll distance, so it scrolls away with the
        // content.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        // Worked case: a 200 px flexible space and a 50 px toolbar give maxScale (200-50)/50 = 3.
        // With adjustedScrollY 100, scale is 3*(200-100)/200 = 1.5 and the title is drawn at
        // 1+3*1.5 = 5.5 times its size, falling to 1 when adjustedScrollY reaches 200.
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        // With the pivot at the top-left corner, the title grows right and down from where it
        // starts.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);

        // Translate title text
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        int titleOffsetY = titleTranslationY * 2 / 3;
        ViewHelper.setTranslationY(tvTitle, titleOffsetY);
        int titleLength = tvTitle.getText().length();
        // LargeTitleUtil handles the horizontal shift, using the text length and the same vertical
        // translation.
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }
}
