/*
 * Models a result with a code, a message and a list of DataBean items, each holding an express
 * name and number, a state message, a list of goods and a list of trace steps. Reaching a single
 * trace goes getData(), an element, getExpressTracesVOs(), then an element; every list along that
 * path is null until its setter stores one.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class KuaiDiBean2 {

    private String code;
    private String message;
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

        private String expressName;
        private String expressNo;
        private String stateMsg;
        /**
         * Both lists are kept by reference as passed to their setters, with no copy or null check,
         * so an item with no goods reads null rather than empty.
         */
        private List<ExpressGoodsBean> expressGoods;
        private List<ExpressTracesVOsBean> expressTracesVOs;

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public String getExpressNo() {
            return expressNo;
        }

        public void setExpressNo(String expressNo) {
            this.expressNo = expressNo;
        }

        public String getStateMsg() {
            return stateMsg;
        }

        public void setStateMsg(String stateMsg) {
            this.stateMsg = stateMsg;
        }

        public List<ExpressGoodsBean> getExpressGoods() {
            return expressGoods;
        }

        public void setExpressGoods(List<ExpressGoodsBean> expressGoods) {
            this.expressGoods = expressGoods;
        }

        public List<ExpressTracesVOsBean> getExpressTracesVOs() {
            return expressTracesVOs;
        }

        public void setExpressTracesVOs(List<ExpressTracesVOsBean> expressTracesVOs) {
            this.expressTracesVOs = expressTracesVOs;
        }

        /**
         * One shipped goods line: image text, a count and a text flag.
         */
        public static class ExpressGoodsBean {

            private String goodsImg;
            /**
             * Reads 0 when never set, which cannot be told apart from a real count of zero.
             */
            private int goodsNum;
            /**
             * Kept as a string, so callers compare it as text; nothing here turns it into a
             * boolean.
             */
            private String isPresent;

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getIsPresent() {
                return isPresent;
            }

            public void setIsPresent(String isPresent) {
                this.isPresent = isPresent;
            }
        }

        /**
         * One step of a trace, holding a station text, a time text and its own state message,
         * separate from the item-level stateMsg in DataBean.
         */
        public static class ExpressTracesVOsBean {

            private String acceptStation;
            /**
             * Stored as plain text; ordering steps by time needs parsing, since string order
             * matches time order only when every value has the same fixed format.
             */
            private String acceptTime;
            private String stateMsg;

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getStateMsg() {
                return stateMsg;
            }

            public void setStateMsg(String stateMsg) {
                this.stateMsg = stateMsg;
            }
        }
    }
}
