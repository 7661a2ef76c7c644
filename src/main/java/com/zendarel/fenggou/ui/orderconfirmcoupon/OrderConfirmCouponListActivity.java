/*
 * Lists the coupons offered for an order being confirmed and returns the one the user taps.
 * onCreate binds the views and reads the store-purchase flag from SpUtil. It then casts the
 * intent's "CouponDatadescBeanList" extra into whichever list field matches that flag.
 * initRecyclerView uses the same flag to choose the store or regular adapter. That adapter's row
 * click sets the result and finishes this activity, while the back button finishes without a
 * result.
 */
package com.zendarel.fenggou.ui.orderconfirmcoupon;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.bean.GetStoreConfirmInfoBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.util.SpUtil;

import java.util.ArrayList;

public class OrderConfirmCouponListActivity extends AppCompatActivity {

    @Bind(R.id.iv_coupon_order_back)
    ImageView ivCouponOrderBack;
    @Bind(R.id.rv_order_coupon_list)
    RecyclerView rvOrderCouponList;
    /**
     * The two lists hold different bean types; only the one chosen by the flag is filled from the
     * intent, and the other stays an empty list.
     */
    private ArrayList<GetConfirmInfoBean.DataBean.CouponDatadescBean> mData=new ArrayList<>();
    private ArrayList<GetStoreConfirmInfoBean.DataBean.CouponDatadescBean> mData1 = new ArrayList<>();
    private String isStoreBuy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_confirm_coupon);
        ButterKnife.bind(this);
        // A non-empty flag means the order is a store purchase
        isStoreBuy = SpUtil.readString("IS_STORE_BUY");
        // The caller must put beans of the type matching this flag under "CouponDatadescBeanList",
        // because the unchecked cast only checks element types when the adapter reads them.
        if (isStoreBuy.length() != 0){
            mData1 = (ArrayList<GetStoreConfirmInfoBean.DataBean.CouponDatadescBean>)getIntent().getSerializableExtra("CouponDatadescBeanList");
        }else {
            mData = (ArrayList<GetConfirmInfoBean.DataBean.CouponDatadescBean>) getIntent().getSerializableExtra("CouponDatadescBeanList");
        }
        initRecyclerView();
        // getAdapter is non-null here because initRecyclerView sets an adapter on both branches.
        rvOrderCouponList.getAdapter().notifyDataSetChanged();
    }
    public void initRecyclerView() {
        rvOrderCouponList.removeAllViews();
        NoScrollLinearLayoutManager manager = new NoScrollLinearLayoutManager(this);
        manager.setScrollEnabled(true);
        rvOrderCouponList.setLayoutManager(manager);
        // This repeats the flag test from onCreate, so each adapter receives the list that was
        // actually filled.
        if (isStoreBuy.length() != 0) {
            rvOrderCouponList.setAdapter(new OrderConfirmStoreCouponListAdapter(this,mData1));
        }else {
            rvOrderCouponList.setAdapter(new OrderConfirmCouponListAdapter(this, mData));
        }
    }
    @OnClick(R.id.iv_coupon_order_back)
    public void onViewClicked() {
        finish();
    }
}
