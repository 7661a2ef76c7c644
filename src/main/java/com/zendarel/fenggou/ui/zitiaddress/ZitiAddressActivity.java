/*
 * Screen that lists pickup points the caller passes in the intent extra
 * "AllDeliveryPointBeanList". onCreate binds the views, takes that list and shows it in a
 * RecyclerView through ZitiAddressListAdapter. Tapping a row, which the adapter handles, returns
 * that point with result code 202, while the back image just finishes.
 */
package com.zendarel.fenggou.ui.zitiaddress;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GetConfirmInfoBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;

import java.util.ArrayList;

public class ZitiAddressActivity extends AppCompatActivity {

    @Bind(R.id.iv_ziti_back)
    ImageView ivZitiBack;
    @Bind(R.id.rv_ziti_address_list)
    RecyclerView rvZitiAddressList;
    /**
     * This empty list is replaced in onCreate by the list taken from the intent.
     */
    private ArrayList<GetConfirmInfoBean.DataBean.AllDeliveryPointBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ziti_address);
        ButterKnife.bind(this);

        // This assignment has to come before initRecyclerView, because the adapter keeps the list
        // reference it is given at construction.
        mData = (ArrayList) getIntent().getSerializableExtra("AllDeliveryPointBeanList");
        initRecyclerView();
        rvZitiAddressList.getAdapter().notifyDataSetChanged();
    }


    public void initRecyclerView() {
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(this);
        // Scrolling is switched on explicitly for this custom layout manager.
        noScrollLinearLayoutManager.setScrollEnabled(true);
        rvZitiAddressList.setLayoutManager(noScrollLinearLayoutManager);
        rvZitiAddressList.setAdapter(new ZitiAddressListAdapter(this, mData));
    }

    @OnClick(R.id.iv_ziti_back)
    public void onViewClicked() {
        finish();
    }
}
