/*
 * Base screen for the app: onCreate shows the subclass's layout, binds ButterKnife views, sets the
 * status bar flags, then calls the subclass's initActivity hook.
 */
package com.zendarel.fenggou.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        // Binding must come after setContentView so the views exist, and before initActivity so
        // the subclass can use the bound fields.
        ButterKnife.bind(BaseActivity.this);
        setStatusBar();
        initActivity();
    }

    //修改状态栏字体颜色为黑色
    @TargetApi(23)
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN：让视图占据这块区域
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    //深色状态栏字体
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Must return a layout resource id; onCreate calls it once, before binding.
     */
    public abstract int setLayoutId();

    public abstract void initActivity();

}
