package com.zendarel.flutter_wedding.bean;

/**
 * Upload policy of the storage service (mall/upload/policy): the host to post the file to, the
 * folder for its key and the signed form fields.
 */
public class OSSResultBean {
    private String host;
    private String dir;
    private String accessid;
    private String policy;
    private String signature;

    public String getHost() {
        return host;
    }

    public String getDir() {
        return dir;
    }

    public String getAccessid() {
        return accessid;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }
}
