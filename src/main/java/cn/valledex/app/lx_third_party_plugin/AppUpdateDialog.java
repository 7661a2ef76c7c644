/*
 * Shows an update prompt whose version text, description and forced-upgrade mode all come from the
 * shared DownloadManager singleton, so that manager must be configured before the dialog is built.
 * The window is sized to a fixed share of the screen. Button taps go to an OnButtonClickListener
 * as 0 for update and 1 for close. In forced mode the dialog cannot be closed by the user: the
 * close button is hidden, back is swallowed, and tapping update only turns the button into a
 * disabled progress label.
 */
package cn.valledex.app.lx_third_party_plugin;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ScreenUtil;

/**
 * 下載對話框
 */

public class AppUpdateDialog extends Dialog implements View.OnClickListener {

    private OnButtonClickListener buttonClickListener;
    private Button update;
    /**
     * Read once at construction, so later changes to the manager's configuration do not affect a
     * dialog that is already built.
     */
    private boolean forcedUpgrade;
    private DownloadManager manager;

    public AppUpdateDialog(Context context, OnButtonClickListener listener) {
        super(context, R.style.UpdateDialog);
        this.buttonClickListener = listener;
        init(context);
    }

    private void init(Context context) {
        // The no-argument getInstance relies on the caller having already set the apk name, URL,
        // version and description on this singleton.
        manager = DownloadManager.getInstance();
        UpdateConfiguration configuration = manager.getConfiguration();
        forcedUpgrade = configuration.isForcedUpgrade();
        // Inflated with a null parent, so the layout root's size attributes are ignored;
        // setWindowSize supplies the real size instead.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.update_dialog, null);
        setContentView(dialogView);
        setWindowSize(context);
        initView(dialogView);
    }

    private void initView(View dialogView) {
        View close = dialogView.findViewById(R.id.ib_close);
        TextView version = dialogView.findViewById(R.id.tv_version);
        TextView description = dialogView.findViewById(R.id.tv_description);
        update = dialogView.findViewById(R.id.btn_update);
        update.setOnClickListener(this);
        close.setOnClickListener(this);
        if (forcedUpgrade) {
            close.setVisibility(View.INVISIBLE);
            // Returning true only for back consumes that key so the dialog stays open; every other
            // key falls through to default handling.
            setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //返回键默认不让关闭对话框
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }

        // The "V" prefix is added only for a non-empty name; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(manager.getApkVersionName())) {
            version.setText(("V" + manager.getApkVersionName()));
        }
        description.setText(manager.getApkDescription());
    }

    /**
     * 设置主窗口大小
     *
     * @param context Context
     */
    private void setWindowSize(Context context) {
        Window window = getWindow();
        WindowManager.LayoutParams params;
        params = window.getAttributes();
        // For example, a 1080 by 2340 screen gives a 842 by 1404 window, because the int cast
        // truncates 842.4 to 842.
        params.width = (int) (ScreenUtil.getWith(context) * 0.78f);
        params.height = (int) (ScreenUtil.getHeight(context) * 0.6f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_close) {
            // The listener still receives 1 even when the dialog stays open in forced mode.
            if (!forcedUpgrade) {
                dismiss();
            }
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(1);
            }

        } else if (id == R.id.btn_update) {
            //强制更新后更新按钮不可再次点击
            if (forcedUpgrade) {
                // Disabling prevents a second tap from starting another download while the dialog
                // stays visible.
                update.setEnabled(false);
                update.setText(R.string.background_downloading);
            } else {
                dismiss();
            }
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(0);
            }

        }
    }
}
