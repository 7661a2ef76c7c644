/*
 * Shows the user's delivery addresses in a RecyclerView under a large title that shrinks while
 * scrolling, and lets the user add, delete or choose a default address. onCreate binds views,
 * reads the saved store id, sets up title, list and broadcast receiver, then initAddressData posts
 * a form to AddressUseCase. The reply refills mData, the list AddressAdapter holds, with the
 * default address moved first by sortList, and updateRV refreshes the list or shows the empty
 * layout. setDefaultAddress and deleteAddress send one item's id and reload the list on success,
 * and scrolling drives updateFlexibleSpaceText.
 */
package com.zendarel.fenggou.ui.address;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationV;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.AddressUseCase;
import com.zendarel.fenggou.net.usecase.DefaultAddressUseCase;
import com.zendarel.fenggou.net.usecase.DeleteAddressUseCase;
import com.zendarel.fenggou.ui.addaddress.AddAddressActivity;
import com.zendarel.fenggou.ui.address.adapter.AddressAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址
 */
public class AddressActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks, EmptyLoadingCallBack {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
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
    @Bind(R.id.body)
    FrameLayout body;
    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;
    private AddressUseCase addressUseCase = new AddressUseCase();               //获取地址列表
    private DefaultAddressUseCase defaultAddressUseCase = new DefaultAddressUseCase();       //设置默认地址
    private DeleteAddressUseCase deleteAddressUseCase = new DeleteAddressUseCase();       //删除收货地址
    /**
     * The same list instance is handed to AddressAdapter, so it is refilled in place and never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<AddressBean.DataBean> mData = new ArrayList<>();
    private int mFlexibleSpaceHeight;
    /**
     * Registered in init and unregistered in onDestroy, so it listens for the whole life of the
     * activity.
     */
    private AddressBroadCast receiver = new AddressBroadCast();
    /**
     * Stays empty unless the stored store bean has a non-empty toString, and is sent only in the
     * order-confirm branch of initAddressData.
     */
    private String storeId = "";
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    /**
     * Holds, under API_KEY, the name of the request that failed, for
     * EmptyLayoutUtil.showException.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Must follow setContentView, since the binder looks views up in the inflated layout and
        // every later step uses the bound fields.
        ButterKnife.bind(this);


        StoreListBean.DataBean.ListBean bean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        if (bean.toString().length() != 0) {
            storeId = bean.getStoreId() + "";
        }

        // The views and adapter are set up before any data is requested, because updateRV calls
        // rv.getAdapter().notifyDataSetChanged() and needs the adapter in place.
        init();
        initRecyclerView();
        initAddressData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so the list is requested at creation and again on every
        // return to this screen, which picks up an address saved in AddAddressActivity.
        initAddressData();
    }

    public void init() {
        initLargeTitle();
        IntentFilter filter=new IntentFilter();
        filter.addAction("showAddButton");
        // The showAddButton action makes AddressBroadCast show the right-hand add button again.
        registerReceiver(receiver,filter);
    }

    public void setEmptyLayout() {
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_address);
        tvEmptyText.setText("您还没有收货地址哦！");
        btnGoAround.setText("添加地址");
        btnGoAround.setVisibility(View.VISIBLE);
        tvLoading.setVisibility(View.GONE);
    }

    public void initLargeTitle() {
        //Toolbar
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("地址管理");
        tvTitleRight.setText("新增");
        tvTitleRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_add_address, 0, 0, 0);
        tvTitleRight.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 6));
        line.setVisibility(View.GONE);
        setTitle(null);
        scroll.setScrollViewCallbacks(this);
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        // Example: with flexible_space_height of 120 px and dip2px(this, 35) returning 70, body
        // gets 190 px of top padding and flexibleSpace is made 190 px tall, so the list starts
        // below the large title.
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight + DisplayUtil.dip2px(this, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // The title's starting size and position depend on toolbar and title heights, so placing
        // it for the current scroll position is handed to ScrollUtils.addOnGlobalLayoutListener
        // rather than done at once.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                //设置Toolbar文字
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    /**
     * 销毁广播
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    public void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new SpaceItemDecorationV(20));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(new AddressAdapter(this, mData));
    }

    public void initAddressData() {
        // Hidden again by updateRV on success or by onError on failure.
        progressbar.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();

        String IS_ORDER_CONFIRM_ADDRESS = SpUtil.readString("ADDRESS_KEY");
        // ADDRESS_KEY equal to "KEY" selects the order-confirm case: addressType is "1" when
        // IS_STORE_BUY is non-empty, else "0", and the saved storeId goes as a string; an empty or
        // other value asks for addressType "0" with storeId 0.
        if (IS_ORDER_CONFIRM_ADDRESS.length() != 0) {
            if (IS_ORDER_CONFIRM_ADDRESS.equals("KEY")) {
                String IS_STORE_BUY = SpUtil.readString("IS_STORE_BUY");
                if (IS_STORE_BUY.length() != 0) {
                    map.put("addressType", "1");
                } else {
                    map.put("addressType", "0");
                }
                map.put("storeId", "" + storeId);
            } else {
                map.put("addressType", "0");
                map.put("storeId", 0);
            }
        } else {
            map.put("addressType", "0");
            map.put("storeId", 0);
        }


        addressUseCase.setFormParams(map);
        addressUseCase.execute(this).subscribe(new AbsAPICallback<AddressBean>() {
            @Override
            protected void onDone(AddressBean addressBean) {
                if (addressBean.getCode().equals(Global.CODE_SUCCESS)) {

                    List<AddressBean.DataBean> tempData = new ArrayList<>();
                    tempData.clear();
                    tempData.addAll(addressBean.getData());
                    // An empty result skips sortList, which always reads addressList.get(Flag)
                    // with Flag at least 0 and so needs one element.
                    if (tempData.size() == 0) {
                        mData.clear();
                        mData.addAll(tempData);
                    } else {
                        mData.clear();
                        mData.addAll(sortList(tempData));
                    }
                    rv.removeAllViews();
                    updateRV();
                } else {
                    AppToast.show(addressBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressbar.setVisibility(View.GONE);
                loading_map.put(API_KEY, "initAddressData");
                // The error is shown inside rlEmptyLayout with this activity, which implements
                // EmptyLoadingCallBack, so its load method reruns initAddressData.
                EmptyLayoutUtil.showException(AddressActivity.this, rlEmptyLayout, loading_map);
            }

        });
    }

    //将默认地址放至List第一位
    public List<AddressBean.DataBean> sortList(List<AddressBean.DataBean> addressList) {
        // Flag ends at the last entry whose getDefaultAddress() is "1", or 0 when none is.
        // Example: for [A, B(default), C], Flag is 1, add(0, B) gives [B, A, B, C] and remove(2)
        // gives [B, A, C]. With no default, the first entry is re-inserted at 0 and its copy
        // removed, so the order is unchanged. The argument list itself is changed and returned.
        int Flag = 0;

        //获取到默认地址的编号
        for (int i = 0; i < addressList.size(); i++) {
            if (addressList.get(i).getDefaultAddress().equals("1")) {
                Flag = i;
            }
        }

        //将默认地址添加至第一个位置，并且将之前的地址删去
        addressList.add(0, addressList.get(Flag));
        // Flag + 1 because inserting at index 0 shifted the original entry one place right.
        addressList.remove(Flag + 1);
        return addressList;
    }

    public void updateRV() {
        rv.getAdapter().notifyDataSetChanged();
        progressbar.setVisibility(View.GONE);
        // Runs on every refresh, so the empty layout's icon, text and button are reset and
        // tvLoading hidden before its visibility is chosen.
        setEmptyLayout();
        if (mData.size() == 0) {
            rlEmptyLayout.setVisibility(View.VISIBLE);
            // The add button is hidden only here and comes back only through the showAddButton
            // broadcast; btnGoAround in the empty layout opens the same add screen meanwhile.
            tvTitleRight.setVisibility(View.INVISIBLE);
            //此处开始获取备份的送货信息并覆盖
            SendInfoBean sendInfoBean= (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY_COPY");
            SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
        } else {
            rlEmptyLayout.setVisibility(View.GONE);

        }
    }

    @OnClick({R.id.iv_back, R.id.btn_go_around, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // btn_go_around and tv_title_right lead to the same add screen; any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.btn_go_around:
                goAddAddressActivity();
                break;
            case R.id.tv_title_right:
                goAddAddressActivity();
                break;
        }
    }

    //去添加地址
    public void goAddAddressActivity() {
        Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
        //添加地址的标记
        intent.putExtra("ADDRESS_FLAG", "add_address");
        startActivity(intent);
    }

    //设置默认地址
    public void setDefaultAddress(AddressBean.DataBean bean) {
        // Only the item's id is sent; on success the reload lets sortList move the new default to
        // the top, and on a failure code only the server message is shown and the list stays as it
        // is.
        defaultAddressUseCase.setParams(String.valueOf(bean.getId()));
        defaultAddressUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    initAddressData();
                } else {
                    AppToast.show(commonBean.getMessage());
                }
            }
        });

    }

    //删除收货地址
    public void deleteAddress(AddressBean.DataBean bean) {
        // On success the reload drops the deleted entry, and updateRV switches to the empty layout
        // if it was the last one.
        deleteAddressUseCase.setParams(String.valueOf(bean.getId()));
        deleteAddressUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean commonBean) {
                if (commonBean.getCode().equals(Global.CODE_SUCCESS)) {
                    AppToast.show("收货地址删除成功");
                    initAddressData();
                } else {
                    AppToast.show(commonBean.getMessage());
                }
            }
        });
    }

    @Override
    public void load(Map<String, String> map) {
        initAddressData();
    }


    /**
     * 监听返回按钮的操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishActivity() {
        // When Global.isSelectAddress is set, result code 1256 is returned to the caller before
        // finishing; otherwise the activity finishes without setting a result.
        if (Global.isSelectAddress) {
            setResult(1256);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Called by the ObservableScrollView that initLargeTitle registered this activity with.
        updateFlexibleSpaceText(scrollY);
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    private void updateFlexibleSpaceText(final int scrollY) {
        // The flexible space moves up by the full scroll distance, while the title below moves by
        // a scaled amount.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        //拖动比
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);
        //缩放比例
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        // Example: with mFlexibleSpaceHeight 200 px and toolbar height 50 px, maxScale is 150 / 50
        // = 3; at adjustedScrollY 0, scale is 3 and the title is drawn 1 + 3 * 3 = 10 times its
        // size, and at adjustedScrollY 200, scale is 0 and the title is at normal size.
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;
        //Pivot:枢纽
        ViewHelper.setPivotX(tvTitle, 0);
        // With both pivots at 0 the title grows right and down from its top-left corner, keeping
        // that corner fixed.
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + scale * 3);
        ViewHelper.setScaleY(tvTitle, 1 + scale * 3);

        //translate title text
        int maxTitleTranslationY = toolbar.getHeight() + mFlexibleSpaceHeight - (int) (tvTitle.getHeight() * (1 + scale));
        // Falls linearly to 0 as adjustedScrollY reaches mFlexibleSpaceHeight; the title moves by
        // 2/3 of it, the right-hand title by 7/6 and the line by the full amount.
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        ViewHelper.setTranslationY(tvTitle, titleTranslationY * 2 / 3);
        int length = tvTitle.getText().length();
        // The horizontal shift is left to LargeTitleUtil, given the title's character count and
        // the same vertical offset.
        LargeTitleUtil.setTranslationX(tvTitle, length, titleTranslationY);

        ViewHelper.setTranslationY(tvTitleRight, titleTranslationY * 7 / 6);
        ViewHelper.setTranslationY(line, titleTranslationY);
    }
    //收到广播后显示添加按钮

    class AddressBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only restores visibility, undoing the INVISIBLE set by updateRV when the list was
            // empty.
            tvTitleRight.setVisibility(View.VISIBLE);
        }
    }
}
