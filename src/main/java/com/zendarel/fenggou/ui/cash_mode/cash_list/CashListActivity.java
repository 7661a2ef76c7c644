/*
 * Shows the user's withdrawal records with the amount already withdrawn. onCreate inflates the
 * layout, binds views, styles the empty state and attaches an adapter that reads the activity's
 * own mData list. Each onStart fetches the records through CashListUseCase, refills mData in
 * place, notifies the adapter, toggles the empty layout and writes the total. The back icon closes
 * the screen and the withdrawal button hands off to CashUtil. ButterKnife.bind must run before
 * init and initRV, and initRV must create the adapter before any fetch result arrives.
 */
package com.zendarel.fenggou.ui.cash_mode.cash_list;

import android.graphics.Color;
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
import com.zendarel.fenggou.bean.CashListBean;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.CashListUseCase;
import com.zendarel.fenggou.ui.cash_mode.base.BasePopActivity;
import com.zendarel.fenggou.ui.cash_mode.cash.util.CashUtil;
import com.zendarel.fenggou.ui.cash_mode.cash_list.adapter.CashListAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;

import java.util.ArrayList;
import java.util.List;

public class CashListActivity extends BasePopActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.btn_cash_withdrawal)
    Button btnCashWithdrawal;
    @Bind(R.id.tv_total)
    TextView tvTotal;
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
     * A single use-case instance serves every reload started from onStart.
     */
    private CashListUseCase cashListUseCase = new CashListUseCase();

    /**
     * The adapter holds this same list object. Change its contents with clear and addAll, never by
     * reassigning the field, or the adapter would keep showing the old list.
     */
    private List<CashListBean.DataBean.WithdrawResponseListBean> mData = new ArrayList<>();

    private CashListAdapter cashListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_list);
        ButterKnife.bind(this);

        init();
        initRV();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate reloads the list each time the screen becomes
        // visible again, such as on return from the detail or withdrawal screen.
        initCashList();
    }

    public void init() {
        tvTitle.setText("提现明细");

        setEmptyLayout();
    }

    /**
     * Sets up the empty layout's text, icon and background once. Its visibility is decided later,
     * from each fetch result.
     */
    public void setEmptyLayout() {
        tvEmptyText.setText("暂无明细!");
        ivEmptyIcon.setImageResource(R.drawable.icon_empty_income_list);
        btnGoAround.setVisibility(View.GONE);
        tvLoading.setVisibility(View.GONE);
        rlEmptyLayout.setBackgroundColor(Color.WHITE);
    }

    public void initRV() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The list neither nested-scrolls nor takes focus itself.
        rv.setNestedScrollingEnabled(false);
        rv.setFocusable(false);
        cashListAdapter = new CashListAdapter(mData);
        rv.setAdapter(cashListAdapter);
    }

    private void initCashList() {
        cashListUseCase.execute(this)
                .subscribe(new AbsAPICallback<CashListBean>() {
                    @Override
                    protected void onDone(CashListBean cashListBean) {
                        // The list is only touched when the code equals CODE_SUCCESS. Any other
                        // code shows the server message in a toast and leaves the rows and empty
                        // layout as they were.
                        if (cashListBean.getCode().equals(Global.CODE_SUCCESS)) {
                            // Clearing first makes a reload replace the rows instead of adding to
                            // them. For example, 3 shown rows followed by a reload of 2 gives 2
                            // rows, not 5.
                            mData.clear();
                            if (cashListBean.getData().getWithdrawResponseList() != null) {
                                mData.addAll(cashListBean.getData().getWithdrawResponseList());
                                cashListAdapter.notifyDataSetChanged();

                                // The empty layout is shown exactly when the returned list has
                                // zero entries.
                                if (mData.size() == 0) {
                                    rlEmptyLayout.setVisibility(View.VISIBLE);
                                } else {
                                    rlEmptyLayout.setVisibility(View.GONE);
                                }

                                // The total is only refreshed when the record list is present, so
                                // a null list keeps the previous total.
                                handData(cashListBean);
                            } else {
                                // mData was already cleared above, so this notification empties
                                // the visible list before the empty layout is shown.
                                cashListAdapter.notifyDataSetChanged();
                                rlEmptyLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AppToast.show(cashListBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request shows the empty layout but keeps mData unchanged. Rows
                        // from an earlier load may still sit beneath it.
                        rlEmptyLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Any exception while reading the trade info, for example when it is absent, is caught and
     * printed, and tvTotal keeps its previous text.
     */
    private void handData(CashListBean cashListBean) {
        try {
            CashListBean.DataBean.TradeInfoResopnseBean tradeInfoResopnse = cashListBean.getData().getTradeInfoResopnse();
            tvTotal.setText(DataFormat.getUnsignPrice(tradeInfoResopnse.getAlreadyWithdraw()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One handler serves both bound ids. Any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.btn_cash_withdrawal, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cash_withdrawal:
                // The withdrawal flow is delegated to the shared CashUtil instance, which receives
                // this activity.
                CashUtil.getInstance().handCash(this);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
