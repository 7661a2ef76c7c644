/*
 * Shows the start screen for picking a store. onCreate sets up the store list, fetches the
 * recommended store when the network is usable, and then asks for location permission. With
 * permission, the location SDK delivers a fix to onReceiveLocation, which saves it under
 * BD_LOCATION, shows the address and loads the open stores near those coordinates. Without
 * permission, stores are loaded with an empty LngLatBean. Tapping the recommended row or the
 * search icon first writes store and delivery data through SpUtil, then opens MainActivity or
 * SearchStoreActivity. A failed request records its name in loading_map before the exception
 * layout is shown, and load() reruns the start sequence.
 */
package com.zendarel.fenggou.ui.initaddress;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BDLocationInfoBean;
import com.zendarel.fenggou.bean.BannerBean;
import com.zendarel.fenggou.bean.LngLatBean;
import com.zendarel.fenggou.bean.RecommendStoreBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.BannerUseCase;
import com.zendarel.fenggou.net.usecase.RecommendStoreUseCase;
import com.zendarel.fenggou.net.usecase.StoreListUseCase;
import com.zendarel.fenggou.ui.initaddress.adapter.StoreAdapter;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.searchstore.SearchStoreActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.BDLocationUtil;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.NetWorkUtil;
import com.zendarel.fenggou.util.PermissionsUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.zendarel.fenggou.widget.GlideImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Implements BDLocationListener so the location client can call onReceiveLocation, and
 * EmptyLoadingCallBack so load() can restart the requests.
 */
public class InitAddressActivity extends RxAppCompatActivity implements BDLocationListener, EmptyLoadingCallBack {

    /**
     * These fields are filled by the generated ViewBinder during ButterKnife.bind in onCreate and
     * are null before that call.
     */
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.iv_recommend_store)
    ImageView ivRecommendStore;
    @Bind(R.id.tv_recommend_store)
    TextView tvRecommendStore;
    @Bind(R.id.ll_recommend_store)
    LinearLayout llRecommendStore;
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

    private BannerUseCase bannerUseCase = new BannerUseCase();//广告图
    private RecommendStoreUseCase recommendStoreUseCase = new RecommendStoreUseCase();//推荐门店
    /**
     * storeListUseCase carries its body and form params between calls, so initStoreListData sets
     * both before every execute.
     */
    private StoreListUseCase storeListUseCase = new StoreListUseCase();//门店列表

    private List<String> images = new ArrayList<>();//广告图集合
    /**
     * This is the same list instance handed to StoreAdapter in initRV. It must be changed in place
     * with clear and addAll; a new list would not reach the adapter.
     */
    private List<StoreListBean.DataBean.ListBean> mData = new ArrayList<>();//门店列表
    /**
     * Starts as an empty bean, so tapping the recommended row before data arrives reads empty
     * getters instead of failing on null.
     */
    private RecommendStoreBean.DataBean tempRecommendStoreBean = new RecommendStoreBean.DataBean();
    /**
     * Holds one entry under API_KEY that names the request that failed last, and it is passed to
     * EmptyLayoutUtil.showException.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";
    /**
     * Only handRecommendStore assigns this flag, and it only ever assigns true.
     */
    boolean isRecommendStore = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_address);
        SysApplication.getInstance().addActivity(this);
        // Binding must come before initRV and requestData, because both use bound views.
        ButterKnife.bind(this);
        initRV();
        requestData();
    }

    //请求数据
    private void requestData() {
        // The recommended row is shown and fetched only when the network is usable. Permissions
        // are requested either way, so the store list still loads.
        if (NetWorkUtil.isNetUsable()) {
            llRecommendStore.setVisibility(View.VISIBLE);
            initRecommendStore();
        } else {
            llRecommendStore.setVisibility(View.GONE);
        }
        requestPermissions();
    }

    //请求定位权限
    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the combined request, which is true only when both
        // location permissions are granted. checkLocationPermission runs regardless of that value,
        // which is only logged.
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        checkLocationPermission();
                        if (aBoolean) {
                            Log.i("permissions", "aBoolean = " + aBoolean);
                        } else {
                            Log.i("permissions", "aBoolean = " + aBoolean);
                        }
                    }
                });
    }

    public void checkLocationPermission() {
        // With permission, the address view stops being clickable and the location client starts;
        // the result arrives in onReceiveLocation. Without permission, the failure text is shown,
        // the address view becomes tappable so onViewClicked can ask again, and stores load
        // without coordinates.
        boolean has_location_permission = PermissionsUtil.getInstance(InitAddressActivity.this).checkLocationPermissions();
        if (has_location_permission) {
            tvAddress.setClickable(false);
            //初始化百度定位
            BDLocationUtil.getInstance(InitAddressActivity.this).init();
        } else {
            tvAddress.setText("定位失败");
            tvAddress.setClickable(true);
            initStoreListData(new LngLatBean());
        }
    }

    //初始化Banner
    public void initBanner() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置图片集合
        banner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    //初始化RV
    public void initRV() {
        // Nested scrolling and focus are turned off on the list, and its adapter is bound to mData
        // once here; later loads only notify it.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        rv.setAdapter(new StoreAdapter(this, mData));
    }

    //获取广告图片
    public void initBannerData() {
        // On a success code, images is rebuilt with each ad path in server order and the banner
        // restarts. Otherwise the server message is shown as a toast.
        bannerUseCase.execute(this).subscribe(new AbsAPICallback<BannerBean>() {
            @Override
            protected void onDone(BannerBean bannerBean) {
                if (bannerBean.getCode().equals(Global.CODE_SUCCESS)) {
                    List<BannerBean.DataBean> tempList = bannerBean.getData();
                    images.clear();
                    for (BannerBean.DataBean bean : tempList) {
                        images.add(bean.getAdverPath());
                    }
                    initBanner();
                } else {
                    AppToast.show(bannerBean.getMessage());
                }



            }
        });

    }

    public void initRecommendStore() {
        // A success code hands the data to handRecommendStore; any other code only shows the
        // message. A network error is handled in onError below.
        recommendStoreUseCase.execute(InitAddressActivity.this).subscribe(new AbsAPICallback<RecommendStoreBean>() {

            @Override
            protected void onDone(RecommendStoreBean recommendStoreBean) {
                if (recommendStoreBean.getCode().equals(Global.CODE_SUCCESS)) {
                    handRecommendStore(recommendStoreBean);
                } else {
                    AppToast.show(recommendStoreBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failed call's name is stored before the exception layout is shown.
                loading_map.put(API_KEY, "initRecommendStore");
                EmptyLayoutUtil.showException(InitAddressActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    public void handRecommendStore(RecommendStoreBean recommendStoreBean) {
        // Each entry with isRecom "1" loads its logo and replaces tempRecommendStoreBean, so the
        // last such entry wins. Visibility is re-set on every pass. For example, with [null, "1",
        // "0"] the row ends up visible and the second entry is kept. An empty list leaves the row
        // as requestData set it.
        List<RecommendStoreBean.DataBean> beanList = recommendStoreBean.getData();
        for (RecommendStoreBean.DataBean bean : beanList) {
            if (bean.getIsRecom() == null) {
            } else {
                if (bean.getIsRecom().equals("1")) {
                    isRecommendStore = true;
                    //加载Logo
                    Glide.with(InitAddressActivity.this).load(bean.getStoreImg()).into(ivRecommendStore);
                    setRecommendStore(bean);
                }
            }
            if (isRecommendStore) {
                llRecommendStore.setVisibility(View.VISIBLE);
            } else {
                llRecommendStore.setVisibility(View.GONE);
            }
        }
    }

    public void setRecommendStore(RecommendStoreBean.DataBean bean) {
        tempRecommendStoreBean = bean;
    }

    //获取门店列表
    public void initStoreListData(LngLatBean lngLatBean) {
        // Requests the first page of ten stores. The coordinates go as a JSON body and paging as
        // form fields.
        progressbar.setVisibility(View.VISIBLE);
        Map<String, String> map = new HashMap<>();
        map.put("offset", String.valueOf(1));
        map.put("limit", String.valueOf(10));
        storeListUseCase.setParams(JsonUtil.BeanToJson(lngLatBean));
        storeListUseCase.setFormParams(map);
        storeListUseCase.execute(InitAddressActivity.this).subscribe(new AbsAPICallback<StoreListBean>() {
            @Override
            public void onCompleted() {
                // Under the RxJava contract, this runs after a normal completion and not after
                // onError. It hides the spinner and any exception layout.
                super.onCompleted();
                progressbar.setVisibility(View.GONE);
                if (rlEmptyLayout.isShown()) {
                    rlEmptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onDone(StoreListBean storeListBean) {
                if (storeListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    List<StoreListBean.DataBean.ListBean> mList = storeListBean.getData().getList();
                    //0--休息期  1-正常营业
                    for (Iterator<StoreListBean.DataBean.ListBean> iterator = mList.iterator(); iterator.hasNext(); ) {
                        StoreListBean.DataBean.ListBean next =  iterator.next();
                        if (next.getIsOpen().equals("0")) {
                            iterator.remove();
                        }
                    }
                    mData.clear();
                    mData.addAll(mList);
                    rv.getAdapter().notifyDataSetChanged();
                } else {
                    AppToast.show(storeListBean.getMessage());
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading_map.put(API_KEY, "initStoreListData");
                EmptyLayoutUtil.showException(InitAddressActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_address, R.id.iv_search, R.id.ll_recommend_store})
    public void onViewClicked(View view) {
        // Checked once up front, because both the search branch and the recommended-store branch
        // use it.
        boolean has_location_permission = PermissionsUtil.getInstance(this).checkLocationPermissions();
        switch (view.getId()) {
            case R.id.tv_address:
                // The address view is only clickable after a failed permission check, so a tap
                // here asks again.
                requestPermissions();
                break;
            case R.id.iv_search:

                // Saves a store bean under STORE_KEY that carries only the last fix's coordinates.
                // Any exception here is only printed, and the search screen opens anyway.
                if (has_location_permission) {
                    try {
                        BDLocationInfoBean bdLocationInfoBean = (BDLocationInfoBean) SpUtil.readObject("BD_LOCATION");
                        StoreListBean.DataBean.ListBean storeBean = new StoreListBean.DataBean.ListBean();
                        storeBean.setStoreLng(bdLocationInfoBean.getLng());
                        storeBean.setStoreLat(bdLocationInfoBean.getLat());
                        SpUtil.saveObject("STORE_KEY", storeBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The static flag is set before the search screen starts. onActivityResult handles
                // request 5502.
                SearchStoreActivity.setActFlag("InitAddress");
                startActivityForResult(new Intent(InitAddressActivity.this, SearchStoreActivity.class), 5502);
                break;
            case R.id.ll_recommend_store:
                // The recommended store's fields are copied into a list bean and saved under
                // STORE_KEY.
                StoreListBean.DataBean.ListBean bean = new StoreListBean.DataBean.ListBean();
                bean.setStoreId(tempRecommendStoreBean.getStoreId());
                bean.setStoreName(tempRecommendStoreBean.getStoreName());
                bean.setStoreLng(tempRecommendStoreBean.getStoreLng());
                bean.setStoreLat(tempRecommendStoreBean.getStoreLat());
                bean.setStorePhone(tempRecommendStoreBean.getStorePhone());
                SpUtil.saveObject("STORE_KEY", bean);
                System.out.println("推荐门店：" + new Gson().toJson(bean));
                SendInfoBean sendInfoBean;
                // With permission and a saved fix, the delivery info is the located address and
                // coordinates. Otherwise it is the store name and the store's coordinates. The
                // same bean is saved under both SEND_INFO_KEY and SEND_INFO_KEY_COPY and passed as
                // STORE_INFO. SendInfoBean must therefore be Serializable or Parcelable.
                BDLocationInfoBean bdLocationInfoBean = (BDLocationInfoBean) SpUtil.readObject("BD_LOCATION");
                if (has_location_permission && bdLocationInfoBean != null) {
                    sendInfoBean = new SendInfoBean();
                    sendInfoBean.setAddress(bdLocationInfoBean.getProvince() + bdLocationInfoBean.getCity() + bdLocationInfoBean.getDistrict() + bdLocationInfoBean.getStreet());
                    sendInfoBean.setLng(bdLocationInfoBean.getLng());
                    sendInfoBean.setLat(bdLocationInfoBean.getLat());
                    SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
                    SpUtil.saveObject("SEND_INFO_KEY_COPY", sendInfoBean);
                } else {
                    sendInfoBean = new SendInfoBean();
                    sendInfoBean.setAddress(bean.getStoreName());
                    sendInfoBean.setLng(bean.getStoreLng());
                    sendInfoBean.setLat(bean.getStoreLat());
                    SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);
                    SpUtil.saveObject("SEND_INFO_KEY_COPY", sendInfoBean);
                }
                // MainActivity receives the delivery info bean as the STORE_INFO extra.
                Intent intent = new Intent(InitAddressActivity.this, MainActivity.class);
                intent.putExtra("STORE_INFO", sendInfoBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 5503 from the search request re-runs the permission check, which either
        // locates again or reloads stores without coordinates.
        if (requestCode == 5502 && resultCode == 5503) {
            checkLocationPermission();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        int locType = location.getLocType();
        System.out.println("百度定位回调：" + new Gson().toJson(location));
        System.out.println("定位结果码：" + locType);
        // A GPS, network or offline fix is accepted. Any other locType goes to the failure
        // branch, which shows the error layout and loads no stores.
        if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                || locType == BDLocation.TypeOffLineLocation) {
            String addr = location.getAddrStr(); // 获取详细地址信息
            String country = location.getCountry(); // 获取国家
            final String province = location.getProvince();// 获取省份
            final String city = location.getCity(); // 获取城市
            String district = location.getDistrict(); // 获取区县
            String street = location.getStreet(); // 获取街道信息
            double longitude = location.getLongitude(); // 经度
            double latitude = location.getLatitude(); //纬度
            BDLocationInfoBean bdLocationInfoBean = new BDLocationInfoBean();
            bdLocationInfoBean.setAddress(addr);
            bdLocationInfoBean.setCountry(country);
            bdLocationInfoBean.setProvince(province);
            bdLocationInfoBean.setCity(city);
            bdLocationInfoBean.setDistrict(district);
            bdLocationInfoBean.setStreet(street);
            bdLocationInfoBean.setLng(longitude);
            bdLocationInfoBean.setLat(latitude);
            // The saved fix is what onViewClicked later reads under BD_LOCATION.
            SpUtil.saveObject("BD_LOCATION", bdLocationInfoBean);
            // The address is shown as the province, city, district and street joined without
            // separators.
            tvAddress.setText(province + city + district + street);
            LngLatBean lngLatBean = new LngLatBean(longitude, latitude);
            initStoreListData(lngLatBean);
            // The client stops after the first accepted fix, so stores load once for each init.
            BDLocationUtil.getInstance(InitAddressActivity.this).locationClient.stop();
        } else {
            tvAddress.setText("定位失败");
            // loading_map is passed unchanged, so it holds whatever entry an earlier failure
            // wrote, or none at all.
            EmptyLayoutUtil.showException(InitAddressActivity.this, rlEmptyLayout,loading_map);
            BDLocationUtil.getInstance(InitAddressActivity.this).locationClient.stop();
        }
    }

    /**
     * Records the time of the last back press that showed the toast. Because it starts at 0, the
     * first press always shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //退出程序
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // This is a two-press exit. A press at 10000 ms shows the toast; a second press at
            // 11500 ms, 1500 ms later, exits; a press at 12500 ms would show the toast again.
            // Returning true consumes the key, so the default back handling never runs.
            if (System.currentTimeMillis() - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                SysApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void load(Map<String, String> map) {
        // Used as the retry for the exception layout. It reruns the recommended-store fetch and
        // the permission and location flow, but not the banner.
        requestData();
    }
}
