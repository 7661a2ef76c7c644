/*
 * Shows one brand's page: a header with logo, counts and a collapsible profile text, a horizontal
 * strip of top-selling or well-reviewed goods, a coupon strip, and a paged product list. The list
 * can be sorted, filtered and switched between one and two columns. onCreate reads searchKey or
 * cateName from the "data" bundle, attaches adapters over shared lists and calls initData, which
 * resets paging and calls searchProduct. searchProduct's onDone fills the header and side lists,
 * keeps the page rows in tempData and starts the follow-state and coupon requests with the brandId
 * it just read. onCompleted then calls handRefreshOrLoad to merge tempData into mData and advance
 * page. Sort, filter and layout controls change sortList, isStore or ItemFlag and then reload.
 */
package com.zendarel.fenggou.ui.brand;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandCouponListBean;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.bean.FollowBrandBean;
import com.zendarel.fenggou.bean.SearchListParamBean;
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.bean.UnFollowBrandBean;
import com.zendarel.fenggou.lib.recyclerview.GridItemDecoration;
import com.zendarel.fenggou.lib.recyclerview.NoScrollGridLayoutManager;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationH;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.BrandCouponListLoginUseCase;
import com.zendarel.fenggou.net.usecase.BrandCouponListNoLoginUseCase;
import com.zendarel.fenggou.net.usecase.DetailCouponClickPutUseCase;
import com.zendarel.fenggou.net.usecase.FollowBrandUseCase;
import com.zendarel.fenggou.net.usecase.IsFollowBrandUseCase;
import com.zendarel.fenggou.net.usecase.SearchProductUseCase;
import com.zendarel.fenggou.net.usecase.UnFollowBrandUseCase;
import com.zendarel.fenggou.ui.brand.adapter.BrandCouponLoginListAdapter;
import com.zendarel.fenggou.ui.brand.adapter.BrandCouponNoLoginListAdapter;
import com.zendarel.fenggou.ui.brand.adapter.BrandGoodsListAdapter;
import com.zendarel.fenggou.ui.brand.adapter.BrandHotListAdapter;
import com.zendarel.fenggou.ui.brand.adapter.BrandNiceListAdapter;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ItemTypeUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 品牌商品列表
 */

public class BrandActivity extends RxAppCompatActivity {

    /**
     * Bound views are set by ButterKnife.bind in onCreate and are null before that call. They are
     * package-visible so the binder can assign them.
     */
    @Bind(R.id.back_brand)
    ImageView backBrand;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_sale_count)
    TextView tv_sale_count;
    @Bind(R.id.tv_default)
    TextView tv_default;
    @Bind(R.id.iv_item_type)
    ImageView ivItemType;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.iv_price)
    ImageView ivPrice;
    @Bind(R.id.ll_default)
    LinearLayout ll_default;
    @Bind(R.id.iv_sale_count)
    ImageView ivSaleCount;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.brand_name)
    TextView brandName;
    @Bind(R.id.description_view)
    TextView descriptionView;
    @Bind(R.id.expand_view)
    ImageView expandView;
    @Bind(R.id.iv_brand_image)
    ImageView iv_brand_image;
    @Bind(R.id.tv_brand_name1)
    TextView tv_brand_name1;
    @Bind(R.id.sell_num)
    TextView sell_num;
    /**
     * Bound to id rv_brand_goods_list even though the field is named rv_brand_list.
     */
    @Bind(R.id.rv_brand_goods_list)
    RecyclerView rv_brand_list;
    @Bind(R.id.tv_follow)
    TextView tv_follow;
    @Bind(R.id.follow_num)
    TextView follow_num;
    @Bind(R.id.tv_good)
    TextView tv_good;
    @Bind(R.id.tv_host)
    TextView tv_host;
    @Bind(R.id.rv_brand_hot_list)
    RecyclerView rv_brand_hot_list;
    @Bind(R.id.view_default)
    View view_default;
    @Bind(R.id.view_price)
    View view_price;
    @Bind(R.id.view_sale_count)
    View view_sale_count;
    @Bind(R.id.iv_to_top)
    ImageView iv_to_top;
    @Bind(R.id.nest_scroll)
    NestedScrollView nest_scroll;
    @Bind(R.id.ll_brand_coupon)
    LinearLayout ll_brand_coupon;
    @Bind(R.id.rv_brand_coupon_list)
    RecyclerView rv_brand_coupon_list;
    @Bind(R.id.iv_image_h5)
    ImageView iv_image_h5;

    //搜索关键字
    private String searchKey;
    //类目名字
    private String cateName;
    //品牌ID
    private String brandId;
    //列表展示
    private int ItemFlag = 0;
    /**
     * Chooses the query field in searchProduct: 0 sends searchKey, 1 sends cateName, and any other
     * value sends neither.
     */
    private int SEARCH_TYPE = 0;
    /**
     * Page number sent with each search. handRefreshOrLoad raises it after a fresh load and after
     * a full load-more page. For example, a refresh requests page 0 and leaves page at 1, and a
     * load-more that returns 10 rows moves it to 2.
     */
    private int page = 0;
    /**
     * Page size sent to the server. A load-more response with fewer rows than this marks the list
     * as finished.
     */
    private int pageLimite = 10;
    /**
     * Collapsed height of the profile text, in lines. It is used both when setting the height and
     * when deciding whether the expand arrow appears.
     */
    private int maxDescripLine = 2;
    /**
     * Arrow animations for the sort buttons, loaded in initAnimation. They must be loaded before
     * any sort click starts them.
     */
    private Animation rotate1, rotate2;
    private boolean isExpand;
    private SearchProductUseCase searchProductUseCase = new SearchProductUseCase();
    private FollowBrandUseCase followBrandUseCase = new FollowBrandUseCase();
    private UnFollowBrandUseCase unFollowBrandUseCase = new UnFollowBrandUseCase();
    private IsFollowBrandUseCase isFollowBrandUseCase = new IsFollowBrandUseCase();
    public DetailCouponClickPutUseCase detailCouponClickPutUseCase = new DetailCouponClickPutUseCase();
    private BrandCouponListNoLoginUseCase brandCouponListNoLoginUseCase = new BrandCouponListNoLoginUseCase();
    private BrandCouponListLoginUseCase brandCouponListLoginUseCase = new BrandCouponListLoginUseCase();

    /**
     * Rows shown by rv_brand_list. Every adapter built in initRecyclerView or initRecyclerViewGrid
     * wraps this same list, so it is cleared and refilled in place rather than replaced.
     */
    private List<SearchProductBean.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Holds only the rows of the last response until handRefreshOrLoad appends them to
     * mData.
     */
    private List<SearchProductBean.DataBeanX.DataBean> tempData = new ArrayList<>();
    /**
     * The hot and well-reviewed lists are refilled in place on each search, so whichever of their
     * two adapters is attached sees the new rows.
     */
    private List<SearchProductBean.DataBeanX.BrandResponseBean.TopSalesInfoBean> mHotData = new ArrayList<>();
    private List<SearchProductBean.DataBeanX.BrandResponseBean.NiceCommentGoodsInfoBean> mNiceData = new ArrayList<>();
    private List<BrandCouponListBean.DataBean> mCouponData = new ArrayList<>();
    //分割线
    private GridItemDecoration gridItemDecoration;
    //品牌的收藏状态
    private boolean isFollow = false;
    /**
     * Holds at most one sort entry, since both sort methods clear it first. An empty list asks for
     * the default order, and the list is sent with every search.
     */
    private List<SearchListParamBean.SortsBean> sortList = new ArrayList<>();
    //文字弹窗
    private PopupWindow popupWindow;
    /**
     * Stays "" unless a saved store is found in onCreate.
     */
    private String storeId = "";
    /**
     * Filter chosen in the popup: "" for all, "1" for rb_store, "0" for rb_mall. It is sent with
     * each search and used to preselect the radio button when the popup opens.
     */
    private String isStore = "";
    /**
     * Order to send on the next sales-count click, and priceSort does the same for price. Each
     * click sends the current value and then flips it between 0 and 1. ll_default resets both to
     * 0.
     */
    private int saleCountSort = 0;
    private int priceSort = 0;
    //询问是否登录的dialog
    private CommonDialog commonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
        ButterKnife.bind(this);

        //获取store_id
        StoreListBean.DataBean.ListBean bean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        // storeId is copied only when the saved object's toString is non-empty; otherwise it stays
        // "".
        if (bean.toString().length() != 0) {
            storeId = bean.getStoreId() + "";
        }

        initAnimation();
        // Kept in a field so onViewClicked can remove the same instance before grid mode adds it
        // again. This keeps copies from stacking up.
        gridItemDecoration = new GridItemDecoration(10);

        // getString returns null for a missing key, and the null checks below treat that the same
        // as an empty string.
        Bundle bundle = getIntent().getBundleExtra("data");
        searchKey = bundle.getString("searchKey");
        //类目页面进入时
        cateName = bundle.getString("cateName");
        // Spacing is added only once here, because initHotRecyclerView and initCouponRecyclerView
        // can run again and do not add decorations themselves.
        rv_brand_hot_list.addItemDecoration(new SpaceItemDecorationH(20));
        rv_brand_coupon_list.addItemDecoration(new SpaceItemDecorationH(20));
        initLayoutDate();
        initRecyclerView();
        // Starts on the top-sales strip, which matches initLayoutDate highlighting tv_host.
        initHotRecyclerView(0);
        initCouponRecyclerView();
        //判断是类目跳转还是品牌商品列表
        if (searchKey != null && searchKey.length() != 0) {
            SEARCH_TYPE = 0;
            initData();
        }
        if (cateName != null && cateName.length() != 0) {
            SEARCH_TYPE = 1;
            initData();
        }
        // Set up after the first request. Load-more stays off until handRefreshOrLoad enables it
        // after a fresh load.
        initRefreshLayout();
    }

    /**
     * 初始化图片动画
     */
    public void initAnimation() {
        rotate1 = AnimationUtils.loadAnimation(this, R.anim.select_rotate_anim);
        rotate2 = AnimationUtils.loadAnimation(this, R.anim.select_rotate_anim2);
    }

    /**
     * 初始化品牌信息布局
     */
    public void initLayoutDate() {
        tv_host.setTextColor(getResources().getColor(R.color.color_price));
        tv_good.setTextColor(getResources().getColor(R.color.black99));

        descriptionView.setText("品牌详情");
        // Collapses the text by fixing its pixel height to line height × maxDescripLine. For
        // example, a 40 px line height gives 80 px.
        descriptionView.setHeight(descriptionView.getLineHeight() * maxDescripLine);
        // getLineCount is reliable only after layout, so the check is posted to run later. The
        // arrow appears only when the text needs more than maxDescripLine lines.
        descriptionView.post(new Runnable() {
            @Override
            public void run() {
                expandView.setVisibility(descriptionView.getLineCount() > maxDescripLine ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 按钮监听事件
     */
    @OnClick({R.id.back_brand, R.id.ll_sale_count, R.id.ll_price, R.id.iv_item_type, R.id.ll_select,
            R.id.tv_follow, R.id.expand_view, R.id.tv_good, R.id.tv_host, R.id.iv_to_top, R.id.ll_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.back_brand:
                // Resets the static ItemTypeUtil.ItemFlag that changeItemDisplay sets, so it does
                // not keep this screen's grid mode after the screen closes.
                ItemTypeUtil.ItemFlag = 0;
                finish();
                break;
            //筛选
            case R.id.ll_select:
                showSelectPop(view);
                break;
            //综合排序
            case R.id.ll_default:
                // Resets both toggles so the next sales or price click sends order 0 again. It
                // turns both arrows back with rotate2 and empties sortList so the reload uses the
                // default order.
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
            //销量
            case R.id.ll_sale_count:
                tv_default.setTextSize(14);
                tv_sale_count.setTextSize(17);
                tv_price.setTextSize(14);
                view_default.setVisibility(View.GONE);
                view_sale_count.setVisibility(View.VISIBLE);
                view_price.setVisibility(View.GONE);
                sortSaleCount();
                break;
            //价钱
            case R.id.ll_price:
                tv_default.setTextSize(14);
                tv_sale_count.setTextSize(14);
                tv_price.setTextSize(17);
                view_default.setVisibility(View.GONE);
                view_sale_count.setVisibility(View.GONE);
                view_price.setVisibility(View.VISIBLE);
                sortPrice();
                break;
            //布局展示
            case R.id.iv_item_type:
                // The icon is picked from the mode before changeItemDisplay toggles it, so it
                // shows the layout the list is switching to: from 0 (list) it shows the grid icon.
                if (ItemFlag == 0) {
                    ivItemType.setImageResource(R.drawable.search_grid_view_icon);
                } else {
                    ivItemType.setImageResource(R.drawable.search_list_view_icon);
                }
                // Removed on every switch. Grid mode adds it back in initRecyclerViewGrid, while
                // list mode leaves the list without it.
                rv_brand_list.removeItemDecoration(gridItemDecoration);
                changeItemDisplay();
                break;
            case R.id.tv_follow:
                if (Global.isLogin) {
                    // isFollow is set by followBrand, unFollowBrand and isFollowBrand, which runs
                    // after each successful search while logged in.
                    if (isFollow) {
                        unFollowBrand();
                    } else {
                        followBrand();
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            //品牌简介
            case R.id.expand_view:
                isExpand = !isExpand;
                // Stops any running height animation, so startValue is the height the text had
                // actually reached.
                descriptionView.clearAnimation();
                final int startValue = descriptionView.getHeight();
                int endValue;

                if (isExpand) {
                    // Full height is line height × line count. For example, 40 px × 5 lines
                    // expands from 80 to 200 px.
                    endValue = descriptionView.getLineHeight() * descriptionView.getLineCount();
                    // The arrow turns 0→180° about its centre while expanding and 180→0° while
                    // collapsing. setFillAfter keeps the final angle after the 350 ms run.
                    RotateAnimation rotate = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(350);
                    rotate.setFillAfter(true);
                    expandView.startAnimation(rotate);
                } else {
                    endValue = descriptionView.getLineHeight() * maxDescripLine;
                    RotateAnimation rotate = new RotateAnimation(180, 0,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(350);
                    rotate.setFillAfter(true);
                    expandView.startAnimation(rotate);
                }
                final int delta = endValue - startValue;
                // Sets the height on each frame to startValue + delta × interpolatedTime. For
                // 80→200 px at the halfway point, that is 80 + 120 × 0.5 = 140 px.
                Animation animation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        descriptionView.setHeight((int) (startValue + delta * interpolatedTime));
                    }
                };
                animation.setDuration(350);
                descriptionView.startAnimation(animation);
                break;

            case R.id.tv_good:
                tv_host.setTextColor(getResources().getColor(R.color.black99));
                tv_good.setTextColor(getResources().getColor(R.color.color_price));
                // Switches strips by attaching a new adapter over mNiceData rather than changing
                // list contents. tv_host does the reverse with mHotData.
                initHotRecyclerView(1);
                rv_brand_hot_list.getAdapter().notifyDataSetChanged();
                break;

            case R.id.tv_host:
                tv_host.setTextColor(getResources().getColor(R.color.color_price));
                tv_good.setTextColor(getResources().getColor(R.color.black99));
                initHotRecyclerView(0);
                rv_brand_hot_list.getAdapter().notifyDataSetChanged();
                break;

            case R.id.iv_to_top:
                //ScrollView移到顶部
                nest_scroll.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * 列表展示
     */
    public void changeItemDisplay() {
        // Toggles ItemFlag between 0 (one column) and 1 (two columns) and copies it into
        // ItemTypeUtil.ItemFlag. It then attaches a new adapter over the same mData, so rows
        // already loaded stay on screen without a new request.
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

    /**
     * 销量排序
     */
    public void sortSaleCount() {
        // Sends the current saleCountSort as the order and then flips it, so repeated clicks send
        // 0, 1, 0… The new entry replaces any price sort, and the list reloads from page 0.
        SearchListParamBean.SortsBean saleCountBean = new SearchListParamBean.SortsBean();
        switch (saleCountSort) {
            case 0:
                //升序
                ivSaleCount.startAnimation(rotate1);
                saleCountBean.setField("saleCount");
                saleCountBean.setOrder(saleCountSort);
                saleCountSort = 1;
                break;
            case 1:
                //降序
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
     * 价格排序
     */
    public void sortPrice() {
        // Same toggle as sortSaleCount but on "price" with priceSort. Choosing price drops any
        // sales sort from sortList.
        SearchListParamBean.SortsBean priceBean = new SearchListParamBean.SortsBean();
        switch (priceSort) {
            case 0:
                //升序
                ivPrice.startAnimation(rotate1);
                priceBean.setField("price");
                priceBean.setOrder(priceSort);
                priceSort = 1;
                break;
            case 1:
                //降序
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
     * 初始化加载数据
     */
    public void initData() {
        // Shows the spinner and restarts at page 0 with isLoadMore false, so handRefreshOrLoad
        // clears mData before adding the new first page.
        progressbar.setVisibility(View.VISIBLE);
        page = 0;
        searchProduct(SEARCH_TYPE, false);
    }

    /**
     * 初始化布局，一行
     */
    public void initRecyclerView() {
        //设置布局
        rv_brand_list.setLayoutManager(new LinearLayoutManager(this));
        //禁止嵌套滑动的控件嵌套滑动
        rv_brand_list.setNestedScrollingEnabled(false);
        //加载时默认不聚焦到RecyclerView
        rv_brand_list.setFocusable(false);
        // A new adapter over the shared mData. Items are not re-fetched when the layout changes.
        rv_brand_list.setAdapter(new BrandGoodsListAdapter(mData));
    }

    /**
     * 初始化布局，两行
     */
    public void initRecyclerViewGrid() {
        // Two-column grid. The decoration added below is the same instance onViewClicked removes
        // before each switch.
        NoScrollGridLayoutManager noScrollGridLayoutManager = new NoScrollGridLayoutManager(this, 2);
        noScrollGridLayoutManager.setScrollEnabled(true);
        //禁止嵌套滑动的控件嵌套滑动
        rv_brand_list.setNestedScrollingEnabled(false);
        rv_brand_list.addItemDecoration(gridItemDecoration);
        rv_brand_list.setLayoutManager(noScrollGridLayoutManager);
        rv_brand_list.setAdapter(new BrandGoodsListAdapter(mData));
    }

    /**
     * 初始化热门或者好评商品列表数据
     */
    public void initHotRecyclerView(int type) {
        // Type 0 attaches the top-sales adapter and type 1 the well-reviewed one. Any other value
        // keeps the old adapter but still replaces the layout manager.
        rv_brand_hot_list.removeAllViews();
        rv_brand_hot_list.setLayoutManager((new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)));
        //加载适配器
        if (type == 0) {
            rv_brand_hot_list.setAdapter(new BrandHotListAdapter(mHotData));
        } else if (type == 1) {
            rv_brand_hot_list.setAdapter(new BrandNiceListAdapter(mNiceData));
        }
    }

    /**
     * 初始化优惠券数据
     */
    public void initCouponRecyclerView() {
        rv_brand_coupon_list.removeAllViews();
        rv_brand_coupon_list.setLayoutManager((new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)));
        //加载适配器
        if (Global.isLogin) {
            rv_brand_coupon_list.setAdapter(new BrandCouponLoginListAdapter(this, mCouponData));
        } else {
            rv_brand_coupon_list.setAdapter(new BrandCouponNoLoginListAdapter(mCouponData));
        }
    }

    /**
     * 初始化刷新控件
     */
    public void initRefreshLayout() {
        // Pull-up stays off until the first fresh load finishes and handRefreshOrLoad turns it on
        // with page already advanced.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableAutoLoadmore(true);//是否启用列表惯性滑动到底部时自动加载
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        refreshLayout.setEnableFooterFollowWhenLoadFinished(false);//是否在全部加载结束之后Footer跟随内容
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down restarts at page 0. onLoadmore below keeps the current page, which
                // already names the next page to fetch.
                page = 0;
                searchProduct(SEARCH_TYPE, false);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                searchProduct(SEARCH_TYPE, true);
            }
        });
    }

    /**
     * 促销品牌商品列表数据请求
     *
     * @param type： 0：搜索时进来，1：类目进来
     */
    private void searchProduct(int type, final boolean isLoadMore) {
        // Builds the request from the current query, store, isStore, page and sortList, serialises
        // it to JSON and subscribes. Results reach the screen only through the shared fields and
        // the adapters' notify calls.
        SearchListParamBean param = new SearchListParamBean();
        if (type == 0) {
            param.setQueryString(searchKey);
        } else if (type == 1) {
            param.setCateName(cateName);
        }
        param.setStoreId(storeId);
        param.setIsStore(isStore);
        param.setPageNum(String.valueOf(page));
        param.setPageSize(String.valueOf(pageLimite));
        param.setSorts(sortList);
        searchProductUseCase.setParams(JsonUtil.BeanToJson(param));
        searchProductUseCase.execute(this).subscribe(new AbsAPICallback<SearchProductBean>() {
            @Override
            protected void onDone(SearchProductBean searchProductBean) {
                // Cleared on every response, so a non-success code leaves tempData empty.
                // handRefreshOrLoad then adds nothing, and on a fresh load that empties the list
                // and shows the empty text.
                tempData.clear();
                if (searchProductBean.getCode().equals(Global.CODE_SUCCESS)) {
                    Gson gson = new Gson();
                    Log.i("brank", gson.toJson(searchProductBean.getData().getBrandResponse()));
                    Log.i("brank_goods_list", gson.toJson(searchProductBean.getData().getData()));
                    // brandId comes from this response. The follow and coupon requests below
                    // depend on it, so they must stay after this line.
                    brandId = searchProductBean.getData().getBrandResponse().getBrandId() + "";
                    if (Global.isLogin) {
                        isFollowBrand();
                        LoginCoupon();
                    } else {
                        noLoginCoupon();
                    }
                    //设置顶部信息
                    brandName.setText(searchProductBean.getData().getBrandResponse().getBrandName());
                    tv_brand_name1.setText(searchProductBean.getData().getBrandResponse().getBrandName());
                    Glide.with(BrandActivity.this).load(searchProductBean.getData().getBrandResponse().getBrandLogo()).into(iv_brand_image);
                    sell_num.setText(searchProductBean.getData().getBrandResponse().getGoodsInfoAddEd() + "");
                    follow_num.setText(searchProductBean.getData().getBrandResponse().getBrandFavoriteCount() + "");
                    //设置品牌简介
                    String brand_image = searchProductBean.getData().getBrandResponse().getBrandImgH5();
                    // Falls back to the bundled brand_h5image when the response has no H5 image
                    // URL. An empty profile likewise falls back to the brand name below.
                    if (brand_image != null && brand_image.length() != 0) {
                        Glide.with(BrandActivity.this).load(brand_image).into(iv_image_h5);
                    } else {
                        iv_image_h5.setImageResource(R.drawable.brand_h5image);
                    }
                    String content = searchProductBean.getData().getBrandResponse().getBrandProfile();
                    if (content != null && content.length() != 0) {
                        descriptionView.setText(searchProductBean.getData().getBrandResponse().getBrandProfile().toString());
                    } else {
                        descriptionView.setText(searchProductBean.getData().getBrandResponse().getBrandName());
                    }
                    // Collapses the new text to maxDescripLine lines and posts the arrow check
                    // again, because the line count has changed.
                    descriptionView.setHeight(descriptionView.getLineHeight() * maxDescripLine);
                    descriptionView.post(new Runnable() {
                        @Override
                        public void run() {
                            expandView.setVisibility(descriptionView.getLineCount() > maxDescripLine ? View.VISIBLE : View.GONE);
                        }
                    });
                    //设置推荐商品和商品list
                    mHotData.clear();
                    mNiceData.clear();
                    mHotData.addAll(searchProductBean.getData().getBrandResponse().getTopSalesInfo());
                    mNiceData.addAll(searchProductBean.getData().getBrandResponse().getNiceCommentGoodsInfo());
                    tempData.addAll(searchProductBean.getData().getData());
                }

                // Runs for failure codes too, so the strip redraws from whatever mHotData or
                // mNiceData currently hold.
                rv_brand_hot_list.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Under the Rx contract, onCompleted does not follow onError, so this path must
                // stop the refresh and load-more indicators and hide the spinner itself. mData and
                // page are left as they were.
                super.onError(e);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // onCompleted comes after onDone, so tempData already holds this response's rows.
                handRefreshOrLoad(isLoadMore);
            }
        });
    }

    /**
     * 页面刷新和加载处理
     *
     * @param isLoadMore
     */
    public void handRefreshOrLoad(boolean isLoadMore) {
        // A fresh load clears mData, enables load-more and advances page without checking the row
        // count, so a short first page still leaves load-more on. A load-more that returns fewer
        // than pageLimite rows, for example 3 of 10, ends paging and keeps page. A full page
        // advances page.
        if (!isLoadMore) {
            //刷新
            mData.clear();
            refreshLayout.finishRefresh();
            refreshLayout.setEnableLoadmore(true);
            refreshLayout.setLoadmoreFinished(false);
            page++;
        } else if (tempData.size() < pageLimite) {
            //没有更多数据
            refreshLayout.finishLoadmore();
            refreshLayout.setLoadmoreFinished(true);
        } else {
            //增加数据
            refreshLayout.finishLoadmore();
            page++;
        }
        //添加数据
        mData.addAll(tempData);
        rv_brand_list.getAdapter().notifyDataSetChanged();
        progressbar.setVisibility(View.GONE);
        if (mData.size() == 0) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * 关注品牌
     */
    private void followBrand() {
        // Success is checked against the literal code "K-000000". On success, isFollow and the
        // button text flip and follow_num shows the server's new count; otherwise the server's
        // message is shown as a toast. unFollowBrand mirrors this.
        followBrandUseCase.setParams(brandId);
        followBrandUseCase.execute(this).subscribe(new AbsAPICallback<FollowBrandBean>() {
            @Override
            protected void onDone(FollowBrandBean followBrandBean) {
                if (followBrandBean.getCode().equals("K-000000")) {
                    isFollow = true;
                    follow_num.setText(followBrandBean.getData().getBrandFavoriteCount() + "");
                    tv_follow.setText("取消关注");
                } else {
                    AppToast.show(followBrandBean.getMessage());
                }
            }
        });
    }

    /**
     * 取消关注品牌
     */
    private void unFollowBrand() {
        unFollowBrandUseCase.setParams(brandId);
        unFollowBrandUseCase.execute(this).subscribe(new AbsAPICallback<UnFollowBrandBean>() {
            @Override
            protected void onDone(UnFollowBrandBean unFollowBrandBean) {
                if (unFollowBrandBean.getCode().equals("K-000000")) {
                    isFollow = false;
                    follow_num.setText(unFollowBrandBean.getData().getBrandFavoriteCount() + "");
                    tv_follow.setText("关注");
                } else {
                    AppToast.show(unFollowBrandBean.getMessage());
                }
            }
        });
    }

    /**
     * 判断品牌收藏状态
     */
    private void isFollowBrand() {
        // Only "0" and "1" change state. Any other value or a failure code leaves isFollow and the
        // button text as they were.
        isFollowBrandUseCase.setParams(brandId);
        isFollowBrandUseCase.execute(this).subscribe(new AbsAPICallback<FollowBrandBean>() {
            @Override
            protected void onDone(FollowBrandBean followBrandBean) {
                if (followBrandBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (followBrandBean.getData().getIsFollowBrand().equals("0")) {
                        isFollow = false;
                        tv_follow.setText("关注");
                    } else if (followBrandBean.getData().getIsFollowBrand().equals("1")) {
                        isFollow = true;
                        tv_follow.setText("取消关注");
                    }
                }
            }
        });
    }

    /**
     * 未登录的品牌优惠券接口
     */
    private void noLoginCoupon() {
        // With rows, shows the coupon row and replaces mCouponData in place. With zero rows it
        // hides the row. A failure code changes nothing.
        brandCouponListNoLoginUseCase.setParams(brandId);
        brandCouponListNoLoginUseCase.execute(this).subscribe(new AbsAPICallback<BrandCouponListBean>() {
            @Override
            protected void onDone(BrandCouponListBean brandCouponListBean) {
                if (brandCouponListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (brandCouponListBean.getData().size() != 0) {
                        ll_brand_coupon.setVisibility(View.VISIBLE);
                        mCouponData.clear();
                        mCouponData.addAll(brandCouponListBean.getData());
                        rv_brand_coupon_list.getAdapter().notifyDataSetChanged();
                    } else {
                        ll_brand_coupon.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 登陆之后的品牌优惠券接口
     */
    private void LoginCoupon() {
        brandCouponListLoginUseCase.setParams(brandId);
        brandCouponListLoginUseCase.execute(this).subscribe(new AbsAPICallback<BrandCouponListBean>() {
            @Override
            protected void onDone(BrandCouponListBean brandCouponListBean) {
                // This callback reads the data only after a success code.
                if (!brandCouponListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    return;
                }
                if (brandCouponListBean.getData().size() != 0) {
                    ll_brand_coupon.setVisibility(View.VISIBLE);
                    rv_brand_coupon_list.removeAllViews();
                    mCouponData.clear();
                    mCouponData.addAll(brandCouponListBean.getData());
                    rv_brand_coupon_list.getAdapter().notifyDataSetChanged();
                } else {
                    ll_brand_coupon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 点击领券按钮的接口
     *
     * @param couponId ：券Id
     */
    public void getClickData(String couponId, String couponNoStatus) {
        // Claims a coupon. On success it shows a toast and reloads the logged-in coupon list for
        // the current brandId.
        detailCouponClickPutUseCase.setParams(couponId, couponNoStatus);
        detailCouponClickPutUseCase.execute(this).subscribe(new AbsAPICallback<DeleteCollectionBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i("getCouponList", e.toString());
            }

            @Override
            protected void onDone(DeleteCollectionBean bean) {
                if (bean.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("领取成功");
                    LoginCoupon();
                }
            }
        });
    }

    /**
     * 显示要去登陆的dialog
     */
    public void showGoLoginDialog() {
        // A new dialog is built on each call. Both buttons read the commonDialog field when
        // clicked, so they dismiss the most recently created dialog.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_go_login);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        // The buttons are looked up after show(), by which point the dialog's layout has been
        // created.
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BrandActivity.this, LoginActivity.class));
                commonDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 筛选popWindow初始化
     *
     * @param view
     */
    public void showSelectPop(View view) {
        // Builds a new full-screen popup each time. Radio changes update isStore at once, but only
        // tv_confirm starts a new search. Closing through view_outside or back keeps the changed
        // isStore without reloading.
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_select, null);
        popupWindow = new PopupWindow(convertView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);
        //设置监听事件
        ImageView iv_back = ButterKnife.findById(convertView, R.id.iv_back);
        iv_back.setVisibility(View.GONE);
        TextView tv_title = ButterKnife.findById(convertView, R.id.tv_title);
        tv_title.setText("筛选");
        final RadioGroup group = ButterKnife.findById(convertView, R.id.group);
        final RadioButton rb_all = (RadioButton) ButterKnife.findById(convertView, R.id.rb_all);
        final RadioButton rb_store = (RadioButton) ButterKnife.findById(convertView, R.id.rb_store);
        final RadioButton rb_mall = (RadioButton) ButterKnife.findById(convertView, R.id.rb_mall);
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all:
                        rb_all.setTextColor(getResources().getColor(R.color.white));
                        rb_store.setTextColor(getResources().getColor(R.color.grey));
                        rb_mall.setTextColor(getResources().getColor(R.color.grey));
                        isStore = "";
                        break;
                    case R.id.rb_store:
                        rb_all.setTextColor(getResources().getColor(R.color.grey));
                        rb_store.setTextColor(getResources().getColor(R.color.white));
                        rb_mall.setTextColor(getResources().getColor(R.color.grey));
                        isStore = "1";
                        break;
                    case R.id.rb_mall:
                        rb_all.setTextColor(getResources().getColor(R.color.grey));
                        rb_store.setTextColor(getResources().getColor(R.color.grey));
                        rb_mall.setTextColor(getResources().getColor(R.color.white));
                        isStore = "0";
                        break;
                }
            }
        });
        // Preselects after the listener is attached, so the listener also colours the checked
        // button. An isStore outside these three values leaves nothing checked.
        switch (isStore) {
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
                // Checking rb_all sets isStore to "" through the listener. The list is not
                // reloaded until tv_confirm.
                group.check(R.id.rb_all);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                initData();
            }
        });
        View viewOutSide = ButterKnife.findById(convertView, R.id.view_outside);
        viewOutSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the filter popup if it is showing. Otherwise it resets
        // ItemTypeUtil.ItemFlag and finishes. Returning true consumes the key, so the default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (popupWindow != null) {
                if (popupWindow.isShowing())
                    popupWindow.dismiss();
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
