/*
 * Sets the static agreement layout and its title. The back icon only calls finish(), so the user
 * returns to the screen that opened this one. Nothing here is added to SysApplication.
 */
package com.zendarel.fenggou.ui.protocol;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.R;

/**
 * The user registration agreement, opened from RegisterActivity's tv_protocol.
 */
public class ProtocolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ((TextView) findViewById(R.id.tv_title)).setText("商城用户注册协议");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
