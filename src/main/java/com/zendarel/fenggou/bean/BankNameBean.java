/*
 * Holds a code and one DataBean with just a bank name; unlike the other wrappers here, it has no
 * message and its data is a single object, not a list.
 */
package com.zendarel.fenggou.bean;

public class BankNameBean {

    private String code;
    /**
     * Null until setData is called, so reading the bank name through getData() needs a null check
     * first.
     */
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

        private String bankName;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
