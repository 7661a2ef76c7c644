/*
 * Lets the user enter a new delivery address, or edit an existing one, and submit it to the
 * server. init reads the ADDRESS_FLAG extra to choose add or update mode; for updates it fills the
 * form and the three AreaBean ids from the passed address. The region is picked in a right-side
 * popup with three stacked lists: the full area tree is fetched per popup, a chosen province fills
 * the city list and a chosen city fills the region list, and the picks are kept in the shared
 * Global.area_map. The street comes back from StreetActivity through setStreet, and save_address
 * validates the form, builds an AddressParamBean and runs the add or update use case.
 */
package com.zendarel.fenggou.ui.addaddress;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.AddressParamBean;
import com.zendarel.fenggou.bean.AreaAllBean;
import com.zendarel.fenggou.bean.AreaBean;
import com.zendarel.fenggou.bean.CommonBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AllAreaUseCase;
import com.zendarel.fenggou.net.usecase.SaveAddressUseCase;
import com.zendarel.fenggou.net.usecase.UpdateAddressUseCase;
import com.zendarel.fenggou.ui.addaddress.adapter.AreaFAdapter;
import com.zendarel.fenggou.ui.addaddress.adapter.AreaSAdapter;
import com.zendarel.fenggou.ui.addaddress.adapter.AreaTAdapter;
import com.zendarel.fenggou.ui.street.StreetActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.Verify;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AddAddressActivity extends RxAppCompatActivity implements StreetActivity.StreetCallBack{
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.btn_save_address)
    Button btnSaveAddress;
    @Bind(R.id.et_receiver)
    EditText etReceiver;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_street)
    TextView tvStreet;
    @Bind(R.id.et_address_detail)
    EditText etAddressDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        // Binding has to happen before init, which writes into the bound title and form fields.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Holds the ADDRESS_FLAG extra; init and setStreet test it for "update_address", and
     * save_address sends a request only for "add_address" or "update_address".
     */
    private String address_flag;
    /**
     * Set only in update mode. It supplies the id, default flag, street and coordinates that the
     * update request sends, and setStreet overwrites its street data when a new place is picked.
     */
    private AddressBean.DataBean address_bean;
    public void init() {
        address_flag = getIntent().getStringExtra("ADDRESS_FLAG");
        // The extra must be present: a null flag throws here before any form field is filled.
        if (address_flag.equals("update_address")) {
            tvTitle.setText("编辑地址");
            address_bean = (AddressBean.DataBean) getIntent().getSerializableExtra("ADDRESS_BEAN");
            etReceiver.setText(address_bean.getName());
            etPhone.setText(address_bean.getMobile());
            tvAddress.setText(address_bean.getProvince() + address_bean.getCity() + address_bean.getCountry());
            tvStreet.setText(address_bean.getAddressHouse().toString());
            etAddressDetail.setText(address_bean.getCostomer_detail());
            // Stores the saved ids in the existing AreaBean objects, so an update saved without
            // reopening the region popup still sends the original province, city and region. Each
            // id string must parse as an int, or parseInt throws NumberFormatException.
            province.setAreaId(Integer.parseInt(address_bean.getProvinceId()));
            city.setAreaId(Integer.parseInt(address_bean.getCityId()));
            region.setAreaId(Integer.parseInt(address_bean.getCountryId()));
        } else {
            tvTitle.setText("添加新地址");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_address, R.id.tv_street, R.id.btn_save_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Clearing the shared map on every exit keeps this screen's picks out of the next
                // time it opens.
                Global.area_map.clear();
                finish();
                break;
            case R.id.tv_address:
                showAddressPop(view);
                break;
            case R.id.tv_street:
                try {
                    // If no city has been picked in this session, the street search builds an
                    // AreaBean from the saved address's city name instead of using a picked city.
                    if (!Global.area_map.containsKey("CITY")) {
                        // The callback is registered before startActivity so the picker has this
                        // activity to report to through setStreet.
                        StreetActivity.initStreetCallBack(this);
                        AreaBean area = new AreaBean();
                        area.setAreaName(address_bean.getCity());
                        Intent intent = new Intent(this, StreetActivity.class);
                        intent.putExtra("AREA_BEAN", area);
                        startActivity(intent);
                    } else {
                        StreetActivity.initStreetCallBack(this);
                        AreaBean bean = Global.area_map.get("CITY");
                        Intent intent = new Intent(this, StreetActivity.class);
                        intent.putExtra("AREA_BEAN", bean);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_save_address:
                save_address();
                break;
        }
    }

    private AllAreaUseCase allAreaUseCase = new AllAreaUseCase();
    private UpdateAddressUseCase updateAddressUseCase = new UpdateAddressUseCase();
    private SaveAddressUseCase saveAddressUseCase = new SaveAddressUseCase();
    /**
     * Depth levels for area_type; the popup's back icon uses them to decide which list to hide.
     */
    public static final int provinceType = 0;
    public static final int cityType = 1;
    public static final int regionType = 2;
    /**
     * Current depth of the region popup. It is reset to provinceType each time the popup opens and
     * is changed by setAreaType and the back icon.
     */
    private int area_type = provinceType;

    /**
     * Fetches the whole area tree in one call. On success it refills province_list in place; that
     * list is the one the given RecyclerView's adapter was built on, so notifyDataSetChanged is
     * enough to show the data. On any other code, only the server message is shown.
     */
    public void initAllAreaData(final RecyclerView rv) {
        allAreaUseCase.execute(this).subscribe(new AbsAPICallback<AreaAllBean>() {
            @Override
            protected void onDone(AreaAllBean bean) {
                if (bean.getCode().equals(Global.CODE_SUCCESS)) {
                    province_list.clear();
                    province_list.addAll(bean.getData());
                    rv.getAdapter().notifyDataSetChanged();
                } else {
                    AppToast.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * These backing lists are shared with the three adapters. They are cleared and refilled rather
     * than replaced, so each adapter keeps seeing the same instance.
     */
    private List<AreaAllBean.DataBean> province_list = new ArrayList<>();
    private List<AreaAllBean.DataBean.ChildBeanX> city_list = new ArrayList<>();
    private List<AreaAllBean.DataBean.ChildBeanX.ChildBean> region_list = new ArrayList<>();
    private RecyclerView rv_f, rv_s, rv_t;

    /**
     * Walks province_list for the entry whose areaId equals the chosen province's and copies its
     * children into city_list. For example, choosing a province with areaId 11 leaves only that
     * province's cities in city_list and reveals the second list.
     */
    public void showRVS(final AreaAllBean.DataBean bean) {
        Observable.from(province_list).subscribe(new AbsAPICallback<AreaAllBean.DataBean>() {
            @Override
            protected void onDone(AreaAllBean.DataBean data) {
                if (bean.getAreaId() == data.getAreaId()) {
                    city_list.clear();
                    city_list.addAll(data.getChild());
                    rv_s.setVisibility(View.VISIBLE);
                    rv_s.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same lookup one level down: the matching city's children replace region_list, and the third
     * list becomes visible.
     */
    public void showRVT(final AreaAllBean.DataBean.ChildBeanX bean) {
        Observable.from(city_list).subscribe(new AbsAPICallback<AreaAllBean.DataBean.ChildBeanX>() {
            @Override
            protected void onDone(AreaAllBean.DataBean.ChildBeanX data) {
                if (bean.getAreaId() == data.getAreaId()) {
                    region_list.clear();
                    region_list.addAll(data.getChild());
                    rv_t.setVisibility(View.VISIBLE);
                    rv_t.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only changes area_type; hiding and showing the lists happens in showRVS, showRVT and the
     * back icon.
     */
    public void setAreaType(int type) {
        area_type = type;
    }

    private PopupWindow popupWindow;

    /**
     * Builds a new popup on every tap of the region field, attaching the same three backing lists
     * to fresh adapters and fetching the area tree again.
     */
    public void showAddressPop(View v) {
        area_type = provinceType;
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Dims the window to half opacity while the popup shows; the dismiss listener below
        // restores full opacity however the popup closes.
        setBackgroundAlpha(0.5f);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_address, null);
        // The popup is three quarters of the display width and full height, anchored to the right
        // edge. For example, a display 1080 px wide gives 1080 * 3 / 4 = 810 px.
        popupWindow = new PopupWindow(view, width * 3 / 4, WindowManager.LayoutParams.MATCH_PARENT);
        // A non-null background lets setOutsideTouchable take effect, so a touch outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(v, Gravity.RIGHT, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

        ivBack.setImageResource(R.drawable.icon_close);
        tvTitle.setText("选择地址");

        // Steps back one area level; closes the popup from the province level
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each level removes only its own key from Global.area_map, so stepping back from
                // regionType to cityType keeps the chosen province and city.
                switch (area_type) {
                    case provinceType:
                        popupWindow.dismiss();
                        if (Global.area_map.containsKey("PROVINCE")) {
                            Global.area_map.remove("PROVINCE");
                        }
                        break;
                    case cityType:
                        rv_s.setVisibility(View.GONE);
                        area_type = provinceType;
                        if (Global.area_map.containsKey("CITY")) {
                            Global.area_map.remove("CITY");
                        }
                        break;
                    case regionType:
                        rv_t.setVisibility(View.GONE);
                        area_type = cityType;
                        if (Global.area_map.containsKey("REGION")) {
                            Global.area_map.remove("REGION");
                        }
                        break;
                }
            }
        });

        // rv_f lists provinces, rv_s cities and rv_t regions; showRVS and showRVT reveal the
        // second and third lists.
        rv_f = (RecyclerView) view.findViewById(R.id.rv);
        rv_f.setLayoutManager(new LinearLayoutManager(this));
        rv_f.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv_f.setAdapter(new AreaFAdapter(this, province_list));

        rv_s = (RecyclerView) view.findViewById(R.id.rv_s);
        rv_s.setLayoutManager(new LinearLayoutManager(this));
        rv_s.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv_s.setAdapter(new AreaSAdapter(this, city_list));

        rv_t = (RecyclerView) view.findViewById(R.id.rv_t);
        rv_t.setLayoutManager(new LinearLayoutManager(this));
        rv_t.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv_t.setAdapter(new AreaTAdapter(this, region_list));

        // The load starts only after the adapters are attached, because its callback notifies
        // rv_f's adapter.
        initAllAreaData(rv_f);
    }

    private AreaBean province = new AreaBean();
    private AreaBean city = new AreaBean();
    private AreaBean region = new AreaBean();

    /**
     * Acts only while the popup is still showing. It then replaces all three AreaBean fields with
     * the entries in Global.area_map and reads each name directly, so all three keys must be
     * present. For example, names "A", "B" and "C" show as "ABC".
     */
    public void close_pop() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            province = Global.area_map.get("PROVINCE");
            city = Global.area_map.get("CITY");
            region = Global.area_map.get("REGION");
            tvAddress.setText(province.getAreaName() + city.getAreaName() + region.getAreaName());
        }
    }

    /**
     * Sets the alpha of this activity's window: 0.5f dims it behind the popup and 1f restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Set only by setStreet; the add branch of save_address reads its address, name and
     * coordinates.
     */
    private PoiInfo poiInfoBean;

    /**
     * Called from StreetActivity with the chosen place. The street field shows the address
     * followed by the name. In update mode the same text and coordinates are copied into
     * address_bean, which is where the update request reads them.
     */
    @Override
    public void setStreet(PoiInfo bean) {
        poiInfoBean = bean;
        tvStreet.setText(poiInfoBean.address + poiInfoBean.name);
        if (address_flag.equals("update_address")) {
            address_bean.setAddressHouse(poiInfoBean.address + poiInfoBean.name);
            address_bean.setAddressLongitude(poiInfoBean.location.longitude);
            address_bean.setAddressLatitude(poiInfoBean.location.latitude);
        }
    }

    public void save_address() {
        // The button is disabled first so repeated taps cannot send a second request. Every failed
        // check and both request callbacks enable it again.
        btnSaveAddress.setEnabled(false);
        String receiver = etReceiver.getText().toString().trim();
        // Only the receiver is trimmed. A receiver of only spaces fails the first check, while a
        // phone of spaces passes isEmpty and reaches Verify.isMobile.
        String phone = etPhone.getText().toString();
        String address = tvAddress.getText().toString();
        String street = tvStreet.getText().toString();
        String address_detail = etAddressDetail.getText().toString();
        // Checks run in form order and stop at the first failure, so each tap shows at most one
        // message.
        if (TextUtils.isEmpty(receiver)) {
            AppToast.show("请填写收货人");
            btnSaveAddress.setEnabled(true);
        } else if (receiver.length() == 0) {
            AppToast.show("请填写收货人");
            btnSaveAddress.setEnabled(true);
        } else if (TextUtils.isEmpty(phone)) {
            AppToast.show("请填写手机号码");
            btnSaveAddress.setEnabled(true);
        } else if (!Verify.isMobile(phone)) {
            AppToast.show("手机号格式错误");
            btnSaveAddress.setEnabled(true);
        } else if (TextUtils.isEmpty(address)) {
            AppToast.show("请选择所在地区");
            btnSaveAddress.setEnabled(true);
        } else if (TextUtils.isEmpty(street)) {
            AppToast.show("请选择街道");
            btnSaveAddress.setEnabled(true);
        } else if (TextUtils.isEmpty(address_detail)) {
            AppToast.show("请填写详细地址");
            btnSaveAddress.setEnabled(true);
        } else {
            //提交保存地址
            switch (address_flag) {
                case "add_address":
                    AddressParamBean paramBean = new AddressParamBean();
                    paramBean.setName(receiver);
                    paramBean.setMobile(phone);
                    paramBean.setDetail(address_detail);
                    paramBean.setProvince(String.valueOf(province.getAreaId()));
                    paramBean.setCity(String.valueOf(city.getAreaId()));
                    paramBean.setCountry(String.valueOf(region.getAreaId()));
                    // In add mode the street and coordinates come from the last place picked
                    // through setStreet, and the area ids come from the AreaBean fields set in
                    // close_pop.
                    paramBean.setAddressHouse(poiInfoBean.address + poiInfoBean.name);
                    paramBean.setAddressLatitude(poiInfoBean.location.latitude);
                    paramBean.setAddressLongitude(poiInfoBean.location.longitude);
                    addAddress(paramBean);
                    break;
                case "update_address":
                    AddressParamBean updateBean = new AddressParamBean();
                    updateBean.setName(receiver);
                    updateBean.setMobile(phone);
                    updateBean.setDetail(address_detail);
                    updateBean.setProvince(String.valueOf(province.getAreaId()));
                    updateBean.setCity(String.valueOf(city.getAreaId()));
                    updateBean.setCountry(String.valueOf(region.getAreaId()));
                    // In update mode the street, coordinates, id and default flag come from
                    // address_bean, which setStreet updates when a new place is picked.
                    updateBean.setAddressHouse(address_bean.getAddressHouse());
                    updateBean.setAddressLatitude(address_bean.getAddressLatitude());
                    updateBean.setAddressLongitude(address_bean.getAddressLongitude());
                    updateBean.setId(address_bean.getId());
                    updateBean.setDefaultAddress(address_bean.getDefaultAddress());
                    updateAddress(updateBean);
                    break;
            }
        }
    }

    public void addAddress(AddressParamBean bean) {
        // The JSON params are set on the use case immediately before execute.
        saveAddressUseCase.setParams(JsonUtil.BeanToJson(bean));
        saveAddressUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean data) {
                btnSaveAddress.setEnabled(true);
                if (data.getCode().equals(Global.CODE_SUCCESS)) {
                    Intent intent = new Intent();
                    // On success, sends the "showAddButton" broadcast before closing; this class
                    // registers no receiver for it.
                    intent.setAction("showAddButton");
                    AddAddressActivity.this.sendBroadcast(intent);
                    Global.area_map.clear();
                    finish();
                } else {
                    // A non-success code keeps the screen open with the form intact and the button
                    // enabled for another attempt.
                    AppToast.show(data.getMessage());
                }
            }
        });
    }

    /**
     * Same flow as addAddress, but through the update use case and without the broadcast.
     */
    public void updateAddress(AddressParamBean bean) {
        updateAddressUseCase.setParams(JsonUtil.BeanToJson(bean));

        updateAddressUseCase.execute(this).subscribe(new AbsAPICallback<CommonBean>() {
            @Override
            protected void onDone(CommonBean data) {
                btnSaveAddress.setEnabled(true);
                if (data.getCode().equals(Global.CODE_SUCCESS)) {
                    Global.area_map.clear();
                    finish();
                } else {
                    AppToast.show(data.getMessage());
                }
            }
        });
    }

    /**
     * The back key first closes an open popup; only a press with no popup showing clears
     * Global.area_map and finishes. Returning true stops the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // popupWindow stays null until the region field is first tapped.
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    Global.area_map.clear();
                    finish();
                }
            } else {
                Global.area_map.clear();
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
