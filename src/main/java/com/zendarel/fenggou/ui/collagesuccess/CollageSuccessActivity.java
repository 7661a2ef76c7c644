/*
 * Shows the goods of an order and the state of the group tied to it. It loads the order by the id
 * passed in the launching intent, fills the goods views from its first goods entry, then uses that
 * entry's marketing id to load the group details. Those details drive the hint text, the avatar
 * grid and a countdown. The two requests run one after the other, and the progress bar stays
 * visible until the last one ends. Title, image path and link start with defaults that the
 * responses replace, and the share popup reads whatever values they hold when a share button is
 * tapped.
 */
package com.zendarel.fenggou.ui.collagesuccess;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CollageActivityDetailBean;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecoration;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.net.usecase.CollageActivityDetailUseCase;
import com.zendarel.fenggou.net.usecase.OrderDetailUseCase;
import com.zendarel.fenggou.ui.collagesuccess.adapter.CollageSuccessHeadAdapter;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CouterDown;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ResultKey;
import com.zendarel.fenggou.util.SpUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.List;

public class CollageSuccessActivity extends RxAppCompatActivity {

    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.collage_success_back)
    ImageView collage_success_back;
    @Bind(R.id.collage_success_finish)
    AppCompatTextView collage_success_finish;
    @Bind(R.id.iv_img)
    ImageView iv_img;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tv_goods_name;
    @Bind(R.id.tv_collage_price)
    AppCompatTextView tv_collage_price;
    @Bind(R.id.tv_price)
    AppCompatTextView tv_price;
    @Bind(R.id.tv_count)
    AppCompatTextView tv_count;
    @Bind(R.id.tv_tishi)
    AppCompatTextView tv_tishi;
    @Bind(R.id.hour)
    AppCompatTextView hour;
    @Bind(R.id.minute)
    AppCompatTextView minute;
    @Bind(R.id.second)
    AppCompatTextView second;
    @Bind(R.id.collage_share)
    AppCompatTextView collage_share;
    @Bind(R.id.rv_group)
    RecyclerView rvGroup;

    /**
     * Share title, thumbnail and link are only defaults until the order and group responses
     * overwrite them.
     */
    private String title = "易选-友盟分享";
    private String img_path = "http://img4.imgtn.bdimg.com/it/u=856323187,3366930717&fm=27&gp=0.jpg";
    private String url = UrlRoot.SECOND_URL;
    /**
     * The order matters: the first share button uses index 0 and the second uses index 1, as
     * filled by initPlatforms.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    /**
     * Created anew on each share tap and read by umShareListener, which dismisses whichever popup
     * was shown last.
     */
    private PopupWindow popupWindow;
    private OrderDetailUseCase orderDetailUseCase = new OrderDetailUseCase();
    private CollageActivityDetailUseCase collageSucessActivityDetailUseCase = new CollageActivityDetailUseCase();
    private String orderId;
    private OrderDetailBean orderDetailBean = new OrderDetailBean();
    private String marketingId;
    private CollageActivityDetailBean collageActivityDetailBean;
    private Activity activity;
    /**
     * mHeadList is what the grid shows; tempHeadList holds the raw avatar list from the last group
     * response.
     */
    private List<String> mHeadList = new ArrayList<>();
    private List<String> tempHeadList = new ArrayList<>();
    private CommonDialog commonDialog;
    /**
     * True when the avatar count equals the group size; the adapter receives it with the list.
     */
    private boolean isMan = false;
    /**
     * Remaining group time in seconds, as parsed from the response.
     */
    private int time;
    private CouterDown couterDown;

    /**
     * Every outcome other than start shows a toast and closes the share popup, so the popup must
     * have been shown before a share is started.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            AppToast.show("分享成功");
            popupWindow.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            AppToast.show("活动已到期");
            popupWindow.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            AppToast.show("取消");
            popupWindow.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_success);
        activity = this;
        ButterKnife.bind(this);
        initPlatforms();
        // The launching intent has to carry a bundle under "data" holding "orderId"; the order
        // request is built from it.
        Bundle extra = getIntent().getBundleExtra("data");
        orderId = extra.getString("orderId");
        // The grid is set up before any request starts, so the avatar adapter only ever replaces
        // an adapter on a ready RecyclerView.
        initRVGroup();
        initOrderDetailData();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to the views of a destroyed screen; it
        // is null when no countdown was started.
        if (couterDown != null) {
            couterDown.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.collage_success_back, R.id.collage_success_finish, R.id.collage_share})
    public void onViewClicked(View view) {
        // The back, finish and share views all arrive here; the finish id has no action in this
        // switch.
        switch (view.getId()) {
            case R.id.collage_success_back:
                // A non-empty stored order id opens the order list once, and clearing the key
                // keeps a later back press from opening it again.
                if (SpUtil.readString("ORDERID").length()!=0){
                    startActivity(new Intent(this,OrderActivity.class));
                    SpUtil.write("ORDERID","");
                }
                // The result is set in every case before finishing, so the calling screen always
                // receives this result code.
                setResult(ResultKey.OrderDetail);
                finish();
                break;
            case R.id.collage_success_finish:
                break;
            case R.id.collage_share:
                showSharePop(view);
                break;
        }
    }

    //初始化详情信息
    public void initOrderDetailData() {
        // The progress bar shown here is hidden by this request's callbacks only when no group
        // request follows; otherwise the group request hides it.
        progressbar.setVisibility(View.VISIBLE);
        orderDetailUseCase.setParams(orderId);
        orderDetailUseCase.execute(this).subscribe(new AbsAPICallback<OrderDetailBean>() {
            @Override
            protected void onDone(OrderDetailBean orderDetailBeanNet) {
                if (orderDetailBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    orderDetailBean = orderDetailBeanNet;
                    //获取参加此次活动的MarketingId
                    marketingId = orderDetailBean.getData().getOrderGoodsList().get(0).getWithMarketing().get(0).getMarketingId() + "";
                    Glide.with(activity).load(orderDetailBean.getData().getOrderGoodsList().get(0).getGoodsImg()).into(iv_img);
                    tv_goods_name.setText(orderDetailBean.getData().getOrderGoodsList().get(0).getGoodsName());
                    tv_collage_price.setText(DataFormat.getUnsignPrice(orderDetailBean.getData().getOrderGoodsList().get(0).getGoodsInfoSumPrice()));
                    tv_price.setText(DataFormat.getPrice(orderDetailBean.getData().getOrderGoodsList().get(0).getGoodsInfoPrice()));
                    //  设置中划线
                    tv_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_count.setText("x" + orderDetailBean.getData().getOrderGoodsList().get(0).getGoodsInfoNum());
                    // The goods name replaces the default share title.
                    title = orderDetailBean.getData().getOrderGoodsList().get(0).getGoodsName();
                } else {
                    AppToast.show(orderDetailBeanNet.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                // marketingId is set only by a successful response, so a failed order leaves it
                // null and just hides the progress bar instead of chaining the second request.
                if (marketingId != null) {
                    getCollageActivityDetail();
                } else {
                    progressbar.setVisibility(View.GONE);
                }
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    //获取拼团活动详情
    public void getCollageActivityDetail() {

        // Takes marketingId and orderId as set by the order request; it is started only from that
        // request's completion.
        collageSucessActivityDetailUseCase.setParams(marketingId, orderId);
        collageSucessActivityDetailUseCase.execute(this).subscribe(new AbsAPICallback<CollageActivityDetailBean>() {
            @Override
            protected void onDone(CollageActivityDetailBean collageActivityDetailBeanNet) {
                if (collageActivityDetailBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    collageActivityDetailBean = collageActivityDetailBeanNet;
                    // getCouldJoinNum is put into the hint text as it comes, with no formatting.
                    tv_tishi.setText("您已拼团成功，还差" + collageActivityDetailBean.getData().getCouldJoinNum() + "人开团~");
                    //剩余有效时间（秒）
                    time =  Integer.parseInt(collageActivityDetailBean.getData().getValidTime());
                    img_path = collageActivityDetailBean.getData().getSpellGroupGoodsImage();
                    url = collageActivityDetailBean.getData().getSpellGroupShareUrl();
                    // The list is cleared before refilling, so a repeated response replaces the
                    // avatars instead of adding to them.
                    tempHeadList.clear();
                    tempHeadList.addAll(collageActivityDetailBean.getData().getSpellGroupAvatarList());
                    //初始化头像
                    initGroupHeadList();
                    //设置时间
                    if (time>0) {
                        couterDown = new CouterDown(time * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each field is the matching colon-separated part of toClock's
                                // result: part 0 goes to hour, 1 to minute, 2 to second.
                                hour.setText(toClock(millisUntilFinished).split(":")[0]);
                                minute.setText(toClock(millisUntilFinished).split(":")[1]);
                                second.setText(toClock(millisUntilFinished).split(":")[2]);
                            }

                            @Override
                            public String toClock(long millis) {
                                return super.toClock(millis);
                            }

                            @Override
                            public void onFinish() {
                                // All three fields are set to "00" when the timer ends, whatever
                                // the last tick showed.
                                hour.setText("00");
                                minute.setText("00");
                                second.setText("00");
                                super.onFinish();
                            }
                        };
                        couterDown.start();
                    }
                } else {
                    AppToast.show(collageActivityDetailBeanNet.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressbar.setVisibility(View.GONE);
            }
        });
    }

    //初始化组的头像
    public void initGroupHeadList() {
        // The list is rebuilt from tempHeadList each time. A full group shows just the avatars;
        // otherwise one empty entry is appended after them. For example, with a group size of 3,
        // two avatars give [a, b, ""] and isMan false, while three avatars give [a, b, c] and
        // isMan true.
        mHeadList.clear();
        if (tempHeadList.size() == collageActivityDetailBean.getData().getSpellGroupNumber()) {
            mHeadList.addAll(tempHeadList);
            isMan = true;
        } else {
            for (int i = 0; i < tempHeadList.size() + 1; i++) {
                if (i == tempHeadList.size()) {
                    mHeadList.add(i, "");
                } else {
                    mHeadList.add(i, tempHeadList.get(i));
                }
            }
            isMan = false;
        }

        // A new adapter is built on each call with the current list and isMan.
        rvGroup.setAdapter(new CollageSuccessHeadAdapter(CollageSuccessActivity.this, mHeadList, isMan));
    }

    //初始化头像RecyclerView
    public void initRVGroup() {
        // Six columns per row, with 10 dp spacing converted to pixels. Nested scrolling is off so
        // the grid scrolls with the page, and the grid takes no focus.
        rvGroup.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        rvGroup.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 10), GridLayoutManager.VERTICAL));
        rvGroup.setNestedScrollingEnabled(false);
        rvGroup.setFocusable(false);
        // Attaches an adapter over the still-empty list until the group response fills it.
        rvGroup.setAdapter(new CollageSuccessHeadAdapter(CollageSuccessActivity.this, mHeadList, isMan));
    }

    /**
     * Each tap inflates and shows a new full-screen popup anchored at the bottom. Its transparent
     * background and outside-touch setting let taps outside its content dismiss it.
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
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ivWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads title, img_path and url at tap time, so a tap before the responses arrive
                // shares the defaults.
                SHARE_MEDIA mPlatform = platforms.get(0).mPlatform;
                CollageSuccessActivity.this.share(mPlatform, title, img_path, url);
            }
        });

        ivWeChatAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SHARE_MEDIA mPlatform = platforms.get(1).mPlatform;
                CollageSuccessActivity.this.share(mPlatform, title, img_path, url);
            }
        });
    }

    /**
     * Builds a web link card with the title, a thumbnail loaded from img_path and a fixed
     * description, then shares it to the given platform; umShareListener handles the outcome.
     */
    public void share(SHARE_MEDIA mPlatform, String title, String img_path, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(this, img_path));
        web.setDescription("易选拼团活动，快来参与吧！");
        new ShareAction(CollageSuccessActivity.this).withText("欢迎使用U-Share")
                .withMedia(web).setPlatform(mPlatform).setCallback(umShareListener).share();
    }

    private void initPlatforms() {
        // Clearing first means a repeated call leaves exactly two entries, in the order the share
        // buttons expect.
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
    }
}
