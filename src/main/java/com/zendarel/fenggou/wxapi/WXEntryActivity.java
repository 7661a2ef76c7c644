/*
 * Inherits all behaviour from the plugin's entry activity; its onCreate only calls the superclass.
 */
package com.zendarel.fenggou.wxapi;

import android.os.Bundle;

import cn.valledex.app.lx_third_party_plugin.wxapi.FluwxWXEntryActivity;

public class WXEntryActivity extends FluwxWXEntryActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
