/*
 * Shows a payment success screen. When a "data" extra is present it fills in the order code and
 * paid amount; when it is absent both rows are hidden. btn_go_home leads to MainActivity. The back
 * icon, btn_look_order and system back lead to OrderActivity. Every one of these paths then calls
 * SysApplication's exit(). PaySuccessUnionoActivity extends this class without changes, so the
 * UnionPay path behaves the same way.
 */
package com.zendarel.fenggou.ui.paysuccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.SysApplication;

/**
 * Payment success (Alipay, credit instalments). An optional "data" bundle with orderCodes and
 * orderPrice is shown. Back, like the checkout's, leads to the order list.
 */
public class PaySucessApliyActivity extends RxAppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Registered so that the exit() calls below also cover this screen.
        SysApplication.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText("支付成功");
        TextView tvOrderCodes = (TextView) findViewById(R.id.tv_order_codes);
        TextView tvOrderPrice = (TextView) findViewById(R.id.tv_order_price);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Callers may start this screen without extras. In that case both rows are set to GONE
        // instead of showing empty or default values.
        if (bundle != null) {
            tvOrderCodes.setText("订单编号：" + bundle.getString("orderCodes"));
            tvOrderPrice.setText("支付金额：" + DataFormat.getPrice(bundle.getDouble("orderPrice")));
        } else {
            tvOrderCodes.setVisibility(View.GONE);
            tvOrderPrice.setVisibility(View.GONE);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_look_order).setOnClickListener(this);
        findViewById(R.id.btn_go_home).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_home:
                startActivity(new Intent(this, MainActivity.class));
                // MainActivity is started first and exit() runs after it, the same order
                // onBackPressed uses with OrderActivity.
                SysApplication.getInstance().exit();
                break;
            // Reached by iv_back and btn_look_order, which both go to the order list.
            default:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, OrderActivity.class));
        SysApplication.getInstance().exit();
    }
}
