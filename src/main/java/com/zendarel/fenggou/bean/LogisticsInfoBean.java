/*
 * Holds a code, a message and a list of DataBean entries, each pairing an express number with a
 * kuaiDi100Code text; both are plain strings that nothing here checks or parses.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class LogisticsInfoBean {

    private String code;
    private String message;
    /**
     * Null until setData runs and kept by reference, so callers see null for an unset list and an
     * empty list only if one was passed in.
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

        private String expressNo;
        private String kuaiDi100Code;

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getKuaiDi100Code() {
            return kuaiDi100Code;
        }

        public void setKuaiDi100Code(String kuaiDi100Code) {
            this.kuaiDi100Code = kuaiDi100Code;
        }
    }
}
