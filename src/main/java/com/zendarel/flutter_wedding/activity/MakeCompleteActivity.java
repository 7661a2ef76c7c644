/*
 * Shows a preview of the card in a WebView, loading the H5 preview page for the card id held in
 * MakeActivity.WEDDING_INFO_BEAN, with a button that opens ShareActivity. The page's music is
 * paused and resumed with the activity lifecycle.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.azhon.basic.base.BaseNoModelActivity;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.util.Constant;
import com.zendarel.flutter_wedding.util.ToolBarUtil;

public class MakeCompleteActivity extends BaseNoModelActivity implements View.OnClickListener {

    private static final String TAG = "MakeCompleteActivity";
    private WebView webView;

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Gives the status bar a white style before the layout is returned to the base class.
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_make_complete;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "预览");
        findViewById(R.id.tv_share).setOnClickListener(this);
        webView = findViewById(R.id.web_view);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.e(TAG, "onReceivedError " + error);
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void initData() {
        // Depends on MakeActivity having loaded WEDDING_INFO_BEAN; MakeActivity opens this screen
        // only after its null check. previewType=2 is passed to the page unchanged.
        webView.loadUrl(Constant.H5_URL + "preview?previewType=2&cardId=" + MakeActivity.WEDDING_INFO_BEAN.getId());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share) {
            startActivity(new Intent(this, ShareActivity.class));
        }
    }

    /**
     * 控制h5暂停播放音乐
     */
    private void controlH5Music(boolean action) {
        // Calls window.onMediaUpdateStatus with true or false; onPause sends false and onResume
        // sends true.
        webView.loadUrl("javascript:window.onMediaUpdateStatus(" + action + ")");
    }

    @Override
    protected void onPause() {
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
        // Destroys the WebView after the base cleanup, so the page stops when the screen closes.
        if (webView != null) {
            webView.destroy();
        }
    }
}
