/*
 * Shows the third-party account that just signed in and lets the user either link it to an
 * existing account or create a new one. onCreate binds the views, registers the activity with
 * SysApplication and calls init. init reads the "ACCOUNT_TYPE" extra and loads the profile saved
 * under "QQ_LOGIN_INFO" or "WECHAT_LOGIN_INFO" to fill the title, greeting and avatar. The same
 * type string is kept in account_type and passed unchanged to BindAccountActivity or
 * RegisterActivity, so those screens know which login to continue.
 */
package com.zendarel.fenggou.ui.unbind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.QQLoginBean;
import com.zendarel.fenggou.bean.WeChatLoginBean;
import com.zendarel.fenggou.ui.bind.BindAccountActivity;
import com.zendarel.fenggou.ui.register.RegisterActivity;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;

import de.hdodenhof.circleimageview.CircleImageView;

public class UnbindAccountActivity extends AppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_bind_now)
    TextView tvBindNow;
    @Bind(R.id.tv_register_bind)
    TextView tvRegisterBind;
    @Bind(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    /**
     * Set once by init from the starting intent, and read afterwards only when building the next
     * screen's intent.
     */
    private String account_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbind_account);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        init();
    }

    public void init() {
        account_type = getIntent().getStringExtra("ACCOUNT_TYPE");
        // A type other than "qq" or "wechat" matches no case. The title, name and avatar then keep
        // their layout defaults, while both buttons still forward that type.
        switch (account_type) {
            case "qq":
                QQLoginBean qq_bean = (QQLoginBean) SpUtil.readObject("QQ_LOGIN_INFO");
                tvTitle.setText("QQ登录");
                tvName.setText("亲爱的QQ用户："+qq_bean.getName());
                // Glide loads the saved profile image URL into the circular avatar view
                // asynchronously, tied to this activity's lifecycle.
                Glide.with(this).load(qq_bean.getProfile_image_url()).into(ivHeadImg);
                break;
            case "wechat":
                WeChatLoginBean wechat_bean = (WeChatLoginBean) SpUtil.readObject("WECHAT_LOGIN_INFO");
                tvTitle.setText("微信登录");
                tvName.setText("亲爱的微信用户："+wechat_bean.getName());
                Glide.with(this).load(wechat_bean.getProfile_image_url()).into(ivHeadImg);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_bind_now, R.id.tv_register_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The bind and register branches differ only in the target activity. Neither calls
            // finish, so this screen stays on the back stack beneath the new one.
            case R.id.tv_bind_now://立即绑定
                Intent intent = new Intent(this, BindAccountActivity.class);
                intent.putExtra("ACCOUNT_TYPE", account_type);
                startActivity(intent);
                break;
            case R.id.tv_register_bind://新建账号
                Intent res_intent = new Intent(this, RegisterActivity.class);
                res_intent.putExtra("ACCOUNT_TYPE", account_type);
                startActivity(res_intent);
                break;
        }
    }
}
