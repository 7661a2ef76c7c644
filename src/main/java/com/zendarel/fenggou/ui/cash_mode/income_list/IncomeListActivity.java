/*
 * Shows the user's total income and a paged income list, reloading both from the first page
 * whenever the screen becomes visible or is pulled down. Two use cases run independently:
 * IncomeUseCase fills the total text, while IncomeListUseCase fetches one page into tempData.
 * handRefreshOrLoad then merges that page into mData, the list the adapter renders. The page
 * counter advances only after a response arrives, so the next load-more asks for the page after
 * the last full one. The empty layout and the pull-to-refresh switch follow whether mData ended up
 * empty.
 */
package com.zendarel.fenggou.ui.cash_mode.income_list;

import android.graphics.Color;
import android.os.Bundle;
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
import com.zendarel.fenggou.bean.IncomeBean;
import com.zendarel.fenggou.bean.IncomeListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.IncomeListUseCase;
import com.zendarel.fenggou.net.usecase.IncomeUseCase;
import com.zendarel.fenggou.ui.cash_mode.base.BasePopActivity;
import com.zendarel.fenggou.ui.cash_mode.cash.util.CashUtil;
import com.zendarel.fenggou.ui.cash_mode.income_list.adapter.IncomeListAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入明细
 */
public class IncomeListActivity extends BasePopActivity {
    private final IncomeListUseCase incomeListUseCase = new IncomeListUseCase();
    private final IncomeUseCase incomeUseCase = new IncomeUseCase();
    /**
     * Shared with IncomeListAdapter by reference, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<IncomeListBean.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Holds only the most recent page; handRefreshOrLoad compares its size with pageLimite to
     * decide whether more pages exist.
     */
    private List<IncomeListBean.DataBeanX.DataBean> tempData = new ArrayList<>();
    /**
     * Index of the next page to request: reset to 0 for a refresh, and incremented after a refresh
     * or a full load-more page.
     */
    private int page = 0;
    private int pageLimite = 10;
    private IncomeListAdapter incomeListAdapter;

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.btn_cash_withdrawal)
    Button btnCashWithdrawal;
    @Bind(R.id.tv_income_total)
    TextView tvIncomeTotal;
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
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_list);
        ButterKnife.bind(this);
        init();
        initRV();
        initRefreshLayout();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another screen, such as the withdrawal flow,
        // reloads the total and the first page.
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        initIncome();
        // Reset before the request because initIncomeList reads page when building its parameters.
        page = 0;
        initIncomeList(false);
    }

    public void init() {
        tvTitle.setText("收入明细");
        setEmptyLayout();
    }

    public void setEmptyLayout() {
        tvEmptyText.setText("暂无明细!");
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_income_list);
        btnGoAround.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
        rlEmptyLayout.setBackgroundColor(Color.WHITE);
    }

    public void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        incomeListAdapter = new IncomeListAdapter(mData);
        rv.setAdapter(incomeListAdapter);


    }

    @OnClick({R.id.iv_back, R.id.btn_cash_withdrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cash_withdrawal:
                //我要提现
                CashUtil.getInstance().handCash(this);
                break;
        }
    }

    // 初始化总收入
    private void initIncome() {
        incomeUseCase.execute(this).subscribe(new AbsAPICallback<IncomeBean>() {
            @Override
            protected void onDone(IncomeBean incomeBean) {
                if (incomeBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tvIncomeTotal.setText(DataFormat.getUnsignPrice(incomeBean.getData().getTotalIncome()));
                } else {
                    AppToast.show(incomeBean.getMessage());
                }
            }
        });
    }

    private void initIncomeList(final boolean isLoadMore) {
        // Sends page and limit as strings, read from the fields at call time.
        incomeListUseCase.setParams(String.valueOf(page), String.valueOf(pageLimite));
        incomeListUseCase.execute(this).subscribe(new AbsAPICallback<IncomeListBean>() {
            @Override
            protected void onDone(IncomeListBean incomeListBean) {
                if (incomeListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // 数据获取成功
                    tempData.clear();
                    tempData.addAll(incomeListBean.getData().getData());
                } else {
                    tempData.clear();
                    AppToast.show(incomeListBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // 处理下拉刷新和上拉加载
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
                // After an error the empty layout is shown and pull-to-refresh is disabled,
                // whatever rows mData already held.
                rlEmptyLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(false);
            }
        });
    }

    /**
     * 初始化RefreshLayout
     */
    public void initRefreshLayout() {
        // Load more stays off until the first refresh completes, which enables it in
        // handRefreshOrLoad.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(true);// 开启自动加载功能
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的一切手势操作
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false); // 是否在列表不满一页时候开启上拉加载功能
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);//是否在全部加载结束之后Footer跟随内容
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initIncome();
                page = 0;
                initIncomeList(false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the current page, which is already past the last page received.
                initIncomeList(true);
            }
        });
    }

    /**
     * 处理上下拉刷新
     *
     * @param isLoadMore 是否为上拉加载
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        if (isLoadMore) {
            // Fewer rows than the limit means the last page. With a limit of 10, a page of 7 rows
            // marks loading finished and leaves page unchanged, while a page of 10 advances page
            // so the next pull asks for the following one.
            if (tempData.size() < pageLimite) {
                // 上拉加载完毕
                refreshLayout.finishLoadmore();
                refreshLayout.setLoadmoreFinished(true);
            } else {
                // 上拉加载一次
                refreshLayout.finishLoadmore();
                page++;
            }
        } else {
            // 下拉刷新
            mData.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            // Once page 0 has arrived, page becomes 1, the index that load more asks for next.
            page++;
        }
        mData.addAll(tempData);
        incomeListAdapter.notifyDataSetChanged();
        // Checks the merged list, so an empty later page does not bring up the empty layout once
        // rows exist.
        if (mData.size() == 0) {
            // 显示空布局
            rlEmptyLayout.setVisibility(View.VISIBLE);
            // Refresh is turned back on once a later load shows data.
            refreshLayout.setEnableRefresh(false);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
            refreshLayout.setEnableRefresh(true);
        }
    }
}
