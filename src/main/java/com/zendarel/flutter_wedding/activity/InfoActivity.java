/*
 * Edits the invitation details: groom and bride names, date, address and a map location. initData
 * reads the launch extras, registers observers on the InfoViewModel LiveData, then fills the form
 * from the passed WeddingInfoBean. When that wedding has no id, it also asks the ViewModel for the
 * user's stored card info. Typing an address reveals the map hint. MapActivity returns a LatLng
 * through onActivityResult, the ViewModel turns it into a map bitmap, and the map observer shows
 * it. save validates the form and creates or updates through the ViewModel. Its result toasts, may
 * open MakeActivity, broadcasts a reload action and finishes.
 */
package com.zendarel.flutter_wedding.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.maps.model.LatLng;
import com.azhon.basic.base.BaseActivity;
import com.azhon.basic.utils.TimeUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.bean.WeddingInfoBean;
import com.zendarel.flutter_wedding.bean.WeddingParams;
import com.zendarel.flutter_wedding.dialog.TipDialog;
import com.zendarel.flutter_wedding.util.GlideUtil;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.ToolBarUtil;
import com.zendarel.flutter_wedding.vm.InfoViewModel;

import java.util.Date;

public class InfoActivity extends BaseActivity<InfoViewModel> implements View.OnClickListener, TextWatcher, TextView.OnEditorActionListener {

    private static final String TAG = "InfoActivity";

    private EditText etBoy, etGirl, etAddress;
    private TextView tvDate;
    private ImageView ivMap, ivLocation;
    private RelativeLayout rlMap;
    /**
     * Chosen map location. It stays null until it is parsed from card info or returned by
     * MapActivity, and it is reset to null when the address is cleared.
     */
    private LatLng latLng;
    /**
     * The date that save sends. It is written by showInfo and by the picker, not read back from
     * tvDate.
     */
    private String date;
    private WeddingInfoBean weddingInfo;
    private boolean fromSettingPage;//是否是从设置页面跳转过来

    /**
     * Tags the MapActivity launch so onActivityResult can pick out its result.
     */
    public static final int ADDRESS_REQUEST_CODE = 0x23;
    public static final String EXTRA_FROM_SETTING = "fromSetting";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_WEDDING_ID = "weddingId";

    @Override
    protected int onCreate() {
        // The support action bar is hidden because initView sets up the layout's own tool_bar.
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.statusBar(getWindow(), 0);
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        ToolBarUtil.initToolBar(this, "请柬信息");
        findViewById(R.id.tool_bar).setBackground(null);

        etBoy = findViewById(R.id.et_boy);
        etGirl = findViewById(R.id.et_girl);
        tvDate = findViewById(R.id.tv_date);

        etAddress = findViewById(R.id.et_address);
        rlMap = findViewById(R.id.rl_map);

        ivMap = findViewById(R.id.iv_map);

        // The same listener serves both text changes and the keyboard Done action, and both
        // concern only the address field.
        etAddress.addTextChangedListener(this);
        etAddress.setOnEditorActionListener(this);

        findViewById(R.id.ll_date).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        ivLocation = findViewById(R.id.iv_location);
        ivLocation.setOnClickListener(this);
        rlMap.setOnClickListener(this);
    }

    @Override
    protected InfoViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InfoViewModel.class);
    }

    @Override
    protected void initData() {
        fromSettingPage = getIntent().getBooleanExtra(EXTRA_FROM_SETTING, false);

        // This extra may be missing. In that case initData stops after registering the observers,
        // and save refuses with a retry toast.
        weddingInfo = (WeddingInfoBean) getIntent().getSerializableExtra(EXTRA_DATA);

        // Fires after getMapView is called for a location picked in MapActivity. It reveals the
        // map area and loads the bitmap into ivMap.
        viewModel.getMapViewLiveData().observe(this, new Observer<Bitmap>() {
            @Override
            public void onChanged(Bitmap bitmap) {
                controlMap(true);
                GlideUtil.load(context, ivMap, bitmap, 4);
            }
        });

        // A new wedding, opened from anywhere but the settings page, continues to MakeActivity
        // with the returned weddingId. Every save then broadcasts the reload action and closes
        // this screen.
        viewModel.getSaveResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String weddingId) {
                showError("保存成功");
                if (!fromSettingPage) {
                    startActivity(new Intent(context, MakeActivity.class)
                            .putExtra(EXTRA_WEDDING_ID, weddingId));
                }
                sendBroadcast(new Intent("com.zendarel.fenggou.RELOAD_ACTION"));
                finish();
            }
        });

        // Fills the form with the user's stored card info. That info is requested only for a
        // wedding without an id.
        viewModel.getUserInfoResult().observe(this, new Observer<WeddingParams.CardInfoBean>() {
            @Override
            public void onChanged(WeddingParams.CardInfoBean bean) {
                showInfo(bean);
            }
        });

        // Observers are registered above this return so they exist even when no data was passed.
        if (null == weddingInfo) return;
        if (TextUtils.isEmpty(weddingInfo.getId())) {
            viewModel.getUserInfo();
        }
        // The card info carried by the launch data is shown at once. Fetched user info, if
        // requested, overwrites it when it arrives, and showInfo ignores a null bean.
        showInfo(weddingInfo.getCardInfo());
    }

    @Override
    protected void showError(Object o) {
        ToastUtils.showToast(context, o.toString());
    }

    private void showInfo(WeddingParams.CardInfoBean bean) {
        if (null == bean) return;

        date = bean.getTime();
        if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
            // Both coordinates must parse as doubles. On bad text, for example a latitude of
            // "abc", the exception is caught and latLng keeps its earlier value.
            try {
                latLng = new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        etBoy.setText(bean.getGroomName());
        etGirl.setText(bean.getBrideName());
        // Setting the address fires onTextChanged. If the place is empty, that call resets the
        // latLng parsed just above to null and hides the map.
        etAddress.setText(bean.getPlace());
        tvDate.setText(bean.getTime());

        // A stored map image is shown directly and its URL is recorded in the ViewModel, so no new
        // map request is made.
        if (!TextUtils.isEmpty(bean.getMapImage())) {
            controlMap(true);
            GlideUtil.load(context, ivMap, bean.getMapImage(), 4);
            viewModel.setMapUrl(bean.getMapImage());
        }
        // Places the cursor after the groom's name in the first field.
        etBoy.setSelection(bean.getGroomName().length());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_date) {
            hideSoftInput();
            selectDate();
        } else if (v.getId() == R.id.rl_map || v.getId() == R.id.iv_location) {
            gotoMapActivity();
        } else if (v.getId() == R.id.btn_save) {
            // With no location, a dialog asks to locate first. Confirm opens the map screen, while
            // cancel saves without coordinates.
            if (null == latLng) {
                new TipDialog(context, new TipDialog.OnClickListener() {
                    @Override
                    public void onCancel() {
                        save();
                    }

                    @Override
                    public void onConfirm() {
                        gotoMapActivity();
                    }
                }).setContent("请先在地图上定位婚礼地址")
                        .setConfirm("去定位").setCancel("暂不需要").show();
            } else {
                save();
            }
        }
    }

    private void hideSoftInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token read from etBoy before the date picker opens
        // over the form.
        manager.hideSoftInputFromWindow(etBoy.getWindowToken(), 0);
    }

    private void gotoMapActivity() {
        // The current address text goes to MapActivity as the "address" extra, and the result
        // returns under ADDRESS_REQUEST_CODE.
        startActivityForResult(new Intent(context, MapActivity.class)
                .putExtra("address", etAddress.getText().toString()), ADDRESS_REQUEST_CODE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on an empty address is consumed without opening the map. Any other action returns
        // false and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (TextUtils.isEmpty(etAddress.getText().toString())) return true;
            gotoMapActivity();
            return true;
        }
        return false;
    }

    /**
     * Checks the groom, bride, date and address in that order and stops at the first empty one
     * with a toast. A wedding without an id goes to createUpdateWedding, and one with an id goes
     * to updateWedding.
     */
    private void save() {
        String boy = etBoy.getText().toString();
        String girl = etGirl.getText().toString();
        String address = etAddress.getText().toString();
        if (TextUtils.isEmpty(boy)) {
            ToastUtils.showToast(context, "请输入新郎姓名");
            return;
        }
        if (TextUtils.isEmpty(girl)) {
            ToastUtils.showToast(context, "请输入新娘姓名");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showToast(context, "请选择时间");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(context, "请输入地址");
            return;
        }
        if (null == weddingInfo) {
            ToastUtils.showToast(context, "遇到问题，请重试");
            return;
        }
        if (TextUtils.isEmpty(weddingInfo.getId())) {
            viewModel.createUpdateWedding(weddingInfo, boy, girl, date, address, latLng);
        } else {
            viewModel.updateWedding(weddingInfo, boy, girl, date, address, latLng);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the map request is handled. The new location replaces
        // latLng, and the map bitmap it asks for arrives in the map observer.
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            latLng = data.getParcelableExtra("latLng");
            viewModel.getMapView(latLng);
        }
    }

    /**
     * Showing the map hides the hint row through controlHintMap(false), then makes the location
     * icon visible again, so afterwards rlMap is gone while ivLocation and ivMap show. Hiding
     * touches only ivMap.
     */
    private void controlMap(boolean show) {
        if (show) {
            controlHintMap(false);
            ivLocation.setVisibility(View.VISIBLE);
            ivMap.setVisibility(View.VISIBLE);
        } else {
            ivMap.setVisibility(View.GONE);
        }
    }

    private void controlHintMap(boolean show) {
        if (show) {
            rlMap.setVisibility(View.VISIBLE);
            ivLocation.setVisibility(View.VISIBLE);
        } else {
            rlMap.setVisibility(View.GONE);
            ivLocation.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //地址编辑框的内容不为空显示地图定位按钮，为空时清除已选定位
        controlHintMap(!TextUtils.isEmpty(s));
        // Clearing the address also drops the location and the stored map URL, so an old map is
        // not kept for an address that is no longer there.
        if (TextUtils.isEmpty(s)) {
            latLng = null;
            viewModel.setMapUrl("");
            controlMap(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 日期选择器
     */
    private void selectDate() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked time is formatted to year, month, day, hour and minute with Chinese
                // unit characters. It is stored in date and shown in tvDate.
                InfoActivity.this.date = TimeUtil.byPattern(date.getTime(), "yyyy年MM月dd日HH时mm分");
                tvDate.setText(InfoActivity.this.date);
            }
        });
        // In the picker's flag array the order is year, month, day, hour, minute, second, so every
        // field shows except seconds.
        TimePickerView pickerView = timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false})
                .setOutSideCancelable(true)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2)
                .setSubmitColor(Color.parseColor("#FF443D"))
                .setCancelColor(Color.parseColor("#8A919F"))
                .setTitleBgColor(Color.WHITE)
                .build();
        pickerView.show();
    }

}
