/*
 * Seeds local storage with a fixed default store, and with a delivery-location record copied from
 * that store's coordinates. The same SendInfoBean is saved under both SEND_INFO_KEY and
 * SEND_INFO_KEY_COPY. LogoutUtil later restores the first key from the copy, so the copy must stay
 * written.
 */
package com.zendarel.fenggou.util;

import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;

public class InitStoreUtil {

    public static void init() {
        StoreListBean.DataBean.ListBean storeInfo = new StoreListBean.DataBean.ListBean();
        storeInfo.setStoreId(1013);
        storeInfo.setStoreName("示例门店");
        storeInfo.setStoreLng(120.9271850586);
        storeInfo.setStoreLat(31.3875846863);
        storeInfo.setStorePhone("10000000000");
        SpUtil.saveObject("STORE_KEY", storeInfo);
        SendInfoBean infoBean = new SendInfoBean();
        infoBean.setLng(storeInfo.getStoreLng());
        infoBean.setLat(storeInfo.getStoreLat());
        SpUtil.saveObject("SEND_INFO_KEY", infoBean);
        SpUtil.saveObject("SEND_INFO_KEY_COPY", infoBean);
    }

}
