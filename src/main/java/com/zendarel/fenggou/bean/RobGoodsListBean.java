/*
 * Holds a reply with a string code, a message and a list of goods entries. Each entry mixes
 * numeric fields (id, two prices, status, timestamp, follow count, goods quantity, marketing
 * stock) with text fields (name, image, noStartsDateMsg, progress). The class only stores values;
 * it checks nothing and derives nothing. Any relation between the quantity and stock fields, or
 * between status and timestamp, must be kept by whoever fills it.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class RobGoodsListBean {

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

        private int id;
        private String name;
        private String image;
        /**
         * Both prices are binary doubles, so a decimal amount such as 19.9 is held only
         * approximately.
         */
        private double marketingPrice;
        private double preferPrice;
        /**
         * An int that defaults to 0 when unset; its codes are not defined in this class.
         */
        private int status;
        /**
         * A long, so values above 2147483647 fit without overflow. The unit is not set by this
         * class.
         */
        private long timestamp;
        private int followCount;
        private String noStartsDateMsg;
        /**
         * Kept as text, unlike the numeric counts beside it, so it is not parsed or range-checked
         * here.
         */
        private String progress;
        /**
         * Both counts are ints that default to 0 when never set.
         */
        private int goodsQuantity;
        private int marketingStock;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public double getMarketingPrice() {
            return marketingPrice;
        }

        public void setMarketingPrice(double marketingPrice) {
            this.marketingPrice = marketingPrice;
        }

        public double getPreferPrice() {
            return preferPrice;
        }

        public void setPreferPrice(double preferPrice) {
            this.preferPrice = preferPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getFollowCount() {
            return followCount;
        }

        public void setFollowCount(int followCount) {
            this.followCount = followCount;
        }

        public String getNoStartsDateMsg() {
            return noStartsDateMsg;
        }

        public void setNoStartsDateMsg(String noStartsDateMsg) {
            this.noStartsDateMsg = noStartsDateMsg;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public int getGoodsQuantity() {
            return goodsQuantity;
        }

        public void setGoodsQuantity(int goodsQuantity) {
            this.goodsQuantity = goodsQuantity;
        }

        public int getMarketingStock() {
            return marketingStock;
        }

        public void setMarketingStock(int marketingStock) {
            this.marketingStock = marketingStock;
        }
    }
}
