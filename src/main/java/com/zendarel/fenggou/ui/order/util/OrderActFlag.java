/*
 * Puts a campaign icon in front of text in a TextView according to an order type code string. Both
 * overloads switch on the same ten codes. Each matched code loads its drawable through App.context
 * resources and passes view, text and icon to SpannableStringUtil.formatImgText, while unmatched
 * codes get plain text. The second overload differs only in its default case, where isGift picks a
 * gift icon. Any exception inside either method is caught and printed, and the method returns
 * normally.
 */
package com.zendarel.fenggou.ui.order.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zendarel.fenggou.App;
import com.zendarel.fenggou.R;
import com.zendarel.fenggou.util.SpannableStringUtil;

/**
 * Holds only the two static overloads and no fields; every call reads resources through
 * App.context, so neither method takes a Context of its own.
 */
public class OrderActFlag {

    /**
     * 不同营销活动  显示不同的标识
     * @param orderType
     * @param actFlag
     * @param content
     */
    public static  void setOrderActFlag(String orderType, TextView actFlag, String content){

        // The try also covers a null orderType: switching on a null String throws
        // NullPointerException, which the catch prints, so the TextView keeps its previous text.
        try {
            // Matching is exact string equality, so "01" or " 1" fall to the default case rather
            // than case "1".
            switch (orderType) {
                //直降
                case "1":
                    // For example, orderType "5" skips this case and loads icon_act_manjian, which
                    // formatImgText combines with content in actFlag.
                    Drawable zhijiang = App.context.getResources().getDrawable(R.drawable.icon_act_zhijiang);
                    SpannableStringUtil.formatImgText(actFlag, content, zhijiang);
                    break;
                //满减
                case "5":
                    Drawable manjian = App.context.getResources().getDrawable(R.drawable.icon_act_manjian);
                    SpannableStringUtil.formatImgText(actFlag, content, manjian);
                    break;
                //满赠
                case "6":
                    Drawable manzeng = App.context.getResources().getDrawable(R.drawable.icon_act_manzeng);
                    SpannableStringUtil.formatImgText(actFlag, content, manzeng);
                    break;
                //满折
                case "8":
                    Drawable manzhe = App.context.getResources().getDrawable(R.drawable.icon_act_manzhe);
                    SpannableStringUtil.formatImgText(actFlag, content, manzhe);
                    break;
                //团购
                case "10":
                    Drawable tuangou = App.context.getResources().getDrawable(R.drawable.icon_act_tuangou);
                    SpannableStringUtil.formatImgText(actFlag, content, tuangou);
                    break;
                //折扣
                case "15":
                    Drawable zhekou = App.context.getResources().getDrawable(R.drawable.icon_act_zhekou);
                    SpannableStringUtil.formatImgText(actFlag, content, zhekou);
                    break;
                //砍价
                case "16":
                    Drawable kanjia = App.context.getResources().getDrawable(R.drawable.icon_act_kanjia);
                    SpannableStringUtil.formatImgText(actFlag, content, kanjia);
                    break;
                //拼团
                case "17":
                    Drawable pintuan = App.context.getResources().getDrawable(R.drawable.icon_act_pintuan);
                    SpannableStringUtil.formatImgText(actFlag, content, pintuan);
                    break;
                //抢购
                case "18":
                    Drawable qianggou = App.context.getResources().getDrawable(R.drawable.icon_act_qianggou);
                    SpannableStringUtil.formatImgText(actFlag, content, qianggou);
                    break;
                //返利
                case "19":
                    Drawable rebate = App.context.getResources().getDrawable(R.drawable.icon_act_rebate);
                    SpannableStringUtil.formatImgText(actFlag, content, rebate);
                    break;
                // Any code outside the ten listed, such as "2" or "20", sets content as plain text
                // with no icon.
                default:
                    actFlag.setText(content);
                    break;
            }
        }catch (Exception e){
            // Errors are only printed; the caller is not told that the flag was not applied.
            e.printStackTrace();
        }
    }

    /**
     * 不同营销活动  显示不同的标识
     * @param orderType
     * @param actFlag
     * @param content
     */
    public static  void setOrderActFlag(String orderType,boolean isGift ,TextView actFlag, String
            content){

        // Null handling is the same as in the first overload: a null orderType is caught and
        // printed even when isGift is true, so no gift icon appears.
        try {
            // The listed codes take precedence over isGift: orderType "6" with isGift true still
            // shows icon_act_manzeng, not the gift icon.
            switch (orderType) {
                //直降
                case "1":
                    Drawable zhijiang = App.context.getResources().getDrawable(R.drawable
                            .icon_act_zhijiang);
                    SpannableStringUtil.formatImgText(actFlag, content, zhijiang);
                    break;
                //满减
                case "5":
                    Drawable manjian = App.context.getResources().getDrawable(R.drawable
                            .icon_act_manjian);
                    SpannableStringUtil.formatImgText(actFlag, content, manjian);
                    break;
                //满赠
                case "6":
                    Drawable manzeng = App.context.getResources().getDrawable(R.drawable
                            .icon_act_manzeng);
                    SpannableStringUtil.formatImgText(actFlag, content, manzeng);
                    break;
                //满折
                case "8":
                    Drawable manzhe = App.context.getResources().getDrawable(R.drawable
                            .icon_act_manzhe);
                    SpannableStringUtil.formatImgText(actFlag, content, manzhe);
                    break;
                //团购
                case "10":
                    Drawable tuangou = App.context.getResources().getDrawable(R.drawable
                            .icon_act_tuangou);
                    SpannableStringUtil.formatImgText(actFlag, content, tuangou);
                    break;
                //折扣
                case "15":
                    Drawable zhekou = App.context.getResources().getDrawable(R.drawable
                            .icon_act_zhekou);
                    SpannableStringUtil.formatImgText(actFlag, content, zhekou);
                    break;
                //砍价
                case "16":
                    Drawable kanjia = App.context.getResources().getDrawable(R.drawable
                            .icon_act_kanjia);
                    SpannableStringUtil.formatImgText(actFlag, content, kanjia);
                    break;
                //拼团
                case "17":
                    Drawable pintuan = App.context.getResources().getDrawable(R.drawable
                            .icon_act_pintuan);
                    SpannableStringUtil.formatImgText(actFlag, content, pintuan);
                    break;
                //抢购
                case "18":
                    Drawable qianggou = App.context.getResources().getDrawable(R.drawable
                            .icon_act_qianggou);
                    SpannableStringUtil.formatImgText(actFlag, content, qianggou);
                    break;
                //返利
                case "19":
                    Drawable rebate = App.context.getResources().getDrawable(R.drawable
                            .icon_act_rebate);
                    SpannableStringUtil.formatImgText(actFlag, content, rebate);
                    break;
                default:
                    // isGift is read only here, for codes that match no campaign; for example,
                    // orderType "2" with isGift true shows icon_act_zengpin before content.
                    if(isGift){
                        Drawable zengpin = App.context.getResources().getDrawable(R.drawable
                                .icon_act_zengpin);
                        SpannableStringUtil.formatImgText(actFlag, content, zengpin);
                    }else{
                        // Without the gift flag, an unmatched code behaves exactly like the first
                        // overload's default case.
                        actFlag.setText(content);
                    }

                    break;
            }
        }catch (Exception e){
            // As in the first overload, failures are printed and swallowed.
            e.printStackTrace();
        }
    }
}
