/*
 * Shows the reviews of one product, identified by the intent's "data" extra, with an all-reviews
 * tab, a with-photos tab and a bottom bar for service, cart, favourite, add-to-cart and buy-now.
 * onCreate starts several network requests: product detail, both review lists and, when logged in,
 * favourite state and cart count. Each AbsAPICallback writes into activity fields or views only
 * when the response code equals Global.CODE_SUCCESS. showCartDialog builds a bottom sheet from
 * goodsDetailBean, the product data loadDate last stored, and its confirm button leads to addCart
 * or getShoppingId. Fields such as stock, storeStock, isCbStore, installNum and commonDialog are
 * shared between these callbacks and the dialog's listeners.
 */
package com.zendarel.fenggou.ui.detailevaluatelist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.bean.DetailAddOrDelCollectionBean;
import com.zendarel.fenggou.bean.DetailCartNumBean;
import com.zendarel.fenggou.bean.DetailEvaluateBean;
import com.zendarel.fenggou.bean.DetailSpecBean;
import com.zendarel.fenggou.bean.GetDetailCollectionBean;
import com.zendarel.fenggou.bean.GetShoppingCartIdOfDetailBean;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddCartUseCase;
import com.zendarel.fenggou.net.usecase.DetailAddCollectionUseCase;
import com.zendarel.fenggou.net.usecase.DetailDelCollectionUseCase;
import com.zendarel.fenggou.net.usecase.DetailEvaluateUseCase;
import com.zendarel.fenggou.net.usecase.DetailGetCartNumUseCase;
import com.zendarel.fenggou.net.usecase.DetailSpecUseCase;
import com.zendarel.fenggou.net.usecase.GetDetailCollectionUseCase;
import com.zendarel.fenggou.net.usecase.GetShoppingCartIdOfDetailUseCase;
import com.zendarel.fenggou.net.usecase.GoodsDetailUseCase;
import com.zendarel.fenggou.ui.detailevaluatelist.adapter.DetailEvaluateListAdapter;
import com.zendarel.fenggou.ui.detailevaluatelist.adapter.DetailEvaluateSpecAdapter;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.widget.CustomRadioGroup;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail:详情评价列表
 *
 */

public class DetailEvaluateListActivity extends RxAppCompatActivity {
    /**
     * Views filled in by the generated binder during ButterKnife.bind; they are null until
     * onCreate has bound them.
     */
    @Bind(R.id.detail_evaluate_list_back)
    ImageView detailEvaluateListBack;
    @Bind(R.id.btn_whole)
    AppCompatTextView btnWhole;
    @Bind(R.id.btn_chart)
    AppCompatTextView btnChart;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_kefu)
    AppCompatTextView tvKefu;
    @Bind(R.id.tv_shoppingNum)
    AppCompatTextView tvShoppingNum;
    @Bind(R.id.ll_goShopping)
    LinearLayout llGoShopping;
    @Bind(R.id.tv_collect)
    AppCompatTextView tvCollect;
    @Bind(R.id.cart_add)
    AppCompatTextView cartAdd;
    @Bind(R.id.buy_now)
    AppCompatTextView buyNow;
    @Bind( R.id.ll_null )
    LinearLayout ll_null;
    /**
     * Kept for building the order-confirm intent inside a callback, where this would refer to the
     * callback object.
     */
    private Activity act;
    //参数
    private String productId = "";//商品ID
    /**
     * Mirrors the last favourite state the server reported; the favourite button uses it to choose
     * between removing and adding.
     */
    private boolean isCollection = false;//是否收藏，默认未收藏
    /**
     * Set just before showCartDialog is called; the dialog itself reads its style argument rather
     * than this field.
     */
    private int cartType = 0;//0 添加购物车 1 立即购买
    /**
     * Divisor for the monthly payment. It stays 1 until an installment option is picked, so the
     * monthly label first shows the whole price; the close button resets it to 1.
     */
    private double installNum = 1;//分期数
    /**
     * True when the store option is the chosen source; addCart turns it into goodsType 1,
     * otherwise 0.
     */
    private boolean isCbStore = false;//是否门店购物车

    /**
     * Copied from each successful detail response. The dialog's confirm button refuses both
     * actions when this and storeStock are both zero.
     */
    private int stock = 0;//商城库存
    private int storeStock = 0;//门店库存
    private String commentType = "3";//3 全部 4 有图+
    /**
     * Cart id returned by getShoppingId and passed on, as a string, to the order-confirm screen.
     */
    private int shoppCartIds = 0;//生成订单ID参数
    //Request
    private GoodsDetailUseCase goodsDetailUseCase = new GoodsDetailUseCase();//获取商品信息
    private GetDetailCollectionUseCase getDetailCollectionUseCase = new GetDetailCollectionUseCase();//获取商品收藏状态
    private DetailGetCartNumUseCase detailGetCartNumUseCase = new DetailGetCartNumUseCase();//获取购物车商品数量
    private DetailSpecUseCase detailSpecUseCase = new DetailSpecUseCase();//获取商品规格信息
    private GetShoppingCartIdOfDetailUseCase getShoppingCartIdOfDetailUseCase = new GetShoppingCartIdOfDetailUseCase();//从商品详情中立即购买以获取ShoppingCartId
    private DetailAddCollectionUseCase detailAddCollectionUseCase = new DetailAddCollectionUseCase();//添加商品收藏
    private DetailDelCollectionUseCase detailDelCollectionUseCase = new DetailDelCollectionUseCase();//删除商品收藏
    private AddCartUseCase addCartUseCase = new AddCartUseCase();//添加商品到购物车
    /**
     * Replaced by loadDate on each successful response. The cart dialog reads price, name, image,
     * stock and marketing data from it at the moment it opens.
     */
    public GoodsDetailBean.DataBean goodsDetailBean = new GoodsDetailBean().getData();//获得单品介绍
    /**
     * Both review requests use this one instance, each setting its form params just before
     * execute.
     */
    private DetailEvaluateUseCase detailEvaluateUseCase = new DetailEvaluateUseCase();//获取详情评价列表
    //Bean
    private DetailEvaluateBean detailEvaluateBeanWhole = new DetailEvaluateBean();//详情评价列表（全部）
    private DetailEvaluateBean detailEvaluateBeanPhoto = new DetailEvaluateBean();//详情评价列表（有图+）
    /**
     * Backing list of the review RecyclerView. The callbacks clear and refill it in place rather
     * than assigning a new list.
     */
    private List<DetailEvaluateBean.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Spec rows for the cart dialog. The list is reused across dialogs, so a new dialog shows the
     * previous rows until the spec response replaces them.
     */
    private List<DetailSpecBean.DataBean> mData1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_evaluate_list);

        act = this;
        // Binding comes after setContentView so the binder can find the layout's views.
        ButterKnife.bind(this);

        productId = getIntent().getStringExtra("data");
        // The adapter must exist before the review requests return, because their callbacks call
        // getAdapter().notifyDataSetChanged().
        initRecyclerView();
        // Fetches the product detail for the fixed district id used throughout this class, filling
        // goodsDetailBean and the two stock fields.
        loadDate("1264", productId);
        getEvaluateWholeList(0);
        // With isFirst true, the photo request only fills the count on its tab button; the list
        // keeps showing all reviews.
        getEvaluatePhotoList(0,true);
        //用户在未收藏的状态下进入
        if (Global.isLogin) {
            getCollection();
            getCartNum();
        } else {//未登录
            isCollection = false;
            tvCollect.setText("未收藏");
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, this.getResources().getDrawable(R.drawable.detail_uncollection), null, null);
            tvShoppingNum.setText("0");
        }
    }

    /**
     * Single handler for all eight clickable views, dispatched by id. Each commerce action first
     * checks Global.isLogin and shows the go-to-login dialog instead when the user is not logged
     * in.
     */
    @OnClick({R.id.tv_kefu, R.id.ll_goShopping, R.id.tv_collect, R.id.cart_add, R.id.buy_now, R.id.detail_evaluate_list_back, R.id.btn_whole, R.id.btn_chart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kefu://客服
                if (Global.isLogin) {
                    ImUtil.getInstance(this).openIM();
                } else {//未登录
                    showGoLoginDialog();
                }
                break;
            case R.id.ll_goShopping://购物车
                if (Global.isLogin) {
                    //给main中定义一个标记位，表示购物车到主流程
                    SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_shoppingcart);
                    startActivity(new Intent(this, MainActivity.class));
                } else {//未登录
                    showGoLoginDialog();
                }
                break;
            case R.id.tv_collect://收藏
                if (Global.isLogin) {
                    // The server call is chosen from the cached state. The label only changes
                    // after the follow-up getCollection reply arrives.
                    if (isCollection) {//已收藏
                        delCollection();
                    } else {//未收藏
                        addCollection();
                    }
                } else {//未登录
                    showGoLoginDialog();
                }
                break;
            case R.id.cart_add://加入购物车
                if (Global.isLogin) {
                    // cartType 0 opens the dialog in add-to-cart mode; 1 opens it in buy-now mode.
                    cartType = 0;
                    showCartDialog(cartType);
                } else {//未登录
                    showGoLoginDialog();
                }
                break;
            case R.id.buy_now://立即购买
                if (Global.isLogin) {
                    cartType = 1;
                    showCartDialog(cartType);
                } else {//未登录
                    showGoLoginDialog();
                }
                break;
            case R.id.detail_evaluate_list_back://back
                finish();
                break;
            // Highlights this tab, dims the other and reloads the first page of all reviews. The
            // btn_chart case mirrors this for photo reviews, passing isFirst false so the list is
            // replaced.
            case R.id.btn_whole://全部
                btnWhole.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_bg));
                btnWhole.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                btnChart.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_unclick_bg));
                btnChart.setTextColor(getBaseContext().getResources().getColor(R.color.color_category_indicator));
                getEvaluateWholeList(0);
                break;
            case R.id.btn_chart://有图+
                btnChart.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_bg));
                btnChart.setTextColor(getBaseContext().getResources().getColor(R.color.white));
                btnWhole.setBackground(getBaseContext().getResources().getDrawable(R.drawable.btn_new_unclick_bg));
                btnWhole.setTextColor(getBaseContext().getResources().getColor(R.color.color_category_indicator));
                getEvaluatePhotoList(0,false);
                break;
        }
    }

    /**
     * Requests the product detail and, on success, swaps in the returned data and copies its two
     * stock counts into stock and storeStock. Errors are only logged, which leaves the previous
     * values in place. addCart calls this again after a successful add so the stock figures are
     * refreshed.
     */
    private void loadDate(String districtId, String productId) {
        goodsDetailUseCase.setParams(districtId, productId);
        goodsDetailUseCase.execute(this)
                .subscribe(new AbsAPICallback<GoodsDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("detail", e.toString());
                    }

                    @Override
                    protected void onDone(GoodsDetailBean getGoodsDetailBean) {
                        Log.i("GoodsDetailBean", new Gson().toJson(getGoodsDetailBean));
                        String code = getGoodsDetailBean.getCode();
                        if (code.equals(Global.CODE_SUCCESS)) {
                            goodsDetailBean = new GoodsDetailBean.DataBean();
                            goodsDetailBean = getGoodsDetailBean.getData();
                            stock = goodsDetailBean.getStock();
                            storeStock = goodsDetailBean.getStoreStock();
                        }
                    }
                });
    }

    /**
     * @param pageNum 页数
     */
    private void getEvaluateWholeList(int pageNum) {
        // Builds the request body as nested maps: goodsInfoId, commentType "3" and
        // pageRequestParam with pageNum and a page size of 10. Every call in this class passes
        // pageNum 0, so only the first ten reviews are loaded.
        Map<String, Object> pageRequestBean = new HashMap<>();
        pageRequestBean.put("pageNum", pageNum);
        pageRequestBean.put("pageSize", 10);
        Map<String, Object> map = new HashMap<>();
        map.put("goodsInfoId", productId);
        map.put("commentType", "3");
        map.put("pageRequestParam", pageRequestBean);
        detailEvaluateUseCase.setFormParams(map);
        detailEvaluateUseCase.execute(this)
                .subscribe(new AbsAPICallback<DetailEvaluateBean>() {
                    @Override
                    protected void onDone(DetailEvaluateBean detailEvaluateBean) {
                        if (detailEvaluateBean.getCode().equals(Global.CODE_SUCCESS)) {//请求成功
                            detailEvaluateBeanWhole = detailEvaluateBean;
                            // The count in the tab label comes from the COMMENT_TOTAL preference,
                            // not from this response's total.
                            btnWhole.setText("全部(" + SpUtil.readString("COMMENT_TOTAL") + ")");
                            mData.clear();
                            recyclerView.removeAllViews();
                            mData.addAll(detailEvaluateBeanWhole.getData().getData());
                            recyclerView.getAdapter().notifyDataSetChanged();
                            // An empty page shows the ll_null placeholder; any rows hide it again.
                            if (detailEvaluateBeanWhole.getData().getData().size() == 0) {
                                ll_null.setVisibility( View.VISIBLE );
                            } else {
                                ll_null.setVisibility( View.GONE );
                            }
                        }
                    }
                });
    }

    /**
     * @param pageNum 页数
     */
    private void getEvaluatePhotoList(int pageNum,boolean isFirst) {
        // Same request as getEvaluateWholeList but with commentType "4". isFirst is true only for
        // the startup call from onCreate.
        Map<String, Object> pageRequestBean = new HashMap<>();
        pageRequestBean.put("pageNum", pageNum);
        pageRequestBean.put("pageSize", 10);
        Map<String, Object> map = new HashMap<>();
        map.put("goodsInfoId", productId);
        map.put("commentType", "4");
        map.put("pageRequestParam", pageRequestBean);
        detailEvaluateUseCase.setFormParams(map);
        detailEvaluateUseCase.execute(this)

                .subscribe(new AbsAPICallback<DetailEvaluateBean>() {
                    @Override
                    protected void onDone(DetailEvaluateBean detailEvaluateBean) {
                        if (detailEvaluateBean.getCode().equals(Global.CODE_SUCCESS)) {//请求成功
                            detailEvaluateBeanPhoto = detailEvaluateBean;
                            // Unlike the all-reviews tab, this label uses the total carried in the
                            // response; a total of 7 shows 有图(7).
                            btnChart.setText("有图(" + detailEvaluateBeanPhoto.getData().getTotal() + ")");
                            // The list is replaced only when the tab was clicked; the startup call
                            // stops after setting the label.
                            if (!isFirst) {
                                mData.clear();
                                recyclerView.removeAllViews();
                                mData.addAll(detailEvaluateBeanPhoto.getData().getData());
                                recyclerView.getAdapter().notifyDataSetChanged();
                                if (detailEvaluateBeanPhoto.getData().getData().size() == 0) {
                                    ll_null.setVisibility( View.VISIBLE );
                                } else {
                                    ll_null.setVisibility( View.GONE );
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取商品收藏
     */
    private void getCollection() {
        // Asks the server whether the product is a favourite and sets isCollection, the label and
        // the top drawable to match. Errors are shown as a toast of the exception text.
        // delCollection and addCollection call this after success instead of flipping the state
        // themselves.
        getDetailCollectionUseCase.setParams(productId);
        getDetailCollectionUseCase.execute(this)
                .subscribe(new AbsAPICallback<GetDetailCollectionBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AppToast.show(e.toString());
                    }

                    @Override
                    protected void onDone(GetDetailCollectionBean getDetailCollectionBeanNet) {
                        if (getDetailCollectionBeanNet.getCode().equals(Global.CODE_SUCCESS)) {//成功
                            if (getDetailCollectionBeanNet.isData()) {//是否收藏 true：已收藏
                                isCollection = true;
                                tvCollect.setText("已收藏");
                                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.detail_collection), null, null);
                            } else {//false：未收藏
                                isCollection = false;
                                tvCollect.setText("未收藏");
                                tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.detail_uncollection), null, null);
                            }
                        }
                    }
                });
    }

    /**
     * 获取购物车商品数量
     */
    private void getCartNum() {
        detailGetCartNumUseCase.execute(this)
                .subscribe(new AbsAPICallback<DetailCartNumBean>() {
                    @Override
                    protected void onDone(DetailCartNumBean detailCartNumBean) {
                        if (detailCartNumBean.getCode().equals(Global.CODE_SUCCESS)) {//成功
                            // Counts above 99 are capped in the label: 120 shows "99+", while 99
                            // shows "99".
                            if (detailCartNumBean.getData() > 99) {
                                tvShoppingNum.setText("99+");
                            } else {
                                tvShoppingNum.setText("" + detailCartNumBean.getData());
                            }
                        }
                    }
                });
    }

    public void showGoLoginDialog() {
        // Touching outside does not close this dialog. Confirm starts LoginActivity, and both
        // buttons dismiss through commonDialog, the same field the cart dialog assigns, so they
        // dismiss whichever dialog that field holds when clicked.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_go_login);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);//确定
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);//取消
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DetailEvaluateListActivity.this, LoginActivity.class));
                commonDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * style 0 and 1 only change the button texts and what the confirm button calls. All product
     * fields come from goodsDetailBean as it is when the dialog opens. The spec list loads
     * asynchronously into mData1 while the dialog is already showing.
     */
    private void showCartDialog(final int style) {//style：加入购物车标记  0：加入购物车  1：立即购买
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_cart);
        commonDialog.setCanceledOnTouchOutside(false);
        Window window = commonDialog.getWindow();//获得窗体对象
        // Bottom gravity, zero decor padding and MATCH_PARENT width make the dialog span the full
        // screen width along the bottom edge.
        window.setGravity(Gravity.BOTTOM);//设置Dialog的对齐方式
        window.getDecorView().setPadding(0, 0, 0, 0);//设置Dialog的内容与边缘的距离
        WindowManager.LayoutParams lp = window.getAttributes();//获得窗体布局参数
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置高度
        window.setAttributes(lp);
        commonDialog.show();

        final ImageView photo = (ImageView) commonDialog.findViewById(R.id.iv_cart_dialog_photo);//商品预览图
        Glide.with(this).load(goodsDetailBean.getImage()).into(photo);
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_cart_close);//关闭
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_cart_sure);//加入购物车 / 立即购买
        TextView tvPrice = (TextView) commonDialog.findViewById(R.id.tv_cart_dialog_price);//商品价格
        TextView tvName = (TextView) commonDialog.findViewById(R.id.tv_cart_dialog_name);//商品名称
        final ImageView tvSubtract = (ImageView) commonDialog.findViewById(R.id.tv_subtract);//数量 -
        final ImageView tvPlus = (ImageView) commonDialog.findViewById(R.id.tv_plus);//数量 +
        final CheckBox cbStore = (CheckBox) commonDialog.findViewById(R.id.cb_store);//门店购物车
        final AppCompatTextView tvStore = (AppCompatTextView) commonDialog.findViewById(R.id.tv_store);//门店购物车
        final ImageView ivRecommend = (ImageView) commonDialog.findViewById(R.id.iv_recommend);//推荐标识
        AppCompatTextView tvStorcStock = (AppCompatTextView) commonDialog.findViewById(R.id.tv_store_stock);//门店库存
        final CheckBox cbShopping = (CheckBox) commonDialog.findViewById(R.id.cb_shopping);//商城购物车
        final AppCompatTextView tv_shopping = (AppCompatTextView) commonDialog.findViewById(R.id.tv_shopping);//商城购物车
        AppCompatTextView tv_shopping_store = (AppCompatTextView) commonDialog.findViewById(R.id.tv_shopping_store);//无货
        final RecyclerView rv_spec = (RecyclerView) commonDialog.findViewById(R.id.rv_spec);//商品规格
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        noScrollLinearLayoutManager.setScrollEnabled(false);
        rv_spec.setLayoutManager(noScrollLinearLayoutManager);
        rv_spec.setAdapter(new DetailEvaluateSpecAdapter(this, mData1));
        // Specs are requested by the product's spu id, turned into a string by concatenation.
        detailSpecUseCase.setParams(goodsDetailBean.getSpuId() + "");
        detailSpecUseCase.execute(this)
                .subscribe(new AbsAPICallback<DetailSpecBean>() {
                    @Override
                    protected void onDone(DetailSpecBean detailSpecBean) {
                        if (detailSpecBean.getCode().equals(Global.CODE_SUCCESS)) {
                            mData1.clear();
                            rv_spec.removeAllViews();
                            mData1.addAll(detailSpecBean.getData());
                            rv_spec.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
        final TextView tvYueGong = (TextView) commonDialog.findViewById(R.id.tv_yuegong);//月供

        // By default both the price label and the monthly label show the preferred price.
        tvPrice.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
        tvName.setText(goodsDetailBean.getName());
        tvYueGong.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
        TextView tv_cart_dialog_full_price = (TextView) commonDialog.findViewById(R.id.tv_cart_dialog_full_price);//满额立减
        tv_cart_dialog_full_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        // Each marketing entry overwrites what the previous one set, so the last entry decides
        // whether the struck-through label is visible. Once any listed type is seen, the struck
        // label shows the preferred price, and price and monthly payment switch to warePrice; a
        // later unlisted entry does not restore those texts.
        if (goodsDetailBean.getMarketingResponses().size() != 0) {
            for (GoodsDetailBean.DataBean.MarketingResponsesBean list : goodsDetailBean.getMarketingResponses()) {
                if (list.getMarketingType().equals("1") || list.getMarketingType().equals("10") || list.getMarketingType().equals("11") || list.getMarketingType().equals("15")) {
                    //满减
                    tv_cart_dialog_full_price.setVisibility(View.VISIBLE);
                    tv_cart_dialog_full_price.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
                    tvPrice.setText(DataFormat.getPrice(goodsDetailBean.getWarePrice()));
                    tvYueGong.setText(DataFormat.getPrice(goodsDetailBean.getWarePrice()));
                } else {
                    tv_cart_dialog_full_price.setVisibility(View.GONE);
                }
            }
        }

        final EditText etGoodsNum = (EditText) commonDialog.findViewById(R.id.cart_goods_num);//数量
        // Moves the cursor after the existing quantity text.
        etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
        // Installment choices. The listener below keeps the part before 期, so "6期" gives a divisor
        // of 6.
        String str[] = {"3期", "6期", "9期", "12期"};
        CustomRadioGroup customRadioGroup = (CustomRadioGroup) commonDialog.findViewById(R.id.customRadioGroup_installment);//分期
        setSpacing(customRadioGroup, 12, 8);
        // The listener is registered before the radio buttons exist. It recomputes the monthly
        // payment as quantity × price ÷ installments, e.g. 2 × 300 ÷ 3 = 200, using warePrice
        // instead of preferPrice when the last marketing entry is one of the listed types.
        customRadioGroup.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text) {//分期数 选择
                installNum = Double.parseDouble(text.split("期")[0]);
                int goodsNumm = Integer.parseInt(etGoodsNum.getText().toString());
                double yueG = goodsNumm * goodsDetailBean.getPreferPrice() / installNum;//月供
                if (goodsDetailBean.getMarketingResponses().size() != 0) {
                    for (GoodsDetailBean.DataBean.MarketingResponsesBean list : goodsDetailBean.getMarketingResponses()) {
                        if (list.getMarketingType().equals("1") || list.getMarketingType().equals("10") || list.getMarketingType().equals("11") || list.getMarketingType().equals("15")) {
                            //满减
                            yueG = goodsNumm * goodsDetailBean.getWarePrice() / installNum;//月供
                        } else {
                            yueG = goodsNumm * goodsDetailBean.getPreferPrice() / installNum;//月供
                        }
                    }
                }
                tvYueGong.setText(DataFormat.getPrice(yueG));
            }
        });
        for (int i = 0; i < str.length; i++) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radiobutton_addcart, null);
            radioButton.setText(str[i]);
            // Each radio button's id is its index, 0 to 3.
            radioButton.setId(i);
            customRadioGroup.addView(radioButton);
        }
        if (style == 0) {//加入购物车
            tvSure.setText("加入购物车");
            tvStore.setText("门店购物车");
            tv_shopping.setText("商城购物车");
        } else if (style == 1) {//立即购买
            tvSure.setText("立即购买");
            tvStore.setText("门店购买");
            tv_shopping.setText("商城购买");
        }
        // Preselection runs before the checkbox listeners are attached, so these setChecked calls
        // do not trigger them. Store stock wins when present; otherwise mall stock is chosen if
        // available. With neither, both boxes stay unchecked and the out-of-stock label shows.
        if (goodsDetailBean.getStoreStock() != 0) {//商品有门店库存，优先选择门店库存
            isCbStore = true;
            tvStore.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_shopping.setTextColor(getResources().getColor(R.color.black99));
            SpUtil.write("IS_STORE_BUY", "isStoreBuy");
            cbStore.setChecked(true);
            cbShopping.setChecked(false);
            ivRecommend.setVisibility(View.VISIBLE);
            tvStorcStock.setVisibility(View.GONE);
            tv_shopping_store.setVisibility(View.GONE);
        } else {//商品没有门店库存，优先选择商城库存
            isCbStore = false;
            tvStore.setTextColor(getResources().getColor(R.color.black99));
            tv_shopping.setTextColor(getResources().getColor(R.color.colorPrimary));
            SpUtil.write("IS_STORE_BUY", "isStoreBuy");
            if (goodsDetailBean.getStock() != 0) {//商城有库存
                cbShopping.setChecked(true);
                cbStore.setChecked(false);
                ivRecommend.setVisibility(View.GONE);
                tvStorcStock.setVisibility(View.VISIBLE);
                tv_shopping_store.setVisibility(View.GONE);
            } else {//无货
                cbStore.setChecked(false);
                cbShopping.setChecked(false);
                ivRecommend.setVisibility(View.GONE);
                tvStorcStock.setVisibility(View.VISIBLE);
                tv_shopping_store.setVisibility(View.VISIBLE);
            }
        }
        // The two boxes act as an exclusive choice: checking one unchecks the other. Checking the
        // store box when the store stock is 0 reverts it at once.
        cbStore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {//选中门店购物车
                    if (goodsDetailBean.getStoreStock() != 0) {//门店有货
                        // Unchecking cbShopping runs its listener, which clears isCbStore and
                        // greys tvStore. The colour and flag are set after that call so the store
                        // choice survives. setChecked(true) on a box that is already checked fires
                        // nothing.
                        cbStore.setChecked(true);
                        cbShopping.setChecked(false);
                        tvStore.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tv_shopping.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = true;
                    } else {//门店购物车无货
                        cbStore.setChecked(false);
                        tvStore.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = false;
                    }
                } else {//取消选中门店购物车
                    isCbStore = false;
                    tvStore.setTextColor(getResources().getColor(R.color.black99));
                }
            }
        });
        cbShopping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {//选中商城购物车
                    if (goodsDetailBean.getStock() != 0) {//商城有货
                        // Unchecking cbStore runs its listener first and clears isCbStore; the
                        // lines that follow then apply the mall colours.
                        cbShopping.setChecked(true);
                        cbStore.setChecked(false);
                        tv_shopping.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvStore.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = false;
                    } else {//商城购物车无货
                        cbShopping.setChecked(false);
                        tvStore.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = false;
                    }
                } else {//取消选中商城购物车
                    isCbStore = false;
                    tvStore.setTextColor(getResources().getColor(R.color.black99));
                }
            }
        });
        // The quantity never goes below 1. setText fires the text watcher, which also sets the
        // monthly payment.
        tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//数量减一
                int goodsNumm = Integer.parseInt(etGoodsNum.getText().toString());
                if (Integer.parseInt(etGoodsNum.getText().toString()) > 1) {
                    goodsNumm = goodsNumm - 1;
                    etGoodsNum.setText(goodsNumm + "");
                    etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
                }
            }
        });

        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//数量加一
                // Raises the quantity by one and lets the text watcher cap it: 999 becomes "1000",
                // which is longer than three characters and is rewritten to "999".
                int goodsNumm = Integer.parseInt(etGoodsNum.getText().toString());
                if (!(goodsNumm >= 1 || goodsNumm <= 999)) {
                    return;
                }
                goodsNumm = goodsNumm + 1;
                etGoodsNum.setText(goodsNumm + "");
                etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
            }
        });

        // Normalises the quantity and recomputes the monthly payment after every edit, whether
        // typed or set by the plus and minus buttons.
        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {//用户手动输入数量
                // Setting the text here re-enters this method with "999" or "1", which need no
                // further change. The nested call does the recompute, and the outer call then
                // repeats it on the same text.
                if (etGoodsNum.getText().toString().length() > 3) {
                    etGoodsNum.setText("999");
                } else if (etGoodsNum.getText().toString().length() == 0) {
                    etGoodsNum.setText("1");
                }
                etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
                int goodsNumm = Integer.parseInt(etGoodsNum.getText().toString());
                // Same formula as the installment listener, using the current installNum. With no
                // installment picked the divisor is 1, so 3 items at 50 show 150.
                double yueG = goodsNumm * goodsDetailBean.getPreferPrice() / installNum;//月供
                if (goodsDetailBean.getMarketingResponses().size() != 0) {
                    for (GoodsDetailBean.DataBean.MarketingResponsesBean list : goodsDetailBean.getMarketingResponses()) {
                        if (list.getMarketingType().equals("1") || list.getMarketingType().equals("10") || list.getMarketingType().equals("11") || list.getMarketingType().equals("15")) {
                            //满减
                            yueG = goodsNumm * goodsDetailBean.getWarePrice() / installNum;//月供
                        } else {
                            yueG = goodsNumm * goodsDetailBean.getPreferPrice() / installNum;//月供
                        }
                    }
                }
                tvYueGong.setText(DataFormat.getPrice(yueG));
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//关闭
                // Resets the divisor so the next dialog starts from full-price monthly figures.
                installNum = 1;
                commonDialog.dismiss();
            }
        });

        // Both modes refuse when stock and storeStock are both 0, and both require one of the two
        // boxes to be checked. Buy-now then requests a cart id, while add-to-cart posts the item.
        // The dialog is dismissed after every branch, including the warning toasts.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//加入购物车/立即购买
                if (style == 1) {//立即购买
                    if ((stock == 0) && (storeStock == 0)) {
                        AppToast.show("库存不足");
                    } else {
                        if (cbStore.isChecked() || cbShopping.isChecked()) {//是否选中门店购物车/商城购物车
                            // An empty quantity text sends a quantity of 1.
                            if (etGoodsNum.getText().toString() != "" && etGoodsNum.getText().toString().length() != 0) {
                                getShoppingId(Integer.parseInt(etGoodsNum.getText().toString()));
                            } else {
                                getShoppingId(1);
                            }
                        } else {
                            AppToast.show("请选择购买方式");
                        }
                    }
                } else {//加入购物车
                    if ((stock == 0) && (storeStock == 0)) {
                        AppToast.show("库存不足");
                    } else {
                        if (cbStore.isChecked() || cbShopping.isChecked()) {
                            addCart(Integer.parseInt(etGoodsNum.getText().toString()));
                        } else {
                            AppToast.show("请选择购买方式");
                        }
                    }
                }
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 获取购物车ID并跳转订单确认
     *
     * @param num 商品数量
     */
    private void getShoppingId(int num) {
        // Posts quantity, the fixed district id and the product id as JSON. On success it opens
        // OrderConfirmActivity with the returned cart id in the "data" extra. Two specific error
        // codes show the out-of-stock toast; any other code is ignored.
        Map map = new HashMap<>();
        map.put("goodsNum", num);
        map.put("districtId", 1264);
        map.put("goodsInfoId", productId);
        SpUtil.write("IS_STORE_BUY", "");
        getShoppingCartIdOfDetailUseCase.setParams(JsonUtil.mapToJson(map));
        getShoppingCartIdOfDetailUseCase.execute(this)
                .subscribe(new AbsAPICallback<GetShoppingCartIdOfDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    protected void onDone(GetShoppingCartIdOfDetailBean getShoppingCartIdOfDetailBean) {
                        if (getShoppingCartIdOfDetailBean.getCode().equals(Global.CODE_SUCCESS)) {//成功
                            shoppCartIds = getShoppingCartIdOfDetailBean.getData().getShoppingCartId();
                            Intent intent = new Intent(act, OrderConfirmActivity.class);
                            intent.putExtra("data", shoppCartIds + "");
                            startActivity(intent);
                        } else if (getShoppingCartIdOfDetailBean.getCode().equals("K-017004")) {
                            AppToast.show("库存不足");
                        } else if (getShoppingCartIdOfDetailBean.getCode().equals("K-030002")) {
                            AppToast.show("库存不足");
                        }
                    }
                });
    }

    /**
     * Holds whichever dialog was opened last; the login and cart dialogs both assign it, and their
     * buttons dismiss through it.
     */
    private CommonDialog commonDialog;

    /**
     * 取消收藏
     */
    private void delCollection() {
        // Removes the favourite and, on success, re-reads the state through getCollection so the
        // label matches the server.
        detailDelCollectionUseCase.setParams(productId);
        detailDelCollectionUseCase.execute(this)
                .subscribe(new AbsAPICallback<DetailAddOrDelCollectionBean>() {
                    @Override
                    protected void onDone(DetailAddOrDelCollectionBean detailAddOrDelCollectionBean) {
                        if (detailAddOrDelCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {//成功
                            getCollection();
                        }
                    }
                });
    }

    /**
     * 添加商品收藏
     */
    private void addCollection() {
        // Same flow as delCollection but adds the favourite.
        detailAddCollectionUseCase.setParams(productId);
        detailAddCollectionUseCase.execute(this)
                .subscribe(new AbsAPICallback<DetailAddOrDelCollectionBean>() {
                    @Override
                    protected void onDone(DetailAddOrDelCollectionBean detailAddOrDelCollectionBean) {
                        if (detailAddOrDelCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {//成功
                            getCollection();
                        }
                    }
                });
    }

    /**
     * 添加商品到购物车
     *
     * @param goodsNum 商品数量
     */
    private void addCart(int goodsNum) {
        // The item goes to goodsType 1 when isCbStore is set and to goodsType 0 otherwise. A
        // successful add reloads the product detail to refresh stock, and the server's message is
        // toasted in either case.
        Map map = new HashMap<>();
        map.put("goodsNum", goodsNum);
        map.put("districtId", 1264);
        map.put("goodsInfoId", productId);
        if (isCbStore) {//门店购物车
            map.put("goodsType", 1);
        } else {//商城购物车
            map.put("goodsType", 0);
        }
        addCartUseCase.setParams(JsonUtil.mapToJson(map));
        addCartUseCase.execute(this).subscribe(new AbsAPICallback<DeleteCollectionBean>() {
            @Override
            protected void onDone(DeleteCollectionBean deleteCollectionBean) {
                if (deleteCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {//成功
                    loadDate("1264", productId);
                    AppToast.show(deleteCollectionBean.getMessage());
                } else {//失败
                    AppToast.show(deleteCollectionBean.getMessage());
                }
            }
        });
    }

    /**
     * Passes the two values straight to the group's horizontal and vertical spacing; the cart
     * dialog uses 12 and 8.
     */
    private void setSpacing(CustomRadioGroup cg, int widthdp, int heightdp) {
        cg.setHorizontalSpacing(widthdp);
        cg.setVerticalSpacing(heightdp);
    }

    public void initRecyclerView() {
        // Scrolling stays enabled here, unlike the spec list in the cart dialog. The adapter
        // receives mData once, and later updates come from the review callbacks changing that same
        // list.
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        noScrollLinearLayoutManager.setScrollEnabled(true);
        recyclerView.setLayoutManager(noScrollLinearLayoutManager);
        recyclerView.setAdapter(new DetailEvaluateListAdapter(this, mData));
    }
}
