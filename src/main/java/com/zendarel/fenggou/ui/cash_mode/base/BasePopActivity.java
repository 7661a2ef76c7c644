/*
 * Base activity whose back key first dismisses a popup held by the `CashUtil` singleton if one is
 * showing. Otherwise the back key finishes the activity.
 */
package com.zendarel.fenggou.ui.cash_mode.base;

import android.view.KeyEvent;
import android.widget.PopupWindow;

import com.zendarel.fenggou.ui.cash_mode.cash.util.CashUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class BasePopActivity extends RxAppCompatActivity {
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled. Returning true stops the default back handling
        // from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            PopupWindow popupWindow = CashUtil.getInstance().getPopupWindow();
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        // Every other key, and the back key's up event, gets default handling.
        return super.onKeyDown(keyCode, event);
    }
}
