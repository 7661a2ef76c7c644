/*
 * Wraps the reply to an immediate-buy request: a code and message plus data carrying a numeric
 * shopping cart id and an isBargain flag held as text.
 */
package com.zendarel.fenggou.bean;

public class CutImmediatelyBuyBean {

    private String code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive int, so an unset id reads as 0 and cannot be told apart from a real 0;
         * isBargain is a String, so any check on it is a string comparison.
         */
        private int shoppingCartId;
        private String isBargain;

        public int getShoppingCartId() {
            return shoppingCartId;
        }

        public void setShoppingCartId(int shoppingCartId) {
            this.shoppingCartId = shoppingCartId;
        }

        public String getIsBargain() {
            return isBargain;
        }

        public void setIsBargain(String isBargain) {
            this.isBargain = isBargain;
        }
    }
}
