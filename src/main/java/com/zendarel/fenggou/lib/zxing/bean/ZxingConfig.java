package com.zendarel.fenggou.lib.zxing.bean;

import java.io.Serializable;

/**
 * Scan screen options, passed as the "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {
    /** Decode the whole preview rather than only the framing rectangle. */
    private boolean fullScreenScan = true;

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
