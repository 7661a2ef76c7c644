/*
 * A store-search screen. On creation it binds its views, watches the search box, attaches two
 * lists, and loads recommended stores near coordinates read from saved preferences, with stores
 * whose open flag is "0" removed. Typing a non-empty keyword sends a search request and swaps the
 * recommended panel for either the results or an empty-state layout. Clearing the box brings the
 * recommendations back. Both adapters hold the same list objects that the network callbacks clear
 * and refill in place, so the screen redraws through notifyDataSetChanged. ACT_FLAG is static and
 * must be set through setActFlag before launch, because initRV hands its value to both adapters
 * once.
 */
package com.zendarel.fenggou.ui.searchstore;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.LngLatBean;
import com.zendarel.fenggou.bean.SearchStoreBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationV;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.SearchStoreUseCase;
import com.zendarel.fenggou.net.usecase.StoreListUseCase;
import com.zendarel.fenggou.ui.searchstore.adapter.SearchStoreAdapter;
import com.zendarel.fenggou.ui.searchstore.adapter.StoreRecommendAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchStoreActivity extends RxAppCompatActivity {
    /**
     * Static, so it is shared by every instance and keeps its value after the activity is
     * finished.
     */
    private static String ACT_FLAG = "";//启动该Activity的标识
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @Bind(R.id.emptyLayout)
    LinearLayout emptyLayout;
    @Bind(R.id.recommendLayout)
    NestedScrollView recommendLayout;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Each use case lives as long as the activity. initSearchStoreData reuses the same search
     * instance and overwrites its form params on every request.
     */
    private SearchStoreUseCase searchStoreUseCase = new SearchStoreUseCase();  //搜索门店UseCase
    private StoreListUseCase storeListUseCase = new StoreListUseCase();//获取门店列表请求UseCase

    /**
     * This list object is handed to SearchStoreAdapter, so it must only be changed in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<SearchStoreBean.DataBean.ListBean> mData = new ArrayList<>();  //搜索门店数据列表
    private List<StoreListBean.DataBean.ListBean> recommendData = new ArrayList<>(); //推荐门店数据列表

    //设置Activity标识，区分不同Activity来的请求
    public static void setActFlag(String ACT) {
        // Takes effect only for screens created afterwards. Adapters already built keep the value
        // they were given.
        ACT_FLAG = ACT;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_store);
        // Must run before init and initRV, since both dereference the bound fields.
        ButterKnife.bind(this);
        //初始化和监听
        init();
        //初始化推荐门店RV和搜索门店RV
        initRV();
        //初始化推荐门店
        initRecommendStoreData();
    }

    /**
     * 初始化和监听
     */
    public void init() {
        //搜索框监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit with no delay. Typing "ab" sends one request for "a" and
            // another for "ab".
            @Override
            public void afterTextChanged(Editable s) {
                //搜索框发生变化的时候
                if (s.length() == 0) {
                    //如果搜索框为空，显示推荐门店页
                    recommendLayout.setVisibility(View.VISIBLE);
                    // Only visibility changes here. mData keeps the last results, and any response
                    // still in flight is dropped by the text check in onDone.
                    emptyLayout.setVisibility(View.GONE);
                    rv.setVisibility(View.GONE);
                } else {
                    //如果不为空的话，获取搜索到的门店信息
                    initSearchStoreData(s.toString());
                }
            }
        });
    }

    /**
     * 初始化推荐门店RV和搜索门店RV
     */
    public void initRV() {
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.addItemDecoration(new SpaceItemDecorationV(20));
        // With nested scrolling off, the list scrolls together with the enclosing NestedScrollView
        // (recommendLayout) rather than on its own. Making it unfocusable keeps it from taking
        // focus inside that scroll view.
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setFocusable(false);
        rvRecommend.setAdapter(new StoreRecommendAdapter(this, recommendData, ACT_FLAG));

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new SearchStoreAdapter(this, mData, ACT_FLAG));
    }



    /**
     * 初始化推荐门店信息------------------------------------------------------------------------------------------------------
     */
    public void initRecommendStoreData() {
        progressbar.setVisibility(View.VISIBLE);//显示进度条
        StoreListBean.DataBean.ListBean storeBean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        SendInfoBean sendInfoBean = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        LngLatBean lngLatBean;
		/*
		* 1、通过店铺bean对象获取经纬度
		* 2、如果storeBean为NuLL   创建一个空的bean对象
		 */
        if (storeBean != null) {
            //如过启动该Activity的标识为InitAddress，则通过storeBean对象设置经纬度
            //否则通过sendInfoBean设置经纬度
            if (ACT_FLAG.equals("InitAddress")) {
                // With a saved store and flag "InitAddress", the request uses the store's
                // coordinates. With any other flag it uses the saved delivery info's coordinates
                // instead.
                lngLatBean = new LngLatBean(storeBean.getStoreLng(), storeBean.getStoreLat());
            } else {
                lngLatBean = new LngLatBean(sendInfoBean.getLng(), sendInfoBean.getLat());
            }
        } else {
            // With no saved store, the request body is whatever a default LngLatBean serialises
            // to.
            lngLatBean = new LngLatBean();
        }
        Map<String, String> map = new HashMap<>();
        // Paging goes as form params with offset "1" and limit "10". The coordinates go separately
        // as a JSON body.
        map.put("offset", "1");
        map.put("limit", "10");
        storeListUseCase.setParams(JsonUtil.BeanToJson(lngLatBean));
        storeListUseCase.setFormParams(map);
        storeListUseCase.execute(this)
                .subscribe(new AbsAPICallback<StoreListBean>() {
                    @Override
                    protected void onDone(StoreListBean storeListBean) {
                        // Only a code equal to Global.CODE_SUCCESS replaces the list. Any other
                        // code toasts the server message and leaves the previous recommendations
                        // on screen.
                        if (storeListBean.getCode().equals(Global.CODE_SUCCESS)) {
                            List<StoreListBean.DataBean.ListBean> mList = storeListBean.getData().getList();
                            //获取到所有门店信息后，除去未开业的门店
                            Iterator<StoreListBean.DataBean.ListBean> iterator = mList.iterator();
                            // Removal goes through the iterator because removing from the list
                            // during a for-each loop throws ConcurrentModificationException. For
                            // example, open flags "1", "0", "1" leave two stores.
                            while (iterator.hasNext()) {
                                StoreListBean.DataBean.ListBean next = iterator.next();
                                if(next.getIsOpen().equals("0")) {
                                    iterator.remove();
                                }
                            }
                            // Clear and addAll keep the list instance the recommend adapter holds.
                            recommendData.clear();
                            recommendData.addAll(mList);
                            rvRecommend.getAdapter().notifyDataSetChanged(); //刷新UI
                        } else {
                            AppToast.show(storeListBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // An Rx stream ends with either onCompleted or onError, so hiding the bar
                        // in both covers every finished request.
                        progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        progressbar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 搜索门店信息-----------------------------------------------------------------------------------------------------------------
     */
    public void initSearchStoreData(final String search) {
        Map<String, String> searchMap = new HashMap<>();
        // The keyword is sent unmodified as the form field keyWords.
        searchMap.put("keyWords", search);
        searchStoreUseCase.setFormParams(searchMap);
        searchStoreUseCase.execute(this).subscribe(new AbsAPICallback<SearchStoreBean>() {
            @Override
            protected void onDone(SearchStoreBean searchStoreBean) {
                //只处理与当前搜索框内容一致的结果
                if (!search.equals(etSearch.getText().toString())) {
                    // Requests can return out of order, so a result is dropped unless its keyword
                    // still matches the box. If "a" returns after "ab" was typed, the "a" result
                    // is ignored.
                    return;
                }
                if (searchStoreBean.getCode().equals(Global.CODE_SUCCESS)) {
                    mData.clear();
                    mData.addAll(searchStoreBean.getData().getList());
                    // An empty result hides both lists and shows the empty layout instead of an
                    // empty list.
                    if(mData.size()==0){
                        //数据为空，显示结果为0的提示
                        recommendLayout.setVisibility(View.GONE);
                        rv.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }else {
                        //如果数据不为空，更新adapter的数据
                        recommendLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.GONE);
                        rv.setVisibility(View.VISIBLE);
                        rv.getAdapter().notifyDataSetChanged();     //刷新UI
                    }
                }else{
                    // On a failure code the visible panels stay as they were and only the message
                    // is shown.
                    AppToast.show(searchStoreBean.getMessage());
                }

            }
        });

    }

    /**
     * 返回
     */
    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // 5503 becomes the result code the caller receives once finish returns control to it.
        setResult(5503);
        finish();
    }

    /**
     * 监听物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is acted on at ACTION_DOWN, setting the same result as the cancel label.
        // The event is still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(5503);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
