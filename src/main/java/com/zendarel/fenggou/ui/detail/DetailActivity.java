/*
 * Shows one product's detail page and runs the cart, buy, collect, coupon, promotion, address and
 * rebate-share actions around it. onCreate reads the product id from the "data" extra and calls
 * loadDate. On success loadDate stores the response in goodsDetailBean and the stock fields, and
 * initDate then renders banner, prices, comments and marketing state and starts the coupon,
 * collection, cart-count and record requests; when the stream completes, the HTML description
 * loads. The cart dialog keeps its views in fields, so a reload that finishes while isCartShow is
 * true repaints it. Most exits are gated by login and by a one-shot referral dialog for marketing
 * type "19" (commented as rebate).
 */
package com.zendarel.fenggou.ui.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AreaAllBean;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.bean.DetailAddOrDelCollectionBean;
import com.zendarel.fenggou.bean.DetailAddRecordBean;
import com.zendarel.fenggou.bean.DetailCartNumBean;
import com.zendarel.fenggou.bean.DetailGiftListBean;
import com.zendarel.fenggou.bean.DetailSpecBean;
import com.zendarel.fenggou.bean.FanliUrlBean;
import com.zendarel.fenggou.bean.GetDetailCollectionBean;
import com.zendarel.fenggou.bean.GetShoppingCartIdOfDetailBean;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.bean.GoodsDetailCouponBean;
import com.zendarel.fenggou.bean.ImagesDetailBean;
import com.zendarel.fenggou.lib.gradationscroll.GradationScrollView;
import com.zendarel.fenggou.lib.recyclerview.NoScrollGridLayoutManager;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddCartUseCase;
import com.zendarel.fenggou.net.usecase.AllAreaUseCase;
import com.zendarel.fenggou.net.usecase.DetailAddCollectionUseCase;
import com.zendarel.fenggou.net.usecase.DetailAddRecordUseCase;
import com.zendarel.fenggou.net.usecase.DetailDelCollectionUseCase;
import com.zendarel.fenggou.net.usecase.DetailGetCartNumUseCase;
import com.zendarel.fenggou.net.usecase.DetailSpecUseCase;
import com.zendarel.fenggou.net.usecase.GetDetailCollectionUseCase;
import com.zendarel.fenggou.net.usecase.GetFanliUrlUseCase;
import com.zendarel.fenggou.net.usecase.GetGoodsDetailOfSpecUseCase;
import com.zendarel.fenggou.net.usecase.GetShoppingCartIdOfDetailUseCase;
import com.zendarel.fenggou.net.usecase.GoodsDetailCouponUseCase;
import com.zendarel.fenggou.net.usecase.GoodsDetailUseCase;
import com.zendarel.fenggou.net.usecase.GoodsImagesDetailUseCase;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.collage.CollageActivity;
import com.zendarel.fenggou.ui.collection.CollectionActivity;
import com.zendarel.fenggou.ui.cutprice.CutPriceActivity;
import com.zendarel.fenggou.ui.detail.adapter.AreaFAdapter;
import com.zendarel.fenggou.ui.detail.adapter.AreaSAdapter;
import com.zendarel.fenggou.ui.detail.adapter.AreaTAdapter;
import com.zendarel.fenggou.ui.detail.adapter.DetailFuwuListAdapter;
import com.zendarel.fenggou.ui.detail.adapter.DetailGiftAdapter;
import com.zendarel.fenggou.ui.detail.adapter.DetailPromotionAdapter;
import com.zendarel.fenggou.ui.detail.adapter.DetailSpecAdapter;
import com.zendarel.fenggou.ui.detailcouponget.DetailCouponActivity;
import com.zendarel.fenggou.ui.detailevaluatelist.DetailEvaluateListActivity;
import com.zendarel.fenggou.ui.detailphoto.DetailPhotoActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CouterDown;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SpannableStringUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.util.ZXingUtil;
import com.zendarel.fenggou.widget.CustomRadioGroup;
import com.zendarel.fenggou.widget.TabLayoutUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class DetailActivity extends RxAppCompatActivity implements OnBannerListener {

    /**
     * Id of the product on screen. getDetailOfSpecId replaces it when a spec combination resolves
     * to another id, and every later request, extra and file name then uses the new value.
     */
    private String productId = "";//商品id
    /**
     * Assigned in onCreate after binding and list setup. Handlers use it as the Context for Glide,
     * intents and resources.
     */
    private Activity activity;

    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.bannerll)
    LinearLayout bannerll;
    @Bind(R.id.ll_indicator)
    LinearLayout llIndicator;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.tab)
    TabLayout tab;

    //详情
    @Bind(R.id.cu_icon)
    AppCompatTextView cu_icon;
    @Bind(R.id.good_name)
    AppCompatTextView goodName;
    @Bind(R.id.good_price)
    AppCompatTextView goodPrice;
    @Bind(R.id.good_full_price)
    AppCompatTextView good_full_price;
    @Bind(R.id.tv_collect)
    AppCompatTextView tvCollect;
    @Bind(R.id.tv_kefu)
    AppCompatTextView tvKefu;
    @Bind(R.id.tv_shoppingNum)
    AppCompatTextView tvShoppingNum;
    //规格
    @Bind(R.id.ll_spec)
    LinearLayout llSpec;
    @Bind(R.id.good_spec)
    AppCompatTextView goodSpec;
    //服务
    @Bind(R.id.ll_fuwu)
    LinearLayout ll_fuwu;
    @Bind(R.id.rv_fuwu)
    RecyclerView rv_fuwu;
    //评价
    @Bind(R.id.ll_evaluate)
    LinearLayout ll_evaluate;
    @Bind(R.id.evaluate_content)
    TextView evaluate_content;
    @Bind(R.id.evaluate_star)
    RatingBar evaluate_star;
    @Bind(R.id.tv_comment_percent)
    AppCompatTextView tv_comment_percent;
    @Bind(R.id.tv_evaluate_look)
    AppCompatTextView tv_evaluate_look;
    @Bind(R.id.tv_evalute_time)
    TextView tv_evalute_time;
    @Bind(R.id.null_evaluate)
    TextView null_evaluate;
    //优惠券
    @Bind(R.id.ll_coupon_get)
    LinearLayout llCouponGet;
    @Bind(R.id.coupon)
    AppCompatTextView coupon;
    @Bind(R.id.coupon_icon)
    AppCompatTextView coupon_icon;
    //展示全部促销
    @Bind(R.id.ll_promotion)
    RelativeLayout ll_promotion;
    @Bind(R.id.ll_promotion1)
    RelativeLayout ll_promotion1;
    @Bind(R.id.rv_promotion)
    RecyclerView rv_promotion;
    //商家
    @Bind(R.id.ll_brand)
    LinearLayout ll_brand;
    @Bind(R.id.iv_brand_image)
    ImageView iv_brand_image;
    @Bind(R.id.tv_go_brand)
    AppCompatTextView tv_go_brand;
    @Bind(R.id.tv_brand_name)
    TextView tv_brand_name;
    @Bind(R.id.tv_brand_whole_num)
    TextView tv_brand_whole_num;
    @Bind(R.id.tv_brand_follow_num)
    TextView tv_brand_follow_num;
    @Bind(R.id.iv_jsd)
    ImageView iv_jsd;
    //地址
    @Bind(R.id.ll_address)
    LinearLayout ll_address;
    @Bind(R.id.address)
    AppCompatTextView address;
    /**
     * Shown when loadDate receives K-015005, which also hides topView and the bottom shopping bar.
     */
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;
    @Bind(R.id.refresh)
    TextView refresh;
    @Bind(R.id.detail_back)
    ImageView detailBack;
    /**
     * Lower-case progressbar is the page-loading spinner that loadDate toggles. The progressBar
     * field above is the flash-sale progress bar.
     */
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.more)
    ImageView more;
    @Bind(R.id.buy_now)
    AppCompatTextView buyNow;
    @Bind(R.id.cart_add)
    AppCompatTextView cartAdd;
    /**
     * bottomView and topView are visible one at a time: tv_look_params shows this view and hides
     * topView, and tv_look_detail does the reverse.
     */
    @Bind(R.id.bottom_view)
    GradationScrollView bottomView;
    @Bind(R.id.top_view)
    GradationScrollView topView;
    @Bind(R.id.shoppingll)
    LinearLayout shoppingll;
    @Bind(R.id.ll_goShopping)
    LinearLayout llGoShopping;
    @Bind(R.id.tv_look_detail)
    AppCompatTextView tv_look_detail;
    @Bind(R.id.tv_look_params)
    AppCompatTextView tv_look_params;

    //抢购
    @Bind(R.id.rl_rob)
    RelativeLayout rl_rob;
    @Bind(R.id.tv_rob_status)
    AppCompatTextView tv_rob_status;
    @Bind(R.id.iv_qianggou)
    ImageView iv_qianggou;
    @Bind(R.id.tv_rob_left)
    AppCompatTextView tv_rob_left;
    @Bind(R.id.tv_rob_right)
    AppCompatTextView tv_rob_right;

    /**
     * Tab selection swaps webviewLayout and paramsLayout. initParams rebuilds the rows inside
     * linearLayout_params.
     */
    @Bind(R.id.webviewLayout)
    LinearLayout webviewLayout;//图文介绍
    @Bind(R.id.linearLayout_params)
    LinearLayout linearLayout_params;//参数购物
    @Bind(R.id.paramsLayout)
    LinearLayout paramsLayout;//参数
    @Bind(R.id.tv_images_detail_name)
    TextView tv_images_detail_name;
    @Bind(R.id.tv_images_detail_item)
    TextView tv_images_detail_item;
    @Bind(R.id.tv_images_detail_time)
    TextView tv_images_detail_time;
    @Bind(R.id.iv_fanli_share)
    ImageView iv_fanli_share;
    /**
     * Receives the HTML that getHtmlData builds from the images-detail response.
     */
    @Bind(R.id.wb_image)
    WebView wb_image;
    @Bind(R.id.toolbar_detail)
    LinearLayout toolbar ;
    /**
     * Overflow menu popup, built anew each time the more button is pressed.
     */
    private PopupWindow mPopWindow;

    //商品对话框
    private ImageView photo;
    /**
     * Views inside the cart dialog. showCartDialog looks them up each time it opens, and loadDate
     * writes to them while isCartShow is true, so they are only valid once the dialog has been
     * shown.
     */
    private TextView tvPrice;
    private TextView tvYueGong;
    private TextView tvName;
    private TextView tv_cart_dialog_full_price;
    private CheckBox cbStore;
    private CheckBox cbShopping;
    /**
     * Shared by the login, gift, rebate-share, QR and referral dialogs. Opening any of them
     * replaces this reference, and each close button dismisses whichever instance the field holds
     * at click time.
     */
    private CommonDialog commonDialog;//登录对话框
    private CommonDialog commonDialogCart;//加入购物车对话框
    private AppCompatTextView tvStorcStock;
    private AppCompatTextView tvStore;
    private ImageView ivRecommend;
    private AppCompatTextView tv_shopping;
    private AppCompatTextView tv_shopping_store;
    /**
     * Copied from each successful detail response. stock alone gates the dialog's confirm button,
     * while storeStock picks the default purchase source in showBuyStyle.
     */
    private int stock = 0;//库存
    private int storeStock = 0;//门店库存
    /**
     * When true, addCart sends goodsType 1 (store); when false, it sends 0. showBuyStyle and the
     * two checkbox listeners set it.
     */
    private boolean isCbStore = false;//是否勾选门店
    /**
     * Cart id returned by getShoppingId and passed to OrderConfirmActivity as a string.
     */
    private int shoppCartIds = 0;//购物车id

    /**
     * Installment count parsed from the chosen radio label. It is a double, so original * price /
     * installNum divides in floating point: 1 * 100 / 3 gives 33.33… It is reset to 1 when the
     * dialog closes, so with no choice the monthly figure equals the full total.
     */
    private double installNum = 1;//分期数
    /**
     * Quantity last read from the dialog's number field. The text watcher limits that text to
     * three characters, so it stays at most 999. Reset to 1 on close or confirm.
     */
    private int original = 1;//原始商品数量
    /**
     * Mirrors the server answer from getCollection and decides whether the collect button removes
     * or adds.
     */
    private boolean isCollection = false;//true表示已经收藏,false表示未收藏

    //网络请求类
    private GoodsDetailUseCase goodsDetailUseCase = new GoodsDetailUseCase();
    private GoodsDetailCouponUseCase goodsDetailCouponUseCase = new GoodsDetailCouponUseCase();
    private AddCartUseCase addCartUseCase = new AddCartUseCase();
    private GetShoppingCartIdOfDetailUseCase getShoppingCartIdOfDetailUseCase = new GetShoppingCartIdOfDetailUseCase();
    public GoodsDetailBean.DataBean goodsDetailBean = new GoodsDetailBean().getData();
    public ImagesDetailBean imagesDetailBean = new ImagesDetailBean();
    private GetDetailCollectionUseCase getDetailCollectionUseCase = new GetDetailCollectionUseCase();
    private DetailAddCollectionUseCase detailAddCollectionUseCase = new DetailAddCollectionUseCase();
    private DetailDelCollectionUseCase detailDelCollectionUseCase = new DetailDelCollectionUseCase();
    private GetGoodsDetailOfSpecUseCase getGoodsDetailOfSpecUseCase = new GetGoodsDetailOfSpecUseCase();
    private DetailSpecUseCase detailSpecUseCase = new DetailSpecUseCase();
    private DetailGetCartNumUseCase detailGetCartNumUseCase = new DetailGetCartNumUseCase();
    private DetailAddRecordUseCase detailAddRecordUseCase = new DetailAddRecordUseCase();

    /**
     * Latest coupon list from getCoupon; its size sets couponNum.
     */
    private List<GoodsDetailCouponBean.DataBean> goodsDetailCouponBeanList;
    /**
     * Backing list of the promotion adapter created in initRecyclerView. It is refilled in place
     * so that adapter keeps seeing the same list object.
     */
    private List<GoodsDetailBean.DataBean.MarketingResponsesBean> mDataPromotion = new ArrayList<>();
    /**
     * Province, city and region lists of the address popup, assigned in showAddressPop. showRVS
     * and showRVT therefore need that popup to have been opened.
     */
    private RecyclerView rv_f, rv_s, rv_t;
    /**
     * Spec groups shown in the cart dialog, refilled in place from DetailSpecUseCase.
     */
    private List<DetailSpecBean.DataBean> mData = new ArrayList<>();
    /**
     * 0 for add-to-cart and 1 for buy-now. Passed to showCartDialog, which sets the confirm
     * button's label and route from it.
     */
    private int cartType = 0;
    private boolean isSpec = false;//true表示已经点击过了


    /**
     * Shared by the address popup and the share popup. close_pop and umShareListener act on
     * whichever of the two was created last.
     */
    private PopupWindow popupWindow;
    /**
     * A value of 0 makes a tap on the coupon row do nothing.
     */
    private int couponNum = 0;//优惠券数量重新从网络获取，不从goodsdetailbean里获取


    private AllAreaUseCase allAreaUseCase = new AllAreaUseCase();
    /**
     * Three-level area data. province_list comes from AllAreaUseCase; showRVS and showRVT copy
     * city_list and region_list out of the chosen entry's children.
     */
    private List<AreaAllBean.DataBean> province_list = new ArrayList<>();
    private List<AreaAllBean.DataBean.ChildBeanX> city_list = new ArrayList<>();
    private List<AreaAllBean.DataBean.ChildBeanX.ChildBean> region_list = new ArrayList<>();
    /**
     * True from showCartDialog until the dialog's close or confirm. While it is set, a finished
     * loadDate repaints the dialog instead of toggling cu_icon.
     */
    private boolean isCartShow = false;
    /**
     * Rebate amount formatted from the type "19" marketing response and shown inside the share
     * dialog text.
     */
    private String rebateMoney;

    /**
     * Type string of the last marketing response handled by initDate, or "" before any. The
     * referral checks and the promotion-row click branch on it.
     */
    public String marketingType = "";
    /**
     * Order matters: the two share buttons in showSharePop read index 0 and index 1.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    /**
     * Share title, thumbnail and link. initDate swaps in the product name and image for type "19",
     * and getFanliUrl replaces the link with the server's rebate url before the share dialog
     * opens.
     */
    private String title = "蜂购-友盟分享";
    private String img_path = "http://img4.imgtn.bdimg.com/it/u=856323187,3366930717&fm=27&gp=0.jpg";
    private String url = UrlRoot.SECOND_URL;
    private GetFanliUrlUseCase getFanliUrlUseCase = new GetFanliUrlUseCase();
    /**
     * Read once in onCreate from SpUtil, and nothing in this class assigns it afterwards. A
     * non-empty value is the first condition of every referral check.
     */
    private String referrerid_productid = "";
    /**
     * Only fanLiDialog clears this and nothing sets it back, so the referral dialog interrupts at
     * most one action per activity instance.
     */
    private boolean isFanliFirst = true;//第一进步详情界面
    private String marketingTypeId = "";
    private GoodsImagesDetailUseCase goodsImagesDetailUseCase=new GoodsImagesDetailUseCase();
    /**
     * At most one countdown runs at a time: each new one cancels the previous before starting, and
     * onDestroy cancels the last.
     */
    private CouterDown couterDown;//抢购倒计时

    /**
     * Order matters here. Views must be bound before initRecyclerView installs the promotion
     * adapter that initDate later notifies, and the product id must be read from the intent before
     * the first loadDate. The id is also written under "PRODUCTID" each time the activity is
     * created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        initPlatforms();
        initRecyclerView();
        activity = this;
        productId = getIntent().getStringExtra("data");
        SpUtil.write("PRODUCTID", productId);
        referrerid_productid = SpUtil.readString("");
        // Tabs are added before the tab listener is attached, so the initial selection fires no
        // callback. The first description load comes from loadDate's completion instead.
        initTabLayout(0);//默认先显示商品介绍
        // Every reload call in this class passes the same fixed district string "1264".
        loadDate("1264", productId);
    }

    /**
     * Reloads the whole page each time the activity returns to the foreground, which refreshes
     * stock, coupons, collection state and cart count. On first launch this follows the request
     * already made in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadDate("1264", productId);
    }

    /**
     * Cancelling the countdown keeps its onFinish from calling loadDate after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (couterDown != null) {
            couterDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Clears the list first, so a repeated call does not append duplicates. The two platforms end
     * up at index 0 and index 1.
     */
    private void initPlatforms() {
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
    }

    /**
     * Builds a fresh overflow popup on each press and drops it below the more button, 20 pixels
     * lower. The mine and collection entries require login; the main entry does not. After login
     * where required, each entry runs the referral check, and only when that check is false does
     * it clear the stored referral id and navigate.
     */
    private void showPopupWindow() {
        //1.填充布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.item_detail_popwindow, null);
        //2.将布局交给popupWindow
        mPopWindow = new PopupWindow(contentView);
        //3.设置宽高，高度要用像素值  宽度可以用具体值或者或者用WRAP_CONTENT  MATCH_PARENT
        mPopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setOutsideTouchable(true);
        //4.管理布局内的控件
        TextView tvMine = (TextView) contentView.findViewById(R.id.detail_mine);
        TextView tvMain = (TextView) contentView.findViewById(R.id.detail_main);
        TextView tvCollection = (TextView) contentView.findViewById(R.id.detail_collection);
        tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Global.isLogin) {
                    //是否是分享链接过来的
                    if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                        fanLiDialog();
                    } else {
                        SpUtil.write("", "");//清空首页存储的分享推荐id
                        // MainActivity opens with the mine tab id stored under
                        // INTENT_TO_MAIN_STYLE. ll_goShopping uses the same key with the cart tab
                        // id.
                        SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_mine);
                        startActivity(new Intent(DetailActivity.this, MainActivity.class));
                    }
                } else {
                    showGoLoginDialog();
                }
                // Dismissed in every branch, including after the login or referral dialog opens.
                mPopWindow.dismiss();
            }
        });

        tvMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否是分享链接过来的
                if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                    fanLiDialog();
                } else {
                    SpUtil.write("", "");//清空首页存储的分享推荐id
                    startActivity(new Intent(DetailActivity.this, MainActivity.class));
                    // The main entry dismisses the popup only when it navigates; after the
                    // referral dialog the popup stays open.
                    mPopWindow.dismiss();
                }

            }
        });

        tvCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Global.isLogin) {
                    //是否是分享链接过来的
                    if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                        fanLiDialog();
                    } else {
                        SpUtil.write("", "");//清空首页存储的分享推荐id
                        startActivity(new Intent(DetailActivity.this, CollectionActivity.class));
                    }
                } else {
                    showGoLoginDialog();
                }
                mPopWindow.dismiss();
            }
        });
        //5.控制popupWindow的弹出、消失
        mPopWindow.showAsDropDown(more, 0, 20);
    }

    /**
     * Single click dispatcher for the page buttons, switching on view id. Most branches that leave
     * the page share one guard. A logged-out user gets the login dialog. For a logged-in user, the
     * referral check (non-empty stored referral id, isFanliFirst, marketingType "19") shows
     * fanLiDialog instead of acting. Otherwise the stored referral id is cleared before
     * navigating.
     */
    @OnClick({2131689870, 2131689872, 2131689867, 2131689886, 2131689847, 2131689854, 2131689855, 2131689860,
            2131689887, 2131689824, 2131689825, 2131689827, 2131689828, 2131689829, 2131689857, 2131689840})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kefu://客服
                if (Global.isLogin) {
                    //是否是分享链接过来的
                    if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                        fanLiDialog();
                    } else {
                        SpUtil.write("", "");//清空首页存储的分享推荐id
                        // Customer-service chat opens through ImUtil only after the referral id
                        // has been cleared.
                        ImUtil.getInstance(this).openIM();
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            case R.id.ll_goShopping:
                if (Global.isLogin) {
                    //是否是分享链接过来的
                    if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                        fanLiDialog();
                    } else {
                        SpUtil.write("", "");//清空首页存储的分享推荐id
                        SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_shoppingcart);
                        startActivity(new Intent(this, MainActivity.class));
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            case R.id.tv_collect://收藏
                if (Global.isLogin) {
                    // The request follows the cached isCollection flag. Both callbacks re-query
                    // the server rather than flipping the flag locally.
                    if (isCollection) {
                        delCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            case R.id.cart_add://加入购物车
                if (Global.isLogin) {
                    //是否是分享链接过来的
                    if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                        fanLiDialog();
                    } else {
                        // cartType 0 gives the dialog's button the add-to-cart label and makes it
                        // call addCart.
                        cartType = 0;//购物车对话框状态0
                        showCartDialog(cartType);
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            case R.id.buy_now://立刻购买
                // Buy-now skips the referral check that add-to-cart applies and opens the dialog
                // in mode 1 for any logged-in user.
                if (Global.isLogin) {
                    cartType = 1;//购物车对话框状态1
                    showCartDialog(cartType);
                } else {
                    showGoLoginDialog();
                }
                break;

            case R.id.iv_fanli_share://返利分享
                if (Global.isLogin) {
                    // getFanliUrl opens the share dialog only after the server returns a link.
                    getFanliUrl();
                } else {
                    showGoLoginDialog();
                }
                // A full reload is requested here whether or not the user is logged in.
                loadDate("1264", productId);
                break;
            case R.id.ll_coupon_get://领取优惠券
                if (Global.isLogin) {
                    // getCoupon sets couponNum to 0 for an empty or failed coupon list, and in
                    // that case the tap does nothing.
                    if (couponNum != 0) {
                        //是否是分享链接过来的
                        if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                            fanLiDialog();
                        } else {
                            SpUtil.write("", "");//清空首页存储的分享推荐id
                            Intent intent = new Intent(activity, DetailCouponActivity.class);
                            intent.putExtra("data", productId);
                            startActivity(intent);
                        }
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            case R.id.ll_promotion1://进入正在参与的营销活动页面
                if (Global.isLogin) {
                    // Only types "16", "6" and "17" react; any other marketingType leaves the tap
                    // without effect.
                    if (marketingType.equals("16")) {//砍价
                        if (goodsDetailBean.getIsStore() != null) {
                            // IS_STORE_BUY is written before leaving. It holds "IS_STORE_BUY" when
                            // isStore is "1", and empty otherwise, including when isStore is null.
                            if (goodsDetailBean.getIsStore().equals("1")) {
                                //是否支持门店
                                SpUtil.write("IS_STORE_BUY", "IS_STORE_BUY");
                            } else {
                                SpUtil.write("IS_STORE_BUY", "");
                            }
                        } else {
                            SpUtil.write("IS_STORE_BUY", "");
                        }
                        //是否是分享链接过来的
                        if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                            fanLiDialog();
                        } else {
                            SpUtil.write("", "");//清空首页存储的分享推荐id
                            Intent intent = new Intent(activity, CutPriceActivity.class);
                            // The bargain page receives the marketing id from the bean field,
                            // turned into a string by the "" concatenation.
                            intent.putExtra("data", bean.getMarketingId() + "");
                            activity.startActivity(intent);
                        }
                    } else if (marketingType.equals("6")) {//满赠
                        // Gift tiers are listed in a bottom dialog on this screen rather than on a
                        // new one.
                        showGiftDialog(bean);
                    } else if (marketingType.equals("17")) {//拼团
                        toCollage(bean.getMarketingId() + "");
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            case R.id.ll_spec://规格选择
                //是否是分享链接过来的
                if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                    fanLiDialog();
                } else {
                    // Selecting a spec opens the same dialog as add-to-cart, in mode 0, without a
                    // login check.
                    cartType = 0;//购物车对话框状态0
                    showCartDialog(cartType);
                }
                break;
            case R.id.ll_address://配送地址选择
                // Opens the right-side area picker. The chosen text comes back through close_pop.
                showAddressPop(view);
                break;
            case R.id.tv_evaluate_look://查看用户评论
                if (Global.isLogin) {
                    // With zero comments the tap does nothing. Otherwise the count is saved under
                    // COMMENT_TOTAL before the comment list opens.
                    if (goodsDetailBean.getCommentCount() != 0) {
                        //是否是分享链接过来的
                        if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                            fanLiDialog();
                        } else {
                            SpUtil.write("", "");//清空首页存储的分享推荐id
                            Intent intent = new Intent(activity, DetailEvaluateListActivity.class);
                            SpUtil.write("COMMENT_TOTAL", "" + goodsDetailBean.getCommentCount());
                            intent.putExtra("data", productId);
                            startActivity(intent);
                        }
                    }
                } else {
                    showGoLoginDialog();
                }
                break;
            case R.id.tv_go_brand://品牌馆
                //是否是分享链接过来的
                if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                    fanLiDialog();
                } else {
                    SpUtil.write("", "");//清空首页存储的分享推荐id
                    Intent intent = new Intent(activity, BrandActivity.class);
                    Bundle bundle = new Bundle();
                    // The brand name goes in as searchKey inside a Bundle stored under the "data"
                    // extra.
                    bundle.putString("searchKey", goodsDetailBean.getGoodsBrand().getBrandName());
                    intent.putExtra("data", bundle);
                    activity.startActivity(intent);
                }
                break;
            case R.id.tv_look_params://商品参数
                // Switches between the two scroll views; only one is visible at a time.
                topView.setVisibility(View.GONE);
                bottomView.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_look_detail://图文介绍
                topView.setVisibility(View.VISIBLE);
                bottomView.setVisibility(View.GONE);
                break;
            case R.id.refresh://刷新
                loadDate("1264", productId);
                break;
            case R.id.detail_back://回退
                // The back arrow follows the same rule as the hardware back key in onKeyDown.
                if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                    fanLiDialog();
                } else {
                    SpUtil.write("", "");//清空首页存储的分享推荐id
                    finish();
                }
                break;
            case R.id.more://更多
                showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * Renders goodsDetailBean onto the page after each successful loadDate and starts the
     * follow-up requests. Later steps overwrite earlier ones: goodPrice starts hidden, the
     * flash-sale preview and the marketing loop may show it again, and inside that loop the last
     * response sets the name icon, the price labels and marketingType. The image, spec, no-start
     * and marketing lists are read without null checks, and the spec list must be non-empty.
     */
    private void initDate() {

        initBanner();//设置轮播图数据
        goodPrice.setVisibility(View.GONE);
        goodName.setText(goodsDetailBean.getName());
        // warePrice is the default large price. The flash-sale preview and the marketing branches
        // below may replace it.
        good_full_price.setText(DataFormat.getUnsignPrice(goodsDetailBean.getWarePrice()));
        tv_comment_percent.setText("好评率" + goodsDetailBean.getCommentPercent());
        tv_evaluate_look.setText("查看" + goodsDetailBean.getCommentCount() + "条评论");
        // The first spec item's remark is shown as the current spec; an empty spec list throws
        // IndexOutOfBoundsException here.
        goodSpec.setText(goodsDetailBean.getSpecItemList().get(0).getSpecValueRemark());
        // Only the first comment is previewed. A null or empty list shows the no-comment
        // placeholder instead.
        if (goodsDetailBean.getCommentList() != null && goodsDetailBean.getCommentList().size() != 0) {
            ll_evaluate.setVisibility(View.VISIBLE);
            null_evaluate.setVisibility(View.GONE);
            evaluate_star.setStar(goodsDetailBean.getCommentList().get(0).getCommentScore());
            // Shows the first ten characters of publishTime; a shorter string makes subSequence
            // throw an index-out-of-range exception.
            tv_evalute_time.setText(goodsDetailBean.getCommentList().get(0).getPublishTime().subSequence(0, 10));
            evaluate_content.setText(goodsDetailBean.getCommentList().get(0).getCommentContent());
        } else {
            ll_evaluate.setVisibility(View.GONE);
            null_evaluate.setVisibility(View.VISIBLE);

        }
        //优惠券信息
        getCoupon();//获取优惠券

        //抢购
        List<GoodsDetailBean.DataBean.NoStartsMarketingListBean> noStartList = goodsDetailBean.getNoStartsMarketingList();
        // Upcoming flash sales, meaning entries of type "18" in the not-started list, fill the rob
        // panel and start a countdown to the start. An empty list hides the panel and goodPrice.
        // Entries of other types are skipped, so a list with no type "18" entry leaves the panel
        // as it was.
        if (noStartList.size() != 0) {
            for (GoodsDetailBean.DataBean.NoStartsMarketingListBean list : noStartList) {
                if (list.getMarketingType() != null && list.getMarketingType().equals("18")) {//未开抢
                    tv_rob_status.setVisibility(View.VISIBLE);
                    iv_qianggou.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    rl_rob.setVisibility(View.VISIBLE);
                    goodPrice.setVisibility(View.GONE);
                    good_full_price.setText(DataFormat.getUnsignPrice(goodsDetailBean.getPreferPrice()));
                    tv_rob_status.setText("未开抢");
                    tv_rob_left.setText("已加入购物车 " + list.getSnappedUpDTO().getGoodsQuantity() + "件");
                    // Progress arrives as a string fraction: "0.375" becomes 37.5, and the int
                    // cast truncates it to 37.
                    double progress = Double.parseDouble(list.getSnappedUpDTO().getProgress()) * 100;
                    progressBar.setProgress((int) progress);
                    progressBar.setProgressDrawable(activity.getResources().getDrawable(R.drawable.progress_bar_detail_rob_unstart));
                    long timeRemaining = list.getSnappedUpDTO().getTimeRemaining();
                    // A positive remaining time starts a countdown toward the sale start; zero or
                    // less hides the whole rob panel.
                    if (timeRemaining > 0) {
                        // Any running countdown is cancelled first, so two timers never write the
                        // same label.
                        if (couterDown != null) {
                            couterDown.cancel();
                        }
                        couterDown = new CouterDown(timeRemaining, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {//抢购开始
                                tv_rob_right.setText("距开始  " + toClock(millisUntilFinished));
                            }

                            @Override
                            public String toClock(long millis) {
                                return super.toClock(millis);
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, the page reloads to pick up the sale's
                                // new state before the base class finishes.
                                loadDate("1264", productId);
                                super.onFinish();
                            }
                        };
                        couterDown.start();
                    } else {
                        goodPrice.setVisibility(View.GONE);
                        tv_rob_status.setVisibility(View.GONE);
                        iv_qianggou.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        rl_rob.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            goodPrice.setVisibility(View.GONE);
            tv_rob_status.setVisibility(View.GONE);
            iv_qianggou.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            rl_rob.setVisibility(View.GONE);
        }


        Drawable drawable = null;
        //营销活动信息
        List<GoodsDetailBean.DataBean.MarketingResponsesBean> list = goodsDetailBean.getMarketingResponses();

        // Walks every active marketing response in order, and each pass overwrites the previous
        // one. For types ["5", "1"], the first pass hides goodPrice, the second shows it struck
        // through, and marketingType ends as "1".
        if (list.size() != 0) {
            for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {
                // marketingType can become null here; the icon chain below checks for null before
                // comparing.
                marketingType = e.getMarketingType();
                // Each known type prefixes the name with its icon through SpannableStringUtil. An
                // unknown type keeps the text set by the previous pass or by the plain name.
                if (marketingType != null && marketingType.equals("1")) {//直降
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhijiang);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("5")) {//满减
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manjian);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("6")) {//满赠
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzeng);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("8")) {//满折
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_manzhe);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("10")) {//团购
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_tuangou);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("11")) {//抢购
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("15")) {//折扣
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_zhekou);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("16")) {//砍价
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_kanjia);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("17")) {//拼团
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_pintuan);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("18")) {//抢购
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                } else if (marketingType != null && marketingType.equals("19")) {//返利
                    drawable = App.context.getResources().getDrawable(R.drawable.icon_act_rebate);
                    SpannableStringUtil.formatImgText(goodName, goodsDetailBean.getName(), drawable);
                }

                //需要划线的状态
                if (e.getMarketingType().equals("1") || e.getMarketingType().equals("10") ||
                        e.getMarketingType().equals("11") || e.getMarketingType().equals("15")) {
                    // Types 1, 10, 11 and 15 show warePrice as the main price and preferPrice
                    // struck through in goodPrice.
                    goodPrice.setVisibility(View.VISIBLE);//营销后价格
                    goodPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    good_full_price.setText(DataFormat.getUnsignPrice(goodsDetailBean.getWarePrice()));
                    goodPrice.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
                } else if (e.getMarketingType().equals("5") || e.getMarketingType().equals("6") ||
                        e.getMarketingType().equals("8") || e.getMarketingType().equals("16")) {
                    // Types 5, 6, 8 and 16 show no second price.
                    goodPrice.setVisibility(View.GONE);
                } else if (e.getMarketingType().equals("17")) {
                    // Type 17 shows preferPrice large and the group price after the 拼团价 label in
                    // goodPrice.
                    goodPrice.setVisibility(View.VISIBLE);//营销后价格
                    good_full_price.setText(DataFormat.getUnsignPrice(goodsDetailBean.getPreferPrice()));
                    goodPrice.setText("拼团价" + DataFormat.getPrice(goodsDetailBean.getGroupPrice()));
                } else if (e.getMarketingType().equals("18")) {
                    // A running flash sale (type "18") shows the sale's marketing price large and
                    // preferPrice struck through, and counts down to the end.
                    tv_rob_status.setVisibility(View.VISIBLE);
                    iv_qianggou.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    rl_rob.setVisibility(View.VISIBLE);
                    goodPrice.setVisibility(View.VISIBLE);
                    goodPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    good_full_price.setText(DataFormat.getUnsignPrice(e.getSnappedUpDTO().getMarketingPrice()));
                    goodPrice.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
                    tv_rob_status.setText("已开抢");
                    tv_rob_left.setText("已抢  " + e.getSnappedUpDTO().getGoodsQuantity() + "件");
                    double progress = Double.parseDouble(e.
                            getSnappedUpDTO().getProgress()) * 100;
                    progressBar.setProgress((int) progress);
                    progressBar.setProgressDrawable(activity.getResources().getDrawable(R.drawable.progress_bar));
                    long timeRemaining = e.getSnappedUpDTO().getTimeRemaining();
                    // Unlike the preview branch, a non-positive remaining time here leaves the
                    // panel visible and starts no countdown.
                    if (timeRemaining > 0) {
                        if (couterDown != null) {
                            couterDown.cancel();
                        }
                        couterDown = new CouterDown(timeRemaining, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {//抢购开始
                                tv_rob_right.setText("距结束  " + toClock(millisUntilFinished));
                            }

                            @Override
                            public String toClock(long millis) {
                                return super.toClock(millis);
                            }

                            @Override
                            public void onFinish() {
                                loadDate("1264", productId);
                                super.onFinish();
                            }
                        };
                        couterDown.start();
                    }

                } else if (e.getMarketingType().equals("19")) {//返利
                    // Type 19 reveals the rebate share button and points the share title and
                    // thumbnail at this product.
                    goodPrice.setVisibility(View.GONE);
                    iv_fanli_share.setVisibility(View.VISIBLE);
                    rebateMoney = DataFormat.getUnsignPrice(e.getRebateMoney());
                    title = goodsDetailBean.getName();
                    img_path = goodsDetailBean.getImage();
                } else {
                    // Any other type hides the second price and the flash-sale panel.
                    goodPrice.setVisibility(View.GONE);//营销后价格
                    tv_rob_status.setVisibility(View.GONE);
                    iv_qianggou.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    rl_rob.setVisibility(View.GONE);
                }
            }
            // The promotion list shows every response. The backing list is cleared and refilled so
            // the adapter from initRecyclerView sees the new contents.
            ll_promotion.setVisibility(View.VISIBLE);
            //促销活动列表
            mDataPromotion.clear();
            mDataPromotion.addAll(goodsDetailBean.getMarketingResponses());
            rv_promotion.getAdapter().notifyDataSetChanged();
        } else {
            ll_promotion.setVisibility(View.GONE);
        }
        // When logged in, the page queries collection state and cart count and posts a record for
        // productId. When logged out, it resets the collect label and shows a cart count of 0
        // without any request.
        if (Global.isLogin) {
            getCollection();
            getCartNum();
            addRecord();
        } else {
            isCollection = false;
            tvCollect.setText("未收藏");
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.detail_uncollection), null, null);
            tvShoppingNum.setText("0");
        }
    }

    /**
     * Loads all areas into province_list and notifies the given list's adapter. A non-success code
     * only shows the server message.
     */
    public void initAllAreaData(RecyclerView rv) {
        allAreaUseCase.execute(this).subscribe(new AbsAPICallback<AreaAllBean>() {
            @Override
            protected void onDone(AreaAllBean areaAllBean) {
                if (areaAllBean.getCode().equals(Global.CODE_SUCCESS)) {
                    province_list.clear();
                    province_list.addAll(areaAllBean.getData());
                    rv.getAdapter().notifyDataSetChanged();
                } else {
                    AppToast.show(areaAllBean.getMessage());
                }
            }
        });
    }

    /**
     * Opens the area picker at the right edge, three quarters of the screen wide (1080 px gives
     * 810) and full height. The window is dimmed to half alpha until the picker is dismissed. Each
     * opening binds fresh adapters over the shared province, city and region lists and requests
     * the province data again.
     */
    public void showAddressPop(View view) {
        WindowManager m = getWindowManager();
        int width = m.getDefaultDisplay().getWidth();
        setBackgroundAlpha(0.5f);
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_address, null);
        popupWindow = new PopupWindow(convertView, width * 3 / 4, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        ImageView ivBack = (ImageView) convertView.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        ivBack.setImageResource(R.drawable.icon_close);
        tvTitle.setText("选择地址");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        rv_f = (RecyclerView) convertView.findViewById(R.id.rv);
        rv_f.setLayoutManager(new LinearLayoutManager(DetailActivity.this));
        rv_f.addItemDecoration(new DividerItemDecoration(DetailActivity.this, DividerItemDecoration.VERTICAL));
        rv_f.setAdapter(new AreaFAdapter(DetailActivity.this, province_list));

        rv_s = (RecyclerView) convertView.findViewById(R.id.rv_s);
        rv_s.setLayoutManager(new LinearLayoutManager(DetailActivity.this));
        rv_s.addItemDecoration(new DividerItemDecoration(DetailActivity.this, DividerItemDecoration.VERTICAL));
        rv_s.setAdapter(new AreaSAdapter(DetailActivity.this, city_list));

        rv_t = (RecyclerView) convertView.findViewById(R.id.rv_t);
        rv_t.setLayoutManager(new LinearLayoutManager(DetailActivity.this));
        rv_t.addItemDecoration(new DividerItemDecoration(DetailActivity.this, DividerItemDecoration.VERTICAL));
        rv_t.setAdapter(new AreaTAdapter(DetailActivity.this, region_list));
        initAllAreaData(rv_f);
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque). The
     * address popup sets 0.5 while it is open and 1.0 when it is dismissed.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * If the current popupWindow is showing, closes it and copies the address saved under
     * DETAIL_ADDRESS into the address row; otherwise does nothing. popupWindow is read without a
     * null check, so one of the popups must have been created.
     */
    public void close_pop() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            address.setText(SpUtil.readString("DETAIL_ADDRESS"));
        }
    }

    /**
     * Walks province_list for the entry whose areaId matches the chosen one, copies its children
     * into city_list and reveals the city list. Needs showAddressPop to have run, because it uses
     * rv_s.
     */
    public void showRVS(AreaAllBean.DataBean bean) {
        Observable.from(province_list).subscribe(new AbsAPICallback<AreaAllBean.DataBean>() {
            @Override
            protected void onDone(AreaAllBean.DataBean dataBean) {
                if (bean.getAreaId() == dataBean.getAreaId()) {
                    city_list.clear();
                    city_list.addAll(dataBean.getChild());
                    rv_s.setVisibility(View.VISIBLE);
                    rv_s.getAdapter().notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Same walk one level down: the matching city's children replace region_list and the region
     * list is revealed. Uses rv_t from showAddressPop.
     */
    public void showRVT(AreaAllBean.DataBean.ChildBeanX bean) {
        Observable.from(city_list).subscribe(new AbsAPICallback<AreaAllBean.DataBean.ChildBeanX>() {
            @Override
            protected void onDone(AreaAllBean.DataBean.ChildBeanX childBeanX) {
                if (bean.getAreaId() == childBeanX.getAreaId()) {
                    region_list.clear();
                    region_list.addAll(childBeanX.getChild());
                    rv_t.setVisibility(View.VISIBLE);
                    rv_t.getAdapter().notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Requests the product detail and drives the rest of the page from the response. The spinner
     * stays until the stream completes. Completion, which Rx does not deliver after onError, also
     * loads the HTML description. A success code refreshes goodsDetailBean, the stock fields, the
     * store-service grid and the brand row, then either repaints the open cart dialog or sets
     * cu_icon, and finally calls initDate.
     */
    private void loadDate(String districtId, final String productId) {
        progressbar.setVisibility(View.VISIBLE);
        goodsDetailUseCase.setParams(districtId, productId);
        goodsDetailUseCase.execute(this)
                .subscribe(new AbsAPICallback<GoodsDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("detail", e.toString());
                    }

                    @Override
                    public void onCompleted() {
                        progressbar.setVisibility(View.GONE);
                        super.onCompleted();
                        // Runs after onDone, so the description uses the productId that a spec
                        // change may just have replaced.
                        getImagesDetail();//加载图文详情内容
                    }

                    @Override
                    protected void onDone(GoodsDetailBean getGoodsDetailBean) {
                        Log.i("GoodsDetailBean", new Gson().toJson(getGoodsDetailBean));
                        String code = getGoodsDetailBean.getCode();
                        // Only the empty layout is shown here; goodsDetailBean keeps its previous
                        // content.
                        if (code.equals("K-015005")) {//商品不存在
                            rlEmptyLayout.setVisibility(View.VISIBLE);
                            topView.setVisibility(View.GONE);
                            shoppingll.setVisibility(View.GONE);
                        } else if (code.equals(Global.CODE_SUCCESS)) {
                            goodsDetailBean = getGoodsDetailBean.getData();
                            stock = goodsDetailBean.getStock();
                            storeStock = goodsDetailBean.getStoreStock();
                            // A null isStore leaves the service row as it was. "1" shows a
                            // two-column grid of store remarks, with old child views cleared
                            // before the new adapter is set.
                            if (goodsDetailBean.getIsStore() != null) {
                                if (goodsDetailBean.getIsStore().equals("1")) {
                                    ll_fuwu.setVisibility(View.VISIBLE);//显示门店服务
                                    rv_fuwu.removeAllViews();
                                    //门店服务
                                    NoScrollGridLayoutManager gridLayoutManager = new NoScrollGridLayoutManager(DetailActivity.this, 2);
                                    gridLayoutManager.setScrollEnabled(false);
                                    rv_fuwu.setLayoutManager(gridLayoutManager); //设置为网格布局
                                    rv_fuwu.setAdapter(new DetailFuwuListAdapter(DetailActivity.this, goodsDetailBean.getStoreRemarks()));//适配器
                                    rv_fuwu.getAdapter().notifyDataSetChanged();
                                } else {
                                    ll_fuwu.setVisibility(View.GONE);//隐藏门店服务
                                }
                            }
                            //品牌馆
                            if (goodsDetailBean.getGoodsBrand() == null || goodsDetailBean.getGoodsBrand().toString().length() == 0) {
                                // The brand row is hidden when the brand is null or its toString
                                // is empty. Otherwise the logo, name, goods count and follower
                                // count are filled.
                                ll_brand.setVisibility(View.GONE);
                            } else {
                                ll_brand.setVisibility(View.VISIBLE);
                                Glide.with(activity).load(goodsDetailBean.getGoodsBrand().getBrandLogo()).into(iv_brand_image);
                                tv_brand_name.setText(goodsDetailBean.getGoodsBrand().getBrandName());
                                tv_brand_whole_num.setText(goodsDetailBean.getGoodsBrand().getGoodsInfoAddEd() + "");
                                tv_brand_follow_num.setText(goodsDetailBean.getGoodsBrand().getBrandFavoriteCount() + "");
                            }
                            // While the cart dialog is open, this rewrites its image, name and
                            // prices from the new response, for example after a spec change. The
                            // monthly figure uses the quantity and installment count kept in
                            // original and installNum.
                            if (isCartShow) {
                                Glide.with(activity).load(goodsDetailBean.getImage()).into(photo);
                                tv_cart_dialog_full_price.setVisibility(View.GONE);
                                tvPrice.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));//商品对话框主价格
                                // Example: original 2, preferPrice 300 and installNum 6 give 2 *
                                // 300 / 6 = 100.
                                tvYueGong.setText(DataFormat.getPrice(original * goodsDetailBean.getPreferPrice() / installNum));//月供
                                tvName.setText(goodsDetailBean.getName());
                                //商品对话框主价格
                                if (goodsDetailBean.getMarketingResponses().size() != 0) {
                                    // Follows the page's rule, with the last response deciding.
                                    // Types 1, 10, 11 and 15 switch the main price to warePrice
                                    // with preferPrice struck through, type 17 adds the
                                    // group-price line, and any other type hides the second line.
                                    for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {
                                        if (e.getMarketingType().equals("1") || e.getMarketingType().equals("10") ||
                                                e.getMarketingType().equals("11") || e.getMarketingType().equals("15")) {//商品对话框主
                                            tv_cart_dialog_full_price.setVisibility(View.VISIBLE);
                                            tv_cart_dialog_full_price.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
                                            tvPrice.setText(DataFormat.getPrice(goodsDetailBean.getWarePrice()));//商品对话框主价格
                                            tvYueGong.setText(DataFormat.getPrice(original * goodsDetailBean.getWarePrice() / installNum));//月供

                                        } else if (e.getMarketingType().equals("17")) {
                                            tv_cart_dialog_full_price.setVisibility(View.VISIBLE);
                                            tvPrice.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
                                            tvYueGong.setText(DataFormat.getPrice(original * goodsDetailBean.getPreferPrice() / installNum));//月供
                                            tv_cart_dialog_full_price.setText("拼团价" + DataFormat.getPrice(goodsDetailBean.getGroupPrice()));
                                        } else {//商品对话框主
                                            tv_cart_dialog_full_price.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                // Resets the store or factory choice to match the new stock
                                // figures.
                                showBuyStyle();//显示购买方式：门店或者库存
                            } else {//判断是否是专场或者砍价的营销方式
                                // With no dialog open, cu_icon is shown when the last marketing
                                // response is of type 6, 16 or 17 and hidden otherwise. An empty
                                // list leaves it unchanged.
                                if (goodsDetailBean.getMarketingResponses().size() != 0) {
                                    for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {
                                        if (e.getMarketingType().equals("6") || e.getMarketingType().equals("16")
                                                || e.getMarketingType().equals("17")) {//商品对话框主
                                            cu_icon.setVisibility(View.VISIBLE);
                                        } else {//商品对话框主
                                            cu_icon.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                            // initDate runs after the dialog refresh, so the page and the dialog
                            // reflect the same response.
                            initDate();//显示活动信息
                        }
                    }
                });
    }

    /**
     * Loads the description for productId: the name, item-number and time labels, then the HTML
     * body in wb_image. Called after each completed detail load and whenever the first tab is
     * selected. A non-success code leaves the previous content in place.
     */
    public void getImagesDetail(){
        goodsImagesDetailUseCase.setParams(""+productId);
        goodsImagesDetailUseCase.execute(this).subscribe(new AbsAPICallback<ImagesDetailBean>() {

            @Override
            protected void onDone(ImagesDetailBean imagesDetailBeanNet) {
                if (imagesDetailBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    tv_images_detail_name.setText("商品名称："+imagesDetailBeanNet.getData().getName());
                    tv_images_detail_item.setText("商品编号："+imagesDetailBeanNet.getData().getItemNo());
                    tv_images_detail_time.setText("时间："+imagesDetailBeanNet.getData().getAddedTime());
                    //链接或网页内容与HTML标记
                    wb_image.getSettings().setJavaScriptEnabled(true);
                    // JavaScript must be enabled for the javascript: call made after each page
                    // load. The no-cache mode makes each load fetch fresh content.
                    wb_image.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                    // The description fragment is wrapped by getHtmlData and loaded as UTF-8 HTML.
                    wb_image.loadData(getHtmlData(imagesDetailBeanNet.getData().getDesc()), "text/html;charset=utf-8", "utf-8");
                    wb_image.setWebViewClient(new WebViewClient(){
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            //相应URL的变化
                            view.loadUrl(url);
                            // Every link loads inside the same WebView; returning true tells
                            // WebView that the app has handled the URL.
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // After each page finishes, the hidetopbtm function is called inside
                            // the page through a javascript: URL.
                            super.onPageFinished(view, url);
                            //隐藏其它元素
                            view.loadUrl("javascript:hidetopbtm()");
                        }
                    });
                }

            }
        });

    }
    /**
     * Wraps a description fragment in a full HTML page. The viewport fits the device width with
     * zoom disabled, text is 13px with 15px page padding, and images shrink to at most the page
     * width. For example, "<p>a</p>" becomes "<html><head>…</head><body><p>a</p></body></html>".
     */
    private String getHtmlData(String bodyHTML)
    {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>html{padding:15px;} body{word-wrap:break-word;font-size:13px;padding:0px;margin:0px} p{padding:0px;margin:0px;font-size:13px;color:#222222;line-height:1.3;} img{padding:0px,margin:0px;max-width:100%; width:auto; height:auto;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }
    /**
     * Asks the server which product id matches the chosen spec values for this spu. On success it
     * switches productId and reloads, so the page, the cart dialog and later requests follow the
     * new variant. The JSON body carries goodsId, the fixed districtId 1264 and the two id lists
     * in the order given. A non-success code changes nothing.
     */
    public void getDetailOfSpecId(List<Long> specId, List<Long> specValueId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsDetailBean.getSpuId());
        map.put("districtId", 1264);
        map.put("specId", specId);
        map.put("specValueId", specValueId);
        getGoodsDetailOfSpecUseCase.setParams(JsonUtil.mapToJson(map));
        getGoodsDetailOfSpecUseCase.execute(this).subscribe(new AbsAPICallback<GoodsDetailBean>() {
            @Override
            protected void onDone(GoodsDetailBean goodsDetailBeanNet) {
                if (goodsDetailBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    isSpec = true;
                    // productId is replaced before the reload so the follow-up coupon, collection
                    // and description requests use the new id.
                    productId = goodsDetailBeanNet.getData().getId() + "";
                    loadDate("1264", goodsDetailBeanNet.getData().getId() + "");
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * Fetches coupons for productId and styles the coupon row. No coupons, or a failed call, shows
     * 暂无 in plain black and hides the icon. One coupon shows its rule through setCouponType. More
     * than one shows the count: 3 coupons give 有3张优惠券可以领取. couponNum follows the list size and
     * gates the row's click.
     */
    private void getCoupon() {
        goodsDetailCouponUseCase.setParams(productId);
        goodsDetailCouponUseCase.execute(this).subscribe(new AbsAPICallback<GoodsDetailCouponBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i("getCoupon", e.toString());
            }

            @Override
            protected void onDone(GoodsDetailCouponBean netGoodsDetailCouponBean) {
                if (netGoodsDetailCouponBean.getCode().equals(Global.CODE_SUCCESS)) {
                    goodsDetailCouponBeanList = netGoodsDetailCouponBean.getData();
                    if (goodsDetailCouponBeanList.size() == 0) {
                        coupon.setBackgroundDrawable(null);
                        coupon.setTextColor(getResources().getColor(R.color.black33));
                        couponNum = 0;
                        coupon.setText("暂无");
                        coupon_icon.setVisibility(View.GONE);
                    } else if (goodsDetailCouponBeanList.size() == 1) {
                        coupon.setBackground(getResources().getDrawable(R.drawable.shape_detail_coupon_bg));
                        coupon.setTextColor(getResources().getColor(R.color.color_category_indicator));
                        coupon.setText(setCouponType(goodsDetailCouponBeanList.get(0)));
                        couponNum = 1;
                    } else {
                        coupon.setBackground(getResources().getDrawable(R.drawable.shape_detail_coupon_bg));
                        coupon.setTextColor(getResources().getColor(R.color.color_category_indicator));
                        coupon.setText("有" + goodsDetailCouponBeanList.size() + "张优惠券可以领取");
                        couponNum = goodsDetailCouponBeanList.size();
                    }
                } else {
                    coupon.setBackgroundDrawable(null);
                    coupon.setTextColor(getResources().getColor(R.color.black33));
                    coupon.setText("暂无");
                    couponNum = 0;
                    coupon_icon.setVisibility(View.GONE);
                }
            }
        });
    }

    //优惠券类型
    public String setCouponType(GoodsDetailCouponBean.DataBean couponType) {
        String tempStr = "";
        String couponRuleType = couponType.getCouponRuleType();
        // Builds the label for one coupon from its rule type. "1" gives 直降 plus the price. "2"
        // gives 满, the full price, 减, the price, so 100 and 20 give 满100减20. "4" gives the
        // npriceName text, and any other type gives an empty label. A null couponRuleType throws
        // NullPointerException at the switch.
        switch (couponRuleType) {
            case "1":
                tempStr = "直降" + couponType.getPrice();
                break;
            case "2":
                tempStr = "满" + couponType.getFullPrice() + "减" + couponType.getPrice();
                break;
            case "4":
                tempStr = couponType.getNpriceName().toString();
                break;
        }
        return tempStr;
    }

    /**
     * Adds goodsNum of productId to the cart, with goodsType 1 when the store box is chosen and 0
     * otherwise. On success the page reloads to show the new stock; the server message is shown
     * either way.
     */
    private void addCart(int goodsNum) {
        Map map = new HashMap();
        map.put("goodsNum", goodsNum);
        map.put("districtId", 1264);
        map.put("goodsInfoId", productId);
        if (isCbStore) {
            map.put("goodsType", 1);//门店
        } else {
            map.put("goodsType", 0);//工厂
        }
        addCartUseCase.setParams(JsonUtil.mapToJson(map));
        addCartUseCase.execute(this).subscribe(new AbsAPICallback<DeleteCollectionBean>() {
            @Override
            protected void onDone(DeleteCollectionBean deleteCollectionBean) {
                if (deleteCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                    loadDate("1264", productId);//更新库存
                    AppToast.show(deleteCollectionBean.getMessage());
                } else {
                    AppToast.show(deleteCollectionBean.getMessage());
                }
            }

        });
    }

    //获取返利链接
    private void getFanliUrl() {
        // Requests the rebate share link for productId. On success it replaces url, which both
        // share and the QR dialog use, and opens the share dialog; otherwise it only shows the
        // server message.
        getFanliUrlUseCase.setParams(productId);
        getFanliUrlUseCase.execute(this).subscribe(new AbsAPICallback<FanliUrlBean>() {
            @Override
            protected void onDone(FanliUrlBean fanliUrlBean) {
                if (fanliUrlBean.getCode().equals(Global.CODE_SUCCESS)) {
                    url = fanliUrlBean.getData();
                    showShareFanliDialog();
                } else {
                    AppToast.show(fanliUrlBean.getMessage());
                }

            }
        });
    }

    /**
     * Banner image loader: each path is cast to a String URL and handed to Glide, so a non-String
     * path would throw ClassCastException.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * Gives the banner each image's artwork URL, a parallel list of empty titles of the same
     * length, a 3000 ms auto-play delay and this activity as click listener; start() then runs the
     * carousel. initDate calls this on every reload, so the banner restarts with the current
     * images.
     */
    private void initBanner() {
        //设置图片集合
        ArrayList<String> list_path = new ArrayList<>();
        ArrayList<String> list_title = new ArrayList<>();
        List<GoodsDetailBean.DataBean.ImageListBean> list = goodsDetailBean.getImageList();
        for (GoodsDetailBean.DataBean.ImageListBean listBean : list) {
            list_path.add(listBean.getArtworkUrl());
            list_title.add("");
        }
        banner.setBannerStyle(5);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(list_title);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6)
                //设置点击事件
                .setOnBannerListener(this)
                //启动轮播图
                .start();
    }

    //轮播点击监听
    @Override
    public void OnBannerClick(int position) {
        // Opens the photo viewer with the full image list unless the referral check intercepts.
        // The cast requires the runtime list to be Serializable.
        Log.i("tag", "你点了第" + position + "张轮播图");
        //是否是分享链接过来的
        if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
            fanLiDialog();
        } else {
            SpUtil.write("", "");//清空首页存储的分享推荐id
            Intent photoIntent = new Intent(this, DetailPhotoActivity.class);
            photoIntent.putExtra("photoList", (Serializable) goodsDetailBean.getImageList());
            activity.startActivity(photoIntent);
        }
    }

    /**
     * Creates a new login prompt on each call. Touching outside does not close it; confirm opens
     * LoginActivity, and both buttons dismiss it.
     */
    public void showGoLoginDialog() {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_go_login);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DetailActivity.this, LoginActivity.class));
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
     * Builds the bottom sheet for both add-to-cart (style 0) and buy-now (style 1). It stores its
     * views in fields and sets isCartShow so loadDate can repaint it, and loads the spu's spec
     * groups into mData. It prices the monthly installment as quantity times price divided by
     * installNum and wires the quantity, installment, source and confirm controls. Only
     * showBuyStyle sets the default store or factory choice, when a loadDate finishes while this
     * sheet is open.
     */
    private void showCartDialog(int style) {
        commonDialogCart = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_cart);
        commonDialogCart.setCanceledOnTouchOutside(false);
        Window window = commonDialogCart.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        // Zero decor padding combined with MATCH_PARENT width makes the sheet span the full screen
        // width.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        commonDialogCart.show();
        // From here until close or confirm, a finished loadDate repaints this sheet.
        isCartShow = true;
        ImageView ivClose = (ImageView) commonDialogCart.findViewById(R.id.iv_dialog_cart_close);
        photo = (ImageView) commonDialogCart.findViewById(R.id.iv_cart_dialog_photo);
        Glide.with(activity).load(goodsDetailBean.getImage()).into(photo);
        TextView tvSure = (TextView) commonDialogCart.findViewById(R.id.tv_dialog_cart_sure);
        tv_cart_dialog_full_price = (TextView) commonDialogCart.findViewById(R.id.tv_cart_dialog_full_price);
        // The full-price line is always drawn struck through.
        tv_cart_dialog_full_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice = (TextView) commonDialogCart.findViewById(R.id.tv_cart_dialog_price);//商品对话框主价格
        tvName = (TextView) commonDialogCart.findViewById(R.id.tv_cart_dialog_name);
        ImageView tvSubtract = (ImageView) commonDialogCart.findViewById(R.id.tv_subtract);
        ImageView tvPlus = (ImageView) commonDialogCart.findViewById(R.id.tv_plus);
        cbStore = (CheckBox) commonDialogCart.findViewById(R.id.cb_store);
        tvStore = (AppCompatTextView) commonDialogCart.findViewById(R.id.tv_store);
        ivRecommend = (ImageView) commonDialogCart.findViewById(R.id.iv_recommend);
        tvStorcStock = (AppCompatTextView) commonDialogCart.findViewById(R.id.tv_store_stock);
        cbShopping = (CheckBox) commonDialogCart.findViewById(R.id.cb_shopping);
        tv_shopping = (AppCompatTextView) commonDialogCart.findViewById(R.id.tv_shopping);
        tv_shopping_store = (AppCompatTextView) commonDialogCart.findViewById(R.id.tv_shopping_store);
        RecyclerView rv_spec = (RecyclerView) commonDialogCart.findViewById(R.id.rv_spec);
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_spec.setLayoutManager(linearLayoutManager);
        rv_spec.setAdapter(new DetailSpecAdapter(this, mData));
        // The spec request is keyed by spu id, so every variant of the product gets the same spec
        // groups.
        detailSpecUseCase.setParams(goodsDetailBean.getSpuId() + "");
        detailSpecUseCase.execute(this).subscribe(new AbsAPICallback<DetailSpecBean>() {
            @Override
            protected void onDone(DetailSpecBean detailSpecBean) {
                if (detailSpecBean.getCode().equals(Global.CODE_SUCCESS)) {
                    mData.clear();
                    rv_spec.removeAllViews();
                    mData.addAll(detailSpecBean.getData());
                    rv_spec.getAdapter().notifyDataSetChanged();
                }
            }
        });
        tvYueGong = (TextView) commonDialogCart.findViewById(R.id.tv_yuegong);
        // The initial labels assume quantity 1 and installNum 1, so the monthly figure starts
        // equal to the unit price.
        tvPrice.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));//商品对话框主价格
        tvName.setText(goodsDetailBean.getName());
        tvYueGong.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));//月供
        //商品对话框主价格
        if (goodsDetailBean.getMarketingResponses().size() != 0) {
            // Discount types 1, 10, 11 and 15 switch the labels to warePrice as main price and
            // preferPrice struck through. Unlike loadDate, type 17 gets no group-price line here.
            for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {
                if (e.getMarketingType().equals("1") || e.getMarketingType().equals("10") ||
                        e.getMarketingType().equals("11") || e.getMarketingType().equals("15")) {//商品对话框主
                    tv_cart_dialog_full_price.setVisibility(View.VISIBLE);
                    tv_cart_dialog_full_price.setText(DataFormat.getPrice(goodsDetailBean.getPreferPrice()));
                    tvPrice.setText(DataFormat.getPrice(goodsDetailBean.getWarePrice()));//商品对话框主价格
                    tvYueGong.setText(DataFormat.getPrice(goodsDetailBean.getWarePrice()));//月供
                } else {//商品对话框主
                    tv_cart_dialog_full_price.setVisibility(View.GONE);
                }
            }
        }
        final EditText etGoodsNum = (EditText) commonDialogCart.findViewById(R.id.cart_goods_num);

        // Puts the cursor after the initial quantity text.
        etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
        //分期
        String[] installments = {"3期", "6期", "9期", "12期"};
        // A radio label such as "6期" is split on 期, so "6" becomes installNum 6.0. The current
        // quantity is re-read and the monthly figure recomputed: 2 items at 300 over 6 periods
        // give 2 * 300 / 6 = 100.
        CustomRadioGroup customRadioGroup = (CustomRadioGroup) commonDialogCart.
                findViewById(R.id.customRadioGroup_installment);
        // Sets the gaps between radio buttons to 12 horizontally and 8 vertically.
        setSpacing(customRadioGroup, 12, 8);
        customRadioGroup.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text) {
                installNum = Double.parseDouble(text.split("期")[0]);
                original = Integer.parseInt(etGoodsNum.getText().toString());

                double yueG = original * goodsDetailBean.getPreferPrice() / installNum;
                if (goodsDetailBean.getMarketingResponses().size() != 0) {//判断营销活动
                    for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {        // 1 直接降价，10 团购，11 抢购
                        if (e.getMarketingType().equals("1") || e.getMarketingType().equals("10") ||//月供
                                e.getMarketingType().equals("11") || e.getMarketingType().equals("15")) {//划线价
                            yueG = original * goodsDetailBean.getWarePrice() / installNum;
                        } else {
                            yueG = original * goodsDetailBean.getPreferPrice() / installNum;
                        }
                    }
                }
                tvYueGong.setText(DataFormat.getPrice(yueG));
            }
        });
        // Each radio's id is its index, 0 to 3. The listener above is attached before the buttons
        // are added.
        for (int i = 0; i < installments.length; i++) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(
                    R.layout.radiobutton_addcart, null);
            radioButton.setText(installments[i]);
            radioButton.setId(i);
            customRadioGroup.addView(radioButton);
        }

        //type 0:加入购物车  1：立刻购买
        if (style == 0) {
            // The confirm button's text is the only visible difference between the modes; its
            // click handler branches on style to buy or to add.
            tvSure.setText("加入购物车");
        } else if (style == 1) {
            tvSure.setText("立即购买");
        }
        //选中门店库存
        cbStore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checking the store box is accepted only when the product has store stock, and it
            // unchecks the factory box; with no store stock the box is unchecked again at once.
            // isCbStore is set after cbShopping.setChecked(false) because that call runs the
            // factory listener, which clears the flag.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (goodsDetailBean.getStoreStock() != 0) {
                        cbStore.setChecked(true);
                        cbShopping.setChecked(false);
                        tvStore.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tv_shopping.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = true;
                    } else {
                        cbStore.setChecked(false);
                        tvStore.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = false;
                    }
                } else {
                    isCbStore = false;
                    tvStore.setTextColor(getResources().getColor(R.color.black99));
                }
            }
        });
        //选中工厂库存
        cbShopping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checking the factory box is accepted only with non-zero stock, and it unchecks the
            // store box. Every path through this listener leaves isCbStore false.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (goodsDetailBean.getStock() != 0) {
                        cbShopping.setChecked(true);
                        cbStore.setChecked(false);
                        tv_shopping.setTextColor(getResources().getColor(R.color.colorPrimary));
                        tvStore.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = false;
                    } else {
                        cbShopping.setChecked(false);
                        tv_shopping.setTextColor(getResources().getColor(R.color.black99));
                        isCbStore = false;
                    }
                } else {
                    isCbStore = false;
                    tv_shopping.setTextColor(getResources().getColor(R.color.black99));
                }
            }
        });




        // Decreases the quantity only while it is above 1, so the button cannot go below 1.
        // setText also triggers the text watcher, which recomputes the monthly figure.
        tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                original = Integer.parseInt(etGoodsNum.getText().toString());
                if (Integer.parseInt(etGoodsNum.getText().toString()) > 1) {
                    original = original - 1;
                    etGoodsNum.setText(original + "");
                    etGoodsNum.setSelection(etGoodsNum.getText().toString().length());

                    if (goodsDetailBean.getMarketingResponses().size() != 0) {//判断营销活动
                        for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {        // 1 直接降价，10 团购，11 抢购
                            if (e.getMarketingType().equals("1") || e.getMarketingType().equals("10") ||//月供
                                    e.getMarketingType().equals("11") || e.getMarketingType().equals("15")) {//划线价
                                // This plain warePrice text is overwritten two lines later by the
                                // computed monthly figure.
                                tvYueGong.setText("¥" + goodsDetailBean.getWarePrice());//月供
                                double yueG = original * goodsDetailBean.getWarePrice() / installNum;//月供
                                tvYueGong.setText(DataFormat.getPrice(yueG));
                            } else {
                                double yueG = original * goodsDetailBean.getPreferPrice() / installNum;//月供
                                tvYueGong.setText(DataFormat.getPrice(yueG));
                            }
                        }
                    }
                }
            }
        });
        // Increases the quantity by one. The text watcher then caps four-digit results: 999 plus
        // one is written as 1000 and reset straight to 999, and original ends at 999.
        tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                original = Integer.parseInt(etGoodsNum.getText().toString());
                if (original >= 1 || original <= 999) {
                    original = original + 1;
                    etGoodsNum.setText(original + "");
                    etGoodsNum.setSelection(etGoodsNum.getText().toString().length());

                    if (goodsDetailBean.getMarketingResponses().size() != 0) {//判断营销活动
                        for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {        // 1 直接降价，10 团购，11 抢购
                            if (e.getMarketingType().equals("1") || e.getMarketingType().equals("10") ||//月供
                                    e.getMarketingType().equals("11") || e.getMarketingType().equals("15")) {//划线价
                                tvYueGong.setText("¥" + goodsDetailBean.getWarePrice());//月供
                                double yueG = original * goodsDetailBean.getWarePrice() / installNum;//月供
                                tvYueGong.setText(DataFormat.getPrice(yueG));
                            } else {
                                double yueG = original * goodsDetailBean.getPreferPrice() / installNum;//月供
                                tvYueGong.setText(DataFormat.getPrice(yueG));
                            }
                        }
                    }
                }
            }
        });
        // Keeps the quantity text between one and three characters: longer input becomes 999 and
        // empty input becomes 1. Those setText calls re-enter this watcher, which passes through
        // with the corrected text, re-reads original and recomputes the monthly figure with the
        // last marketing response's price rule.
        etGoodsNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etGoodsNum.getText().toString().length() > 3) {
                    etGoodsNum.setText("999");
                } else if (etGoodsNum.getText().toString().length() == 0) {
                    etGoodsNum.setText("1");
                }
                etGoodsNum.setSelection(etGoodsNum.getText().toString().length());
                original = Integer.parseInt(etGoodsNum.getText().toString());
                // Example without marketing: "3" with preferPrice 120 and installNum 3 gives 3 *
                // 120 / 3 = 120.
                double yueG = original * goodsDetailBean.getPreferPrice() / installNum;//月供
                if (goodsDetailBean.getMarketingResponses().size() != 0) {//判断营销活动
                    for (GoodsDetailBean.DataBean.MarketingResponsesBean e : goodsDetailBean.getMarketingResponses()) {        // 1 直接降价，10 团购，11 抢购
                        if (e.getMarketingType().equals("1") || e.getMarketingType().equals("10") ||//月供
                                e.getMarketingType().equals("11") || e.getMarketingType().equals("15")) {//划线价
                            yueG = original * goodsDetailBean.getWarePrice() / installNum;//月供
                        } else {
                            yueG = original * goodsDetailBean.getPreferPrice() / installNum;//月供
                        }
                    }
                }
                tvYueGong.setText(DataFormat.getPrice(yueG));
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing resets the installment count, the quantity and isCartShow, so the next
                // dialog and later reloads start from the defaults.
                installNum = 1;
                original = 1;
                isCartShow = false;
                commonDialogCart.dismiss();
            }
        });

        // Requires login. stock alone decides whether a request goes out; storeStock is not
        // consulted. Buy-now resolves a cart id through getShoppingId and then opens order
        // confirmation, while add-to-cart calls addCart. In every logged-in case the dialog state
        // is reset and the dialog closes, even when stock was 0.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Global.isLogin) {
                    //判断库存是否为0
                    if (stock == 0) {
                        AppToast.show("库存不足");
                    } else {
                        if (style == 1) {
                            // An empty quantity field is sent as quantity 1.
                            if (etGoodsNum.getText().toString() == "" || etGoodsNum.getText().toString().length() == 0) {
                                getShoppingId(1);
                            } else {
                                getShoppingId(Integer.parseInt(etGoodsNum.getText().toString()));
                            }
                        } else {
                            addCart(Integer.parseInt(etGoodsNum.getText().toString()));
                        }
                    }
                    installNum = 1;
                    original = 1;
                    isCartShow = false;
                    commonDialogCart.dismiss();
                } else {
                    showGoLoginDialog();
                }
            }
        });
    }

    /**
     * Sets the default purchase source from the stock counts. With store stock, the store box is
     * checked, the recommend badge is shown and IS_STORE_BUY is set; the to-store hint appears
     * only when factory stock is 0. Without store stock, IS_STORE_BUY is cleared and the factory
     * box is checked only if stock is non-zero. Otherwise both boxes end unchecked and the hint
     * shows.
     */
    private void showBuyStyle() {
        // Both labels start grey; the branches below then highlight the chosen one.
        tv_shopping.setTextColor(getResources().getColor(R.color.black99));
        tvStore.setTextColor(getResources().getColor(R.color.black99));
        if (storeStock != 0) {//显示门店
            isCbStore = true;
            tvStore.setTextColor(getResources().getColor(R.color.colorPrimary));
            tv_shopping.setTextColor(getResources().getColor(R.color.black99));
            SpUtil.write("IS_STORE_BUY", "isStoreBuy");
            // These setChecked calls run the checkbox listeners above, which re-check the same
            // stock values from the same response.
            cbStore.setChecked(true);
            cbShopping.setChecked(false);
            ivRecommend.setVisibility(View.VISIBLE);
            tvStorcStock.setVisibility(View.GONE);
            if (stock != 0) {//可以直接购买
                tv_shopping_store.setVisibility(View.GONE);
            } else {//显示到店购买
                tv_shopping_store.setVisibility(View.VISIBLE);
            }
        } else {//显示工厂
            isCbStore = false;
            tvStore.setTextColor(getResources().getColor(R.color.black99));
            tv_shopping.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvStorcStock.setVisibility(View.VISIBLE);
            cbStore.setChecked(false);
            ivRecommend.setVisibility(View.GONE);
            SpUtil.write("IS_STORE_BUY", "");
            if (stock != 0) {//显示工厂
                cbShopping.setChecked(true);
                tv_shopping_store.setVisibility(View.GONE);
            } else {
                cbShopping.setChecked(false);
                tv_shopping_store.setVisibility(View.VISIBLE);
                tv_shopping.setTextColor(getResources().getColor(R.color.black99));
            }
        }
    }

    /**
     * Marketing response that the promotion-row click reads for the bargain id, the gift tiers and
     * the group-buy id.
     */
    public GoodsDetailBean.DataBean.MarketingResponsesBean bean;

    /**
     * Flattens the gift tiers into one row per gift. Each row carries the marketing id, its tier's
     * full price and present type, and the gift's id, image and name; two tiers with 3 and 1 gifts
     * give 4 rows. The rows are sorted by DetailGiftListBean's own ordering before the adapter is
     * bound.
     */
    public void showGiftDialog(GoodsDetailBean.DataBean.MarketingResponsesBean bean) {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_gift);
        commonDialog.setCanceledOnTouchOutside(false);
        Window window = commonDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        commonDialog.show();
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_gift_close);
        RecyclerView rv = (RecyclerView) commonDialog.findViewById(R.id.rv_gift_first);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<DetailGiftListBean> data = new ArrayList<>();
        for (int i = 0; i < bean.getFullBuyPresentProductResponseList().size(); i++) {
            for (int m = 0; m < bean.getFullBuyPresentProductResponseList().get(i).getFullBuyPresentProductResponseList().size(); m++) {
                DetailGiftListBean detailGiftListBean = new DetailGiftListBean();
                detailGiftListBean.setMarketingId(bean.getMarketingId());
                detailGiftListBean.setFullPrice(bean.getFullBuyPresentProductResponseList().get(i).getFullPrice());
                detailGiftListBean.setPresentType(bean.getFullBuyPresentProductResponseList().get(i).getPresentType());
                detailGiftListBean.setId(bean.getFullBuyPresentProductResponseList().get(i).getFullBuyPresentProductResponseList().get(m).getId());
                detailGiftListBean.setImage(bean.getFullBuyPresentProductResponseList().get(i).getFullBuyPresentProductResponseList().get(m).getImage());
                detailGiftListBean.setName(bean.getFullBuyPresentProductResponseList().get(i).getFullBuyPresentProductResponseList().get(m).getName());
                data.add(detailGiftListBean);
            }
        }

        Collections.sort(data);
        rv.setAdapter(new DetailGiftAdapter(this, data));
        rv.getAdapter().notifyDataSetChanged();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Explains the rebate reward, with rebateMoney in an enlarged orange font inside the text, and
     * offers link or QR sharing. Each choice closes this dialog before opening the next step.
     */
    public void showShareFanliDialog() {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_share_fanli);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvUrl = (TextView) commonDialog.findViewById(R.id.tv_url_share);
        TextView tvQr = (TextView) commonDialog.findViewById(R.id.tv_qr_share);
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.share_close);
        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_dg_content);
        tvContent.setText(Html.fromHtml("只要您的好友通过您的链接购买此商品，确认收货后您就能得到<font color='#FFA800'><big>" + rebateMoney + "</big></font>元的奖励金"));
        tvUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                showSharePop(view);
            }
        });

        tvQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                showShareQrFanliDialog();

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });

    }

    /**
     * Full-screen transparent share sheet anchored at the bottom. Its two buttons share the
     * current title, thumbnail and url to platform index 0 or 1 from initPlatforms. The sheet is
     * kept in popupWindow so umShareListener can close it.
     */
    public void showSharePop(View view) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_cut_price_share, null);
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView ivWeChat = ButterKnife.findById(convertView, R.id.iv_wechat);
        TextView ivWeChatAround = ButterKnife.findById(convertView, R.id.iv_wechat_around);
        TextView tvClosePop = ButterKnife.findById(convertView, R.id.tv_close_pop);
        tvClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        ivWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SHARE_MEDIA mPlatform = platforms.get(0).mPlatform;
                share(mPlatform, title, img_path, url);
            }
        });
        ivWeChatAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SHARE_MEDIA mPlatform = platforms.get(1).mPlatform;
                share(mPlatform, title, img_path, url);
            }
        });

    }

    /**
     * Share outcome callback: success, error and cancel each show a toast and dismiss whatever
     * popupWindow holds; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppToast.show("分享成功");
            popupWindow.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppToast.show("活动已到期");
            popupWindow.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppToast.show("取消");
            popupWindow.dismiss();
        }
    };

    /**
     * Packages url as a web link with a title, an image thumbnail and a fixed description, then
     * shares it to one platform with umShareListener as the callback.
     */
    public void share(SHARE_MEDIA mPlatform, String title, String img_path, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(this, img_path));  //缩略图
        web.setDescription("蜂购返利活动，快来参与吧！");//描述
        new ShareAction(this).withText("欢迎使用U-Share")
                .withMedia(web)
                .setPlatform(mPlatform)
                .setCallback(umShareListener)
                .share();
    }

    private void setSpacing(CustomRadioGroup radioGroup, int widthdp, int heightdp) {
        radioGroup.setHorizontalSpacing(widthdp);
        radioGroup.setVerticalSpacing(heightdp);
    }


    /**
     * Shows a shareable card with the last image's big URL, the product name, warePrice and a QR
     * code encoding url; an empty image list throws at get(size - 1). Long-pressing the QR
     * captures the whole llQr layout and saves it as productId plus ".png". Returning false leaves
     * the long press unconsumed.
     */
    public void showShareQrFanliDialog() {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_share_qr_fanli);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvTitle = (TextView) commonDialog.findViewById(R.id.tv_share_goods_title);//标题
        TextView tvPrice = (TextView) commonDialog.findViewById(R.id.good_full_price);//价格
        ImageView ivPhoto = (ImageView) commonDialog.findViewById(R.id.iv_share_goods_photo);//缩略图
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.share_close);
        ImageView ivQr = (ImageView) commonDialog.findViewById(R.id.iv_share_qr);
        LinearLayout llQr = (LinearLayout) commonDialog.findViewById(R.id.ll_qr);

        Glide.with(this).load(goodsDetailBean.getImageList().get(goodsDetailBean.getImageList().size() - 1).getBigUrl()).into(ivPhoto);
        tvTitle.setText(goodsDetailBean.getName());
        tvPrice.setText(DataFormat.getUnsignPrice(goodsDetailBean.getWarePrice()));
        ZXingUtil.getInstance().createQrCode(ivQr, url);

        ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                llQr.setDrawingCacheEnabled(true);
                llQr.buildDrawingCache();
                // The drawing cache is enabled and built right before it is read. savePicture
                // finishes writing before the cache is destroyed.
                Bitmap bitmap = llQr.getDrawingCache();
                savePicture(bitmap, productId + ".png");
                llQr.destroyDrawingCache();
                return false;
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }
    /**
     * Referral notice. Clearing isFanliFirst first makes every later referral check false, so the
     * next attempt goes ahead. Only the button with id tv_dialog_cancel is wired, and it just
     * dismisses.
     */
    public void fanLiDialog() {
        isFanliFirst = false;
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_detail_fanli);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView sure = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
    }

    private GetShoppingCartIdOfDetailBean.DataBean shoppingIdBean;

    /**
     * Creates a cart entry for num of productId for immediate purchase. On success it opens
     * OrderConfirmActivity with the returned cart id as the "data" extra. IS_STORE_BUY is cleared
     * before the request and BARGAIN_BUY on success. Codes K-017004 and K-030002 both show 库存不足;
     * any other failure shows the server message.
     */
    private void getShoppingId(int num) {
        Map map = new HashMap();
        map.put("goodsNum", num);
        map.put("districtId", 1264);
        map.put("goodsInfoId", productId);
        SpUtil.write("IS_STORE_BUY", "");
        getShoppingCartIdOfDetailUseCase.setParams(JsonUtil.mapToJson(map));
        getShoppingCartIdOfDetailUseCase.execute(this).subscribe(new AbsAPICallback<GetShoppingCartIdOfDetailBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            protected void onDone(GetShoppingCartIdOfDetailBean getShoppingCartIdOfDetailBean) {
                if (getShoppingCartIdOfDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                    shoppCartIds = getShoppingCartIdOfDetailBean.getData().getShoppingCartId();

                    SpUtil.write("BARGAIN_BUY", "");
                    Intent intent = new Intent(activity, OrderConfirmActivity.class);
                    intent.putExtra("data", ("" + shoppCartIds));
                    startActivity(intent);
                } else if (getShoppingCartIdOfDetailBean.getCode().equals("K-017004")) {
                    AppToast.show("库存不足");
                } else if (getShoppingCartIdOfDetailBean.getCode().equals("K-030002")) {
                    AppToast.show("库存不足");
                } else {
                    AppToast.show(getShoppingCartIdOfDetailBean.getMessage());
                }
            }
        });
    }

    /**
     * Reads whether productId is collected. Success sets isCollection and the matching label and
     * icon, a non-success code changes nothing, and a transport error shows the exception text as
     * a toast.
     */
    private void getCollection() {
        getDetailCollectionUseCase.setParams(productId);
        getDetailCollectionUseCase.execute(this).subscribe(new AbsAPICallback<GetDetailCollectionBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AppToast.show(e.toString());
            }

            @Override
            protected void onDone(GetDetailCollectionBean getDetailCollectionBeanNet) {
                if (getDetailCollectionBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    if (getDetailCollectionBeanNet.isData()) {
                        isCollection = true;
                        tvCollect.setText("已收藏");
                        tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.detail_collection), null, null);
                    } else {
                        isCollection = false;
                        tvCollect.setText("未收藏");
                        tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.detail_uncollection), null, null);
                    }
                }
            }
        });
    }

    /**
     * Adds productId to the collection and, on success, re-reads the state through getCollection
     * instead of assuming it.
     */
    private void addCollection() {
        detailAddCollectionUseCase.setParams(productId);
        detailAddCollectionUseCase.execute(this).subscribe(new AbsAPICallback<DetailAddOrDelCollectionBean>() {
            @Override
            protected void onDone(DetailAddOrDelCollectionBean detailAddOrDelCollectionBean) {
                if (detailAddOrDelCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                    getCollection();
                }
            }
        });
    }

    /**
     * Removes productId from the collection and, on success, re-reads the state the same way.
     */
    private void delCollection() {
        detailDelCollectionUseCase.setParams(productId);
        detailDelCollectionUseCase.execute(this).subscribe(new AbsAPICallback<DetailAddOrDelCollectionBean>() {
            @Override
            protected void onDone(DetailAddOrDelCollectionBean detailAddOrDelCollectionBean) {
                if (detailAddOrDelCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                    getCollection();
                }
            }
        });
    }

    /**
     * Fetches the cart item count for the badge. Values above 99 show 99+: 120 shows 99+, while 99
     * shows 99.
     */
    private void getCartNum() {
        detailGetCartNumUseCase.execute(this).subscribe(new AbsAPICallback<DetailCartNumBean>() {
            @Override
            protected void onDone(DetailCartNumBean detailCartNumBean) {
                if (detailCartNumBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (detailCartNumBean.getData() > 99) {
                        tvShoppingNum.setText("99+");
                    } else {
                        tvShoppingNum.setText("" + detailCartNumBean.getData());
                    }
                }
            }
        });
    }

    /**
     * initDate calls this for each logged-in load to post productId to DetailAddRecordUseCase; no
     * view changes follow.
     */
    private void addRecord() {
        detailAddRecordUseCase.setParams(productId);
        detailAddRecordUseCase.execute(this).subscribe(new AbsAPICallback<DetailAddRecordBean>() {
            @Override
            protected void onDone(DetailAddRecordBean detailAddRecordBean) {
                if (detailAddRecordBean.getCode().equals(Global.CODE_SUCCESS)) {
                }
            }
        });
    }

    /**
     * Binds the promotion list once, over mDataPromotion, before any load. initDate later only
     * refills that list and calls notifyDataSetChanged on this adapter, so this must run first.
     */
    public void initRecyclerView() {
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        rv_promotion.setLayoutManager(linearLayoutManager);
        rv_promotion.setAdapter(new DetailPromotionAdapter(this, mDataPromotion));
    }

    /**
     * Type 0 preselects the introduction tab and type 1 the parameter tab; onCreate passes 0.
     * Selecting tab 0 reloads the description and shows the web view, and selecting tab 1 rebuilds
     * the parameter rows and shows them. Reselecting a tab does nothing.
     */
    public void initTabLayout(int type) {

        TabLayoutUtils.setIndicator(tab, 60, 60);
        if (type == 0) {
            tab.addTab(tab.newTab().setText("商品介绍"), true);
            tab.addTab(tab.newTab().setText("规格参数"));
        } else if (type == 1) {
            tab.addTab(tab.newTab().setText("商品介绍"));
            tab.addTab(tab.newTab().setText("规格参数"), true);
        }

        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        getImagesDetail();//加载图文详情内容
                        webviewLayout.setVisibility(View.VISIBLE);
                        paramsLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        initParams();
                        webviewLayout.setVisibility(View.GONE);
                        paramsLayout.setVisibility(View.VISIBLE);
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

    /**
     * Rebuilds the parameter table from goodsDetailBean's param list, one horizontal row per item.
     * Key and value are split by weights 2 and 2.5, so the key gets 2/4.5 of the width, about 44%.
     * Both cells are single-line with an end ellipsis and use the app_padding_normal padding on
     * every side.
     */
    private void initParams() {

        // Old rows are removed first, so selecting the tab again does not duplicate them.
        linearLayout_params.removeAllViews();

        for (int i = 0; i < goodsDetailBean.getParamItemList().size(); i++) {
            int tempDimension = (int) activity.getResources().getDimension(R.dimen.app_padding_normal);
            LinearLayout linearLayout = new LinearLayout(activity);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            );
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextView key = new TextView(activity);
            LinearLayout.LayoutParams keyParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            keyParams.weight = 2;
            keyParams.gravity = Gravity.CENTER_VERTICAL;
            key.setMaxLines(1);
            key.setEllipsize(TextUtils.TruncateAt.END);
            key.setText(goodsDetailBean.getParamItemList().get(i).getName() + ":");
            key.setBackground(activity.getResources().getDrawable(R.drawable.shape_ffffff_backgd_stroke_no_top));
            key.setTextColor(activity.getResources().getColor(R.color.black33));
            key.setPadding(tempDimension, tempDimension, tempDimension, tempDimension);

            TextView value = new TextView(activity);
            LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            valueParams.weight = 2.5f;
            valueParams.gravity = Gravity.CENTER_VERTICAL;
            value.setMaxLines(1);
            value.setEllipsize(TextUtils.TruncateAt.END);
            value.setText(goodsDetailBean.getParamItemList().get(i).getValue());
            value.setBackground(activity.getResources().getDrawable(R.drawable.shape_ffffff_backgd_stroke_no_top_left));
            value.setTextColor(activity.getResources().getColor(R.color.black33));
            value.setPadding(tempDimension, tempDimension, tempDimension, tempDimension);
            linearLayout.addView(key, keyParams);
            linearLayout.addView(value, valueParams);
            linearLayout_params.addView(linearLayout, linearLayoutParams);
        }
    }

    /**
     * Opens the group-buy page unless the referral check intercepts. It passes, in a Bundle under
     * "data", the marketing id, productId as goodsInfoId, the image list, the first spec's remark
     * and the spu id.
     */
    public void toCollage(String marketingId) {
        //是否是分享链接过来的
        if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
            fanLiDialog();
        } else {
            SpUtil.write("", "");//清空首页存储的分享推荐id
            Intent intent = new Intent(activity, CollageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("marketingId", marketingId);
            bundle.putString("goodsInfoId", productId);
            bundle.putSerializable("imageList", (Serializable) goodsDetailBean.getImageList());
            bundle.putString("specValue", goodsDetailBean.getSpecItemList().get(0).getSpecValueRemark());
            bundle.putString("goodsId", goodsDetailBean.getSpuId() + "");
            intent.putExtra("data", bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // On back key-down, this either shows the referral notice or clears the stored
            // referral id and finishes. The event is still passed to the superclass afterwards.
            if (referrerid_productid.length() != 0 && isFanliFirst && marketingType.equals("19")) {
                fanLiDialog();
            } else {
                SpUtil.write("", "");//清空首页存储的分享推荐id
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 保存图片
     *
     * @param bitmap   图片
     * @param fileName 图片名称
     */
    public void savePicture(Bitmap bitmap, String fileName) {
        Log.i("xing", "savePicture: ------------------------");
        // A null bitmap is logged and nothing is written.
        if (bitmap == null) {
            Log.i("xing", "savePicture: ------------------图片为空------");
            return;
        }
        //Environment.getExternalStorageDirectory() 获得外部存储路径
        File fileFolder = new File(Environment.getExternalStorageDirectory(), "feng_go");
        // The feng_go folder under the external storage root is created on first use.
        if (!fileFolder.exists()) { //如果目录不存在，则创建一个目录
            fileFolder.mkdirs();
        }
        File myCaptureFile = new File(fileFolder, fileName);
        BufferedOutputStream bos;
        try {
            if (!myCaptureFile.exists()) {
                //文件不存在则创建一个
                myCaptureFile.createNewFile();
            }

            // Writes the bitmap as JPEG at quality 100. An IOException shows 保存失败 and returns
            // before the gallery steps.
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败!", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Registers the file with MediaStore and then broadcasts a media scan for its file
            // URI. A FileNotFoundException here is only logged, and the success toast still
            // follows.
            MediaStore.Images.Media.insertImage(getContentResolver(), myCaptureFile.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //通知系统相册刷新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + myCaptureFile.getPath())));
        Toast.makeText(this,"保存成功!", Toast.LENGTH_SHORT).show();
    }

}
