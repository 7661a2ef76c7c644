/*
 * Edits a wedding's background music, which can be none, an uploaded audio file or the default.
 * The WeddingInfoBean arrives in the "data" extra, and its music setting preselects one of three
 * radio buttons. This class keeps those buttons mutually exclusive itself and clears the current
 * file state whenever they change. Picking a file uploads its bytes through InfoViewModel, whose
 * music result supplies the URL. Save writes the type, name and URL back through the view model;
 * the save result then returns the chosen name, sends a reload broadcast and closes the screen.
 */
package com.zendarel.flutter_wedding.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.azhon.basic.base.BaseActivity;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.util.FileUtil;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.ToolBarUtil;
import com.zendarel.flutter_wedding.vm.InfoViewModel;

import java.io.File;

/**
 * @Description Music
 */
public class MusicActivity extends BaseActivity<InfoViewModel> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private static final String TAG = "MusicActivity";
    public static final String EXTRA_AUDIO_NAME = "audioName";
    public static final int REQUEST_AUDIO_OPEN = 120;

    /**
     * Index 0 is none (type 2), 1 is the uploaded file (type 1) and 2 is the default (type 0).
     */
    private final RadioButton[] rbs = new RadioButton[3];
    private TextView tvName;
    /**
     * Name and URL of the uploaded file. They are empty when another option is selected, and the
     * URL is also empty while an upload has not yet returned.
     */
    private String currentAudio = "";
    private String currentAudioUrl = "";
    /**
     * Set by save before the request, so the save observer can put it in the result.
     */
    private String resultName;
    private WeddingInfoBean weddingInfo;


    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_music;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "选择音乐");
        rbs[0] = findViewById(R.id.rb_none);
        rbs[1] = findViewById(R.id.rb_upload);
        rbs[2] = findViewById(R.id.rb_default);
        for (RadioButton rb : rbs) {
            rb.setOnCheckedChangeListener(this);
        }
        tvName = findViewById(R.id.tv_name);
        findViewById(R.id.ll_none).setOnClickListener(this);
        findViewById(R.id.ll_upload).setOnClickListener(this);
        findViewById(R.id.ll_default).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Requires the "data" extra, since getMusic is called on it directly.
        weddingInfo = (WeddingInfoBean) intent.getSerializableExtra("data");
        showMusicInfo(weddingInfo.getMusic());
        viewModel.getMusicResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The upload's URL arrives here. Until it does, save refuses the upload option.
                currentAudioUrl = s;
            }
        });
        viewModel.getSaveResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The emitted value is ignored, so any save result is treated as success.
                setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_AUDIO_NAME, resultName));
                sendBroadcast(new Intent("com.zendarel.fenggou.RELOAD_ACTION"));
                finish();
            }
        });
    }

    /**
     *
     * 显示现有的音乐信息
     *
     * @param music 音乐配置
     */
    private void showMusicInfo(WeddingParams.MusicBean music) {
        if (music == null) {
            return;
        }
        // Each setChecked fires onCheckedChanged, which clears the name, URL and label. That is
        // why these fields are filled in only after the button is checked.
        for (RadioButton rb : rbs) {
            rb.setChecked(false);
        }
        if (music.getType() == 0) {
            rbs[2].setChecked(true);
        } else if (music.getType() == 1) {
            rbs[1].setChecked(true);
            tvName.setText(music.getName());
            currentAudio = music.getName();
            currentAudioUrl = music.getAudio();
        } else if (music.getType() == 2) {
            rbs[0].setChecked(true);
            currentAudioUrl = music.getAudio();
        }
    }

    @Override
    protected InfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InfoViewModel.class);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_none) {
            rbs[0].setChecked(true);
        } else if (view.getId() == R.id.ll_upload) {
            selectAudio();
        } else if (view.getId() == R.id.ll_default) {
            rbs[2].setChecked(true);
        } else if (view.getId() == R.id.btn_save) {
            save();
        }
    }

    /**
     * 保存背景音乐
     */
    private void save() {
        // Starts as type 0 with the default name, and only the upload option requires a URL.
        // Example: if upload is checked while its upload is still pending, currentAudioUrl is
        // empty, so a toast is shown and nothing is saved.
        int type = 0;
        boolean check = false;
        resultName = "默认背景音乐";
        if (rbs[0].isChecked()) {
            type = 2;
            resultName = "无";
        } else if (rbs[1].isChecked()) {
            type = 1;
            resultName = currentAudio;
            check = true;
        }
        if(check && TextUtils.isEmpty(currentAudioUrl)){
            ToastUtils.showToast(context, "请选择音乐文件");
            return;
        }
        // An existing music object is changed in place. For none and default, the name and URL are
        // whatever the listener left, normally empty.
        WeddingParams.MusicBean music = weddingInfo.getMusic();
        if (music == null) {
            music = new WeddingParams.MusicBean();
        }
        music.setAudio(currentAudioUrl);
        music.setName(currentAudio);
        music.setType(type);
        viewModel.updateWeddingMusic(weddingInfo.getId(), music);
    }

    /**
     * 选择音乐
     */
    private void selectAudio() {
        // Opens the system document picker, limited to openable audio. The choice comes back to
        // onActivityResult under REQUEST_AUDIO_OPEN.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("audio/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_AUDIO_OPEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUDIO_OPEN && resultCode == RESULT_OK) {
            if (data == null)
                return;
            Uri uri = data.getData();
            // If path resolution fails, the selection is left untouched and the failure is only
            // logged.
            String path = FileUtil.getFilePathByUri(context, uri);
            if (path == null) {
                Log.e(TAG, "获取文件地址失败");
                return;
            }
            // If the upload option was already checked, setChecked does not fire the listener, so
            // the old URL is cleared here instead. It is refilled when the new upload's URL
            // arrives.
            rbs[1].setChecked(true);
            currentAudioUrl = "";
            currentAudio = new File(path).getName();
            tvName.setText(currentAudio);
            byte[] bytes = FileUtil.uriToBytes(context, uri);
            viewModel.uploadMusic(bytes, currentAudio);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean check) {
        // Runs on every check and uncheck. All buttons are cleared, then the changed one gets its
        // new state back, so at most one stays checked, and any chosen file is forgotten.
        for (RadioButton rb : rbs) {
            rb.setChecked(false);
        }
        compoundButton.setChecked(check);
        currentAudioUrl = "";
        currentAudio = "";
        tvName.setText("");
    }

    @Override
    protected void showError(Object o) {
        ToastUtils.showToast(context, o.toString());
    }
}
