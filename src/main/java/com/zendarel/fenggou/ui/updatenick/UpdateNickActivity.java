/*
 * Lets the user change their nickname. onCreate binds the views and sets the title. Confirm runs
 * updateNick, which checks the text locally, sends it as a "nickName" JSON field through
 * UpdateNickUseCase and, when the reply code means success, passes the value to
 * PersonalInfoActivity and closes. The back view only finishes.
 */
package com.zendarel.fenggou.ui.updatenick;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.UpdateNickBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.UpdateNickUseCase;
import com.zendarel.fenggou.ui.personal.PersonalInfoActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdateNickActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_nick)
    EditText etNick;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Reused across submissions; each call to updateNick sets fresh params before execute, so an
     * earlier attempt's value is never sent again.
     */
    private UpdateNickUseCase updateNickUseCase = new UpdateNickUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_nick);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        tvTitle.setText("昵称");
    }

    /**
     * Empty text is rejected first, then any text Verify.isNick refuses. Each rejection shows a
     * message and returns without a request.
     */
    public void updateNick() {
        // Captured as final so the asynchronous callback reports the value that was actually sent,
        // not whatever the field holds when the reply arrives.
        final String nick = etNick.getText().toString();
        if (TextUtils.isEmpty(nick)) {
            AppToast.show("昵称不能为空");
        } else if (!Verify.isNick(nick)) {
            AppToast.show("4-20字符，有中文，英文，数字，-和_组成");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("nickName", nick);
            updateNickUseCase.setParams(JsonUtil.mapToJson(map));
            updateNickUseCase.execute(this)
                    .subscribe(new AbsAPICallback<UpdateNickBean>() {
                        @Override
                        protected void onDone(UpdateNickBean updateNickBean) {
                            // Only a code equal to Global.CODE_SUCCESS updates
                            // PersonalInfoActivity and closes the screen. Otherwise the server's
                            // message is shown and the entered text stays for another try.
                            if (updateNickBean.getCode().equals(Global.CODE_SUCCESS)) {
                                PersonalInfoActivity.updateNick(nick);
                                UpdateNickActivity.this.finish();
                            } else {
                                AppToast.show(updateNickBean.getMessage());
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                updateNick();
                break;
        }
    }
}
