/*
 * Lets the user edit an invitation's share title, text and cover, then share it by SMS, as a
 * poster, to a WeChat chat or to WeChat Moments. initData reads MakeActivity.WEDDING_INFO_BEAN,
 * sets up WeChat sharing and fills the fields from its ShareBean. When the bean has no card info,
 * it returns before any of this, so shareBean stays null and onClick ignores every tap except the
 * cover. A cover pick goes from selectImg to PictureSelector, then to onActivityResult, which
 * shows the file and uploads it; the upload observer stores the returned string as the share icon.
 * updateShare copies the edited text into shareBean and sends it through the view model.
 */
package com.zendarel.flutter_wedding.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ly.media_selector.GlideEngine;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.dialog.PosterDialog;
import com.zendarel.flutter_wedding.util.GlideUtil;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.ToolBarUtil;
import com.zendarel.flutter_wedding.util.WeChatUtil;
import com.zendarel.flutter_wedding.vm.ShareViewModel;

import java.util.List;

public class ShareActivity extends BaseActivity<ShareViewModel> implements View.OnClickListener {

    /**
     * Log tag used when a picked image has no usable path.
     */
    private static final String TAG = "ShareActivity";
    private EditText etTitle;
    private EditText etContent;
    private ImageView ivCover;
    /**
     * Stays null when initData returns early; share taps are ignored while it is null.
     */
    private WeddingParams.ShareBean shareBean;
    private WeddingInfoBean weddingInfoBean;

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "分享请柬");
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        ivCover = findViewById(R.id.iv_cover);
        findViewById(R.id.rl_cover).setOnClickListener(this);
        findViewById(R.id.ll_msg).setOnClickListener(this);
        findViewById(R.id.ll_img).setOnClickListener(this);
        findViewById(R.id.ll_wx).setOnClickListener(this);
        findViewById(R.id.ll_pyq).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        weddingInfoBean = MakeActivity.WEDDING_INFO_BEAN;
        if (weddingInfoBean.getCardInfo() == null) {
            return;
        }
        if (weddingInfoBean.getCardInfo() == null) {
            return;
        }
        // WeChat sharing is set up here, before any shareToWx call in onClick can run.
        WeChatUtil.getInstance().initWxShare(context);//初始化
        shareBean = weddingInfoBean.getShare();
        etTitle.setText(shareBean.getTitle());
        etContent.setText(shareBean.getDesc());
        // The trailing 10 is passed to GlideUtil as is, and onActivityResult uses the same value
        // for the picked cover.
        GlideUtil.load(context, ivCover, shareBean.getIcon(), 10);
        // The upload result replaces the icon in shareBean, so later WeChat shares and updateShare
        // calls use the uploaded value, not the local path.
        viewModel.getResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                shareBean.setIcon(s);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The cover can be picked even when shareBean is null, since this branch runs before that
        // check.
        if (v.getId() == R.id.rl_cover) {
            selectImg();
            return;
        }
        if (shareBean == null) {
            return;
        }
        // Every other tap with share info first saves the edited title and text to the server, so
        // what is shared matches what is stored.
        updateShare();
        if (v.getId() == R.id.ll_msg) {
            // The message uses the edited text from etContent, not the saved desc.
            sendMessage(etContent.getText().toString());
        } else if (v.getId() == R.id.ll_img) {
            new PosterDialog(context, weddingInfoBean, shareBean.getUrl()).show();
        } else if (v.getId() == R.id.ll_wx) {
            // Same call as ll_pyq below except for the last argument, 0 here and 1 there.
            WeChatUtil.getInstance().shareToWx(
                    etTitle.getText().toString(),
                    etContent.getText().toString(),
                    shareBean.getIcon(),
                    shareBean.getUrl(),
                    0);
        } else if (v.getId() == R.id.ll_pyq) {
            WeChatUtil.getInstance().shareToWx(
                    etTitle.getText().toString(),
                    etContent.getText().toString(),
                    shareBean.getIcon(),
                    shareBean.getUrl(),
                    1);
        }
    }

    /**
     * Writes the current field text into shareBean before the request, so the object sent and the
     * one used for sharing match.
     */
    private void updateShare() {
        shareBean.setTitle(etTitle.getText().toString());
        shareBean.setDesc(etContent.getText().toString());
        viewModel.updateWeddingShare(weddingInfoBean.getId(), shareBean);
    }

    private void selectImg() {
        // Picks exactly one gallery image, cropped square and compressed. The request code
        // PictureConfig.CHOOSE_REQUEST must match onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .imageFormat(PictureMimeType.PNG)
                .enableCrop(true)
                .compress(true)
                .minimumCompressSize(2048)
                .withAspectRatio(1, 1)
                .renameCropFileName("hsh_crop_" + System.currentTimeMillis() + ".jpeg")
                .renameCompressFile("hsh_compress_" + System.currentTimeMillis() + ".jpeg")
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that is not OK, not from the picker, or has no data is dropped with nothing
        // changed.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        if (data == null) {
            return;
        }
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result.size() == 0) {
            return;
        }
        // Only the first item is used, which matches the single-selection limit set in selectImg.
        LocalMedia image = result.get(0);
        // The compressed path wins whenever compression ran, crop alone uses the crop path, and
        // otherwise the original path is kept. A cropped and compressed image therefore uses
        // getCompressPath.
        String imgUrl = image.getOriginalPath();
        if (image.isCompressed() && image.isCut()) {
            imgUrl = image.getCompressPath();
        } else if (image.isCompressed()) {
            imgUrl = image.getCompressPath();
        } else if (image.isCut()) {
            imgUrl = image.getCutPath();
        }
        // An empty path is logged and the current cover is kept.
        if (TextUtils.isEmpty(imgUrl)) {
            Log.e(TAG, "选择图片结果路径为空...");
            return;
        }
        // The local file is shown right away, and the share icon changes only once the upload
        // result reaches the observer.
        GlideUtil.load(context, ivCover, imgUrl, 10);
        viewModel.uploadImg(imgUrl);
    }

    public void sendMessage(String mTextString) {
        // smsto with no number opens an SMS app with no recipient filled in. The body is the text,
        // a newline and the share URL, for example "See you there" followed by the link.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        sendIntent.putExtra("sms_body", mTextString + "\n" + shareBean.getUrl());
        startActivity(sendIntent);
    }

    @Override
    protected ShareViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ShareViewModel.class);
    }

    @Override
    protected void showError(Object errorMsg) {
        ToastUtils.showToast(context, errorMsg.toString());
    }

}
