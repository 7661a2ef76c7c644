/*
 * Turns an empty-state layout into a load-error view. It sets the error icon and text, shows the
 * retry text, hides the other button and makes the layout visible. Tapping the retry text calls
 * the callback's load with the same params map passed in here, so the caller can repeat its
 * original request.
 */
package com.zendarel.fenggou.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.fenggou.R;

import java.util.Map;

public class EmptyLayoutUtil {

    public static void showException(final EmptyLoadingCallBack emptyLoadingCallBack, RelativeLayout layoutEmpty, final Map<String, String> params) {

        ImageView ivEmptyIcon = (ImageView) layoutEmpty.findViewById(R.id.iv_empty_icon);
        TextView tvEmptyText = (TextView) layoutEmpty.findViewById(R.id.tv_empty_text);
        TextView tvLoading = (TextView) layoutEmpty.findViewById(R.id.tv_loading);
        Button btnGoAround = (Button) layoutEmpty.findViewById(R.id.btn_go_around);
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_loading);
        tvEmptyText.setText("加载异常！");
        tvLoading.setVisibility(View.VISIBLE);
        btnGoAround.setVisibility(View.GONE);
        layoutEmpty.setVisibility(View.VISIBLE);
        // Each call sets a new listener, replacing the previous one, so only the latest callback
        // and params are used.
        tvLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLoadingCallBack.load(params);
            }
        });

    }

}
