/*
 * Holds only a response code string, with no message or data fields.
 */
package com.zendarel.fenggou.bean;

public class DetailAddOrDelCollectionBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
