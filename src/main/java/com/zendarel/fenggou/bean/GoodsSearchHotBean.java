/*
 * Holds a code string and a plain list of strings; the list stays null until setData stores a
 * reference, which is kept as given.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class GoodsSearchHotBean {

    private String code;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
