// Stand-in for the Baidu location SDK (a device/network location service, not served): result callback.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
