/*
 * Lets the user pick a street for the address form. Each edit of the search box sends a
 * city-scoped place search to Baidu's PoiSearch, using the area name from the AREA_BEAN extra as
 * the city. onGetPoiResult refills poiList, which also backs the list adapter, keeping only places
 * with a location. Tapping a row passes that PoiInfo to the static StreetCallBack, if one is set,
 * and finishes the screen. onDestroy releases the search and clears the callback, so a new
 * callback must be registered before each launch.
 */
package com.zendarel.fenggou.ui.street;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Street picker of the address form: searches places by keyword in the city passed as AREA_BEAN
 * and hands the tapped one to the registered StreetCallBack.
 */
public class StreetActivity extends RxAppCompatActivity implements OnGetPoiSearchResultListener {

    /**
     * Implemented by the screen that opens this one, to receive the tapped place.
     */
    public interface StreetCallBack {
        void setStreet(PoiInfo bean);
    }

    /**
     * Static because it is set before this activity exists. It holds one receiver at a time, and
     * each registration replaces the previous one.
     */
    private static StreetCallBack streetCallBack;

    /** Registers who gets the chosen place; call before starting this screen. */
    public static void initStreetCallBack(StreetCallBack callBack) {
        // Overwrites any earlier registration.
        streetCallBack = callBack;
    }

    /**
     * Shared by the adapter and onGetPoiResult. It is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private final List<PoiInfo> poiList = new ArrayList<>();
    private PoiSearch poiSearch;
    private String city;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street);
        ((TextView) findViewById(R.id.tv_title)).setText("选择街道");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        AreaBean area = (AreaBean) getIntent().getSerializableExtra("AREA_BEAN");
        // Without an AREA_BEAN extra, the searches are sent with an empty city.
        city = area == null ? "" : area.getAreaName();
        // Results come back asynchronously through onGetPoiResult on this activity, registered on
        // the next line.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);

        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given poiList itself, so changing poiList and calling
        // notifyDataSetChanged is enough to refresh the rows.
        rv.setAdapter(new BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_poi, poiList) {
            @Override
            protected void convert(BaseViewHolder helper, final PoiInfo item) {
                helper.setText(R.id.tv_title, item.name).setText(R.id.tv_desc, item.address);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback may never have been registered. Without this check, a tap
                        // would still close the screen but deliver nothing.
                        if (streetCallBack != null) {
                            streetCallBack.setStreet(item);
                        }
                        // The screen closes after a tap whether or not a callback received the
                        // place.
                        finish();
                    }
                });
            }
        });

        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a box that holds only spaces count as empty.
                String keyword = s.toString().trim();
                if (keyword.length() == 0) {
                    // An empty box clears the rows at once instead of sending a search.
                    poiList.clear();
                    rv.getAdapter().notifyDataSetChanged();
                } else {
                    // Every non-empty edit sends a new search, and each result that arrives
                    // replaces the list.
                    poiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(keyword));
                }
            }
        });
    }

    /** Only places with a location are listed: the address form saves their coordinates. */
    @Override
    public void onGetPoiResult(PoiResult result) {
        // Cleared first so each result replaces the previous rows instead of adding to them. A
        // null result also leaves the list empty.
        poiList.clear();
        // The result or its place list may be null, for example when nothing matched. Either case
        // ends with an empty list.
        if (result != null && result.getAllPoi() != null) {
            for (PoiInfo info : result.getAllPoi()) {
                // Places without coordinates are dropped. For example, a result of five places
                // where two have a null location shows three rows.
                if (info.location != null) {
                    poiList.add(info);
                }
            }
        }
        // Notifies even when the list is empty, so old rows disappear.
        rv.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Releases the search object created in onCreate.
        poiSearch.destroy();
        // Clearing the static field stops it from keeping the registering screen referenced, and
        // stops a later launch from reaching a stale receiver.
        streetCallBack = null;
        super.onDestroy();
    }
}
