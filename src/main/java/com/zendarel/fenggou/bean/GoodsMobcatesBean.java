/*
 * Wraps a code string and a single DataBean that carries just a name; getData returns null until
 * setData has stored one, so callers must check it before reading the name.
 */
package com.zendarel.fenggou.bean;

public class GoodsMobcatesBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
