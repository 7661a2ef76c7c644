/*
 * Shows the customer profile cached under "CUSTOMER_INFO" and opens the screens for editing
 * nickname, real name, QQ, address and account security. It also lets the user change the avatar
 * or gender, or log out. onCreate binds views and sets up the large collapsing title. onResume
 * re-reads the cache each time, so values saved while another screen was in front appear on
 * return. The cached bean and the shown values live in static fields, so the static update methods
 * can rewrite the cache once initData has loaded it. Avatar changes run from a popup to the
 * gallery selector or camera, then through onActivityResult into upload_img; scroll positions feed
 * updateFlexibleSpaceText, which scales and moves the title, right label and underline.
 */
package com.zendarel.fenggou.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nineoldandroids.view.ViewHelper;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.CustomerInfoBean;
import com.zendarel.fenggou.bean.UpdateGenderBean;
import com.zendarel.fenggou.bean.UploadImgBean;
import com.zendarel.fenggou.lib.image_selector.MultiImageSelector;
import com.zendarel.fenggou.lib.large_title.ObservableScrollView;
import com.zendarel.fenggou.lib.large_title.ObservableScrollViewCallbacks;
import com.zendarel.fenggou.lib.large_title.ScrollState;
import com.zendarel.fenggou.lib.large_title.ScrollUtils;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.common.netutil.RetrofitUtil;
import com.zendarel.fenggou.net.common.netutil.UploadImgUtil;
import com.zendarel.fenggou.net.usecase.TestUseCase;
import com.zendarel.fenggou.net.usecase.UpdateGenderUseCase;
import com.zendarel.fenggou.ui.accountsafe.AccountSafeActivity;
import com.zendarel.fenggou.ui.address.AddressActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.updatename.UpdateNameActivity;
import com.zendarel.fenggou.ui.updatenick.UpdateNickActivity;
import com.zendarel.fenggou.ui.updateqq.UpdateQQActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DisplayUtil;
import com.zendarel.fenggou.util.FileUtil;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.ImgCompressUtil;
import com.zendarel.fenggou.util.LargeTitleUtil;
import com.zendarel.fenggou.util.LogoutUtil;
import com.zendarel.fenggou.util.PermissionsUtil;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Implements the scroll callbacks so initLargeTitle can register this activity with the
 * ObservableScrollView.
 */
public class PersonalInfoActivity extends RxAppCompatActivity implements ObservableScrollViewCallbacks {

    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate;
     * before that call they are null.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_header)
    RelativeLayout rlHeader;
    @Bind(R.id.rl_user_name)
    RelativeLayout rlUserName;
    @Bind(R.id.rl_member_level)
    RelativeLayout rlMemberLevel;
    @Bind(R.id.rl_nick)
    RelativeLayout rlNick;
    @Bind(R.id.rl_name)
    RelativeLayout rlName;
    @Bind(R.id.rl_sex)
    RelativeLayout rlSex;
    @Bind(R.id.rl_phone)
    RelativeLayout rlPhone;
    @Bind(R.id.rl_qq)
    RelativeLayout rlQq;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.rl_account_safe)
    RelativeLayout rlAccountSafe;
    @Bind(R.id.rl_version)
    RelativeLayout rlVersion;
    @Bind(R.id.btn_exit)
    Button btnExit;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_nick)
    TextView tvNick;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_gender)
    TextView tvGender;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.iv_head_img)
    CircleImageView ivHeadImg;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.body)
    FrameLayout body;
    @Bind(R.id.scroll)
    ObservableScrollView scroll;
    @Bind(R.id.flexible_space)
    View flexibleSpace;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.line)
    View line;

    /**
     * Static, so it outlives any one instance and is reachable from the static update methods. It
     * stays null until initData finds a cached object, and those methods must only run after that.
     */
    private static CustomerInfoBean customerInfoBean;
    private PopupWindow popupWindow;
    private CommonDialog commonDialog;

    /**
     * Last loaded values. Because they are static, an empty cache leaves the values from an
     * earlier load in place. qq starts as an empty string and is only replaced by a non-null QQ,
     * so formatQQ always receives a non-null value.
     */
    private static String username;
    private static String nickname;
    private static String realName;
    private static String gender;
    private static String mobile;
    private static String qq = "";
    private static String customer_img;

    /**
     * One use case per activity; updateGender sets fresh params on it before each execute.
     */
    private UpdateGenderUseCase updateGenderUseCase = new UpdateGenderUseCase();
    private TestUseCase testUseCase = new TestUseCase();

    /**
     * Request codes that let onActivityResult tell a gallery result (2) from a camera result
     * (1008).
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Paths of the images to upload. They are filled from the selector result or the saved camera
     * shot, and read by upload_img.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();

    public static final int CODE_CAMERA_REQUEST = 1008;

    /**
     * Pixel height of the flexible header, read once in initLargeTitle; updateFlexibleSpaceText
     * uses it as the scroll distance over which the title shrinks.
     */
    private int mFlexibleSpaceHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        SysApplication.getInstance().addActivity(this);
        // Binding must come before init, which at once uses toolbar, tvTitle, scroll, body and
        // flexibleSpace.
        ButterKnife.bind(this);

        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so anything written to the cache while another screen was in
        // front is shown on return.
        initData();
    }

    public void init() {
        initLargeTitle();
    }

    public void initLargeTitle() {
        // The custom toolbar becomes the action bar with no up arrow and no framework title,
        // because tvTitle draws the title itself.
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        tvTitle.setText("个人信息");
        // INVISIBLE rather than GONE keeps the label's space in the toolbar layout.
        tvTitleRight.setVisibility(View.INVISIBLE);
        setTitle(null);

        scroll.setScrollViewCallbacks(this);

        // Example: if flexible_space_height is 200 px and dip2px(35) returns 105 px, body gets 305
        // px of top padding and the flexible space is made 305 px tall, so the content starts
        // below the header.
        mFlexibleSpaceHeight = getResources().getDimensionPixelSize(R.dimen.flexible_space_height);
        int flexibleSpaceAndToolbarHeight = mFlexibleSpaceHeight
                + DisplayUtil.dip2px(this, 35);
        body.setPadding(0, flexibleSpaceAndToolbarHeight, 0, 0);
        flexibleSpace.getLayoutParams().height = flexibleSpaceAndToolbarHeight;
        // Waits until tvTitle has been laid out, because updateFlexibleSpaceText divides by the
        // toolbar height and uses the title height, both zero before layout. This sets the title's
        // starting size and place before any scroll.
        ScrollUtils.addOnGlobalLayoutListener(tvTitle, new Runnable() {
            @Override
            public void run() {
                updateFlexibleSpaceText(scroll.getCurrentScrollY());
            }
        });
    }

    public void initData() {
        // When readObject gives null, the static fields below keep whatever they last held.
        customerInfoBean = (CustomerInfoBean) SpUtil.readObject("CUSTOMER_INFO");
        if (customerInfoBean != null) {
            username = customerInfoBean.getData().getUsername();
            nickname = customerInfoBean.getData().getNickname();
            realName = customerInfoBean.getData().getRealName();
            gender = customerInfoBean.getData().getGender();
            mobile = customerInfoBean.getData().getMobile();
            customer_img = customerInfoBean.getData().getImage();
            // A null QQ leaves qq unchanged, so qq is never null.
            if (customerInfoBean.getData().getInfoQq() != null) {
                qq = customerInfoBean.getData().getInfoQq();
            }
        }
        // The catch keeps the screen alive if a line throws, but labels after the failing line
        // are left unset.
        try{
            // Glide loads the avatar asynchronously and shows the default portrait if the load
            // fails.
            Glide.with(this).load(customer_img)
                    .error(R.drawable.icon_mine_head_portrait).into(ivHeadImg);
            tvUserName.setText(username);
            tvNick.setText(nickname);
            tvName.setText(realName);
            tvGender.setText(setGender(gender));
            tvPhone.setText(mobile);
            tvQq.setText(formatQQ(qq));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The value "0" is shown as an empty label: "0" gives "", "12345" stays "12345".
     */
    public String formatQQ(String qq) {
        return qq.equals("0") ? "" : qq;
    }

    /**
     * Maps the stored gender code to its label: "0" undisclosed, "1" male, "2" female. null is
     * switched on as an empty string, so null and any other code return the placeholder "<空>".
     * These codes match the ones updateGender sends.
     */
    public String setGender(String sex) {
        String tempStr = "<空>";
        switch (sex == null ? "" : sex) {
            case "0":
                tempStr = "保密";
                break;
            case "1":
                tempStr = "男";
                break;
            case "2":
                tempStr = "女";
                break;
        }
        return tempStr;
    }

    /**
     * Writes a new nickname into the cached bean and persists it; this screen shows it on its next
     * initData. customerInfoBean must already be non-null.
     */
    public static void updateNick(String tempStr) {
        customerInfoBean.getData().setNickname(tempStr);
        SpUtil.saveObject("CUSTOMER_INFO", customerInfoBean);
    }

    public static void updateRealName(String tempStr) {
        customerInfoBean.getData().setRealName(tempStr);
        SpUtil.saveObject("CUSTOMER_INFO", customerInfoBean);
    }

    /**
     * Persists the new code, then calls onResume directly so initData redraws the labels; this
     * also re-runs the superclass onResume.
     */
    public void saveGender(String tempStr) {
        customerInfoBean.getData().setGender(tempStr);
        SpUtil.saveObject("CUSTOMER_INFO", customerInfoBean);
        onResume();
    }

    public static void updateQQ(String tempStr) {
        customerInfoBean.getData().setInfoQq(tempStr);
        SpUtil.saveObject("CUSTOMER_INFO", customerInfoBean);
    }


    /**
     * One handler for every bound click, switching on the view id. Ids in this list without a case
     * below, such as the user name, member level, phone and version rows, do nothing when tapped.
     */
    @OnClick({R.id.iv_back, R.id.rl_header, R.id.rl_user_name, R.id.rl_member_level, R.id.rl_nick, R.id.rl_name, R.id.rl_sex, R.id.rl_phone, R.id.rl_qq, R.id.rl_address, R.id.rl_account_safe, R.id.rl_version, R.id.btn_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //头像
            case R.id.rl_header:
                showHeader(view);
                break;

            //昵称
            case R.id.rl_nick:
                startActivity(new Intent(this, UpdateNickActivity.class));
                break;

            //姓名
            case R.id.rl_name:
                startActivity(new Intent(this, UpdateNameActivity.class));
                break;

            //性别
            case R.id.rl_sex:
                showGender(view);
                break;

            //QQ
            case R.id.rl_qq:
                startActivity(new Intent(this, UpdateQQActivity.class));
                break;

            //地址
            case R.id.rl_address:
                SpUtil.write("ADDRESS_KEY", "");
                startActivity(new Intent(this, AddressActivity.class));
                break;

            //账户安全
            case R.id.rl_account_safe:
                startActivity(new Intent(this, AccountSafeActivity.class));
                break;

            //退出登录
            case R.id.btn_exit:
                showExitDialog();
                break;

            //返回
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving mSelectPath and the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    // With no output file in the capture intent, the camera returns only a small
                    // thumbnail Bitmap under "data", and that thumbnail is what gets saved and
                    // uploaded.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    // Files are named Img-yyyy-MM-dd_HH-mm-ss.jpg inside a fenggo-v2 folder on
                    // external storage, so two shots in the same second get the same name.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
                    String time = sdf.format(new Date(System.currentTimeMillis()));
                    File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "fenggo-v2");
                    if (!dir.exists()) {
                        dir.mkdirs();//创建路径
                    }
                    File file_path = new File(dir.getPath() + File.separator + "Img-" + time + ".jpg");

                    String img_path = ImgCompressUtil.save2file(bitmap, file_path);//保存用户拍照图片
                    // Clearing first means the upload holds only the new shot.
                    mSelectPath.clear();
                    mSelectPath.add(img_path);
                    upload_img();
                    break;
                case REQUEST_IMAGE:
                    // The selector's "select_result" list replaces mSelectPath outright rather
                    // than being merged into it.
                    mSelectPath = data.getStringArrayListExtra("select_result");
                    upload_img();
                    break;
            }
        }
    }

    /**
     * Compresses the chosen images, shows the progress bar and uploads them as multipart parts. On
     * a success code the activity finishes; otherwise the server's message is toasted.
     */
    public void upload_img() {

        List<File> imgList = new ArrayList<>();

        try {
            String imgCacheFile = FileUtil.createImgCacheFile();
            // Luban's get() compresses on the calling thread, here the main thread, writing into
            // the cache folder; files under 100 KB are passed through without compression.
            imgList = Luban.with(this)
                    .load(mSelectPath)
                    .setTargetDir(imgCacheFile)
                    .ignoreBy(100)
                    .get();
        } catch (IOException e) {
            // After a failure imgList is still the empty list, and the upload below still runs
            // with no parts.
            e.printStackTrace();
            AppToast.show("图片压缩出错：" + e.getMessage());
        }

        progressbar.setVisibility(View.VISIBLE);//显示加载框

        List<MultipartBody.Part> parts = RetrofitUtil.filesToMultipartBodyParts(imgList);

        // The request runs on a new thread, and its callbacks come back on the main thread, where
        // the progress bar can be changed.
        UploadImgUtil.getInstance().uploadClient().customer_img(parts)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<UploadImgBean>() {
                    @Override
                    protected void onDone(UploadImgBean uploadImgBean) {
                        // On success this screen closes; the avatar is not refreshed here.
                        if (uploadImgBean.getCode().equals(Global.CODE_SUCCESS)) {
                            PersonalInfoActivity.this.finish();
                        } else {
                            AppToast.show(uploadImgBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The bar is hidden on both completion and error, the two terminal Rx
                        // events. Each override calls super first so AbsAPICallback's own handling
                        // still runs.
                        progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        progressbar.setVisibility(View.GONE);
                    }
                });


    }

    public void pickImage() {
        // Without file permission it only asks for permissions and does not open the selector on
        // this call.
        if (PermissionsUtil.getInstance(this).checkFilePermissions()) {
            mSelectPath.clear();
            // mSelectPath is cleared before being passed as the preselection, so nothing starts
            // checked. The choice returns to onActivityResult under REQUEST_IMAGE.
            MultiImageSelector.create(this)
                    .showCamera(false)
                    .count(1)
                    .single()
                    .multi()
                    .origin(mSelectPath)
                    .start(this, REQUEST_IMAGE);
        } else {
            PermissionsUtil.getInstance(this).requestPermissions();
        }
    }

    public void openCamera() {
        // Opens the system camera for a result under CODE_CAMERA_REQUEST. Without camera
        // permission it asks for permissions instead and launches nothing on this call.
        if (PermissionsUtil.getInstance(this).checkCameraPermissions()) {
            Intent intent = new Intent();
            //指定开启系统相机的Action
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, CODE_CAMERA_REQUEST);
        } else {
            PermissionsUtil.getInstance(this).requestPermissions();
        }
    }

    /**
     * 点击弹出头像选择窗口
     *
     * @param view
     */
    public void showHeader(View view) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_personal_info_select_header, null);
        // Each tap creates a new full-screen popup and replaces the field; onKeyDown and the
        // listeners below act on whichever popup the field holds.
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The popup is shown before its buttons get listeners; both happen in this same call, so
        // the listeners are in place before any tap is handled.
        initPopupWindow(view);

        TextView tv_photo = (TextView) convertView.findViewById(R.id.tv_photo);
        TextView tv_camera = (TextView) convertView.findViewById(R.id.tv_open_camera);
        TextView tv_close = (TextView) convertView.findViewById(R.id.tv_close_pop);

        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                pickImage();
            }
        });

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                openCamera();
            }
        });

        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 点击弹出性别选择窗口
     *
     * @param view
     */
    public void showGender(View view) {
        View convertView = LayoutInflater.from(this).inflate(R.layout.pop_personal_info_gender, null);
        // Same full-screen popup pattern as showHeader, with one row for each gender code.
        popupWindow = new PopupWindow(convertView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initPopupWindow(view);

        LinearLayout ll_boy = (LinearLayout) convertView.findViewById(R.id.ll_boy);
        LinearLayout ll_girl = (LinearLayout) convertView.findViewById(R.id.ll_girl);
        LinearLayout ll_secret = (LinearLayout) convertView.findViewById(R.id.ll_secret);
        Button btn_cancel = (Button) convertView.findViewById(R.id.btn_close_pop);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        ll_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Codes sent are 1 for the boy row, 2 for the girl row and 0 for the secret row.
                // The popup closes at once while the request is still running.
                updateGender(1);
                popupWindow.dismiss();
            }
        });

        ll_girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateGender(2);
                popupWindow.dismiss();
            }
        });

        ll_secret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateGender(0);
                popupWindow.dismiss();
            }
        });

    }


    public void updateGender(int sex) {
        // The final copy lets the callback save exactly the code it sent.
        final int gender = sex;
        Map<String, String> map = new HashMap<>();
        // The map holds genderFlag as text, for example "2" for female, and JsonUtil turns it into
        // the request JSON.
        map.put("genderFlag", String.valueOf(gender));

        updateGenderUseCase.setParams(JsonUtil.mapToJson(map));
        updateGenderUseCase.execute(this).subscribe(new AbsAPICallback<UpdateGenderBean>() {

            @Override
            protected void onDone(UpdateGenderBean updateGenderBean) {
                // Only a success code updates the cache and labels; any other code keeps the old
                // gender and toasts the server's message.
                if (updateGenderBean.getCode().equals(Global.CODE_SUCCESS)) {
                    saveGender(String.valueOf(gender));
                } else {
                    AppToast.show(updateGenderBean.getMessage());
                }
            }
        });
    }

    /**
     * Must run after popupWindow is assigned. It configures the current popup and shows it at the
     * bottom of the window that holds view.
     */
    public void initPopupWindow(View view) {
        //透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部可消失
        popupWindow.setOutsideTouchable(true);
        //可响应触摸
        popupWindow.setTouchable(true);
        //设置弹窗的显示（父窗口，显示位置）
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 退出登录弹窗
     */
    public void showExitDialog() {
        // commonDialog is replaced on each call, and the button listeners dismiss whichever dialog
        // the field holds when they run.
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);
        tvDialogTitle.setText("退出登录");
        tvDialogContent.setText("您确定退出吗？");
        tvDialogLeft.setText("取消");
        tvDialogRight.setText("确定");
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();

                // The dialog is dismissed first, then LogoutUtil.exit runs with this activity as
                // its context.
                LogoutUtil.exit(PersonalInfoActivity.this);

                }
        });
    }

    /**
     * Shows a fixed version notice; the confirm button also runs testData.
     */
    public void showVersionDialog() {
        commonDialog = new CommonDialog(this, R.style.CommonDialogStyle, R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        // ButterKnife.findById finds the view inside the dialog, like findViewById in
        // showExitDialog.
        TextView tvDialogTitle = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) ButterKnife.findById(commonDialog, R.id.tv_dialog_right);
        tvDialogTitle.setText("版本号");
        tvDialogContent.setText("蜂购v1.0");
        tvDialogLeft.setText("取消");
        tvDialogRight.setText("确定");
        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                testData();
            }
        });

    }

    /**
     * Toasts each string the test use case emits. Errors and completion are ignored, so a failure
     * shows nothing.
     */
    public void testData() {

        testUseCase.execute(this).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {
                AppToast.show(s);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back itself: a showing popup is closed first, and only a back press with no
        // popup showing finishes the activity. Returning true stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Each scroll position reported by the ObservableScrollView drives the header animation.
        updateFlexibleSpaceText(scrollY);
    }

    /**
     * Touch down, up and cancel events are not used.
     */
    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    /**
     * Moves the flexible background with the scroll, then shrinks and lowers the title, right
     * label and underline as the offset grows, until they reach their toolbar positions.
     */
    private void updateFlexibleSpaceText(final int scrollY) {
        // The background rises one pixel for each pixel scrolled.
        ViewHelper.setTranslationY(flexibleSpace, -scrollY);
        int adjustedScrollY = (int) ScrollUtils.getFloat(scrollY, 0, mFlexibleSpaceHeight);

        // Example with a 200 px flexible space, a 50 px toolbar and a 20 px title: maxScale = (200
        // - 50) / 50 = 3. At adjustedScrollY 0, scale is 3 and the title is drawn 1 + 3·3 = 10
        // times its size. At 100, scale is 1.5 (5.5 times). At 200, scale is 0 and the title is at
        // normal size.
        float maxScale = (float) (mFlexibleSpaceHeight - toolbar.getHeight()) / toolbar.getHeight();
        float scale = maxScale * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight;

        // With the pivot at the top-left corner, scaling grows the title right and down from its
        // anchor rather than around its center.
        ViewHelper.setPivotX(tvTitle, 0);
        ViewHelper.setPivotY(tvTitle, 0);
        ViewHelper.setScaleX(tvTitle, 1 + 3 * scale);
        ViewHelper.setScaleY(tvTitle, 1 + 3 * scale);

        // Same numbers: at adjustedScrollY 0, maxTitleTranslationY = 200 + 50 - 20·4 = 170 and
        // titleTranslationY = 170. The title then moves down 113 px (integer 2·170/3), the right
        // label 198 px and the underline 170 px. At 200, all three offsets are 0.
        int maxTitleTranslationY = mFlexibleSpaceHeight + toolbar.getHeight() - (int) (tvTitle.getHeight() * (1 + scale));
        int titleTranslationY = (int) (maxTitleTranslationY * ((float) mFlexibleSpaceHeight - adjustedScrollY) / mFlexibleSpaceHeight);
        ViewHelper.setTranslationY(tvTitle, 2 * titleTranslationY / 3);

        int titleLength = tvTitle.getText().length();
        // The title's character count and vertical offset are passed to LargeTitleUtil for the
        // horizontal shift.
        LargeTitleUtil.setTranslationX(tvTitle, titleLength, titleTranslationY);

        //右侧标题
        ViewHelper.setTranslationY(tvTitleRight, 7 * titleTranslationY / 6);

        //下划线
        ViewHelper.setTranslationY(line, titleTranslationY);

    }

}
