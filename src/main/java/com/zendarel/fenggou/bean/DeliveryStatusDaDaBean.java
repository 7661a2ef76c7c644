package com.zendarel.fenggou.bean;

import java.util.List;

/**
 * data is handed to DeliveryAdapter as is; no caller reads members of its items.
 */
public class DeliveryStatusDaDaBean {

    private String code;
    private String message;
    private List<Object> data;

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

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
