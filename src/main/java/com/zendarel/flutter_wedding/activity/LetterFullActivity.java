/*
 * Shows the envelope of the card passed as the "data" extra, with its picture at 10 dp rounded
 * corners and its greeting text; the button opens LetterActivity for the same card.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.basic.base.BaseNoModelActivity;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.util.GlideUtil;
import com.zendarel.flutter_wedding.util.ToolBarUtil;

/**
 * The card's envelope once it is turned on: its picture and greeting, and a button to change or
 * turn it off in LetterActivity.
 */
public class LetterFullActivity extends BaseNoModelActivity {

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_letter_full;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "信封");
    }

    @Override
    protected void initData() {
        // The "data" extra must hold a WeddingInfoBean, because the next line reads it without a
        // null check.
        WeddingInfoBean weddingInfoBean = (WeddingInfoBean) getIntent().getSerializableExtra("data");
        WeddingParams.EnvelopeBean envelope = weddingInfoBean.getEnvelope();
        // Without an envelope, the picture and text keep what the layout gives them, but the
        // button still works.
        if (envelope != null) {
            GlideUtil.load(context, (ImageView) findViewById(R.id.iv_bg), envelope.getBackground(), 10);
            ((TextView) findViewById(R.id.tv_content)).setText(envelope.getText());
        }
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            // LETTER_ENABLE is sent as true, and this screen finishes so that Back from
            // LetterActivity does not return to the old envelope.
            startActivity(new Intent(context, LetterActivity.class)
                    .putExtra("data", weddingInfoBean)
                    .putExtra(LetterActivity.LETTER_ENABLE, true));
            finish();
        });
    }
}
