/*
 * Lets the user change their real name. onCreate binds the views and sets the title. A tap on
 * confirm runs updateName, which checks the text locally, sends it as a "realName" JSON field
 * through UpdateNameUseCase and, on a success code, passes the new name to PersonalInfoActivity
 * and closes. The back view just finishes.
 */
package com.zendarel.fenggou.ui.updatename;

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
import com.zendarel.fenggou.bean.UpdateNameBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.UpdateNameUseCase;
import com.zendarel.fenggou.ui.personal.PersonalInfoActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class UpdateNameActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * A single use case instance serves every request; setParams is called right before each
     * execute so the request carries the latest text.
     */
    private UpdateNameUseCase updateNameUseCase = new UpdateNameUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        tvTitle.setText("姓名");
    }

    /**
     * Checks run in order: empty text stops with one message, and text that Verify.isAZChinese
     * rejects stops with another. Only text that passes both checks reaches the network.
     */
    public void updateName() {
        // Final so the callback can pass on the exact submitted value, even if the field is edited
        // while the request is in flight.
        final String name = etName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppToast.show("姓名不能为空");
        } else if (!Verify.isAZChinese(name)) {
            AppToast.show("姓名由汉字或字母组成");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("realName", name);
            updateNameUseCase.setParams(JsonUtil.mapToJson(map));
            updateNameUseCase.execute(this)
                    .subscribe(new AbsAPICallback<UpdateNameBean>() {
                        @Override
                        protected void onDone(UpdateNameBean updateNameBean) {
                            // Success depends only on the code matching Global.CODE_SUCCESS. Any
                            // other code keeps the screen open and shows the server's message, so
                            // the user can correct the name and retry.
                            if (updateNameBean.getCode().equals(Global.CODE_SUCCESS)) {
                                PersonalInfoActivity.updateRealName(name);
                                UpdateNameActivity.this.finish();
                            } else {
                                AppToast.show(updateNameBean.getMessage());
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
                updateName();
                break;
        }
    }
}
