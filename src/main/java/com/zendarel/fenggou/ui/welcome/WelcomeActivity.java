/*
 * Splash screen that waits two seconds and then routes the user. On the first launch it clears a
 * flag in the "boot_page" preferences and opens BootActivity. Later launches run
 * InitStoreUtil.init and go to MainActivity when both a saved login (SEND_INFO_KEY) and a saved
 * store (STORE_KEY) can be read, and to InitAddressActivity otherwise. initStoreDetailData checks
 * a store id with the server, picks between the same two targets and drops the saved store on
 * failure. onDestroy removes the pending routing task.
 */
package com.zendarel.fenggou.ui.welcome;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreDetailBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.StoreDetailUseCase;
import com.zendarel.fenggou.ui.boot.BootActivity;
import com.zendarel.fenggou.ui.initaddress.InitAddressActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.InitStoreUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class WelcomeActivity extends RxAppCompatActivity {

    private Handler handler = new Handler();
    private SharedPreferences sp;
    /**
     * Read once in onCreate; it is true when BOOT_KEY has never been written.
     */
    private boolean isFirst;
    private static final String BOOT_KEY = "FIRST_BOOT";
    private StoreDetailUseCase storeDetailUseCase = new StoreDetailUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        SysApplication.getInstance().addActivity(WelcomeActivity.this);
        sp = getSharedPreferences("boot_page", Context.MODE_PRIVATE);
        // getBoolean falls back to true, so a fresh install or cleared app data reads as a first
        // launch.
        isFirst = sp.getBoolean(BOOT_KEY, true);//第一次启动为true
        // Resets this stored key to an empty string on every launch, before any routing happens.
        SpUtil.write("IS_SHOPPINGCART_LONG","");

        // The Runnable reads isFirst and sp, and both are set above before it is posted with its
        // 2000 ms delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFirst) {//第一次进app引导页
                    // The flag is stored as false before BootActivity starts, so every later
                    // launch takes the else branch; commit writes synchronously.
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean(BOOT_KEY, false);
                    editor.commit();
                    startActivity(new Intent(WelcomeActivity.this, BootActivity.class));
                } else {
                    InitStoreUtil.init();
                    //有没有登陆
                    SendInfoBean sendInfo = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
                    if (sendInfo != null) {//已经登陆
                        //查看有没有门店
                        try {
                            // If readObject returns null, the getStoreId call throws a
                            // NullPointerException, and a stored object of another type makes the
                            // cast throw. Either case lands in the catch and routes to
                            // InitAddressActivity. The result of getStoreId is discarded, so the
                            // call acts only as this existence check.
                            StoreListBean.DataBean.ListBean tempBean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
                            tempBean.getStoreId();
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        } catch (Exception e) {
                            e.printStackTrace();
                            startActivity(new Intent(WelcomeActivity.this, InitAddressActivity.class));
                        }
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, InitAddressActivity.class));
                    }
                }
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so the delayed routing cannot
        // start an activity after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void initStoreDetailData(int storeId) {
        storeDetailUseCase.setParams(String.valueOf(storeId));
        storeDetailUseCase.execute(this).subscribe(new AbsAPICallback<StoreDetailBean>() {
            @Override
            protected void onDone(StoreDetailBean storeDetailBean) {
                if (storeDetailBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // Success with isOpen "0" goes to address setup, and any other isOpen value
                    // goes to the main screen. Code "S-024004" goes to address setup and keeps
                    // STORE_KEY. Any other code, or an error, removes STORE_KEY and then goes to
                    // address setup.
                    if (storeDetailBean.getData().getIsOpen().equals("0")) {//门店未开业
                        startActivity(new Intent(WelcomeActivity.this, InitAddressActivity.class));
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    }
                } else if (storeDetailBean.getCode().equals("S-024004")) {
                    startActivity(new Intent(WelcomeActivity.this, InitAddressActivity.class));
                } else {
                    SpUtil.remove("STORE_KEY");
                    startActivity(new Intent(WelcomeActivity.this, InitAddressActivity.class));
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base class's onError still runs before the saved store is removed and the
                // user is redirected.
                super.onError(e);
                SpUtil.remove("STORE_KEY");
                startActivity(new Intent(WelcomeActivity.this, InitAddressActivity.class));
            }
        });
    }
}
