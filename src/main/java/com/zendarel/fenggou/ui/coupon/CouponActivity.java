/*
 * Shows the user's coupons in three tabs under a collapsing large-title header. Each resume
 * reselects the first tab and requests the per-tab counts, which are written into the tab labels,
 * and the coupon list for the current status. The list reply is filtered by the selected tab into
 * mData, the list the RecyclerView adapter was given, and updateRV then toggles the empty layout.
 * Scrolling the ObservableScrollView drives updateFlexibleSpaceText, which scales and moves the
 * title, the right-hand action and the tab row. A failed request shows an error layout through
 * EmptyLayoutUtil, and this activity's load repeats the same refresh.
 */
package com.zendarel.fenggou.ui.coupon;

import android.content.Intent;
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
import com.zendarel.fenggou.bean.CouponListBean;
import com.zendarel.fenggou.bean.CouponTabCountBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationV;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CouponListUseCase;
import com.zendarel.fenggou.net.usecase.CouponTabCountUseCase;
import com.zendarel.fenggou.ui.addcoupon.AddCouponActivity;
import com.zendarel.fenggou.ui.coupon.adapter.CouponAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.widget.TabLayoutUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 优惠卷页面
 * </pre>
 */
public class CouponActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {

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
     * Position of the selected tab: 0 unused, 1 used, 2 expired. handCouponList filters by it, and
     * CouponAdapter receives it through a static setter.
     */
    private int tabFlag = 0;
    /**
     * Value sent as the codeStatus form parameter of the list request; the tab listener sets it
     * together with tabFlag before each load.
     */
    private int codeStatus = 1;
    /**
     * Pixel height of the header's flexible area, read in initLargeTitle; updateFlexibleSpaceText
     * divides by it.
     */
    private int mFlexibleSpaceHeight;


    private CouponTabCountUseCase couponTabCountUseCase = new CouponTabCountUseCase();
    private CouponListUseCase couponListUseCase = new CouponListUseCase();

    /**
     * The one list instance handed to the adapter. Refreshes clear and refill it in place rather
     * than replacing it, so notifyDataSetChanged in updateRV works on the same object.
     */
    private List<CouponListBean.DataBeanX.DataBean> mData = new ArrayList<>();

    /**
     * Passed to EmptyLayoutUtil with each error; a list failure stores the name of the failing
     * call under API_KEY.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Binding must come first, because every later init step reads the @Bind fields, which
        // stay null until this call.
        ButterKnife.bind(this);
        initTab();
        init();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, including from AddCouponActivity, so the counts and
        // the list are fetched again; getTabAt(0) relies on the three tabs added in initTab.
        tab.getTabAt(0).select();
        initCouponTabCount();
        initCouponListData();
    }

    //初始化
    public void init() {
        initLargeTitle();
    }

    //设置空状态数据
    public void setEmptyLayout() {
        // Reapplied by updateRV on every refresh, so the shared empty layout shows the coupon icon
        // and text without the extra button or loading label.
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_coupon);
        tvEmptyText.setText("暂无优惠券!");
        btnGoAround.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
    }


    //大标题初始化
    public void initLargeTitle() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("优惠券");
        tvTitleRight.setText("兑换");
        tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_coupon_exchange, 0, 0, 0);
        tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 6));
        // Clears the activity title so that only tvTitle, which this class scales and moves
        // itself, shows in the toolbar.
        setTitle(null);
        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // The header height is the flexible space plus 74dp. For example, a 150px flexible space
        // plus 148px from dip2px gives 298px. That value is used both as the body's top padding,
        // so content starts below the header, and as the height of the flexibleSpace view.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 74);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Defers the first header update to a layout callback, because updateFlexibleSpaceText
        // divides by toolbar.getHeight() and uses tvTitle's height, which only have meaning once
        // the views are measured.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());

            }
        });
    }

    //标签栏初始化
    public void initTab() {
        // Tabs are added in this order, and the listener below and initCouponTabCount address them
        // by positions 0 to 2.
        TabLayoutUtils.setIndicator(tab, 20, 20);
        tab.addTab(tab.newTab().setText("未使用"));
        tab.addTab(tab.newTab().setText("已使用"));
        tab.addTab(tab.newTab().setText("已过期"));
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each case records the tab and the status to request, then reloads the list;
                // CouponAdapter's static flag is updated after the switch.
                switch (tab.getPosition()) {
                    case 0:
                        tabFlag = 0;
                        codeStatus = 1;
                        initCouponListData();
                        break;
                    case 1:
                        tabFlag = 1;
                        codeStatus = 2;
                        initCouponListData();
                        break;
                    case 2:
                        tabFlag = 2;
                        codeStatus = 1;
                        initCouponListData();
                        break;
                    default:
                        break;
                }
                CouponAdapter.setTabFlag(tabFlag);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //RecyclerView初始化
    public void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new SpaceItemDecorationV(10));
        rv.setNestedScrollingEnabled(false);
        // The adapter is given mData, the list that later replies refill in place.
        rv.setAdapter(new CouponAdapter(mData));
        CouponAdapter.setTabFlag(tabFlag);
    }


    //调用获取优惠卷标签数量API
    public void initCouponTabCount() {
        couponTabCountUseCase.execute(this).subscribe(new AbsAPICallback<CouponTabCountBean>() {
            @Override
            protected void onDone(CouponTabCountBean couponTabCountBean) {
                // Only a code equal to Global.CODE_SUCCESS updates the labels. For example, noUsed
                // 3 turns tab 0's label into 未使用(3). Any other code shows the server message and
                // leaves the labels unchanged.
                if (couponTabCountBean.getCode().equals(Global.CODE_SUCCESS)) {
                    CouponTabCountBean.DataBean bean = couponTabCountBean.getData();
                    int noUsed = bean.getNoUsed();
                    int used = bean.getUsed();
                    int overdue = bean.getOverdue();
                    // getTabAt returns null for a missing position; the catch keeps a failure
                    // there from escaping the callback.
                    try {
                        tab.getTabAt(0).setText("未使用(" + noUsed + ")");
                        tab.getTabAt(1).setText("已使用(" + used + ")");
                        tab.getTabAt(2).setText("已过期(" + overdue + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppToast.show(couponTabCountBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Shows the error layout with whatever loading_map already holds, because this
                // path adds no entry of its own.
                EmptyLayoutUtil.showException(CouponActivity.this, rlEmptyLayout,loading_map);
            }
        });
    }

    //调用获取优惠卷列表数据API
    public void initCouponListData() {
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("codeStatus", String.valueOf(codeStatus));
        // setFormParams comes before execute, so the request carries the current tab's status
        // value.
        couponListUseCase.setFormParams(map);
        couponListUseCase.execute(this).subscribe(new AbsAPICallback<CouponListBean>() {
            @Override
            protected void onDone(CouponListBean couponListBean) {
                if (couponListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // A non-success reply skips this branch and leaves mData unchanged.
                    mData.clear();
                    mData.addAll(handCouponList(couponListBean));
                } else {
                    AppToast.show(couponListBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The list UI is refreshed from onCompleted rather than onDone, so it runs after
                // both success and non-success replies. An error ends the stream through onError
                // instead, which shows the exception layout.
                updateRV();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Records which load failed before showing the error layout, so the map handed to
                // EmptyLayoutUtil names this call.
                loading_map.put(API_KEY,"initCouponListData");
                EmptyLayoutUtil.showException(CouponActivity.this, rlEmptyLayout,loading_map);
            }
        });

    }

    //更新RecyclerView
    public void updateRV() {
        if (rv.getAdapter() != null) {
            rv.getAdapter().notifyDataSetChanged();
        }
        progressbar.setVisibility(View.GONE);
        setEmptyLayout();
        // The empty layout is visible exactly when mData holds no rows after the refresh, for
        // example an unused tab whose reply has no entry with codeStatus 1.
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    //标签栏逻辑处理
    public List<CouponListBean.DataBeanX.DataBean> handCouponList(CouponListBean couponListBean) {
        // Builds a new list from the reply's inner data. Tab 0 keeps entries with codeStatus 1,
        // tab 1 keeps them all, and tab 2 keeps entries with codeStatus 3. Any other tabFlag
        // returns an empty list.
        List<CouponListBean.DataBeanX.DataBean> mList = new ArrayList<>();
        switch (tabFlag) {
            case 0:
                mList.clear();
                for (CouponListBean.DataBeanX.DataBean bean : couponListBean.getData().getData()) {
                    if (bean.getCodeStatus() == 1) {
                        mList.add(bean);
                    }
                }
                break;
            case 1:
                mList.clear();
                mList.addAll(couponListBean.getData().getData());
                break;
            case 2:
                mList.clear();
                for (CouponListBean.DataBeanX.DataBean bean : couponListBean.getData().getData()) {
                    if (bean.getCodeStatus() == 3) {
                        mList.add(bean);
                    }
                }
                break;
            default:
                break;
        }
        return mList;
    }

    /**
     * Both bound views route here, and the id of the clicked view picks the action.
     */
    @OnClick({R.id.iv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                startActivity(new Intent(this, AddCouponActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void load(Map<String, String> map) {
        // Retry entry from the empty or error layout; it ignores map and repeats the onResume
        // refresh.
        tab.getTabAt(0).select();
        initCouponTabCount();
        initCouponListData();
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

    //ScrollView滚动监听
    private void updateFlexibleSpaceText(final int scrollY) {
        // The flexible space moves up one pixel for each pixel scrolled.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        // Example with mFlexibleSpaceHeight 100 and a toolbar of 50: maxScale = (100 - 50) / 50 =
        // 1. At adjustedScrollY 0 the scale is 1 and the title is drawn at 1 + 3 * 1 = 4 times its
        // size. At 50 the scale is 0.5 (2.5 times), and at 100 it is 0 (normal size).
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        // A pivot at the top-left corner makes scaling grow the title right and down from its
        // start rather than around its centre.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);
        // Room left for the title is the toolbar plus flexible height minus the title's height
        // scaled by (1 + scale). With a 20px title at scale 1, that is 50 + 100 - 40 = 110.
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        // Scales that room by how much of the flexible space remains: 110 at adjustedScrollY 0, 55
        // at 50 and 0 at 100. Everything settles into the toolbar once the space is scrolled away.
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        // The three views move at different integer fractions of the same offset. For 110, the
        // title moves 73, the right text 128 and the tab row 110.
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);
        int titleLength = tvTitle.getText().length();
        // The horizontal shift is delegated to LargeTitleUtil, which receives the text length and
        // the vertical offset.
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);
        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(llTab, titleTranslationY);
    }
}
