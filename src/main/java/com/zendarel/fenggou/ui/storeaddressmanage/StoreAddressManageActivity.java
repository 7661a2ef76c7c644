/*
 * Inflates the store address management layout and binds its annotated views with ButterKnife; no
 * other behavior is defined here.
 */
package com.zendarel.fenggou.ui.storeaddressmanage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zendarel.fenggou.R;

public class StoreAddressManageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address_manage);
        ButterKnife.bind(this);
    }
}
