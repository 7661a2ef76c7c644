/*
 * Receives WeChat's callback intent, passes the response to FluwxDelegate.onResp, and finishes at
 * once, so it shows no screen.
 */
package cn.valledex.app.lx_third_party_plugin.wxapi;

import android.app.Activity;
import android.os.Bundle;

import cn.valledex.app.lx_third_party_plugin.pay.FluwxDelegate;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** WeChat starts this activity with its answer: hand it to the Dart side and close. */
public class FluwxWXEntryActivity extends Activity implements IWXAPIEventHandler {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The handle is built without an appId; handleIntent reads the intent and calls back this
    // handler's onReq or onResp.
    WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    finish();
  }

  /**
   * Requests started by WeChat are ignored; only responses are forwarded.
   */
  @Override
  public void onReq(BaseReq req) {
  }

  @Override
  public void onResp(BaseResp resp) {
    FluwxDelegate.onResp(resp);
  }
}
