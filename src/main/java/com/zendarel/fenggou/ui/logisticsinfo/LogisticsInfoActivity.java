/*
 * Shows the courier tracking events for one order. onCreate binds the views, reads the order id
 * from the intent, attaches an adapter over mData and requests the order's shipments. For each
 * shipment, a second request fetches its tracking events and appends them to mData. When each of
 * those requests completes, the adapter is refreshed and the progress bar hidden. An error code or
 * an empty result shows the empty layout instead.
 */
package com.zendarel.fenggou.ui.logisticsinfo;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.KuaiDiBean;
import com.zendarel.fenggou.bean.LogisticsInfoBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.KuaiDiUseCase;
import com.zendarel.fenggou.net.usecase.LogisticsInfoUseCase;
import com.zendarel.fenggou.ui.logisticsinfo.adapter.LogisticsInfoAdapter;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.progressbar)
    ProgressBar progressbar;
    @Bind(R.id.iv_empty_icon)
    ImageView ivEmptyIcon;
    @Bind(R.id.tv_empty_text)
    TextView tvEmptyText;
    @Bind(R.id.btn_go_around)
    Button btnGoAround;
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;

    private LogisticsInfoUseCase logisticsInfoUseCase = new LogisticsInfoUseCase();
    private KuaiDiUseCase kuaiDiUseCase =new KuaiDiUseCase();
    private int orderId;
    /**
     * This list is shared by the adapter and both callbacks. It is cleared when the shipment list
     * arrives and then extended by each tracking response, so events from several shipments
     * collect in one list in arrival order.
     */
    private List<KuaiDiBean.DataBean> mData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_info);
        // Views must be bound before init and initRV use tvTitle, rv and the empty-state views.
        ButterKnife.bind(this);
        //初始化操作
        init();
        initRV();
        //数据获取
        initLogisticsInfoData();
    }

    public void init() {
        //接收跳转传递过来的数据
        orderId = (Integer) getIntent().getSerializableExtra("LogisticsInfo");
        tvTitle.setText("物流信息");
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_logistics);
        btnGoAround.setVisibility(View.GONE);
    }

    public void initRV(){
        rv.setLayoutManager(new LinearLayoutManager(LogisticsInfoActivity.this));
        // The adapter receives the same mData instance that the callbacks later clear and fill.
        // The field itself is never reassigned.
        rv.setAdapter(new LogisticsInfoAdapter(mData));
    }

    public void initLogisticsInfoData(){
        progressbar.setVisibility(View.VISIBLE);
        logisticsInfoUseCase.setParams(String.valueOf(orderId));
        logisticsInfoUseCase.execute(this)
                .subscribe(new AbsAPICallback<LogisticsInfoBean>() {
                    @Override
                    protected void onDone(LogisticsInfoBean logisticsInfoBean) {
                        // Success means the code string equals Global.CODE_SUCCESS. Any other code
                        // shows the server message in the empty layout.
                        if(logisticsInfoBean.getCode().equals(Global.CODE_SUCCESS)) {
                            List<LogisticsInfoBean.DataBean> tempList = logisticsInfoBean.getData();
                            mData.clear();
                            // With no shipments the loop below runs zero times and no tracking
                            // request is made, so only this branch hides the progress bar.
                            if (tempList.isEmpty()) {
                                progressbar.setVisibility(View.GONE);
                                rlEmptyLayout.setVisibility(View.VISIBLE);
                            }
                            for (LogisticsInfoBean.DataBean bean : tempList) {
                                String expressNo = bean.getExpressNo();
                                String kuaiDi100Code = bean.getKuaiDi100Code();
                                // All requests go through the one kuaiDiUseCase, and setParams is
                                // called again before each execute.
                                getKuaiDi(kuaiDi100Code, expressNo);
                            }
                        }else {
                            progressbar.setVisibility(View.GONE);
                            rlEmptyLayout.setVisibility(View.VISIBLE);
                            tvEmptyText.setText(logisticsInfoBean.getMessage());
                        }
                    }
                });
    }

    public void getKuaiDi(String kuaiDi100Code, String expressNo) {
        kuaiDiUseCase.setParams(kuaiDi100Code, expressNo);
        kuaiDiUseCase.execute(this)
                .subscribe(new AbsAPICallback<KuaiDiBean>() {
                    @Override
                    protected void onDone(KuaiDiBean kuaiDiBean) {
                        // Only the exact message "ok" counts as success. Any other message shows
                        // the empty layout with that text, even if other shipments have already
                        // added events.
                        if (kuaiDiBean.getMessage().equals("ok")) {
                            mData.addAll(kuaiDiBean.getData());
                        }else{
                            rlEmptyLayout.setVisibility(View.VISIBLE);
                            tvEmptyText.setText(kuaiDiBean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        rv.getAdapter().notifyDataSetChanged();
                        progressbar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Reached through the ViewBinder's debounced listener; it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
