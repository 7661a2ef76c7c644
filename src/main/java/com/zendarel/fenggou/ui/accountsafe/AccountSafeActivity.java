/*
 * Shows the account safety menu: after inflating the layout and binding views, it sets the title
 * and sends each row click to a different screen. The update-password, phone-verification and
 * safety-tips rows each start their own activity, while the back icon finishes this one.
 */
package com.zendarel.fenggou.ui.accountsafe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.ui.accountsafe.verifyphone.VerifyPhoneActivity;
import com.zendarel.fenggou.ui.safetips.SafeTipsActivity;
import com.zendarel.fenggou.ui.updatepsd.UpdatePsdActivity;
import com.zendarel.fenggou.util.SysApplication;

public class AccountSafeActivity extends AppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_update_psd)
    RelativeLayout rlUpdatePsd;
    @Bind(R.id.rl_safe_tips)
    RelativeLayout rlSafeTips;
    @Bind(R.id.verify_phone)
    RelativeLayout verifyPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        // This must come after setContentView, because binding searches the inflated layout, and
        // init below relies on tvTitle having been set by this call.
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        init();

    }

    public void init() {
        tvTitle.setText("账户安全");
    }

    /**
     * The ViewBinder attaches this one handler to four views, and it tells them apart by switching
     * on the clicked view's id.
     */
    @OnClick({R.id.rl_update_psd, R.id.verify_phone, R.id.rl_safe_tips, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_update_psd:
                startActivity(new Intent(AccountSafeActivity.this, UpdatePsdActivity.class));
                break;
            case R.id.verify_phone:
                startActivity(new Intent(AccountSafeActivity.this, VerifyPhoneActivity.class));
                break;
            case R.id.rl_safe_tips:
                startActivity(new Intent(AccountSafeActivity.this, SafeTipsActivity.class));

                break;
            case R.id.iv_back:
                finish();
                break;
            // Any id other than the four bound ones falls through here and does nothing.
            default:
                break;
        }
    }
}
