/*
 * Performs QQ and WeChat login: it fetches the user's profile through the Umeng SDK, then
 * exchanges its unionid with the app's login service. A caller first runs initActivity, which
 * stores the activity and builds the platform list. QQ_login or WeChat_Login then turns on
 * authorization and starts the fetch, and the matching listener passes the returned map to
 * qq_login or wechat_login. On success the token is saved, the global login flag is set, the
 * activity is finished and the reference is cleared. An unbound account instead opens
 * UnbindAccountActivity, and other failures show the server message.
 */
package com.zendarel.fenggou.util;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.LoginResponse;
import com.zendarel.fenggou.bean.QQLoginBean;
import com.zendarel.fenggou.bean.WeChatLoginBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.QQLoginUseCase;
import com.zendarel.fenggou.net.usecase.WeChatLoginUseCase;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.register.RegisterActivity;
import com.zendarel.fenggou.ui.unbind.UnbindAccountActivity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <br>功能简述:友盟第三方登录
 */
public class UmengLoginUtil {
    /**
     * A single shared instance. Its activity is whichever one initActivity set last, until a
     * successful login finishes it and clears the reference.
     */
    private static UmengLoginUtil instance;

    /**
     * Used for the SDK calls, for starting intents and for finishing the screen. It is null until
     * initActivity runs and again after each successful login.
     */
    private RxAppCompatActivity activity;
    /**
     * Built by initPlatforms in the order of list, so index 0 is WeChat and index 1 is QQ.
     * QQ_login and WeChat_Login depend on these positions.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    /**
     * The order here fixes the platform indices. Reordering or inserting entries changes which
     * platform each login method requests.
     */
    private SHARE_MEDIA[] list = new SHARE_MEDIA[]
            {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ};

    private UmengLoginUtil() {
    }

    public static UmengLoginUtil getInstance() {
        if (instance == null) {
            synchronized (UmengLoginUtil.class) {
                if (instance == null) {
                    instance = new UmengLoginUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before either login method, and again after a successful login, because
     * success sets activity back to null.
     */
    public void initActivity(RxAppCompatActivity activity) {
        this.activity = activity;
        initPlatforms();
    }

    /**
     * 初始化平台列表
     */
    public void initPlatforms() {
        // Clearing first keeps repeated initActivity calls from appending duplicates, which keeps
        // indices 0 and 1 stable.
        platforms.clear();
        for (SHARE_MEDIA e : list) {
            // Neither entry in list is GENERIC, so both are added and platforms ends with exactly
            // two elements.
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    public void QQ_login() {
        CallUmengAuth();//设置授权
        // Index 1 is QQ, per the order of list. The SDK reports its result to qq_infoListener.
        UMShareAPI.get(activity).getPlatformInfo(activity, platforms.get(1).mPlatform, qq_infoListener);
    }

    public void WeChat_Login() {
        CallUmengAuth();//设置授权
        UMShareAPI.get(activity).getPlatformInfo(activity, platforms.get(0).mPlatform, wechat_infoListener);
    }

    /**
     * Sets the shared SDK config so that fetching user info also requests authorization. It is
     * applied before every fetch because each login method calls it first.
     */
    public void CallUmengAuth() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
    }

    public UMAuthListener qq_infoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // The profile map from the SDK goes straight to qq_login. Start and cancel are
            // ignored, so a cancelled login does nothing visible.
            Log.d("TAG", "auth complete: " + share_media);
            //授权完成走这个回调
            qq_login(map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // An SDK error only shows the throwable's message in a toast; no state changes.
            AppToast.show(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    public UMAuthListener wechat_infoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.d("TAG", "auth complete: " + share_media);
            // Same flow as the QQ listener, but it routes to wechat_login.
            wechat_login(map);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            AppToast.show(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    public void qq_login(Map<String, String> tempMap) {
        Gson gson = new Gson();
        // Converts the string map to JSON and then to the bean, then saves it before any network
        // call.
        QQLoginBean bean = gson.fromJson(JsonUtil.mapToJson(tempMap), QQLoginBean.class);
        SpUtil.saveObject(ShareKey.QQ_LOGIN_INFO, bean);

        QQLoginUseCase qqLoginUseCase = new QQLoginUseCase();
        // Only unionid is sent as a form parameter. If the SDK map has no such key, the value put
        // is null.
        String unionid = tempMap.get("unionid");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        qqLoginUseCase.setFormParams(map);

        qqLoginUseCase.execute(activity)
                .subscribe(new AbsAPICallback<LoginResponse>() {
                    @Override
                    protected void onDone(LoginResponse loginResponse) {
                        // On success the steps run in this order: write the token, set the flag,
                        // hide the keyboard, optionally redirect, finish, and then clear activity.
                        // finishActivity needs the reference, so it must run before activity is
                        // nulled.
                        if (loginResponse.getCode().equals(Global.CODE_SUCCESS)) {
                            SpUtil.write(ShareKey.TOKEN, loginResponse.getData().getToken());
                            Global.isLogin = true;
                            InputUtil.hideSoftInput(activity);
                            //如果是长连接就直接跳转购物车界面
                            if (SpUtil.readString(ShareKey.IS_SHOPPINGCART_LONG).length() != 0) {
                                SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, R.id.rb_shoppingcart);
                                //打开主界面并回到购物车界面
                                if (activity instanceof LoginActivity) {
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                } else if (activity instanceof RegisterActivity) {
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                }
                                SpUtil.write(ShareKey.IS_SHOPPINGCART_LONG, "");
                            }
                            finishActivity();
                            activity = null;
                        } else {//未绑定
                            // The server message must match this text exactly. Then, from
                            // LoginActivity or RegisterActivity only, UnbindAccountActivity opens
                            // with ACCOUNT_TYPE "qq"; from any other activity nothing happens.
                            if (loginResponse.getMessage().equals("未绑定第三方QQ登陆")) {
                                if (activity instanceof LoginActivity) {
                                    Intent intent = new Intent(activity, UnbindAccountActivity.class);
                                    intent.putExtra("ACCOUNT_TYPE", "qq");
                                    activity.startActivity(intent);
                                } else if (activity instanceof RegisterActivity) {
                                    Intent intent = new Intent(activity, UnbindAccountActivity.class);
                                    intent.putExtra("ACCOUNT_TYPE", "qq");
                                    activity.startActivity(intent);
                                }
                            } else {
                                //其他错误
                                AppToast.show(loginResponse.getMessage());
                            }
                        }
                    }
                });
    }

    public void wechat_login(Map<String, String> tempMap) {
        Gson gson = new Gson();
        // Mirrors qq_login, with the WeChat bean and key, its own unbound-account message, and
        // ACCOUNT_TYPE "wechat".
        WeChatLoginBean bean = gson.fromJson(JsonUtil.mapToJson(tempMap), WeChatLoginBean.class);
        SpUtil.saveObject(ShareKey.WECHAT_LOGIN_INFO, bean);

        WeChatLoginUseCase weChatLoginUseCase = new WeChatLoginUseCase();
        String unionid = tempMap.get("unionid");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        weChatLoginUseCase.setFormParams(map);

        weChatLoginUseCase.execute(activity)
                .subscribe(new AbsAPICallback<LoginResponse>() {
                    @Override
                    protected void onDone(LoginResponse loginResponse) {
                        if (loginResponse.getCode().equals(Global.CODE_SUCCESS)) {
                            SpUtil.write(ShareKey.TOKEN, loginResponse.getData().getToken());
                            Global.isLogin = true;
                            InputUtil.hideSoftInput(activity);
                            //如果是长连接就直接跳转购物车界面
                            if (SpUtil.readString(ShareKey.IS_SHOPPINGCART_LONG).length() != 0) {
                                SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, R.id.rb_shoppingcart);
                                //打开主界面并回到购物车界面
                                if (activity instanceof LoginActivity) {
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                } else if (activity instanceof RegisterActivity) {
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                }
                                SpUtil.write(ShareKey.IS_SHOPPINGCART_LONG, "");
                            }
                            finishActivity();
                            activity = null;
                        } else {//未绑定
                            if (loginResponse.getMessage().equals("未绑定第三方微信登陆")) {
                                if (activity instanceof LoginActivity) {
                                    Intent intent = new Intent(activity, UnbindAccountActivity.class);
                                    intent.putExtra("ACCOUNT_TYPE", "wechat");
                                    activity.startActivity(intent);
                                } else if (activity instanceof RegisterActivity) {
                                    Intent intent = new Intent(activity, UnbindAccountActivity.class);
                                    intent.putExtra("ACCOUNT_TYPE", "wechat");
                                    activity.startActivity(intent);
                                }
                            } else {
                                //其他错误
                                AppToast.show(loginResponse.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 根据是否在选择地址，确定finish方式
     */
    public void finishActivity() {
        // Both branches finish the activity. When Global.isSelectAddress is true, result code 1256
        // is set first so the calling screen receives it.
        if (Global.isSelectAddress) {
            activity.setResult(1256);
            activity.finish();
        } else {
            activity.finish();
        }
    }

}
