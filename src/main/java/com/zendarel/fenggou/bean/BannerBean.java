/*
 * Holds a code, a message and a list of entries that each carry only an adverPath string.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class BannerBean {

    private String code;
    private String message;
    /**
     * Null until setData is called; the list is stored and returned by reference, not copied.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String adverPath;

        public String getAdverPath() {
            return adverPath;
        }

        public void setAdverPath(String adverPath) {
            this.adverPath = adverPath;
        }
    }
}
