/*
 * Search screen where typing a keyword, tapping a hot word or tapping a saved history entry all
 * end in searchProduct, which opens a result list or a brand page. Hot words are fetched once in
 * onCreate into hotList and rendered as radio buttons by searchHot, which also rebuilds the
 * history flow layout through getSearchHistoty. History is kept in SpUtil under
 * SEARCH_HISTORY_LIST as one string with a comma after each entry. click_item marks a long-pressed
 * history entry, with 999 meaning none. After the hot-word request completes, the horizontal
 * rv_love list is loaded through the login or the guest request, depending on Global.isLogin.
 */
package com.zendarel.fenggou.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayoutScrollView;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsSearchHotBean;
import com.zendarel.fenggou.bean.LovelyBean;
import com.zendarel.fenggou.bean.SearchProductBean;
import com.zendarel.fenggou.lib.recyclerview.SpaceItemDecorationH;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.GoodsSearchHotUseCase;
import com.zendarel.fenggou.net.usecase.LovelyNoLoginUseCase;
import com.zendarel.fenggou.net.usecase.LovelyUseCase;
import com.zendarel.fenggou.net.usecase.SearchProductUseCase;
import com.zendarel.fenggou.ui.brand.BrandActivity;
import com.zendarel.fenggou.ui.search.adapter.LovelyNoLoginAdapter;
import com.zendarel.fenggou.ui.searchlist.SearchListActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.widget.CustomRadioGroup;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity {

    private GoodsSearchHotUseCase goodsSearchHotUseCase = new GoodsSearchHotUseCase();
    private SearchProductUseCase searchProductUseCase = new SearchProductUseCase();
    private List<String> hotList = new ArrayList<>();
    private List<String> historyList = new ArrayList<>();
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.customRadioGroup)
    CustomRadioGroup customRadioGroup;
    @Bind(R.id.tv_clear)
    TextView tv_clear;
    @Bind(R.id.tv_refresh)
    TextView tv_refresh;
    @Bind(R.id.rv_love)
    RecyclerView rv_love;
    @Bind(R.id.flsv)
    FlowLayoutScrollView flsv;
    /**
     * Holds this activity as the RxAppCompatActivity that the use cases take in execute, so
     * BaseActivity must descend from that class.
     */
    private RxAppCompatActivity activity;
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    private LovelyNoLoginUseCase lovelyNoLoginUseCase = new LovelyNoLoginUseCase();
    private LovelyUseCase lovelyUseCase = new LovelyUseCase();
    private List<LovelyBean.DataBeanX.DataBean> mDataLove = new ArrayList<>();
    /**
     * Index of the history entry picked by long press, or 999 when none; a tap on that same entry
     * deletes it, while any other tap searches.
     */
    private int click_item = 999;
    /**
     * Last history string read by getSearchHistoty with its trailing comma removed; the delete
     * path rebuilds storage from this value.
     */
    private String history = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        activity = this;
        ButterKnife.bind(this);
        // The recycler gets its adapter before any data request starts, because both rv_love
        // callbacks call rv_love.getAdapter() when they finish.
        initLoveRecyclerView();
        getSearchHot();

        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                boolean isClick = false;
                // Only the release of ENTER starts a search and is reported as handled; other keys
                // and the ENTER press fall through.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    isClick = true;
                    String searchkey = "" + searchEdit.getText().toString();
                    // The check below wraps both sides in commas so it matches whole entries only:
                    // with history "ab,c," it looks in ",ab,c,," and finds "c", which is then not
                    // saved again, while "b" is not found and becomes "ab,c,b,".
                    String history = SpUtil.readString("SEARCH_HISTORY_LIST");
                    //if 条件判断是优化:如果搜索关键词已经被记录下，则不需要在重复记录
                    if (!("," + history + ",").contains("," + searchkey + ",")) {
                        SpUtil.write("SEARCH_HISTORY_LIST", history + searchkey + ",");
                    }
                    searchProduct("" + searchEdit.getText().toString());
                }
                return isClick;
            }
        });
    }

    @Override
    protected void onResume() {
        // Rebuilds hot words and history each time the screen comes back; on the first start
        // hotList is still empty, so the words appear only once getSearchHot's request fills it.
        searchHot();
        click_item = 999;
        super.onResume();
    }

    @OnClick({R.id.tv_clear, R.id.cancel, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Clearing writes an empty string rather than removing the key, and the reload
                // then hides the history layout because no entries remain.
                SpUtil.write("SEARCH_HISTORY_LIST", "");
                getSearchHistoty();
                break;
            case R.id.cancel:
                this.finish();

                break;
            case R.id.tv_refresh:
                if (Global.isLogin) {
                    initLovelyLoginData();
                } else {
                    initLovelyData();
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {

    }

    public void searchProduct(final String searchKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("queryString", searchKey);
        // The keyword is sent as a JSON object with a single queryString field.
        searchProductUseCase.setParams(JsonUtil.mapToJson(map));
        searchProductUseCase.execute(activity).subscribe(new AbsAPICallback<SearchProductBean>() {
            @Override
            protected void onDone(SearchProductBean searchProductBean) {
                if (searchProductBean.getCode().equals(Global.CODE_SUCCESS)) {
                    click_item = 999;
                    Intent intent;
                    // A null brandResponse, or one whose toString is empty, opens the plain result
                    // list, and anything else opens BrandActivity; both receive the keyword as
                    // searchKey inside a Bundle stored under the extra "data".
                    if (searchProductBean.getData().getBrandResponse() == null || searchProductBean.getData().getBrandResponse().toString().length() == 0) {
                        intent = new Intent(SearchActivity.this, SearchListActivity.class);

                    } else {
                        intent = new Intent(SearchActivity.this, BrandActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKey", searchKey);
                    intent.putExtra("data", bundle);
                    startActivity(intent);
                }

            }
        });
    }


    private void getSearchHot() {
        goodsSearchHotUseCase.execute(activity).subscribe(new AbsAPICallback<GoodsSearchHotBean>() {
            @Override
            protected void onDone(GoodsSearchHotBean goodsSearchHotBean) {
                if (goodsSearchHotBean.getCode().equals(Global.CODE_SUCCESS)) {
                    // Hot words are appended, not replaced; this request runs only from onCreate,
                    // so the list is filled once per activity instance.
                    hotList.addAll(goodsSearchHotBean.getData());
                    searchHot();
                }
            }

            @Override
            public void onCompleted() {
                // The rv_love data is requested only after the hot-word call completes, so the two
                // requests do not run at the same time.
                if (Global.isLogin) {
                    initLovelyLoginData();
                } else {
                    initLovelyData();
                }
                super.onCompleted();
            }
        });
    }

    public void getSearchHistoty() {
        historyList.clear();
        history = SpUtil.readString("SEARCH_HISTORY_LIST");
        if (history.length() != 0) {
            // One trailing comma is stripped before splitting: "a,,c," becomes "a,,c" and splits
            // into "a", "" and "c", and the empty piece is skipped, which leaves two entries.
            if (history.substring(history.length() - 1, history.length()).equals(",")) {
                history = history.substring(0, history.length() - 1);
            }
            if (history.contains(",")) {
                for (int i = 0; i < history.split(",").length; i++) {
                    if (history.split(",")[i].length() != 0)
                        historyList.add(history.split(",")[i]);
                }
            } else {
                historyList.add(0, history);
            }
        }
        if (historyList.size() == 0) {
            flsv.setVisibility(View.GONE);
        } else {
            flsv.setVisibility(View.VISIBLE);
        }
        // A new adapter is built on every call around the freshly filled historyList; click_item
        // and history are read from the fields when items are clicked or laid out, not copied in.
        flowLayoutAdapter = new FlowLayoutAdapter<String>(historyList) {

            @Override
            public void bindDataToView(ViewHolder holder, int position, String bean) {
                holder.setText(R.id.tv, bean);
            }

            @Override
            public void onItemClick(int position, String bean) {

                // The first tap on a long-pressed entry deletes it; a tap on a different entry, or
                // any tap while nothing is marked, searches the tapped word without recording it
                // again.
                if (click_item != 999) {
                    if (click_item == position) {
                        remove(position);
                        // Only the whole entry is removed and its comma is left. For example, "a,b"
                        // minus "b" is stored as "a,", and the split on reload drops the empty piece.
                        String marked = ("," + history + ",").replace("," + bean + ",", ",,");
                        SpUtil.write("SEARCH_HISTORY_LIST", marked.substring(1, marked.length() - 1));
                        click_item = 999;
                        flowLayoutAdapter.notifyDataSetChanged();
                        // Reloading re-reads storage, refreshes the history field used by the next
                        // deletion and replaces this adapter.
                        getSearchHistoty();
                    } else {
                        searchProduct(bean);
                    }
                } else {
                    searchProduct(bean);
                }

            }

            @Override
            public void onItemLongClick(final int position, String bean) {
                // Marking and re-rendering makes getItemLayoutID give the marked position
                // item_layout, while every other entry keeps item_layout2.
                click_item = position;
                flowLayoutAdapter.notifyDataSetChanged();
                super.onItemLongClick(position, bean);
            }

            @Override
            public int getItemLayoutID(int position, String bean) {
                if (position == 999) {
                    return R.layout.item_layout2;
                } else {
                    if (click_item != 999 && position == click_item) {
                        return R.layout.item_layout;
                    } else {
                        return R.layout.item_layout2;
                    }
                }
            }
        };

        flsv.setAdapter(flowLayoutAdapter);

    }


    private void searchHot() {
        // Views and check state are cleared first, because this runs from onResume and again after
        // hot words arrive; without it the buttons would be added twice.
        customRadioGroup.removeAllViews();
        customRadioGroup.clearCheck();
        setSpacing(customRadioGroup, 12, 8);
        customRadioGroup.setListener(new CustomRadioGroup.OnclickListener() {
            @Override
            public void OnText(String text) {
                String history = SpUtil.readString("SEARCH_HISTORY_LIST");
                // Same entry check as the ENTER path before saving a tapped hot word.
                if (!("," + history + ",").contains("," + text + ",")) {
                    SpUtil.write("SEARCH_HISTORY_LIST", history + text + ",");
                }
                searchProduct(text);
            }
        });
        for (int i = 0; i < hotList.size(); i++) {
            RadioButton radioButton = (RadioButton) getLayoutInflater().inflate(R.layout.radiobutton_search, null);
            radioButton.setText(hotList.get(i));
            radioButton.setId(i);
            customRadioGroup.addView(radioButton);
        }
        // History is rebuilt at the end of every hot-word rebuild, which is how onResume refreshes
        // it.
        getSearchHistoty();
    }

    public void initLovelyData() {
        lovelyNoLoginUseCase.execute(activity).subscribe(new AbsAPICallback<LovelyBean>() {
            @Override
            protected void onDone(LovelyBean lovelyBean) {
                if (lovelyBean.getCode().equals(Global.CODE_SUCCESS)) {
                    mDataLove.clear();
                    // The list is changed in place because the adapter set up in
                    // initLoveRecyclerView holds this same list object; a non-success code keeps
                    // the old items and shows the server message.
                    mDataLove.addAll(lovelyBean.getData().getData());
                } else {
                    AppToast.show(lovelyBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                rv_love.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Same flow as initLovelyData but through the logged-in request; both fill mDataLove and
     * notify the same adapter.
     */
    public void initLovelyLoginData() {
        lovelyUseCase.execute(activity).subscribe(new AbsAPICallback<LovelyBean>() {
            @Override
            protected void onDone(LovelyBean lovelyBean) {
                if (lovelyBean.getCode().equals(Global.CODE_SUCCESS)) {
                    mDataLove.clear();
                    mDataLove.addAll(lovelyBean.getData().getData());
                } else {
                    AppToast.show(lovelyBean.getMessage());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                rv_love.getAdapter().notifyDataSetChanged();
            }
        });
    }


    /**
     * Passes the two values straight to the group's horizontal and vertical spacing setters;
     * searchHot uses 12 and 8.
     */
    private void setSpacing(CustomRadioGroup cg, int widthdp, int heightdp) {
        cg.setHorizontalSpacing(widthdp);
        cg.setVerticalSpacing(heightdp);

    }


    public void initLoveRecyclerView() {
        //设置布局管理器
        rv_love.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        //设置分隔线
        rv_love.addItemDecoration(new SpaceItemDecorationH(20));
        //为商品列表设置适配器
        rv_love.setAdapter(new LovelyNoLoginAdapter(mDataLove));
    }


}
