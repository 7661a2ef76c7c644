/*
 * Holds a reply with a string code, a message and a string data value.
 */
package com.zendarel.fenggou.bean;

public class UploadImgBean {

    private String code;
    private String message;
    /**
     * Here data is a plain string rather than a nested object as in the other beans.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
