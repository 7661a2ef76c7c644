/*
 * Shows paged product search results for either a keyword or a category name, with sale-count or
 * price sorting, a store filter, and a list/grid toggle. onCreate reads the intent bundle and
 * calls initData, and searchProduct builds a request from the shared fields page, sortList and
 * isStore. The callback puts one page into tempData in onDone, and onCompleted then calls
 * handRefreshOrLoad, which merges it into mData. mData is the list every SearchListAdapter wraps.
 * The chosen display mode is also mirrored into the static ItemTypeUtil.ItemFlag. Every view field
 * is null until ButterKnife.bind runs in onCreate.
 */
package com.zendarel.fenggou.ui.searchlist;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.SearchListParamBean;
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.lib.recyclerview.GridItemDecoration;
import com.zendarel.fenggou.lib.recyclerview.NoScrollGridLayoutManager;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.SearchProductUseCase;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.search.SearchActivity;
import com.zendarel.fenggou.ui.searchlist.adapter.SearchListAdapter;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ItemTypeUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索列表界面
 */
public class SearchListActivity extends RxAppCompatActivity {

    /**
     * These view fields are filled by the generated binder during ButterKnife.bind, so nothing may
     * read them before that call.
     */
    @Bind(R.id.search_list_back)
    ImageView searchListBack;
    @Bind(R.id.rv_search_list)
    RecyclerView rvSearchList;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;
    @Bind(R.id.et_search)
    EditText et_search;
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
    @Bind(R.id.iv_sale_count)
    ImageView ivSaleCount;
    @Bind(R.id.ll_sale_count)
    LinearLayout llSaleCount;
    @Bind(R.id.iv_price)
    ImageView ivPrice;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.iv_item_type)
    ImageView ivItemType;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    @Bind(R.id.tv_default)
    TextView tv_default;
    @Bind(R.id.tv_sale_count)
    TextView tv_sale_count;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.view_default)
    View view_default;
    @Bind(R.id.view_sale_count)
    View view_sale_count;
    @Bind(R.id.view_price)
    View view_price;
    @Bind(R.id.iv_to_top)
    ImageView iv_to_top;

    /**
     * Holds the mode currently shown: 0 means list, 1 means grid. It starts at 1 only so that the
     * first changeItemDisplay call in onCreate flips it to 0 and builds the list layout.
     */
    private int ItemFlag = 1; // 默认显示方式为列表
    /**
     * Passed to searchProduct to choose the request field: 0 sends searchKey as the query string,
     * 1 sends cateName.
     */
    private int SEARCH_TYPE = 0; //搜索方式 searchKey：0, cateName：1
    private String searchKey; // 搜索关键字
    /**
     * The next page number to request. It is reset to 0 by every refresh and incremented only
     * after a page has been merged.
     */
    private int page = 0;
    /**
     * Page size sent with each request. It is also the threshold below which a load-more page
     * counts as the last one.
     */
    private int pageLimite = 10;
    private SearchProductUseCase searchProductUseCase = new SearchProductUseCase();
    /**
     * Every adapter created here wraps this same list. It is changed in place and never
     * reassigned, so that notifyDataSetChanged on the current adapter shows the latest data.
     */
    private List<SearchProductBean.DataBeanX.DataBean> mData = new ArrayList<>();  // 数据源
    /**
     * Holds only the most recent response page, which is cleared at the start of each onDone.
     */
    private List<SearchProductBean.DataBeanX.DataBean> tempData = new ArrayList<>();  // 临时数据
    /**
     * Holds at most one sort entry, because every writer clears the list before adding.
     */
    private List<SearchListParamBean.SortsBean> sortList = new ArrayList<>(); // 排序集合
    private Animation rotate1, rotate2;
    /**
     * The order value the next sale-count tap will send; taps alternate it between 0 and 1. A
     * price tap leaves it as it is, so it is kept across tab switches.
     */
    private int saleCountSort = 0; // 销量排行方式
    private int priceSort = 0; // 价格排序方式
    private PopupWindow popupWindow;
    private GridItemDecoration gridItemDecoration; //分隔线
    /**
     * The store filter sent with each request: "" for rb_all, "1" for rb_store, "0" for rb_mall.
     */
    private String isStore ="";
    private String cateName;
    private String mobcatesId;

    /**
     * Order matters here. changeItemDisplay installs an adapter before initData fires a request,
     * so a response always finds one. The intent is expected to carry a "data" bundle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_list);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        initAnimation();
        gridItemDecoration = new GridItemDecoration(10);
        // TYPE_NULL keeps the soft keyboard away. A tap on this field opens SearchActivity through
        // onViewClicked.
        et_search.setInputType(InputType.TYPE_NULL);
        // This text is replaced with a different message once a load ends with no items at all.
        tvEmptyText.setText("暂无商品！");
        changeItemDisplay();
        Bundle bundle = getIntent().getBundleExtra("data");
        searchKey = bundle.getString("searchKey");
        cateName = bundle.getString("cateName");
        // When both searchKey and cateName are given, only the cateName request is issued and
        // SEARCH_TYPE ends at 1.
        if (searchKey != null && (cateName == null || cateName.length() == 0)) {
            SEARCH_TYPE = 0;
            initData();
        }
        if (cateName != null&&cateName.length()!=0) {
            SEARCH_TYPE = 1;
            initData();
        }
        // If neither searchKey nor a non-empty cateName arrived, no request is made and the list
        // stays empty. The refresh listener is registered after the first request has been issued.
        initRefreshLayout();
    }

    /**
     * 初始化动画
     */
    @SuppressLint("NewApi")
    public void initAnimation() {
        // rotate1 plays when a sort direction flips from 0 to 1. rotate2 plays on the flip back
        // and on the default reset.
        rotate1 = AnimationUtils.loadAnimation(this, R.anim.select_rotate_anim);
        rotate2 = AnimationUtils.loadAnimation(this, R.anim.select_rotate_anim2);
    }

    /**
     * 结合销量和价格获取集合
     */
    public void initData() {
        // A full reload starting from page 0. The sort tabs, the default tab and the filter
        // confirm all use it. The progress bar shown here is hidden again in handRefreshOrLoad or
        // onError.
        progressbar.setVisibility(View.VISIBLE);
        page = 0;
        searchProduct(SEARCH_TYPE,false);
    }

    /**
     * 初始化列表数据
     */
    public void initRecyclerView() {
        // A new adapter over the same mData is installed on each toggle, so the results already
        // loaded survive the switch between list and grid.
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        noScrollLinearLayoutManager.setScrollEnabled(true);
        rvSearchList.setLayoutManager(noScrollLinearLayoutManager);
        rvSearchList.setFocusable(false);
        rvSearchList.setAdapter(new SearchListAdapter(mData));
    }

    /**
     * 初始化网格数据
     */
    public void initRecyclerViewGrid() {
        NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(this, 2);
        noScrollGridLayoutManager.setScrollEnabled(true);
        rvSearchList.setFocusable(false);
        // addItemDecoration stacks decorations, which is why onViewClicked removes
        // gridItemDecoration before every toggle.
        rvSearchList.addItemDecoration(gridItemDecoration);
        rvSearchList.setLayoutManager(noScrollGridLayoutManager);
        rvSearchList.setAdapter(new SearchListAdapter(mData));
    }

    /**
     * 修改显示方式
     */
    public void changeItemDisplay() {
        // For example, ItemFlag 1 (grid) becomes 0 and builds the list layout; 0 becomes 1 and
        // builds the grid. Any other value leaves the display unchanged.
        switch (ItemFlag) {
            case 0:
                ItemFlag = 1;
                ItemTypeUtil.ItemFlag = ItemFlag;
                initRecyclerViewGrid();
                break;
            case 1:
                ItemFlag = 0;
                ItemTypeUtil.ItemFlag = ItemFlag;
                initRecyclerView();
                break;
        }
    }

    public void initRefreshLayout() {
        // Load-more stays off until the first refresh result switches it on in handRefreshOrLoad.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 0. Load-more uses whatever page the last
                // merge left behind.
                page = 0;
                searchProduct(SEARCH_TYPE,false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                searchProduct(SEARCH_TYPE,true);
            }
        });
    }

    /**
     * 获取商品列表数据
     */
    private void searchProduct(int type,boolean isLoadMore) {
        // The type argument sets either the query string or the category name. Any other value
        // sets neither, and the request carries only the filter, paging and sorts.
        final SearchListParamBean param = new SearchListParamBean();
        if(type ==0){
            param.setQueryString(searchKey);
        }else if(type==1){
            param.setCateName(cateName);
        }
        param.setIsStore(isStore);
        // After a refresh, page is 1, so the first load-more asks for pageNum "1" with pageSize
        // "10".
        param.setPageNum(String.valueOf(page));
        param.setPageSize(String.valueOf(pageLimite));
        param.setSorts(sortList);
        // The parameters are stored on the shared use case, so they must be set before execute is
        // called.
        searchProductUseCase.setParams(JsonUtil.BeanToJson(param));
        searchProductUseCase.execute(this).subscribe(new AbsAPICallback<SearchProductBean>() {
            @Override
            protected void onDone(SearchProductBean searchProductBean) {
                tempData.clear();
                // With a non-success code tempData stays empty. A refresh then shows the empty
                // layout, and a load-more marks the list as finished.
                if (searchProductBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tempData.addAll(searchProductBean.getData().getData());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The merge waits for onCompleted, after onDone has filled tempData. tempData is
                // emptied on every response and refilled only when the code equals Global.CODE_SUCCESS.
                handRefreshOrLoad(isLoadMore);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error, mData and page are left as they were, so the next pull or load-more
                // asks for the same page again.
                if (isLoadMore) refreshLayout.finishLoadmore(); else refreshLayout.finishRefresh();
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 处理刷新或者加载更多
     * @param isLoadMore
     */
    public void handRefreshOrLoad(boolean isLoadMore){
       // 处理刷新
        if(!isLoadMore){
            mData.clear();
            rvSearchList.removeAllViews();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            page++;
        }else{
            if (tempData.size() < pageLimite) {
                refreshLayout.finishLoadmore();
                refreshLayout.setLoadmoreFinished(true); //设置为没有更多数据了
            } else {
                refreshLayout.finishLoadmore();
                page++;
            }
        }
        mData.addAll(tempData);
        // Whichever adapter is installed sees the merge, because all of them wrap mData.
        rvSearchList.getAdapter().notifyDataSetChanged();
        // 关闭进度条，显示缺省图
        progressbar.setVisibility(View.GONE);
        // The check uses the total in mData, so an empty load-more after earlier pages does not
        // bring up the empty layout.
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
            ivEmptyIcon.setImageResource(R.drawable.exception);
            tvEmptyText.setText("没有相关商品了");
        } else {
            rlEmptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all nine clickable ids, which it tells apart by view id.
     */
    @OnClick({R.id.iv_item_type, R.id.ll_default, R.id.ll_sale_count, R.id.ll_price, R.id.search_list_back, R.id.ll_select, R.id.iv_to_top, R.id.btn_go_around, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_item_type: // 显示方式
                // ItemFlag 0 means the list is showing, so the grid icon is set just before
                // switching to grid. The icon therefore matches the mode the toggle produces.
                if (ItemFlag == 0) {
                    ivItemType.setImageResource(R.drawable.search_grid_view_icon);
                } else {
                    ivItemType.setImageResource(R.drawable.search_list_view_icon);
                }
                rvSearchList.removeItemDecoration(gridItemDecoration);
                changeItemDisplay();
                break;
            case R.id.ll_default: // 默认
                // Resets both sort directions to 0, plays rotate2 on both arrows, and clears
                // sortList, so the reload is sent with no sorts.
                saleCountSort = 0;
                priceSort = 0;
                ivSaleCount.startAnimation(rotate2);
                ivPrice.startAnimation(rotate2);
                tv_default.setTextSize(17);
                tv_sale_count.setTextSize(14);
                tv_price.setTextSize(14);
                view_default.setVisibility(View.VISIBLE);
                view_sale_count.setVisibility(View.GONE);
                view_price.setVisibility(View.GONE);
                sortList.clear();
                initData();
                break;
            case R.id.ll_sale_count: // 销量
                // Text size 17 and a visible underline mark the active tab; the other tabs drop to
                // size 14 with their underlines hidden.
                tv_default.setTextSize(14);
                tv_sale_count.setTextSize(17);
                tv_price.setTextSize(14);
                view_default.setVisibility(View.GONE);
                view_sale_count.setVisibility(View.VISIBLE);
                view_price.setVisibility(View.GONE);
                sortSaleCount();
                break;
            case R.id.ll_price:
                tv_default.setTextSize(14);
                tv_sale_count.setTextSize(14);
                tv_price.setTextSize(17);
                view_default.setVisibility(View.GONE);
                view_sale_count.setVisibility(View.GONE);
                view_price.setVisibility(View.VISIBLE);
                sortPrice();
                break;
            case R.id.ll_select:
                showSelectPop(view);
                break;
            case R.id.iv_to_top:
                rvSearchList.smoothScrollToPosition(0);
                break;
            case R.id.btn_go_around: //去主页逛逛
                // The preference is written before MainActivity is started, and
                // SysApplication.exit runs last.
                SpUtil.write("INTENT_TO_MAIN_STYLE",R.id.rb_index);
                startActivity(new Intent(this, MainActivity.class));
                SysApplication.getInstance().exit();
                break;
            case R.id.search_list_back://返回到上一个页面
                // Resets the shared static flag on the way out, just as the back key does in
                // onKeyDown.
                ItemTypeUtil.ItemFlag = 0;
                finish();
                break;
            case R.id.et_search: // 进入搜索界面
                startActivity(new Intent(this, SearchActivity.class));
                break;
        }
    }

    /**
     * 按销量排列
     */
    public void sortSaleCount() {
        // The current saleCountSort is sent first and flipped afterwards. For example, the first
        // tap sends order 0 and stores 1, and the second tap sends 1 and stores 0.
        SearchListParamBean.SortsBean saleCountBean = new SearchListParamBean.SortsBean();
        switch (saleCountSort) {
            case 0:
                ivSaleCount.startAnimation(rotate1);
                saleCountBean.setField("saleCount");
                saleCountBean.setOrder(saleCountSort);
                saleCountSort = 1;
                break;
            case 1:
                ivSaleCount.startAnimation(rotate2);
                saleCountBean.setField("saleCount");
                saleCountBean.setOrder(saleCountSort);
                saleCountSort = 0;
                break;
        }
        sortList.clear();
        sortList.add(saleCountBean);
        initData();
    }

    /**
     * 按价格排列
     */
    public void sortPrice() {
        // Works like sortSaleCount, using priceSort and the "price" field, and it does not touch
        // saleCountSort.
        SearchListParamBean.SortsBean priceBean = new SearchListParamBean.SortsBean();
        switch (priceSort) {
            case 0:
                ivPrice.startAnimation(rotate1);
                priceBean.setField("price");
                priceBean.setOrder(priceSort);
                priceSort = 1;
                break;
            case 1:
                ivPrice.startAnimation(rotate2);
                priceBean.setField("price");
                priceBean.setOrder(priceSort);
                priceSort = 0;
                break;
        }
        sortList.clear();
        sortList.add(priceBean);
        initData();
    }

    /**
     * 显示筛选PopWindow
     *
     * @param view
     */
    public void showSelectPop(View view) {
        // A new popup is built on every call and replaces the popupWindow reference that onKeyDown
        // checks.
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_select, null);
        popupWindow = new PopupWindow(convertView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);

        ImageView iv_back = ButterKnife.findById(convertView, R.id.iv_back);
        iv_back.setVisibility(View.GONE);
        TextView tv_title = ButterKnife.findById(convertView, R.id.tv_title);
        tv_title.setText("筛选");

        final RadioGroup group = ButterKnife.findById(convertView, R.id.group);
        final RadioButton rb_all = ButterKnife.findById(convertView, R.id.rb_all);
        final RadioButton rb_store = ButterKnife.findById(convertView, R.id.rb_store);
        final RadioButton rb_mall = ButterKnife.findById(convertView, R.id.rb_mall);
        // The listener is registered before the saved isStore is restored through group.check
        // below.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_all:
                        rb_all.setTextColor(getResources().getColor(R.color.white));
                        rb_store.setTextColor(getResources().getColor(R.color.grey));
                        rb_mall.setTextColor(getResources().getColor(R.color.grey));
                        // isStore changes as soon as a button is picked, even if the popup is then
                        // closed through view_outside without confirming. The next reload of any
                        // kind still sends the new value.
                        isStore="";
                        break;
                    case R.id.rb_store:
                        rb_all.setTextColor(getResources().getColor(R.color.grey));
                        rb_store.setTextColor(getResources().getColor(R.color.white));
                        rb_mall.setTextColor(getResources().getColor(R.color.grey));
                        isStore="1";
                        break;
                    case R.id.rb_mall:
                        rb_all.setTextColor(getResources().getColor(R.color.grey));
                        rb_store.setTextColor(getResources().getColor(R.color.grey));
                        rb_mall.setTextColor(getResources().getColor(R.color.white));
                        isStore="0";
                        break;
                }
            }
        });
        switch (isStore){
            case "":
                group.check(R.id.rb_all);
                break;
            case "1":
                group.check(R.id.rb_store);
                break;
            case "0":
                group.check(R.id.rb_mall);
                break;
        }
        TextView tv_reset = ButterKnife.findById(convertView, R.id.tv_reset);
        TextView tv_confirm = ButterKnife.findById(convertView, R.id.tv_confirm);
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only selects rb_all, which sets isStore to "" through the listener. No
                // reload happens until confirm is tapped.
                group.check(R.id.rb_all);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the popup and reloads from page 0 with the current isStore.
                popupWindow.dismiss();
                initData();
            }
        });
        View view_outside = ButterKnife.findById(convertView, R.id.view_outside);
        view_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes a showing popup first. Otherwise it resets ItemTypeUtil.ItemFlag and
        // finishes. Returning true skips the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) popupWindow.dismiss();
                else {
                    ItemTypeUtil.ItemFlag = 0;
                    finish();
                }
            } else {
                ItemTypeUtil.ItemFlag = 0;
                finish();
            }
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }
}
