/*
 * Shows the newest items of one brand: a header for the brand passed in the intent, and a list
 * filled from a network request. onCreate binds the views, fills the header from the LATEST_BRAND
 * extra, attaches an adapter over the shared mData list and then starts the request. A successful
 * reply replaces mData's contents and refreshes the list. A failure shows the empty/error layout,
 * and the load callback retries the same request.
 */
package com.zendarel.fenggou.ui.latestbrand;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandsListBean;
import com.zendarel.fenggou.bean.LatestBrandBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.LatestBrandUseCase;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.latestbrand.adapter.LatestBrandAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最新上新
 */

public class LatestBrandActivity extends RxAppCompatActivity implements EmptyLoadingCallBack {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_header)
    LinearLayout llHeader;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.ll_footer_tips)
    LinearLayout llFooterTips;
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
     * Set in init from the intent and read by the request and the header click, so init must run
     * before either.
     */
    private BrandsListBean.DataBean brandListbean;
    private List<LatestBrandBean.DataBean> mData = new ArrayList<>();
    private LatestBrandUseCase latestBrandUseCase = new LatestBrandUseCase();
    /**
     * Tells the error layout which request failed; onError records it under the API_KEY entry.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_brand);
        // Views must be bound before init and initRV touch them.
        ButterKnife.bind(this);
        init();
        initRV();
        initLatestBrandData();
    }

    /**
     * 初始化界面相关的数据
     */
    public void init() {
        brandListbean = (BrandsListBean.DataBean) getIntent().getSerializableExtra("LATEST_BRAND");
        tvTitle.setText("最新上新");
        Glide.with(this).load(brandListbean.getBrandLogo()).into(ivImg);
        tvName.setText(brandListbean.getBrandName());
        // The count is wrapped in a colored font tag, so a count of 25 becomes <font
        // color='#FFA800'>25</font> followed by the fixed suffix. Html.fromHtml then renders the
        // line with only the number colored.
        String brandFavoriteCount = "<font color='#FFA800'>" + brandListbean.getBrandFavoriteCount() + "</font>" + "人关注该品牌";
        tvNum.setText(Html.fromHtml(brandFavoriteCount));
    }

    /**
     * 初始化RV
     */
    public void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        // The adapter holds mData itself, so the request later refills that same list instead of
        // giving the adapter a new one.
        rv.setAdapter(new LatestBrandAdapter(mData));
    }

    /**
     * 请求网络
     */
    public void initLatestBrandData() {
        Map<String, String> map = new HashMap<>();
        map.put("brandId", String.valueOf(brandListbean.getBrandId()));
        map.put("districtId", "1264");
        latestBrandUseCase.setFormParams(map);
        latestBrandUseCase.execute(this).subscribe(new AbsAPICallback<LatestBrandBean>() {
            @Override
            protected void onDone(LatestBrandBean latestBrandBean) {
                if (latestBrandBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // Cleared before adding so a retry replaces the earlier rows rather than
                    // appending to them. On a non-success code the list is left as it was and the
                    // message is shown.
                    mData.clear();
                    mData.addAll(latestBrandBean.getData());
                } else {
                    AppToast.show(latestBrandBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // RxJava calls this only when the stream ends without error, never after onError.
                // So the refresh, the footer and the hiding of a previously shown error layout
                // happen after a good reply or a failed code.
                rv.getAdapter().notifyDataSetChanged();
                llFooterTips.setVisibility(View.VISIBLE);
                if (rlEmptyLayout.isShown()) {
                    rlEmptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loading_map.put(API_KEY, "initBrandData");
                EmptyLayoutUtil.showException(LatestBrandActivity.this, rlEmptyLayout, loading_map);
            }
        });
    }

    @OnClick({R.id.ll_header, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_header://跳转品牌界面
                Intent intent = new Intent(this, BrandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("searchKey", brandListbean.getBrandName());
                intent.putExtra("data", bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void load(Map<String, String> map) {
        // The map is ignored; any retry simply re-runs the brand request.
        initLatestBrandData();
    }
}
