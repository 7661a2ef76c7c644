/*
 * Runs a shopping-cart screen holding two separate carts: mall goods (type "0") and store goods
 * (type "1"), with the active one kept under SHOPPINGCARTTYPE in SpUtil. getCartData fetches the
 * active cart and flattens plain, marketing-group and no-stock products into mData and mDataNo,
 * the lists handed to the two adapters. Selected rows live in SpUtil as comma-terminated id
 * strings, SHOPPINGCARTIDS for mall and STORE_SHOPPINGCARTIDS for store. The select-all clicks
 * rewrite them, setCheckBox mirrors them into the checkboxes, chooseCart sends them for totals,
 * and checkout, delete and move-to-favourites read them. The edit flag switches the bottom bar
 * between checkout and delete modes.
 */
package com.zendarel.fenggou.ui.main.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.ChooseCartBean;
import com.zendarel.fenggou.bean.DeleteCollectionBean;
import com.zendarel.fenggou.bean.GetCartBean;
import com.zendarel.fenggou.bean.GoodsListBean;
import com.zendarel.fenggou.bean.LovelyBean;
import com.zendarel.fenggou.bean.UpdateCartBean;
import com.zendarel.fenggou.lib.recyclerview.NoScrollLinearLayoutManager;
import com.zendarel.fenggou.net.common.AbsAPICallback;
import com.zendarel.fenggou.net.common.netutil.JsonUtil;
import com.zendarel.fenggou.net.usecase.AddFollowAndDelCartUseCase;
import com.zendarel.fenggou.net.usecase.ChooseCartUseCase;
import com.zendarel.fenggou.net.usecase.DelCartUseCase;
import com.zendarel.fenggou.net.usecase.GetCartInfoUseCase;
import com.zendarel.fenggou.net.usecase.LovelyNoLoginUseCase;
import com.zendarel.fenggou.net.usecase.ShoppingCartUpdateCartNumUseCase;
import com.zendarel.fenggou.ui.dialog.CommonDialog;
import com.zendarel.fenggou.ui.login.LoginActivity;
import com.zendarel.fenggou.ui.main.MainActivity;
import com.zendarel.fenggou.ui.main.shoppingcart.adapter.ShoppingCartListAdapter;
import com.zendarel.fenggou.ui.main.shoppingcart.adapter.ShoppingCartNoInventoryListAdapter;
import com.zendarel.fenggou.ui.orderconfirm.OrderConfirmActivity;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.Global;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.StatusBarUtil;
import com.zendarel.fenggou.util.SysApplication;
import com.trello.rxlifecycle.components.RxFragment;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc：购物车
 */
public class ShoppingCartFragment extends RxFragment {
    /**
     * Taken from getActivity in onCreateView. It serves as the context for every network use case,
     * intent and dialog here.
     */
    private RxAppCompatActivity activity;
    @Bind(R.id.ll_top)
    RelativeLayout ll_top;
    @Bind(R.id.rl_down)
    RelativeLayout rl_down;
    @Bind(R.id.edit_or_sure)
    TextView edit_or_sure;//编辑或确定
    @Bind(R.id.btn_account)
    TextView btn_account;//结算或删除
    @Bind(R.id.tv__follow)
    TextView tv_follow;//关注
    @Bind(R.id.ll_cost)
    LinearLayout ll_cost;
    @Bind(R.id.tv_mark)
    TextView tv_mark;
    @Bind(R.id.rv_shopping_list)
    RecyclerView rv_shopping_list;
    @Bind(R.id.cb_all_goods_type)
    CheckBox cb_all_goods_type;//商城、门店全选
    @Bind(R.id.cb_all)
    CheckBox cb_all;//下面的全选
    @Bind(R.id.tv_sum_price)
    TextView tv_sum_price;
    @Bind(R.id.tv_youhui_tishi)
    TextView tv_youhui_tishi;
    @Bind(R.id.rl_empty_layout)
    RelativeLayout rlEmptyLayout;
    @Bind(R.id.rl_empty_no_layout)
    RelativeLayout rl_empty_no_layout;
    @Bind(R.id.btn_go_around)
    Button btn_go_around;//空页面已登录
    @Bind(R.id.btn_go_around_no)
    Button btn_go_around_no;//空页面未登录
    @Bind(R.id.rv_shopping_without_list)
    RecyclerView rv_shopping_without_list;
    @Bind(R.id.ll_shixiao)
    LinearLayout ll_shixiao;
    @Bind(R.id.iv_mark)
    ImageView iv_mark;
    @Bind(R.id.status_bar)
    View statusBar;

    /**
     * Each use case is created once per fragment and reused. setParams or setListParam is called
     * right before each execute, so the parameters set last are the ones sent.
     */
    private GetCartInfoUseCase getCartInfoUseCase = new GetCartInfoUseCase();//获得购物车信息
    private ShoppingCartUpdateCartNumUseCase shoppingCartUpdateCartNumUseCase = new ShoppingCartUpdateCartNumUseCase();//更新购物车数量
    private ChooseCartUseCase chooseCartUseCase = new ChooseCartUseCase();//选择购物车商品结算
    private DelCartUseCase delCartUseCase=new DelCartUseCase();//删除购物车
    private AddFollowAndDelCartUseCase addFollowAndDelCartUseCase = new AddFollowAndDelCartUseCase();//添加关注同时删除购物车

    /**
     * Replaced wholesale by each successful fetch. Only element 0 is ever read, and each read is
     * guarded by a getData.size() check, so an empty list just skips the loops.
     */
    private List<GetCartBean.DataBean> getData = new ArrayList<>();//购物车信息

    /**
     * This instance is the one passed to ShoppingCartListAdapter. getCartData clears and refills
     * it in place rather than replacing it.
     */
    private List<GoodsListBean> mData = new ArrayList<>();
    /**
     * Filled only for the store cart, with its no-stock rows. It is passed to
     * ShoppingCartNoInventoryListAdapter and refilled in place the same way.
     */
    private List<GoodsListBean> mDataNo = new ArrayList<>();//失效的
    /**
     * Scratch holder. getCartData assigns a fresh instance before filling each row, so rows
     * already added to the lists are not overwritten.
     */
    private GoodsListBean goodsListBean = new GoodsListBean();

    /**
     * Starts true and is reset to true by initLayout; only the edit_or_sure click flips it. While
     * it is false, chooseCart is skipped and btn_account means delete.
     */
    private boolean edit = true;//true代表结算状态，false代表编辑删除状态
    /**
     * Cached copy of SHOPPINGCARTTYPE. Most methods re-read SpUtil before branching on it, and a
     * value other than "0" or "1" matches none of their branches.
     */
    private String shoppingCartType = "0";//默认商城商品0，1门店商品
    /**
     * Overwritten each time either dialog is shown. The confirm and cancel handlers dismiss
     * whichever dialog was shown last.
     */
    private CommonDialog commonDialog;//确认操作的对话框

    private LovelyNoLoginUseCase lovelyNoLoginUseCase = new LovelyNoLoginUseCase();//获得猜你喜欢
    private List<LovelyBean.DataBeanX.DataBean> mDataLove = new ArrayList<>();

    /**
     * Takes no arguments; all start-up state comes from SpUtil in onCreateView.
     */
    public static ShoppingCartFragment newInstance() {
        ShoppingCartFragment shoppingCartFragment = new ShoppingCartFragment();
        return shoppingCartFragment;
    }

    /**
     * Builds the screen in a fixed order. It binds the views, sizes the status bar, resets the
     * active cart to mall and attaches both adapters. It then applies a pending re-buy request,
     * lays out and, when logged in, fetches. The adapters must be attached before getCartData
     * because its response calls getAdapter() on the lists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frg_shoppingcart, container, false);
        ButterKnife.bind(this, view);
        activity = (RxAppCompatActivity) getActivity();

        setStatusBarHeight();
        // Every fresh view opens on the mall cart unless the AGAIN_BUY step below overrides it.
        // The per-type id selections are left as they were.
        SpUtil.write("SHOPPINGCARTTYPE", "0");
        initRecyclerView();
        initRecyclerViewSX();
        //再次购买时按类型切换到门店或商城购物车
        if (SpUtil.readString("AGAIN_BUY").length() != 0) {
            if(SpUtil.readString("AGAIN_BUY").equals("2")){
                SpUtil.write("SHOPPINGCARTTYPE", "1");
            }else{
                SpUtil.write("SHOPPINGCARTTYPE", "0");
            }
            SpUtil.write("AGAIN_BUY", "");
        }
        shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
        // initLayout branches on shoppingCartType, so it must run after the line above has loaded
        // it.
        initLayout();
        if (Global.isLogin) {
            getCartData();
        } else {
            // Logged out: nothing is fetched, and the IS_SHOPPINGCART_LONG marker that
            // btn_go_around_no sets is cleared.
            SpUtil.write("IS_SHOPPINGCART_LONG", "");
        }
        return view;
    }

    //动态设置状态栏高度
    public void setStatusBarHeight() {
        // The spacer's height is set to the value StatusBarUtil returns, which LayoutParams reads
        // as pixels; its width fills the parent.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(App.context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
    }

    /**
     * No refetch happens on resume, so the list keeps what the last getCartData loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the field changes here: it is re-synced with the stored SHOPPINGCARTTYPE, which
        // stays untouched.
        shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //根据登录状态控制页面
    public void initLayout() {
        if (Global.isLogin) {
            rl_empty_no_layout.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            if (shoppingCartType.equals("0")) {
                tv_mark.setText("商城商品");
                iv_mark.setImageResource(R.drawable.icon_shopping);
            } else if (shoppingCartType.equals("1")) {
                tv_mark.setText("门店商品");
                iv_mark.setImageResource(R.drawable.icon_shopping_store);
            }
            // Each call resets to checkout mode, whatever the mode was before.
            edit = true;
            if (edit) {
                edit_or_sure.setText("编辑");
                tv_follow.setVisibility(View.GONE);
                ll_cost.setVisibility(View.VISIBLE);
                btn_account.setText("结算(0)");
            } else {
                edit_or_sure.setText("确定");
                tv_follow.setVisibility(View.VISIBLE);
                ll_cost.setVisibility(View.GONE);
                btn_account.setText("删除");
            }
        } else {
            rl_empty_no_layout.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            rl_down.setVisibility(View.GONE);
            edit_or_sure.setVisibility(View.GONE);
        }
    }

    //设置购物车列表的选中状态
    public void setCheckBox() {
        // Syncs both select-all boxes with the stored selection for the current type, then, in
        // checkout mode, asks the server for fresh totals. Select-all is judged by count only:
        // "12,15," gives 2 ids and counts as all selected when mData holds exactly 2 rows besides
        // no-stock rows.
        String shoppingCartIds = SpUtil.readString("SHOPPINGCARTIDS");
        String storeShoppingCartIds = SpUtil.readString("STORE_SHOPPINGCARTIDS");
        shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
        if (shoppingCartType.equals("0")) {
            if (shoppingCartIds.length() != 0) {
                //商品ids的判断此处是为了全选
                if (shoppingCartIds.substring(0, shoppingCartIds.length() - 1).split(",").length == mData.size() - (getData.size() != 0 ? getData.get(0).getNoInventoryResponseList().size() : 0)) {
                    cb_all_goods_type.setChecked(true);
                    cb_all.setChecked(true);
                } else {
                    cb_all_goods_type.setChecked(false);
                    cb_all.setChecked(false);
                }
                // Totals are requested only in checkout mode; in delete mode the bottom bar shows
                // 删除 and no prices.
                if (edit) {
                    chooseCart();
                }
            } else {
                // With nothing selected, the zero texts are written here directly. chooseCart
                // returns early on an empty id string and would leave the old totals showing.
                cb_all_goods_type.setChecked(false);
                cb_all.setChecked(false);
                if (edit) {
                    btn_account.setText("结算(0)");
                }
                tv_sum_price.setText("合计：¥0.00");
                tv_youhui_tishi.setText("不含运费，已优惠¥0.00");
            }
        } else if (shoppingCartType.equals("1")) {
            if (storeShoppingCartIds.length() != 0) {
                //商品ids的判断此处是为了全选
                if (storeShoppingCartIds.substring(0, storeShoppingCartIds.length() - 1).split(",").length == mData.size()) {
                    cb_all_goods_type.setChecked(true);
                    cb_all.setChecked(true);
                } else {
                    cb_all_goods_type.setChecked(false);
                    cb_all.setChecked(false);
                }
                if (edit) {
                    chooseCart();
                }
            } else {
                cb_all_goods_type.setChecked(false);
                cb_all.setChecked(false);
                if (edit) {
                    btn_account.setText("结算(0)");
                }
                tv_sum_price.setText("合计：¥0.00");
                tv_youhui_tishi.setText("不含运费，已优惠¥0.00");
            }
        }

    }

    /**
     * Single handler for all eight clickable views, told apart by id. The select-all boxes and
     * btn_account act only on the id string of the active type; the other type's selection is
     * never touched here.
     */
    @OnClick({R.id.btn_go_around, R.id.edit_or_sure, R.id.btn_go_around_no, R.id.cb_all_goods_type, R.id.iv_mark, R.id.cb_all, R.id.btn_account, R.id.tv__follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cart login marker is cleared, then MainActivity is started before
            // SysApplication.getInstance().exit() is called.
            case R.id.btn_go_around:
                SpUtil.write("INTENT_TO_MAIN_STYLE", R.id.rb_index);//设置跳转到哪一个页面
                SpUtil.write("IS_SHOPPINGCART_LONG", "");
                startActivity(new Intent(activity, MainActivity.class));
                SysApplication.getInstance().exit();
                break;
            // Toggles the mode and restyles the button, the favourites link and the totals row.
            // The selection is kept in both directions. On return to checkout, the count reads
            // 结算(0) until chooseCart, when ids are selected, answers with the real count.
            case R.id.edit_or_sure:
                if (edit) {
                    edit = false;
                    edit_or_sure.setText("确定");
                    edit_or_sure.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shopping_sure), null, null, null);
                    tv_follow.setVisibility(View.VISIBLE);
                    ll_cost.setVisibility(View.GONE);
                    btn_account.setText("删除");
                } else {
                    edit = true;
                    edit_or_sure.setText("编辑");
                    edit_or_sure.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.shopping_edit), null, null, null);
                    tv_follow.setVisibility(View.GONE);
                    ll_cost.setVisibility(View.VISIBLE);
                    btn_account.setText("结算(0)");
                    chooseCart();
                }
                break;
            case R.id.btn_go_around_no:
                // Marker for the login flow; onCreateView clears it again when the view is created
                // while still logged out.
                SpUtil.write("IS_SHOPPINGCART_LONG", "shopCartLogin");
                startActivity(new Intent(activity, LoginActivity.class));
                break;
            case R.id.cb_all_goods_type:
                // getCartData clears mData and the rows at once, but getData is replaced only in
                // its response callback. The id merge below therefore reads getData from the
                // previous fetch. The fresh response later runs setCheckBox, which re-syncs both
                // boxes.
                getCartData();
                shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
                if (shoppingCartType.equals("0")) {
                    String oldShoppingCardId1 = SpUtil.readString("SHOPPINGCARTIDS");
                    // Checking merges every plain and marketing product id into the stored string
                    // without dropping earlier ids; no-stock ids are never added. Both sides are
                    // comma-wrapped for the presence test. With "12,15," the test string is
                    // ",12,15,", so ",15," matches, while id 5 looks for ",5,", is not found and
                    // is appended, giving "12,15,5,".
                    if (cb_all_goods_type.isChecked()) {
                        cb_all.setChecked(true);
                        //商品ids的判断此处是为了全选
                        if (getData.size() != 0 && getData.get(0).getProductResponseList().size() != 0) {
                            for (int m = 0; m < getData.get(0).getProductResponseList().size(); m++) {
                                if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",")) {
                                    oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",";
                                }
                            }
                        }
                        if (getData.size() != 0 && getData.get(0).getMarketingList().size() != 0) {
                            for (int n = 0; n < getData.get(0).getMarketingList().size(); n++) {
                                for (int nn = 0; nn < getData.get(0).getMarketingList().get(n).getProductResponseList().size(); nn++) {
                                    if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",")) {
                                        oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",";
                                    }
                                }
                            }
                        }
                    } else {
                        // Unchecking clears the whole mall selection and writes the zero totals
                        // here directly, since chooseCart would return early on the empty string.
                        cb_all.setChecked(false);
                        oldShoppingCardId1 = "";
                        if (edit) {
                            btn_account.setText("结算(0)");
                        }
                        tv_sum_price.setText("合计：¥0.00");
                        tv_youhui_tishi.setText("不含运费，已优惠¥0.00");
                    }
                    SpUtil.write("SHOPPINGCARTIDS", oldShoppingCardId1);
                    if (edit) {
                        chooseCart();
                    }
                } else if (shoppingCartType.equals("1")) {
                    // Store cart: the same merge and clear as above, applied to
                    // STORE_SHOPPINGCARTIDS.
                    String oldShoppingCardId1 = SpUtil.readString("STORE_SHOPPINGCARTIDS");
                    if (cb_all_goods_type.isChecked()) {
                        cb_all.setChecked(true);
                        //商品ids的判断此处是为了全选
                        if (getData.size() != 0 && getData.get(0).getProductResponseList().size() != 0) {
                            for (int m = 0; m < getData.get(0).getProductResponseList().size(); m++) {
                                if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",")) {
                                    oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",";
                                }
                            }
                        }
                        if (getData.size() != 0 && getData.get(0).getMarketingList().size() != 0) {
                            for (int n = 0; n < getData.get(0).getMarketingList().size(); n++) {
                                for (int nn = 0; nn < getData.get(0).getMarketingList().get(n).getProductResponseList().size(); nn++) {
                                    if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",")) {
                                        oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",";
                                    }
                                }
                            }
                        }
                    } else {
                        cb_all.setChecked(false);
                        oldShoppingCardId1 = "";
                        if (edit) {
                            btn_account.setText("结算(0)");
                        }
                        tv_sum_price.setText("合计：¥0.00");
                        tv_youhui_tishi.setText("不含运费，已优惠¥0.00");
                    }
                    SpUtil.write("STORE_SHOPPINGCARTIDS", oldShoppingCardId1);
                    if (edit) {
                        chooseCart();
                    }
                }
                // Dropping the row views and notifying the adapter makes every row rebind, so the
                // rows are redrawn after the selection change.
                rv_shopping_list.removeAllViews();
                rv_shopping_list.getAdapter().notifyDataSetChanged();
                break;
            case R.id.iv_mark:
                // Swaps between the mall and store carts and refetches. The new type is persisted
                // before getCartData because the request reads it from SpUtil. Each type's
                // selection string is kept, so switching back restores the earlier selection.
                if (shoppingCartType.equals("0")) {
                    shoppingCartType = "1";
                    tv_mark.setText("门店商品");
                    iv_mark.setImageResource(R.drawable.icon_shopping_store);
                    SpUtil.write("SHOPPINGCARTTYPE", "1");
                    getCartData();
                } else if (shoppingCartType.equals("1")) {
                    shoppingCartType = "0";
                    tv_mark.setText("商城商品");
                    iv_mark.setImageResource(R.drawable.icon_shopping);
                    SpUtil.write("SHOPPINGCARTTYPE", "0");
                    getCartData();
                }
                break;
            case R.id.cb_all:
                // Bottom select-all. It uses the same logic as cb_all_goods_type with the two
                // boxes' roles swapped, so the two boxes end up matching.
                getCartData();
                shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
                if (shoppingCartType.equals("0")) {
                    String oldShoppingCardId1 = SpUtil.readString("SHOPPINGCARTIDS");
                    if (cb_all.isChecked()) {
                        cb_all_goods_type.setChecked(true);
                        //商品ids的判断此处是为了全选
                        if (getData.size() != 0 && getData.get(0).getProductResponseList().size() != 0) {
                            for (int m = 0; m < getData.get(0).getProductResponseList().size(); m++) {
                                if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",")) {
                                    oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",";
                                }
                            }
                        }
                        if (getData.size() != 0 && getData.get(0).getMarketingList().size() != 0) {
                            for (int n = 0; n < getData.get(0).getMarketingList().size(); n++) {
                                for (int nn = 0; nn < getData.get(0).getMarketingList().get(n).getProductResponseList().size(); nn++) {
                                    if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",")) {
                                        oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",";
                                    }
                                }
                            }
                        }
                    } else {
                        cb_all_goods_type.setChecked(false);
                        oldShoppingCardId1 = "";
                        if (edit) {
                            btn_account.setText("结算(0)");
                        }
                        tv_sum_price.setText("合计：¥0.00");
                        tv_youhui_tishi.setText("不含运费，已优惠¥0.00");
                    }
                    SpUtil.write("SHOPPINGCARTIDS", oldShoppingCardId1);
                    if (edit) {
                        chooseCart();
                    }
                } else if (shoppingCartType.equals("1")) {
                    String oldShoppingCardId1 = SpUtil.readString("STORE_SHOPPINGCARTIDS");
                    if (cb_all.isChecked()) {
                        cb_all_goods_type.setChecked(true);
                        //商品ids的判断此处是为了全选
                        if (getData.size() != 0 && getData.get(0).getProductResponseList().size() != 0) {
                            for (int m = 0; m < getData.get(0).getProductResponseList().size(); m++) {
                                if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",")) {
                                    oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",";
                                }
                            }
                        }
                        if (getData.size() != 0 && getData.get(0).getMarketingList().size() != 0) {
                            for (int n = 0; n < getData.get(0).getMarketingList().size(); n++) {
                                for (int nn = 0; nn < getData.get(0).getMarketingList().get(n).getProductResponseList().size(); nn++) {
                                    if (!("," + oldShoppingCardId1).contains("," + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",")) {
                                        oldShoppingCardId1 = oldShoppingCardId1 + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",";
                                    }
                                }
                            }
                        }
                    } else {
                        cb_all_goods_type.setChecked(false);
                        oldShoppingCardId1 = "";
                        if (edit) {
                            btn_account.setText("结算(0)");
                        }
                        tv_sum_price.setText("合计：¥0.00");
                        tv_youhui_tishi.setText("不含运费，已优惠¥0.00");
                    }
                    SpUtil.write("STORE_SHOPPINGCARTIDS", oldShoppingCardId1);
                    if (edit) {
                        chooseCart();
                    }
                }
                rv_shopping_list.removeAllViews();
                rv_shopping_list.getAdapter().notifyDataSetChanged();
                break;
            case R.id.btn_account:
                // In checkout mode, every mData row whose id is in the selection must have
                // isAddedStatus true and wareStock other than 0; otherwise a toast is shown and
                // nothing opens. For example, selection "12,15," with row 15 at wareStock 0 is
                // blocked. In delete mode, it asks to delete the selection. An empty selection
                // only shows a toast.
                shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
                if (shoppingCartType.equals("0")) {
                    String shoppingCart = SpUtil.readString("SHOPPINGCARTIDS");
                    //跳转订单要判断选择的商品是否可以结算
                    if (shoppingCart.length() != 0) {
                        if (edit) {
                            for (int i = 0; i < mData.size(); i++) {
                                if (("," + shoppingCart).contains("," + mData.get(i).getShoppingCartId() + ",")) {
                                    if (!mData.get(i).isAddedStatus()) {
                                        AppToast.show("包含无货或下架商品，请重新选择");
                                        return;
                                    } else {
                                        if (mData.get(i).getWareStock() == 0) {
                                            AppToast.show("包含无货或下架商品，请重新选择");
                                            return;
                                        }
                                    }
                                }
                            }
                            // Mall checkout clears IS_STORE_BUY and BARGAIN_BUY, while the store
                            // branch below sets IS_STORE_BUY to "isStoreBuy". The id string goes
                            // to OrderConfirmActivity as extra "data" with its trailing comma
                            // still on.
                            SpUtil.write("IS_STORE_BUY", "");
                            SpUtil.write("BARGAIN_BUY", "");
                            Intent intent = new Intent(activity, OrderConfirmActivity.class);
                            intent.putExtra("data", "" + shoppingCart);
                            startActivity(intent);
                        } else {
                            showAddOrDelCartDialog(1);
                        }
                    } else {
                        AppToast.show("请选择商品");
                    }
                } else if (shoppingCartType.equals("1")) {
                    String shoppingCart = SpUtil.readString("STORE_SHOPPINGCARTIDS");
                    //跳转订单要判断选择的商品是否可以结算
                    if (shoppingCart.length() != 0) {
                        if (edit) {
                            for (int i = 0; i < mData.size(); i++) {
                                if (("," + shoppingCart).contains("," + mData.get(i).getShoppingCartId() + ",")) {
                                    if (!mData.get(i).isAddedStatus()) {
                                        AppToast.show("包含无货或下架商品，请重新选择");
                                        return;
                                    } else {
                                        if (mData.get(i).getWareStock() == 0) {
                                            AppToast.show("包含无货或下架商品，请重新选择");
                                            return;
                                        }
                                    }
                                }
                            }
                            SpUtil.write("IS_STORE_BUY", "isStoreBuy");
                            SpUtil.write("BARGAIN_BUY", "");
                            Intent intent = new Intent(activity, OrderConfirmActivity.class);
                            intent.putExtra("data", "" + shoppingCart);
                            startActivity(intent);
                        } else {
                            showAddOrDelCartDialog(1);
                        }
                    } else {
                        AppToast.show("请选择商品");
                    }
                }
                break;
            case R.id.tv__follow:
                // Move to favourites needs a non-empty selection of the active type; the dialog
                // confirms before addFollowDelCart runs.
                shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
                if (shoppingCartType.equals("0")) {
                    String shoppingCart = SpUtil.readString("SHOPPINGCARTIDS");
                    if (shoppingCart.length() != 0) {
                        showAddOrDelCartDialog(0);
                    } else {
                        AppToast.show("请选择商品");
                    }
                } else if (shoppingCartType.equals("1")) {
                    String shoppingCart = SpUtil.readString("STORE_SHOPPINGCARTIDS");
                    if (shoppingCart.length() != 0) {
                        showAddOrDelCartDialog(0);
                    } else {
                        AppToast.show("请选择商品");
                    }
                }
                break;
        }
    }

    //获得购物车信息
    private void getCartData() {
        // Loads the active cart and rebuilds both lists from it. The request type comes from
        // SpUtil, not the field, so callers write SHOPPINGCARTTYPE first, as iv_mark does. mData,
        // mDataNo and the row views are emptied before the request is sent.
        mData.clear();
        mDataNo.clear();
        rv_shopping_list.removeAllViews();
        rv_shopping_without_list.removeAllViews();
        getCartInfoUseCase.setParams("1264", SpUtil.readString("SHOPPINGCARTTYPE"));
        getCartInfoUseCase.execute(activity).subscribe(new AbsAPICallback<GetCartBean>() {

            @Override
            protected void onDone(GetCartBean getCartBeanNet) {
                if (getCartBeanNet.getCode().equals(Global.CODE_SUCCESS)) {
                    // A success with no data shows the empty-cart panel and hides the bottom bar
                    // and edit toggle instead.
                    if (getCartBeanNet.getData().size() != 0) {
                        rlEmptyLayout.setVisibility(View.GONE);
                        rl_down.setVisibility(View.VISIBLE);
                        edit_or_sure.setVisibility(View.VISIBLE);
                        // getData must be assigned before the loops and before
                        // calculateCartCheckedNum and setCheckBox, which both read it.
                        getData = getCartBeanNet.getData();
                        // Row order in mData is the plain products, then each marketing group's
                        // products in group order, then, for mall only, the no-stock products.
                        // List positions follow this order. preferPrice is filled from the old
                        // price field.
                        if (getData.size() != 0 && getData.get(0).getProductResponseList().size() != 0) {
                            for (int m = 0; m < getData.get(0).getProductResponseList().size(); m++) {
                                goodsListBean = new GoodsListBean();
                                goodsListBean.setGoodsImg(getData.get(0).getProductResponseList().get(m).getGoodsImg());
                                goodsListBean.setGoodsName(getData.get(0).getProductResponseList().get(m).getGoodsName());
                                goodsListBean.setWarePrice(getData.get(0).getProductResponseList().get(m).getWarePrice());
                                goodsListBean.setPreferPrice(getData.get(0).getProductResponseList().get(m).getOldGoodPrice());
                                goodsListBean.setGoodsNum(getData.get(0).getProductResponseList().get(m).getGoodsNum());
                                goodsListBean.setShoppingCartId(getData.get(0).getProductResponseList().get(m).getShoppingCartId());
                                goodsListBean.setGoodsInfoId(getData.get(0).getProductResponseList().get(m).getGoodsInfoId());
                                goodsListBean.setAddedStatus(getData.get(0).getProductResponseList().get(m).isAddedStatus());
                                goodsListBean.setWareStock(getData.get(0).getProductResponseList().get(m).getWareStock());
                                goodsListBean.setSpecDesc(getData.get(0).getProductResponseList().get(m).getSpecDesc());
                                // Plain rows carry an empty codex type and marketing name; only
                                // marketing-group rows fill them.
                                goodsListBean.setCodexType("");
                                goodsListBean.setMarketingName("");
                                mData.add(goodsListBean);
                            }
                        }
                        //营销活动下的商品
                        if (getData.size() != 0 && getData.get(0).getMarketingList().size() != 0) {
                            for (int n = 0; n < getData.get(0).getMarketingList().size(); n++) {
                                for (int nn = 0; nn < getData.get(0).getMarketingList().get(n).getProductResponseList().size(); nn++) {
                                    goodsListBean = new GoodsListBean();
                                    goodsListBean.setGoodsImg(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getGoodsImg());
                                    goodsListBean.setGoodsName(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getGoodsName());
                                    goodsListBean.setWarePrice(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getWarePrice());
                                    goodsListBean.setPreferPrice(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getOldGoodPrice());
                                    goodsListBean.setGoodsNum(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getGoodsNum());
                                    goodsListBean.setGoodsInfoId(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getGoodsInfoId());
                                    goodsListBean.setAddedStatus(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).isAddedStatus());
                                    goodsListBean.setShoppingCartId(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId());
                                    goodsListBean.setSpecDesc(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getSpecDesc());
                                    goodsListBean.setWareStock(getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getWareStock());
                                    goodsListBean.setCodexType(getData.get(0).getMarketingList().get(n).getCodexType());
                                    // Marketing rows take their group's codex type. For codex type
                                    // "15" the name comes from the group's first pre-discount
                                    // entry; for any other it comes from the group itself.
                                    if(getData.get(0).getMarketingList().get(n).getCodexType().equals("15")){
                                        goodsListBean.setMarketingName(getData.get(0).getMarketingList().get(n).getPreDiscountResponseList().get(0).getMarketingName());
                                    }else{
                                        goodsListBean.setMarketingName(getData.get(0).getMarketingList().get(n).getMarketingName());
                                    }
                                    mData.add(goodsListBean);
                                }
                            }
                        }
                        //无货商品列表
                        if (getData.size() != 0 && getData.get(0).getNoInventoryResponseList().size() != 0) {
                            for (int m = 0; m < getData.get(0).getNoInventoryResponseList().size(); m++) {
                                goodsListBean = new GoodsListBean();
                                goodsListBean.setGoodsImg(getData.get(0).getNoInventoryResponseList().get(m).getGoodsImg());
                                goodsListBean.setGoodsName(getData.get(0).getNoInventoryResponseList().get(m).getGoodsName());
                                goodsListBean.setWarePrice(getData.get(0).getNoInventoryResponseList().get(m).getWarePrice());
                                goodsListBean.setPreferPrice(getData.get(0).getNoInventoryResponseList().get(m).getOldGoodPrice());
                                goodsListBean.setGoodsNum(getData.get(0).getNoInventoryResponseList().get(m).getGoodsNum());
                                goodsListBean.setShoppingCartId(getData.get(0).getNoInventoryResponseList().get(m).getShoppingCartId());
                                goodsListBean.setGoodsInfoId(getData.get(0).getNoInventoryResponseList().get(m).getGoodsInfoId());
                                goodsListBean.setAddedStatus(getData.get(0).getNoInventoryResponseList().get(m).isAddedStatus());
                                goodsListBean.setWareStock(getData.get(0).getNoInventoryResponseList().get(m).getWareStock());
                                goodsListBean.setSpecDesc(getData.get(0).getNoInventoryResponseList().get(m).getSpecDesc());
                                goodsListBean.setCodexType("");
                                goodsListBean.setMarketingName("");
                                //门店购物车的无货商品单独列出
                                if (SpUtil.readString("SHOPPINGCARTTYPE").equals("1")) {
                                    mDataNo.add(goodsListBean);
                                } else {
                                    mData.add(goodsListBean);
                                }
                            }
                        }
                        // Order of the UI writes: calculateCartCheckedNum sets the count,
                        // setCheckBox may send chooseCart, then the block below rewrites
                        // btn_account as 结算(0) or 删除. In checkout mode, the count shown until
                        // chooseCart answers is therefore 结算(0).
                        calculateCartCheckedNum();
                        //购物车列表的选中状态
                        setCheckBox();
                        rv_shopping_list.getAdapter().notifyDataSetChanged();
                        // The no-stock section is shown only when mDataNo has rows, which happens
                        // only for the store cart; mall no-stock rows stay inside the main list.
                        if (mDataNo.size() != 0) {
                            ll_shixiao.setVisibility(View.VISIBLE);
                            rv_shopping_without_list.getAdapter().notifyDataSetChanged();
                        } else {
                            ll_shixiao.setVisibility(View.GONE);
                        }
                        if (edit) {
                            edit_or_sure.setText("编辑");
                            tv_follow.setVisibility(View.GONE);
                            ll_cost.setVisibility(View.VISIBLE);
                            btn_account.setText("结算(0)");
                        } else {
                            edit_or_sure.setText("确定");
                            tv_follow.setVisibility(View.VISIBLE);
                            ll_cost.setVisibility(View.GONE);
                            btn_account.setText("删除");
                        }
                    } else {
                        rlEmptyLayout.setVisibility(View.VISIBLE);
                        rl_down.setVisibility(View.GONE);
                        edit_or_sure.setVisibility(View.GONE);
                    }
                } else {
                    // Error code: only a toast follows, and the lists cleared above are not
                    // refilled.
                    AppToast.show(getCartBeanNet.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    //更新购物车数量
    public void updateCartNum(final String shoppingCartId, String goodsNum) {
        // Sends a new quantity for one row as JSON, with all values as strings. A data status of 1
        // shows the server message and reloads the whole cart. Any other status with a success
        // code only refreshes the totals through chooseCart. A failure code shows the message and
        // reloads so the rows match the server.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("districtId", "1264");
        map.put("shoppingCartId", shoppingCartId);
        map.put("goodsNum", goodsNum);
        shoppingCartUpdateCartNumUseCase.setParams(JsonUtil.mapToJson(map));
        shoppingCartUpdateCartNumUseCase.execute(activity).subscribe(new AbsAPICallback<UpdateCartBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            protected void onDone(UpdateCartBean updateCartBean) {
                if (updateCartBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (updateCartBean.getData().getStatus() == 1) {
                        AppToast.show(updateCartBean.getData().getMsg());
                        getCartData();
                    } else {
                        //重新选择以刷新合计
                        chooseCart();
                    }
                } else {
                    AppToast.show(updateCartBean.getMessage());
                    getCartData();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        });
    }

    //选择购物车
    public void chooseCart() {
        // Needs a non-empty selection for the active type; with none it returns without touching
        // the totals, so callers write the zero texts themselves. The ids are parsed from the
        // stored string: "12,15," loses its trailing comma, splits into "12" and "15" and becomes
        // [12, 15].
        shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
        Map<String, Object> map = new HashMap<>();
        String shoppingCart = "";
        if (shoppingCartType.equals("0")) {
            shoppingCart = SpUtil.readString("SHOPPINGCARTIDS");
            if (shoppingCart.length() == 0) {
                return;
            }
            shoppingCart = shoppingCart.substring(0, shoppingCart.length() - 1);
            map.put("goodsType", "0");
        } else if (shoppingCartType.equals("1")) {
            shoppingCart = SpUtil.readString("STORE_SHOPPINGCARTIDS");
            if (shoppingCart.length() == 0) {
                return;
            }
            shoppingCart = shoppingCart.substring(0, shoppingCart.length() - 1);
            map.put("goodsType", "1");
        }
        List<Long> cartIds = new ArrayList<Long>();
        String[] ss = shoppingCart.split(",");
        for (String cartIdStr : ss) {
            long i = Long.parseLong(cartIdStr);
            cartIds.add(i);
        }
        // addressId and districtId are sent as numbers here and the id list under the key
        // shoppCartIds, whereas getCartData passes its district value as a string.
        map.put("addressId", 0);
        map.put("shoppCartIds", cartIds);
        map.put("districtId", 1264);
        chooseCartUseCase.setParams(JsonUtil.mapToJson(map));
        chooseCartUseCase.execute(activity).subscribe(new AbsAPICallback<ChooseCartBean>() {
            @Override
            protected void onDone(ChooseCartBean chooseCartBean) {
                // Success fills the total, discount and checkout count from the server's figures;
                // a failure code shows a toast and leaves the previous texts.
                if (chooseCartBean.getCode().equals(Global.CODE_SUCCESS)) {
                    tv_sum_price.setText("合计：" + DataFormat.getPrice(chooseCartBean.getData().getSumPrice()));
                    tv_youhui_tishi.setText("不含运费，已优惠" + DataFormat.getPrice(chooseCartBean.getData().getYhPrice()));
                    btn_account.setText("结算(" + chooseCartBean.getData().getSum() + ")");
                } else {
                    AppToast.show(chooseCartBean.getMessage());
                }
            }
        });
    }

    //删除购物车
    public void delCart() {
        // Deletes every selected row of the active type in one request, parsing the id string as
        // chooseCart does. On success, the type's whole selection is cleared before reloading,
        // since the deleted ids no longer exist.
        shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
        String shoppingCart = "";
        if (shoppingCartType.equals("0")) {
            shoppingCart = SpUtil.readString("SHOPPINGCARTIDS");
            if (shoppingCart.length() == 0) {
                return;
            }
            shoppingCart = shoppingCart.substring(0, shoppingCart.length() - 1);
        } else if (shoppingCartType.equals("1")) {
            shoppingCart = SpUtil.readString("STORE_SHOPPINGCARTIDS");
            if (shoppingCart.length() == 0) {
                return;
            }
            shoppingCart = shoppingCart.substring(0, shoppingCart.length() - 1);
        }
        List<Long> cartIds = new ArrayList<Long>();
        String[] ss = shoppingCart.split(",");
        for (String cartIdStr : ss) {
            long i = Long.parseLong(cartIdStr);
            cartIds.add(i);
        }
        delCartUseCase.setListParam(cartIds);
        delCartUseCase.execute(activity).subscribe(new AbsAPICallback<DeleteCollectionBean>() {
            @Override
            protected void onDone(DeleteCollectionBean deleteCollectionBean) {
                if (deleteCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (shoppingCartType.equals("0")) {
                        SpUtil.write("SHOPPINGCARTIDS", "");
                    } else if (shoppingCartType.equals("1")) {
                        SpUtil.write("STORE_SHOPPINGCARTIDS", "");
                    }
                    getCartData();
                } else {
                    AppToast.show(deleteCollectionBean.getMessage());
                }
            }
        });
    }

    //删除失效购物车
    public void delSxCart(final String cartId) {
        // Deletes one no-stock row by id. On success it clears the current type's entire selection
        // string, not just this id, and reloads. It branches on the field rather than a fresh
        // SpUtil read.
        List<Long> cartIds = new ArrayList<Long>();
        cartIds.add(Long.parseLong(cartId));
        delCartUseCase.setListParam(cartIds);
        delCartUseCase.execute(activity).subscribe(new AbsAPICallback<DeleteCollectionBean>() {
            @Override
            protected void onDone(DeleteCollectionBean deleteCollectionBean) {
                if (deleteCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (shoppingCartType.equals("0")) {
                        SpUtil.write("SHOPPINGCARTIDS", "");
                    } else if (shoppingCartType.equals("1")) {
                        SpUtil.write("STORE_SHOPPINGCARTIDS", "");
                    }
                    getCartData();
                } else {
                    AppToast.show(deleteCollectionBean.getMessage());
                }
            }
        });
    }

    //添加关注同时删除购物车
    public void addFollowDelCart() {
        // Moves the selection to favourites and removes it from the cart in one request. The body
        // key here is shoppingCartIds, unlike chooseCart's shoppCartIds; each request keeps its
        // own spelling. Success clears the type's selection and reloads.
        shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
        String shoppingCart = "";
        if (shoppingCartType.equals("0")) {
            shoppingCart = SpUtil.readString("SHOPPINGCARTIDS");
            if (shoppingCart.length() == 0) {
                return;
            }
            shoppingCart = shoppingCart.substring(0, shoppingCart.length() - 1);
        } else if (shoppingCartType.equals("1")) {
            shoppingCart = SpUtil.readString("STORE_SHOPPINGCARTIDS");
            if (shoppingCart.length() == 0) {
                return;
            }
            shoppingCart = shoppingCart.substring(0, shoppingCart.length() - 1);
        }
        List<Long> cartIds = new ArrayList<Long>();
        String[] ss = shoppingCart.split(",");
        for (String cartIdStr : ss) {
            long i = Long.parseLong(cartIdStr);
            cartIds.add(i);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shoppingCartIds", cartIds);
        map.put("districtId", 1264);
        addFollowAndDelCartUseCase.setParams(JsonUtil.mapToJson(map));
        addFollowAndDelCartUseCase.execute(activity).subscribe(new AbsAPICallback<DeleteCollectionBean>() {
            @Override
            protected void onDone(DeleteCollectionBean deleteCollectionBean) {
                if (deleteCollectionBean.getCode().equals(Global.CODE_SUCCESS)) {
                    if (shoppingCartType.equals("0")) {
                        SpUtil.write("SHOPPINGCARTIDS", "");
                    } else if (shoppingCartType.equals("1")) {
                        SpUtil.write("STORE_SHOPPINGCARTIDS", "");
                    }
                    getCartData();
                } else {
                    AppToast.show(deleteCollectionBean.getMessage());
                }
            }
        });
    }

    /**
     * 移入收藏或删除商品的确认对话框，type为0时移入收藏，否则删除
     */
    public void showAddOrDelCartDialog(final int type) {
        // Builds a new dialog from dialog_go_login and fills in its title, text and buttons; it
        // cannot be dismissed by tapping outside. Confirm starts the request and then dismisses at
        // once, so the request and its reload finish after the dialog is gone.
        commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_go_login);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_dg_content);
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        tvCancel.setText("取消");
        tvSure.setText("确定");
        if (type == 0) {
            tvTitle.setText("商品移入收藏");
            tvContent.setText("移入收藏将从购物车中删除，确定移入收藏？");
        } else {
            tvTitle.setText("删除商品");
            tvContent.setText("确定从购物车删除选择的商品吗？");
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    addFollowDelCart();
                } else {
                    delCart();
                }
                commonDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
    }

    //删除失效商品的弹窗
    public void showDelSxCartDialog(final String cartId) {
        // Same dialog setup with fixed delete texts; confirm deletes only the given no-stock id
        // through delSxCart.
        commonDialog = new CommonDialog(activity, R.style.CommonDialogStyle, R.layout.dialog_go_login);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        TextView tvTitle = (TextView) commonDialog.findViewById(R.id.tv_dialog_title);
        TextView tvContent = (TextView) commonDialog.findViewById(R.id.tv_dg_content);
        TextView tvSure = (TextView) commonDialog.findViewById(R.id.tv_dialog_sure);
        TextView tvCancel = (TextView) commonDialog.findViewById(R.id.tv_dialog_cancel);
        tvCancel.setText("取消");
        tvSure.setText("确定");
        tvTitle.setText("删除商品");
        tvContent.setText("确定从购物车删除选择的商品吗？");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delSxCart(cartId);
                commonDialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismiss();
            }
        });
    }

    /**
     * 统计购物车中未在已选ids里的商品数量，显示在结算按钮上
     */
    private void calculateCartCheckedNum() {
        // The count sums goodsNum, not rows. Rows 12 (qty 2) and 15 (qty 3) with selection "12,"
        // leave only 15 unmatched, giving 结算(3). No-stock rows are not counted. Presence uses the
        // same comma-wrapped test as the select-all merge. A type other than "0" or "1" shows
        // 结算(0).
        int num = 0;
        shoppingCartType = SpUtil.readString("SHOPPINGCARTTYPE");
        if (shoppingCartType.equals("0")) {
            String shoppingCartIds = SpUtil.readString("SHOPPINGCARTIDS");
            if (getData.size() != 0 && getData.get(0).getProductResponseList().size() != 0) {
                for (int m = 0; m < getData.get(0).getProductResponseList().size(); m++) {
                    if (!("," + shoppingCartIds).contains("," + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",")) {
                        num = num + getData.get(0).getProductResponseList().get(m).getGoodsNum();
                    }
                }
            }
            if (getData.size() != 0 && getData.get(0).getMarketingList().size() != 0) {
                for (int n = 0; n < getData.get(0).getMarketingList().size(); n++) {
                    for (int nn = 0; nn < getData.get(0).getMarketingList().get(n).getProductResponseList().size(); nn++) {
                        if (!("," + shoppingCartIds).contains("," + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",")) {
                            num = num + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getGoodsNum();
                        }
                    }
                }
            }
        } else if (shoppingCartType.equals("1")) {
            String shoppingCartIds = SpUtil.readString("STORE_SHOPPINGCARTIDS");
            if (getData.size() != 0 && getData.get(0).getProductResponseList().size() != 0) {
                for (int m = 0; m < getData.get(0).getProductResponseList().size(); m++) {
                    if (!("," + shoppingCartIds).contains("," + getData.get(0).getProductResponseList().get(m).getShoppingCartId() + ",")) {
                        num = num + getData.get(0).getProductResponseList().get(m).getGoodsNum();
                    }
                }
            }
            if (getData.size() != 0 && getData.get(0).getMarketingList().size() != 0) {
                for (int n = 0; n < getData.get(0).getMarketingList().size(); n++) {
                    for (int nn = 0; nn < getData.get(0).getMarketingList().get(n).getProductResponseList().size(); nn++) {
                        if (!("," + shoppingCartIds).contains("," + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getShoppingCartId() + ",")) {
                            num = num + getData.get(0).getMarketingList().get(n).getProductResponseList().get(nn).getGoodsNum();
                        }
                    }
                }
            }
        }
        btn_account.setText("结算(" + num + ")");
    }

    public void initRecyclerView() {
        // Gives the main list a layout manager with scrolling disabled and attaches an adapter
        // built with this fragment and mData. This must run before getCartData, whose response
        // calls getAdapter().
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(getActivity());
        noScrollLinearLayoutManager.setScrollEnabled(false);//RecyclerView禁止随手指滚动
        rv_shopping_list.setLayoutManager(noScrollLinearLayoutManager);
        rv_shopping_list.setAdapter(new ShoppingCartListAdapter(ShoppingCartFragment.this, mData));
    }

    public void initRecyclerViewSX() {
        // Same setup for the no-stock list, built over mDataNo.
        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(getActivity());
        noScrollLinearLayoutManager.setScrollEnabled(false);//RecyclerView禁止随手指滚动
        rv_shopping_without_list.setLayoutManager(noScrollLinearLayoutManager);
        rv_shopping_without_list.setAdapter(new ShoppingCartNoInventoryListAdapter(ShoppingCartFragment.this, mDataNo));
    }
}
