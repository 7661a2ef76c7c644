/*
 * Shows a horizontal list of time slots and a vertical list of goods for the selected slot, and
 * refreshes both when a countdown ends. onCreate binds the views, gives each RecyclerView an
 * adapter over one of the activity's own lists, then calls getRobTime(""). getRobTime replaces the
 * slot list, sets robTimeStatus and isRobbing from slots with status 1, then calls getRobGoodsList
 * with the passed id or the selected slot's id. The goods callback replaces the goods list and,
 * while a slot is active, starts a countdown whose onFinish calls getRobTime again. The adapters
 * hold the same list objects, so the lists are cleared and refilled rather than reassigned.
 */
package com.zendarel.fenggou.ui.robbuy;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.RobGoodsListBean;
import com.zendarel.fenggou.bean.RobTimeBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.usecase.GetRobGoodsUseCase;
import com.zendarel.fenggou.net.usecase.GetRobTimeUseCase;
import com.zendarel.fenggou.ui.robbuy.adapter.RobGoodsAdapter;
import com.zendarel.fenggou.ui.robbuy.adapter.RobTimeAdapter;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.CouterDown;
import com.zendarel.fenggou.util.Global;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class RobBuyActivity extends RxAppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView iv_back;

    @Bind(R.id.iv_to_top)
    ImageView iv_to_top;

    @Bind(R.id.rv_rob_time)
    RecyclerView rv_rob_time;           //抢购时间区间列表

    @Bind(R.id.rv_rob_goods)
    RecyclerView rv_rob_goods;          //抢购商品列表

    @Bind(R.id.rl_empty_layout)
    RelativeLayout rl_empty_layout;     //空界面布局

    @Bind(R.id.btn_go_around)
    Button btn_go_around;               //空界面按钮

    /**
     * Set to this in onCreate and passed to both use cases and the slot layout manager, so those
     * calls only work after onCreate has run.
     */
    private RxAppCompatActivity activity;                       //activity初始化

    private GetRobTimeUseCase getRobTimeUseCase = new GetRobTimeUseCase();                          //抢购时间段case

    private GetRobGoodsUseCase getRobGoodsUseCase = new GetRobGoodsUseCase();                       //抢购商品case

    /**
     * RobTimeAdapter receives this same list object, so it sees changes only because getRobTime
     * clears and refills it in place.
     */
    private List<RobTimeBean.DataBean> robTimeData = new ArrayList<>();                             //抢购时间段显示数据

    /**
     * RobGoodsAdapter receives this same list object and reads it directly, so getItemCount
     * follows every clear and addAll made here.
     */
    private List<RobGoodsListBean.DataBean> robGoodsList = new ArrayList<>();                       //抢购商品列表显示数据

    /**
     * Stays 0 when no slot has status 1. When several slots have status 1, the last one in the
     * list wins.
     */
    public int robTimeStatus = 0;                                                                   //正在抢购的时间段位置

    /**
     * Passed as the first CouterDown argument. It is reset to 0 when that countdown finishes and
     * keeps its value across loads in which no item qualifies.
     */
    public long timeStampSmall = 0;                                                                 //距离最近的抢购时间（毫秒）

    /**
     * Recomputed each time a slot list arrives.
     */
    public boolean isRobbing = false;                                                               //判断正在抢购的标识

    /**
     * At most one countdown exists at a time: the old one is cancelled before a new one is made,
     * and the current one is cancelled in onDestroy.
     */
    private CouterDown couterDown;                                                                  //最近抢购时间倒计时


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rob_buy);
        activity = this;
        // Binding must come before the init methods, which read rv_rob_time and rv_rob_goods.
        ButterKnife.bind(this);

        // Both lists need adapters before getRobTime, because its callbacks call
        // getAdapter().notifyDataSetChanged() on each RecyclerView.
        initRobTimeRecyclerView();      //抢购时间段

        initRobGoodsRecyclerView();     //抢购商品列表

        // An empty tagId makes the goods load use the id of the slot at robTimeStatus.
        getRobTime("");                 //首次默认初始化

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from calling getRobTime after the activity is gone.
        if (couterDown != null) couterDown.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_to_top, R.id.btn_go_around})
    public void onViewClicked(View view) {
        // iv_back and btn_go_around both close the screen; iv_to_top scrolls the goods list back
        // to its first item.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_to_top:
                rv_rob_goods.smoothScrollToPosition(0);
                break;
            case R.id.btn_go_around:
                finish();
                break;
        }
    }

    /**
     * 抢购专场列表
     */
    public void initRobTimeRecyclerView() {

        rv_rob_time.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv_rob_time.setAdapter(new RobTimeAdapter(RobBuyActivity.this, robTimeData));
    }

    /**
     * 抢购专场商品列表
     */
    public void initRobGoodsRecyclerView() {
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(RobBuyActivity.this);
        noScrollLinearLayoutManager.setScrollEnabled(true);

        rv_rob_goods.setLayoutManager(noScrollLinearLayoutManager);
        rv_rob_goods.setAdapter(new RobGoodsAdapter(RobBuyActivity.this, robGoodsList));
    }


    /**
     * 抢购时间列表
     */
    public void getRobTime(final String tagId) {
        // Only onDone and onCompleted are overridden here, so a failed request leaves the screen
        // as it was.
        getRobTimeUseCase.execute(activity).subscribe(new AbsAPICallback<RobTimeBean>() {

            @Override
            protected void onDone(RobTimeBean robTimeBean) {
                // A code other than Global.CODE_SUCCESS shows the server message and the empty
                // layout.
                if (robTimeBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // An empty slot list shows the empty layout but leaves the goods list as it
                    // is.
                    if (robTimeBean.getData().size() != 0) {
                        rl_empty_layout.setVisibility(View.GONE);
                        iv_to_top.setVisibility(View.VISIBLE);

                        // The list and isRobbing are replaced on every refresh; robTimeStatus only
                        // when the slot count changes, so a tapped slot stays selected.
                        boolean slotsChanged = robTimeData.size() != robTimeBean.getData().size();
                        robTimeData.clear();
                        robTimeData.addAll(robTimeBean.getData());
                        isRobbing = false;
                        // For example, with statuses [2, 1, 0] on a first load (count changed from
                        // 0), robTimeStatus becomes 1 and isRobbing becomes true.
                        for (int i = 0; i < robTimeBean.getData().size(); i++) {
                            if (robTimeBean.getData().get(i).getStatus() == 1) {
                                if (slotsChanged) robTimeStatus = i;
                                isRobbing = true;
                            }
                        }

                        // Notified after the data is replaced.
                        rv_rob_time.getAdapter().notifyDataSetChanged();
                        // A non-empty tagId is passed through unchanged; otherwise the selected
                        // slot's id is turned into a string, so id 42 becomes "42".
                        if (tagId.length() != 0) getRobGoodsList(tagId);
                        else getRobGoodsList(robTimeData.get(robTimeStatus).getId() + "");

                    } else {
                        rl_empty_layout.setVisibility(View.VISIBLE);
                        iv_to_top.setVisibility(View.GONE);
                    }

                } else {
                    AppToast.show(robTimeBean.getMessage());
                    rl_empty_layout.setVisibility(View.VISIBLE);
                    iv_to_top.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    /**
     * 抢购商品列表
     */
    public void getRobGoodsList(String tagId) {
        getRobGoodsUseCase.setParams(tagId, "0", "30");
        getRobGoodsUseCase.execute(activity).subscribe(new AbsAPICallback<RobGoodsListBean>() {

            @Override
            protected void onDone(RobGoodsListBean robGoodsListBean) {
                if (robGoodsListBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // The data is swapped here, but the adapter is only notified in onCompleted.
                    robGoodsList.clear();
                    rv_rob_goods.removeAllViews();
                    robGoodsList.addAll(robGoodsListBean.getData());
                    // The countdown is armed only when some slot has status 1 and at least one
                    // goods item came back.
                    if (isRobbing && robGoodsList.size() != 0) setSmallTime();


                } else {
                    AppToast.show(robGoodsListBean.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error text is shown after the base class handles the error.
                AppToast.show(e.toString());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Notifying here, after onDone, makes the list redraw once the data swap is
                // finished.
                rv_rob_goods.getAdapter().notifyDataSetChanged();

                // Scrolling two past the selected slot brings the following slots into view. With
                // 10 slots and robTimeStatus 3, 7 ≥ 2, so it scrolls to 5; with robTimeStatus 9
                // the difference is 1, so it scrolls to 9.
                if ((robTimeData.size() - robTimeStatus) >= 2) {
                    rv_rob_time.smoothScrollToPosition(robTimeStatus + 2);
                } else
                    rv_rob_time.smoothScrollToPosition(robTimeStatus);

            }
        });
    }


    //抢购最近的時間
    private void setSmallTime() {
        // The smallest positive timestamp among items with status 0 sets the value. If none match,
        // timeStampSmall keeps its previous value.
        long smallest = 0;
        for (int i = 0; i < robGoodsList.size(); i++) {
            // For example, items with status/timestamp 0/5000, 1/2000, 0/3000 and 0/0 give
            // smallest 3000: the status-1 item and the zero timestamp are skipped.
            if (robGoodsList.get(i).getStatus() == 0 && robGoodsList.get(i).getTimestamp() > 0
                    && (smallest == 0 || robGoodsList.get(i).getTimestamp() < smallest))
                smallest = robGoodsList.get(i).getTimestamp();

        }
        if (smallest > 0) timeStampSmall = smallest;
        if ((timeStampSmall > 0)) {
            // The previous countdown is cancelled so that two timers never trigger reloads.
            if (couterDown != null) couterDown.cancel();
            couterDown = new CouterDown(timeStampSmall, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public String toClock(long millisUntilFinished) {
                    return super.toClock(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Resetting to 0 keeps a later load with no qualifying item from restarting a
                    // countdown with this used-up value.
                    timeStampSmall = 0;
                    // Reloads the slots with the current slot's id, so the goods reload for the
                    // same slot even if the slot selection would otherwise change.
                    if (isRobbing)
                        getRobTime(robTimeData.get(robTimeStatus).getId() + "");

                    super.onFinish();
                }
            };
            couterDown.start();
        }

    }


}
