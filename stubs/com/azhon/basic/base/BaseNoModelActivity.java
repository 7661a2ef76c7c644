// Stand-in for the azhon basic MVVM library (not served): small working replacement. The base
// activity: sets the layout returned by onCreate(), then calls initView() and initData().
package com.azhon.basic.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.azhon.basic.utils.ActivityUtil;

public abstract class BaseNoModelActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ActivityUtil.getInstance().addActivity(this);
        setContentView(onCreate());
        beforeInitView();
        initView();
        initData();
    }

    /** Hook for BaseActivity: runs after the layout is set, before initView(). */
    void beforeInitView() {
    }

    /** Returns the layout resource to show. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onDestroy() {
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
