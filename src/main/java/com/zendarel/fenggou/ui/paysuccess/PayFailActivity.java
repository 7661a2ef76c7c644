/*
 * Shows the failed payment's amount, read as orderPrice from the "data" extra, and keeps that
 * extra for a retry. Pay again forwards the same bundle to CheckStandActivity and finishes this
 * screen. The back icon, the look-order button and system back all end in onBackPressed, which
 * opens OrderActivity and then calls SysApplication's exit(). The caller must supply the bundle,
 * because onCreate reads the price from it without a null check.
 */
package com.zendarel.fenggou.ui.paysuccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.checkstand.CheckStandActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.SysApplication;

/**
 * Payment failed. Gets the checkout's "data" bundle (orderCodes, orderPrice, payId) and hands it
 * back to CheckStandActivity to pay again; back leads to the order list.
 */
public class PayFailActivity extends RxAppCompatActivity implements View.OnClickListener {

    /**
     * Set once in onCreate so that btn_pay_again can pass on exactly what the checkout sent.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fail);
        // Added to SysApplication's list, the same list whose exit() runs in onBackPressed.
        SysApplication.getInstance().addActivity(this);
        bundle = getIntent().getBundleExtra("data");
        ((TextView) findViewById(R.id.tv_title)).setText("支付失败");
        ((TextView) findViewById(R.id.tv_order_price)).setText("应付金额：" + DataFormat.getPrice(bundle.getDouble("orderPrice")));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_look_order).setOnClickListener(this);
        findViewById(R.id.btn_pay_again).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The bundle goes back unchanged, so the retry keeps the same orderCodes, orderPrice
            // and payId. Finishing keeps this screen from staying under the checkout.
            case R.id.btn_pay_again:
                Intent intent = new Intent(this, CheckStandActivity.class);
                intent.putExtra("data", bundle);
                startActivity(intent);
                finish();
                break;
            // Covers both iv_back and btn_look_order, so both take the same path as system back.
            default:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // OrderActivity is started before exit() runs, so the order list is already requested when
        // the listed screens are closed.
        startActivity(new Intent(this, OrderActivity.class));
        SysApplication.getInstance().exit();
    }
}
