/*
 * Shows a native screen whose button opens UmengTestActivity, always passing the fixed route
 * "/test" as its "route" extra.
 */
package com.zendarel.fenggou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TestNativeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_native);

        findViewById(R.id.btn_go_flutter).setOnClickListener(v -> {
            // The Activity itself is the context here, so no new-task flag is needed.
            Intent intent = new Intent(this, UmengTestActivity.class);
            intent.putExtra("route", "/test");
            startActivity(intent);
        });
    }
}
