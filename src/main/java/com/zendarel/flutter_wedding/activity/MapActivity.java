/*
 * Lets the user pick a place on an AMap map and returns it as the activity result. Text typed into
 * the address field is debounced through a Handler into a keyword POI search, and the results fill
 * the list. Tapping a result or tapping the map places a single marker, and map taps are also
 * reverse geocoded to fill the detail panel. currentAddress and currentLatLng hold the latest
 * choice, and the save button returns them under RESULT_EXTRA_ADDRESS and RESULT_EXTRA_LAT_LNG.
 * The MapView must receive the lifecycle callbacks, so onCreate, onResume, onPause,
 * onSaveInstanceState and onDestroy each forward to it.
 */
package com.zendarel.flutter_wedding.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.azhon.basic.base.BaseNoModelActivity;
import com.zendarel.flutter_wedding.R;
import com.zendarel.flutter_wedding.adapter.PoiSearchAdapter;
import com.zendarel.flutter_wedding.util.ToastUtils;
import com.zendarel.flutter_wedding.util.ToolBarUtil;

/**
 * @Description Map
 */
public class MapActivity extends BaseNoModelActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, PoiSearch.OnPoiSearchListener, TextWatcher,
        View.OnFocusChangeListener, AdapterView.OnItemClickListener, AMap.OnMapClickListener {

    private static final String TAG = "MapActivity";
    public static final String RESULT_EXTRA_LAT_LNG = "latLng";
    public static final String RESULT_EXTRA_ADDRESS = "address";

    /**
     * Same key string as RESULT_EXTRA_ADDRESS. This one is read from the launching intent, and
     * when it is non-empty its text is put in the field and searched on open.
     */
    public static final String EXTRA_ADDRESS = "address";

    private MapView mapView;
    private AMap map;
    private EditText etAddress;
    private ListView listView;
    private LinearLayout llDetail;
    private TextView tvTitle;
    private TextView tvDesc;
    private PoiSearchAdapter adapter;
    /**
     * Last chosen address and position. Both stay null until a list item or the map is tapped, and
     * save returns them as they are.
     */
    private String currentAddress;
    private LatLng currentLatLng;

    @Override
    protected int onCreate() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        ToolBarUtil.whiteStatusBar(getWindow());
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        mapView = findViewById(R.id.map);
        map = mapView.getMap();
        map.getUiSettings().setZoomControlsEnabled(false);
        etAddress = findViewById(R.id.et_address);
        listView = findViewById(R.id.list_view);
        llDetail = findViewById(R.id.ll_detail);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        // While the adapter has no rows, the list shows ll_empty instead. onFocusChange and
        // cancelPoiSearch also toggle this empty view directly.
        listView.setEmptyView(findViewById(R.id.ll_empty));

        map.setOnMapClickListener(this);
        etAddress.setOnEditorActionListener(this);
        etAddress.addTextChangedListener(this);
        etAddress.setOnFocusChangeListener(this);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is assigned only in initView, so this forward relies on initView having already
        // run within super.onCreate.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        String address = getIntent().getStringExtra(EXTRA_ADDRESS);
        // With a passed-in address, setText fires afterTextChanged, which schedules a search 300
        // ms later. The keyboard and the list are shown after a 500 ms delay.
        if (!TextUtils.isEmpty(address)) {
            etAddress.setText(address);
            etAddress.requestFocus();
            etAddress.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) etAddress.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etAddress, 0);
                    listView.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
        showCurrentLocation();
        // The adapter is set here, synchronously, before the 300 ms search scheduled above can
        // deliver results to onPoiSearched.
        adapter = new PoiSearchAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * 显示当前位置
     */
    private void showCurrentLocation() {
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location updates come every 2000 ms. The accuracy circle's stroke and fill are
        // transparent, so only the icon shows.
        myLocationStyle.interval(2000);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        myLocationStyle.myLocationIcon(icon);
        myLocationStyle.myLocationType(1);
        map.setMyLocationStyle(myLocationStyle);
        map.setMyLocationEnabled(true);
        // A null target only zooms to level 15, without panning.
        moveToCenter(null);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The keyboard's search action runs the search at once, bypassing the 300 ms debounce.
        // Other actions return false and keep their default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            poiSearch();
            return true;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Debounce: each edit drops the pending search and schedules a new one 300 ms later, so
        // typing "abc" quickly produces one search, 300 ms after the last key. Clearing the field
        // cancels the pending search without starting another.
        handler.removeMessages(0);
        if (TextUtils.isEmpty(editable))
            return;
        handler.sendEmptyMessageDelayed(0, 300);
    }

    @Override
    public void onFocusChange(View view, boolean isFocus) {
        // Gaining focus switches from the detail panel to the result list, and shows the empty
        // view if nothing has been found yet. Losing focus changes nothing.
        if (isFocus) {
            listView.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.GONE);
            if (adapter != null && adapter.getCount() == 0) {
                listView.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        cancelPoiSearch();
        // Coordinates and address come from the POI itself, so no reverse geocoding is done for
        // list choices.
        PoiItem item = (PoiItem) adapter.getItem(i);
        showAddressInfo(item.getTitle(), adapter.getAddress(item));
        currentLatLng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
        addMaker(currentLatLng);
    }

    /**
     * 显示地址信息
     *
     * @param address
     */
    private void showAddressInfo(String title, String address) {
        // Stores the shown address, so save returns the same text the panel displays.
        currentAddress = address;
        llDetail.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
        tvDesc.setText(address);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_cancel) {
            cancelPoiSearch();
        } else if (view.getId() == R.id.btn_save) {
            // Returns whatever was chosen last. If nothing was chosen, both extras are null.
            setResult(Activity.RESULT_OK, new Intent().putExtra(RESULT_EXTRA_ADDRESS, currentAddress)
                    .putExtra(RESULT_EXTRA_LAT_LNG, currentLatLng));
            finish();
        }
    }


    /**
     * poi搜索
     */
    private void poiSearch() {
        String searchString = etAddress.getText().toString();
        // An empty field shows a toast and sends no request.
        if (TextUtils.isEmpty(searchString)) {
            ToastUtils.showToast(context, "请入输入地址");
            return;
        }
        // Keyword search limited to the four pipe-separated POI categories, asking for the first
        // page of at most 15 results. The answer arrives in onPoiSearched.
        PoiSearch.Query query = new PoiSearch.Query(searchString,
                "高等院校|餐饮服务|商务住宅|生活服务");
        query.setPageSize(15);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    /**
     * 取消搜素地址
     */
    private void cancelPoiSearch() {
        // Hides the list and its empty view and closes the keyboard. Clearing focus last means a
        // later tap on the field fires onFocusChange again, which reopens the list.
        listView.setVisibility(View.GONE);
        listView.getEmptyView().setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) etAddress.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etAddress.getWindowToken(), 0);
        etAddress.clearFocus();
    }


    /**
     * 添加选中位置
     *
     * @param latLng 经纬度
     */
    private void addMaker(LatLng latLng) {
        // Turns off the my-location layer and removes earlier markers, so the map shows only the
        // chosen point; it then centres on that point.
        map.setMyLocationEnabled(false);
        map.clear(true);
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.icon(icon);
        map.addMarker(markerOption);
        moveToCenter(markerOption.getPosition());
    }

    /**
     * 设置中心点
     *
     * @param latLng 经纬度
     */
    private void moveToCenter(LatLng latLng) {
        if (latLng != null) {
            // The zoom is chained in onFinish, so it starts only after the pan completes. A
            // cancelled pan leaves the zoom unchanged.
            map.animateCamera(CameraUpdateFactory.changeLatLng(latLng), new AMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    map.animateCamera(CameraUpdateFactory.zoomTo(15f));
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            map.animateCamera(CameraUpdateFactory.zoomTo(15f));
        }
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // The position is stored at once, but the address panel only updates when the asynchronous
        // reverse geocode returns.
        currentLatLng = latLng;
        addMaker(latLng);
        getAddressByLatLng(latLng);
    }

    /**
     * 根据经纬度获取地址信息
     *
     * @param latLng 经纬度
     */
    private void getAddressByLatLng(LatLng latLng) {
        // Reverse geocodes within a radius of 100 around the point, using the AMap coordinate
        // type. Only onRegeocodeSearched acts on the answer.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 100,
                "autonavi");
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // A failed or empty result is skipped, and the township becomes the title.
                if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                showAddressInfo(address.getTownship(), address.getFormatAddress());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                Log.d(TAG, "onGeocodeSearched: ");
            }
        });
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // A failure or null result shows a toast and keeps the previous list. Success replaces the
        // adapter rows with this page of POIs.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
            ToastUtils.showToast(context, "搜索失败");
            return;
        }
        adapter.setData(poiResult.getPois());
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.d(TAG, "onPoiSearched: ");
    }

    /**
     * Built on the main thread during construction, so debounced searches run there. Any message
     * triggers poiSearch, though only what 0 is ever sent.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            poiSearch();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Drops a pending debounced search, so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
