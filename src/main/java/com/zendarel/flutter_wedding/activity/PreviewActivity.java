/*
 * Shows a wedding template's web preview in a WebView and lets the user start an invitation from
 * it or add it to, or remove it from, favourites. initView sets up the click handlers and the
 * WebView, with JavaScript on and a bridge object; initData then needs that WebView, the
 * TemplateBean from the intent and the view model's collect result. The collect observer writes
 * each result back into templateBean, and the next favourite tap reads that flag. Pausing and
 * resuming the activity also stops and starts the page's background music through a JavaScript
 * call. On destroy, a REFRESH_INVITATION message is pushed through XyMqPlugin.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.TemplateBean;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.util.Constant;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.WeddingInterface;
import com.zendarel.flutter_wedding.vm.PreviewViewModel;
import com.plugin.xy.xy_mq_plugin.XyMqPlugin;

public class PreviewActivity extends BaseActivity<PreviewViewModel> implements View.OnClickListener, WeddingInterface.JsBridge {

    /**
     * Created in initView and used by every later lifecycle call, including controlH5Music.
     */
    private WebView webView;
    /**
     * Read from the intent in initData; its collect flag decides which view-model call a favourite
     * tap makes.
     */
    private TemplateBean templateBean;
    private TextView tvCollect;
    private ImageView ivCollect;

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        return R.layout.activity_preview;
    }

    @Override
    protected void initView() {
        findViewById(R.id.btn_make).setOnClickListener(this);
        findViewById(R.id.ll_collect).setOnClickListener(this);
        ivCollect = findViewById(R.id.iv_collect);
        tvCollect = findViewById(R.id.tv_collect);

        webView = findViewById(R.id.web_view);
        webView.setWebChromeClient(new WebChromeClient());//辅助web处理，比如alter消息
        webView.setWebViewClient(new WebViewClient());
        // WeddingInterface is given this activity as its JsBridge, and the page reaches it under
        // the name androidJsBridge, so only nativeBack, editBasicInfo, editPageHole and
        // onActivePage below can be reached that way.
        webView.addJavascriptInterface(new WeddingInterface(this), "androidJsBridge");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //允许WebView同时加载Https和Http混合模式的内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, so older devices keep their default
            // mixed-content handling.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void initData() {
        // The intent must carry a TemplateBean under "data"; getId is called on it with no null
        // check.
        templateBean = (TemplateBean) getIntent().getSerializableExtra("data");
        // previewType is always 0 here; for a template with id 12 the URL ends in
        // "preview?previewType=0&cardId=12".
        webView.loadUrl(Constant.H5_URL + "preview?" +
                "previewType=" + "0" +
                "&cardId=" + templateBean.getId());
        // Each result updates the bean first, so a second tap makes the opposite request;
        // showError is used here only to toast the success text.
        viewModel.getCollectResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean collect) {
                templateBean.setCollect(collect);
                if (collect) {
                    showError("收藏成功");
                    tvCollect.setText("已收藏");
                    ivCollect.setImageResource(R.drawable.ic_collected);
                } else {
                    showError("取消收藏成功");
                    tvCollect.setText("收藏");
                    ivCollect.setImageResource(R.drawable.ic_collect);
                }
            }
        });
        // Only the collected state is applied at start; when the template is not collected the
        // views keep their layout values.
        if (templateBean.isCollect()) {
            tvCollect.setText("已收藏");
            ivCollect.setImageResource(R.drawable.ic_collected);
        }
    }

    @Override
    protected PreviewViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PreviewViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // The new WeddingInfoBean carries only the theme id, and fromSetting false tells
        // InfoActivity it was not opened from settings.
        if (v.getId() == R.id.btn_make) {
            WeddingInfoBean weddingInfoBean = new WeddingInfoBean();
            weddingInfoBean.setThemeId(String.valueOf(templateBean.getId()));
            startActivity(new Intent(context, InfoActivity.class)
                    .putExtra("fromSetting", false)
                    .putExtra("data", weddingInfoBean));
        } else if (v.getId() == R.id.ll_collect) {
            // The flag changes only when the collect observer fires, not on the tap itself.
            if (templateBean.isCollect()) {
                viewModel.cancelCollect(String.valueOf(templateBean.getId()));
            } else {
                viewModel.collect(String.valueOf(templateBean.getId()));
            }
        }
    }

    @Override
    public void editBasicInfo(String message) {

    }

    @Override
    public void editPageHole(String message) {

    }

    @Override
    public void onActivePage(int i) {

    }

    /**
     * The page calls this through the bridge to close the preview.
     */
    @Override
    public void nativeBack() {
        finish();
    }

    @Override
    protected void onPause() {
        // The music is stopped through the page script before the WebView is paused; onResume does
        // the same in reverse.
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
        // Sent after super.onDestroy on every destroy, whatever the user did on this screen.
        XyMqPlugin.getInstance().push("REFRESH_INVITATION");
        if (webView != null) {
            webView.destroy();
        }
    }

    //控制h5播放背景音乐 true 播放 false 停止
    private void controlH5Music(boolean type) {
        // Runs window.onMediaUpdateStatus in the page; the boolean is concatenated as the text
        // true or false.
        webView.loadUrl("javascript:window.onMediaUpdateStatus(" + type + ")");
    }

    @Override
    protected void showError(Object errorMsg) {
        // errorMsg must not be null, because toString is called on it directly.
        ToastUtils.showToast(context, errorMsg.toString());
    }

}
