/*
 * Settings screen for the invitation held in MakeActivity.WEDDING_INFO_BEAN. From here the user
 * opens the info, music and letter screens, copies the invitation, or deletes it after confirming.
 * initData takes the bean from that static field and shows its music. Each onResume asks the view
 * model to reload the bean by id, and the observer writes the fresh bean to both this field and
 * MakeActivity's static, so both hold the same object. Copy and delete results arrive as a
 * Message. Either result shows a toast and then closes every activity through ActivityUtil. The
 * music choice comes back through onActivityResult under REQUEST_CODE.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.ActivityUtil;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.dialog.TipDialog;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.ToolBarUtil;
import com.zendarel.flutter_wedding.vm.InfoViewModel;
import com.plugin.xy.xy_mq_plugin.XyMqPlugin;

public class SettingActivity extends BaseActivity<InfoViewModel> implements View.OnClickListener {

    /**
     * Request code shared by startActivityForResult for MusicActivity and the check in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1656;
    private TextView tvName;
    private WeddingInfoBean weddingInfoBean;

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "设置");
        tvName = findViewById(R.id.tv_name);
        findViewById(R.id.ll_info).setOnClickListener(this);
        findViewById(R.id.ll_music).setOnClickListener(this);
        findViewById(R.id.ll_letter).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.tv_delete).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Must be set before this screen opens; getMusic is called on it without a null check in
        // showInfo below.
        weddingInfoBean = MakeActivity.WEDDING_INFO_BEAN;
        viewModel.getCopyAndDeleteResult().observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message msg) {
                // Only a Message with arg1 equal to 1 pushes COPY_WEDDING; every result then
                // toasts msg.obj and closes all activities, including this one.
                if (msg.arg1 == 1) {
                    XyMqPlugin.getInstance().push("COPY_WEDDING");
                }
                ToastUtils.showToast(context, msg.obj.toString());
                ActivityUtil.getInstance().finishAllActivity();
            }
        });
        viewModel.getWeddingInfo().observe(this, new Observer<WeddingInfoBean>() {
            @Override
            public void onChanged(WeddingInfoBean bean) {
                // A chained assignment keeps this screen's bean and MakeActivity's static pointing
                // at the same refreshed object.
                MakeActivity.WEDDING_INFO_BEAN = SettingActivity.this.weddingInfoBean = bean;
            }
        });
        showInfo(weddingInfoBean.getMusic());
    }

    /**
     * Chooses the label from the music type: 0 shows the default-music text, 1 shows the music's
     * own name, and 2 shows the "none" text. Any other type, or a null music, leaves the label
     * unchanged.
     */
    private void showInfo(WeddingParams.MusicBean music) {
        if (music == null) {
            return;
        }
        if (music.getType() == 0) {
            tvName.setText("默认背景音乐");
        } else if (music.getType() == 1) {
            tvName.setText(music.getName());
        } else if (music.getType() == 2) {
            tvName.setText("无");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_info) {
            startActivity(new Intent(this, InfoActivity.class)
                    .putExtra("fromSetting", true)
                    .putExtra("data", weddingInfoBean));
        } else if (v.getId() == R.id.ll_music) {
            // The selected name comes back in onActivityResult, which updates the label directly
            // instead of waiting for the bean to reload.
            startActivityForResult(new Intent(context, MusicActivity.class)
                    .putExtra("data", weddingInfoBean), REQUEST_CODE);
        } else if (v.getId() == R.id.ll_letter) {
            // enable stays false unless both cardInfo and its setUpEntity exist and isShowEnvelope
            // returns true. For example, a bean with no card info opens LetterActivity with
            // letter_enable false.
            boolean enable = false;
            WeddingParams.CardInfoBean cardInfo = weddingInfoBean.getCardInfo();
            if (cardInfo != null) {
                WeddingParams.CardInfoBean.SetUpEntityBean entity = cardInfo.getSetUpEntity();
                if (entity != null) {
                    enable = entity.isShowEnvelope();
                }
            }
            Class<?> cls = enable ? LetterFullActivity.class : LetterActivity.class;
            startActivity(new Intent(context, cls)
                    .putExtra("data", weddingInfoBean)
                    .putExtra("letter_enable", enable));
        } else if (v.getId() == R.id.tv_copy) {
            viewModel.copyWedding(weddingInfoBean.getId());
        } else if (v.getId() == R.id.tv_delete) {
            // Deleting needs a confirm in TipDialog; cancel does nothing and the invitation is
            // kept.
            new TipDialog(context, new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    viewModel.deleteWedding(weddingInfoBean.getId());
                }

                @Override
                public void onCancel() {

                }
            })
                    .setContent("您确定要删除该请帖吗？\n已发出的请帖会同步删除")
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the music request is handled, and a missing data Intent is
        // ignored.
        if (REQUEST_CODE == requestCode && resultCode == RESULT_OK) {
            if (data == null) return;
            String audioName = data.getStringExtra("audioName");
            tvName.setText(audioName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no bean there is no id to reload, so the refresh is skipped; otherwise every return
        // to this screen refetches the invitation.
        if (weddingInfoBean == null) {
            return;
        }
        viewModel.getWeddingInfo(weddingInfoBean.getId());
    }

    @Override
    protected InfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InfoViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        ToastUtils.showToast(context, errorMsg.toString());
    }

}
