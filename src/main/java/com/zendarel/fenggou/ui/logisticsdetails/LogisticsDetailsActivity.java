/*
 * Displays the parcels of one order's shipment. onCreate binds the views and init reads orderId
 * from the intent, then initExpressData asks KuaiDiUseCase2 for the data. A success with one or
 * more entries hides the empty layout, states the package count and fills the RecyclerView through
 * FAdapter. A null or empty list shows the no-logistics layout, while a non-success code or an
 * error hands the layout to EmptyLayoutUtil. load, from EmptyLoadingCallBack, sends the same
 * request again.
 */
package com.zendarel.fenggou.ui.logisticsdetails;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.KuaiDiBean2;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecoration;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.KuaiDiUseCase2;
import com.zendarel.fenggou.ui.logisticsdetails.adapter.FAdapter;
import com.zendarel.fenggou.util.EmptyLayoutUtil;
import com.zendarel.fenggou.util.EmptyLoadingCallBack;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsDetailsActivity extends RxAppCompatActivity implements EmptyLoadingCallBack{

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.rv_f)
    RecyclerView rvF;

    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.btn_go_around)
    Button btnGoAround;
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;

    /**
     * Read once in init; when the intent has no "orderId" extra it is 0, and that value is still
     * sent as the request parameter.
     */
    private int orderId;
    /**
     * Before each exception layout, API_KEY is set to "initExpressData" to name the request that
     * failed, and the map is passed to EmptyLayoutUtil.showException.
     */
    private Map<String, String> loading_map = new HashMap<>();
    private String API_KEY = "API_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_details);
        ButterKnife.bind(this);

        init();
    }

    private void init(){
        tvTitle.setText("物流详情");
        orderId = getIntent().getIntExtra("orderId", 0);
        initExpressData();
    }

    // 设置无物流信息的空布局
    public void setEmptyLayout() {
        tvEmptyText.setText("暂无物流信息");
        // Hides the retry button and loading label, so this layout offers no way to reload.
        btnGoAround.setVisibility(View.GONE);
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_logistics);
        tvLoading.setVisibility(View.GONE);
    }
    // 显示无物流信息
    private void showEmptyLayout() {
        setEmptyLayout();
        rlEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void initExpressData() {

        KuaiDiUseCase2 kuaiDiUseCase2 = new KuaiDiUseCase2();
        kuaiDiUseCase2.setParams(String.valueOf(orderId));
        kuaiDiUseCase2.execute(LogisticsDetailsActivity.this)
        .subscribe(new AbsAPICallback<KuaiDiBean2>(){
            @Override
            protected void onDone(KuaiDiBean2 kuaiDiBean2) {
                // Any code other than Global.CODE_SUCCESS is handled like a network error and
                // leads to the exception layout.
                if(kuaiDiBean2.getCode().equals(Global.CODE_SUCCESS)){
                    List<KuaiDiBean2.DataBean> dataBeanList = kuaiDiBean2.getData();
                    if(dataBeanList != null){
                        if (dataBeanList.size()==0){
                            showEmptyLayout();
                        }else{
                            rlEmptyLayout.setVisibility(View.GONE);
                            // For three entries this reads "您购买的商品已被拆分为3个包裹".
                            tvTips.setText("您购买的商品已被拆分为"+dataBeanList.size()+"个包裹");
                            initRV(dataBeanList);
                        }
                    }else{
                        showEmptyLayout();
                    }
                }else{//失败
                    loading_map.put(API_KEY,"initExpressData");
                    EmptyLayoutUtil.showException(LogisticsDetailsActivity.this, rlEmptyLayout, loading_map);
                }

            }

            @Override
            public void onError(Throwable e) {
                // Runs the base callback's onError first, then shows the same exception layout as
                // a failed code.
                super.onError(e);
                loading_map.put(API_KEY,"initExpressData");
                EmptyLayoutUtil.showException(LogisticsDetailsActivity.this, rlEmptyLayout, loading_map);
            }
        });

    }

    private void initRV(List<KuaiDiBean2.DataBean> mData){
        // The layout manager, decoration and adapter are set only once data arrives, so the list
        // stays empty until then.
        rvF.setLayoutManager(new LinearLayoutManager(this));
        rvF.addItemDecoration(new SpaceItemDecoration(20,0));
        FAdapter adapter = new FAdapter(this, mData);
        rvF.setAdapter(adapter);
    }

    /**
     * Bound to both iv_back and tv_content; only iv_back has a case, which closes the screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void load(Map<String, String> map) {
        initExpressData();
    }
}
