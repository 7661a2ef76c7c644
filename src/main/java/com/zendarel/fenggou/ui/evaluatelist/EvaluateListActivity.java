/*
 * Shows the goods of one order that are waiting for review. onCreate binds the views, reads the
 * order id from the launching intent and attaches an adapter over the shared mData list. Every
 * onResume requests the list for that id again. The response callback refills mData in place and
 * then tells the adapter to redraw, so the list refreshes whenever the screen comes back to the
 * foreground, for instance after the review screen closes.
 */
package com.zendarel.fenggou.ui.evaluatelist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.EvaluateListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.EvaluateListUseCase;
import com.zendarel.fenggou.ui.evaluatelist.adapter.EvaluateListAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价列表Activity
 */
public class EvaluateListActivity extends RxAppCompatActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rv)
    RecyclerView rv;

    private EvaluateListUseCase evaluateListUseCase = new EvaluateListUseCase();


    /**
     * The adapter holds this same list instance. It is only cleared and refilled, never
     * reassigned, so the adapter keeps seeing the changes.
     */
    private List<EvaluateListBean.DataBean> mData = new ArrayList<>();
    private int orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_list);
        ButterKnife.bind(this);
        // init runs before onResume sends the first request, so orderId is already set by then.
        init();
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initEvaluateListData();
    }

    public void init() {
        //接收数据
        orderId = (int) getIntent().getSerializableExtra("EvaluateList");
        tvTitle.setText("订单-待评价订单");
    }

    public void initRecyclerView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new EvaluateListAdapter(mData));
    }

    public void initEvaluateListData() {
        evaluateListUseCase.setParams(String.valueOf(orderId));
        evaluateListUseCase.execute(this).subscribe(new AbsAPICallback<EvaluateListBean>() {
            @Override
            protected void onDone(EvaluateListBean evaluateListBean) {
                // On a non-success code the old rows stay as they are and only the server message
                // is shown.
                if (evaluateListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    mData.clear();
                    mData.addAll(evaluateListBean.getData());
                }else {
                    AppToast.show(evaluateListBean.getMessage());
                }

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The redraw happens here rather than in onDone, after mData has already been
                // replaced.
                rv.getAdapter().notifyDataSetChanged();
            }

        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
