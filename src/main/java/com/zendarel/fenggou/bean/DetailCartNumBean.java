/*
 * Pairs a response code with a single int count in data, which reads as 0 when unset rather than
 * null.
 */
package com.zendarel.fenggou.bean;

public class DetailCartNumBean {

    private String code;
    private int data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
