/*
 * Sets the static tips layout and its title. The back icon only calls finish(), returning to the
 * screen that opened this one.
 */
package com.zendarel.fenggou.ui.safetips;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.util.SysApplication;

/**
 * Account safety tips, opened from AccountSafeActivity's rl_safe_tips.
 */
public class SafeTipsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_tips);
        // Added to SysApplication's list, as the payment screens are, so that list's exit() also
        // covers this screen.
        SysApplication.getInstance().addActivity(this);
        ((TextView) findViewById(R.id.tv_title)).setText("安全提示");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
