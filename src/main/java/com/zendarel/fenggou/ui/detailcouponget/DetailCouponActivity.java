/*
 * Lists the coupons that can be claimed for one product and lets the user claim one. onCreate
 * reads the product id from the intent extra "data" and passes it to getData. getData fetches the
 * list and, on a success code, builds a new adapter over the returned list. Tapping a claimable
 * row makes the adapter call getClickData, which posts the claim and, on success, reloads the list
 * with the same product id. Each request shows the progress bar when it starts and hides it on
 * error or completion.
 */
package com.zendarel.fenggou.ui.detailcouponget;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.bean.DetailCouponGetListBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.DetailCouponClickPutUseCase;
import com.zendarel.fenggou.net.usecase.DetailCouponGetListUseCase;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：商品详情-可领优惠券列表页
 */
public class DetailCouponActivity extends RxAppCompatActivity {
    @Bind(R.id.iv_coupon_detail_back)
    ImageView ivCouponDetailBack;
    @Bind(R.id.rv_detail_coupon_list)
    RecyclerView rvDetailCouponList;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;



    private List<DetailCouponGetListBean.DataBean> mData = new ArrayList<>();
    /**
     * The use cases are kept as fields and reused for every request, with setParams called before
     * each execute.
     */
    public DetailCouponGetListUseCase detailCouponGetListUseCase = new DetailCouponGetListUseCase();
    public DetailCouponClickPutUseCase detailCouponClickPutUseCase = new DetailCouponClickPutUseCase();
    /**
     * Set in onCreate, then handed to the adapter and used again for the reload after a claim.
     */
    public String productId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_coupon);
        // Binding has to come after setContentView so the bound views exist, because getData uses
        // progressbar straight away.
        ButterKnife.bind(this);
        // getStringExtra returns null when no "data" extra was sent, and that value is passed on
        // as it is.
        productId = getIntent().getStringExtra("data");
        getData(productId);
    }


    /**
     * 获取数据
     */
    public void getData(String productId) {
        progressbar.setVisibility(View.VISIBLE);
        // A fresh list is used here so the list the current adapter was built on stays intact.
        // A successful load replaces the reference rather than refilling this list.
        mData = new ArrayList<>();
        // Parameters are stored in the use case first, so they must be set before execute builds
        // the request.
        detailCouponGetListUseCase.setParams(productId);
        detailCouponGetListUseCase.execute(this)
                .subscribe(new AbsAPICallback<DetailCouponGetListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        progressbar.setVisibility(View.GONE);
                        super.onError(e);
                        Log.i("getCouponList", e.toString());
                    }

                    @Override
                    protected void onDone(DetailCouponGetListBean detailCouponGetListBean) {
                        String json = new Gson().toJson(detailCouponGetListBean);
                        System.out.println(json);
                        // Only a success code replaces the list. With any other code, the previous
                        // adapter and list stay on screen.
                        if (detailCouponGetListBean.getCode().equals(Global.CODE_SUCCESS)) {
                            mData = detailCouponGetListBean.getData();
                            // initRecyclerView builds a new adapter over the new mData on every
                            // success, so the notifyDataSetChanged call only refreshes that new
                            // adapter.
                            initRecyclerView();
                            rvDetailCouponList.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        progressbar.setVisibility(View.GONE);
                        super.onCompleted();
                    }
                });
    }

    /**
     * 优惠券领取
     *
     * @param couponId
     * @param couponNoStatus
     */
    public void getClickData(String couponId, String couponNoStatus) {
        progressbar.setVisibility(View.VISIBLE);
        // A final local copy lets the anonymous callback pass the product id to the reload.
        final String productIds = productId;
        detailCouponClickPutUseCase.setParams(couponId, couponNoStatus);
        detailCouponClickPutUseCase.execute(this)
                .subscribe(new AbsAPICallback<DeleteCollectionBean>() {
                    @Override
                    public void onError(Throwable e) {
                        progressbar.setVisibility(View.GONE);
                        super.onError(e);
                        Log.i("getCouponList", e.toString());
                    }

                    @Override
                    protected void onDone(DeleteCollectionBean deleteCollectionBean) {
                        String json = new Gson().toJson(deleteCollectionBean);
                        System.out.println(json);
                        if (deleteCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                            // Reloading brings back the server's updated claimed counts and
                            // status, which redraws the row backgrounds and click rules.
                            getData(productIds);
                            AppToast.show("领取成功");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        progressbar.setVisibility(View.GONE);
                        super.onCompleted();
                    }
                });
    }

    /**
     * 初始化优惠券列表
     */
    public void initRecyclerView() {
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        // Scrolling is turned on explicitly, so the list scrolls like an ordinary linear list.
        noScrollLinearLayoutManager.setScrollEnabled(true);
        rvDetailCouponList.setLayoutManager(noScrollLinearLayoutManager);
        rvDetailCouponList.setAdapter(new DetailCouponGetListAdapter(this, mData, productId));
    }

    @OnClick(R.id.iv_coupon_detail_back)
    public void onViewClicked() {
        finish();
    }
}
