/*
 * Extends the plugin's entry activity unchanged, adding no members of its own.
 */
package com.zendarel.fenggou.wxapi;

import cn.valledex.app.lx_third_party_plugin.wxapi.FluwxWXEntryActivity;

public class WXPayEntryActivity extends FluwxWXEntryActivity {
}
