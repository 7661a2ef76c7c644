/*
 * Checks SpUtil round trips. InitStoreUtil.init() stores a store and send info that readObject
 * returns under "STORE_KEY" and "SEND_INFO_KEY". An int written under the tab key reads back
 * unchanged, remove() makes readObject return null, and readString gives "" for a key never
 * written.
 */
package com.zendarel.fenggou.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zendarel.fenggou.bean.SendInfoBean;
import com.zendarel.fenggou.bean.StoreListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Stored store, send info and bottom tab come back as saved; remove() clears a saved object too. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void savedObjectsAndIntsComeBack() {
        InitStoreUtil.init();
        StoreListBean.DataBean.ListBean store = (StoreListBean.DataBean.ListBean) SpUtil.readObject("STORE_KEY");
        assertEquals(1013, store.getStoreId());
        assertEquals("示例门店", store.getStoreName());
        SendInfoBean send = (SendInfoBean) SpUtil.readObject("SEND_INFO_KEY");
        // A delta of 0 means the coordinates must come back exactly, with no loss of double
        // precision.
        assertEquals(31.3875846863, send.getLat(), 0);
        assertEquals(120.9271850586, send.getLng(), 0);

        SpUtil.write(ShareKey.INTENT_TO_MAIN_STYLE, 0x7f0a0123);
        assertEquals(0x7f0a0123, SpUtil.readInt(ShareKey.INTENT_TO_MAIN_STYLE));

        SpUtil.remove("STORE_KEY");
        assertNull(SpUtil.readObject("STORE_KEY"));
        assertEquals("", SpUtil.readString("TOKEN"));
    }
}
