/*
 * Shows a full-width text-entry dialog pinned to the bottom of the screen, optionally prefilled.
 * Tapping confirm passes the field's current text to the caller's Consumer and then closes the
 * dialog. The constructor does all the setup, so a caller only has to show it.
 */
package com.zendarel.flutter_wedding.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zendarel.flutter_wedding.R;

import io.reactivex.functions.Consumer;

public class EditTextDialog extends Dialog implements View.OnClickListener {

    private final Consumer<String> result;
    private EditText etContent;

    public EditTextDialog(@NonNull Context context, String content, Consumer<String> result) {
        super(context, R.style.DialogLightStyle);
        this.result = result;
        init(content);
    }

    private void init(String content) {
        setContentView(R.layout.dialog_edit);
        setWindowSize();
        setCanceledOnTouchOutside(true);
        etContent = findViewById(R.id.et_content);
        // Focus goes to the field right away so typing can start without a tap.
        etContent.requestFocus();


        // Confirm is the only view given this listener, which is why onClick never checks the view
        // id.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Null or empty content leaves the field blank.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        etContent.setText(content);
        // Puts the cursor after the prefilled text. For "abc" the selection is set to position 3.
        etContent.setSelection(content.length());
    }

    private void setWindowSize() {
        //设置窗口大小及显示位置
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        //点击事件处理
        try {
            // The text can be empty. If accept throws, dismiss is skipped and the dialog stays
            // open.
            result.accept(etContent.getText().toString());
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
