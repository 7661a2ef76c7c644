/*
 * Drives an account screen: it inflates its layout, binds views through ButterKnife, sets up a
 * large title that shrinks and moves with the scroll position, and refreshes four blocks of server
 * data each time the fragment resumes. Each refresh runs a use case with the host activity. In its
 * callback, it either fills views or shows the server message in a toast. The profile reply is
 * also cached in SpUtil under CUSTOMER_INFO, which the member-code dialog later reads, so that
 * dialog only has data once a profile request has succeeded. Clicks from the bound views all land
 * in onViewClicked, which opens another activity, shows a dialog or reloads the list.
 */
package com.zendarel.fenggou.ui.main.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.bean.IncomeBean;
import com.zendarel.fenggou.bean.LovelyBean;
import com.zendarel.fenggou.bean.OrderCountBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationH;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CustomInfoUseCase;
import com.zendarel.fenggou.net.usecase.IncomeUseCase;
import com.zendarel.fenggou.net.usecase.LovelyUseCase;
import com.zendarel.fenggou.net.usecase.OrderCountUseCase;
import com.zendarel.fenggou.ui.address.AddressActivity;
import com.zendarel.fenggou.ui.cash_mode.fund_manage.FundManageActivity;
import com.zendarel.fenggou.ui.collection.CollectionActivity;
import com.zendarel.fenggou.ui.coupon.CouponActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.follow.FollowActivity;
import com.zendarel.fenggou.ui.footmark.FootMarkActivity;
import com.zendarel.fenggou.ui.main.mine.adapter.LovelyAdapter;
import com.zendarel.fenggou.ui.msg.MsgActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.ui.personal.PersonalInfoActivity;
import com.zendarel.fenggou.ui.point.PointActivity;
import com.zendarel.fenggou.ui.store.StoreActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CallUtil;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImUtil;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.StatusBarUtil;
import com.zendarel.fenggou.util.ZXingUtil;
import com.trello.rxlifecycle.components.RxFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the scroll view's callbacks in initLargeTitle, so every change of scroll position
 * reaches onScrollChanged and reshapes the title.
 */
public class MineFragment extends RxFragment implements ObservableScrollViewCallbacks {

    /**
     * The bound fields are package-private so the generated ViewBinder in this package can fill
     * them; they are null until onCreateView binds them.
     */
    @Bind(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @Bind(R.id.tv_order_all)
    TextView tvOrderAll;
    @Bind(R.id.tv_order_wait_pay)
    TextView tvOrderWaitPay;
    @Bind(R.id.tv_order_wait_received)
    TextView tvOrderWaitReceived;
    @Bind(R.id.tv_wait_evaluate)
    TextView tvWaitEvaluate;
    @Bind(R.id.tv_order_service)
    TextView tvOrderService;
    @Bind(R.id.ll_follow)
    LinearLayout llFollow;
    @Bind(R.id.ll_collection)
    LinearLayout llCollection;
    @Bind(R.id.ll_foot)
    LinearLayout llFoot;
    @Bind(R.id.ll_store)
    LinearLayout llStore;
    @Bind(R.id.ll_point)
    LinearLayout llPoint;
    @Bind(R.id.ll_coupon)
    LinearLayout llCoupon;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_msg)
    LinearLayout llMsg;
    @Bind(R.id.ll_im)
    LinearLayout llIm;
    @Bind(R.id.ll_contact_us)
    LinearLayout llContactUs;
    @Bind(R.id.ll_setting)
    LinearLayout llSetting;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.iv_member_code)
    ImageView ivMemberCode;

    @Bind(R.id.tv_nick)
    TextView tvNick;

    @Bind(R.id.tv_follow_num)
    TextView tvFollowNum;
    @Bind(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @Bind(R.id.tv_history_num)
    TextView tvHistoryNum;
    @Bind(R.id.tv_order_wait_pay_num)
    TextView tvOrderWaitPayNum;
    @Bind(R.id.tv_order_wait_received_num)
    TextView tvOrderWaitReceivedNum;
    @Bind(R.id.tv_wait_evaluate_num)
    TextView tvWaitEvaluateNum;
    @Bind(R.id.tv_order_service_num)
    TextView tvOrderServiceNum;
    @Bind(R.id.tv_msg_num)
    TextView tvMsgNum;
    @Bind(R.id.body)
    FrameLayout body;
    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;
    @Bind(R.id.status_bar)
    View statusBar;
    @Bind(R.id.tv_change_next)
    TextView tvChangeNext;
    @Bind(R.id.ll_scroll)
    LinearLayout llScroll;
    @Bind(R.id.tv_fund_manage)
    TextView tvFundManage;
    @Bind(R.id.tv_available_cash)
    TextView tvAvailableCash;
    @Bind(R.id.tv_already_cash)
    TextView tvAlreadyCash;
    @Bind(R.id.tv_total_income)
    TextView tvTotalIncome;
    private int height = 250;
    /**
     * Host activity, cast in onCreateView; the use cases, Intents, dialogs and layout manager all
     * use it, so it is null before the first onCreateView, and a host that is not an
     * RxAppCompatActivity fails the cast.
     */
    private RxAppCompatActivity activity;
    /**
     * One use case instance per kind of request, reused on every resume and reload.
     */
    private CustomInfoUseCase customInfo = new CustomInfoUseCase();
    private OrderCountUseCase orderCountUseCase = new OrderCountUseCase();
    private LovelyUseCase lovelyUseCase = new LovelyUseCase();
    private IncomeUseCase incomeUseCase = new IncomeUseCase();
    /**
     * This same list object is handed to LovelyAdapter, so initLovelyData refills it in place and
     * then only notifies the adapter; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<LovelyBean.DataBeanX.DataBean> mData = new ArrayList<>();
    /**
     * Holds the dialog opened last; the close and button listeners dismiss whatever this field
     * points to at the moment they run.
     */
    private CommonDialog commonDialog;
    /**
     * Pixel height of the flexible space, set in initLargeTitle from a dimension resource and read
     * on every scroll update as the range the title animation spans.
     */
    private int mFlexibleSpaceHeight;

    public static MineFragment newInstance() {
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_mine, container, false);
        // Binding must come before init, because init reads statusBar, tvTitle, body, scroll and
        // other bound fields.
        ButterKnife.bind(this, view);
        init();
        // activity is assigned after init but before initRecyclerView: init uses App.context,
        // while the layout manager below needs the activity.
        activity = (RxAppCompatActivity) getActivity();
        initRecyclerView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes all four data blocks on every resume, including the first one after creation,
        // so returning from another screen shows fresh counts and amounts.
        initData();
    }

    public void init() {
        setStatusBarHeight();
        initLargeTitle();

    }

    //设置状态栏高度
    public void setStatusBarHeight() {
        // Sizes the statusBar spacer to the system status bar height; the params are LinearLayout
        // ones, so the spacer is expected to sit in a LinearLayout.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(App.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
    }


    public void initLargeTitle(){

        tvTitle.setText("我的");
        tvTitleRight.setText("设置");
        tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_setting_mine, 0, 0, 0);
        tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(App.context, 6));

        // The back arrow is hidden but keeps its space (INVISIBLE), while the divider line is
        // taken out of layout (GONE).
        ivBack.setVisibility(View.INVISIBLE);
        line.setVisibility(View.GONE);

        scroll.setScrollViewCallbacks(this);
        // 大标题
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);

        // body's top padding and flexibleSpace's height are both the flexible space plus 35dp
        // converted to pixels, so the content starts below the expanded title area.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight  + DisplayUtil.dip2px(App.context, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Deferred to a global layout pass instead of run now, since the update reads toolbar and
        // tvTitle heights, which are zero before layout.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });

    }

    /**
     * Starts the four requests one after another without waiting; none uses another's reply, so
     * their views may update in any order.
     */
    public void initData() {
        initPersonalInfo();
        initOrderCount();
        initIncome();
        initLovelyData();
    }

    //初始化可爱的TA
    public void initRecyclerView() {
        // Horizontal list bound to mData, which stays empty until the first successful list reply.
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv.addItemDecoration(new SpaceItemDecorationH(20));
        rv.setAdapter(new LovelyAdapter(mData));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Logs to standard output only; onDetach does the same.
        System.out.println("Mine onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        System.out.println("Mine onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //初始化收入
    private void initIncome() {
        incomeUseCase.execute(activity).subscribe(new AbsAPICallback<IncomeBean>() {
            @Override
            protected void onDone(IncomeBean incomeBean) {
                // Only a code equal to Global.CODE_SUCCESS updates the views; any other code shows
                // the server message and leaves the previous amounts on screen.
                if (incomeBean.getCode().equals(Global.CODE_SUCCESS)) {
                    handIncome(incomeBean);
                } else {
                    AppToast.show(incomeBean.getMessage());
                }

            }
        });
    }


    //处理收入
    private void handIncome(IncomeBean incomeBean) {
        // Any exception while reading or formatting, such as missing data, is printed and
        // swallowed, so a failure partway can leave some of the three amounts updated and the rest
        // unchanged.
        try {
            IncomeBean.DataBean bean = incomeBean.getData();
            tvTotalIncome.setText(DataFormat.getSpannablePrice(bean.getTotalIncome()));
            tvAvailableCash.setText(DataFormat.getSpannablePrice(bean.getAvaliableMoney()));
            tvAlreadyCash.setText((DataFormat.getSpannablePrice(bean.getAlreadyWithdraw())));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 个人信息
     */
    public void initPersonalInfo() {
        customInfo.execute(activity).subscribe(new AbsAPICallback<CustomerInfoBean>() {
            @Override
            protected void onDone(CustomerInfoBean customerInfoBean) {
                // The reply is cached only on success; showMemberCode reads it back, so until one
                // success the member-code action reports that there is no code.
                if (customerInfoBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // 保存客户信息
                    SpUtil.saveObject("CUSTOMER_INFO", customerInfoBean);
                    tvNick.setText(customerInfoBean.getData().getNickname());
                    // Glide loads the avatar into ivHeadImg and shows the default portrait
                    // drawable if loading fails.
                    Glide.with(activity)
                            .load(customerInfoBean.getData().getImage())
                            .error(R.drawable.icon_mine_head_portrait)
                            .into(ivHeadImg);
                } else {
                    AppToast.show(customerInfoBean.getMessage());
                }
            }
        });
    }

    public void initOrderCount() {
        orderCountUseCase.execute(activity).subscribe(new AbsAPICallback<OrderCountBean>() {
            @Override
            protected void onDone(OrderCountBean orderCountBean) {
                if (orderCountBean.getCode().equals(Global.CODE_SUCCESS)) {
                    setMineCount(orderCountBean);
                } else {
                    AppToast.show(orderCountBean.getMessage());
                }
            }
        });
    }

    //设置我的界面订单条目数
    public void setMineCount(OrderCountBean orderCountBean) {
        // The follow, collection and history counters always show, even at 0. The five badges
        // below are hidden at 0 and shown with their number otherwise. For example, NOPAY 0 hides
        // the wait-pay badge, while NOPAY 3 shows it as "3".
        tvFollowNum.setText(String.valueOf(orderCountBean.getData().getFollowBrandCount()));
        tvCollectionNum.setText(String.valueOf(orderCountBean.getData().getFollowGoodsCount()));
        tvHistoryNum.setText(String.valueOf(orderCountBean.getData().getBrowsingHistoryCount()));

        if (orderCountBean.getData().getNOPAY() == 0) {
            tvOrderWaitPayNum.setVisibility(View.GONE);
        } else {
            tvOrderWaitPayNum.setVisibility(View.VISIBLE);
            tvOrderWaitPayNum.setText(String.valueOf(orderCountBean.getData().getNOPAY()));
        }
        if (orderCountBean.getData().getYESSEND() == 0) {
            tvOrderWaitReceivedNum.setVisibility(View.GONE);
        } else {
            tvOrderWaitReceivedNum.setVisibility(View.VISIBLE);
            tvOrderWaitReceivedNum.setText(String.valueOf(orderCountBean.getData().getYESSEND()));
        }
        if (orderCountBean.getData().getYESGET() == 0) {
            tvWaitEvaluateNum.setVisibility(View.GONE);
        } else {
            tvWaitEvaluateNum.setVisibility(View.VISIBLE);
            tvWaitEvaluateNum.setText(String.valueOf(orderCountBean.getData().getYESGET()));
        }

        if (orderCountBean.getData().getBACKORDER() == 0) {
            tvOrderServiceNum.setVisibility(View.GONE);
        } else {
            tvOrderServiceNum.setVisibility(View.VISIBLE);
            tvOrderServiceNum.setText(String.valueOf(orderCountBean.getData().getBACKORDER()));
        }

        if (orderCountBean.getData().getMessagesCount() == 0) {
            tvMsgNum.setVisibility(View.GONE);
        } else {
            tvMsgNum.setVisibility(View.VISIBLE);
            tvMsgNum.setText(String.valueOf(orderCountBean.getData().getMessagesCount()));
        }
    }

    //初始化可爱的TA
    public void initLovelyData() {
        lovelyUseCase.execute(activity).subscribe(new AbsAPICallback<LovelyBean>() {
            @Override
            protected void onDone(LovelyBean lovelyBean) {
                if (lovelyBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // Cleared and refilled only on success; on a failed code the old items stay in
                    // the list.
                    mData.clear();
                    mData.addAll(lovelyBean.getData().getData());
                } else {
                    AppToast.show(lovelyBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if(rv!=null){
                    rv.getAdapter().notifyDataSetChanged();
                }

            }
        });
    }

    @OnClick({R.id.ll_address, R.id.iv_head_img, R.id.iv_member_code, R.id.ll_follow, R.id.ll_collection,
            R.id.ll_foot, R.id.tv_fund_manage, R.id.tv_order_all, R.id.tv_order_wait_pay, R.id.tv_order_wait_received,
            R.id.tv_wait_evaluate, R.id.tv_order_service, R.id.ll_store, R.id.ll_point,
            R.id.ll_coupon, R.id.ll_msg, R.id.ll_im, R.id.ll_contact_us, R.id.ll_setting,R.id.tv_change_next,R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Dispatches on the id of the tapped view; iv_head_img, ll_setting and tv_title_right all
        // open PersonalInfoActivity.
        switch (view.getId()) {
            case R.id.ll_address://地址
                // Overwrites the stored ADDRESS_KEY value with an empty string before
                // AddressActivity opens.
                SpUtil.write("ADDRESS_KEY", "");
                startActivity(new Intent(activity, AddressActivity.class));
                break;
            case R.id.iv_head_img://个人头像
                startActivity(new Intent(activity, PersonalInfoActivity.class));
                break;
            case R.id.iv_member_code://会员码
                showMemberCode();
                break;
            case R.id.ll_follow://关注的品牌
                startActivity(new Intent(activity, FollowActivity.class));
                break;
            case R.id.ll_collection://关注的商品哟
                startActivity(new Intent(activity, CollectionActivity.class));
                break;
            case R.id.ll_foot://浏览足迹
                startActivity(new Intent(activity, FootMarkActivity.class));
                break;
            case R.id.tv_fund_manage://资金管理
                startActivity(new Intent(activity, FundManageActivity.class));
                break;
            case R.id.tv_order_all://全部的订单
                // Order tab indexes as the cases map them: 0 all, 1 awaiting payment, 2 awaiting
                // receipt, 3 awaiting review, 4 service orders.
                goOrder(0);
                break;
            case R.id.tv_order_wait_pay://待支付
                goOrder(1);
                break;
            case R.id.tv_order_wait_received://待接受订单
                goOrder(2);
                break;
            case R.id.tv_wait_evaluate://待评价
                goOrder(3);
                break;
            case R.id.tv_order_service://服务订单
                goOrder(4);
                break;
            case R.id.ll_store://门店
                startActivity(new Intent(activity, StoreActivity.class));
                break;
            case R.id.ll_point://积分
                startActivity(new Intent(activity, PointActivity.class));
                break;
            case R.id.ll_coupon://优惠券
                startActivity(new Intent(activity, CouponActivity.class));
                break;
            case R.id.ll_msg://消息
                startActivity(new Intent(activity, MsgActivity.class));
                break;
            case R.id.ll_im://我的im
                ImUtil.getInstance(activity).openIM();
                break;
            case R.id.ll_contact_us://联系我们
                showContactUs();
                break;
            case R.id.ll_setting://设置
                startActivity(new Intent(activity, PersonalInfoActivity.class));
                break;
            case R.id.tv_title_right://在标题设置
                startActivity(new Intent(activity, PersonalInfoActivity.class));
                break;
            case R.id.tv_change_next://换一批可爱的TA
                // Reloads the list in place with the same request that onResume makes.
                initLovelyData();
                break;
        }
    }

    /**
     * Sends the tab index under the orderType extra; callers here pass only 0 to 4.
     */
    public void goOrder(int type) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("orderType", type);
        startActivity(intent);
    }

    /**
     * Reads the profile cached by initPersonalInfo instead of requesting it; with no cached
     * profile it toasts and opens no dialog.
     */
    public void showMemberCode() {
        CustomerInfoBean bean = (CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO");
        if (bean == null) {
            AppToast.show("没有会员码");
            return;
        }
        commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_mine_member_code);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        String customerCode = bean.getData().getCustomerCode();
        ImageView ivBarCode = (ImageView) commonDialog.findViewById(R.id.iv_bar_code);
        // With no customer code the dialog still stays open with an empty barcode view and a
        // toast, and tvMemberCode is given null text, which shows as empty.
        if (customerCode != null) {
            ZXingUtil.getInstance().createBarCode(ivBarCode, customerCode);
        } else {
            AppToast.show("没有会员码");
        }
        TextView tvNick = (TextView) ButterKnife.findById(commonDialog, R.id.tv_nick);
        tvNick.setText(bean.getData().getNickname());
        TextView tvMemberCode = (TextView) ButterKnife.findById(commonDialog, R.id.tv_member_code);
        tvMemberCode.setText(customerCode);
        ImageView ivHeadImg = (ImageView) ButterKnife.findById(commonDialog, R.id.iv_head_img);
        Glide.with(this)
                .load(bean.getData().getImage())
                .error(R.drawable.icon_mine_head_portrait)
                .into(ivHeadImg);
        // The dialog layout's iv_back view works as its close button.
        ImageView ivClose = (ImageView) commonDialog.findViewById(R.id.iv_back);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
    }

    public void showContactUs() {
        commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_right);
        // The number comes from a string resource and is shown as written; hyphens are stripped
        // only for dialing, so "12-34" is displayed as is and dialed as "1234".
        final String phone = getResources().getString(R.string.contact_fenggo);
        tvDialogTitle.setText("联系我们");
        tvDialogContent.setText(phone);
        tvDialogLeft.setText("取消");
        tvDialogRight.setText("呼叫");
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog first, then passes the stripped digits to CallUtil with the
                // activity.
                commonDialog.dismiss();
                String tempStr = phone.replaceAll("-", "");
                CallUtil.call(activity, tempStr);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Called for every change of scroll position through the callbacks registered in
        // initLargeTitle.
        updateFlexibleSpaceText(scrollY);
    }

    /**
     * No action on touch down or on release; only the scroll offset drives the title.
     */
    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }

    /**
     * Maps the scroll offset to the title's scale and offsets. With mFlexibleSpaceHeight 200 and a
     * 50px toolbar, maxScale is (200 - 50) / 50 = 3. At scrollY 0, scale is 3 and the title is
     * drawn at 1 + 3 * 3 = 10 times its size; at scrollY 100, scale is 1.5 and the factor is 5.5.
     * From scrollY 200 on, scale is 0 and the title is back to normal size.
     */
    private void updateFlexibleSpaceText(final int scrollY) {
        // The flexible space moves up exactly with the content using the raw scrollY, while the
        // title math below uses the clamped value.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        // 滚动值最终变成 0 到 mFlexibleSpaceHeight 间的数值
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);

        //标题放大
        // 计算标题的最大放大倍数：(mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight()
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();

        // 随滚动从 maxScale 线性减小到 0
        float scale = (maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY)) / mFlexibleSpaceHeight;
        // Pivot at the top-left corner, so scaling grows the text right and down from its start
        // instead of around its centre.
        ViewHelper.setPivotX(tvTitle, 0);
        // 设置缩放，Y 轴方向皆可
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);

        //竖直方向位移
        // 调整标题竖直方向上的位移，计算出滚动所能到达的最大位移。
        int maxTitleTranslationY = (toolbar.getHeight() + mFlexibleSpaceHeight - ((int) (tvTitle.getHeight() * (1 + scale))));
        // 此次需要位移占 最大位移的 0 -1的百分比
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        // The title moves two thirds of that offset with integer division, so 170 becomes 113.
        ViewHelper.setTranslationY(tvTitle, 2 * titleTranslationY / 3);


        //水平方向位移
        // 字符串长度
        int tvTitleLength = tvTitle.getText().length();
        // The horizontal shift is handed to LargeTitleUtil along with the text length and the same
        // vertical offset.
        LargeTitleUtil.setTranslationX(tvTitle, tvTitleLength, titleTranslationY);
        //右边文字位移
        ViewHelper.setTranslationY(tvTitleRight, 1.1f * titleTranslationY);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }

}
