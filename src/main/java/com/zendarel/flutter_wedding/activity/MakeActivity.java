/*
 * Hosts the H5 card editor in a WebView and connects it to native screens. initData loads the edit
 * page for the card id from the launching intent, fetches the card info into the static
 * WEDDING_INFO_BEAN and registers a receiver that reloads both on RELOAD_ACTION. The page calls
 * back through the JsBridge methods. For image and text edits, editPageHole stores callbackId,
 * elementId and pageId in fields, a native picker or dialog produces the content, and callH5
 * returns a JSON result to eventHub[callbackId]. Image results take a detour: they are uploaded by
 * the view model and arrive through the getResult observer.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ly.media_selector.GlideEngine;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.api.Api;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.dialog.EditTextDialog;
import com.zendarel.flutter_wedding.dialog.PagesDialog;
import com.zendarel.flutter_wedding.util.Constant;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.WeddingInterface;
import com.zendarel.flutter_wedding.vm.MakeViewModel;
import com.plugin.xy.xy_mq_plugin.XyMqPlugin;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeActivity extends BaseActivity<MakeViewModel> implements View.OnClickListener, WeddingInterface.JsBridge, PagesDialog.OnItemChangeListener, DialogInterface.OnDismissListener {
    /**
     * 重新加载动作
     */
    public static final String RELOAD_ACTION = "com.zendarel.fenggou.RELOAD_ACTION";
    /**
     * Latest card info pushed by the view model; static so that MakeCompleteActivity can read its
     * id. It stays null until the first load completes, which is why onClick checks it before
     * opening any screen.
     */
    public static WeddingInfoBean WEDDING_INFO_BEAN;
    private static final String TAG = "MakeActivity";
    private LinearLayout llPages;
    private WebView webView;
    private PagesDialog pagesDialog;
    /**
     * Index of the page the H5 editor reports through onActivePage; PagesDialog receives it when
     * opened.
     */
    private int currentH5Page = 0;
    private String weddingId;
    /**
     * callbackId, elementId and pageId keep the pending edit request alive between editPageHole
     * and its asynchronous answer (text dialog or image upload); each new request overwrites them,
     * so an answer is always sent with the values of the latest request.
     */
    private String callbackId;
    private String elementId;
    /**
     * Id of the card's first image element, set only by image requests; updateShareIcon compares
     * against it to decide whether the share icon changes.
     */
    private String firstEleImageId;
    private int pageId;

    /**
     * 重新加载页面
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            webView.reload();
            viewModel.getWeddingInfo(weddingId);
        }
    };

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        return R.layout.activity_make;
    }

    @Override
    protected void initView() {
        llPages = findViewById(R.id.ll_pages);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        findViewById(R.id.ll_preview).setOnClickListener(this);
        findViewById(R.id.btn_save_share).setOnClickListener(this);
        llPages.setOnClickListener(this);
        webView = findViewById(R.id.web_view);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e(TAG, "onReceivedError " + error);
            }
        });
        // Exposes WeddingInterface to page scripts as window.androidJsBridge, and WeddingInterface
        // is constructed with this activity as its JsBridge.
        webView.addJavascriptInterface(new WeddingInterface(this), "androidJsBridge");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Allows the page to load http resources even when it is served over https.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected MakeViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MakeViewModel.class);
    }

    @Override
    protected void initData() {
        weddingId = getIntent().getStringExtra("weddingId");
        // Every card-info load, including reloads from the receiver, replaces the static bean and
        // re-applies button visibility.
        viewModel.getWeddingInfo().observe(this, new Observer<WeddingInfoBean>() {
            @Override
            public void onChanged(WeddingInfoBean bean) {
                WEDDING_INFO_BEAN = bean;
                showButtons(bean);
            }
        });

        viewModel.getResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Fires with the uploaded image URL and answers the stored image request. It reads
                // the fields set by the most recent editPageHole call, not by the call that
                // started this upload.
                String result = createResult("image", elementId, pageId, url);
                callH5(callbackId, result);
                updateShareIcon(elementId, firstEleImageId, url);
            }
        });
        // Loading the page and fetching the info run independently, so the page may call the
        // bridge before WEDDING_INFO_BEAN is set.
        webView.loadUrl(Constant.H5_URL + "edit?cardId=" + weddingId);
        viewModel.getWeddingInfo(weddingId);
        registerReceiver(receiver, new IntentFilter(RELOAD_ACTION));
    }

    /**
     * 卡片类型不为1时隐藏页面管理
     */
    private void showButtons(WeddingInfoBean bean) {
        // Any card type other than 1 hides page management; nothing here makes the bar visible
        // again.
        if (bean.getCardType() != 1) {
            llPages.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Blocks every button until the card info has loaded.
        if (WEDDING_INFO_BEAN == null) {
            ToastUtils.showToast(context, "遇到问题，请重试");
            return;
        }
        if (v.getId() == R.id.ll_pages) {
            pagesDialog = new PagesDialog(this, currentH5Page, WEDDING_INFO_BEAN);

            pagesDialog.setOnDismissListener(this);
            pagesDialog.setOnItemChangeListener(this);
            pagesDialog.show();
        } else if (v.getId() == R.id.ll_preview) {
            //完成界面----》仅供预览用
            startActivity(new Intent(this, MakeCompleteActivity.class));
        } else if (v.getId() == R.id.btn_save_share) {
            startActivity(new Intent(this, ShareActivity.class));
        } else if (v.getId() == R.id.ll_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        }
    }

    /**
     * 改变页面顺序或者删除页面
     */
    @Override
    public void onItemChange(List<Integer> indexList) {
        // Forwards the dialog's index list unchanged, together with the card id, to the view
        // model.
        viewModel.updateWeddingPage(WEDDING_INFO_BEAN.getId(), indexList);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears Constant.PAGE_BEANS on every dismissal, and broadcasts a reload only if the
        // dialog reports edits.
        Constant.PAGE_BEANS = null;
        if (pagesDialog.isEdited()) {
            sendBroadcast(new Intent(RELOAD_ACTION));
        }
    }

    /**
     * 编辑基本信息
     */
    @Override
    public void editBasicInfo(String data) {
        startActivity(new Intent(this, InfoActivity.class)
                .putExtra("fromSetting", true)
                .putExtra("data", WEDDING_INFO_BEAN));
    }

    /**
     * 编辑页交互
     */
    @Override
    public void editPageHole(String data) {
        try {
            Log.d(TAG, "editPageHole: " + data);
            // Example input:
            // {"callbackId":"cb1","param":{"pageId":3,"id":"e7","type":"text","content":"Hi"}}.
            // Without "param", param.optInt throws a NullPointerException; the catch below
            // swallows it and the request gets no answer.
            JSONObject o = new JSONObject(data);
            JSONObject param = o.optJSONObject("param");
            callbackId = o.optString("callbackId");
            pageId = param.optInt("pageId");
            elementId = param.optString("id");
            String pageContent = param.optString("content");
            String type = param.optString("type");
            // optString returns "" when "type" is absent, so such requests fall into the empty
            // default and get no answer.
            switch (type) {
                case "image":
                    firstEleImageId = param.optString("firstEleImageId");
                    selectImg(param.optString("width"), param.optString("height"));
                    break;
                case "text":
                    // The callback reads the fields when the text is confirmed, so a request made
                    // while the dialog is open changes where this answer goes.
                    new EditTextDialog(context, pageContent, s -> {
                        String result = createResult("text", elementId, pageId, s);
                        callH5(callbackId, result);
                    }).show();
                    break;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 若当前图片为首图元素，则改变分享图
     */
    private void updateShareIcon(String elementId, String firstImgId, String path) {
        // elementId comes from optString, which returns "" rather than null, so equals is not
        // called on null.
        if (elementId.equals(firstImgId)) {
            WEDDING_INFO_BEAN.getShare().setIcon(path);
        }
    }

    @Override
    public void nativeBack() {
        finish();
    }

    /**
     * 当前页
     */
    @Override
    public void onActivePage(int activePage) {
        this.currentH5Page = activePage;
    }

    /***
     * 选择图片
     */
    private void selectImg(String width, String height) {
        // The aspect ratio defaults to 1:1. Multiplying by 100 keeps two decimals as integers:
        // width "3.75" and height "6.67" give 375:667. Non-numeric text throws
        // NumberFormatException, which editPageHole catches.
        int imgWidth = 1;
        int imgheight = 1;
        if (!TextUtils.isEmpty(width)) {
            imgWidth = (int) (Double.parseDouble(width) * 100);
        }
        if (!TextUtils.isEmpty(height)) {
            imgheight = (int) (Double.parseDouble(height) * 100);
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .imageFormat(PictureMimeType.PNG)
                .enableCrop(true)
                .minimumCompressSize(2048)
                .compress(true)
                .withAspectRatio(imgWidth, imgheight)
                .renameCropFileName("hsh_crop_" + System.currentTimeMillis() + ".jpeg")
                .renameCompressFile("hsh_compress_" + System.currentTimeMillis() + ".jpeg")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a confirmed picker result, and only its first item.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) {
                return;
            }
            LocalMedia localMedia = selectList.get(0);
            String path = localMedia.getOriginalPath();
            // Path priority: both flags set gives the compressed path; only cut gives the cut
            // path; only compressed gives the compressed path; neither flag keeps the original
            // path.
            if (localMedia.isCompressed() && localMedia.isCut()) {
                path = localMedia.getCompressPath();
            } else {
                if (localMedia.isCompressed()) {
                    path = localMedia.getCompressPath();
                }
                if (localMedia.isCut()) {
                    path = localMedia.getCutPath();
                }
            }
            Log.i(TAG, "compress: " + localMedia.getCompressPath());
            Log.i(TAG, "cut: " + localMedia.getCutPath());
            Log.i(TAG, "original: " + localMedia.getOriginalPath());
            // An empty path stops here, so nothing is uploaded and the page gets no answer.
            if (TextUtils.isEmpty(path)) {
                Log.e(TAG, "选择图片结果路径为空...");
                return;
            }
            viewModel.uploadImg(path);
        } else if (resultCode == RESULT_OK && requestCode == PagesActivity.PAGE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            WeddingInfoBean.PageBean bean = (WeddingInfoBean.PageBean) data.getSerializableExtra("data");
            pagesDialog.addPage(bean);
        }
    }

    /**
     * 生成消息
     */
    private String createResult(String type, String elementId, int pageId, String content) {
        // Example: createResult("text", "e7", 3, "Hi") yields an object with type "text", id "e7",
        // pageId 3, content "Hi", plus the token from Api.getToken().
        JSONObject o = new JSONObject();
        try {
            o.put("type", type);
            o.put("id", elementId);
            o.put("pageId", pageId);
            o.put("content", content);
            //传递token
            o.put("token", Api.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }

    /**
     * 回调函数
     */
    private void callH5(String callbackId, String result) {
        // JSONObject.quote makes callbackId a JavaScript string literal, and result is inserted as
        // an object literal. With callbackId cb1 the script is eventHub["cb1"]({...}). On API 19
        // and later evaluateJavascript is used; older versions run it as a javascript: URL.
        String script = "eventHub[" + JSONObject.quote(callbackId) + "](" + result + ")";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, null);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    /**
     * 控制h5暂停播放音乐
     */
    private void controlH5Music(boolean action) {
        // Calls window.onMediaUpdateStatus with true or false.
        webView.loadUrl("javascript:window.onMediaUpdateStatus(" + action + ")");
    }

    @Override
    protected void onPause() {
        // Pauses the page's music when the activity is paused; onResume resumes it.
        controlH5Music(false);
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        controlH5Music(true);
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //刷新主页
        XyMqPlugin.getInstance().push("REFRESH_INVITATION");
        if (webView != null) {
            webView.destroy();
        }
        // Pairs with registerReceiver in initData.
        unregisterReceiver(receiver);
    }

    @Override
    protected void showError(Object errorMsg) {
        // Displays whatever error object the base class passes in as a toast, using its toString
        // text.
        ToastUtils.showToast(context, errorMsg.toString());
    }
}
