/*
 * Displays one store's details. The name and address come from the list item passed in the
 * launching intent, while photos, phone, opening hours and distance come from two network requests
 * that onCreate starts together. When a request fails, it records its name in loading_map under
 * API_KEY and lets EmptyLayoutUtil show the error layout. When a request completes, it hides that
 * layout unless the other request is the one recorded as failed. load, called back from the error
 * layout, sends both requests again.
 */
package com.zendarel.fenggou.ui.storedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BDLocationInfoBean;
import com.zendarel.fenggou.bean.CalculateDistanceBean;
import com.zendarel.fenggou.bean.StoreDetailBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CalculateDistanceUseCase;
import com.zendarel.fenggou.net.usecase.StoreDetailUseCase;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.widget.GlideImageLoader;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreDetailActivity extends RxAppCompatActivity implements EmptyLoadingCallBack {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @Bind(R.id.tv_store_distance)
    TextView tvStoreDistance;
    @Bind(R.id.tv_store_phone)
    TextView tvStorePhone;
    @Bind(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @Bind(R.id.tv_work_time)
    TextView tvWorkTime;
    @Bind(R.id.tv_weekend_time)
    TextView tvWeekendTime;
    @Bind(R.id.tv_special_date)
    TextView tvSpecialDate;
    @Bind(R.id.tv_special_time)
    TextView tvSpecialTime;
    @Bind(R.id.ll_special_time)
    LinearLayout llSpecialTime;
    @Bind(R.id.ll_time)
    LinearLayout llTime;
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

    /**
     * Store list entry read from the intent. Its ID keys the detail request, and its coordinates
     * are the fallback for the distance request.
     */
    private StoreListBean.DataBean.ListBean bean;
    private StoreDetailUseCase storeDetailUseCase = new StoreDetailUseCase();
    private CalculateDistanceUseCase calculateDistanceUseCase = new CalculateDistanceUseCase();
    private List<String> images = new ArrayList<>();
    /**
     * Under API_KEY it names the request that last failed; both completion callbacks read it to
     * decide whether the error layout may be hidden.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        // init must run first, because both requests below read bean, which is still null until
        // then.
        init();
        initStoreDetailData();
        initCalculateDistance();
    }

    public void init() {
        // The cast assumes the launcher put a store list item under STORE_ITEM. If the extra is
        // missing, bean is null and the next line throws.
        bean = (StoreListBean.DataBean.ListBean) getIntent().getSerializableExtra("STORE_ITEM");
        tvTitle.setText(bean.getStoreName());
        // Province, city and country are joined with no separator, so the values A, B and C show
        // as ABC.
        tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getCountry());
        tvAddressDetail.setText(bean.getAddressDetail());
    }

    public void initBanner(StoreDetailBean storeDetailBean) {
        // Clearing first keeps a retried load from adding a second copy of every image to the
        // banner.
        images.clear();
        images.addAll(storeDetailBean.getData().getStoreImgs());
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.setDelayTime(3000);
        banner.setImages(images);
        banner.start();
    }

    public void initStoreDetailData() {
        storeDetailUseCase.setParams(String.valueOf(bean.getStoreId()));
        storeDetailUseCase.execute(this).subscribe(new AbsAPICallback<StoreDetailBean>() {
            @Override
            protected void onDone(StoreDetailBean storeDetailBean) {
                // A reply with a non-success code only shows its message in a toast. The banner
                // and details stay unfilled, and this path doesn't show the error layout.
                if (storeDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                    initBanner(storeDetailBean);
                    handData(storeDetailBean);
                } else {
                    AppToast.show(storeDetailBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // If loading_map holds initCalculateDistance, a finished detail load leaves the
                // error layout up, because that failure still needs a retry.
                if (rlEmptyLayout.isShown() && !"initCalculateDistance".equals(loading_map.get(API_KEY)))
                    rlEmptyLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The name is recorded before EmptyLayoutUtil is called so the other request's
                // completion check can see this failure.
                loading_map.put(API_KEY, "initStoreDetailData");
                EmptyLayoutUtil.showException(StoreDetailActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    public void handData(StoreDetailBean storeDetailBean) {
        // If any exception is thrown while filling views, it is printed, and the views not yet
        // reached keep their earlier state.
        try {
            StoreDetailBean.DataBean bean = storeDetailBean.getData();
            tvStorePhone.setText(bean.getStoreResponMobile());
            // The weekday and weekend block appears only when all four times are present. A single
            // null hides the whole block rather than showing a partial range.
            if (bean.getWorkStartTime() != null && bean.getWorkEndTime() != null && bean.getWeekendStartTime() != null &&
                    bean.getWeekendEndTime() != null) {
                llTime.setVisibility(View.VISIBLE);
                tvWorkTime.setText("周一至周五：" + bean.getWorkStartTime() + " - " + bean.getWorkEndTime());
                tvWeekendTime.setText("周末：" + bean.getWeekendStartTime() + " - " + bean.getWeekendEndTime());
            } else {
                llTime.setVisibility(View.GONE);
            }
            // The special-hours block needs the flag to equal the string "1" and all four date and
            // time values to be present. Any other case hides it.
            if ("1".equals(bean.getIsBusinessOpen())) {
                if (bean.getStoreOpenTime() != null && bean.getStoreClosedTime() != null && bean.getBusinessStartTime() != null && bean.getBusinessEndTime() != null) {
                    llSpecialTime.setVisibility(View.VISIBLE);
                    tvSpecialDate.setText(bean.getStoreOpenTime() + " - " + bean.getStoreClosedTime());
                    tvSpecialTime.setText(bean.getBusinessStartTime() + " - " + bean.getBusinessEndTime());
                } else {
                    llSpecialTime.setVisibility(View.GONE);
                }
            } else {
                llSpecialTime.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initCalculateDistance() {
        // Uses the location saved under BD_LOCATION. Without one, the store's own coordinates are
        // sent instead.
        BDLocationInfoBean bdLocationInfoBean = (BDLocationInfoBean) SpUtil.readObject("BD_LOCATION");
        if (bdLocationInfoBean != null) {
            calculateDistanceUseCase.setLng(bdLocationInfoBean.getLng());
            calculateDistanceUseCase.setLat(bdLocationInfoBean.getLat());
        } else {
            calculateDistanceUseCase.setLng(bean.getStoreLng());
            calculateDistanceUseCase.setLat(bean.getStoreLat());
        }
        calculateDistanceUseCase.execute(this).subscribe(new AbsAPICallback<CalculateDistanceBean>() {
            @Override
            protected void onDone(CalculateDistanceBean calculateDistanceBean) {
                if (calculateDistanceBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tvStoreDistance.setText(DataFormat.storeDistance(calculateDistanceBean.getData().getMeters()));
                } else {
                    AppToast.show(calculateDistanceBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // This mirrors the detail callback: the layout stays up while the detail request
                // is the one recorded as failed.
                if (rlEmptyLayout.isShown() && !"initStoreDetailData".equals(loading_map.get(API_KEY)))
                    rlEmptyLayout.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading_map.put(API_KEY, "initCalculateDistance");
                EmptyLayoutUtil.showException(StoreDetailActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void load(Map<String, String> map) {
        initStoreDetailData();
        initCalculateDistance();
    }
}
