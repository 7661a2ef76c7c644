/*
 * Fills a goods row's price views and name decoration from any of seven item bean types (order
 * list, return list, order detail, flat order detail goods, return detail, collection, footprint
 * and latest brand). initAct picks the branch by instanceof, takes the marketing type from the
 * first entry of the item's marketing list (or straight from the bean for
 * OrderDetailGoodsListBean), passes it to OrderActFlag for the name view, then hands both prices
 * to handPrice. handPrice chooses between two layouts: handActPrice shows a struck-through grey
 * price on the right and the promo price on the left, while handDefaultPrice shows one red price
 * on the right and hides the left view. Both layout helpers set paint flags, colour, size, text
 * and visibility themselves, so a view switched from one layout to the other keeps no leftover
 * styling.
 */
package com.zendarel.fenggou.ui.order.util;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.bean.BackOrderBean;
import com.zendarel.fenggou.bean.CollectionBean;
import com.zendarel.fenggou.bean.FootMarkBean;
import com.zendarel.fenggou.bean.LatestBrandBean;
import com.zendarel.fenggou.bean.OrderDetailBean;
import com.zendarel.fenggou.bean.OrderDetailGoodsListBean;
import com.zendarel.fenggou.bean.OrderListBean;
import com.zendarel.fenggou.bean.ReturnDetailBean;
import com.zendarel.fenggou.util.DataFormat;

import java.util.List;

public class OrderActUtil {

    /**
     * 初始化活动
     *
     * @param tvPrice_Left    左边价格tv
     * @param tvPrice_Right   右边价格tv
     * @param tvGoodsName     商品名称tv
     * @param obj             数据
     * @param orderType       是否是拼团订单
     */
    public static void initAct(TextView tvPrice_Left, TextView tvPrice_Right, TextView tvGoodsName, TextView tvAct, Object obj, Object orderType) {
        // Only one branch runs, in this order; a null obj or any other type matches nothing and
        // leaves every view unchanged.
        if (obj instanceof OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) {
            OrderListBean.DataBeanX.DataBean.OrderGoodsListBean orderGoodsListBean = (OrderListBean.DataBeanX.DataBean.OrderGoodsListBean) obj;
            List<OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.WithMarketingBean> withMarketingBeans = orderGoodsListBean.getWithMarketing();
            // This plain price is overwritten by handDefaultPrice or handActPrice below unless
            // handPrice throws before reaching one of them.
            tvPrice_Right.setText(DataFormat.getPrice(orderGoodsListBean.getGoodsInfoPrice()));
            if (withMarketingBeans != null) {
                if (withMarketingBeans.size() > 0) {
                    // Only the first marketing entry decides the name flag and the price layout;
                    // later entries are ignored.
                    OrderListBean.DataBeanX.DataBean.OrderGoodsListBean.WithMarketingBean withMarketingBean = withMarketingBeans.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    OrderActFlag.setOrderActFlag(marketingType, tvGoodsName, orderGoodsListBean.getGoodsName());
                    // For order items the sum price goes to the left (promo) slot and the unit
                    // price to the right, so in the promo layout the unit price is the one struck
                    // through.
                    handPrice(tvPrice_Left, tvPrice_Right, marketingType, orderGoodsListBean.getGoodsInfoSumPrice(), orderGoodsListBean.getGoodsInfoPrice(),orderType);
                } else {
                    // An empty list, like a null one, skips OrderActFlag, so tvGoodsName is left
                    // as the caller set it.
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, orderGoodsListBean.getGoodsInfoPrice());
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, orderGoodsListBean.getGoodsInfoPrice());
            }

        } else  if (obj instanceof BackOrderBean.DataBean.OrderGoodslistVoBean) {
            BackOrderBean.DataBean.OrderGoodslistVoBean dataBean = (BackOrderBean.DataBean.OrderGoodslistVoBean) obj;
            List<BackOrderBean.DataBean.OrderGoodslistVoBean.WithMarketingBean> withMarketingBeans = dataBean.getWithMarketing();
            tvPrice_Right.setText(DataFormat.getPrice(dataBean.getGoodsInfoPrice()));
            if (withMarketingBeans != null) {
                if (withMarketingBeans.size() > 0) {
                    BackOrderBean.DataBean.OrderGoodslistVoBean.WithMarketingBean withMarketingBean = withMarketingBeans.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    OrderActFlag.setOrderActFlag(marketingType, tvGoodsName, dataBean.getGoodsName());
                    handPrice(tvPrice_Left, tvPrice_Right, marketingType, dataBean.getGoodsInfoSumPrice(), dataBean.getGoodsInfoPrice(),orderType);
                } else {
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, dataBean.getGoodsInfoPrice());
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, dataBean.getGoodsInfoPrice());
            }
        } else if (obj instanceof OrderDetailBean.DataBean.OrderGoodsListBean) {
            OrderDetailBean.DataBean.OrderGoodsListBean goodsListBean = (OrderDetailBean.DataBean.OrderGoodsListBean) obj;
            List<OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean> withMarketingBeans = goodsListBean.getWithMarketing();
            tvPrice_Right.setText(DataFormat.getPrice(goodsListBean.getGoodsInfoPrice()));
            if (withMarketingBeans != null) {
                if (withMarketingBeans.size() > 0) {
                    OrderDetailBean.DataBean.OrderGoodsListBean.WithMarketingBean withMarketingBean = withMarketingBeans.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    OrderActFlag.setOrderActFlag(marketingType, tvGoodsName, goodsListBean.getGoodsName());
                    handPrice(tvPrice_Left, tvPrice_Right, marketingType, goodsListBean.getGoodsInfoSumPrice(), goodsListBean.getGoodsInfoPrice(),orderType);
                } else {
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, goodsListBean.getGoodsInfoPrice());
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, goodsListBean.getGoodsInfoPrice());
            }
        }else if (obj instanceof OrderDetailGoodsListBean) {
            OrderDetailGoodsListBean goodsListBean = (OrderDetailGoodsListBean) obj;
            tvPrice_Right.setText(DataFormat.getPrice(goodsListBean.getGoodsInfoPrice()));
            String marketingType = goodsListBean.getMarketingType();
            boolean giftFlag = goodsListBean.isGiftFlag();
            OrderActFlag.setOrderActFlag(marketingType, giftFlag, tvGoodsName, goodsListBean.getGoodsName());
            handPrice(tvPrice_Left, tvPrice_Right, marketingType, goodsListBean.getGoodsInfoSumPrice(), goodsListBean.getGoodsInfoPrice(),orderType);
        } else if (obj instanceof ReturnDetailBean.DataBean.OrderGoodslistVoBean) {
            ReturnDetailBean.DataBean.OrderGoodslistVoBean orderGoodslist = (ReturnDetailBean.DataBean.OrderGoodslistVoBean) obj;
            List<ReturnDetailBean.DataBean.OrderGoodslistVoBean.WithMarketingBean> withMarketingBeans = orderGoodslist.getWithMarketing();
            tvPrice_Right.setText(DataFormat.getPrice(orderGoodslist.getGoodsInfoPrice()));
            if (withMarketingBeans != null) {
                if (withMarketingBeans.size() > 0) {
                    ReturnDetailBean.DataBean.OrderGoodslistVoBean.WithMarketingBean withMarketingBean = withMarketingBeans.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    OrderActFlag.setOrderActFlag(marketingType, tvGoodsName, orderGoodslist.getGoodsName());
                    handPrice(tvPrice_Left, tvPrice_Right, marketingType, orderGoodslist.getGoodsInfoSumPrice(), orderGoodslist.getGoodsInfoPrice(),orderType);
                } else {
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, orderGoodslist.getGoodsInfoPrice());
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, orderGoodslist.getGoodsInfoPrice());
            }
        } else if (obj instanceof CollectionBean.DataBeanX.DataBean) {
            CollectionBean.DataBeanX.DataBean collectionGoods = (CollectionBean.DataBeanX.DataBean) obj;
            List<CollectionBean.DataBeanX.DataBean.WithMarketingBean> withMarketingBeans = collectionGoods.getWithMarketing();
            tvPrice_Right.setText(DataFormat.getPrice(collectionGoods.getPreferPrice()));
            if (withMarketingBeans != null) {
                if (withMarketingBeans.size() > 0) {
                    CollectionBean.DataBeanX.DataBean.WithMarketingBean withMarketingBean = withMarketingBeans.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    OrderActFlag.setOrderActFlag(marketingType, tvGoodsName, collectionGoods.getName());
                    handPrice(tvPrice_Left, tvPrice_Right, marketingType, collectionGoods.getWarePrice(), collectionGoods.getPreferPrice(),orderType);
                } else {
                    // tvAct is written only here and in the matching branches below; a null list
                    // leaves it unchanged and the order branches never touch it, so callers can
                    // pass null for tvAct with order beans.
                    tvAct.setText("");
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, collectionGoods.getPreferPrice());
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, collectionGoods.getPreferPrice());
            }
        } else if (obj instanceof FootMarkBean.DataBeanX.DataBean) {
            FootMarkBean.DataBeanX.DataBean foodMarkGoods = (FootMarkBean.DataBeanX.DataBean) obj;
            List<FootMarkBean.DataBeanX.DataBean.WithMarketingBean> withMarketingBeans = foodMarkGoods.getWithMarketing();
            tvPrice_Right.setText(DataFormat.getPrice(foodMarkGoods.getPreferPrice()));
            if (withMarketingBeans != null) {
                if (withMarketingBeans.size() > 0) {
                    FootMarkBean.DataBeanX.DataBean.WithMarketingBean withMarketingBean = withMarketingBeans.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    OrderActFlag.setOrderActFlag(marketingType, tvGoodsName, foodMarkGoods.getName());
                    handPrice(tvPrice_Left, tvPrice_Right, marketingType, foodMarkGoods.getWarePrice(), foodMarkGoods.getPreferPrice(),orderType);
                } else {
                    tvAct.setText("");
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, foodMarkGoods.getPreferPrice());
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, foodMarkGoods.getPreferPrice());
            }
        } else if (obj instanceof LatestBrandBean.DataBean) {
            LatestBrandBean.DataBean latestBrand = (LatestBrandBean.DataBean) obj;
            List<LatestBrandBean.DataBean.WithMarketingBean> withMarketingBeans = latestBrand.getWithMarketing();
            tvPrice_Right.setText(DataFormat.getPrice(latestBrand.getPreferPrice()));
            if (withMarketingBeans != null) {
                if (withMarketingBeans.size() > 0) {
                    LatestBrandBean.DataBean.WithMarketingBean withMarketingBean = withMarketingBeans.get(0);
                    String marketingType = withMarketingBean.getMarketingType();
                    OrderActFlag.setOrderActFlag(marketingType, tvGoodsName, latestBrand.getName());
                    handPrice(tvPrice_Left, tvPrice_Right, marketingType, latestBrand.getWarePrice(), latestBrand.getPreferPrice(),orderType);
                } else {
                    tvAct.setText("");
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, latestBrand.getPreferPrice());
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, latestBrand.getPreferPrice());
            }
        }
    }

    /**
     * 设置参与活动价格
     */
    private static void handPrice(TextView tvPrice_Left, TextView tvPrice_Right, String marketingType, double priceLeft, double priceRight,Object orderType) {
        // A null marketingType gets the default layout.
        try {
            if (marketingType == null) {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, priceRight);
            } else if (marketingType.equals("1") || marketingType.equals("15") || marketingType.equals("18")) {
                handActPrice(tvPrice_Left, tvPrice_Right, priceLeft, priceRight);
            }else if (marketingType.equals("17")) {
                // orderType is compared by its toString, so a String "pt" or any object printing
                // as "pt" selects the promo layout for type "17"; null falls back to the default
                // layout.
                if(orderType!= null){
                    if((orderType.toString()).equals("pt")){
                        handActPrice(tvPrice_Left,tvPrice_Right,priceLeft,priceRight);
                    }else{
                        handDefaultPrice(tvPrice_Left, tvPrice_Right, priceRight);
                    }
                }else{
                    handDefaultPrice(tvPrice_Left, tvPrice_Right, priceRight);
                }
            } else {
                handDefaultPrice(tvPrice_Left, tvPrice_Right, priceRight);
            }
        } catch (Exception e) {
            // The exception is only printed, so the views can be left half-updated, e.g. right
            // price text set by initAct but left view visibility unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 设置默认价格
     */
    private static void handDefaultPrice(TextView tvPrice_Left, TextView tvPrice_Right, double priceRight) {
        // setFlags replaces every paint flag, which clears a strike-through left on this view by
        // an earlier handActPrice call.
        tvPrice_Right.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        tvPrice_Right.setTextColor(App.context.getResources().getColor(R.color.color_price));
        // TextView.setTextSize(float) takes scaled pixels, so this is 15sp, larger than the 12sp
        // struck price in the promo layout.
        tvPrice_Right.setTextSize(15);
        tvPrice_Right.setText(DataFormat.getSpannablePrice(priceRight));
        tvPrice_Right.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE so the hidden left price takes no layout space.
        tvPrice_Left.setVisibility(View.GONE);
    }

    /**
     * 设置活动价格
     */
    private static void handActPrice(TextView tvPrice_Left, TextView tvPrice_Right, double priceLeft, double priceRight) {
        // Anti-alias plus strike-through replaces all existing flags, the counterpart of the reset
        // in handDefaultPrice.
        tvPrice_Right.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tvPrice_Right.setTextColor(App.context.getResources().getColor(R.color.color_999999));
        tvPrice_Right.setTextSize(12);
        // The struck price uses the plain getPrice text while the left promo price uses the
        // spannable form, matching the default layout's single price.
        tvPrice_Right.setText(DataFormat.getPrice(priceRight));
        tvPrice_Right.setVisibility(View.VISIBLE);
        // The left view is made visible before its text is set, undoing a GONE left by
        // handDefaultPrice.
        tvPrice_Left.setVisibility(View.VISIBLE);
        tvPrice_Left.setText(DataFormat.getSpannablePrice(priceLeft));
    }
}
