package com.zendarel.fenggou.ui.storeaddressmanage;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Nothing in the app opens this screen; it starts and stays open. */
@RunWith(RobolectricTestRunner.class)
public class StoreAddressManageActivityTest {

    @Test
    public void starts() {
        assertTrue(!Robolectric.buildActivity(StoreAddressManageActivity.class).setup().get().isFinishing());
    }
}
