/*
 * Holds a reply as a string code plus a nested data part with businessFlag and msg strings. It
 * only stores and returns values, with no checks or parsing.
 */
package com.zendarel.fenggou.bean;

public class StoreTimeBean {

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

    /**
     * Nested data part. Both its fields stay null until a setter is called.
     */
    public static class DataBean {

        private String businessFlag;
        private String msg;

        public String getBusinessFlag() {
            return businessFlag;
        }

        public void setBusinessFlag(String businessFlag) {
            this.businessFlag = businessFlag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
