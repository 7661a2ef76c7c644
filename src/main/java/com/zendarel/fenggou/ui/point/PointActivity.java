/*
 * Shows a point total and a paged list of point records, filtered by a three-tab bar for all,
 * spending and income, with pull-to-refresh and load-more. Tab selection, refresh, load-more and
 * the load retry callback each reset or keep the shared page counter and start one of two list
 * requests. Each request's onDone fills tempData, and its onCompleted hands that page to
 * handRefreshOrLoad, which merges it into mData and updates the paging state. A failed list
 * request records its own method name in loading_map under API_KEY. load reads that entry to
 * repeat the failed request, and the total request checks the same map before it hides the error
 * layout.
 */
package com.zendarel.fenggou.ui.point;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.PointListBean;
import com.zendarel.fenggou.bean.PointTotalBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.PointListAllUseCase;
import com.zendarel.fenggou.net.usecase.PointListUseCase;
import com.zendarel.fenggou.net.usecase.PointTotalUseCase;
import com.zendarel.fenggou.ui.point.adapter.PointAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.widget.TabLayoutUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointActivity extends RxAppCompatActivity implements EmptyLoadingCallBack {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab)
    TabLayout tab;

    private PointAdapter pointAdapter;

    private int pointType = 0;//积分类型 0全部, 1支出, 2收入

    /**
     * Next page number to request; it is set to 0 before every refresh-style load and is advanced
     * only by handRefreshOrLoad after a page has been applied.
     */
    private int page = 0;
    /**
     * Page size sent with every list request; a load-more page shorter than this is taken as the
     * last page.
     */
    private int pageLimite = 10;

    private PointTotalUseCase pointTotalUseCase = new PointTotalUseCase();

    private PointListAllUseCase pointListAllUseCase = new PointListAllUseCase();

    private PointListUseCase pointListUseCase = new PointListUseCase();

    /**
     * Form parameters for PointListUseCase. The "type" entry written on tab selection stays in the
     * map, so refresh, load-more and retry all reuse the last chosen filter.
     */
    private Map<String,String> params = new HashMap<>();

    /**
     * Handed to PointAdapter and only changed in place by clear and addAll followed by
     * notifyDataSetChanged, so it must not be reassigned.
     */
    private List<PointListBean.DataBeanX.DataBean> mData = new ArrayList<>();

    /**
     * Holds only the most recently fetched page, shared by both list requests, until
     * handRefreshOrLoad appends it to mData.
     */
    private List<PointListBean.DataBeanX.DataBean> tempData = new ArrayList<>();

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_point_total)
    TextView tvPointTotal;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.btn_go_around)
    Button btnGoAround;
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;

    /**
     * Contains API_KEY only while the last list request has failed, with that request's method
     * name as the value; each list request removes the entry when it starts.
     */
    private Map<String,String> loading_map = new HashMap<>();

    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point);
        // Binding has to come before the init calls below, because every one of them reads bound
        // views.
        ButterKnife.bind(this);
        init();
        initTab();
        // Starts the first total and list requests for the all tab; handRefreshOrLoad later
        // dereferences pointAdapter, which initRecyclerView sets.
        initData();
        initRecyclerView();
        initRefreshLayout();
    }

    public void init(){
        tvTitle.setText("积分明细");
    }

    public void initTab(){
        TabLayoutUtils.setIndicator(tab,20,20);
        tab.addTab(tab.newTab().setText("全部"));
        tab.addTab(tab.newTab().setText("支出"));
        tab.addTab(tab.newTab().setText("收入"));
        // The listener is added after the tabs, so the automatic selection of the first tab added
        // does not fire it; the first list load comes from initData instead.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tablayout) {
                // Positions match pointType, but the value sent as type is one less: spending
                // sends "0" and income sends "1". Each case restarts at page 0 and loads as a
                // refresh, which replaces mData.
                switch (tablayout.getPosition()){
                    case 0:
                        pointType = 0;
                        page = 0;
                        initPointListAllData(false);
                        break;
                    case 1:
                        pointType = 1;
                        page = 0;
                        params.put("type","0");
                        initPointListData(false);
                        break;
                    case 2:
                        pointType = 2;
                        page = 0;
                        params.put("type","1");
                        initPointListData(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tablayout) {

            }

            // Reselecting the current tab does nothing, so it does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tablayout) {

            }
        });
    }

    public  void initData(){
        initPointTotalData();
        initPointListAllData(false);
    }

    public void initRecyclerView(){
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        pointAdapter = new PointAdapter(mData);
        rv.setAdapter(pointAdapter);
    }

    public void initRefreshLayout(){
        // Load-more stays off until the first list load completes, when handRefreshOrLoad turns it
        // on.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull refresh reloads the total as well as page 0 of the list for the current
                // filter.
                initPointTotalData();
                page = 0;
                switch (pointType){
                    case 0:
                        initPointListAllData(false);
                        break;
                    case 1:
                        initPointListData(false);
                        break;
                    case 2:
                        initPointListData(false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is left as handRefreshOrLoad last set it, so load-more asks for the page
                // after the last one applied.
                switch (pointType){
                    case 0:
                        initPointListAllData(true);
                        break;
                    case 1:
                        initPointListData(true);
                        break;
                    case 2:
                        initPointListData(true);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void initPointTotalData(){
        pointTotalUseCase.execute(this)
                .subscribe(new AbsAPICallback<PointTotalBean>() {
                    @Override
                    protected void onDone(PointTotalBean pointTotalBean) {
                        // On a failure code the shown total is kept and only the server message is
                        // toasted.
                        if (pointTotalBean.getCode().equals(Global.CODE_SUCCESS)){
                            tvPointTotal.setText(String.valueOf(pointTotalBean.getData().getCount()));
                        }else {
                            AppToast.show(pointTotalBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // A completed total request hides any error layout left by an earlier
                        // failure, unless a list request has failed.
                        if (rlEmptyLayout.isShown() && !loading_map.containsKey(API_KEY)){
                            rlEmptyLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EmptyLayoutUtil.showException(PointActivity.this,rlEmptyLayout,loading_map);
                    }
                });
    }

    public void initPointListAllData(final boolean isLoadMore){
        // Clearing the failure flag first means a total request completing after this one can hide
        // the error layout.
        loading_map.remove(API_KEY);
        // The all-records request takes page and size directly; the type entry in params plays no
        // part here.
        pointListAllUseCase.setParams(String.valueOf(page),String.valueOf(pageLimite));
        pointListAllUseCase.execute(this)
                .subscribe(new AbsAPICallback<PointListBean>() {
                    @Override
                    protected void onDone(PointListBean pointListBean) {
                        // tempData is cleared even on a failure code, so handRefreshOrLoad then
                        // applies an empty page: a refresh empties the list, and a load-more ends
                        // paging because 0 is below pageLimite.
                        tempData.clear();
                        if (pointListBean.getCode().equals(Global.CODE_SUCCESS)){
                            tempData.addAll(pointListBean.getData().getData());
                        }else {
                            AppToast.show(pointListBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The page is applied here, not in onDone, which relies on onDone having
                        // filled tempData first.
                        handRefreshOrLoad(isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops whichever indicator this request started, so the layout does not
                        // stay in its refreshing or loading state.
                        if (isLoadMore) refreshLayout.finishLoadmore(); else refreshLayout.finishRefresh();
                        // The value must match a case in load so that the retry repeats this
                        // request.
                        loading_map.put(API_KEY,"initPointListAllData");
                        EmptyLayoutUtil.showException(PointActivity.this,rlEmptyLayout,loading_map);
                    }
                });
    }

    public void initPointListData(final boolean isLoadMore){
        loading_map.remove(API_KEY);
        // pageNum and pageSize are rewritten on each call, next to the type entry left by the tab
        // listener.
        params.put("pageNum",String.valueOf(page));
        params.put("pageSize", String.valueOf(pageLimite));
        pointListUseCase.setFormParams(params);
        pointListUseCase.execute(this)
                .subscribe(new AbsAPICallback<PointListBean>() {
                    @Override
                    protected void onDone(PointListBean pointListBean) {
                        tempData.clear();
                        if (pointListBean.getCode().equals(Global.CODE_SUCCESS)){
                            tempData.addAll(pointListBean.getData().getData());
                        }else {
                            AppToast.show(pointListBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        handRefreshOrLoad(isLoadMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isLoadMore) refreshLayout.finishLoadmore(); else refreshLayout.finishRefresh();
                        // This name makes load retry through initPointListData, which reuses the
                        // type still held in params.
                        loading_map.put(API_KEY,"initPointListData");
                        EmptyLayoutUtil.showException(PointActivity.this,rlEmptyLayout,loading_map);
                    }
                });
    }

    /**
     * Worked example with pageLimite 10: a refresh returning 10 rows clears mData, shows those 10
     * and sets page to 1; a load-more returning 10 appends them and sets page to 2; a following
     * load-more returning 4 appends them, marks no more data and leaves page at 2.
     */
    public void handRefreshOrLoad(boolean isLoadmore){
        if (isLoadmore == false){
            //下刷新
            mData.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(true);//开启加载功能
            // Clears a no-more-data state left by an earlier list or filter, so load-more works
            // again after the refresh.
            refreshLayout.setLoadmoreFinished(false);
            page ++;
        }else {
            //上拉加载
            if (tempData.size() < pageLimite){
                refreshLayout.finishLoadmoreWithNoMoreData();//没有更多数据
            }else {
                refreshLayout.finishLoadmore();
                page ++;
            }
        }
        // Runs on both paths; after a refresh mData was cleared above, so it then holds only the
        // new page.
        mData.addAll(tempData);
        pointAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void load(Map<String, String> map) {
        initPointTotalData();
        page = 0;
        String flag = map.get(API_KEY);
        // With no recorded list failure, only the total is reloaded.
        if (flag == null) return;
        switch (flag){
            case "initPointListAllData":
                initPointListAllData(false);
                break;
            case "initPointListData":
                // Uses the params left from before the failure, so the retry keeps the chosen type
                // filter.
                initPointListData(false);
                break;
            default:
                break;
        }
    }
}
