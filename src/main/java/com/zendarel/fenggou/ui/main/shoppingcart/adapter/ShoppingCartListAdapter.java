/*
 * Fills the main shopping cart list, one row per GoodsListBean in the list the fragment passes in.
 * Each bind sets the picture, name, price, quantity and spec, and shows a cover when the item is
 * delisted or out of stock. It also adds a promotion icon and label chosen by the promotion code.
 * Checkbox state is read from and written to one of two comma-separated id strings in SpUtil,
 * picked by the stored cart type, and every change calls the fragment back through setCheckBox.
 * Quantity edits from the plus and minus buttons or from typing pass through one TextWatcher per
 * holder, which reports the new count to updateCartNum.
 */
package com.zendarel.fenggou.ui.main.shoppingcart.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.GoodsListBean;
import com.zendarel.fenggou.ui.detail.DetailActivity;
import com.zendarel.fenggou.ui.main.shoppingcart.ShoppingCartFragment;
import com.zendarel.fenggou.util.AppToast;
import com.zendarel.fenggou.util.DataFormat;
import com.zendarel.fenggou.util.SpUtil;
import com.zendarel.fenggou.util.SpannableStringUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.regex.Pattern;

/**
 * @Description: 购物车列表
 */
public class ShoppingCartListAdapter extends RecyclerView.Adapter {

    /**
     * Both are taken from the parent in onCreateViewHolder and stay null until the first row is
     * created. The bind code and click handlers use them to load images and to start the detail
     * screen.
     */
    private Context context;
    private RxAppCompatActivity activity;
    /**
     * Holds the caller's own list, not a copy, so positions and the count follow whatever the
     * fragment puts in it.
     */
    private List<GoodsListBean> mData;
    private ShoppingCartFragment fragment;

    public ShoppingCartListAdapter(ShoppingCartFragment fragment, List<GoodsListBean> mData) {
        this.fragment = fragment;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The RecyclerView's host must be an RxAppCompatActivity, or the cast throws. A holder is
        // always created before it is bound, so both fields are set by the time onBindViewHolder
        // reads them.
        context = parent.getContext();
        activity = (RxAppCompatActivity) parent.getContext();

        View view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_list, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final GoodsListBean bean = mData.get(position);

        // 商品Image
        Glide.with(context).load(bean.getGoodsImg()).into(itemHolder.ivImg);

        // 商品Name
        itemHolder.tvGoodsName.setText(bean.getGoodsName());

        // 商品价格
        itemHolder.tvPrice.setText(DataFormat.getUnsignPrice(bean.getPreferPrice()));

        // 商品Nums
        itemHolder.cartGoodsNum.removeTextChangedListener(itemHolder.numWatcher);
        // The watcher from an earlier bind is removed first. Otherwise setting this bean's count
        // would run the old watcher, which would report the number to updateCartNum under the
        // previous row's cart id.
        itemHolder.cartGoodsNum.setText(bean.getGoodsNum() + "");

        // 商品Spu
        itemHolder.tv_spu.setText(bean.getSpecDesc());


        // Delisted takes priority over stock: a bean that is not added and has stock 0 shows 下架.
        // The cover is hidden only when the item is added and its stock is nonzero, so a recycled
        // row never keeps an old cover.
        if(!bean.isAddedStatus()){
            itemHolder.fl_no_goods.setVisibility(View.VISIBLE);
            itemHolder.tv_no_goods.setText("下架");

        }else if(bean.getWareStock()==0){
            itemHolder.fl_no_goods.setVisibility(View.VISIBLE);
            itemHolder.tv_no_goods.setText("无货");

        }else {
            itemHolder.fl_no_goods.setVisibility(View.GONE);

        }

        // An empty code hides the whole promotion row. Each known code passes the name and its own
        // icon to formatImgText for the name view and sets the label. Codes 16 and 17 hide the row
        // after adding the icon, and 18 reuses the same icon and label as 11.
        if (bean.getCodexType().length() != 0) {
            itemHolder.ll_promotion.setVisibility(View.VISIBLE);

            if (bean.getCodexType().equals("1")) {
                Drawable zhejiang = App.context.getResources().getDrawable(R.drawable.icon_act_zhijiang);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), zhejiang);
                itemHolder.tv_promotion_name.setText("直降");
            }

            else if (bean.getCodexType().equals("5")) {
                Drawable manjian = App.context.getResources().getDrawable(R.drawable.icon_act_manjian);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), manjian);
                itemHolder.tv_promotion_name.setText("满减");
            }

            else if (bean.getCodexType().equals("6")) {
                Drawable manzeng = App.context.getResources().getDrawable(R.drawable.icon_act_manzeng);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), manzeng);
                itemHolder.tv_promotion_name.setText("满赠");
            }

            else if (bean.getCodexType().equals("8")) {
                Drawable manzhe = App.context.getResources().getDrawable(R.drawable.icon_act_manzhe);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), manzhe);
                itemHolder.tv_promotion_name.setText("满折");
            }

            else if (bean.getCodexType().equals("10")) {
                Drawable tuangou = App.context.getResources().getDrawable(R.drawable.icon_act_tuangou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), tuangou);
                itemHolder.tv_promotion_name.setText("团购");
            }

            else if (bean.getCodexType().equals("11")) {
                Drawable qianggou = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), qianggou);
                itemHolder.tv_promotion_name.setText("抢购");
            }

            else if (bean.getCodexType().equals("15")) {
                Drawable zhekou = App.context.getResources().getDrawable(R.drawable.icon_act_zhekou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), zhekou);
                itemHolder.tv_promotion_name.setText("折扣");
            }

            else if (bean.getCodexType().equals("16")) {
                Drawable kanjia = App.context.getResources().getDrawable(R.drawable.icon_act_kanjia);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), kanjia);
                itemHolder.ll_promotion.setVisibility(View.GONE);
            }

            else if (bean.getCodexType().equals("17")) {
                Drawable pintuan = App.context.getResources().getDrawable(R.drawable.icon_act_pintuan);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), pintuan);
                itemHolder.ll_promotion.setVisibility(View.GONE);

            }
            else if (bean.getCodexType().equals("18")) {
                Drawable yunyouhuodong = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), yunyouhuodong);
                itemHolder.tv_promotion_name.setText("抢购");
            }
            else if (bean.getCodexType().equals("19")) {
                Drawable fanli = App.context.getResources().getDrawable(R.drawable.icon_act_rebate);
                SpannableStringUtil.formatImgText(itemHolder.tvGoodsName, bean.getGoodsName(), fanli);
                itemHolder.tv_promotion_name.setText("返利");
            }
            // Runs for every non-empty code, including those that hid the row and any code not
            // matched above.
            itemHolder.tv_promotion.setText(bean.getMarketingName());
        }else {
            itemHolder.ll_promotion.setVisibility(View.GONE);

        }



        // Selection lives in SpUtil rather than on the beans. It uses SHOPPINGCARTIDS when the
        // stored type is "0" and STORE_SHOPPINGCARTIDS when it is "1", and each is a list like
        // "12,34," with a comma after every id.
        String shoppingCardIds = SpUtil.readString("SHOPPINGCARTIDS");
        String storeShoppingCardIds = SpUtil.readString("STORE_SHOPPINGCARTIDS");
        final String shoppingCardType = SpUtil.readString("SHOPPINGCARTTYPE");
        // The listener is cleared before setChecked so that restoring state on a recycled row does
        // not fire the previous bean's handler and rewrite the stored ids. With any type other
        // than "0" or "1", the checkbox keeps whatever state it had.
        itemHolder.cb.setOnCheckedChangeListener(null);
        if(shoppingCardType.equals("0")){
            if(shoppingCardIds.length() == 0 ){
                itemHolder.cb.setChecked(false);
            }else if(("," + shoppingCardIds).contains("," + bean.getShoppingCartId() + ",")){
                itemHolder.cb.setChecked(true);
            }else {
                itemHolder.cb.setChecked(false);
            }
        }else if(shoppingCardType.equals("1")){
            if(storeShoppingCardIds.length() == 0 ){
                itemHolder.cb.setChecked(false);
            }else if(("," + storeShoppingCardIds).contains("," + bean.getShoppingCartId() + ",")){
                itemHolder.cb.setChecked(true);
            }else {
                itemHolder.cb.setChecked(false);
            }
        }

        // CB
        itemHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Both lists are read again on every toggle, so the write works on the current
                // stored string. Checking appends "id,". Unchecking removes every "id," entry in
                // the list. The fragment then refreshes through setCheckBox.
                String oldShoppingCardId = SpUtil.readString("SHOPPINGCARTIDS");
                String oldStoreShoppingCardId = SpUtil.readString("STORE_SHOPPINGCARTIDS");
                if(isChecked){
                    if(shoppingCardType.equals("0")){
                        SpUtil.write("SHOPPINGCARTIDS",oldShoppingCardId + bean.getShoppingCartId() + ",");
                    }else if(shoppingCardType.equals("1")){
                        SpUtil.write("STORE_SHOPPINGCARTIDS",oldStoreShoppingCardId + bean.getShoppingCartId() + ",");
                    }
                }else {
                    if(shoppingCardType.equals("0")){
                        // The lookbehind allows a match only at the start or right after a comma,
                        // and Pattern.quote keeps the id literal. Removing id 2 from "12,2,32,"
                        // gives "12,32,", because the "2," inside "12," and inside "32," is
                        // preceded by a digit.
                        SpUtil.write("SHOPPINGCARTIDS",oldShoppingCardId.replaceAll("(?<![^,])" + Pattern.quote(bean.getShoppingCartId() + "") + ",",""));
                    }else if(shoppingCardType.equals("1")){
                        SpUtil.write("STORE_SHOPPINGCARTIDS",oldStoreShoppingCardId.replaceAll("(?<![^,])" + Pattern.quote(bean.getShoppingCartId() + "") + ",",""));
                    }
                }
                // Called on every toggle, once the stored string has been written.
                fragment.setCheckBox();
            }
        });

        // 减号
        itemHolder.tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrements only when the count is above 1, so it never drops below 1. The new
                // text goes through the watcher, which sends it to the fragment.
                int cartNums = Integer.parseInt(itemHolder.cartGoodsNum.getText().toString());
                if (Integer.parseInt(itemHolder.cartGoodsNum.getText().toString()) > 1) {
                    cartNums--;
                    itemHolder.cartGoodsNum.setText(cartNums + "");
                }
            }
        });

        // 加号
        itemHolder.tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int cartNums = Integer.parseInt(itemHolder.cartGoodsNum.getText().toString());
                // Increments only counts from 1 to 998, so the button stops at 999, and a count of
                // 999 is left unchanged. As with the minus button, the fragment learns the new
                // value only through the watcher.
                if (cartNums >= 1 && cartNums < 999) {
                    cartNums++;
                    itemHolder.cartGoodsNum.setText(cartNums + "");
                }
            }
        });

        // Added after the count text is set, so only later changes, from typing or the buttons,
        // reach updateCartNum.
        itemHolder.cartGoodsNum.addTextChangedListener(itemHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field resets it to "1", and that setText runs this watcher again
                // for the new text. Otherwise the cursor moves to the end of what was typed. In
                // both cases the value in the field is parsed and sent with this bean's cart id to
                // updateCartNum.
                if(editable.toString().length() == 0){
                    itemHolder.cartGoodsNum.setText("1");
                }else {
                    itemHolder.cartGoodsNum.setSelection(editable.toString().length());

                }
                fragment.updateCartNum(bean.getShoppingCartId() + "",Integer.parseInt(itemHolder.cartGoodsNum.getText().toString()) + "");
            }
        });


        // ItemView OnClick
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only goods that are still added open DetailActivity, with the goods info id
                // passed as the "data" extra. Delisted goods show a toast instead.
                if(bean.isAddedStatus()){
                    Intent intent = new Intent(activity, DetailActivity.class);
                    intent.putExtra("data", bean.getGoodsInfoId() + "");
                    activity.startActivity(intent);
                }else {
                    AppToast.show("商品已下架");
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // ItemViewHolder
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView ivImg;

        @Bind(R.id.tv_goods_name)
        TextView tvGoodsName;

        @Bind(R.id.tv_price)
        TextView tvPrice;

        @Bind(R.id.tv_promotion_name)
        AppCompatTextView tv_promotion_name;

        @Bind(R.id.et_cart_goods_num)
        AppCompatEditText cartGoodsNum;

        @Bind(R.id.tv_subtract)
        ImageView tvSubtract;

        @Bind(R.id.tv_plus)
        ImageView tvPlus;

        @Bind(R.id.cb_shopping_item)
        CheckBox cb;

        /**
         * This field hides the base ViewHolder's own itemView. The row click listener is set on
         * the LinearLayout bound from R.id.itemView.
         */
        @Bind(R.id.itemView)
        LinearLayout itemView;

        @Bind(R.id.tv_promotion)
        TextView tv_promotion;

        @Bind(R.id.fl_no_goods)
        FrameLayout fl_no_goods;

        @Bind(R.id.tv_no_goods)
        TextView tv_no_goods;

        @Bind(R.id.ll_promotion)
        LinearLayout ll_promotion;

        @Bind(R.id.tv_spu)
        TextView tv_spu;

        /**
         * Not bound to a view. It holds the watcher added in the latest bind, so the next bind can
         * remove it.
         */
        TextWatcher numWatcher;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills every @Bind field above from the inflated row, so all views exist before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
