/*
 * Shows the user's orders as a paged, pull-to-refresh list split by status tabs, under a large
 * title that shrinks and slides as the page scrolls. A tab selection, the orderType launch extra
 * or onResume sets orderStatus and calls initData. initData resets page and sends the after-sales
 * request when the status is "19", or the normal order request otherwise. Both requests fill
 * tempData in onDone and pass it to handRefreshOrLoad in onCompleted, which merges it into mData
 * (shared with FAdapter) and updates paging and the empty view. A failed request shows an
 * exception view, whose retry comes back through load using the request name kept in loading_map.
 * The public order actions call their use cases and then reload or navigate on success.
 */
package com.zendarel.fenggou.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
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
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.CommonOrderBean;
import com.zendarel.fenggou.bean.OrderIsBackBean;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationV;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.AddLogisticsInfoUseCase;
import com.zendarel.fenggou.net.usecase.BackOrderUseCase;
import com.zendarel.fenggou.net.usecase.BuyAgainUseCase;
import com.zendarel.fenggou.net.usecase.ConfirmReceiptUseCase;
import com.zendarel.fenggou.net.usecase.OrderCancelUseCase;
import com.zendarel.fenggou.net.usecase.OrderIsBackUseCase;
import com.zendarel.fenggou.net.usecase.OrderUseCase;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.order.adapter.FAdapter;
import com.zendarel.fenggou.ui.returngoods.ReturnGoodsActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.widget.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ObservableScrollViewCallbacks so that scroll events drive the title animation, and
 * EmptyLoadingCallBack, whose load method reruns a failed request.
 */
public class OrderActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv_f)
    RecyclerView rvF;
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.btn_go_around)
    Button btnGoAround;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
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
    @Bind(R.id.ll_tab)
    LinearLayout llTab;


    /**
     * Pixel height of the collapsible area above the toolbar, read from resources in
     * initLargeTitle and used as the scroll range of the title animation.
     */
    private int mFlexibleSpaceHeight;
    /**
     * Status value sent with the order request: "" for tab 0; "0", "2" and "unappraised" for tabs
     * 1 to 3; "19" for tab 4, which switches to the after-sales request instead.
     */
    private String orderStatus = "";//tab切换
    /**
     * Next page number to request. A refresh sends 0 and then sets it to 1, and each full
     * load-more page advances it by one.
     */
    private int page = 0;
    /**
     * Sent as pageSize; handRefreshOrLoad also uses it as the threshold that identifies the last
     * page.
     */
    private int pageLimite = 10;

    private OrderUseCase orderUseCase = new OrderUseCase();
    private BackOrderUseCase backOrderUseCase = new BackOrderUseCase();
    private OrderCancelUseCase orderCancelUseCase = new OrderCancelUseCase();
    private ConfirmReceiptUseCase confirmReceiptUseCase = new ConfirmReceiptUseCase();
    private AddLogisticsInfoUseCase addLogisticsInfoUseCase = new AddLogisticsInfoUseCase();
    private BuyAgainUseCase buyAgainUseCase = new BuyAgainUseCase();
    private OrderIsBackUseCase orderIsBackUseCase = new OrderIsBackUseCase();


    private FAdapter fAdapter;
    /**
     * Backing list handed to FAdapter; only handRefreshOrLoad changes it, by clearing it on
     * refresh and appending tempData.
     */
    private List<Object> mData = new ArrayList<>();
    /**
     * Holds the items of the latest response. onDone clears it first, so a response with a
     * non-success code leaves it empty.
     */
    private List<Object> tempData = new ArrayList<>();


    //---------- ButterKnife

    @Bind(R.id.frame)
    FrameLayout frame;
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.rl_large_title)
    RelativeLayout rlLargeTitle;

    //自定义加载页面，需要的参数
    private Map<String, String> loading_map = new HashMap<>();
    /**
     * Key under which onError stores the name of the failed request, for load to read on retry.
     */
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before the init calls because they all use bound views, and
        // initTab must precede init so that getTabAt finds the tabs that init selects.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initTab();
        init();
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when returning from other screens, and also
        // issues the first load after onCreate.
        initData();
    }

    /**
     * Maps the orderType extra (default 0) to a selected tab and its status; values outside 0 to 4
     * leave the tab and orderStatus unchanged. initTab has already attached its listener, so
     * selecting tabs 1 to 4 here fires onTabSelected, which sets the same status. Tab 0 is already
     * selected after being added first, so selecting it again does not fire onTabSelected.
     */
    public void init() {
        initLargeTitle();
        int orderType = getIntent().getIntExtra("orderType", 0);
        switch (orderType) {
            case 0:
                tvTitle.setText("我的订单");
                tab.setVisibility(View.VISIBLE);
                tab.getTabAt(0).select();
                orderStatus = "";
                break;
            case 1:
                tvTitle.setText("我的订单");
                tab.setVisibility(View.VISIBLE);
                tab.getTabAt(1).select();
                orderStatus = "0";
                break;
            case 2:
                tvTitle.setText("我的订单");
                tab.setVisibility(View.VISIBLE);
                tab.getTabAt(2).select();
                orderStatus = "2";
                break;
            case 3:
                tvTitle.setText("我的订单");
                tab.setVisibility(View.VISIBLE);
                tab.getTabAt(3).select();
                orderStatus = "unappraised";
                break;
            case 4:
                tvTitle.setText("我的订单");
                tab.setVisibility(View.VISIBLE);
                tab.getTabAt(4).select();
                orderStatus = "19";
                break;
        }
    }

    //设置空页面显示
    public void setEmptyLayout() {
        // Fills in the empty view's text, button and icon and hides the loading text;
        // handRefreshOrLoad decides whether the empty view is visible after each load.
        tvEmptyText.setText("暂无订单");
        btnGoAround.setText("去逛逛");
        btnGoAround.setVisibility(View.VISIBLE);
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_order);
        tvLoading.setVisibility(View.GONE);
    }


    public void initLargeTitle() {
        // Hides the action bar title so that tvTitle alone shows it. It then sizes the header:
        // body is padded down by the flexible height plus 74dp, and flexibleSpace gets that same
        // height, so the content starts just below the expanded header.
        setSupportActionBar(toolbar);

        // May be null
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        tvTitleRight.setVisibility(View.INVISIBLE);
        setTitle(null);


        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 74);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Runs after tvTitle's layout pass, when the title and toolbar heights are known, so the
        // title starts at the size and position that match the current scroll.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    public void initTab() {
        TabLayoutUtils.setIndicator(tab, 5, 5);

        // The tab order must match the position switch below and the one in init, since both map
        // the same positions to the same status strings.
        tab.addTab(tab.newTab().setText("全部订单"));
        tab.addTab(tab.newTab().setText("待付款"));
        tab.addTab(tab.newTab().setText("待收货"));
        tab.addTab(tab.newTab().setText("待评价"));
        tab.addTab(tab.newTab().setText("售后"));

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        orderStatus = "";
                        initData();
                        break;
                    case 1:
                        orderStatus = "0";
                        initData();
                        break;
                    case 2:
                        orderStatus = "2";
                        initData();
                        break;
                    case 3:
                        orderStatus = "unappraised";
                        initData();
                        break;
                    case 4:
                        orderStatus = "19";
                        initData();
                        break;
                }
                // Passes the new status to FAdapter through a static setter on every selection,
                // including positions the switch does not handle.
                FAdapter.setOrderType(orderStatus);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    //选择了哪个模块
    public void initData() {
        // Shows the progress bar and restarts paging at 0 before choosing the request; passing
        // false makes handRefreshOrLoad replace the list rather than append to it.
        progressbar.setVisibility(View.VISIBLE);
        page = 0;
        if (orderStatus.equals("19")) {
            //售后
            initBackOrderData(false);
        } else {
            initOrderData(false);
        }
    }


    public void initRecyclerView() {
        rvF.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvF.addItemDecoration(new SpaceItemDecorationV(20));
        rvF.setNestedScrollingEnabled(false);
        // fAdapter shares mData, so handRefreshOrLoad only mutates that list and then notifies the
        // adapter.
        fAdapter = new FAdapter(this, mData);
        rvF.setAdapter(fAdapter);
        FAdapter.setOrderType(orderStatus);
    }


    public void initRefreshLayout() {
        // Load-more stays off until the first completed refresh, where handRefreshOrLoad enables
        // it.
        refreshLayout.setEnableLoadmore(false);//关闭加载
        refreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
        refreshLayout.setDisableContentWhenRefresh(true);//下拉刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//上拉加载的时候禁止列表的操作
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);//列表内容不满一页时候是否可以上拉加载更多
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets page to 0 like initData but leaves the progress bar hidden;
                // load-more keeps page as handRefreshOrLoad last set it.
                page = 0;// 重置页数
                if (orderStatus.equals("19")) {
                    //售后
                    initBackOrderData(false);
                } else {
                    initOrderData(false);
                }

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                if (orderStatus.equals("19")) {
                    //售后
                    initBackOrderData(true);
                } else {
                    initOrderData(true);
                }
            }
        });
    }


    //初始化订单数据
    public void initOrderData(final boolean isLoadMore) {
        // Sends page and pageLimite as the pageNum and pageSize form fields, and orderStatus as
        // the use case parameter; with page 1 the form holds pageNum "1" and pageSize "10".
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageLimite));
        orderUseCase.setParams(orderStatus);
        orderUseCase.setFormParams(map);
        // In RxJava, onCompleted follows a delivered result. After onError it is not called, so
        // the list is left untouched, the refresh state is ended and the exception view is shown instead.
        orderUseCase.execute(this).subscribe(new AbsAPICallback<OrderListBean>() {
            @Override
            protected void onDone(OrderListBean orderListBean) {
                // Cleared on every response, so the items from a previous request are never
                // appended twice.
                tempData.clear();
                if (orderListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tempData.addAll(orderListBean.getData().getData());
                } else {
                    AppToast.show(orderListBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                //完成后要将加载内容的布局参数恢复
                setDefaultLayoutParams();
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
                //设置加载内容的布局高度
                setUpdateLayoutParams();
                // Records which request failed, so that a retry through load reruns initOrderData.
                loading_map.put(API_KEY, "initOrderData");
                EmptyLayoutUtil.showException(OrderActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    //初始化售后订单数据
    public void initBackOrderData(final boolean isLoadMore) {
        // Follows the same flow as initOrderData but sends no orderStatus, and the response's data
        // list goes straight into tempData rather than a nested data field.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageLimite));
        backOrderUseCase.setFormParams(map);
        // As with the order request, onCompleted carries the list update, while onError only ends
        // the refresh state and shows the exception view.
        backOrderUseCase.execute(this).subscribe(new AbsAPICallback<BackOrderBean>() {
            @Override
            protected void onDone(BackOrderBean backOrderBean) {
                tempData.clear();
                if (backOrderBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tempData.addAll(backOrderBean.getData());
                } else {
                    AppToast.show(backOrderBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                //完成后要将加载内容的布局参数恢复
                setDefaultLayoutParams();
                handRefreshOrLoad(isLoadMore);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //设置加载内容的布局高度
                if (isLoadMore) {
                    refreshLayout.finishLoadmore();
                } else {
                    refreshLayout.finishRefresh();
                }
                progressbar.setVisibility(View.GONE);
                setUpdateLayoutParams();
                // Records the name that load matches in order to rerun initBackOrderData.
                loading_map.put(API_KEY, "initBackOrderData");
                EmptyLayoutUtil.showException(OrderActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }


    /**
     * A refresh clears mData, re-enables load-more and sets page to 1, because the refresh fetched
     * page 0. Load-more treats a page shorter than pageLimite as the last one: with pageLimite 10,
     * a page of 7 items marks load-more finished and leaves page unchanged, while 10 items advance
     * page, for example from 1 to 2, for the next request.
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        if (!isLoadMore) {
            mData.clear();
            refreshLayout.finishRefresh();//传入false表示刷新失败
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            page = 1;
        } else {
            if (tempData.size() < pageLimite) {
                refreshLayout.finishLoadmore();//传入false表示刷新失败
                //将加载更多设置为完成
                refreshLayout.setLoadmoreFinished(true);
            } else {
                refreshLayout.finishLoadmore();//传入false表示刷新失败
                page++;
            }

        }
        // Appended in both cases; after a refresh mData has just been cleared, so it ends up
        // holding only the new page.
        mData.addAll(tempData);
        fAdapter.notifyDataSetChanged();
        progressbar.setVisibility(View.GONE);

        setEmptyLayout();
        // When a refresh returns no items or a non-success code, tempData is empty, so mData is
        // empty and the empty view shows.
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 描    述：对布局修改的方法
     */
    private void setDefaultLayoutParams() {
        // Restores frame to fill its parent after setUpdateLayoutParams gave it a fixed height for
        // the exception view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        frame.setLayoutParams(layoutParams);
    }

    /**
     * Gives frame an explicit height equal to the screen height minus the measured title bar: for
     * example, 1920 minus 240 gives 1680 px. getMeasuredHeight returns 0 before rlLargeTitle has
     * been measured, in which case the full screen height is used.
     */
    private void setUpdateLayoutParams() {
        //获取该设备屏幕宽、高数据，单位：像素
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int height_px = metrics.heightPixels;

        //获取标题栏的高度数据，单位：像素
        int toolbar_height_px = rlLargeTitle.getMeasuredHeight();//像素
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height_px - toolbar_height_px);
        frame.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.iv_back, R.id.btn_go_around})
    public void onViewClicked(View view) {
        // The back icon writes rb_mine under INTENT_TO_MAIN_STYLE, starts MainActivity and then
        // calls SysApplication's exit; the go-around button calls exit first and writes no
        // preference.
        switch (view.getId()) {
            case R.id.iv_back:
                SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_mine);
                startActivity(new Intent(this, MainActivity.class));
                SysApplication.getInstance().exit();
                break;
            case R.id.btn_go_around:
                SysApplication.getInstance().exit();
                Intent intent1 = new Intent(this, MainActivity.class);
                startActivity(intent1);
                break;
        }
    }

    //取消订单
    public void sendCancelOrder(int orderId) {
        // The order id is passed to the use case as a string; on a success code the current tab is
        // reloaded from page 0, otherwise the server message is shown as a toast.
        orderCancelUseCase.setParams(String.valueOf(orderId));
        orderCancelUseCase.execute(this).subscribe(new AbsAPICallback<CommonOrderBean>() {
            @Override
            protected void onDone(CommonOrderBean orderStatusBean) {
                if (orderStatusBean.getCode().equals(Global.CODE_SUCCESS)) {
                    initData();
                } else {
                    AppToast.show(orderStatusBean.getMessage());
                }

            }
        });
    }

    //确认收货
    public void confirmReceipt(int orderId) {
        // Uses the same handling as sendCancelOrder: reload the current tab on success, or show
        // the server message otherwise.
        confirmReceiptUseCase.setParams(String.valueOf(orderId));
        confirmReceiptUseCase.execute(this).subscribe(new AbsAPICallback<CommonOrderBean>() {
            @Override
            protected void onDone(CommonOrderBean orderStatusBean) {
                if (orderStatusBean.getCode().equals(Global.CODE_SUCCESS)) {
                    initData();
                } else {
                    AppToast.show(orderStatusBean.getMessage());
                }
            }
        });
    }

    //添加物流信息
    public void addLogisticsInfo(String params) {
        // params is passed to the use case unchanged; success shows a confirmation toast and
        // reloads the current tab.
        addLogisticsInfoUseCase.setParams(params);
        addLogisticsInfoUseCase.execute(this).subscribe(new AbsAPICallback<CommonOrderBean>() {
            @Override
            protected void onDone(CommonOrderBean commonOrderBean) {
                if (commonOrderBean.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("操作成功");
                    initData();
                } else {
                    AppToast.show(commonOrderBean.getMessage());
                }
            }
        });
    }


    //再次购买
    public void buyAgain(OrderListBean.DataBeanX.DataBean bean) {
        // directType is read before the request and kept final for the callback. On success it is
        // saved under AGAIN_BUY and passed as an extra, and INTENT_TO_MAIN_STYLE is set to
        // rb_shoppingcart before MainActivity starts.
        final String directType = bean.getDirectType();

        buyAgainUseCase.setParams(String.valueOf(bean.getOrderId()));
        buyAgainUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_shoppingcart);
                    SpUtil.write("AGAIN_BUY", directType);
                    Intent intent = new Intent(OrderActivity.this, MainActivity.class);
                    intent.putExtra("directType", directType);
                    startActivity(intent);
                } else {
                    AppToast.show(commonBean.getMessage());
                }
            }
        });
    }


    //售后

    public void orderIsBack(final int orderId) {
        // Opens ReturnGoodsActivity with the order id only when the server reports isBackorder
        // "1"; any other value shows the return-time-limit toast. Unlike the other actions, it
        // also shows the error message as a toast on failure.
        orderIsBackUseCase.setParams(String.valueOf(orderId));
        orderIsBackUseCase.execute(this).subscribe(new AbsAPICallback<OrderIsBackBean>() {
            @Override
            protected void onDone(OrderIsBackBean orderIsBackBean) {
                if (orderIsBackBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (orderIsBackBean.getData().getIsBackorder().equals("1")) {
                        Intent intent = new Intent(OrderActivity.this, ReturnGoodsActivity.class);
                        intent.putExtra("ReturnGoods", orderId);
                        startActivity(intent);
                    } else {
                        AppToast.show("订单已超出退货限时");
                    }
                } else {
                    AppToast.show(orderIsBackBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AppToast.show(e.getMessage());
            }
        });
    }


    //设置点击回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key on ACTION_DOWN and consumes it by returning true, so the default
        // back handling never runs; it follows the same path as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_mine);
            startActivity(new Intent(this, MainActivity.class));
            SysApplication.getInstance().exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //------------自定义加载页面

    @Override
    public void load(Map<String, String> map) {
        // Retry entry point: resets page to 0 and reruns, as a refresh, whichever request onError
        // recorded under API_KEY; other names do nothing.
        page = 0;
        String flag = map.get(API_KEY);
        switch (flag) {
            case "initOrderData":
                progressbar.setVisibility(View.VISIBLE);
                initOrderData(false);
                break;
            case "initBackOrderData":
                progressbar.setVisibility(View.VISIBLE);
                initBackOrderData(false);
                break;

            default:
                break;
        }
    }

    //-----------另类 title

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Every scroll change re-derives the header layout from the absolute scrollY, so no state
        // is kept between calls.
        updateFlexibleSpaceText(scrollY);
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    private void updateFlexibleSpaceText(final int scrollY) {
        // flexibleSpace moves up by exactly the scroll amount.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);

        float flexibleRange = mFlexibleSpaceHeight;

        // Scale title text
        int drag_title = (int) ScrollUtils.getFloat((float) scrollY, 0, flexibleRange);//滑动的距离
        // The title scale falls from 1 + 3 * coefficient at drag 0 to 1 at the full range. With
        // mFlexibleSpaceHeight 300 and a toolbar height of 100, coefficient is (300 - 100) / 100 =
        // 2; at drag 0, k is 2 and scale is 7, and at drag 150, k is 1 and scale is 4.
        float coefficient = (flexibleRange - toolbar.getHeight()) / toolbar.getHeight();//放大的系数
        float k = (flexibleRange - drag_title) * coefficient / flexibleRange;
        float scale = 1 + 3 * k;
        // The pivot is set at the top-left so that the title grows right and down from its corner.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, scale);
        ViewHelper.setScaleY(tvTitle, scale);

        // Translate title text
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + k));
        int titleTranslationY = (int) (maxTitleTranslationY * (flexibleRange - drag_title) / flexibleRange);
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);

        int lengthTitle = tvTitle.getText().length();
        // The horizontal shift is delegated to LargeTitleUtil, which receives the title length and
        // the vertical offset.
        LargeTitleUtil.setTranslationX(tvTitle, lengthTitle, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);

        ViewHelper.setTranslationY(llTab, titleTranslationY);
    }

}
