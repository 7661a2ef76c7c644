package com.zendarel.fenggou.util;

import java.util.Map;

/**
 * Callback that reloads data using the request parameters handed back by the empty view.
 */
public interface EmptyLoadingCallBack {

    void load(Map<String, String> map);

}
