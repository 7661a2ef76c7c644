/*
 * Holds a code, a message and a list of DataBean products, each with an id, a name, an image, two
 * double prices, two text flags and three nested lists for store entries, stock entries and
 * marketing entries. The classes only store and return values; no method compares the prices, sums
 * stock or reads the flags.
 */
package com.zendarel.fenggou.bean;

import java.util.List;

public class LatestBrandBean {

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

        /**
         * An unset id reads 0, so 0 cannot mark a real product id apart from a missing one.
         */
        private int id;
        private String name;
        private String image;
        private double preferPrice;
        /**
         * Both prices are doubles and default to 0.0; nothing here rounds or formats them.
         */
        private double warePrice;
        private String isStore;
        /**
         * Both flags are text, not booleans, and stay null when never set.
         */
        private String addedStatus;
        private List<StoreListBean> storeList;
        /**
         * Each list is null until set and is stored by reference; test for null before iterating,
         * e.g. a product whose storeList was never set makes getStoreList().size() throw
         * NullPointerException.
         */
        private List<StoreStocklistBean> storeStocklist;
        private List<WithMarketingBean> withMarketing;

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

        public double getPreferPrice() {
            return preferPrice;
        }

        public void setPreferPrice(double preferPrice) {
            this.preferPrice = preferPrice;
        }

        public double getWarePrice() {
            return warePrice;
        }

        public void setWarePrice(double warePrice) {
            this.warePrice = warePrice;
        }

        public String getIsStore() {
            return isStore;
        }

        public void setIsStore(String isStore) {
            this.isStore = isStore;
        }

        public String getAddedStatus() {
            return addedStatus;
        }

        public void setAddedStatus(String addedStatus) {
            this.addedStatus = addedStatus;
        }

        public List<StoreListBean> getStoreList() {
            return storeList;
        }

        public void setStoreList(List<StoreListBean> storeList) {
            this.storeList = storeList;
        }

        public List<StoreStocklistBean> getStoreStocklist() {
            return storeStocklist;
        }

        public void setStoreStocklist(List<StoreStocklistBean> storeStocklist) {
            this.storeStocklist = storeStocklist;
        }

        public List<WithMarketingBean> getWithMarketing() {
            return withMarketing;
        }

        public void setWithMarketing(List<WithMarketingBean> withMarketing) {
            this.withMarketing = withMarketing;
        }

        /**
         * StoreListBean and StoreStocklistBean have the same single int stock field but are
         * separate types, so a list of one cannot be assigned to a field of the other.
         */
        public static class StoreListBean {

            private int stock;

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }

        public static class StoreStocklistBean {

            private int stock;

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }
        }

        /**
         * Each entry carries only a marketing type string; the product can hold any number of
         * them, including none.
         */
        public static class WithMarketingBean {

            private String marketingType;

            public String getMarketingType() {
                return marketingType;
            }

            public void setMarketingType(String marketingType) {
                this.marketingType = marketingType;
            }
        }
    }
}
