/*
 * Screen for editing the user's QQ number. onCreate inflates the layout, binds the views through
 * ButterKnife and sets the title, and every click on confirm or back arrives at onViewClicked.
 * Confirm runs updateQQ, which validates the trimmed input and sends it through UpdateQQUseCase.
 * On a success code it hands the new number to PersonalInfoActivity and closes the screen.
 */
package com.zendarel.fenggou.ui.updateqq;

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
import com.zendarel.fenggou.bean.PersonalInfoBean;
import com.zendarel.fenggou.bean.UpdateQQBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.UpdateQQUseCase;
import com.zendarel.fenggou.ui.personal.PersonalInfoActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class UpdateQQActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_qq)
    EditText etQq;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * One use case instance serves the whole screen, and updateQQ sets its parameters right before
     * each execute.
     */
    private UpdateQQUseCase updateQQUseCase = new UpdateQQUseCase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_qq);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout, and it has to precede init, which writes to tvTitle.
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        tvTitle.setText("QQ号码");
    }

    public void updateQQ() {
        // Trimming makes input made only of spaces count as empty, so the first check catches it.
        // The string is final so the callback below can pass the same value on.
        final String qq = etQq.getText().toString().trim();
        if (TextUtils.isEmpty(qq)){
            AppToast.show("QQ号不能为空");
        }else if (!Verify.isQQ(qq)){
            AppToast.show("QQ号码由5-11位数字组成");
        }else{
            // Only the QQ field of a fresh bean is filled before it is serialized to JSON and set
            // as the use case's parameters.
            PersonalInfoBean personalInfoBean = new PersonalInfoBean();
            personalInfoBean.setInfoQq(qq);
            updateQQUseCase.setParams(JsonUtil.BeanToJson(personalInfoBean));
            updateQQUseCase.execute(this).subscribe(new AbsAPICallback<UpdateQQBean>() {
                @Override
                protected void onDone(UpdateQQBean updateQQBean) {
                    // Any code other than Global.CODE_SUCCESS keeps the screen open and shows the
                    // server's message instead.
                    if (updateQQBean.getCode().equals(Global.CODE_SUCCESS)) {
                        // The new number goes to the static PersonalInfoActivity.updateQQ before
                        // this screen finishes.
                        PersonalInfoActivity.updateQQ(qq);
                        finish();
                    } else {
                        AppToast.show(updateQQBean.getMessage());
                    }
                }
            });
        }
    }

    @OnClick({R.id.btn_confirm, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both bound ids share one handler, so the view id decides between saving and leaving; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.btn_confirm:
                updateQQ();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
