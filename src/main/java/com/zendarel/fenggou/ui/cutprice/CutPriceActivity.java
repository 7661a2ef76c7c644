/*
 * Shows one bargain campaign, chosen by the marketing id passed in the starting intent under
 * "data", and lets the user cut its price, share it, or buy. getCutPriceInfo is the hub: it
 * fetches the campaign, stores the result in cutPriceInfoBean, bargainStatus and isPay, repaints
 * every bound view and the friend list, and starts a countdown while a cut is in progress. Click
 * handlers read that shared state to choose between sharing through WeChat, requesting a random
 * cut, or creating a cart entry and opening order confirmation. Views must be bound before
 * initRecyclerView or any network callback touches them, which onCreate ensures.
 */
package com.zendarel.fenggou.ui.cutprice;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CutImmediatelyBuyBean;
import com.zendarel.fenggou.bean.CutPriceInfoBean;
import com.zendarel.fenggou.bean.CutRandomPriceBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.CutPriceInfoUseCase;
import com.zendarel.fenggou.net.usecase.CutRandomPriceInfoUseCase;
import com.zendarel.fenggou.net.usecase.GetShoppingCartIdOfCutUseCase;
import com.zendarel.fenggou.ui.cutprice.adapter.CutFriendListAdapter;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CouterDown;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.widget.RoundedRectProgressBar;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 砍价
 *
 */

public class CutPriceActivity extends RxAppCompatActivity {

    @Bind(R.id.cutprice_back)
    ImageView cutpriceBack;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.user_portrait)
    CircleImageView userPortrait;
    @Bind(R.id.user_nickname)
    TextView userNickname;
    @Bind(R.id.iv_goods_image)
    ImageView ivGoodsImage;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.tv_goods_original_price)
    TextView tvGoodsOriginalPrice;
    @Bind(R.id.tv_goods_bottom_price)
    TextView tvGoodsBottomPrice;
    @Bind(R.id.tv_cuted_price)
    TextView tvCutedPrice;
    @Bind(R.id.tv_can_cut_price)
    TextView tvCanCutPrice;
    @Bind(R.id.tv_count_down)
    TextView tvCountDown;
    @Bind(R.id.tv_cutprice_now)
    TextView tvCutpriceNow;
    @Bind(R.id.tv_buy_now)
    TextView tvBuyNow;
    @Bind(R.id.rv_cut_record)
    RecyclerView rvCutRecord;
    @Bind(R.id.tv_cut_friend)
    TextView tvCutFriend;
    @Bind(R.id.tv_cuted_all_price)
    TextView tvCutedAllPrice;
    @Bind(R.id.tv_cut_rule)
    TextView tvCutRule;
    @Bind(R.id.progressbar)
    RoundedRectProgressBar progressBar;

    @Bind(R.id.ll_can_cut)
    LinearLayout ll_can_cut;
    @Bind(R.id.ll_not_can_cut)
    LinearLayout ll_no_can_cut;
    @Bind(R.id.ll_time1)
    LinearLayout ll_time;
    @Bind(R.id.tv_buy_now_over)
    TextView tv_buy_now_over;
    @Bind(R.id.ll_can_cut_btn)
    LinearLayout ll_can_cut_btn;
    @Bind(R.id.tv_not_cut_text)
    TextView tv_not_cut_text;

    /**
     * Share title, thumbnail and link; these defaults are used only until a successful
     * getCutPriceInfo replaces them with the goods name, goods image and the server's share link.
     */
    private String title = "蜂购-友盟分享";
    private String img_path = "http://img4.imgtn.bdimg.com/it/u=856323187,3366930717&fm=27&gp=0.jpg";
    private String url = UrlRoot.SECOND_URL;
    /**
     * Filled from the intent in onCreate and reused by every reload and by getShoppingCartId.
     */
    private String marketingId = "";

    private CommonDialog commonDialog;
    private CutPriceInfoUseCase cutPriceInfoUseCase = new CutPriceInfoUseCase();
    private CutRandomPriceInfoUseCase cutRandomPriceInfoUseCase = new CutRandomPriceInfoUseCase();
    private GetShoppingCartIdOfCutUseCase getShoppingCartIdOfCutUseCase = new GetShoppingCartIdOfCutUseCase();


    /**
     * Latest campaign data; replaced in getCutPriceInfo only when the response code is
     * CODE_SUCCESS, and read by getRandomPrice and getShoppingCartId for the bargain and goods
     * ids.
     */
    private CutPriceInfoBean.DataBean cutPriceInfoBean = new CutPriceInfoBean().getData();
    private RxAppCompatActivity activity;
    /**
     * Reassigned on each showSharePop; the share listener and onKeyDown act on whichever popup was
     * created last.
     */
    private PopupWindow popupWindow;
    /**
     * Order matters: showSharePop takes index 0 for the WeChat button and index 1 for the circle
     * button.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();

    /**
     * Backing list handed to CutFriendListAdapter; cleared in onDone and refilled in onCompleted
     * of each fetch.
     */
    private List<CutPriceInfoBean.DataBean.HelpBargainListBean> mData = new ArrayList<>();

    /**
     * Starts as "0", so a tap on tv_cutprice_now before the first load takes the cut-request path.
     */
    private String bargainStatus = "0";
    private String storeId = "0";
    /**
     * Multiplied by 1000 before it is given to the countdown.
     */
    private long remainingTime;
    /**
     * At most one countdown is kept: it is cancelled and cleared before each repaint and in
     * onPause.
     */
    private CouterDown couterDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_price);
        // Kept as a field so anonymous callbacks can pass the activity to Glide, the use cases and
        // Intents.
        activity = this;
        SysApplication.getInstance().addActivity(this);
        // Must follow setContentView, since binding looks views up in the inflated layout, and
        // precede initRecyclerView, which uses rvCutRecord.
        ButterKnife.bind(this);
        StoreListBean.DataBean.ListBean bean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        // The store id is copied only when the stored object's text form is non-empty; otherwise
        // storeId keeps "0".
        if (bean.toString().length() != 0) {
            storeId = bean.getStoreId() + "";
        }
        initPlatforms();
        initRecyclerView();
        marketingId = getIntent().getStringExtra("data");
        getCutPriceInfo(marketingId);
    }


    private void initPlatforms() {
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
    }

    @Override
    protected void onResume() {
        // Each return to the foreground rebuilds the adapter and reloads the campaign, which also
        // creates a new countdown in place of the one onPause cancelled.
        initRecyclerView();
        getCutPriceInfo(marketingId);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops ticks while the screen is hidden; the reload in onResume creates a fresh
        // countdown.
        if (couterDown != null) {
            couterDown.cancel();
            couterDown = null;
        }
        super.onPause();
    }

    @OnClick({R.id.cutprice_back,
            R.id.iv_share,
            R.id.tv_cutprice_now,
            R.id.tv_buy_now,
            R.id.tv_buy_now_over})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cutprice_back:
                finish();
                break;
            case R.id.iv_share:
                showSharePop(view);
                break;
            case R.id.tv_cutprice_now:
                // Status "2" turns the button into a share prompt and "0" into a cut request; any
                // other status makes the tap do nothing.
                if (bargainStatus.equals("2")) {
                    showSharePop(view);

                } else if (bargainStatus.equals("0")) {
                    getRandomPrice();
                }
                break;
            case R.id.tv_buy_now:
                showBuyNowDialog();
                break;
            case R.id.tv_buy_now_over:
                // isPay comes from the last successful load: when set, the button stores the
                // rb_index id under INTENT_TO_MAIN_STYLE and leads to the main screen; otherwise
                // it starts the purchase flow directly, without the confirmation dialog that
                // tv_buy_now shows.
                if (isPay) {
                    SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_index);
                    startActivity(new Intent(activity, MainActivity.class));
                    SysApplication.getInstance().exit();
                } else {
                    getShoppingCartId();
                }

                break;
        }

    }


    /**
     * Shows the server's text for a cut just made; touching outside doesn't close it, so the user
     * must confirm, and confirming reloads the campaign so the new cut, progress and friend list
     * appear.
     */
    public void showCutNowDialog(String title) {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_cutprice_cutnow);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_content);
        tvContent.setText(title);
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                getCutPriceInfo(marketingId);
            }
        });
    }

    /**
     * Asks before buying at the current price; only confirm calls getShoppingCartId, cancel just
     * closes the dialog.
     */
    public void showBuyNowDialog() {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_cutprice_buynow);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShoppingCartId();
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
     * Builds a new full-screen popup on each call and shows it at the bottom of the window that
     * holds the clicked view.
     */
    public void showSharePop(View view) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_cut_price_share, null);
        popupWindow = new PopupWindow(convertView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with setOutsideTouchable lets touches outside the content
        // close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        TextView ivWeChat = ButterKnife.findById(convertView, R.id.iv_wechat);
        TextView ivWeChatAround = ButterKnife.findById(convertView, R.id.iv_wechat_around);
        TextView tvClosePop = ButterKnife.findById(convertView, R.id.tv_close_pop);
        tvClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // title, img_path and url are read at tap time, so they reflect the latest successful
        // load.
        ivWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SHARE_MEDIA mPlatform = platforms.get(0).mPlatform;
                share(mPlatform, title, img_path, url);

            }
        });
        ivWeChatAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SHARE_MEDIA mPlatform = platforms.get(1).mPlatform;
                share(mPlatform, title, img_path, url);

            }
        });
    }

    /**
     * Wraps url in a web card with the given title, thumbnail image and a fixed description, then
     * shares it to one platform; the outcome arrives in umShareListener.
     */
    public void share(SHARE_MEDIA mPlatform, String title, String img_path, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(CutPriceActivity.this, img_path));  //缩略图
        web.setDescription("蜂购砍价活动，快来参与吧！");//描述
        new ShareAction(CutPriceActivity.this).withText("欢迎使用U-Share")
                .withMedia(web)
                .setPlatform(mPlatform)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Every outcome except start shows a toast and closes the popup that showSharePop opened;
     * onError shows the same message whatever the error is.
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
     * Consumes back on key down: it closes an open share popup first and finishes the activity
     * only when no popup is showing; other keys and other actions go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDown = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                isDown = true;
            }
        }
        return isDown ? isDown : super.onKeyDown(keyCode, event);
    }

    /**
     * True when the last successful load had a non-null isPay value; decides what tv_buy_now_over
     * does.
     */
    private boolean isPay;

    /**
     * Fetches campaign details for the given id. onDone repaints the screen from the response, and
     * onCompleted then refills the friend list from cutPriceInfoBean and notifies the adapter, so
     * the rows follow whatever onDone left in that field.
     */
    private void getCutPriceInfo(final String marketingId) {
        cutPriceInfoUseCase.setParams(marketingId + "");
        cutPriceInfoUseCase.execute(activity).subscribe(new AbsAPICallback<CutPriceInfoBean>() {
            @Override
            public void onCompleted() {
                mData.addAll(cutPriceInfoBean.getHelpBargainList());
                rvCutRecord.removeAllViews();
                rvCutRecord.getAdapter().notifyDataSetChanged();
                super.onCompleted();
            }

            @Override
            protected void onDone(CutPriceInfoBean cutPriceInfoBeanNet) {
                // Cleared before the code check; the rows come back in onCompleted.
                mData.clear();
                rvCutRecord.removeAllViews();
                if (cutPriceInfoBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    Log.i("CutPriceInfoBean", new Gson().toJson(cutPriceInfoBeanNet));
                    // Only a successful response updates the shared bean and share fields;
                    // otherwise the message is shown and the previous state remains.
                    cutPriceInfoBean = cutPriceInfoBeanNet.getData();
                    title = cutPriceInfoBean.getGoodInfoName();
                    img_path = cutPriceInfoBean.getGoodInfoUrl();
                    url = cutPriceInfoBean.getShareUrl();
                    //设置头像
                    String portrait = (String) cutPriceInfoBean.getImageUrl();
                    Glide.with(activity).load(portrait).error(R.drawable.icon_mine_head_portrait).into(userPortrait);
                    //设置昵称
                    String nickname = cutPriceInfoBean.getNickName();
                    userNickname.setText(nickname);
                    //商品图片
                    String goodsUrl = cutPriceInfoBean.getGoodInfoUrl();
                    Glide.with(activity).load(goodsUrl).into(ivGoodsImage);
                    //商品名字
                    String goodsName = cutPriceInfoBean.getGoodInfoName();
                    tvGoodsName.setText(goodsName);


                    // The current price and the original price lines both show the goods price,
                    // formatted by DataFormat.
                    tvGoodsPrice.setText(DataFormat.getUnsignPrice(cutPriceInfoBean.getGoodInfoPrice()));
                    tvGoodsOriginalPrice.setText("原价:" + DataFormat.getUnsignPrice(cutPriceInfoBean.getGoodInfoPrice()));
                    tvGoodsBottomPrice.setText("底价:" + DataFormat.getUnsignPrice(cutPriceInfoBean.getBottomMoney()));
                    tvCutedPrice.setText(DataFormat.getUnsignPrice(cutPriceInfoBean.getCutTheAmount()));
                    tvCanCutPrice.setText(DataFormat.getUnsignPrice(cutPriceInfoBean.getRemainingCutPrice()));
                    String payState = cutPriceInfoBean.getIsPay();
                    // The friend count is the list size in this response, matching the rows added
                    // in onCompleted.
                    tvCutFriend.setText("帮砍好友数：" + cutPriceInfoBean.getHelpBargainList().size());
                    // Unlike the other amounts, this one is joined raw, without DataFormat.
                    tvCutedAllPrice.setText("砍价总额度:" + cutPriceInfoBean.getCutTheAmount() + "元");

                    //设置砍价进度
                    float progress = Float.valueOf(cutPriceInfoBean.getProgress()) * 100;
                    Log.i("a", progress + "");
                    progressBar.setProgress(progress);

                    //砍价状态 0可砍 1已结束 2砍价进行中
                    bargainStatus = cutPriceInfoBean.getBargainStatus();
                    Log.i("bargainStatus", bargainStatus);
                    // Cancel any running countdown before the new state is chosen, so a reload
                    // never leaves two timers writing tvCountDown.
                    if (couterDown != null) {
                        couterDown.cancel();
                        couterDown = null;
                    }
                    // Status "0": no timer, cut panel and action buttons visible.
                    if (bargainStatus.equals("0")) {
                        ll_time.setVisibility(View.GONE);
                        ll_can_cut.setVisibility(View.VISIBLE);
                        ll_no_can_cut.setVisibility(View.GONE);
                        ll_can_cut_btn.setVisibility(View.VISIBLE);
                        tvCutpriceNow.setText("立即砍价");
                    } else if (bargainStatus.equals("1")) {
                        ll_can_cut.setVisibility(View.GONE);
                        ll_no_can_cut.setVisibility(View.VISIBLE);
                        tv_not_cut_text.setText("活动已经结束~");
                        ll_can_cut_btn.setVisibility(View.GONE);
                    } else if (bargainStatus.equals("2")) {
                        tvCutpriceNow.setText("请求好友帮忙砍价");
                        //倒计时
                        ll_time.setVisibility(View.VISIBLE);
                        ll_can_cut.setVisibility(View.VISIBLE);
                        ll_no_can_cut.setVisibility(View.GONE);
                        ll_can_cut_btn.setVisibility(View.VISIBLE);
                        remainingTime = cutPriceInfoBean.getRemainingTime();

                        // With no time left, the same ended panel as status "1" is shown instead
                        // of a countdown.
                        if (remainingTime > 0) {
                            // With a step of 1000, a remainingTime of 90 becomes 90000 here and
                            // tvCountDown is rewritten once per step.
                            couterDown = new CouterDown(remainingTime * 1000, 1000) {
                                @Override
                                public void onTick(long l) {
                                    tvCountDown.setText(toClock(l));
                                }

                                @Override
                                public String toClock(long l) {
                                    return super.toClock(l);
                                }

                                @Override
                                public void onFinish() {
                                    // When time runs out, reload so the server's new status
                                    // redraws the screen; that reload clears this timer reference
                                    // before any new one starts.
                                    getCutPriceInfo(marketingId);
                                    super.onFinish();
                                }
                            };
                            couterDown.start();
                        } else {
                            ll_can_cut.setVisibility(View.GONE);
                            ll_no_can_cut.setVisibility(View.VISIBLE);
                            tv_not_cut_text.setText("活动已经结束~");
                            ll_can_cut_btn.setVisibility(View.GONE);
                        }
                    }

                    // Runs after the status block, so when isPay is set its message replaces the
                    // ended message written above; both branches give the button the same style.
                    if (payState != null) {
                        isPay = true;
                        tv_buy_now_over.setText("去逛逛");
                        tv_not_cut_text.setText("你已参加过该活动~");
                        tv_buy_now_over.setBackgroundResource(R.drawable.btn_cut2);
                        tv_buy_now_over.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        isPay = false;
                        tv_buy_now_over.setText("直接购买");
                        tv_buy_now_over.setBackgroundResource(R.drawable.btn_cut2);
                        tv_buy_now_over.setTextColor(getResources().getColor(R.color.white));
                    }
                } else {
                    AppToast.show(cutPriceInfoBeanNet.getMessage());
                }

            }
        });
    }

    private void getRandomPrice() {
        // The bargain id comes from the last loaded campaign; a response with another code is
        // ignored without a message.
        cutRandomPriceInfoUseCase.setParams(cutPriceInfoBean.getBargainId() + "");
        cutRandomPriceInfoUseCase.execute(activity).subscribe(new AbsAPICallback<CutRandomPriceBean>() {
            @Override
            protected void onDone(CutRandomPriceBean cutRandomPriceBean) {
                if (cutRandomPriceBean.getCode().equals(Global.CODE_SUCCESS)) {
                    showCutNowDialog(cutRandomPriceBean.getData().getRandomTile());
                }
            }
        });
    }

    /**
     * Creates a one-item cart entry for this bargain's goods and, on success, opens order
     * confirmation for it.
     */
    private void getShoppingCartId() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsNum", 1);
        map.put("districtId", 1264);
        map.put("goodsType", 0);
        map.put("goodsInfoId", cutPriceInfoBean.getGoodsInfoId());
        map.put("marketingId", marketingId);
        map.put("marketingType", "16");

        // The fixed values in the map are sent as given; the map is turned into a JSON string for
        // the use case.
        getShoppingCartIdOfCutUseCase.setParams(JsonUtil.mapToJson(map));
        getShoppingCartIdOfCutUseCase.execute(activity).subscribe(new AbsAPICallback<CutImmediatelyBuyBean>() {
            @Override
            protected void onDone(CutImmediatelyBuyBean cutImmediatelyBuyBean) {
                if (cutImmediatelyBuyBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // IS_STORE_BUY is emptied and BARGAIN_BUY set to "isBargain,bargainId", for
                    // example "1,88", before the order screen is started.
                    SpUtil.write("IS_STORE_BUY", "");
                    String shoppCartIds = cutImmediatelyBuyBean.getData().getShoppingCartId() + "";
                    String isBargain = cutImmediatelyBuyBean.getData().getIsBargain();
                    SpUtil.write("BARGAIN_BUY", isBargain + "," + cutPriceInfoBean.getBargainId());
                    Intent intent = new Intent(activity, OrderConfirmActivity.class);
                    // The cart id is passed as a string extra under "data".
                    intent.putExtra("data", shoppCartIds + "");
                    startActivity(intent);

                } else {
                    AppToast.show(cutImmediatelyBuyBean.getMessage());
                }
            }
        });
    }

    /**
     * Creates a new layout manager and a new adapter over the shared mData list on each call; it
     * is called from onCreate and onResume and must run before onCompleted in getCutPriceInfo uses
     * rvCutRecord.getAdapter().
     */
    public void initRecyclerView() {
        rvCutRecord.removeAllViews();
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        noScrollLinearLayoutManager.setScrollEnabled(true);
        rvCutRecord.setLayoutManager(noScrollLinearLayoutManager);
        rvCutRecord.setAdapter(new CutFriendListAdapter(mData));
    }


}
