/*
 * Shows where goods are to be delivered and the open stores near that point, moving the selected
 * store to the top of the list. The address comes from one of three places: the user's default
 * address fetched from the server when logged in, a saved location when logged out or when there
 * is no default, or an address picked in the address screen. Every path ends in initRecommendData,
 * which loads stores for a longitude and latitude into the list the adapter shows. A failed
 * request records its name in loading_map, so that load(), called from the retry layout, repeats
 * only that step.
 */
package com.zendarel.fenggou.ui.selectaddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.AddressBean;
import com.zendarel.fenggou.bean.LngLatBean;
import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationV;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddressUseCase;
import com.zendarel.fenggou.net.usecase.StoreListUseCase;
import com.zendarel.fenggou.ui.address.AddressActivity;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.selectaddress.adapter.RecommendStoreAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @描述 选择地址
 */

public class SelectAddressActivity extends RxAppCompatActivity implements EmptyLoadingCallBack{
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.tv_login)
    TextView tvLogin;
    @Bind(R.id.ll_unlogin)
    LinearLayout llUnlogin;//未登录状态
    @Bind(R.id.ll_no_address)
    LinearLayout llNoAddress;//没有添加默认地址
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;//已添加的默认地址
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;//店铺名称
    @Bind(R.id.tv_send_info)
    TextView tvSendInfo;//送货信息
    @Bind(R.id.progressbar)
    ProgressBar progressbar;

    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;//重载页面图标
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;//文本内容
    @Bind(R.id.tv_loading)
    TextView tvLoading;//重新载入
    @Bind(R.id.btn_go_around)
    Button btnGoAround;//去逛逛
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;//空布局
    /**
     * Each use case keeps the params set on it, so the params are set again before every execute.
     */
    private AddressUseCase addressUseCase = new AddressUseCase();
    private StoreListUseCase storeListUseCase = new StoreListUseCase();
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and is never
     * replaced.
     */
    private List<StoreListBean.DataBean.ListBean> recommendData = new ArrayList<StoreListBean.DataBean.ListBean>();//推荐数据集合
    private CommonDialog commonDialog;//登录提示弹窗

    /**
     * Holds one entry under API_KEY: the name of the request that failed last. A later failure
     * overwrites it.
     */
    private Map<String,String> loading_map = new HashMap<String , String>();

    private String API_KEY = "API_KEY";

    /**
     * Set to true when a default address is found. Nothing in the shown code sets it back to
     * false.
     */
    boolean hasDefaultAddress = false;

    /**
     * Kept so that a retry of the store request can reuse the point of the last attempt.
     */
    private double lastLng;//最近一次推荐请求经度
    private double lastLat;//最近一次推荐请求纬度

    /**
     * setContentView has to come before ButterKnife.bind, or the required view lookups fail.
     * init() starts the requests before initRV sets the adapter, and onDone later reaches the
     * adapter through rv.getAdapter().
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        ButterKnife.bind(this);
        init();
        initRV();
    }

    public void init(){
        tvTitle.setText("地址选择");
        // init() requires a store object already saved under STORE_KEY, since its name is read
        // here with no null check; load() after an address failure and a successful login re-run
        // the whole of init().
        StoreListBean.DataBean.ListBean store_bean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        tvStoreName.setText(store_bean.getStoreName());//默认店铺名称
        // Logged-in users get the address request first. Logged-out users go straight to the
        // stores near the saved location.
        if(Global.isLogin){
            //登录状态
            initAddressData();
        }else{
            //未登录
            llUnlogin.setVisibility(View.VISIBLE);
            llAddress.setVisibility(View.GONE);
            llNoAddress.setVisibility(View.GONE);
            // Reads SEND_INFO_KEY without a null check, so a location must already be saved there.
            SendInfoBean sendInfoBean = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
            // When the saved address equals this sentinel literal, the location-failure text is
            // shown in its place, but the saved coordinates are still used for the store request.
            if("nullnullnullnull".equals(sendInfoBean.getAddress())){
                tvSendInfo.setText("定位失败");
            }else {
                tvSendInfo.setText(sendInfoBean.getAddress());
            }
            initRecommendData(sendInfoBean.getLng(),sendInfoBean.getLat());
        }
    }

    /**
     * Nested scrolling is off and focus is dropped so that the list does not scroll on its own or
     * take focus when it sits inside an outer scrolling layout.
     */
    public void initRV(){
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);//禁用嵌套滑动
        rv.setFocusable(false);
        rv.addItemDecoration(new SpaceItemDecorationV(20));
        rv.setAdapter(new RecommendStoreAdapter(this,recommendData));
    }

    /**
     * @描述 初始化地址相关数据
     */
    public void initAddressData(){
        // On success the spinner stays visible and is hidden by the store request that follows.
        // Only a non-success code, or an error other than the 401 case, hides it here.
        progressbar.setVisibility(View.VISIBLE);
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("addressType","0");
        map.put("storeId","");
        addressUseCase.setFormParams(map);
        addressUseCase.execute(this).subscribe(new AbsAPICallback<AddressBean>() {
            @Override
            protected void onDone(AddressBean addressBean) {
                if(addressBean.getCode().equals(Global.CODE_SUCCESS)){
                    // An empty or null address list is handled the same as a list with no default
                    // address.
                    if(addressBean.getData() != null && addressBean.getData().size() > 0){
                        List<AddressBean.DataBean> address_list = addressBean.getData();
                        boolean foundDefault = false;
                        for(AddressBean.DataBean tempBean : address_list){
                            // Takes the first address whose defaultAddress is "1". The break skips
                            // any later ones, so that address also sets the store request.
                            if(tempBean.getDefaultAddress().equals("1")){
                                foundDefault = true;
                                hasDefaultAddress = true;
                                SendInfoBean sendInfoBean = new SendInfoBean();
                                sendInfoBean.setAddress(tempBean.getDetail());
                                sendInfoBean.setLng(tempBean.getAddressLongitude());
                                sendInfoBean.setLat(tempBean.getAddressLatitude());
                                // The default becomes the current delivery point and is kept as
                                // DEFAULT_ADDRESS. Any address picked earlier, cached under
                                // SEND_INFO_KEY_CACHE, is removed so that it no longer applies.
                                SpUtil.saveObject("SEND_INFO_KEY",sendInfoBean);
                                SpUtil.saveObject("DEFAULT_ADDRESS",sendInfoBean);
                                SpUtil.removeObject("SEND_INFO_KEY_CACHE");
                                tvSendInfo.setText(sendInfoBean.getAddress());
                                llUnlogin.setVisibility(View.GONE);
                                llNoAddress.setVisibility(View.GONE);
                                llAddress.setVisibility(View.VISIBLE);
                                tvName.setText(tempBean.getName());
                                tvPhone.setText(tempBean.getMobile());
                                tvAddress.setText(tempBean.getDetail());
                                initRecommendData(sendInfoBean.getLng(),sendInfoBean.getLat());
                                break;
                            }
                        }
                        if(!foundDefault){
                            noDefaultAddress();
                        }
                    }else {
                        noDefaultAddress();
                    }
                }else{
                    progressbar.setVisibility(View.GONE);
                    AppToast.show(addressBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The retry layout is hidden only when it is on screen, so a retry that succeeds
                // clears an earlier error view.
                if(rlEmptyLayout.isShown()){
                    rlEmptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error whose message is exactly this string is treated as logged out. The
                // screen falls back to the saved location and returns before showing the error
                // layout, and the store request it starts hides the spinner.
                if("HTTP 401 Unauthorized".equals(e.getMessage())){
                    llUnlogin.setVisibility(View.VISIBLE);
                    llAddress.setVisibility(View.GONE);
                    llNoAddress.setVisibility(View.GONE);
                    SendInfoBean sendInfoBean = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
                    tvSendInfo.setText(sendInfoBean.getAddress());
                    initRecommendData(sendInfoBean.getLng(),sendInfoBean.getLat());
                    return;
                }
                progressbar.setVisibility(View.GONE);
                AppToast.show(e.getMessage());
                // This records which request failed for the retry layout; load() re-runs init()
                // for it.
                loading_map.put(API_KEY,"initAddressData");
                EmptyLayoutUtil.showException(SelectAddressActivity.this,rlEmptyLayout,loading_map);
            }
        });
    }

    /**
     * @描述 没有设置默认地址
     */
    public void noDefaultAddress(){
        // Like the logged-out path, this depends on a location already saved under SEND_INFO_KEY.
        SendInfoBean sendInfoBean = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        tvSendInfo.setText(sendInfoBean.getAddress());
        llUnlogin.setVisibility(View.GONE);
        llAddress.setVisibility(View.GONE);
        llNoAddress.setVisibility(View.VISIBLE);
        initRecommendData(sendInfoBean.getLng(),sendInfoBean.getLat());
    }

    /**
     * @描述 初始化推荐店铺信息
     */
    public void initRecommendData(double Lng, double Lat){
        progressbar.setVisibility(View.VISIBLE);
        // Stored before the request is sent, so load() can retry the same point even if this
        // attempt fails.
        lastLng = Lng;
        lastLat = Lat;
        LngLatBean lngLatBean = new LngLatBean(Lng,Lat);
        Map<String,String> map = new HashMap<String,String>();
        // Asks for the first page of 10 stores. The point is sent as a JSON body and paging as
        // form params.
        map.put("offset","1");
        map.put("limit","10");
        storeListUseCase.setParams(JsonUtil.BeanToJson(lngLatBean));
        storeListUseCase.setFormParams(map);
        storeListUseCase.execute(this).subscribe(new AbsAPICallback<StoreListBean>() {
            @Override
            protected void onDone(StoreListBean storeListBean) {
                if(storeListBean.getCode().equals(Global.CODE_SUCCESS)){
                    List<StoreListBean.DataBean.ListBean> mList = storeListBean.getData().getList();
                    // Removes stores whose isOpen is "0" through the iterator, which is what
                    // allows removal during the loop. For example, [A(open), B("0"), C(open)]
                    // becomes [A, C].
                    Iterator<StoreListBean.DataBean.ListBean> iterator = mList.iterator();
                    while (iterator.hasNext()) {
                        StoreListBean.DataBean.ListBean next = iterator.next();
                        if (next.getIsOpen().equals("0")){
                            iterator.remove();
                        }
                    }
                    // The filtered list replaces the old one before sortList, so the move to the
                    // top works on the new data.
                    recommendData.clear();
                    recommendData.addAll(mList);

                    sortList();//把已选店铺数据置顶

                    // The adapter is told only when the code is success. On any other code the old
                    // list stays on screen.
                    rv.getAdapter().notifyDataSetChanged();
                }else {
                    AppToast.show(storeListBean.getMessage());
                }
            }
            @Override
            public void onCompleted() {
                super.onCompleted();
                // The spinner is hidden in onCompleted and in onError, so it goes away whichever
                // way the request ends.
                progressbar.setVisibility(View.GONE);
                if(rlEmptyLayout.isShown()){
                    rlEmptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                progressbar.setVisibility(View.GONE);
                // No toast is shown here, unlike the address request. The retry layout is the only
                // sign of the failure.
                loading_map.put(API_KEY,"initRecommendData");
                EmptyLayoutUtil.showException(SelectAddressActivity.this,rlEmptyLayout,loading_map);
            }
        });
    }

    /**
     * @描述 对已选定店铺前置排序
     */
    public void sortList(){
        try{
            // The selected store must be saved under STORE_KEY. Any exception in this method, such
            // as get(0) on an empty list, is caught and the list is left as it was.
            StoreListBean.DataBean.ListBean bean = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
            //已选店铺存在时
            if (bean!=null){
                /**循环记录对比的店铺实体Storeid相同的那条数据 记录下标*/
                int Flag = 0;
                for(int i=0 ; i< recommendData.size() ; i++){
                    if (recommendData.get(i).getStoreId() == bean.getStoreId()){
                        Flag = i;
                    }
                }
                // The item is added at 0 first, which moves its old copy to Flag+1. For example,
                // with [A,B,C] and a match at 2, [C,A,B,C] becomes [C,A,B]. When Flag is 0, the
                // list ends up unchanged.
                recommendData.add(0,recommendData.get(Flag));
                recommendData.remove(Flag+1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // 1108 is the request code of both login launches in onViewClicked. Re-running init()
            // with result 1256 redraws the screen in the logged-in state.
            case 1108:
                if(resultCode == 1256){
                    init();//登录成功 刷新数据
                }
                break;
            case 1109:
                if(resultCode == 333){
                    // This requires a result Intent that carries ADDRESS_ITEM, since neither data
                    // nor the extra is checked for null.
                    AddressBean.DataBean tempBean = (AddressBean.DataBean)data.getSerializableExtra("ADDRESS_ITEM");
                    //用户选择好地址后 重新获取推荐店铺
                    SendInfoBean sendInfoBean = new SendInfoBean();
                    sendInfoBean.setAddress(tempBean.getDetail());
                    sendInfoBean.setLng(tempBean.getAddressLongitude());
                    sendInfoBean.setLat(tempBean.getAddressLatitude());
                    SpUtil.saveObject("SEND_INFO_KEY_CACHE",sendInfoBean);//存到地址选择缓存 (没有直接更改用户'SEND_INFO_KEY'送货地址)
                    tvSendInfo.setText(sendInfoBean.getAddress());
                    llUnlogin.setVisibility(View.GONE);
                    llNoAddress.setVisibility(View.GONE);
                    llAddress.setVisibility(View.VISIBLE);
                    tvName.setText(tempBean.getName());
                    tvPhone.setText(tempBean.getMobile());
                    tvAddress.setText(sendInfoBean.getAddress());
                    initRecommendData(sendInfoBean.getLng(),sendInfoBean.getLat());
                }
                break;
        }
    }

    /**
     * Clicks come in through the listeners set by the view binder.
     */
    @OnClick({R.id.iv_back, R.id.tv_login,R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();//返回
                break;
            case R.id.tv_login:
                startActivityForResult(new Intent(SelectAddressActivity.this, LoginActivity.class),1108);
                // The flag is set on every path that leaves this screen for login or the address
                // list.
                Global.isSelectAddress = true;
                break;
            case R.id.iv_right:
                if(Global.isLogin){
                    // These two keys are written before AddressActivity starts, so that screen can
                    // read them as it opens.
                    SpUtil.write("ADDRESS_KEY","SELECT_ADDRESS");//记录是否选择地址标识符
                    SpUtil.write("IS_STORE_BUY","");//是否自提对象
                    Intent intent = new Intent(SelectAddressActivity.this, AddressActivity.class);
                    startActivityForResult(intent,1109);
                    Global.isSelectAddress = true;
                }else{
                    startActivityForResult(new Intent(SelectAddressActivity.this, LoginActivity.class),1108);
                    Global.isSelectAddress = true;
                }
                break;

        }
    }

    /**
     * @描述 显示登录弹窗
     */
    public void showLoginDialog(){
        // The dialog is built fresh on each call and stored in the field, so the button listeners
        // close the dialog from the latest call.
        commonDialog = new CommonDialog(this,R.style.CommonDialogStyle,R.layout.dialog_common);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();

        TextView tvDialogTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvDialogContent = (TextView) commonDialog.findViewById(R.id.tv_dialog_content);
        TextView tvDialogLeft = (TextView) commonDialog.findViewById(R.id.tv_dialog_left);
        TextView tvDialogRight = (TextView) commonDialog.findViewById(R.id.tv_dialog_right);
        tvDialogTitle.setText("登录提示");
        tvDialogContent.setText("是否跳转到登录？");
        tvDialogLeft.setText("否");
        tvDialogRight.setText("是");

        tvDialogLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
        tvDialogRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
                // Login is started with startActivity, not startActivityForResult, so this path
                // does not return through the 1108 case in onActivityResult.
                startActivity(new Intent(SelectAddressActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    public void load(Map<String, String> map) {
        // Only a failed store request retries on its own, using the last point. Any other recorded
        // failure re-runs the whole of init().
        if("initRecommendData".equals(loading_map.get(API_KEY))){
            initRecommendData(lastLng,lastLat);
            return;
        }
        init();
    }
}
