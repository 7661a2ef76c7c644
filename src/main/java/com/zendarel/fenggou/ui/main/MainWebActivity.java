/*
 * Hosts a JsBridge web page whose address arrives in the "data" intent extra, and turns messages
 * from that page into native screens. onCreate binds the views and stores the address. Each
 * onResume reloads the page with an app marker added, registers the bridge handlers again and then
 * sends the page either the login token or a logout signal. The "webViewAction" handler picks a
 * target by linkType: product detail, a category list, another instance of this activity, a brand
 * page or coupons. Category and brand targets first look up a name through a network use case.
 */
package com.zendarel.fenggou.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandBean;
import com.zendarel.fenggou.bean.GoodsMobcatesBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.net.usecase.FindBrandUseCase;
import com.zendarel.fenggou.net.usecase.GoodsMobcatesUserCase;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.coupon.CouponActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.json.JSONObject;

public class MainWebActivity extends RxAppCompatActivity {

    @Bind(R.id.webview_act)
    BridgeWebView webview_act;
    @Bind(R.id.iv_main_web_back)
    ImageView iv_main_web_back;
    /**
     * Set from the "data" extra in onCreate; if that extra is missing this is null and
     * url.contains in initWebView throws NullPointerException.
     */
    private String url;
    /**
     * Holds this activity, used as the Context for intents and passed to the use cases' execute
     * calls.
     */
    private RxAppCompatActivity activity;
    private GoodsMobcatesUserCase goodsMobcatesUserCase = new GoodsMobcatesUserCase();
    private FindBrandUseCase findBrandUseCase = new FindBrandUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_web);
        ButterKnife.bind(this);
        activity = this;
        // ADJUST_RESIZE shrinks the window when the keyboard opens so page inputs stay visible;
        // STATE_HIDDEN keeps the keyboard closed on entry.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        url = getIntent().getStringExtra("data");
    }


    /**
     * Runs from onResume, so every return to this screen reloads the page, replaces the handlers
     * and sends the login state again.
     */
    public void initWebView() {
        webview_act.getSettings().setJavaScriptEnabled(true);           //支持js
        webview_act.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Adds the marker with the right separator: "page" becomes "page?app=ios", and "page?a=1"
        // becomes "page?a=1&app=ios".
        webview_act.loadUrl(url + (url.contains("?") ? "&" : "?") + "app=ios");

        // Takes bridge messages sent without a registered handler name; it logs them and replies
        // with a fixed acknowledgement.
        webview_act.setDefaultHandler(new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("bridge", "DefaultHandler接收全部来自web的数据：" + data);
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }

        });
        // Expects JSON with linkType, goodsInfoId and linkUrl. getString needs all three keys, so
        // a message missing any of them throws and opens nothing, even when that linkType does not
        // use the missing key.
        webview_act.registerHandler("webViewAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("bridge", "指定Handler接收来自web的数据：" + data);
                String ss = data;
                try {
                    JSONObject jsonObject = new JSONObject(ss);
                    String linkType = jsonObject.getString("linkType");
                    String productId = jsonObject.getString("goodsInfoId");// 商品
                    // This local url shadows the field; only linkType "3" reads it.
                    String url = jsonObject.getString("linkUrl");//链接
                    if (linkType.equals("1")) {
                        Intent intent = new Intent(activity, DetailActivity.class);
                        intent.putExtra("data", productId);
                        startActivity(intent);
                    } else if (linkType.equals("2")) {
                        goodsMobcates("" + productId);
                    } else if (linkType.equals("3")) {
                        // Opens a fresh instance of this activity on the linked address. That page
                        // gets the token only if its address starts with UrlRoot.SECOND_URL.
                        Intent intent = new Intent(activity, MainWebActivity.class);
                        intent.putExtra("data", "" + url);
                        startActivity(intent);
                        Log.i("url", productId);
                    } else if (linkType.equals("4")) {
                        findBrand("" + productId);
                    }else if (linkType.equals("5")) {
                        // linkType "5" opens coupons for a logged-in user and the login screen
                        // otherwise. Any linkType other than "1" to "5" does nothing, and this
                        // handler never calls function back.
                        if (Global.isLogin) {
                            startActivity(new Intent(activity, CouponActivity.class));
                        } else {
                            startActivity(new Intent(activity, LoginActivity.class));
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        //需登录才能出现的页面
        webview_act.registerHandler("needLoginAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getBoolean also accepts the strings "true" and "false". Only false opens the
                    // login screen; true leaves the page as it is.
                    Boolean b = jsonObject.getBoolean("id");
                    if (!b) {
                        startActivity(new Intent(activity, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // The login token goes only to the mall's own pages, not to any page a link opened.
        if (Global.isLogin && url.startsWith(UrlRoot.SECOND_URL)) {
            webview_act.callHandler("loginAction", SpUtil.readString("TOKEN"), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        } else {
            // Sent for a logged-out user and also for a logged-in user on a page outside
            // SECOND_URL, so the page is told it is logged out.
            webview_act.callHandler("loginOutAction", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("data", data);
                }
            });
        }

    }

    /**
     * 获取通过分类id查询商品列表
     */
    public void goodsMobcates(String id) {
        // setParams must come before execute, because it sets the category id for the request.
        // onDone navigates only when the code equals CODE_SUCCESS; any other code is silently
        // dropped.
        goodsMobcatesUserCase.setParams(id);
        goodsMobcatesUserCase.execute(activity).subscribe(new AbsAPICallback<GoodsMobcatesBean>() {
            @Override
            protected void onDone(GoodsMobcatesBean t) {
                if (t.getCode().equals(Global.CODE_SUCCESS)) {
                    Intent intent = new Intent(activity, SearchListActivity.class);
                    Bundle bundle = new Bundle();
                    // SearchListActivity gets the category name as "cateName" inside a Bundle
                    // stored under the "data" extra.
                    bundle.putString("cateName", t.getData().getName());
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取品牌名称
     */
    public void findBrand(String id) {
        // Works like goodsMobcates, but looks up a brand.
        findBrandUseCase.setParams(id);
        findBrandUseCase.execute(activity).subscribe(new AbsAPICallback<BrandBean>() {
            @Override
            protected void onDone(BrandBean t) {
                if (t.getCode().equals(Global.CODE_SUCCESS)) {
                    Intent intent = new Intent(activity, BrandActivity.class);
                    Bundle bundle = new Bundle();
                    // The brand name goes to BrandActivity as "searchKey" in the Bundle under
                    // "data".
                    bundle.putString("searchKey", t.getData().getBrandName());
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Called before super.onResume, so the page reload and login-state message run on every
        // resume, the first one included.
        initWebView();
        super.onResume();
    }

    @OnClick(R.id.iv_main_web_back)
    public void onViewClicked(View view) {
        // Only the back button is wired here; it closes this screen and returns to whatever opened
        // it.
        switch (view.getId()) {
            case R.id.iv_main_web_back:
                finish();
                break;
        }
    }
}
