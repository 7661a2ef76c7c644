/*
 * Shows a product banner, the group's size, its missing members, an avatar grid and a countdown,
 * and lets the user join the group purchase, share it or read its rules. onCreate reads the intent
 * bundle, sets up the banner, share platforms and grid, then requests the activity detail; when
 * that request completes or fails, the goods-detail request runs, fills in the name and prices,
 * and hides the progress bar. The join dialog needs the goods bean and the rule dialog needs the
 * activity bean, so each does nothing until its request has succeeded. Joining sends a cart
 * request: success opens order confirmation, and a group-full code prompts the user to join a new
 * group and retries with isOpenGroup set to "1". Every dialog is held in the single commonDialog
 * field, which the new-group prompt swaps out and back.
 */
package com.zendarel.fenggou.ui.collage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CollageActivityDetailBean;
import com.zendarel.fenggou.bean.CollageGoodsDetailBean;
import com.zendarel.fenggou.bean.CutImmediatelyBuyBean;
import com.zendarel.fenggou.bean.GoodsDetailBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecoration;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.CollageActivityDetailUseCase;
import com.zendarel.fenggou.net.usecase.CollageGoodsDetailUseCase;
import com.zendarel.fenggou.net.usecase.GetGoodsDetailOfSpecUseCase;
import com.zendarel.fenggou.net.usecase.GetShoppingCartIdOfCutUseCase;
import com.zendarel.fenggou.ui.collage.adapter.CollageHeadAdapter;
import com.zendarel.fenggou.ui.collage.adapter.CollageRuleAdapter;
import com.zendarel.fenggou.ui.collage.adapter.CollageSpecAdapter;
import com.zendarel.fenggou.ui.detailphoto.DetailPhotoActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CouterDown;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.widget.CustomRadioGroup;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnBannerListener so the banner reports taps through OnBannerClick. The activity
 * itself is passed to each use case's execute call.
 */
public class CollageActivity extends RxAppCompatActivity implements OnBannerListener {
    @Bind(R.id.collage_back)
    ImageView collage_back;
    @Bind(R.id.collage_share)
    ImageView collage_share;
    @Bind(R.id.collage_banner)
    Banner banner;
    @Bind(R.id.collage_indicator)
    LinearLayout collage_indicator;
    @Bind(R.id.collage_good_name)
    AppCompatTextView collage_good_name;
    @Bind(R.id.good_collage_price)
    AppCompatTextView good_collage_price;
    @Bind(R.id.good_price)
    AppCompatTextView good_price;
    @Bind(R.id.collage_num)
    AppCompatTextView collage_num;
    @Bind(R.id.collage_need_num)
    AppCompatTextView collage_need_num;
    @Bind(R.id.collage_rule)
    AppCompatTextView collage_rule;
    @Bind(R.id.collage_join)
    AppCompatTextView collage_join;
    @Bind(R.id.hour)
    AppCompatTextView hour;
    @Bind(R.id.minute)
    AppCompatTextView minute;
    @Bind(R.id.second)
    AppCompatTextView second;
    @Bind(R.id.iv_group_open)
    ImageView ivGroupOpen;
    @Bind(R.id.rv_group)
    RecyclerView rvGroup;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * The share title, thumbnail and link start with these defaults. A goods-detail success
     * replaces title with the goods name, and an activity-detail success replaces img_path and
     * url, so what gets shared depends on which requests have succeeded.
     */
    private String title = "蜂购-友盟分享";
    private String img_path = "http://img4.imgtn.bdimg.com/it/u=856323187,3366930717&fm=27&gp=0.jpg";
    private String url = UrlRoot.SECOND_URL;
    //数据声明
    private PopupWindow popupWindow;
    /**
     * Order matters: the first share button uses index 0 and the second uses index 1, both filled
     * by initPlatforms.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    private CollageGoodsDetailUseCase collageGoodsDetailUseCase = new CollageGoodsDetailUseCase();
    private CollageActivityDetailUseCase collageActivityDetailUseCase = new CollageActivityDetailUseCase();
    private GetShoppingCartIdOfCutUseCase getShoppingCartIdOfCutUseCase = new GetShoppingCartIdOfCutUseCase();
    private GetGoodsDetailOfSpecUseCase getGoodsDetailOfSpecUseCase = new GetGoodsDetailOfSpecUseCase();
    /**
     * Both beans stay null until their request returns a success code. showCollageDialog and
     * showCollageRuleDialog check for null and do nothing before then.
     */
    public CollageGoodsDetailBean collageGoodsDetailBean;
    public CollageActivityDetailBean collageActivityDetailBean;
    private String marketingId;
    private String goodsInfoId;
    private String goodsId;
    /**
     * Replaced in onCreate by the image list from the intent bundle. initBanner reads it, and
     * OnBannerClick passes it on whole.
     */
    List<GoodsDetailBean.DataBean.ImageListBean> list = new ArrayList<>();
    public String specValue;
    private boolean isCartShow = false;//购物车对话框是否显示的标志位
    private Activity activity;
    private CommonDialog commonDialog;
    private ImageView iv_cart_dialog_photo;
    private TextView tv_collage_yuegong;
    private TextView tv_collage_price;
    private TextView tv_collage_good_price;
    private TextView tv_collage_good_name;
    /**
     * The number of installments picked in the join dialog. OnText sets it from the button label,
     * and closing the dialog resets it to 1.
     */
    private double installNum = 1;
    /**
     * Sent as isOpenGroup in the cart request. It becomes "1" once the server reports the group
     * full, and nothing in this class sets it back to "0".
     */
    private String isOpenGroup = "0";
    private int hasJoinStatus = 0;//默认0为未参与，1为已参与，
    /**
     * mHeadList is what the avatar grid displays, and tempHeadList holds every avatar from the
     * last activity detail. The toggle switches mHeadList between the first 12 avatars and the
     * full list.
     */
    private List<String> mHeadList = new ArrayList<>();
    private List<String> tempHeadList = new ArrayList<>();
    /**
     * True when the avatar count equals the group size. It is passed to every CollageHeadAdapter
     * built here.
     */
    private boolean isMan = false;
    /**
     * The remaining valid time in whole seconds; it is multiplied by 1000 wherever milliseconds
     * are needed.
     */
    private int time;
    private CouterDown couterDown;
    /**
     * The number of avatars shown before the list is expanded. With the six-column grid this is
     * two rows.
     */
    private static final int SHOW_NUM = 12;

    /**
     * Requires a bundle extra named data holding marketingId, goodsInfoId, goodsId, specValue and
     * a serializable imageList. A missing bundle fails here, and a missing image list fails in
     * initBanner. ButterKnife.bind must come before the init calls, because they use the bound
     * banner and grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage);
        ButterKnife.bind(this);
        activity = this;
        Bundle cutIntent = getIntent().getBundleExtra("data");
        marketingId = cutIntent.getString("marketingId");
        goodsInfoId = cutIntent.getString("goodsInfoId");
        list = (List<GoodsDetailBean.DataBean.ImageListBean>) cutIntent.getSerializable("imageList");
        specValue = cutIntent.getString("specValue");
        goodsId = cutIntent.getString("goodsId");
        // Local setup runs first. Then the activity-detail request starts, and once it finishes it
        // chains the goods-detail request.
        initBanner();
        initPlatforms();
        initRVGroup();
        getCollageActivityDetail();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick no longer writes to the views of a destroyed activity.
        // couterDown is null when no countdown was started.
        if (couterDown != null) {
            couterDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * The binder attaches a debouncing listener to these five ids and routes every click here.
     */
    @OnClick({R.id.collage_back, R.id.collage_share, R.id.collage_rule, R.id.collage_join,R.id.iv_group_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collage_back:
                this.finish();
                // Glide's memory cache is cleared once finish has been requested, releasing the
                // cached banner and dialog images.
                Glide.get(activity).clearMemory();
                break;
            case R.id.collage_share:
                showSharePop(view);
                break;
            case R.id.iv_group_open:
                // If mHeadList has more than SHOW_NUM entries, the full list is showing, so it
                // collapses to 12 and shows the open icon. Otherwise, with more than 12 avatars,
                // it expands. With 12 or fewer avatars neither branch runs.
                if (mHeadList.size()>SHOW_NUM) {
                    ivGroupOpen.setImageResource(R.drawable.icon_group_open);
                    hideGroupHead();
                }else if(tempHeadList!=null&&tempHeadList.size()>SHOW_NUM){
                    ivGroupOpen.setImageResource(R.drawable.icon_group_close);
                    showGroupHead();
                }
                break;
            case R.id.collage_rule:
                showCollageRuleDialog();
                break;
            case R.id.collage_join:
                if(hasJoinStatus!=1) {//没有参加过此团购
                    showCollageDialog();//显示团购的对话框
                }
                break;
        }
    }

    /**
     * Builds the first view of the grid from tempHeadList and from the group size in
     * collageActivityDetailBean, so it must run after that bean is set. There are three cases. A
     * full group shows every avatar with isMan true. More than 12 avatars shows the first 12.
     * Otherwise it shows all avatars plus one trailing empty entry.
     */
    public void initGroupHeadList(){
        mHeadList.clear();
        if(tempHeadList.size()==collageActivityDetailBean.getData().getSpellGroupNumber()){ //如果头像总量刚好与团总量相等
            isMan = true;
            mHeadList.addAll(tempHeadList);
        }else if(tempHeadList.size()>SHOW_NUM){
            isMan = false;
            // The loop stops once 12 entries are added, before it reaches i == size, so no empty
            // entry is appended. For example, 20 avatars leave mHeadList holding avatars 0 to 11.
            for (int i = 0; i < tempHeadList.size()+1; i++){
                if (i == tempHeadList.size()) {
                    mHeadList.add(i,"");
                }else{
                    mHeadList.add(i,tempHeadList.get(i));
                    if (mHeadList.size()==SHOW_NUM){
                        break;
                    }
                }
            }
        }else{
            // Example: 5 avatars in a group of 10 give 6 entries, the last an empty string that
            // the adapter receives as an extra cell. With no avatars and a non-zero group size,
            // the list holds only that empty entry.
            isMan = false;
            for (int i = 0; i < tempHeadList.size()+1; i++){
                if (i == tempHeadList.size()) {
                    mHeadList.add(i,"");
                }else{
                    mHeadList.add(i,tempHeadList.get(i));
                }
            }
        }
        Log.i("tempHeadList",""+tempHeadList.size());
        Log.i("mHeadList",""+mHeadList.size());
        // A new adapter is set on every call rather than notifying the old one.
        rvGroup.setAdapter(new CollageHeadAdapter(CollageActivity.this,mHeadList, isMan));
    }


    /**
     * Keeps the first 12 avatars, without the trailing empty entry that initGroupHeadList may add.
     */
    public void hideGroupHead() {
        mHeadList.clear();
        for (String i : tempHeadList){
            mHeadList.add(i);
            if (mHeadList.size()==SHOW_NUM){
                break;
            }
        }
        rvGroup.setAdapter(new CollageHeadAdapter(CollageActivity.this,mHeadList,isMan));
    }
    /**
     * Shows every avatar, also without an empty entry.
     */
    public void showGroupHead() {
        mHeadList.clear();
        mHeadList.addAll(tempHeadList);
        rvGroup.setAdapter(new CollageHeadAdapter(CollageActivity.this,mHeadList,isMan));
    }

    public void initRVGroup(){
        // Six columns per row, and the 10dp spacing is converted to pixels for the current screen.
        // Nested scrolling and focus are turned off on the grid.
        rvGroup.setLayoutManager(new GridLayoutManager(CollageActivity.this,6,LinearLayoutManager.VERTICAL,false));
        rvGroup.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(CollageActivity.this,10),LinearLayoutManager.VERTICAL));
        rvGroup.setNestedScrollingEnabled(false);
        rvGroup.setFocusable(false);
        // Starts with an adapter over the still-empty mHeadList. initGroupHeadList replaces it
        // once avatars arrive.
        rvGroup.setAdapter(new CollageHeadAdapter(CollageActivity.this,mHeadList,isMan));
    }
    /**
     * Called after the activity detail completes or fails, and after a spec change. A success code fills in
     * the name and prices. The progress bar hides when the request completes, whatever the code,
     * but not on error.
     */
    public void getCollageGoodsDetail(){
        // goodsInfoId may already have been replaced by getDetailOfSpecId, in which case this
        // loads the entry for the chosen spec.
        collageGoodsDetailUseCase.setParams(marketingId, goodsInfoId);
        collageGoodsDetailUseCase.execute(this).subscribe(new AbsAPICallback<CollageGoodsDetailBean>() {
            @Override
            public void onError(Throwable e) {
                AppToast.show(e.toString());
                progressbar.setVisibility(View.GONE);
                super.onError(e);
            }

            @Override
            protected void onDone(CollageGoodsDetailBean collageGoodsDetailBeanNet) {
                // A failure code keeps any earlier bean, so the join dialog still shows the last
                // data that loaded successfully.
                if (collageGoodsDetailBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    collageGoodsDetailBean = collageGoodsDetailBeanNet;
                    collage_good_name.setText(collageGoodsDetailBean.getData().getName());
                    title = collageGoodsDetailBean.getData().getName();
                    good_collage_price.setText(DataFormat.getUnsignPrice(collageGoodsDetailBean.getData().getActivityPrice()));
                    // The preferred price is drawn struck through next to the activity price.
                    good_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    good_price.setText(DataFormat.getPrice(collageGoodsDetailBean.getData().getPreferPrice()));
                } else{
                    AppToast.show(collageGoodsDetailBeanNet.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                progressbar.setVisibility(View.GONE);
                super.onCompleted();
            }
        });
    }
    public void getCollageActivityDetail(){
        // This progress bar is hidden in the onCompleted of getCollageGoodsDetail, or in onError here.
        progressbar.setVisibility(View.VISIBLE);
        collageActivityDetailUseCase.setParams(marketingId, "0");
        collageActivityDetailUseCase.execute(this).subscribe(new AbsAPICallback<CollageActivityDetailBean>() {
            @Override
            public void onError(Throwable e) {
                AppToast.show(e.toString());
                progressbar.setVisibility(View.GONE);
                getCollageGoodsDetail();
                super.onError(e);
            }

            @Override
            protected void onDone(CollageActivityDetailBean collageActivityDetailBeanNet) {
                // On success this fills the group labels, share link and image, join state,
                // avatars and timer. The K-015006 code opens showBuyNowDialog instead, and any
                // other code shows the server message. In every case getCollageGoodsDetail still
                // follows through onCompleted.
                if (collageActivityDetailBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    collageActivityDetailBean = collageActivityDetailBeanNet;
                    Gson gson = new Gson();
                    Log.i("CollageActivity",gson.toJson(collageActivityDetailBean));
                    collage_num.setText(collageActivityDetailBean.getData().getSpellGroupNumber()+"人团");
                    collage_need_num.setText("还差"+ collageActivityDetailBean.getData().getCouldJoinNum()+"位蜂友参团，人满即可开团~");
                    url = collageActivityDetailBean.getData().getSpellGroupShareUrl();
                    img_path = collageActivityDetailBean.getData().getSpellGroupGoodsImage();
                    // getValidTime is a string, and Integer.parseInt throws on a value that is not
                    // a whole number.
                    time = Integer.parseInt(collageActivityDetailBean.getData().getValidTime());
                    hasJoinStatus = collageActivityDetailBean.getData().getHasJoinStatus();
                    // A user who has already joined gets a grey button and new text, and
                    // onViewClicked checks hasJoinStatus so the join dialog never opens for them.
                    if(hasJoinStatus==1){
                        collage_join.setText("您已参与过该活动");
                        collage_join.setBackground(getResources().getDrawable(R.drawable.collage_button_grey));
                    }
                    // Cleared before filling, so a repeated success does not append duplicate
                    // avatars.
                    tempHeadList.clear();
                    tempHeadList.addAll(collageActivityDetailBean.getData().getSpellGroupAvatarList());
                    // The expand arrow appears only when there are more avatars than the collapsed
                    // view shows.
                    if (tempHeadList.size()>SHOW_NUM){
                        ivGroupOpen.setVisibility(View.VISIBLE);
                    }else{
                        ivGroupOpen.setVisibility(View.GONE);
                    }
                    initGroupHeadList();
                    // With time at 0 or below, the clock views keep whatever the layout gave them.
                    if (time>0) {
                        if (collageActivityDetailBean.getData().getJoinGroupNum() > 0) {//如果此活动已有人参团，则开始倒计时
                            // With a 1000 ms interval, onTick refreshes the three fields once a
                            // second, and the reference is kept so onDestroy can cancel it. Inside
                            // this anonymous class, toClock resolves to the class's own override,
                            // which calls CouterDown's version, not the activity's.
                            couterDown = new CouterDown(time * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Each field calls toClock again and takes one part of the
                                    // split on ':'. For "01:02:05" that gives 01, 02 and 05.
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
                                    // Sets the display to zero at the end instead of leaving the
                                    // last tick's value.
                                    hour.setText("00");
                                    minute.setText("00");
                                    second.setText("00");
                                    super.onFinish();
                                }
                            };
                            couterDown.start();
                        } else {//如果此活动还没有团，则不进行倒计时
                            // Here toClock is the activity's own method. The time is shown once
                            // and does not count down.
                            hour.setText(toClock(time * 1000).split(":")[0]);
                            minute.setText(toClock(time * 1000).split(":")[1]);
                            second.setText(toClock(time * 1000).split(":")[2]);
                        }
                    }
                }  else if (collageActivityDetailBeanNet.getCode().equals("K-015006")){
                    // Only the dialog opens here. The labels, avatars and timer stay unset, and
                    // the goods request still runs from onCompleted.
                    showBuyNowDialog();
                }else{
                    AppToast.show(collageActivityDetailBeanNet.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                // Runs the goods-detail request after this one completes. RxJava does not call
                // onCompleted after onError, so onError runs it too.
                getCollageGoodsDetail();
                super.onCompleted();
            }
        });
    }

    /**
     * Reuses the commonDialog field, replacing whatever dialog it held.
     */
    public void showBuyNowDialog() {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_cutprice_buynow);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        tvSure.setText("是");
        tvCancel.setText("否");
        tvContent.setText("活动已到期，是否去商城逛逛");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity opens on top; this activity is not finished, so pressing back
                // returns here.
                startActivity(new Intent(CollageActivity.this, MainActivity.class));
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
         * Formats milliseconds as hours:minutes:seconds, dropping any fraction of a second. Hours
         * are not capped, so 100 hours gives three digits.
         */
        public String toClock(long millisUntilFinished){
            long time = millisUntilFinished/1000;
            long hour = time / (60 * 60);
            long minute = (time - hour * 60 * 60) / 60;
            // Example: 3725000 ms is 3725 s, giving hour 1, minute (3725 - 3600) / 60 = 2 and
            // second 5, which formats as "01:02:05".
            long second = (time - hour * 60 * 60 - minute * 60) / 1;
            if (second >= 60) {
                second = second % 60;
                minute += (second / 60);
            }
            if (minute >= 60) {
                minute = minute % 60;
                hour += (minute / 60);
            }
            // Values under 10 get a leading zero, so each part has at least two digits.
            String sh = (hour < 10 ? "0" + String.valueOf(hour) : String.valueOf(hour));
            String sm = (minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute));
            String ss = (second < 10 ? "0" + String.valueOf(second) : String.valueOf(second));
        return sh+":"+sm+":"+ss;
        }


    /**
     * Asks for the goods entry that matches the chosen spec ids. On success it replaces
     * goodsInfoId and reloads the goods detail, so the prices and any later cart request use the
     * new entry. Non-success codes are ignored here.
     */
    public void getDetailOfSpecId(List<Long> specId, List<Long> specValueId) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("districtId", 1264);
        map.put("specId", specId);
        map.put("specValueId", specValueId);
        getGoodsDetailOfSpecUseCase.setParams(JsonUtil.mapToJson(map));
        getGoodsDetailOfSpecUseCase.execute(this).subscribe(new AbsAPICallback<GoodsDetailBean>() {
            @Override
            protected void onDone(GoodsDetailBean goodsDetailBeanNet) {
                if (goodsDetailBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    // Stored as a string, which is how the cart request sends it.
                    goodsInfoId = goodsDetailBeanNet.getData().getId() + "";
                    getCollageGoodsDetail();
                }
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

        });
    }

    /**
     * Builds a full-screen popup shown at the bottom of v's window. The two share buttons use
     * platforms entries 0 and 1, and the close button only dismisses the popup.
     */
    public void showSharePop(final View v) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_cut_price_share, null);
        popupWindow = new PopupWindow(convertView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A background drawable is what lets setOutsideTouchable dismiss the popup on an outside
        // tap on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView ivWeChat = (TextView) ButterKnife.findById(convertView, R.id.iv_wechat);
        TextView ivWeChatAround = (TextView) ButterKnife.findById(convertView, R.id.iv_wechat_around);
        TextView tvClosePop = (TextView) ButterKnife.findById(convertView, R.id.tv_close_pop);
        tvClosePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        ivWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SHARE_MEDIA mPlatform = platforms.get(0).mPlatform;
                share(mPlatform, title, img_path, url);
            }
        });
        ivWeChatAround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SHARE_MEDIA mPlatform = platforms.get(1).mPlatform;
                share(mPlatform, title, img_path, url);
            }
        });
    }

    /**
     * Shares a web link card, with url as the target, title and img_path as its heading and
     * thumbnail, and a fixed description. umShareListener receives the outcome.
     */
    public void share(final SHARE_MEDIA mPlatform, final String title,
                      final String img_path, final String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(this, img_path));
        web.setDescription("蜂购拼团活动，快来参与吧！");
        // The parameters shadow the fields of the same names, so the values the popup buttons pass
        // in are the ones that get shared.
        new ShareAction(this).withText("欢迎使用U-Share").withMedia(web)
                .setPlatform(mPlatform).setCallback(umShareListener).share();
    }

    /**
     * Every outcome except start shows a toast and dismisses popupWindow. popupWindow is already
     * set, because share is reached only from the popup's buttons.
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
            AppToast.show("分享失败");
            popupWindow.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppToast.show("取消");
            popupWindow.dismiss();
        }
    };

    /**
     * Clears the list first, so a repeated call still leaves exactly two entries in the order the
     * share buttons expect.
     */
    private void initPlatforms() {
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
    }


    //用传入的商品图片初始化轮播图
    private void initBanner() {
        // list must not be null here; onCreate fills it from the intent.
        ArrayList<String> list_path = new ArrayList<>();
        ArrayList<String> list_title = new ArrayList<>();
        for (GoodsDetailBean.DataBean.ImageListBean listBean : list) {
            list_path.add(listBean.getArtworkUrl());
            // One empty title per image keeps the titles list the same length as the images list.
            list_title.add("");
        }
        //设置banner样式
        banner.setBannerStyle(5);
        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(list_path);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置标题集合（当banner样式有显示title时）
        banner.setBannerTitles(list_title);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6).setOnBannerListener(this).start();

    }

    //自定义的图片加载器
    private class MyLoader extends ImageLoader {
        /**
         * The path is an artwork URL string from initBanner, so the cast to String holds.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            Glide.with(context).load((String) path).into(imageView);
        }

    }

    /**
     * Opens the photo viewer with the whole image list. position is only logged, so the viewer is
     * not told which image was tapped.
     */
    @Override
    public void OnBannerClick(int position) {
        Log.i("tag", "你点了第" + position + "张轮播图");
        Intent photoIntent = new Intent(this, DetailPhotoActivity.class);
        photoIntent.putExtra("photoList", ((Serializable) list));
        activity.startActivity(photoIntent);
    }

    /**
     * Needs collageActivityDetailBean. It is null until the activity detail succeeds, and this
     * method does nothing in that case.
     */
    public void showCollageRuleDialog() {
        if (collageActivityDetailBean == null) {
            return;
        }
        // Shown as a bottom sheet: bottom gravity, no decor padding, full width and wrap-content
        // height, all set before show.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_collage_rule);
        commonDialog.setCanceledOnTouchOutside(false);
        Window window = commonDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        commonDialog.show();
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.dialog_close);
        RecyclerView rv_rule = (RecyclerView) commonDialog.findViewById(R.id.rv_rule);
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        noScrollLinearLayoutManager.setScrollEnabled(false);//设置为不可滑动
        rv_rule.setLayoutManager(noScrollLinearLayoutManager);
        rv_rule.setAdapter(new CollageRuleAdapter(this, collageActivityDetailBean.getData().getSpellGroupRuleList()));
        rv_rule.removeAllViews();
        rv_rule.getAdapter().notifyDataSetChanged();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Does nothing until the goods detail has loaded. It fills the dialog with the goods image,
     * prices, name and spec list, offers 3, 6, 9 or 12 installments, and sends the cart request
     * when the user taps join.
     */
    public void showCollageDialog() {
        if (collageGoodsDetailBean == null) {
            return;
        }
        commonDialog = new CommonDialog(CollageActivity.this, R.style.CommonDialogStyle, R.layout.dialog_collage);
        commonDialog.setCanceledOnTouchOutside(false);
        Window window = commonDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        commonDialog.show();
        isCartShow = true;
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.iv_dialog_cart_close);
        iv_cart_dialog_photo = (ImageView) commonDialog.findViewById(R.id.iv_cart_dialog_photo);
        Glide.with(activity).load(collageGoodsDetailBean.getData().getImage()).into(iv_cart_dialog_photo);
        TextView tv_join_collage = (TextView) commonDialog.findViewById(R.id.tv_join_collage);
        tv_collage_price = (TextView) commonDialog.findViewById(R.id.tv_collage_price);
        tv_collage_price.setText(DataFormat.getUnsignPrice(collageGoodsDetailBean.getData().getActivityPrice()));
        tv_collage_good_price = (TextView) commonDialog.findViewById(R.id.tv_collage_good_price);
        tv_collage_good_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_collage_good_price.setText(DataFormat.getPrice(collageGoodsDetailBean.getData().getPreferPrice()));
        tv_collage_good_name = (TextView) commonDialog.findViewById(R.id.tv_collage_good_name);
        tv_collage_good_name.setText(collageGoodsDetailBean.getData().getName());
        RecyclerView rv_spec = (RecyclerView) commonDialog.findViewById(R.id.rv_spec);
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        noScrollLinearLayoutManager.setScrollEnabled(false);
        rv_spec.setLayoutManager(noScrollLinearLayoutManager);
        rv_spec.setAdapter(new CollageSpecAdapter(this, collageGoodsDetailBean.getData().getSpecValue()));
        rv_spec.removeAllViews();
        rv_spec.getAdapter().notifyDataSetChanged();
        //月供金额显示
        tv_collage_yuegong = (TextView) commonDialog.findViewById(R.id.tv_collage_yuegong);
        // Before any installment is picked, the monthly amount shows the full activity price,
        // which matches installNum 1.
        tv_collage_yuegong.setText(DataFormat.getPrice(collageGoodsDetailBean.getData().getActivityPrice()));
        String[] installments = {"3期", "6期", "9期", "12期"};
        CustomRadioGroup customRadioGroup = (CustomRadioGroup) commonDialog.findViewById(R.id.customRadioGroup_installment);
        setSpacing(customRadioGroup, 12, 8);
        customRadioGroup.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text) {
                // The label "6期" splits to "6", so installNum becomes 6, and an activity price of
                // 300 shows 50 per month.
                installNum = Double.parseDouble(text.split("期")[0]);
                double yueG = collageGoodsDetailBean.getData().getActivityPrice() / installNum;
                tv_collage_yuegong.setText(DataFormat.getPrice(yueG));
            }
        });
        for (int i = 0; i < installments.length; i++) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radiobutton_addcart, null);
            radioButton.setText(installments[i]);
            // The button ids are the indexes 0 to 3. The listener reads the label text, not the
            // id.
            radioButton.setId(i);
            customRadioGroup.addView(radioButton);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing resets the installment count, so the next dialog starts from 1.
                installNum = 1;
                isCartShow = false;
                commonDialog.dismiss();
            }
        });
        tv_join_collage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getShoppingCartId();
            }
        });
    }

    private void setSpacing(CustomRadioGroup cg, int widthdp, int heightdp) {
        cg.setHorizontalSpacing(widthdp);
        cg.setVerticalSpacing(heightdp);
    }


    /**
     * Sends one unit of the current goodsInfoId under this marketing id, with isOpenGroup telling
     * the server whether to open a new group. Success opens order confirmation with the cart id.
     * K-016013 switches isOpenGroup to "1" and asks whether to join a new group. Any other code
     * shows the server message.
     */
    public void getShoppingCartId() {
        Map map = new HashMap();
        map.put("goodsNum", 1);
        map.put("districtId", 1264);
        map.put("goodsType", 0);
        map.put("goodsInfoId", goodsInfoId);
        map.put("marketingId", marketingId);
        map.put("marketingType", "17");//拼团类型
        map.put("isOpenGroup", isOpenGroup);
        getShoppingCartIdOfCutUseCase.setParams(JsonUtil.mapToJson(map));
        getShoppingCartIdOfCutUseCase.execute(this).subscribe(new AbsAPICallback<CutImmediatelyBuyBean>() {
            @Override
            protected void onDone(CutImmediatelyBuyBean cutImmediatelyBuyBean) {
                if (cutImmediatelyBuyBean.getCode().equals(Global.CODE_SUCCESS)) {
                    String shoppCartIds = cutImmediatelyBuyBean.getData().getShoppingCartId() + "";
                    String isBargain = cutImmediatelyBuyBean.getData().getIsBargain();
                    // Stored under BARGAIN_BUY as the bargain flag followed by ",2"; for example,
                    // a flag of "0" is written as "0,2".
                    SpUtil.write("BARGAIN_BUY", isBargain + ",2");
                    Intent intent = new Intent(CollageActivity.this.activity, OrderConfirmActivity.class);
                    intent.putExtra("data", "" + shoppCartIds);
                    startActivity(intent);
                    isCartShow = false;
                    // Dismisses whatever commonDialog holds when the response is handled. That is
                    // the join dialog once showNewCollageDialog has swapped the field back.
                    commonDialog.dismiss();
                } else if (cutImmediatelyBuyBean.getCode().equals("K-016013")) {
                    isOpenGroup = "1";
                    showNewCollageDialog();
                } else {
                    AppToast.show(cutImmediatelyBuyBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                AppToast.show(e.toString());
                super.onError(e);
            }
        });
    }

    /**
     * Keeps the join dialog in joinDialog while commonDialog holds this prompt. Both buttons
     * dismiss the prompt and put the join dialog back into commonDialog, so later code that
     * dismisses commonDialog closes the join dialog.
     */
    public void showNewCollageDialog() {
        final CommonDialog joinDialog = commonDialog;
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_cutprice_buynow);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView title = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        title.setText("该拼团已满，是否加入新团");
        tvSure.setText("是");
        tvCancel.setText("否");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the cart request, now with isOpenGroup set to "1". The dismiss and the
                // swap below run as soon as this call returns, and the response is handled in its
                // callback.
                getShoppingCartId();
                commonDialog.dismiss();
                commonDialog = joinDialog;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                // Declining leaves the join dialog open and isOpenGroup at "1", so a later join
                // from that dialog asks for a new group.
                commonDialog = joinDialog;
            }
        });
    }
}
