/*
 * Shows a message screen with two tabs, a large title that shrinks as the page scrolls, and a
 * paged list of system notifications. The first tab only shows an empty state and never makes a
 * request. The second tab fetches pages from NotificationUseCase through initMsgData, which merges
 * each response into the adapter's backing list in handRefreshOrLoad. page, mData and tempData are
 * shared between the pull-to-refresh and load-more paths. The clear action shows a confirm dialog,
 * calls CleanMsgUseCase and then reloads the notifications. When the network is unusable,
 * EmptyLayoutUtil gets a flag under API_KEY, and load later reads that flag to decide whether to
 * restore the empty view or to refetch.
 */
package com.zendarel.fenggou.ui.msg;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.NotificationBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CleanMsgUseCase;
import com.zendarel.fenggou.net.usecase.NotificationUseCase;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.msg.adapter.MsgFAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.NetWorkUtil;
import com.zendarel.fenggou.widget.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks,EmptyLoadingCallBack {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab)
    TabLayout tab;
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
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.tv_loading)
    TextView tvLoading;

    /**
     * Pixel height of the stretch area above the toolbar. It is set in initLargeTitle and is the
     * scroll range over which the title animates.
     */
    private int mFlexibleSpaceHeight;
    /**
     * Zero-based index of the next page to request. It goes back to 0 on every refresh and
     * advances only after a successful merge.
     */
    private int page = 0;
    /**
     * Page size sent to the server, and also the test for the last page: a load-more that returns
     * fewer items than this ends paging.
     */
    private int pageLimite = 10;
    private MsgFAdapter msgFAdapter;
    private List<NotificationBean.DataBeanX> mData = new ArrayList<>();
    /**
     * Holds only the most recent response page until handRefreshOrLoad appends it to mData. mData
     * is the list the adapter displays.
     */
    private List<NotificationBean.DataBeanX> tempData = new ArrayList<>();
    private CommonDialog commonDialog;
    private NotificationUseCase notificationUseCase = new NotificationUseCase();
    private CleanMsgUseCase cleanMsgUseCase = new CleanMsgUseCase();
    /**
     * Carries a single "Request" or "unRequest" flag under API_KEY to
     * EmptyLayoutUtil.showException, and load reads the same key back.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";
    /**
     * initTab runs before initRecyclerView. This works because its tab listener calls
     * rv.getAdapter() only on a later user selection. checkInternet runs after init so that its
     * offline view replaces the default empty view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        ButterKnife.bind(this);
        initTab();
        init();
        checkInternet();
        initRecyclerView();
        initRefreshLayout();
    }

    /**
     * When offline at start, shows the exception state with "unRequest", because the default first
     * tab needs no data.
     */
    private void checkInternet() {
        if (!NetWorkUtil.isNetUsable()) {
            loading_map.put(API_KEY,"unRequest");
            EmptyLayoutUtil.showException(this,rlEmptyLayout,loading_map);
        }
    }

    public void init() {
        initLargeTitle();
        setEmptyLayout();
    }

    /**
     * Resets the empty view to the message wording and icon, hides the action button and loading
     * text, and makes the view visible. Callers change the text or visibility afterwards when
     * needed.
     */
    public void setEmptyLayout() {
        tvEmptyText.setText("暂无消息！");
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_msg);
        btnGoAround.setVisibility(View.GONE);
        rlEmptyLayout.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
    }



    /*
    *  初始化大标题工具栏
    * */
    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // Keeps the up arrow hidden because ivBack handles going back.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("站内信");
        tvTitleRight.setText("清空");

        // Places the clear icon at the start of tvTitleRight, with a 6dp gap before the text.
        tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_clear_black,0,0,0);
        tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 6));

        // Clears the activity title so that only the custom tvTitle shows in the toolbar.
        setTitle(null);
        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // The content starts below the stretch area plus 74dp. For example, with a 200px flexible
        // height and 3x density, both the body's top padding and the flexibleSpace height become
        // 200 + 222 = 422px.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this,74);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // The first title update is handed to a layout listener instead of being run here, because
        // updateFlexibleSpaceText divides by toolbar.getHeight(), which is 0 before layout.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }
    /*
    *  初始化tab
    * */
    public void initTab(){
        // Pull-to-refresh starts off because tab 0 has nothing to reload. Tab 1 turns it back on.
        refreshLayout.setEnableRefresh(false);
        TabLayoutUtils.setIndicator(tab, 60, 60);
        // The first addTab selects its tab before the listener below is registered, so
        // onTabSelected is not called for the initial tab 0. Its state comes from setEmptyLayout
        // in init.
        tab.addTab(tab.newTab().setText("客服消息"));
        tab.addTab(tab.newTab().setText("系统通知"));

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    // The customer-service tab loads nothing. It clears the shared list and
                    // refreshes the adapter so that notifications from tab 1 disappear, and shows
                    // the empty view.
                    case 0:
                        if (NetWorkUtil.isNetUsable()) {
                            tvEmptyText.setText("暂无消息！");
                            rlEmptyLayout.setVisibility(View.VISIBLE);
                            refreshLayout.setEnableRefresh(false);
                            mData.clear();
                            rv.getAdapter().notifyDataSetChanged();
                            } else {
                                // "unRequest" means a later retry through load only restores the
                                // empty view.
                                loading_map.put(API_KEY,"unRequest");
                                EmptyLayoutUtil.showException(MsgActivity.this,rlEmptyLayout,loading_map);
                        }

                        break;
                    case 1:
                        if (NetWorkUtil.isNetUsable()) {
                            tvEmptyText.setText("暂无通知！");
                            // Hides the empty view while the first page loads. handRefreshOrLoad
                            // shows it again if the result is empty.
                            rlEmptyLayout.setVisibility(View.GONE);
                            refreshLayout.setEnableRefresh(true);
                            initData();
                            } else {
                                // "Request" means a retry through load refetches notifications.
                                loading_map.put(API_KEY,"Request");
                                EmptyLayoutUtil.showException(MsgActivity.this,rlEmptyLayout,loading_map);
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }
    /*
    *  获取数据初始化数据
    * */
    public void initData(){
        // Full reload used on tab selection, after clearing and on retry. It shows the spinner and
        // restarts from page 0 as a refresh, not as a load-more.
        progressbar.setVisibility(View.VISIBLE);
        page = 0;
        initMsgData(false);
    }

    /*
    *  初始化recyclerview的设置
    * */
    public void initRecyclerView(){
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on the list itself.
        rv.setNestedScrollingEnabled(false);
        msgFAdapter = new MsgFAdapter(mData);
        rv.setAdapter(msgFAdapter);
    }

    public void initRefreshLayout(){
        // Load-more stays disabled until the first successful refresh enables it in
        // handRefreshOrLoad.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
        //刷新和加载更多监听
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull starts over at page 0. handRefreshOrLoad then replaces mData instead of
                // appending.
                page = 0;
                initMsgData(false);
            }
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more requests the current page value, which the previous successful merge
                // already advanced.
                initMsgData(true);
            }
        });
    }

    /*
    *  获取消息数据（刷新和加载更多）
    * */
    public void initMsgData(final boolean isLoadMore){
        // The params are stored on the use case before execute, so they must be set on every call,
        // in this order.
        Map<String,String> map = new HashMap<String, String>();
        map.put("pageNum",String.valueOf(page));
        map.put("pageSize",String.valueOf(pageLimite));
        notificationUseCase.setFormParams(map);
        notificationUseCase.execute(this).subscribe(new AbsAPICallback<NotificationBean>() {
            @Override
            protected void onDone(NotificationBean notificationBean) {
                // Only a success code reaches the merge. Any other code shows the server message
                // and stops whichever indicator is running, and the list is left unchanged.
                if (notificationBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tempData.clear();
                    tempData.addAll(notificationBean.getData());
                    handRefreshOrLoad(isLoadMore);
                } else {
                    AppToast.show(notificationBean.getMessage());
                    if (isLoadMore) {
                        refreshLayout.finishLoadmore();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    progressbar.setVisibility(View.GONE);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                System.out.println("msg_exception:" + e.getMessage());
                // Only this exact message ends both indicators and marks paging finished while
                // keeping the current list. Any other error empties both lists and goes through
                // the normal merge, which shows the empty view.
                if ("HTTP 500 Internal Server Error".equals(e.getMessage())) {
                    refreshLayout.finishRefresh();
                    progressbar.setVisibility(View.GONE);
                    refreshLayout.finishLoadmore();
                    refreshLayout.setLoadmoreFinished(true);
                } else {
                    tempData.clear();
                    mData.clear();
                    handRefreshOrLoad(isLoadMore);
                }
            }
        });
    }
    /*
    *  数据处理（刷新和加载更多）
    * */
    public void handRefreshOrLoad(boolean isLoadMore) {
        // A refresh clears the old list, reopens load-more and moves page to 1. A load-more keeps
        // the list and advances page only when the page came back full.
        if (!isLoadMore) {
            mData.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            page++;
        } else {
            // For example, after a refresh of 10 items page is 1. A load-more that returns 4 items
            // then ends paging with 14 items shown, and page stays at 1.
            if (tempData.size() < pageLimite) {
                refreshLayout.finishLoadmore();
                refreshLayout.setLoadmoreFinished(true);
            } else {
                refreshLayout.finishLoadmore();
                page++;
            }
        }
        mData.addAll(tempData);
        msgFAdapter.notifyDataSetChanged();
        progressbar.setVisibility(View.GONE);
        // setEmptyLayout makes the empty view visible and sets the message text. The two steps
        // after it must follow it: one switches to the notification text and the other sets
        // visibility from the final list size.
        setEmptyLayout();
        tvEmptyText.setText("暂无通知！");
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                // Clearing needs a usable network and at least one loaded item. Offline, the tap
                // does nothing.
                if (NetWorkUtil.isNetUsable() && mData != null) {
                    if(mData.size() == 0){
                        AppToast.show("没有任何消息");
                    }else{
                        showCleanDialog();
                    }
                }

                break;
        }
    }
    /*
    *  操作弹框显示
    * */
    public void showCleanDialog(){
        //显示dialog
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_common);
        // The dialog closes only through its two buttons, because touches outside are ignored.
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);

        tvDialogTitle.setText("清空站内信");
        tvDialogContent.setText("您确定清空站内信吗？");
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
                // The dialog is dismissed before the request starts, and the result arrives later
                // through clean_msg's callback.
                commonDialog.dismiss();
                //清空站内消息
                clean_msg();
            }
        });
    }
    /*
    *  清空站内信
    * */
    public void clean_msg(){
        // After the server clears the messages, initData reloads from page 0, so the list shows
        // whatever the server still returns. A failure code only shows the server message.
        cleanMsgUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    initData();
                } else {
                    AppToast.show(commonBean.getMessage());
                }
            }
        });
    }

    @Override
    public void load(Map<String,String> map) {
        // Reached with the map passed to EmptyLayoutUtil.showException. Either branch acts only
        // once the network is usable again.
        String flag = map.get(API_KEY);
        switch (flag){
            case "unRequest":
                if (NetWorkUtil.isNetUsable()) {
                    setEmptyLayout();
                }
                break;
            case "Request":
                if(NetWorkUtil.isNetUsable()){
                    initData();
                }
                break;
        }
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
        // The stretch area moves up one pixel per pixel scrolled.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        // scrollY is passed to ScrollUtils.getFloat with the bounds 0 and mFlexibleSpaceHeight,
        // and the value used below comes from that call.
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        // maxScale is the stretch height over the toolbar height. For example, with a 200px
        // flexible height and a 50px toolbar it is (200 - 50) / 50 = 3. scale then falls linearly
        // from maxScale at adjustedScrollY 0 to 0 at 200.
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        // The pivot at the top-left corner makes the title grow right and down from its start
        // edge.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);
        // Tracing a 20px-high title with the numbers above at adjustedScrollY 100: scale is 1.5,
        // maxTitleTranslationY is 250 - 20 * 2.5 = 200, and titleTranslationY is 200 * 100 / 200 =
        // 100.
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) ((tvTitle.getHeight()) * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);

        // With titleTranslationY 100, the title moves down 66px (integer 200 / 3), tvTitleRight
        // moves 116px (700 / 6) and llTab moves 100px. All three reach 0 when adjustedScrollY
        // equals mFlexibleSpaceHeight.
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);

        int titleLength = tvTitle.getText().length();
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);

        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(llTab, titleTranslationY);
    }

}
