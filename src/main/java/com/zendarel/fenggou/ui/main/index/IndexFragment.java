/*
 * Runs the home tab: a JavaScript-bridged web page sits in a scroll view under a toolbar whose
 * background fades in with scroll distance, and toolbar controls open the scan, address, search
 * and store screens. onCreateView binds views, sizes the toolbar, copies the default address,
 * caches the host activity, then sets up the web view and scroll listener in that order. The page
 * calls back through named bridge handlers that open native screens or run category and brand
 * lookups, while initWebView and onResume push login state to the page. The popup field is shared
 * by showAddressPop, the delayed-dismiss handler and onStop.
 */
package com.zendarel.fenggou.ui.main.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BrandBean;
import com.zendarel.fenggou.bean.GoodsMobcatesBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.lib.gradationscroll.GradationScrollView;
import com.zendarel.fenggou.lib.zxing.bean.ZxingConfig;
import com.zendarel.fenggou.lib.zxing.camera.CaptureActivity;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.net.usecase.FindBrandUseCase;
import com.zendarel.fenggou.net.usecase.GoodsMobcatesUserCase;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.coupon.CouponActivity;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainWebActivity;
import com.zendarel.fenggou.ui.robbuy.RobBuyActivity;
import com.zendarel.fenggou.ui.search.SearchActivity;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;
import com.zendarel.fenggou.ui.selectaddress.SelectAddressActivity;
import com.zendarel.fenggou.ui.store.StoreActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.StatusBarUtil;
import com.trello.rxlifecycle.components.RxFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.json.JSONObject;

public class IndexFragment extends RxFragment implements GradationScrollView.ScrollViewListener {

    @Bind(R.id.webview)
    BridgeWebView mWebView;

    @Bind(R.id.ll_offset)
    LinearLayout llOffset;

    @Bind(R.id.scrollview)
    GradationScrollView scrollview;

    @Bind(R.id.iv_location)
    ImageView ivLocation;

    @Bind(R.id.iv_store)
    ImageView ivStore;

    @Bind(R.id.toolbar_detail)
    LinearLayout toolbar;

    @Bind(R.id.search_et)
    EditText etSearch;

    @Bind(R.id.iv_scan)
    ImageView iv_scan;

    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque;
     * onScrollChanged divides y by it.
     */
    private int height = 500;
    private PopupWindow popupWindow;
    /**
     * Used as the Context for every Intent and as the lifecycle for the use cases. The cast in
     * onCreateView requires the host to be an RxAppCompatActivity, and it runs before initWebView
     * registers the handlers that read this field.
     */
    private RxAppCompatActivity activity;
    /**
     * Each use case instance is reused across calls, so setParams must be called right before
     * execute for the request to carry the new id.
     */
    private GoodsMobcatesUserCase goodsMobcatesUserCase = new GoodsMobcatesUserCase();
    private FindBrandUseCase findBrandUseCase = new FindBrandUseCase();

    public static IndexFragment newInstance() {
        IndexFragment indexFragment = new IndexFragment();
        return indexFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_index, container, false);
        // Binding comes first because setStatusBarHeight, initWebView and initListener all read
        // the bound fields.
        ButterKnife.bind(this, view);

        setStatusBarHeight();
        initAddress();
        activity = (RxAppCompatActivity) getActivity();

        // With no input type the field never raises the keyboard; a tap goes to onViewClicked,
        // which opens the search screen instead.
        etSearch.setInputType(InputType.TYPE_NULL); //禁止键盘弹出

        initWebView();
        initListener();
        return view;
    }

    /**
     * 设置状态栏
     */
    public void setStatusBarHeight() {
        // Toolbar height is the status bar height plus 45 dp. For example, a 24 px status bar and
        // 135 px from dip2px give 159 px, which keeps the toolbar content clear of the status bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(App.context);
        int toolbarHeight = DisplayUtil.dip2px(App.context, 45.0F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + toolbarHeight);
        toolbar.setLayoutParams(params);
    }

    /**
     * Runs only for a logged-in user. If a default address is stored, it overwrites the delivery
     * address under SEND_INFO_KEY, which showAddressPop later reads; read or cast failures are
     * printed and ignored.
     */
    public void initAddress() {
        if (Global.isLogin) {
            try {
                SendInfoBean sendInfoBean = (SendInfoBean) SpUtil.readObject("DEFAULT_ADDRESS");
                if (sendInfoBean != null) {
                    SpUtil.saveObject("SEND_INFO_KEY", sendInfoBean);//将默认地址存为配送地址
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void controlPop() {
        // handler1 does the dismissal 50 ms later; if no popup is open, the message does nothing.
        handler1.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * Every message, whatever its what value, dismisses the popup and clears the field, so a later
     * showAddressPop starts fresh.
     */
    private Handler handler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (popupWindow != null) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    };


    @Override
    public void onResume() {
        // The page is told the login state on every resume: a logged-in user's stored token goes
        // to loginAction, otherwise loginOutAction gets an empty payload. Both replies are
        // ignored.
        if (Global.isLogin) {
            mWebView.callHandler("loginAction", SpUtil.readString("TOKEN"), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        } else {
            mWebView.callHandler("loginOutAction", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        }
        super.onResume();
        // Any address popup still open is closed shortly after the fragment returns to the
        // foreground.
        handler1.sendEmptyMessageDelayed(0, 50);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen closes the popup at once and drops the reference, so a late handler1
        // message finds null and does nothing.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        System.gc();
    }

    /**
     * Request code of the scan screen; onActivityResult switches on it.
     */
    private static final int REQUEST_CODE_SCAN = 111;

    /**
     * 获得扫描二维码结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no Intent is ignored entirely, including the 3205 case below and the call
        // to super.
        if (data != null) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN:        //扫码结果
                    if (data != null) {
                        String content = data.getStringExtra("codedContent");
                        Log.i("url", content);
                        // For example, content ending in "item/123-456-000-000.html" leaves
                        // "123-456" between "item/" and the suffix, so productId is "123" and
                        // referrerId is "456".
                        if (content.contains("-000-000.html")) {
                            String productId;
                            String referrerId;
                            try {
                                productId = content.split("item/")[1].split("-000-000.html")[0].split("-")[0];
                                referrerId = content.split("item/")[1].split("-000-000.html")[0].split("-")[1];
                            } catch (ArrayIndexOutOfBoundsException e) {
                                AppToast.show(content);
                                break;
                            }
                            // The value is the referrer id, a comma, then the product id, for
                            // example "456,123".
                            SpUtil.write("", referrerId + "," + productId); //记录来源ID
                            Intent intent = new Intent(activity, DetailActivity.class);
                            // The product id goes in the "data" extra, as it does for bridge link
                            // type 1.
                            intent.putExtra("data", productId);
                            startActivity(intent);
                        } else {
                            AppToast.show(content);
                        }
                    }
                    break;
                // This result comes from the address screen started in onViewClicked; only result
                // code 3210 schedules closing the popup.
                case 3205:
                    if (resultCode == 3210) {
                        controlPop();
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        System.out.println("onDestroyView called");
        // The web view is destroyed before unbind runs; after unbind, mWebView is null.
        if (mWebView != null) {
            mWebView.destroy();
        }
        ButterKnife.unbind(this);
    }

    public void initWebView() {
        // JavaScript must be enabled for the page to run the bridge script that the handlers below
        // depend on.
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.loadUrl(UrlRoot.INDEX_URL);

        //设置自定默认支持方式
        mWebView.setDefaultHandler(new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("bridge", "DefaultHandler接收全部来自web的数据：" + data);
                function.onCallBack("DefaultHandler收到Web发来的数据，回传数据给你");
            }
        });
        //这是根据定义好的name来区分是哪个功能请求的本地服务
        //而根据data，CallBackFunction在web端接收到数据后，进行web的方法执行
        mWebView.registerHandler("webViewAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("bridge", "指定Handler接收来自web的数据：" + data);
                String ss = data;
                try {
                    // All three keys are read with getString before dispatch. A message missing
                    // any of them throws, is printed and opens nothing, even when its link type
                    // would not use that key.
                    JSONObject jsonObject = new JSONObject(ss);
                    String linkType = jsonObject.getString("linkType"); //1：商品，2：企业自定义分类，3：链接，4：品牌，5：优惠劵，'6':秒杀
                    String productId = jsonObject.getString("goodsInfoId");
                    String url = jsonObject.getString("linkUrl");
                    // getString turns a JSON number into text, so both linkType 1 and "1" match.
                    // Values not listed here fall through and open nothing.
                    if (linkType.equals("1")) {
                        Intent intent = new Intent(activity, DetailActivity.class);
                        intent.putExtra("data", productId);
                        startActivity(intent);
                    } else if (linkType.equals("2")) {
                        // Category and brand links go through a network lookup first; the screen
                        // opens only after a reply arrives with the success code.
                        goodsMobcates("" + productId);
                    } else if (linkType.equals("3")) {
                        Intent intent = new Intent(activity, MainWebActivity.class);
                        intent.putExtra("data", "" + url);
                        startActivity(intent);
                        Log.i("url", productId);
                    } else if (linkType.equals("4")) {
                        findBrand("" + productId);
                    } else if (linkType.equals("5")) {
                        // Coupons need a session, so a logged-out user is sent to the login screen
                        // instead.
                        if (Global.isLogin) {
                            startActivity(new Intent(activity, CouponActivity.class)); //领劵
                        } else {
                            startActivity(new Intent(activity, LoginActivity.class));
                        }

                    } else if (linkType.equals("6")) {
                        startActivity(new Intent(activity, RobBuyActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mWebView.registerHandler("needLoginAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The page reports login state under the key "id": false opens the login
                    // screen, and true does nothing.
                    boolean isLogin = jsonObject.getBoolean("id");
                    if (!isLogin) { //需要登录
                        startActivity(new Intent(activity, LoginActivity.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The same login push as in onResume, sent right after loading starts; onResume sends it
        // again.
        if (Global.isLogin) {
            mWebView.callHandler("loginAction", SpUtil.readString("TOKEN"), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        } else {
            mWebView.callHandler("loginOutAction", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {

                }
            });
        }
    }

    public void initListener() {
        ViewTreeObserver vto = mWebView.getViewTreeObserver();
        // On a global layout of the web view, the fragment becomes the scroll view's listener, so
        // onScrollChanged starts receiving scroll positions.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                toolbar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollview.setScrollViewListener(IndexFragment.this);
            }
        });
    }

    @Override
    public void onScrollChanged(GradationScrollView scrollView, int x, int y,
                                int oldx, int oldy) {
        // With height 500, y of 0 or less is fully transparent, y 250 gives scale 0.5 and alpha
        // 127, and y above 500 is opaque. The colour channels stay fixed, so only the opacity
        // changes.
        if (y <= 0) {   //设置标题的背景颜色
            toolbar.setBackgroundColor(Color.argb(0, 255, 168, 0));
        } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，设置背景颜色透明度渐变
            float scale = (float) y / height;
            float alpha = (255 * scale);
            toolbar.setBackgroundColor(Color.argb((int) alpha, 255, 168, 0));

        } else {    //滑动到banner下面设置普通颜色
            toolbar.setBackgroundColor(Color.argb(255, 255, 168, 0));
        }
    }

    @OnClick({R.id.iv_scan, R.id.iv_location, R.id.ll_search, R.id.iv_store, R.id.search_et})
    public void onViewClicked(View view) {
        // The search row and the search field open the same search screen; scan and location are
        // started for a result that onActivityResult handles.
        switch (view.getId()) {
            case R.id.iv_scan:
                Intent intent = new Intent(activity, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.iv_location:
                // Request code 3205 ties this launch to the matching case in onActivityResult.
                startActivityForResult(new Intent(activity, SelectAddressActivity.class), 3205);
                break;
            case R.id.ll_search:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.search_et:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.iv_store:
                startActivity(new Intent(activity, StoreActivity.class));
                break;
        }
    }

    // 顯示地址列表框
    public void showAddressPop() {
        View convertView = LayoutInflater.from(activity).inflate(R.layout.pop_index_location, null);
        // The popup is kept in the shared field so handler1 and onStop can close it.
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        // The popup is shown below the location icon, shifted 20 px up.
        popupWindow.showAsDropDown(ivLocation, 0, -20);

        TextView tvAddress = (TextView) convertView.findViewById(R.id.tv_location);
        SendInfoBean storeInfoBean = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        if (storeInfoBean != null) {
            // An address equal to this literal is shown as the failure text; if no address is
            // stored at all, a separate placeholder is shown.
            if (storeInfoBean.getAddress().equals("nullnullnullnull")) {
                tvAddress.setText("定位失败");
            } else {
                tvAddress.setText(storeInfoBean.getAddress());
            }
        } else {
            tvAddress.setText("空");
        }

        ImageView ivPopClose = (ImageView) convertView.findViewById(R.id.iv_pop_close);
        ivPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon only dismisses the popup; the field keeps it until handler1 or
                // onStop clears it.
                popupWindow.dismiss();
            }
        });
    }

    // 根据分类ID搜索
    public void goodsMobcates(String id) {
        goodsMobcatesUserCase.setParams(id);
        goodsMobcatesUserCase.execute(activity).subscribe(new AbsAPICallback<GoodsMobcatesBean>() {
            @Override
            protected void onDone(GoodsMobcatesBean goodsMobcatesBean) {
                // Replies without the success code are dropped silently. On success, the category
                // name goes to SearchListActivity in a Bundle under the "data" extra.
                if (goodsMobcatesBean.getCode().equals(Global.CODE_SUCCESS)) {
                    Intent intent = new Intent(activity, SearchListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cateName", goodsMobcatesBean.getData().getName());
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            }
        });

    }

    // 根据品牌ID搜索
    public void findBrand(String id) {
        // Same pattern as goodsMobcates, but the brand name is passed under "searchKey" instead of
        // a category name.
        findBrandUseCase.setParams(id);
        findBrandUseCase.execute(activity).subscribe(new AbsAPICallback<BrandBean>() {
            @Override
            protected void onDone(BrandBean brandBean) {
                if (brandBean.getCode().equals(Global.CODE_SUCCESS)) {
                    Intent intent = new Intent(activity, BrandActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKey", brandBean.getData().getBrandName());
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }
            }
        });

    }
}
