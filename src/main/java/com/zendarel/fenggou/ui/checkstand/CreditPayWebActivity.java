/*
 * Shows a payment page in a WebView and watches the page's navigations to find out when payment
 * succeeds. The page address is built from the "webUrlContent" string passed in the "data" bundle.
 * A success URL leads to either PaySucessApliyActivity or CollageSuccessActivity, chosen by the
 * stored "BARGAIN_BUY" value, and the latter also receives orderId. Non-web links are handed to
 * the system as VIEW intents. Both the success path and the back button start the next screen and
 * then call SysApplication's exit().
 */
package com.zendarel.fenggou.ui.checkstand;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.net.common.UrlRoot;
import com.zendarel.fenggou.ui.collagesuccess.CollageSuccessActivity;
import com.zendarel.fenggou.ui.order.OrderActivity;
import com.zendarel.fenggou.ui.paysuccess.PaySucessApliyActivity;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;

public class CreditPayWebActivity extends AppCompatActivity {
    @Bind(R.id.webview_pay)
    WebView webview_pay;
    @Bind(R.id.iv_pay_web_back)
    ImageView iv_pay_web_back;
    private String webUrlContent, url, orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_pay_web);
        ButterKnife.bind(this);
        // Registered with SysApplication so the later exit() calls made from this screen cover it
        // as well.
        SysApplication.getInstance().addActivity(this);
        // The caller must supply a "data" bundle holding "webUrlContent" and "orderId".
        final Bundle bundle = getIntent().getBundleExtra("data");
        webUrlContent = bundle.getString("webUrlContent");
        orderId = bundle.getString("orderId");

        // webUrlContent is appended unencoded as the query string, so "a=1&b=2" gives SECOND_URL +
        // "mobile/iosPay.htm?a=1&b=2".
        url = UrlRoot.SECOND_URL + "mobile/iosPay.htm?" + webUrlContent;

        // The payment page's scripts need JavaScript, DOM storage and database support;
        // LOAD_NO_CACHE makes every visit fetch the page again.
        webview_pay.getSettings().setJavaScriptEnabled(true);
        webview_pay.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview_pay.getSettings().setDomStorageEnabled(true);
        webview_pay.getSettings().setDatabaseEnabled(true);
        webview_pay.loadUrl(url);
        webview_pay.setWebChromeClient(new WebChromeClient());
        webview_pay.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView this method has handled the URL itself; false
                // lets the WebView load it normally.
                boolean flag = true;
                //如果页面含有toOrderFinish字段，跳转支付成功页面
                if (url.contains("unionpaysuccess") || url.contains("toOrderFinishPt") || url.contains("abcpaysuccess")) {
                    String bargainBuy = SpUtil.readString("BARGAIN_BUY");
                    // BARGAIN_BUY is read as comma-separated fields. An empty value or a second
                    // field other than "2" (e.g. "x,1") leads to the plain pay-success screen,
                    // while "x,2" leads to the group success screen.
                    if (bargainBuy.length() == 0 || !bargainBuy.split(",")[1].equals("2")) {
                        CreditPayWebActivity.this.startActivity(new Intent(CreditPayWebActivity.this, PaySucessApliyActivity.class));
                        SysApplication.getInstance().exit();
                    } else  {
                        Intent intent=new Intent(CreditPayWebActivity.this, CollageSuccessActivity.class);
                        Bundle bundle=new Bundle();
                        // The orderId is passed in the same "data" bundle shape that this activity
                        // itself receives.
                        bundle.putString("orderId",orderId);
                        intent.putExtra("data",bundle);
                        CreditPayWebActivity.this.startActivity(intent);
                        SysApplication.getInstance().exit();
                    }

                } else {
                    try {
                        // http and https links are reloaded inside this WebView, so the success
                        // check above also runs for every later step. Any other scheme is offered
                        // to installed apps.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        } else {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // If no app handles the scheme, startActivity throws, and false gives the
                        // URL back to the WebView.
                        flag = false;
                    }
                }
                return flag;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load, so a page with a certificate error is never shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    @OnClick(R.id.iv_pay_web_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_web_back:
                // Back skips the payment page and opens the order list before calling exit().
                startActivity(new Intent(CreditPayWebActivity.this, OrderActivity.class));
                SysApplication.getInstance().exit();
                break;
        }
    }
}
