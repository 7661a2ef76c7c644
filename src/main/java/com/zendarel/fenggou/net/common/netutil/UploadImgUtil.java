package com.zendarel.fenggou.net.common.netutil;

import com.zendarel.fenggou.net.common.ApiClient;
import com.zendarel.fenggou.net.common.Net;

/**
 * The ApiClient that image uploads (multipart) go through: the main API client.
 */
public class UploadImgUtil {

    private static final UploadImgUtil INSTANCE = new UploadImgUtil();

    public static UploadImgUtil getInstance() {
        return INSTANCE;
    }

    public ApiClient uploadClient() {
        return Net.getApiClient();
    }
}
